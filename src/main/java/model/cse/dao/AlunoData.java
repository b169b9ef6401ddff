/*
 * Carries one student joined to the person's record, as the AlunoOracleHome queries return it: the
 * column aliases there (CdCurso, NmAluno, DsMorada) match these property names. Every property is
 * a String, dates and codes included, and any property a query does not select stays null. The
 * same object goes back into the update methods, which bind its getters in the order of their SQL
 * placeholders and always end with course and student code to find the rows.
 */
package model.cse.dao;

import model.dao.ObjectData;

/**
 * A student (T_ALUNOS) with the person's data (T_INDIVIDUO); each read fills the properties it selects.
 */
@SuppressWarnings("serial")
public class AlunoData extends ObjectData {

	/**
	 * With cdAluno, the key every update binds last: it finds the student row and, through that
	 * row, the person row.
	 */
	private String cdCurso;
	private String cdAluno;
	/**
	 * The person's id; one person may be behind several students, so several objects can share it.
	 */
	private String idIndividuo;
	private String nmAluno;
	private String nrBI;
	private String nrContribuinte;
	/**
	 * Text in dd-mm-yyyy, the mask the reads use with TO_CHAR and updateAllAlunoData uses with
	 * TO_DATE; a value in another layout cannot be parsed when it is written back.
	 */
	private String dtNascimento;
	private String cdSexo;
	private String nmPai;
	private String nmMae;
	private String cdNacionalidade;
	private String cdPaisFiscal;
	private String dsMorada;
	private String cdPostal;
	private String cdSubPos;
	private String dsMoradaFr;
	private String cdPostFr;
	private String cdSubPosFr;
	private String nrTelefone;
	private String nrTelemovel;
	private String nrTelFer;
	/**
	 * Part of every list query's columns, so every read fills it; getAlunosByMail matches it
	 * regardless of case.
	 */
	private String dsEmail;
	private String cdDistrito;
	private String cdConcelho;
	private String cdFreguesia;
	/**
	 * Set on the full read, the username login and the dynamic-group reads; updateUsernamePass
	 * writes it together with the password.
	 */
	private String username;
	/**
	 * No read shown selects the password, so after a read this stays null; passed null to
	 * updateContactos or updateAllAlunoData it leaves the stored password as it is.
	 */
	private String dsPassword;
	/**
	 * Read from and written to the student row, not the person, which is why contact updates touch
	 * both tables.
	 */
	private String cdAutoriz;
	private String cdSitProf;
	/**
	 * The description looked up for cdSitProf when read; no update writes it, so changing only
	 * this property changes nothing stored.
	 */
	private String dsSitProf;
	/**
	 * The year of the record the query joined: the latest one in findDadosCurriculares, or the
	 * requested year in processAlunos.
	 */
	private String cdLectivo;
	/**
	 * The earliest year in the student's records, computed per read, never stored.
	 */
	private String cdLectIng;
	private String cdPlano;
	private String cdRamo;
	/**
	 * These year-record fields stay null when the student has no year record, since
	 * findDadosCurriculares joins that record with a left join.
	 */
	private String cdASCur;
	private String cdRegime;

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

	public String getIdIndividuo() {
		return idIndividuo;
	}

	public void setIdIndividuo(String idIndividuo) {
		this.idIndividuo = idIndividuo;
	}

	public String getNmAluno() {
		return nmAluno;
	}

	public void setNmAluno(String nmAluno) {
		this.nmAluno = nmAluno;
	}

	public String getNrBI() {
		return nrBI;
	}

	public void setNrBI(String nrBI) {
		this.nrBI = nrBI;
	}

	public String getNrContribuinte() {
		return nrContribuinte;
	}

	public void setNrContribuinte(String nrContribuinte) {
		this.nrContribuinte = nrContribuinte;
	}

	public String getDtNascimento() {
		return dtNascimento;
	}

