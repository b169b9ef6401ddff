/*
 * Bean of a staff member's code, full name and title, as FuncionarioOracleHome selects them.
 */
package model.csp.dao;

/**
 * A staff member's personal data.
 */
public class FuncionarioData {

	/**
	 * Kept as a String, though lookups take the code as an Integer.
	 */
	private String codFunc;
	private String nome;
	private String titulo;

	public String getCodFunc() {
		return codFunc;
	}

	public void setCodFunc(String codFunc) {
		this.codFunc = codFunc;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
}
