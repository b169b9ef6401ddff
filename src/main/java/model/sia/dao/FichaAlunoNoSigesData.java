/*
 * Holds one record form's values as plain String properties, one private field each, read and
 * written through matching get/set pairs, on top of whatever PdfData supplies. Every value, dates,
 * codes and flags alike, stays text. Nothing is parsed, validated or defaulted, so an unset
 * property reads as null and a setter stores any String, empty or null, exactly as given. Several
 * fields come in parallel groups that differ only by a Nat prefix or a Fer or Ing suffix, and each
 * group is stored independently of the others.
 */
package model.sia.dao;

import model.pdf.dao.PdfData;

public class FichaAlunoNoSigesData extends PdfData {
	
	
    /**
     * Kept as a String rather than a number, so leading zeros and non-digit characters survive
     * unchanged; getDadosFromPDF in FichaAlunoNoSigesHome takes its own Long nuAluno separately
     * from this field.
     */
    private String cdAluno;
    private String nomeAluno;
    /**
     * Capitalised unlike every other field, but its accessors are getCurso and setCurso, so bean
     * tools see the property as curso and never see the field's own spelling.
     */
    private String Curso;
    private String establEnsino;
    private String email;
    private String sexo;
    /**
     * Like dtEmi, dtValBI and dtValVacinas, this date is a String, so the stored format is
     * whatever the caller supplied and nothing checks that it is a valid date.
     */
    private String dtNascimento;
    private String nrContrib;
    /**
     * Exposed through getBFiscal and setBFiscal; JavaBeans introspection keeps a name with two
     * leading capitals as it is, so reflection-based mapping sees the property as BFiscal, not
     * bFiscal.
     */
    private String bFiscal;
    private String cdEstadoCivil;
    private String nrBI;
    private String dtEmi;
    private String entEmi;
    private String dtValBI;
    private String dtValVacinas;
        
    /**
     * natFreguesia, natConcelho and natDistrito repeat the freguesia, concelho and distrito triple
     * that the unprefixed, Fer and Ing groups also carry.
     */
    private String natFreguesia;
    private String natConcelho;
    private String natDistrito;
    private String nacionalidade;
    /**
     * nmPai, habilitPai and profisPai mirror nmMae, habilitMae and profisMae one for one.
     */
    private String nmPai;
    private String habilitPai;
    private String profisPai;
    
    
    private String nmMae;
    private String habilitMae;
    private String profisMae;
    
    /**
     * paisResidencia and telemovel belong only to the unprefixed address group; the Fer group has
     * no counterpart for either.
     */
    private String paisResidencia;       
    private String morada;
    /**
     * No constant in FichaAlunoNoSigesHome names a form field for localidade or localidadeFer,
     * unlike the neighbouring address properties.
     */
    private String localidade;
    private String telefone;
    /**
     * The postal code is held in three separate Strings, cpPosta, subCpPostal and descCpPostal,
     * and nothing here joins or cross-checks them, so a reader needing the full code must combine
     * them itself.
     */
    private String cpPosta;
    private String subCpPostal;
    private String descCpPostal;
    private String telemovel;
    private String freguesia;
    private String concelho;
    private String distrito;
     
    /**
     * Each Fer field duplicates an unprefixed address field; setting one never updates its twin,
     * so both groups must be filled explicitly.
     */
    private String moradaFer;
    private String localidadeFer;
    private String cpPostaFer;
    private String subCpPostalFer;
    private String descCpPostalFer;
    private String telefoneFer;
    private String freguesiaFer;
    private String concelhoFer;
    private String distritoFer;
    private String profissao;
    private String trabEstud;
    private String autoriza;
        
    private String habilitAlu;
        
    /**
     * establIng comes with its own freguesia, concelho and distrito but, unlike the address
     * groups, no localidade or postal-code fields.
     */
    private String establIng;
    private String freguesiaIng;
    private String concelhoIng;
    private String distritoIng;
        
    
    private String tipoDef;
    private String descApoioDef;
    /**
     * Each value-and-Desc pair here and below (apoioLingPort, acordo, acordoPais) is two unrelated
     * fields, so setting one leaves the other as it was.
     */
    private String apoioLingPort;
    private String apoioLingPortDesc;
        
    private String palopTimor;
        
    private String bolseiro;
    private String acordo;
    private String acordoDesc;
    private String acordoPais;
    private String acordoPaisDesc;
	/**
	 * Accessors run in alphabetical order of property name rather than in field order; each
	 * returns or assigns the field directly, with no copy, trim or null check.
	 */
	public String getAcordo() {
		return acordo;
	}
	public void setAcordo(String acordo) {
		this.acordo = acordo;
	}
	public String getAcordoDesc() {
		return acordoDesc;
	}
	public void setAcordoDesc(String acordoDesc) {
		this.acordoDesc = acordoDesc;
	}
	public String getAcordoPais() {
		return acordoPais;
	}
	public void setAcordoPais(String acordoPais) {
		this.acordoPais = acordoPais;
	}
	public String getAcordoPaisDesc() {
		return acordoPaisDesc;
	}
	public void setAcordoPaisDesc(String acordoPaisDesc) {
		this.acordoPaisDesc = acordoPaisDesc;
	}
	
