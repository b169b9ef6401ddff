-- Timetable cells of an institution in a school year: the day of the week (2 Monday ... 8
-- Sunday) and the start, in minutes since midnight.
CREATE TABLE IF NOT EXISTS CSH.T_CONFIGURACAO_HORARIO (
	CAMPO_REFERENCIA NUMBER(10) NOT NULL PRIMARY KEY,
	CD_INSTITUICAO NUMBER(6) NOT NULL,
	CD_LECTIVO VARCHAR2(6) NOT NULL,
	DIA_SEMANA NUMBER(1),
	HORA_INICIO NUMBER(4)
);
