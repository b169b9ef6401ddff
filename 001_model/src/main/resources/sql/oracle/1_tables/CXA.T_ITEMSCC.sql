-- Items of a current account; CD_PROPINA names the tuition fee an item charges.
CREATE TABLE IF NOT EXISTS CXA.T_ITEMSCC (
	NR_CONTA NUMBER(10) NOT NULL,
	CD_LECTIVO VARCHAR2(6),
	CD_PROPINA NUMBER(6)
);
