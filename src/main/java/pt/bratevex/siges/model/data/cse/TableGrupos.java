package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An option group of a plan (CSE.T_TBGRUPOS).
 */
public class TableGrupos {

	/**
	 * A boxed Long, so a group that is not yet set reads as null rather than zero.
	 */
	private Long	codeGrupo;

	public Long getCodeGrupo() {
		return codeGrupo;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEGRUPO() {
			return buildPath("codeGrupo");
		}

	}
}
