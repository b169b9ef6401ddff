/*
 * Maps one other activity of a teacher: its period, description, details, links, category, whether
 * it is teaching work, its type, workplace and staff member. No getters are declared; query access
 * goes through the Relations paths for the id, start date, description and the three relations.
 */
package pt.bratevex.siges.model.data.csd;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.csp.TableLocalTrab;

/**
 * A teacher's other activity (CSD.T_OUTRAS_ACTIV); actividadeLectiva 'N' outside teaching.
 */
public class OutrasActiv {

	private Long	id;

	private Date	dateInicio;

	private Date	dateFim;

	private String	descricao;

	private String	detalhes;

	private String	ligacoes;

	private String	idCategoria;

	/**
	 * A one-letter flag; 'N' marks an activity outside teaching, and no other value is singled out
	 * here.
	 */
	private String	actividadeLectiva;

	private TableTipoActiv	tableTipoActiv;

	private TableLocalTrab	tableLocalTrab;

	private Funcionarios	funcionarios;

	/**
	 * FK() starts at the root; for example, FK().tableTipoActiv().DESCTIPOACTIV() gives the path
	 * to the activity type's description.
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

		public String DATEINICIO() {
			return buildPath("dateInicio");
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}

		public TableTipoActiv.Relations tableTipoActiv() {
			return new TableTipoActiv.Relations(buildPath("tableTipoActiv"));
		}

		public TableLocalTrab.Relations tableLocalTrab() {
			return new TableLocalTrab.Relations(buildPath("tableLocalTrab"));
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}
	}
}
