/*
 * Holds one enrolment row as 43 String properties, each with a getter and setter that store and
 * return the value unchanged, with no parsing, checks or defaults beyond null. It extends
 * ComparableInscricaoObject, and three getters (getAnoSemestreCurricular, getCdDuracao,
 * getDsDisciplina) override members declared there, so code typed against the superclass reads
 * these values through them. InscricaoHome names each property in a constant and declares the
 * queries that return lists of this type.
 */
package model.sia.dao;

import tasks.sianet.baselogic.ComparableInscricaoObject;

/**
 * Every property starts null and stays null until its setter is called, so any getter here may
 * return null and callers must allow for it.
 */
public class InscricaoData extends ComparableInscricaoObject {
	/**
	 * Each property is a String even where the name suggests a number or a flag (nrCreditos,
	 * crCoefici, nrTentativa, preInscrita), so conversion is left to callers and text that is not
	 * numeric is stored as given.
	 */
	private String abrevDiscip;
	private String anoSemestreCurricular;
	private String cdActiva;
	private String cdCursoDisciplina;
	private String cdDiscip;
	private String cdDisciplinaMae;
	private String cdDuracao;
	private String cdEstado;
	private String cdGrupo;
	private String cdLectivo;
	private String cdMatricula;
	private String cdPendente;
	private String cdPlanoDisciplina;
	private String cdPlanoEspecial;
	private String cdRamoDisciplina;
	private String cdTipoInscricao;
	private String cdTipoDisciplina;
	/**
	 * An explicit null on cdTurmaC, cdTurmaE, cdTurmaO and cdTurmaS matches Java's default for
	 * object fields, so these four start exactly like cdTurmaL, cdTurmaP, cdTurmaT and cdTurmaTP.
	 */
	private String cdTurmaC = null;
	private String cdTurmaE = null;
	private String cdTurmaL;
	private String cdTurmaO = null;
	private String cdTurmaP;
	private String cdTurmaS = null;
	private String cdTurmaT;
	private String cdTurmaTP;
	private String ciclo;
	private String conjunto;
	private String crCoefici;
	private String dsConjunto;
	private String dsDisciplina;
	private String dsDisciplinaMae;
	private String dsTipoDisciplina;
	private String duracaoInscricao;
	private String estruturaDisciplina;
	private String inscricaoAnulada;
	private String inscritaDefinitiva;
	private String nrCredEurModulo;
	private String nrCreditos;
	private String nrCreditosEur;
	private String nrTentativa;
	private String preInscrita;
	private String preInscritaOutroGrupo;
	private String validarDisciplina;
	

	public String getAbrevDiscip() {
		return abrevDiscip;
	}

	public void setAbrevDiscip(String abrevDiscip) {
		this.abrevDiscip = abrevDiscip;
	}

	@Override
	public String getAnoSemestreCurricular() {
		return anoSemestreCurricular;
	}

	public void setAnoSemestreCurricular(String anoSemestreCurricular) {
		this.anoSemestreCurricular = anoSemestreCurricular;
	}

	public String getCdActiva() {
		return cdActiva;
	}

	public void setCdActiva(String cdActiva) {
		this.cdActiva = cdActiva;
	}

	public String getCdCursoDisciplina() {
		return cdCursoDisciplina;
	}

