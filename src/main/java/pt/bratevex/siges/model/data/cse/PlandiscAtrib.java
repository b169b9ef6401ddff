package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The attributes of a unit in a plan (CSE.T_PLANDISC_ATRIB): its curricular year and period.
 */
public class PlandiscAtrib {

	/**
	 * The key shared with T_PLANDISC: course, plan, branch and unit, so this row and its unit
	 * share one key.
	 */
	private PlandiscId		id;

	private Long			codeASCur;

	private Plandisc		plandisc;

	private TablePeriodos	tablePeriodos;

	public Long getCodeASCur() {
		return codeASCur;
	}

	public Plandisc getPlandisc() {
		return plandisc;
	}

	/**
	 * Starts a path chain with a null path; each step passes its buildPath result on, so
	 * FK().plandisc().id() nests the names in that order.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEASCUR() {
			return buildPath("codeASCur");
		}

		public PlandiscId.Relations id() {
			return new PlandiscId.Relations(buildPath("id"));
		}

		public Plandisc.Relations plandisc() {
			return new Plandisc.Relations(buildPath("plandisc"));
		}

		public TablePeriodos.Relations tablePeriodos() {
			return new TablePeriodos.Relations(buildPath("tablePeriodos"));
		}

	}
}
