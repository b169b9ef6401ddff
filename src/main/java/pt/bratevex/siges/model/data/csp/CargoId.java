package pt.bratevex.siges.model.data.csp;

import java.io.Serializable;
import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of an office a staff member holds or held (CSP.T_CARGO).
 */
public class CargoId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long	codeFuncionario;

	private Long	codeCargo;

	/**
	 * The start date is part of the key, so one office held twice by the same member gives two
	 * rows.
	 */
	private Date	dateInicio;

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEFUNCIONARIO() {
			return buildPath("codeFuncionario");
		}

		public String DATEINICIO() {
			return buildPath("dateInicio");
		}
	}
}
