package pt.sef.ceer;

import java.io.Serializable;

/**
 * The answer of a certification, with the error message of a request that was not analysed.
 */
public class ResultadoCertificacao implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private TipoResposta		resposta;

	/**
	 * The underscore is part of the element name the bean maps, so the property has to keep it.
	 */
	private String				mensagem_Erro;

	public TipoResposta getResposta() {
		return resposta;
	}

	public void setResposta(TipoResposta resposta) {
		this.resposta = resposta;
	}

	public String getMensagem_Erro() {
		return mensagem_Erro;
	}

	public void setMensagem_Erro(String mensagem_Erro) {
		this.mensagem_Erro = mensagem_Erro;
	}
}
