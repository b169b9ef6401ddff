package tasks.sianet.data;

/**
 * A unit of the online enrolment held in the session (a row of SIA_OPTICO.T_PRE_INSCRI, or one
 * the student added): the period it is enrolled in (cdDuracao), the unit's own duration in the
 * plan (duracao), its curricular year, plan and branch, and what is to be done with it.
 */
public class SessionInscricao {

	/** What the enrolment's processing does with the unit. */
	public enum DatabaseAction {
		TOINSERT, TODELETE, INREPOSITORY, TOCANCELAR, TOANULAR
	}

	/** What the student may do with a unit already enrolled. */
	public enum UserAction {
		ANULAR, CANCELAR, ELIMINAR
	}

	/**
	 * Every unit starts as already in the database (INREPOSITORY). A unit the student adds has to
	 * be marked TOINSERT explicitly.
	 */
	private DatabaseAction action = DatabaseAction.INREPOSITORY;

	private Long cdDisciplina;

	private String cdDuracao;

	private String duracao;

	private String anoCurricular;

	private Integer cdPlano;

	private Integer cdRamo;

	private String cdPendente;

	private String possibleAction;

	/**
	 * May be null. Such a unit adds nothing to the ECTS totals of the enrolment.
	 */
	private Double ects;

	private String tipo;

	public DatabaseAction getAction() {
		return action;
	}

	public void setAction(DatabaseAction action) {
		this.action = action;
	}

	public Long getCdDisciplina() {
		return cdDisciplina;
	}

	public void setCdDisciplina(Long cdDisciplina) {
		this.cdDisciplina = cdDisciplina;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getDuracao() {
		return duracao;
	}

	public void setDuracao(String duracao) {
		this.duracao = duracao;
	}

	public String getAnoCurricular() {
		return anoCurricular;
	}

	public void setAnoCurricular(String anoCurricular) {
		this.anoCurricular = anoCurricular;
	}

	public Integer getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(Integer cdPlano) {
		this.cdPlano = cdPlano;
	}

	public Integer getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(Integer cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdPendente() {
		return cdPendente;
	}

	public void setCdPendente(String cdPendente) {
		this.cdPendente = cdPendente;
	}

	public String getPossibleAction() {
		return possibleAction;
	}

	public Double getEcts() {
		return ects;
	}

	public void setEcts(Double ects) {
		this.ects = ects;
	}

	/** N normal, M improvement, E extra-curricular. */
	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	/** The unit as the enrolment's processing takes it: "unit,period,type,year,plan,branch". */
	public String toProcess() {
		// Fields are joined by commas in a fixed order, and a null field is written as "null". For
		// example, unit 305 in period "S1", type "N", year "1", plan 2, branch 0 gives
		// "305,S1,N,1,2,0". A comma inside a value shifts every field after it.
		return cdDisciplina + "," + cdDuracao + "," + tipo + "," + anoCurricular + "," + cdPlano + "," + cdRamo;
	}
}
