package model.cse.dao;

/**
 * A state of a grade review request.
 */
public class EstadosPedidoRevisaoData {

	/** Codes (CD_ESTADO) of the states that the program sets itself. */
	public static final Integer EM_APRECIACAO = 2;
	public static final Integer PROCESSADO = 3;

	/**
	 * A String, while the constants above are Integer, so equals between them is false without
	 * conversion.
	 */
	private String cdEstado;
	private String dsEstado;

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getDsEstado() {
		return dsEstado;
	}

	public void setDsEstado(String dsEstado) {
		this.dsEstado = dsEstado;
	}
}
