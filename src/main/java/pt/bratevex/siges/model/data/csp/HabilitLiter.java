/*
 * Maps one qualification of a staff member, keyed by staff member and level, with its dates,
 * description, type and the lookup tables that qualify it. Relations gives paths for the key, the
 * description and the relations. The dates, type and current flag have no path method, so queries
 * cannot name them through it.
 */
package pt.bratevex.siges.model.data.csp;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.TableCursosProv;
import pt.bratevex.siges.model.data.siges.TableHabilitacoes;
import pt.bratevex.siges.model.data.siges.TableInstProv;
import pt.bratevex.siges.model.data.siges.TableNaciona;

/**
 * A staff member's qualification, one a level (CSP.T_HABILIT_LITER): national (N), foreign (E)
 * or recognised (R).
 */
public class HabilitLiter {

	/**
	 * Composite key; its parts are named in a chain as id().CODEFUNCIONARIO() and
	 * id().CODENIVEL().
	 */
	private HabilitLiterId	id;

	private Date	dateObtencao;

	private Date	dateEquivalencia;

	private String	descricao;

	private String	codeTipo;

	private String	codeActual;

	private Funcionarios	funcionarios;

	private TableHabilitacoes	tableHabilitacoes;

	private TableNaciona	tableNaciona;

	private TableInstProv	tableInstProv;

	private TableCursosProv	tableCursosProv;

	private TableEspcAcad	tableEspcAcad;

	private TableAreaEstudo	tableAreaEstudo;

	private TableClassQual	tableClassQual;

	/**
	 * Starts a path chain at this entity with a null path, e.g.
	 * FK().funcionarios().individuo().NOME() for the holder's name.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		/**
		 * Wraps the key's path so its two columns can be named in a chain.
		 */
		public HabilitLiterId.Relations id() {
			return new HabilitLiterId.Relations(buildPath("id"));
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}

		public TableHabilitacoes.Relations tableHabilitacoes() {
			return new TableHabilitacoes.Relations(buildPath("tableHabilitacoes"));
		}

		public TableNaciona.Relations tableNaciona() {
			return new TableNaciona.Relations(buildPath("tableNaciona"));
		}

		public TableInstProv.Relations tableInstProv() {
			return new TableInstProv.Relations(buildPath("tableInstProv"));
		}

		public TableCursosProv.Relations tableCursosProv() {
			return new TableCursosProv.Relations(buildPath("tableCursosProv"));
		}

		public TableEspcAcad.Relations tableEspcAcad() {
			return new TableEspcAcad.Relations(buildPath("tableEspcAcad"));
		}

		public TableAreaEstudo.Relations tableAreaEstudo() {
			return new TableAreaEstudo.Relations(buildPath("tableAreaEstudo"));
		}

		public TableClassQual.Relations tableClassQual() {
			return new TableClassQual.Relations(buildPath("tableClassQual"));
		}
	}
}
