-- Items (charges) of a current account: the tuition fee (CD_PROPINA) of a school year an item
-- charges, the amount still owed and its due date.
CREATE TABLE IF NOT EXISTS CXA.T_ITEMSCC (
	NR_CONTA NUMBER(10) NOT NULL,
	ITEM_CONTA NUMBER(10) NOT NULL,
	CD_LECTIVO VARCHAR2(6),
	CD_PROPINA NUMBER(6),
	VL_DIVIDA NUMBER(12, 2),
	DT_VENCIMENTO DATE,
	PRIMARY KEY (NR_CONTA, ITEM_CONTA)
);
