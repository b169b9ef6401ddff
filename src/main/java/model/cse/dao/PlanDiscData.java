/*
 * Holds one PlanDiscData record as a mutable bean in which every property is a String that starts
 * as null. Values go in through the setters and come out through the getters, with no validation,
 * conversion or cross-checking between properties. PlanDiscHome names these properties in its
 * field constants and returns instances of this class from its queries. No method depends on
 * another, so calls may come in any order, and a property never set stays null.
 */
package model.cse.dao;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Equals and hashCode are
 * not overridden, so two instances holding the same values compare unequal and hash by identity.
 */
public class PlanDiscData {

	/**
	 * Each field below is a String with an explicit null initialiser, so a getter called before
	 * its setter returns null rather than an empty string. Callers that concatenate, compare or
	 * parse a value must handle null first.
	 */
	private String	abrevDiscip				= null;
	private String	cdActiva				= null;
	private String	cdAdianta				= null;
	private String	cdASCur					= null;
	private String	cdCurso					= null;
	private String	cdDiscip				= null;
	private String	cdDuracao				= null;
	private String	cdDurInscricao			= null;
	/**
	 * cdEstag and the next field, cdEstagio, are separate properties with separate accessors, so
	 * setting one never changes the other. PlanDiscHome names them FIELD_CD_HR_ESTAGIO ("CdEstag")
	 * and FIELD_CD_ESTAGIO ("CdEstagio").
	 */
	private String	cdEstag					= null;
	private String	cdEstagio				= null;
	private String	cdGrupo					= null;
	private String	cdInstituicao			= null;
	private String	cdLaborat				= null;
	private String	cdNuclear				= null;
	private String	cdObrigat				= null;
	private String	cdOrdem					= null;
	private String	cdOrientTut				= null;
	private String	cdOutra					= null;
	private String	cdPlano					= null;
	private String	cdPratLab				= null;
	private String	cdProjecto				= null;
	private String	cdRamo					= null;
	private String	cdSeminar				= null;
	private String	cdTbrCmp				= null;
	private String	cdTeoPra				= null;
	private String	cdTeorica				= null;
	private String	cdTipDis				= null;
	private String	ciclo					= null;
	private String	conjunto                = null;
	private String	dsConjunto              = null;
	private String	dsCurso					= null;
	private String	dsDiscip				= null;
	private String	dsDuracao				= null;
	private String	dsGrupo					= null;
	private String	dsPlano					= null;
	private String	dsRamo					= null;
	private String	dsTipDis				= null;
	private String	estruturaDisciplina		= null;
	/**
	 * This is a String, not a boolean, so whatever text the setter receives is returned unchanged
	 * and no true/false interpretation happens in this class.
	 */
	private String	hasFuc					= null;
	private String	homePage				= null;
	private String	hrEstag					= null;
	private String	hrLaborat				= null;
	private String	hrMaxFal				= null;
	private String	hrOrientTut				= null;
	private String	hrOutra					= null;
	private String	hrPratLab				= null;
	private String	hrSeminar				= null;
	private String	hrTbrCmp				= null;
	private String	hrTeoPra				= null;
	private String	hrTeorica				= null;
	/**
	 * The nr* properties are also plain Strings. Any sum or comparison needs the caller to parse
	 * them, and this class does nothing to prevent null or non-numeric text from reaching that
	 * parse.
	 */
	private String	nrCoefici				= null;
	private String	nrCredito				= null;
	private String	nrCreEur				= null;
	private String	nrMaxIns				= null;
	/**
	 * This value is only stored and returned here; nothing in this class generates it or checks
	 * that it is unique.
	 */
	private String	registerId				= null;
	/**
	 * Totals are stored exactly as the setter gives them, not derived. For example, setting
	 * hrTeorica to "30" and hrPratLab to "15" leaves totHrContacto and totHrTrabalho unchanged,
	 * and changing nrCredito leaves totalCredito as it was.
	 */
	private String	totalCredito			= null;
	private String	totalParcialCredito		= null;
	private String	totHrContacto			= null;
	private String	totHrDedicadas			= null;
	private String	totHrTrabalho			= null;

	/**
	 * Returns the stored reference directly. Because String is immutable, callers cannot change
	 * this object through the returned value; they can only replace it through the setter.
	 */
	public String getAbrevDiscip() {
		return this.abrevDiscip;
	}

	/**
	 * Accepts any value, including null or an empty string, and overwrites the previous one
	 * without checks. The same holds for every setter in this class.
	 */
	public void setAbrevDiscip(String abrevDiscip) {
		this.abrevDiscip = abrevDiscip;
	}

