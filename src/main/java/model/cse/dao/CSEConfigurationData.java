/*
 * Holds the one setting the program reads from the configuration row, as a String with plain
 * accessors.
 */
package model.cse.dao;

/**
 * Settings of academic records.
 */
public class CSEConfigurationData {

	private String mostraNotaNaoValidada;

	public String getMostraNotaNaoValidada() {
		return mostraNotaNaoValidada;
	}

	public void setMostraNotaNaoValidada(String mostraNotaNaoValidada) {
		this.mostraNotaNaoValidada = mostraNotaNaoValidada;
	}
}
