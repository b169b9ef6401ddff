/*
 * Carries one tuition fee as String properties with getters and setters, filled by alias through
 * DaoHome.
 */
package model.cxa;

/**
 * A tuition fee.
 */
public class PropinaData {

	private String irs;
	private String descricao;
	/**
	 * With contaDebito, an account reference kept as text; it is null when the row's column is
	 * null.
	 */
	private String contaCredito;
	private String contaDebito;
	private String podeSuspender;

	public String getIrs() {
		return irs;
	}

	public void setIrs(String irs) {
		this.irs = irs;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getContaCredito() {
		return contaCredito;
	}

	public void setContaCredito(String contaCredito) {
		this.contaCredito = contaCredito;
	}

	public String getContaDebito() {
		return contaDebito;
	}

	public void setContaDebito(String contaDebito) {
		this.contaDebito = contaDebito;
	}

	public String getPodeSuspender() {
		return podeSuspender;
	}

	public void setPodeSuspender(String podeSuspender) {
		this.podeSuspender = podeSuspender;
	}
}
