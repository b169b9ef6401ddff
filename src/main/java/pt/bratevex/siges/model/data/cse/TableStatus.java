package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A state of an enrolment or grade (CSE.T_TBSTATUS).
 */
public class TableStatus {

	/**
	 * getCodeStatus returns this Integer unchanged, so callers get null when it is unset.
	 */
	private Integer	codeStatus;

	private String	descStatus;

	public Integer getCodeStatus() {
		return codeStatus;
	}

	public String getDescStatus() {
		return descStatus;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCSTATUS() {
			return buildPath("descStatus");
		}
	}
}
