/*
 * Holds an office held now or before, under a CargoId key of staff member, office and start date.
 * It carries a description, a current flag, an end date, the office type and its institutions in
 * CargoInst. Relations chains from FK() to the key, the type, the staff member and the
 * institutions, and only descricao has a direct path.
 */
package pt.bratevex.siges.model.data.csp;

import java.util.Date;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An office a staff member holds or held (CSP.T_CARGO), in institutions; codeActual 'S' while held.
 */
public class Cargo {

	private CargoId	id;

	private String	descricao;

	/**
	 * Because this is a Character, compare it with 'S' as a char or through equals rather than as
	 * a String, and the wrapper may also be null.
	 */
	private Character	codeActual;

	private Date	dateFim;

	private TableCargo	tableCargo;

	private Funcionarios	funcionarios;

	private Set<CargoInst>	cargoInsts;

	public String getDescricao() {
		return descricao;
	}

	public Character getCodeActual() {
		return codeActual;
	}

	public Date getDateFim() {
		return dateFim;
	}

	public TableCargo getTableCargo() {
		return tableCargo;
	}

	public Set<CargoInst> getCargoInsts() {
		return cargoInsts;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public CargoId.Relations id() {
			return new CargoId.Relations(buildPath("id"));
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}

		public TableCargo.Relations tableCargo() {
			return new TableCargo.Relations(buildPath("tableCargo"));
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}

		/**
		 * The method is named after the set but returns CargoInst.Relations, so paths reach into
		 * each institution row.
		 */
		public CargoInst.Relations cargoInsts() {
			return new CargoInst.Relations(buildPath("cargoInsts"));
		}
	}
}
