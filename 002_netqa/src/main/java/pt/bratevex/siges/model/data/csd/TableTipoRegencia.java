package pt.bratevex.siges.model.data.csd;

/**
 * A type of regency (CSD.T_TBTIPO_REGENCIA): its kind (tipo 'C' a course's, 'D' a curricular
 * unit's) and description.
 */
public class TableTipoRegencia {

	public static final String	TIPO_CURSO	= "C";

	public static final String	TIPO_DISCIP	= "D";

	private Long				id;

	private String				tipo;

	private String				descricao;
}