	public String getApoioLingPort() {
		return apoioLingPort;
	}
	public void setApoioLingPort(String apoioLingPort) {
		this.apoioLingPort = apoioLingPort;
	}
	public String getApoioLingPortDesc() {
		return apoioLingPortDesc;
	}
	public void setApoioLingPortDesc(String apoioLingPortDesc) {
		this.apoioLingPortDesc = apoioLingPortDesc;
	}
	public String getAutoriza() {
		return autoriza;
	}
	/**
	 * The parameter is named protegido, yet the value lands in autoriza and is read back through
	 * getAutoriza.
	 */
	public void setAutoriza(String protegido) {
		this.autoriza = protegido;
	}
	public String getBFiscal() {
		return bFiscal;
	}
	/**
	 * No this. is needed because the parameter, fiscal, does not shadow the field bFiscal.
	 */
	public void setBFiscal(String fiscal) {
		bFiscal = fiscal;
	}
	public String getBolseiro() {
		return bolseiro;
	}
	public void setBolseiro(String bolseiro) {
		this.bolseiro = bolseiro;
	}
	public String getCdAluno() {
		return cdAluno;
	}
	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}
	public String getCdEstadoCivil() {
		return cdEstadoCivil;
	}
	public void setCdEstadoCivil(String cdEstadoCivil) {
		this.cdEstadoCivil = cdEstadoCivil;
	}
	public String getConcelho() {
		return concelho;
	}
	public void setConcelho(String concelho) {
		this.concelho = concelho;
	}
	public String getConcelhoFer() {
		return concelhoFer;
	}
	public void setConcelhoFer(String concelhoFer) {
		this.concelhoFer = concelhoFer;
	}
	public String getConcelhoIng() {
		return concelhoIng;
	}
	public void setConcelhoIng(String concelhoIng) {
		this.concelhoIng = concelhoIng;
	}
	public String getCpPosta() {
		return cpPosta;
	}
	public void setCpPosta(String cpPosta) {
		this.cpPosta = cpPosta;
	}
	public String getCpPostaFer() {
		return cpPostaFer;
	}
	public void setCpPostaFer(String cpPostaFer) {
		this.cpPostaFer = cpPostaFer;
	}
	public String getCurso() {
		return Curso;
	}
	public void setCurso(String curso) {
		// Assigns without this. because the parameter curso differs from the field Curso only by
		// case, and Java names are case-sensitive.
		Curso = curso;
	}
	public String getDescApoioDef() {
		return descApoioDef;
	}
	public void setDescApoioDef(String descApoioDef) {
		this.descApoioDef = descApoioDef;
	}
	public String getDescCpPostal() {
		return descCpPostal;
	}
	public void setDescCpPostal(String descCpPostal) {
		this.descCpPostal = descCpPostal;
	}
	public String getDescCpPostalFer() {
		return descCpPostalFer;
	}
	public void setDescCpPostalFer(String descCpPostalFer) {
		this.descCpPostalFer = descCpPostalFer;
	}
	public String getDistrito() {
		return distrito;
	}
	public void setDistrito(String distrito) {
		this.distrito = distrito;
	}
	public String getDistritoFer() {
		return distritoFer;
	}
	public void setDistritoFer(String distritoFer) {
		this.distritoFer = distritoFer;
	}
	public String getDistritoIng() {
		return distritoIng;
	}
	public void setDistritoIng(String distritoIng) {
		this.distritoIng = distritoIng;
	}
	public String getDtEmi() {
		return dtEmi;
	}
	public void setDtEmi(String dtEmi) {
		this.dtEmi = dtEmi;
	}
	public String getDtNascimento() {
		return dtNascimento;
	}
	public void setDtNascimento(String dtNascimento) {
		this.dtNascimento = dtNascimento;
	}
	public String getDtValBI() {
		return dtValBI;
	}
	public void setDtValBI(String dtValBI) {
		this.dtValBI = dtValBI;
	}
	public String getDtValVacinas() {
		return dtValVacinas;
	}
	public void setDtValVacinas(String dtValVacinas) {
		this.dtValVacinas = dtValVacinas;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getEntEmi() {
		return entEmi;
	}
	public void setEntEmi(String entEmi) {
		this.entEmi = entEmi;
	}
	public String getEstablEnsino() {
		return establEnsino;
	}
	public void setEstablEnsino(String establEnsino) {
		this.establEnsino = establEnsino;
	}
	public String getEstablIng() {
		return establIng;
	}
	public void setEstablIng(String establIng) {
		this.establIng = establIng;
	}
	public String getFreguesia() {
		return freguesia;
	}
	public void setFreguesia(String freguesia) {
		this.freguesia = freguesia;
	}
	public String getFreguesiaFer() {
		return freguesiaFer;
	}
	public void setFreguesiaFer(String freguesiaFer) {
		this.freguesiaFer = freguesiaFer;
	}
	public String getFreguesiaIng() {
		return freguesiaIng;
	}
	public void setFreguesiaIng(String freguesiaIng) {
		this.freguesiaIng = freguesiaIng;
	}
	public String getHabilitAlu() {
		return habilitAlu;
	}
	public void setHabilitAlu(String habilitAlu) {
		this.habilitAlu = habilitAlu;
	}
	public String getHabilitMae() {
		return habilitMae;
	}
	public void setHabilitMae(String habilitMae) {
		this.habilitMae = habilitMae;
	}
	public String getHabilitPai() {
		return habilitPai;
	}
	public void setHabilitPai(String habilitPai) {
		this.habilitPai = habilitPai;
	}
	public String getLocalidade() {
		return localidade;
	}
	public void setLocalidade(String localidade) {
		this.localidade = localidade;
	}
	public String getLocalidadeFer() {
		return localidadeFer;
	}
	public void setLocalidadeFer(String localidadeFer) {
		this.localidadeFer = localidadeFer;
	}
	public String getMorada() {
		return morada;
	}
	public void setMorada(String morada) {
		this.morada = morada;
	}
	public String getMoradaFer() {
		return moradaFer;
	}
	public void setMoradaFer(String moradaFer) {
		this.moradaFer = moradaFer;
	}
	public String getNacionalidade() {
		return nacionalidade;
	}
	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}
	public String getNatConcelho() {
		return natConcelho;
	}
	public void setNatConcelho(String natConcelho) {
		this.natConcelho = natConcelho;
	}
	public String getNatDistrito() {
		return natDistrito;
	}
	public void setNatDistrito(String natDistrito) {
		this.natDistrito = natDistrito;
	}
	public String getNatFreguesia() {
		return natFreguesia;
	}
	public void setNatFreguesia(String natFreguesia) {
		this.natFreguesia = natFreguesia;
	}
	public String getNmMae() {
		return nmMae;
	}
	public void setNmMae(String nmMae) {
		this.nmMae = nmMae;
	}
	public String getNmPai() {
		return nmPai;
	}
	public void setNmPai(String nmPai) {
		this.nmPai = nmPai;
	}
	public String getNomeAluno() {
		return nomeAluno;
	}
	public void setNomeAluno(String nomeAluno) {
		this.nomeAluno = nomeAluno;
	}
	public String getNrBI() {
		return nrBI;
	}
	public void setNrBI(String nrBI) {
		this.nrBI = nrBI;
	}
	public String getNrContrib() {
		return nrContrib;
	}
	public void setNrContrib(String nrContrib) {
		this.nrContrib = nrContrib;
	}
	public String getPaisResidencia() {
		return paisResidencia;
	}
	public void setPaisResidencia(String paisResidencia) {
		this.paisResidencia = paisResidencia;
	}
	public String getPalopTimor() {
		return palopTimor;
	}
	public void setPalopTimor(String palopTimor) {
		this.palopTimor = palopTimor;
	}
	public String getProfisMae() {
		return profisMae;
	}
	public void setProfisMae(String profisMae) {
		this.profisMae = profisMae;
	}
	public String getProfisPai() {
		return profisPai;
	}
	public void setProfisPai(String profisPai) {
		this.profisPai = profisPai;
	}
	public String getProfissao() {
		return profissao;
	}
	public void setProfissao(String profissao) {
		this.profissao = profissao;
	}
	public String getSexo() {
		return sexo;
	}
	public void setSexo(String sexo) {
		this.sexo = sexo;
	}
	public String getSubCpPostal() {
		return subCpPostal;
	}
	public void setSubCpPostal(String subCpPostal) {
		this.subCpPostal = subCpPostal;
	}
	public String getSubCpPostalFer() {
		return subCpPostalFer;
	}
	public void setSubCpPostalFer(String subCpPostalFer) {
		this.subCpPostalFer = subCpPostalFer;
	}
	public String getTelefone() {
		return telefone;
	}
	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}
	public String getTelefoneFer() {
		return telefoneFer;
	}
	public void setTelefoneFer(String telefoneFer) {
		this.telefoneFer = telefoneFer;
	}
	public String getTelemovel() {
		return telemovel;
	}
	public void setTelemovel(String telemovel) {
		this.telemovel = telemovel;
	}
	public String getTipoDef() {
		return tipoDef;
	}
	public void setTipoDef(String tipoDef) {
		this.tipoDef = tipoDef;
	}
	public String getTrabEstud() {
		return trabEstud;
	}
	public void setTrabEstud(String trabEstud) {
		this.trabEstud = trabEstud;
	}
}
