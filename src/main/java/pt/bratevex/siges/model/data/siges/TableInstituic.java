package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An institution (school) of the installation (SIGES.T_TBINSTITUIC).
 */
public class TableInstituic {

	private Long	codeInstituic;

	private String	descInstituic;

	public Long getCodeInstituic() {
		return codeInstituic;
	}

	public String getDescInstituic() {
		return descInstituic;
	}

	/**
	 * Root of the paths for queries on institutions; only the description has a path, while the
	 * code is read from loaded objects.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCINSTITUIC() {
			return buildPath("descInstituic");
		}
	}
}
