/*
 * Holds the values of one EpocaAvaliacaoData record as Strings for EpocaAvaliacaoHome, whose
 * finders return it and whose updateEpocaById takes it. Fields start as null, and setters store
 * their argument unchanged. One property, CdValidacaoWeb, has a getter fixed to "N" and no field
 * or setter.
 */
package model.cse.dao;

public class EpocaAvaliacaoData {

	private String cdAvalia = null;
	private String cdEmolEst = null;
	private String cdEmolumento = null;
	private String cdGruAva = null;
	private String cdGruAvaForm = null;
	private String cdPublica = null;
	/**
	 * The field and its accessors use the prefix cod, while EpocaAvaliacaoHome names it through
	 * FIELD_CD_MELHORIA, whose value "CodMelhoria" still matches this field.
	 */
	private String codMelhoria = null;
	private String dsEmolEst = null;
	private String dsEmolumento = null;
	private String emolumentoUnicoAnoLectivo = null;

	public String getCdAvalia() {
		return cdAvalia;
	}

	public void setCdAvalia(String cdAvalia) {
		this.cdAvalia = cdAvalia;
	}

	public String getCdEmolEst() {
		return cdEmolEst;
	}

	public void setCdEmolEst(String cdEmolEst) {
		this.cdEmolEst = cdEmolEst;
	}

	public String getCdEmolumento() {
		return cdEmolumento;
	}

	public void setCdEmolumento(String cdEmolumento) {
		this.cdEmolumento = cdEmolumento;
	}

	public String getCdGruAva() {
		return cdGruAva;
	}

	public void setCdGruAva(String cdGruAva) {
		this.cdGruAva = cdGruAva;
	}

	public String getCdGruAvaForm() {
		return cdGruAvaForm;
	}

	public void setCdGruAvaForm(String cdGruAvaForm) {
		this.cdGruAvaForm = cdGruAvaForm;
	}

	public String getCdPublica() {
		return cdPublica;
	}

	public void setCdPublica(String cdPublica) {
		this.cdPublica = cdPublica;
	}

	/**
	 * Always returns "N", whatever the other fields hold. EpocaAvaliacaoHome still declares
	 * FIELD_CD_VALIDACAO_WEB for it, and there is no setter to change it.
	 */
	public String getCdValidacaoWeb() {
		return "N"; 
	}

	public String getCodMelhoria() {
		return codMelhoria;
	}

	public void setCodMelhoria(String codMelhoria) {
		this.codMelhoria = codMelhoria;
	}

	public String getDsEmolEst() {
		return dsEmolEst;
	}

	public void setDsEmolEst(String dsEmolEst) {
		this.dsEmolEst = dsEmolEst;
	}

	public String getDsEmolumento() {
		return dsEmolumento;
	}

	public void setDsEmolumento(String dsEmolumento) {
		this.dsEmolumento = dsEmolumento;
	}

	public String getEmolumentoUnicoAnoLectivo() {
		return emolumentoUnicoAnoLectivo;
	}

	public void setEmolumentoUnicoAnoLectivo(String emolumentoUnicoAnoLectivo) {
		this.emolumentoUnicoAnoLectivo = emolumentoUnicoAnoLectivo;
	}


	
}
