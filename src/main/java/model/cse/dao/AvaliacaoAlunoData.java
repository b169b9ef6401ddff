/*
 * Carries one record of String values, each with a getter that returns it and a setter that
 * replaces it, so the class holds no logic and no link between fields. Every value starts as null,
 * getters hand back exactly what was stored, and setters accept null or any text without trimming
 * or checking it. Paired fields such as cdDiscip and cdDiscipFmt are stored independently, so
 * whoever fills the object must set both sides.
 */
package model.cse.dao;

/**
 * Does not override equals or hashCode, so two instances holding the same values still compare
 * unequal with equals.
 */
public class AvaliacaoAlunoData {

	/**
	 * Each field below begins as null, so a caller reading a value that was never set gets null
	 * and must check for it before parsing or comparing.
	 */
	private String cdAluno = null;
	private String cdASCur = null;
	private String cdAvalia = null;
	private String cdCurso = null;
	private String cdDiscip = null;
	/**
	 * Not derived from cdDiscip: changing one leaves the other as it was. The same holds for
	 * cdDuracaoFmt, cdGruAvaFmt, cdLectivoFmt, cdQualAvaFmt, cdStaEpoFmt and cdTipDisFmt beside
	 * their base fields.
	 */
	private String cdDiscipFmt = null;
	private String cdDuracao = null;
	private String cdDuracaoFmt = null;
	private String cdFinal = null;
	private String cdGruAva = null;
	private String cdGruAvaFmt = null;
	private String cdLectivo = null;
	private String cdLectivoFmt = null;
	private String cdQualAva = null;
	private String cdQualAvaFmt = null;
	private String cdStaEpo = null;
	private String cdStaEpoFmt = null;
	private String cdStatus = null;
	/**
	 * Uses the suffix Form where the other paired fields use Fmt, so its accessors are
	 * getCdStatusForm and setCdStatusForm.
	 */
	private String cdStatusForm = null;
	private String cdTipDis = null;
	private String cdTipDisFmt = null;
	private String cdTipIns = null;
	private String cdTipPublico = null;
	/**
	 * The cdTurma fields from C to TP and the turmas field are separate values. No method merges
	 * the single ones into turmas or splits turmas back, so each must be set on its own.
	 */
	private String cdTurmaC = null;
	private String cdTurmaE = null;
	private String cdTurmaL = null;
	private String cdTurmaO = null;
	private String cdTurmaP = null;
	private String cdTurmaS = null;
	private String cdTurmaT = null;
	private String cdTurmaTP = null;
	private String dsMetodo = null;
	private String dsTipIns = null;
	/**
	 * Kept as text rather than a date type, so no format is enforced here and any parsing happens
	 * in the caller.
	 */
	private String dtAvalia = null;
	private String idMotivoCoincide = null;
	private String nia = null;
	/**
	 * The nr values are Strings too, so this class applies no numeric range or rounding rule. A
	 * caller doing arithmetic must parse them and handle null.
	 */
	private String nrAvalia = null;
	private String nrCredito = null;
	private String nrCreditoEur = null;
	private String nrNotaFim = null;
	private String observacoes = null;
	private String sqAvalia = null;
	private String turmas = null;
	/**
	 * Stored as a String, so no boolean meaning is imposed here; callers decide which texts count
	 * as set.
	 */
	private String validada = null;
	
	
	/**
	 * The accessors below are bare pass-throughs: a getter returns the reference the last setter
	 * stored, and nothing in the class validates or logs.
	 */
	public String getCdASCur() {
		return cdASCur;
	}

