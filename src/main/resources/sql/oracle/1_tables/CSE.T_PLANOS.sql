-- Study plans of a course: name (and English name), whether active and public, whether the
-- enrolment rules run for it, and the description of its final grade formula.
CREATE TABLE IF NOT EXISTS CSE.T_PLANOS (
	CD_CURSO NUMBER(6) NOT NULL,
	CD_PLANO NUMBER(6) NOT NULL,
	NM_PLANO VARCHAR2(200),
	NM_PLANO_EN VARCHAR2(200),
	CD_ACTIVO CHAR(1) DEFAULT 'S',
	CD_PUBLICO CHAR(1) DEFAULT 'S',
	EXECUTA_REGRAS CHAR(1) DEFAULT 'N',
	DS_FORMULA VARCHAR2(400),
	PRIMARY KEY (CD_CURSO, CD_PLANO)
);
CREATE SYNONYM IF NOT EXISTS PUBLIC.PLANOS FOR CSE.T_PLANOS;
