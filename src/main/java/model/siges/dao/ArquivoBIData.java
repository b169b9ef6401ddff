/*
 * An identification archive: its code and its description.
 */
package model.siges.dao;

/**
 * An identification archive that issues identity cards.
 */
public class ArquivoBIData {

	private String cdArquivo;
	private String dsArquivo;

	public String getCdArquivo() {
		return cdArquivo;
	}

	public void setCdArquivo(String cdArquivo) {
		this.cdArquivo = cdArquivo;
	}

	public String getDsArquivo() {
		return dsArquivo;
	}

	public void setDsArquivo(String dsArquivo) {
		this.dsArquivo = dsArquivo;
	}
}
