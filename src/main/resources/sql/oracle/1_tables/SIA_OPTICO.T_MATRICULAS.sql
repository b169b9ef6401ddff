-- Online enrolments of a school year: the attempt (NR_TENTATIVA), the type (TIPO 'M' a first
-- registration, 'I' an enrolment, 'R' a re-enrolment) and whether it is by credits.
CREATE TABLE IF NOT EXISTS SIA_OPTICO.T_MATRICULAS (
	CD_LECTIVO VARCHAR2(6) NOT NULL,
	NR_MATRICULA NUMBER(10) NOT NULL,
	NR_TENTATIVA NUMBER(3) DEFAULT 1,
	TIPO CHAR(1) DEFAULT 'I',
	CD_CREDITOS CHAR(1) DEFAULT 'N',
	PRIMARY KEY (CD_LECTIVO, NR_MATRICULA)
);
