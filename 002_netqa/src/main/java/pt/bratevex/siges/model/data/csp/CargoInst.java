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

	private Long	codeInstituic;

	private TableInstituic	tableInstituic;

	public TableInstituic getTableInstituic() {
		return tableInstituic;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEFUNCIONARIO() {
			return buildPath("codeFuncionario");
		}

		public String CODECARGO() {
			return buildPath("codeCargo");
		}

		public String DATEINICIO() {
			return buildPath("dateInicio");
		}

		public String CODEINSTITUIC() {
			return buildPath("codeInstituic");
		}

		public TableInstituic.Relations tableInstituic() {
			return new TableInstituic.Relations(buildPath("tableInstituic"));
		}
	}
}
