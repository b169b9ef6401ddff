package model.csh.dao;

/**
 * A state of a room reservation (1 under review, 2 approved, 3 refused).
 */
public class EstadoReservaData {

	/**
	 * Kept as a String, so compare state codes as text, not as numbers.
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
