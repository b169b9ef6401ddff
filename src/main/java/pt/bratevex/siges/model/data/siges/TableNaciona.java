/*
 * Maps a nationality with its ISO code, nationality name and country name. The getters give the
 * ISO code and country, while Relations names all four columns for chains from HabilitLiter and
 * HabilitProfis.
 */
package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A nationality and its country (SIGES.T_TBNACIONA).
 */
public class TableNaciona {

	private Long	codeNaciona;

	private String	iso;

	private String	descNaciona;

	/**
	 * Country name kept beside the nationality name, so the same row can label either.
	 */
	private String	descPais;

	public String getIso() {
		return iso;
	}

	public String getDescPais() {
		return descPais;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODENACIONA() {
			return buildPath("codeNaciona");
		}

		public String ISO() {
			return buildPath("iso");
		}

		public String DESCNACIONA() {
			return buildPath("descNaciona");
		}

		public String DESCPAIS() {
			return buildPath("descPais");
		}
	}
}