	public void setDtNascimento(String dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public String getCdSexo() {
		return cdSexo;
	}

	public void setCdSexo(String cdSexo) {
		this.cdSexo = cdSexo;
	}

	public String getNmPai() {
		return nmPai;
	}

	public void setNmPai(String nmPai) {
		this.nmPai = nmPai;
	}

	public String getNmMae() {
		return nmMae;
	}

	public void setNmMae(String nmMae) {
		this.nmMae = nmMae;
	}

	public String getCdNacionalidade() {
		return cdNacionalidade;
	}

	public void setCdNacionalidade(String cdNacionalidade) {
		this.cdNacionalidade = cdNacionalidade;
	}

	public String getCdPaisFiscal() {
		return cdPaisFiscal;
	}

	public void setCdPaisFiscal(String cdPaisFiscal) {
		this.cdPaisFiscal = cdPaisFiscal;
	}

	public String getDsMorada() {
		return dsMorada;
	}

	public void setDsMorada(String dsMorada) {
		this.dsMorada = dsMorada;
	}

	public String getCdPostal() {
		return cdPostal;
	}

	public void setCdPostal(String cdPostal) {
		this.cdPostal = cdPostal;
	}

	public String getCdSubPos() {
		return cdSubPos;
	}

	public void setCdSubPos(String cdSubPos) {
		this.cdSubPos = cdSubPos;
	}

	public String getDsMoradaFr() {
		return dsMoradaFr;
	}

	public void setDsMoradaFr(String dsMoradaFr) {
		this.dsMoradaFr = dsMoradaFr;
	}

	public String getCdPostFr() {
		return cdPostFr;
	}

	public void setCdPostFr(String cdPostFr) {
		this.cdPostFr = cdPostFr;
	}

	public String getCdSubPosFr() {
		return cdSubPosFr;
	}

	public void setCdSubPosFr(String cdSubPosFr) {
		this.cdSubPosFr = cdSubPosFr;
	}

	public String getNrTelefone() {
		return nrTelefone;
	}

	public void setNrTelefone(String nrTelefone) {
		this.nrTelefone = nrTelefone;
	}

	public String getNrTelemovel() {
		return nrTelemovel;
	}

	public void setNrTelemovel(String nrTelemovel) {
		this.nrTelemovel = nrTelemovel;
	}

	public String getNrTelFer() {
		return nrTelFer;
	}

	public void setNrTelFer(String nrTelFer) {
		this.nrTelFer = nrTelFer;
	}

	public String getDsEmail() {
		return dsEmail;
	}

	public void setDsEmail(String dsEmail) {
		this.dsEmail = dsEmail;
	}

	public String getCdDistrito() {
		return cdDistrito;
	}

	public void setCdDistrito(String cdDistrito) {
		this.cdDistrito = cdDistrito;
	}

	public String getCdConcelho() {
		return cdConcelho;
	}

	public void setCdConcelho(String cdConcelho) {
		this.cdConcelho = cdConcelho;
	}

	public String getCdFreguesia() {
		return cdFreguesia;
	}

	public void setCdFreguesia(String cdFreguesia) {
		this.cdFreguesia = cdFreguesia;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getDsPassword() {
		return dsPassword;
	}

	public void setDsPassword(String dsPassword) {
		this.dsPassword = dsPassword;
	}

	public String getCdAutoriz() {
		return cdAutoriz;
	}

	public void setCdAutoriz(String cdAutoriz) {
		this.cdAutoriz = cdAutoriz;
	}

	public String getCdSitProf() {
		return cdSitProf;
	}

	public void setCdSitProf(String cdSitProf) {
		this.cdSitProf = cdSitProf;
	}

	public String getDsSitProf() {
		return dsSitProf;
	}

	public void setDsSitProf(String dsSitProf) {
		this.dsSitProf = dsSitProf;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdLectIng() {
		return cdLectIng;
	}

	public void setCdLectIng(String cdLectIng) {
		this.cdLectIng = cdLectIng;
	}

	public String getCdPlano() {
		return cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getCdRamo() {
		return cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdASCur() {
		return cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdRegime() {
		return cdRegime;
	}

	public void setCdRegime(String cdRegime) {
		this.cdRegime = cdRegime;
	}
}