	public void setCdCursoDisciplina(String cdCursoDisciplina) {
		this.cdCursoDisciplina = cdCursoDisciplina;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdDisciplinaMae() {
		return cdDisciplinaMae;
	}

	public void setCdDisciplinaMae(String cdDisciplinaMae) {
		this.cdDisciplinaMae = cdDisciplinaMae;
	}

	/**
	 * As with getAnoSemestreCurricular, superclass code reads cdDuracao through this override;
	 * until setCdDuracao is called it gets null.
	 */
	@Override
	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getCdGrupo() {
		return cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	/**
	 * Kept as a String here, while InscricaoHome takes cdLectivo as a Long in some methods and as
	 * a String in others, so callers convert it to match each signature.
	 */
	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdMatricula() {
		return cdMatricula;
	}

	public void setCdMatricula(String cdMatricula) {
		this.cdMatricula = cdMatricula;
	}

	public String getCdPendente() {
		return cdPendente;
	}

	public void setCdPendente(String cdPendente) {
		this.cdPendente = cdPendente;
	}

	public String getCdPlanoDisciplina() {
		return cdPlanoDisciplina;
	}

	public void setCdPlanoDisciplina(String cdPlanoDisciplina) {
		this.cdPlanoDisciplina = cdPlanoDisciplina;
	}

	public String getCdPlanoEspecial() {
		return cdPlanoEspecial;
	}

	public void setCdPlanoEspecial(String cdPlanoEspecial) {
		this.cdPlanoEspecial = cdPlanoEspecial;
	}

	public String getCdRamoDisciplina() {
		return cdRamoDisciplina;
	}

	public void setCdRamoDisciplina(String cdRamoDisciplina) {
		this.cdRamoDisciplina = cdRamoDisciplina;
	}

	public String getCdTipoDisciplina() {
		return cdTipoDisciplina;
	}

	public void setCdTipoDisciplina(String cdTipoDisciplina) {
		this.cdTipoDisciplina = cdTipoDisciplina;
	}

	public String getCdTipoInscricao() {
		return cdTipoInscricao;
	}

	public void setCdTipoInscricao(String cdTipoInscricao) {
		this.cdTipoInscricao = cdTipoInscricao;
	}

	/**
	 * The eight cdTurma properties (C, E, L, O, P, S, T, TP) are independent: setting one neither
	 * clears nor derives any of the others.
	 */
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

	public String getCiclo() {
		return ciclo;
	}

	public void setCiclo(String ciclo) {
		this.ciclo = ciclo;
	}

	public String getConjunto() {
		return conjunto;
	}

	public void setConjunto(String conjunto) {
		this.conjunto = conjunto;
	}

	public String getCrCoefici() {
		return crCoefici;
	}

	public void setCrCoefici(String crCoefici) {
		this.crCoefici = crCoefici;
	}

	public String getDsConjunto() {
		return dsConjunto;
	}

	public void setDsConjunto(String dsConjunto) {
		this.dsConjunto = dsConjunto;
	}

	/**
	 * The third superclass getter; the description comes back exactly as set, with no trimming and
	 * no fallback to dsDisciplinaMae when it is null.
	 */
	@Override
	public String getDsDisciplina() {
		return dsDisciplina;
	}

	public void setDsDisciplina(String dsDisciplina) {
		this.dsDisciplina = dsDisciplina;
	}

	public String getDsDisciplinaMae() {
		return dsDisciplinaMae;
	}

	public void setDsDisciplinaMae(String dsDisciplinaMae) {
		this.dsDisciplinaMae = dsDisciplinaMae;
	}

	public String getDsTipoDisciplina() {
		return dsTipoDisciplina;
	}

	public void setDsTipoDisciplina(String dsTipoDisciplina) {
		this.dsTipoDisciplina = dsTipoDisciplina;
	}

	public String getDuracaoInscricao() {
		return duracaoInscricao;
	}

	public void setDuracaoInscricao(String duracaoInscricao) {
		this.duracaoInscricao = duracaoInscricao;
	}

	public String getEstruturaDisciplina() {
		return estruturaDisciplina;
	}

	public void setEstruturaDisciplina(String estruturaDisciplina) {
		this.estruturaDisciplina = estruturaDisciplina;
	}

	/**
	 * Flag-like values such as this one, inscritaDefinitiva and preInscrita are raw strings, so
	 * any test on them must compare the exact stored text.
	 */
	public String getInscricaoAnulada() {
		return inscricaoAnulada;
	}

	public void setInscricaoAnulada(String inscricaoAnulada) {
		this.inscricaoAnulada = inscricaoAnulada;
	}

	public String getInscritaDefinitiva() {
		return inscritaDefinitiva;
	}

	public void setInscritaDefinitiva(String inscritaDefinitiva) {
		this.inscritaDefinitiva = inscritaDefinitiva;
	}

	public String getNrCredEurModulo() {
		return nrCredEurModulo;
	}

	public void setNrCredEurModulo(String nrCredEurModulo) {
		this.nrCredEurModulo = nrCredEurModulo;
	}

	/**
	 * nrCreditos, nrCreditosEur and nrCredEurModulo are separate fields with no link between them;
	 * setting one leaves the others unchanged.
	 */
	public String getNrCreditos() {
		return nrCreditos;
	}

	public void setNrCreditos(String nrCreditos) {
		this.nrCreditos = nrCreditos;
	}

	public String getNrCreditosEur() {
		return nrCreditosEur;
	}

	public void setNrCreditosEur(String nrCreditosEur) {
		this.nrCreditosEur = nrCreditosEur;
	}

	public String getNrTentativa() {
		return nrTentativa;
	}

	public void setNrTentativa(String nrTentativa) {
		this.nrTentativa = nrTentativa;
	}

	public String getPreInscrita() {
		return preInscrita;
	}

	public void setPreInscrita(String preInscrita) {
		this.preInscrita = preInscrita;
	}

	public String getPreInscritaOutroGrupo() {
		return preInscritaOutroGrupo;
	}

	public void setPreInscritaOutroGrupo(String preInscritaOutroGrupo) {
		this.preInscritaOutroGrupo = preInscritaOutroGrupo;
	}

	/**
	 * Every property, this one included, has exactly one matching name constant in InscricaoHome
	 * (FIELD_VALIDAR_DISCIPLINA here), so a property added without its constant breaks that
	 * one-to-one match.
	 */
	public String getValidarDisciplina() {
		return validarDisciplina;
	}

	public void setValidarDisciplina(String validarDisciplina) {
		this.validarDisciplina = validarDisciplina;
	}

		
}
