package pt.sef.ceer;

import java.io.Serializable;

/**
 * The request of a certification: the student's full name and the ISO code of the nationality.
 */
public class DadosPedidoCertificacao implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				nomeCompleto;

	private String				nacionalidade;

	/**
	 * The bean serializer maps each getter and setter pair to an element, so renaming one changes
	 * the message.
	 */
	public String getNomeCompleto() {
		return nomeCompleto;
	}

	public void setNomeCompleto(String nomeCompleto) {
		this.nomeCompleto = nomeCompleto;
	}

	public String getNacionalidade() {
		return nacionalidade;
	}

	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}
}
