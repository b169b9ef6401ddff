-- Single classes (turmas unicas): a set of classes of a course's year that a student takes as a
-- whole. TIPO_HORARIO is the type of the timetable published for it.
CREATE TABLE IF NOT EXISTS CSE.T_TURMA_UNICA (
	CD_LECTIVO VARCHAR2(6) NOT NULL,
	CD_TURMA_UNICA VARCHAR2(10) NOT NULL,
	CD_CURSO NUMBER(6) NOT NULL,
	CD_RAMO NUMBER(6),
	CD_A_S_CUR NUMBER(2),
	CD_DURACAO VARCHAR2(3),
	CD_REGIME NUMBER(3),
	NR_VAGAS NUMBER(4),
	TIPO_HORARIO VARCHAR2(2),
	PRIMARY KEY (CD_LECTIVO, CD_TURMA_UNICA)
);
