package pt.bratevex.siges.model.data.cse;

import java.math.BigDecimal;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;

/**
 * An enrolment of a student in a unit (CSE.T_INSCRI), in the student's record of a period: its
 * grade, state and classes.
 */
public class Inscri {

	private InscriId	id;

	private BigDecimal	numberNotFin;

	/**
	 * There is a separate class code for each kind of lesson, so a student can be in different
	 * classes by kind.
	 */
	private String	codeTurmaT;

	private String	codeTurmaTp;

	private String	codeTurmaP;

	private String	codeTurmaC;

	private String	codeTurmaS;

	private String	codeTurmaE;

	private String	codeTurmaO;

	private String	codeTurmaL;

	private HistPeriodos	histPeriodos;

	private TableQualita	tableQualita;

	private TableStatus	tableStatus;

	public HistPeriodos getHistPeriodos() {
		return histPeriodos;
	}

	public TableStatus getTableStatus() {
		return tableStatus;
	}

	/** An attribute (or a path through relations) as text, null for null. */
	public String getAttributeAsString(String attribute) {
		// Accepts the paths built by Relations. A null value gives null, never the text "null".
		Object value = AbstractCalcField.getAttribute(this, attribute);
		return value == null ? null : value.toString();
	}

	/**
	 * Entry point for paths, for example FK().histPeriodos().histalun().
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public InscriId.Relations id() {
			return new InscriId.Relations(buildPath("id"));
		}

		public HistPeriodos.Relations histPeriodos() {
			return new HistPeriodos.Relations(buildPath("histPeriodos"));
		}

		public TableQualita.Relations tableQualita() {
			return new TableQualita.Relations(buildPath("tableQualita"));
		}

		public TableStatus.Relations tableStatus() {
			return new TableStatus.Relations(buildPath("tableStatus"));
		}
	}
}
