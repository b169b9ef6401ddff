/*
 * Maps one training record of a teacher: dates, course description, duration in days and hours,
 * link, category, and the workplace, country, activity class and staff member it belongs to. Its
 * Relations class gives query paths for the id, start date, description and those four relations;
 * the other fields have no path.
 */
package pt.bratevex.siges.model.data.csd;

import java.math.BigDecimal;
import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.csp.TableLocalTrab;
import pt.bratevex.siges.model.data.siges.TableNaciona;

/**
 * A teacher's further training (CSD.T_FORMACAO_DOC), as trainer (F) or trainee (M).
 */
public class FormacaoDoc {

	private Long	id;

	private Date	dateInicio;

	private Date	dateFim;

	private String	descCurso;

	private String	codeTipo;

	/**
	 * Duration is held twice, as whole days and as decimal hours; nothing in this class ties the
	 * two together.
	 */
	private Integer	numberDias;

	private BigDecimal	numberHoras;

	private String	linkInfo;

	private String	idCategoria;

	private TableLocalTrab	tableLocalTrab;

	private TableNaciona	tableNaciona;

	private TableClassAct	tableClassAct;

	private Funcionarios	funcionarios;

	/**
	 * Entry point for paths: FK().tableNaciona() builds a path from "tableNaciona" and hands it to
	 * TableNaciona.Relations for further steps.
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

		public String DESCCURSO() {
			return buildPath("descCurso");
		}

		public TableLocalTrab.Relations tableLocalTrab() {
			return new TableLocalTrab.Relations(buildPath("tableLocalTrab"));
		}

		public TableNaciona.Relations tableNaciona() {
			return new TableNaciona.Relations(buildPath("tableNaciona"));
		}

		public TableClassAct.Relations tableClassAct() {
			return new TableClassAct.Relations(buildPath("tableClassAct"));
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}
	}
}
