/*
 * Holds one enrolment row, with every value as a String, filled by the queries of
 * InscricaoOracleHome, whose column aliases (CdLectivo, NrCreEur and so on) match these property
 * names. Queries that select only some columns, such as the statuses, curricular years or credits
 * per period, leave the other fields null.
 */
package model.cse.dao;

/**
 * An enrolment of a student in a curricular unit (not model.sia.dao.InscricaoData).
 */
public class InscricaoData {

	/**
	 * School year code; the default listing orders rows by it descending.
	 */
	private String cdLectivo;
	private String cdDuracao;
	private String cdCurso;
	/**
	 * Kept as a string, though the home methods take the student number as a Long.
	 */
	private String cdAluno;
	private String cdDiscip;
	/**
	 * Comes from a left join on the unit table, so it is null when the unit has no entry there.
	 */
	private String dsDiscip;
	private String cdGrupo;
	/**
	 * The unit's course, plan and branch (the next three fields) are what the credit function and
	 * the precedence and cycle checks match against.
	 */
	private String cdDisMae;
	private String cdCurDis;
	private String cdPlaDis;
	private String cdRamDis;
	private String cdASCur;
	/**
	 * The credits from CREDITOS_EUR_INSCRICAO: the enrolment's own, or else those of the unit in
	 * its plan; in per-period rows it holds the sum of the period.
	 */
	private String nrCreEur;
	/**
	 * The queries treat statuses 1, 2 and 3 as standing enrolments; the description beside it
	 * comes from a left join and may be null.
	 */
	private String cdStatus;
	private String dsStatus;
	private String cdTipIns;
	/**
	 * Null until there is a final grade; the precedence check counts 10 or more as passed.
	 */
	private String nrNotaFim;
	/**
	 * The four class codes (this and the next three) are matched against a teacher's classes when
	 * filtering by teacher.
	 */
	private String cdTurmaT;
	private String cdTurmaP;
	private String cdTurmaTP;
	private String cdTurmaL;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getDsDiscip() {
		return dsDiscip;
	}

	public void setDsDiscip(String dsDiscip) {
		this.dsDiscip = dsDiscip;
	}

	public String getCdGrupo() {
		return cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	public String getCdDisMae() {
		return cdDisMae;
	}

	public void setCdDisMae(String cdDisMae) {
		this.cdDisMae = cdDisMae;
	}

	public String getCdCurDis() {
		return cdCurDis;
	}

	public void setCdCurDis(String cdCurDis) {
		this.cdCurDis = cdCurDis;
	}

	public String getCdPlaDis() {
		return cdPlaDis;
	}

	public void setCdPlaDis(String cdPlaDis) {
		this.cdPlaDis = cdPlaDis;
	}

	public String getCdRamDis() {
		return cdRamDis;
	}

	public void setCdRamDis(String cdRamDis) {
		this.cdRamDis = cdRamDis;
	}

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getNrCreEur() {
		return nrCreEur;
	}

	public void setNrCreEur(String nrCreEur) {
		this.nrCreEur = nrCreEur;
	}

	public String getCdStatus() {
		return cdStatus;
	}

	public void setCdStatus(String cdStatus) {
		this.cdStatus = cdStatus;
	}

	public String getDsStatus() {
		return dsStatus;
	}

	public void setDsStatus(String dsStatus) {
		this.dsStatus = dsStatus;
	}

	public String getCdTipIns() {
		return cdTipIns;
	}

	public void setCdTipIns(String cdTipIns) {
		this.cdTipIns = cdTipIns;
	}

	public String getNrNotaFim() {
		return nrNotaFim;
	}

	public void setNrNotaFim(String nrNotaFim) {
		this.nrNotaFim = nrNotaFim;
	}

	public String getCdTurmaT() {
		return cdTurmaT;
	}

	public void setCdTurmaT(String cdTurmaT) {
		this.cdTurmaT = cdTurmaT;
	}

	public String getCdTurmaP() {
		return cdTurmaP;
	}

	public void setCdTurmaP(String cdTurmaP) {
		this.cdTurmaP = cdTurmaP;
	}

	public String getCdTurmaTP() {
		return cdTurmaTP;
	}

	public void setCdTurmaTP(String cdTurmaTP) {
		this.cdTurmaTP = cdTurmaTP;
	}

	public String getCdTurmaL() {
		return cdTurmaL;
	}

	public void setCdTurmaL(String cdTurmaL) {
		this.cdTurmaL = cdTurmaL;
	}
}
