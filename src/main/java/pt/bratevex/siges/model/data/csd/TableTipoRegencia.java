package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A type of regency (CSD.T_TBTIPO_REGENCIA): its kind (tipo 'C' a course's, 'D' a curricular
 * unit's) and description.
 */
public class TableTipoRegencia {

	/**
	 * Values of tipo. Since tipo is a String, compare with equals.
	 */
	public static final String	TIPO_CURSO	= "C";

	public static final String	TIPO_DISCIP	= "D";

	/**
	 * Only descricao has a getter and a path; id and tipo have neither.
	 */
	private Long				id;

	private String				tipo;

	private String				descricao;

	public String getDescricao() {
		return descricao;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}
	}
}
