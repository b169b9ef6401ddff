/*
 * Maps one period of a staff member's professional experience: employer, description, dates,
 * profession and country. The getters give only the text fields and the two lookups. Relations
 * gives paths for the id, the description, the start date and the three relations, which is what
 * queries can filter or sort on.
 */
package pt.bratevex.siges.model.data.csp;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.TableNaciona;
import pt.bratevex.siges.model.data.siges.TableProfissao;

/**
 * A staff member's professional experience (CSP.T_HABILIT_PROFIS).
 */
public class HabilitProfis {

	/**
	 * Single-column key, unlike HabilitLiter's composite one.
	 */
	private Long	id;

	private String	nameEmpresa;

	private String	descricao;

	private Date	dateInicio;

	private Date	dateFim;

	private TableProfissao	tableProfissao;

	private TableNaciona	tableNaciona;

	private Funcionarios	funcionarios;

	public String getNameEmpresa() {
		return nameEmpresa;
	}

	public String getDescricao() {
		return descricao;
	}

	public TableNaciona getTableNaciona() {
		return tableNaciona;
	}

	public TableProfissao getTableProfissao() {
		return tableProfissao;
	}

	/**
	 * Root of the chain; FK().tableProfissao().DESCPROFISSAO() names the profession text.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}

		public String DATEINICIO() {
			return buildPath("dateInicio");
		}

		public TableProfissao.Relations tableProfissao() {
			return new TableProfissao.Relations(buildPath("tableProfissao"));
		}

		public TableNaciona.Relations tableNaciona() {
			return new TableNaciona.Relations(buildPath("tableNaciona"));
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}
	}
}