	/**
	 * Accepts null, which puts the field back to its starting state.
	 */
	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdAvalia() {
		return cdAvalia;
	}

	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}


	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdDiscipFmt() {
		return cdDiscipFmt;
	}

	public void setCdDiscipFmt(String cdDiscipFmt) {
		this.cdDiscipFmt = cdDiscipFmt;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdDuracaoFmt() {
		return cdDuracaoFmt;
	}

	public void setCdDuracaoFmt(String cdDuracaoFmt) {
		this.cdDuracaoFmt = cdDuracaoFmt;
	}

	public String getCdFinal() {
		return cdFinal;
	}

	public void setCdFinal(String cdFinal) {
		this.cdFinal = cdFinal;
	}

	public String getCdGruAva() {
		return cdGruAva;
	}

	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}

	public String getCdGruAvaFmt() {
		return cdGruAvaFmt;
	}

	public void setCdGruAvaFmt(String cdGruAvaFmt) {
		this.cdGruAvaFmt = cdGruAvaFmt;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdLectivoFmt() {
		return cdLectivoFmt;
	}

	public void setCdLectivoFmt(String cdLectivoFmt) {
		this.cdLectivoFmt = cdLectivoFmt;
	}

	public String getCdQualAva() {
		return cdQualAva;
	}

	public void setCdQualAva(String cdQualAva) {
		this.cdQualAva = cdQualAva;
	}

	public String getCdQualAvaFmt() {
		return cdQualAvaFmt;
	}

	public void setCdQualAvaFmt(String cdQualAvaFmt) {
		this.cdQualAvaFmt = cdQualAvaFmt;
	}

	public String getCdStaEpo() {
		return cdStaEpo;
	}

	public void setCdStaEpo(String cdStaEpo) {
		this.cdStaEpo = cdStaEpo;
	}

	public String getCdStaEpoFmt() {
		return cdStaEpoFmt;
	}

	public void setCdStaEpoFmt(String cdStaEpoFmt) {
		this.cdStaEpoFmt = cdStaEpoFmt;
	}

	public String getCdStatus() {
		return cdStatus;
	}

	public void setCdStatus(String cdStatus) {
		this.cdStatus = cdStatus;
	}

	public String getCdStatusForm() {
		return cdStatusForm;
	}

	public void setCdStatusForm(String cdStatusForm) {
		this.cdStatusForm = cdStatusForm;
	}

	public String getCdTipDis() {
		return cdTipDis;
	}

	public void setCdTipDis(String cdTipDis) {
		this.cdTipDis = cdTipDis;
	}

	public String getCdTipDisFmt() {
		return cdTipDisFmt;
	}

	public void setCdTipDisFmt(String cdTipDisFmt) {
		this.cdTipDisFmt = cdTipDisFmt;
	}

	public String getCdTipIns() {
		return cdTipIns;
	}

	public void setCdTipIns(String cdTipIns) {
		this.cdTipIns = cdTipIns;
	}

	public String getCdTipPublico() {
		return cdTipPublico;
	}

	public void setCdTipPublico(String cdTipPublico) {
		this.cdTipPublico = cdTipPublico;
	}

	public String getCdTurmaC() {
		return cdTurmaC;
	}

	public void setCdTurmaC(String cdTurmaC) {
		this.cdTurmaC = cdTurmaC;
	}

	public String getCdTurmaE() {
		return cdTurmaE;
	}

	public void setCdTurmaE(String cdTurmaE) {
		this.cdTurmaE = cdTurmaE;
	}

	public String getCdTurmaL() {
		return cdTurmaL;
	}

	public void setCdTurmaL(String cdTurmaL) {
		this.cdTurmaL = cdTurmaL;
	}

	public String getCdTurmaO() {
		return cdTurmaO;
	}

	public void setCdTurmaO(String cdTurmaO) {
		this.cdTurmaO = cdTurmaO;
	}

	public String getCdTurmaP() {
		return cdTurmaP;
	}

	public void setCdTurmaP(String cdTurmaP) {
		this.cdTurmaP = cdTurmaP;
	}

	public String getCdTurmaS() {
		return cdTurmaS;
	}

	public void setCdTurmaS(String cdTurmaS) {
		this.cdTurmaS = cdTurmaS;
	}

	public String getCdTurmaT() {
		return cdTurmaT;
	}

	public void setCdTurmaT(String cdTurmaT) {
		this.cdTurmaT = cdTurmaT;
	}

	public String getCdTurmaTP() {
		return cdTurmaTP;
	}

	public void setCdTurmaTP(String cdTurmaTP) {
		this.cdTurmaTP = cdTurmaTP;
	}

	public String getDsMetodo() {
		return dsMetodo;
	}

	public void setDsMetodo(String dsMetodo) {
		this.dsMetodo = dsMetodo;
	}

	public String getDsTipIns() {
		return dsTipIns;
	}

	public void setDsTipIns(String dsTipIns) {
		this.dsTipIns = dsTipIns;
	}

	public String getDtAvalia() {
		return dtAvalia;
	}

	public void setDtAvalia(String dtAvalia) {
		this.dtAvalia = dtAvalia;
	}

	public String getIdMotivoCoincide() {
		return idMotivoCoincide;
	}

	public void setIdMotivoCoincide(String idMotivoCoincide) {
		this.idMotivoCoincide = idMotivoCoincide;
	}

	public String getNia() {
		return nia;
	}

	public void setNia(String nia) {
		this.nia = nia;
	}

	public String getNrAvalia() {
		return nrAvalia;
	}

	public void setNrAvalia(String nrAvalia) {
		this.nrAvalia = nrAvalia;
	}

	public String getNrCredito() {
		return nrCredito;
	}

	public void setNrCredito(String nrCredito) {
		this.nrCredito = nrCredito;
	}

	public String getNrCreditoEur() {
		return nrCreditoEur;
	}

	public void setNrCreditoEur(String nrCreditoEur) {
		this.nrCreditoEur = nrCreditoEur;
	}

	public String getNrNotaFim() {
		return nrNotaFim;
	}

	public void setNrNotaFim(String nrNotaFim) {
		this.nrNotaFim = nrNotaFim;
	}

	public String getObservacoes() {
		return observacoes;
	}

	/**
	 * No length limit is applied here, so any limit on this text must be enforced where the record
	 * is stored.
	 */
	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	public String getSqAvalia() {
		return sqAvalia;
	}

	public void setSqAvalia(String sqAvalia) {
		this.sqAvalia = sqAvalia;
	}

	public String getTurmas() {
		return turmas;
	}

	/**
	 * Overwrites only turmas; the single cdTurma fields keep their values.
	 */
	public void setTurmas(String turmas) {
		this.turmas = turmas;
	}

	public String getValidada() {
		return validada;
	}

	public void setValidada(String validada) {
		this.validada = validada;
	}
}
