package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A scientific area (CSE.T_TBAREAS).
 */
public class TableAreas {

	/**
	 * A boxed Long, so an unset area code reads as null, not zero.
	 */
	private Long	codeArea;

	private String	descArea;

	public Long getCodeArea() {
		return codeArea;
	}

	public String getDescArea() {
		return descArea;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}
	}
}
