-- Year-transition rules of a plan and branch: for a curricular year and period (and aggravation
-- year), the value a student must reach in an item. CD_LIMITE 'I' a minimum, 'S' a maximum.
-- VL_A_S_CUR and VL_DURACAO restrict the units counted (up to that curricular year, of that period).
CREATE TABLE IF NOT EXISTS CSE.T_CONTROLO_ITEMS (
	CD_CURSO NUMBER(6) NOT NULL,
	CD_PLANO NUMBER(6) NOT NULL,
	CD_RAMO NUMBER(6) NOT NULL,
	CD_A_S_CUR NUMBER(2) NOT NULL,
	CD_DURACAO VARCHAR2(3) NOT NULL,
	CD_ITEM NUMBER(3) NOT NULL,
	CD_INDEX NUMBER(3) NOT NULL,
	TIPO_APLICACAO CHAR(1),
	NR_ANO_AGRAV NUMBER(2),
	VL_A_S_CUR NUMBER(2),
	VL_DURACAO VARCHAR2(3),
	VL_VALOR NUMBER(7, 2),
	CD_LIMITE CHAR(1) DEFAULT 'I',
	PRIMARY KEY (CD_CURSO, CD_PLANO, CD_RAMO, CD_A_S_CUR, CD_DURACAO, CD_ITEM, CD_INDEX)
);
