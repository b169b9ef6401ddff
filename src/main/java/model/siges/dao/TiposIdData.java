package model.siges.dao;

/**
 * Mutable holder for one identification type, as returned by getTiposIdById and
 * getAllTiposIdentificacao. Every field is a String, including protegido and the two Obr fields.
 * The setters store values as given, with no parsing or checks, and unset fields stay null.
 */
public class TiposIdData {

	private String tipoId;
	
	private String dsTipoId;
	
	private String dsAbrevId;
	
	private String protegido;
	
	private String dtEmissaoObr;
	
	private String dtValidacaoObr;
	
	private String arquivoIdent;
	
	/**
	 * @return the arquivoIdent
	 */
	public String getArquivoIdent() {
		return arquivoIdent;
	}


	/**
	 * @param arquivoIdent the arquivoIdent to set
	 */
	public void setArquivoIdent(String arquivoIdent) {
		this.arquivoIdent = arquivoIdent;
	}


	/**
	 * @return the dsAbrevId
	 */
	public String getDsAbrevId() {
		return dsAbrevId;
	}


	/**
	 * @param dsAbrevId the dsAbrevId to set
	 */
	public void setDsAbrevId(String dsAbrevId) {
		this.dsAbrevId = dsAbrevId;
	}


	/**
	 * @return the dsTipoId
	 */
	public String getDsTipoId() {
		return dsTipoId;
	}


	/**
	 * @param dsTipoId the dsTipoId to set
	 */
	public void setDsTipoId(String dsTipoId) {
		this.dsTipoId = dsTipoId;
	}


	/**
	 * @return the dtEmissaoObr
	 */
	public String getDtEmissaoObr() {
		return dtEmissaoObr;
	}


	/**
	 * @param dtEmissaoObr the dtEmissaoObr to set
	 */
	public void setDtEmissaoObr(String dtEmissaoObr) {
		this.dtEmissaoObr = dtEmissaoObr;
	}


	/**
	 * @return the dtValidacaoObr
	 */
	public String getDtValidacaoObr() {
		return dtValidacaoObr;
	}


	/**
	 * @param dtValidacaoObr the dtValidacaoObr to set
	 */
	public void setDtValidacaoObr(String dtValidacaoObr) {
		this.dtValidacaoObr = dtValidacaoObr;
	}


	/**
	 * @return the protegido
	 */
	public String getProtegido() {
		return protegido;
	}


	/**
	 * @param protegido the protegido to set
	 */
	public void setProtegido(String protegido) {
		this.protegido = protegido;
	}


	/**
	 * @return the tipoId
	 */
	public String getTipoId() {
		return tipoId;
	}


	/**
	 * @param tipoId the tipoId to set
	 */
	public void setTipoId(String tipoId) {
		this.tipoId = tipoId;
	}


	
}
