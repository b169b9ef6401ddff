-- Summaries of lessons: the type of lesson given, the state (1 and 2: entered) and the deadline.
CREATE TABLE IF NOT EXISTS CSD.T_SUMARIOS (
	CD_SUMARIO NUMBER(10) NOT NULL PRIMARY KEY,
	CD_TIPO_AULA VARCHAR2(3),
	CD_ESTADO NUMBER(1),
	DT_LIMITE_LANC DATE
);
