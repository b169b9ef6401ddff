package model.sia.dao;

import model.pdf.dao.PdfData;

/**
 * The answers of the student record form of an enrolment: support in Portuguese, PALOP or East
 * Timor student, grant, institutional and country agreements (each with its description).
 */
public class BoletimMatriculaUCData extends PdfData {

	private String	apoioLingPort;
	private String	apoioLingPortDesc;
	private String	palopTimor;
	private String	bolseiro;
	private String	acordo;
	private String	acordoDesc;
	private String	acordoPais;
	private String	acordoPaisDesc;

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

	public String getPalopTimor() {
		return palopTimor;
	}

	public void setPalopTimor(String palopTimor) {
		this.palopTimor = palopTimor;
	}

	public String getBolseiro() {
		return bolseiro;
	}

	public void setBolseiro(String bolseiro) {
		this.bolseiro = bolseiro;
	}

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
}
