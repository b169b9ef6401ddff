/*
 * Maps a department, its code and name, with a getter and a path for each.
 */
package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A department of an institution (SIGES.T_TBDEPART).
 */
public class TableDepart {

	private Long	codeDepart;

	private String	descDepart;

	public String getDescDepart() {
		return descDepart;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		/**
		 * This class has no FK(), so these paths are reached from an entity that links to a
		 * department.
		 */
		public String CODEDEPART() {
			return buildPath("codeDepart");
		}

		public String DESCDEPART() {
			return buildPath("descDepart");
		}

	}

	public Long getCodeDepart() {
		return codeDepart;
	}
}
