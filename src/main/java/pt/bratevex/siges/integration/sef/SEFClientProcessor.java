package pt.bratevex.siges.integration.sef;

import java.io.IOException;
import java.rmi.RemoteException;

import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.siges.TableNaciona;
import pt.sef.ceer.CertificacaoSoapProxy;
import pt.sef.ceer.DadosPedidoCertificacao;
import pt.sef.ceer.ResultadoCertificacao;

import util.system.SystemUtil;

/**
 * Asks the SEF certification service about a student, at the address of the setting
 * "sef.certificacao.endpoint" (read at each call).
 */
public class SEFClientProcessor {

	public static final String	ENDPOINT	= "sef.certificacao.endpoint";

	private SEFClientProcessor() {
	}

	/** The answer of the service for the student's full name and nationality. */
	public static ResultadoCertificacao certificaAluno(Alunos aluno) throws IOException {
		String endpoint = SystemUtil.getResourceAsProperties("SigesNet.properties").getProperty(ENDPOINT);
		// A missing or blank setting fails before any request is built. RemoteException is an
		// IOException, which fits the declared throws.
		if (endpoint == null || endpoint.trim().isEmpty()) {
			throw new RemoteException("No setting " + ENDPOINT);
		}
		TableNaciona naciona = aluno.getIndividuo().getTableNacionaByCdNaciona();
		DadosPedidoCertificacao pedido = new DadosPedidoCertificacao();
		pedido.setNomeCompleto(aluno.getIndividuo().getNome());
		// A student with no nationality is still sent, with a null nationality, rather than
		// failing.
		pedido.setNacionalidade(naciona == null ? null : naciona.getIso());
		// Trimmed, since the check above only trims to test the value.
		return new CertificacaoSoapProxy(endpoint.trim()).certificaAluno(pedido);
	}
}
