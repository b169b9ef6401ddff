-- Types of student (working student, ...); CD_INSCRICAO 'S' when a student may choose it at enrolment.
CREATE TABLE IF NOT EXISTS CSE.T_TBTIPALU (
	CD_TIP_ALU NUMBER(3) NOT NULL PRIMARY KEY,
	DS_TIP_ALU VARCHAR2(100),
	DS_TIP_ALU_EN VARCHAR2(100),
	CD_INSCRICAO CHAR(1) DEFAULT 'N'
);
