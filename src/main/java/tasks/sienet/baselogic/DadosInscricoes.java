package tasks.sienet.baselogic;

/**
 * A unit that a student chooses to enrol in an evaluation season: the school year and period of
 * the student's enrolment in it, the unit, the class, the season's configuration (CONFIG_ID), the
 * type of the unit and its plan information, as the season's list of units gives them.
 */
public class DadosInscricoes {

	/**
	 * All fields are final, so an instance never changes after construction.
	 */
	private final String lectivo;
	private final String periodo;
	private final String discip;
	private final String turma;
	private final String configId;
	private final String tipoDisciplina;
	private final String infoDiscip;

	/**
	 * The first three arguments match the parts of a SIENetUtil key: school year, period and unit.
	 */
	public DadosInscricoes(String lectivo, String periodo, String discip, String turma, String configId, String tipoDisciplina,
			String infoDiscip) {
		this.lectivo = lectivo;
		this.periodo = periodo;
		this.discip = discip;
		this.turma = turma;
		this.configId = configId;
		this.tipoDisciplina = tipoDisciplina;
		this.infoDiscip = infoDiscip;
	}

	public String getLectivo() {
		return lectivo;
	}

	public String getPeriodo() {
		return periodo;
	}

	public String getDiscip() {
		return discip;
	}

	public String getConfigId() {
		return configId;
	}
}
