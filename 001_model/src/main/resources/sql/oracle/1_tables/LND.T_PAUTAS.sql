-- Grade sheets: the year and the teacher of each.
CREATE TABLE IF NOT EXISTS LND.T_PAUTAS (
	CD_LECTIVO VARCHAR2(6),
	CD_DOCENTE NUMBER(10)
);
