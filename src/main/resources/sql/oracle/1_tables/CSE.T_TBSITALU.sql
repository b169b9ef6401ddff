-- Situations of a student in a school year (1 normal, ...).
CREATE TABLE IF NOT EXISTS CSE.T_TBSITALU (
	CD_SIT_ALU NUMBER(3) NOT NULL PRIMARY KEY,
	DS_SIT_ALU VARCHAR2(100)
);
