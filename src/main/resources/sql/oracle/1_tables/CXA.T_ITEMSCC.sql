-- Items (charges) of a current account: the tuition fee (CD_PROPINA) of a school year an item
-- charges, its description, type (CD_TIPO_ITEM: P tuition, E fee, C, D, M fine), currency, amount
-- (VL_MONTANTE), the amount still owed (VL_DIVIDA) and its due date.
CREATE TABLE IF NOT EXISTS CXA.T_ITEMSCC (
	NR_CONTA NUMBER(10) NOT NULL,
	ITEM_CONTA NUMBER(10) NOT NULL,
	CD_LECTIVO VARCHAR2(6),
	CD_PROPINA NUMBER(6),
	DS_ITEM VARCHAR2(200),
	CD_TIPO_ITEM CHAR(1),
	CD_MOEDA NUMBER(3),
	VL_MONTANTE NUMBER(12, 2),
	VL_DIVIDA NUMBER(12, 2),
	DT_VENCIMENTO DATE,
	PRIMARY KEY (NR_CONTA, ITEM_CONTA)
);
