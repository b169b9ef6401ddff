-- Items that the curricular rules measure; CD_TIPO_ITEM tells what: 'C' approved ECTS, 'D'
-- approved units, 'M' average grade of the approved units.
CREATE TABLE IF NOT EXISTS CSE.T_TBITEMS (
	CD_ITEM NUMBER(3) NOT NULL PRIMARY KEY,
	DS_ITEM VARCHAR2(200),
	DS_ITEM_EN VARCHAR2(200),
	CD_TIPO_ITEM CHAR(1) NOT NULL
);
