/*
 * Holds one institution linked to an office, repeating the office's key parts (staff member,
 * office and start date) beside the institution code. Relations offers paths for two of those
 * parts and chains on to TableInstituic.
 */
package pt.bratevex.siges.model.data.csp;

import java.io.Serializable;
import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.TableInstituic;

/**
 * An institution of an office (CSP.T_CARGO_INST).
 */
public class CargoInst implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long	codeFuncionario;

	private Long	codeCargo;

	private Date	dateInicio;

	/**
	 * Only tableInstituic, below, has a getter, while this code and the key parts have none.
	 */
	private Long	codeInstituic;

	private TableInstituic	tableInstituic;

	public TableInstituic getTableInstituic() {
		return tableInstituic;
	}

	/** The paths of the attributes, through the relations. */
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

		public TableInstituic.Relations tableInstituic() {
			return new TableInstituic.Relations(buildPath("tableInstituic"));
		}
	}
}
