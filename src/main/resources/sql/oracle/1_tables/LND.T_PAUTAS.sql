-- Grade sheets: the year, period, unit, class and evaluation season of each, its teacher and
-- situation (CD_SITUACAO 'E': the deadline for entering the grades passed).
CREATE TABLE IF NOT EXISTS LND.T_PAUTAS (
	CD_PAUTA NUMBER(10),
	CD_LECTIVO VARCHAR2(6),
	CD_DURACAO VARCHAR2(3),
	CD_DISCIP NUMBER(10),
	CD_TURMA VARCHAR2(10),
	CD_GRU_AVA NUMBER(3),
	CD_AVALIA NUMBER(3),
	CD_DOCENTE NUMBER(10),
	CD_SITUACAO VARCHAR2(2),
	DT_LANCADA DATE
);