	/**
	 * The accessor suffix "CdASCur" is the value of PlanDiscHome.FIELD_CD_A_S_CUR, so renaming
	 * this pair breaks that match.
	 */
	public String getCdASCur() {
		return this.cdASCur;
	}

	public void setCdASCur(String cdASCur) {
		this.cdASCur = cdASCur;
	}

	public String getCdActiva() {
		return this.cdActiva;
	}

	public void setCdActiva(String cdActiva) {
		this.cdActiva = cdActiva;
	}

	public String getCdAdianta() {
		return this.cdAdianta;
	}

	public void setCdAdianta(String cdAdianta) {
		this.cdAdianta = cdAdianta;
	}

	public String getCdCurso() {
		return this.cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	/**
	 * The suffix "CdDiscip" is the value of PlanDiscHome.FIELD_CD_DISCIPLINA, even though the
	 * constant's name is longer than the property name.
	 */
	public String getCdDiscip() {
		return this.cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdDurInscricao() {
		return this.cdDurInscricao;
	}

	public void setCdDurInscricao(String cdDurInscricao) {
		this.cdDurInscricao = cdDurInscricao;
	}

	public String getCdDuracao() {
		return this.cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdEstag() {
		return this.cdEstag;
	}

	public void setCdEstag(String cdEstag) {
		this.cdEstag = cdEstag;
	}

	public String getCdEstagio() {
		return this.cdEstagio;
	}

	public void setCdEstagio(String cdEstagio) {
		this.cdEstagio = cdEstagio;
	}

	public String getCdGrupo() {
		return this.cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	public String getCdInstituicao() {
		return this.cdInstituicao;
	}

	public void setCdInstituicao(String cdInstituicao) {
		this.cdInstituicao = cdInstituicao;
	}

	public String getCdLaborat() {
		return this.cdLaborat;
	}

	public void setCdLaborat(String cdLaborat) {
		this.cdLaborat = cdLaborat;
	}

	public String getCdNuclear() {
		return this.cdNuclear;
	}

	public void setCdNuclear(String cdNuclear) {
		this.cdNuclear = cdNuclear;
	}

	public String getCdObrigat() {
		return this.cdObrigat;
	}

	public void setCdObrigat(String cdObrigat) {
		this.cdObrigat = cdObrigat;
	}

	public String getCdOrdem() {
		return this.cdOrdem;
	}

	public void setCdOrdem(String cdOrdem) {
		this.cdOrdem = cdOrdem;
	}

	public String getCdOrientTut() {
		return this.cdOrientTut;
	}

	public void setCdOrientTut(String cdOrientTut) {
		this.cdOrientTut = cdOrientTut;
	}

	public String getCdOutra() {
		return this.cdOutra;
	}

	public void setCdOutra(String cdOutra) {
		this.cdOutra = cdOutra;
	}

	public String getCdPlano() {
		return this.cdPlano;
	}

	public void setCdPlano(String cdPlano) {
		this.cdPlano = cdPlano;
	}

	public String getCdPratLab() {
		return this.cdPratLab;
	}

	public void setCdPratLab(String cdPratLab) {
		this.cdPratLab = cdPratLab;
	}

	public String getCdProjecto() {
		return this.cdProjecto;
	}

	public void setCdProjecto(String cdProjecto) {
		this.cdProjecto = cdProjecto;
	}

	public String getCdRamo() {
		return this.cdRamo;
	}

	public void setCdRamo(String cdRamo) {
		this.cdRamo = cdRamo;
	}

	public String getCdSeminar() {
		return this.cdSeminar;
	}

	public void setCdSeminar(String cdSeminar) {
		this.cdSeminar = cdSeminar;
	}

	public String getCdTbrCmp() {
		return this.cdTbrCmp;
	}

	public void setCdTbrCmp(String cdTbrCmp) {
		this.cdTbrCmp = cdTbrCmp;
	}

	public String getCdTeoPra() {
		return this.cdTeoPra;
	}

	public void setCdTeoPra(String cdTeoPra) {
		this.cdTeoPra = cdTeoPra;
	}

	public String getCdTeorica() {
		return this.cdTeorica;
	}

	public void setCdTeorica(String cdTeorica) {
		this.cdTeorica = cdTeorica;
	}

	public String getCdTipDis() {
		return this.cdTipDis;
	}

	public void setCdTipDis(String cdTipDis) {
		this.cdTipDis = cdTipDis;
	}

	public String getCiclo() {
		return this.ciclo;
	}

	public void setCiclo(String ciclo) {
		this.ciclo = ciclo;
	}

	/**
	 * conjunto and dsConjunto, like the other paired properties, are independent: setting one does
	 * not fill in or clear the other.
	 */
	public String getConjunto() {
        return this.conjunto;
    }


    public void setConjunto(String conjunto) {
        this.conjunto = conjunto;
    }


    public String getDsConjunto() {
        return this.dsConjunto;
    }


    public void setDsConjunto(String dsConjunto) {
        this.dsConjunto = dsConjunto;
    }


    public String getDsCurso() {
		return this.dsCurso;
	}

	public void setDsCurso(String dsCurso) {
		this.dsCurso = dsCurso;
	}

	public String getDsDiscip() {
		return this.dsDiscip;
	}

	public void setDsDiscip(String dsDiscip) {
		this.dsDiscip = dsDiscip;
	}

	public String getDsDuracao() {
		return this.dsDuracao;
	}

	public void setDsDuracao(String dsDuracao) {
		this.dsDuracao = dsDuracao;
	}

	public String getDsGrupo() {
		return this.dsGrupo;
	}

	public void setDsGrupo(String dsGrupo) {
		this.dsGrupo = dsGrupo;
	}

	public String getDsPlano() {
		return this.dsPlano;
	}

	public void setDsPlano(String dsPlano) {
		this.dsPlano = dsPlano;
	}

	public String getDsRamo() {
		return this.dsRamo;
	}

	public void setDsRamo(String dsRamo) {
		this.dsRamo = dsRamo;
	}

	public String getDsTipDis() {
		return this.dsTipDis;
	}

	public void setDsTipDis(String dsTipDis) {
		this.dsTipDis = dsTipDis;
	}

	public String getEstruturaDisciplina() {
		return this.estruturaDisciplina;
	}

	public void setEstruturaDisciplina(String estruturaDisciplina) {
		this.estruturaDisciplina = estruturaDisciplina;
	}

	public String getHasFuc() {
		return this.hasFuc;
	}

	public void setHasFuc(String hasFuc) {
		this.hasFuc = hasFuc;
	}

	public String getHomePage() {
		return this.homePage;
	}

	public void setHomePage(String homePage) {
		this.homePage = homePage;
	}

	/**
	 * Duração (Horas) de Estágio
	 * 
	 * @return the hrEstag
	 */
	public String getHrEstag() {
		return this.hrEstag;
	}

	/**
	 * Duração (Horas) de Estágio
	 * 
	 * @param hrEstag
	 *            the hrEstag to set
	 */
	public void setHrEstag(String hrEstag) {
		this.hrEstag = hrEstag;
	}

	/**
	 * Duração (Horas) de Laboratório
	 * 
	 * @return the hrLaborat
	 */
	public String getHrLaborat() {
		return this.hrLaborat;
	}

	/**
	 * Duração (Horas) de Laboratório
	 * 
	 * @param hrLaborat
	 *            the hrLaborat to set
	 */
	public void setHrLaborat(String hrLaborat) {
		this.hrLaborat = hrLaborat;
	}

	/**
	 * Unlike the neighbouring hour properties, this pair carries no documentation comment; it
	 * behaves the same way, returning and storing the raw String.
	 */
	public String getHrMaxFal() {
		return this.hrMaxFal;
	}

	public void setHrMaxFal(String hrMaxFal) {
		this.hrMaxFal = hrMaxFal;
	}

	/**
	 * Duração (Horas) de Orientação Tutorial
	 * 
	 * @return the hrOrientTut
	 */
	public String getHrOrientTut() {
		return this.hrOrientTut;
	}

	/**
	 * Duração (Horas) de Orientação Tutorial
	 * 
	 * @param hrOrientTut
	 *            the hrOrientTut to set
	 */
	public void setHrOrientTut(String hrOrientTut) {
		this.hrOrientTut = hrOrientTut;
	}

	/**
	 * Duração (Horas) de Outra
	 * 
	 * @return the hrOutra
	 */
	public String getHrOutra() {
		return this.hrOutra;
	}

	/**
	 * Duração (Horas) de Outra
	 * 
	 * @param hrOutra
	 *            the hrOutra to set
	 */
	public void setHrOutra(String hrOutra) {
		this.hrOutra = hrOutra;
	}

	/**
	 * Duração (Horas) de Prática Laboratorial
	 * 
	 * @return the hrPratLab
	 */
	public String getHrPratLab() {
		return this.hrPratLab;
	}

	/**
	 * Duração (Horas) de Prática Laboratorial
	 * 
	 * @param hrPratLab
	 *            the hrPratLab to set
	 */
	public void setHrPratLab(String hrPratLab) {
		this.hrPratLab = hrPratLab;
	}

	/**
	 * Duração (Horas) de Seminário
	 * 
	 * @return the hrSeminar
	 */
	public String getHrSeminar() {
		return this.hrSeminar;
	}

	/**
	 * Duração (Horas) de Seminário
	 * 
	 * @param hrSeminar
	 *            the hrSeminar to set
	 */
	public void setHrSeminar(String hrSeminar) {
		this.hrSeminar = hrSeminar;
	}

	/**
	 * Duração (Horas) de Trabalho de Campo
	 * 
	 * @return the hrTbrCmp
	 */
	public String getHrTbrCmp() {
		return this.hrTbrCmp;
	}

	/**
	 * Duração (Horas) de Trabalho de Campo
	 * 
	 * @param hrTbrCmp
	 *            the hrTbrCmp to set
	 */
	public void setHrTbrCmp(String hrTbrCmp) {
		this.hrTbrCmp = hrTbrCmp;
	}

	/**
	 * Duração (Horas) de Teórico-Pratica
	 * 
	 * @return the hrTeoPra
	 */
	public String getHrTeoPra() {
		return this.hrTeoPra;
	}

	/**
	 * Duração (Horas) de Teórico-Pratica
	 * 
	 * @param hrTeoPra
	 *            the hrTeoPra to set
	 */
	public void setHrTeoPra(String hrTeoPra) {
		this.hrTeoPra = hrTeoPra;
	}

	/**
	 * Duração (Horas) de Teórica
	 * 
	 * @return the hrTeorica
	 */
	public String getHrTeorica() {
		return this.hrTeorica;
	}

	/**
	 * Duração (Horas) de Teórica
	 * 
	 * @param hrTeorica
	 *            the hrTeorica to set
	 */
	public void setHrTeorica(String hrTeorica) {
		this.hrTeorica = hrTeorica;
	}

	public String getNrCoefici() {
		return this.nrCoefici;
	}

	public void setNrCoefici(String nrCoefici) {
		this.nrCoefici = nrCoefici;
	}

	public String getNrCreEur() {
		return this.nrCreEur;
	}

	public void setNrCreEur(String nrCreEur) {
		this.nrCreEur = nrCreEur;
	}

	public String getNrCredito() {
		return this.nrCredito;
	}

	public void setNrCredito(String nrCredito) {
		this.nrCredito = nrCredito;
	}

	public String getNrMaxIns() {
		return this.nrMaxIns;
	}

	public void setNrMaxIns(String nrMaxIns) {
		this.nrMaxIns = nrMaxIns;
	}

	/**
	 * @return the registerId
	 */
	public String getRegisterId() {
		return this.registerId;
	}

	/**
	 * @param registerId
	 *            the registerId to set
	 */
	public void setRegisterId(String registerId) {
		this.registerId = registerId;
	}

	/**
	 * The three TotHr* suffixes match PlanDiscHome's FIELD_HR_TOTAL_CONTACTO,
	 * FIELD_HR_TOTAL_DEDICADAS and FIELD_HR_TOTAL_TRABALHO.
	 */
	public String getTotHrContacto() {
		return this.totHrContacto;
	}

	public void setTotHrContacto(String totHrContacto) {
		this.totHrContacto = totHrContacto;
	}

	public String getTotHrDedicadas() {
		return this.totHrDedicadas;
	}

	public void setTotHrDedicadas(String totHrDedicadas) {
		this.totHrDedicadas = totHrDedicadas;
	}

	public String getTotHrTrabalho() {
		return this.totHrTrabalho;
	}

	public void setTotHrTrabalho(String totHrTrabalho) {
		this.totHrTrabalho = totHrTrabalho;
	}

	/**
	 * This pair matches FIELD_TOTAL_CRED ("TotalCredito"), and the next pair matches
	 * FIELD_SUBTOT_CRED ("TotalParcialCredito").
	 */
	public String getTotalCredito() {
		return this.totalCredito;
	}

	public void setTotalCredito(String totalCredito) {
		this.totalCredito = totalCredito;
	}

	public String getTotalParcialCredito() {
		return this.totalParcialCredito;
	}

	public void setTotalParcialCredito(String totalParcialCredito) {
		this.totalParcialCredito = totalParcialCredito;
	}
}
