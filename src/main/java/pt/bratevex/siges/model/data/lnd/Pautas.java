/*
 * Maps a grade sheet: its class code, the date it was posted, and links to period, unit,
 * assessment season, school year and teacher. Only the period has a getter; the rest is reached
 * through Relations, which names the sheet and class codes and each relation, e.g.
 * FK().funcionariosByCdDocente().individuo().NOME() for the teacher's name.
 */
package pt.bratevex.siges.model.data.lnd;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.model.data.cse.TableEpoava;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.data.cse.TablePeriodos;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * A grade sheet (LND.T_PAUTAS) of a unit, class, season and period of a school year, and its
 * teacher.
 */
public class Pautas {

	private Long	codePauta;

	/**
	 * Class code kept as a string, not as a relation.
	 */
	private String	codeTurma;

	private Date	dateLancada;

	private TablePeriodos	tablePeriodos;

	private TableDiscip	tableDiscip;

	private TableEpoava	tableEpoava;

	private TableLectivo	tableLectivo;

	/**
	 * The teacher of the sheet; its path method keeps this full field name, unlike the plain
	 * funcionarios() of the qualification classes.
	 */
	private Funcionarios	funcionariosByCdDocente;

	public TablePeriodos getTablePeriodos() {
		return tablePeriodos;
	}

	/**
	 * Starts a path chain at this entity with a null path.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEPAUTA() {
			return buildPath("codePauta");
		}

		public String CODETURMA() {
			return buildPath("codeTurma");
		}

		public TablePeriodos.Relations tablePeriodos() {
			return new TablePeriodos.Relations(buildPath("tablePeriodos"));
		}

		public TableDiscip.Relations tableDiscip() {
			return new TableDiscip.Relations(buildPath("tableDiscip"));
		}

		public TableEpoava.Relations tableEpoava() {
			return new TableEpoava.Relations(buildPath("tableEpoava"));
		}

		public TableLectivo.Relations tableLectivo() {
			return new TableLectivo.Relations(buildPath("tableLectivo"));
		}

		public Funcionarios.Relations funcionariosByCdDocente() {
			return new Funcionarios.Relations(buildPath("funcionariosByCdDocente"));
		}
	}
}
