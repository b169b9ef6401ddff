package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A scientific area of a plan's curricular unit (CSE.T_DISAREA).
 */
public class Disarea implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * codeCurso, codePlano, codeRamo and codeDiscip name the plan's unit, and codeArea picks one
	 * area. Plandisc holds a set of these.
	 */
	private Long				codeCurso, codePlano, codeRamo, codeDiscip, codeArea;

	private TableAreas			tableAreas;

	public TableAreas getTableAreas() {
		return tableAreas;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public TableAreas.Relations tableAreas() {
			return new TableAreas.Relations(buildPath("tableAreas"));
		}
	}
}
