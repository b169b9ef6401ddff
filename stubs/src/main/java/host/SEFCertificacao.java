/*
 * Stand-in for the SEF certification web service (pt.sef.ceer, namespace http://ceer.sef.pt/), a
 * servlet of the start at /SEFCertificacao answering SOAP 1.1: CertificaAluno accepts the enrolment
 * of a resident it certifies (table sef_residente: full name and nationality ISO code), forwards
 * any other to SEF, and does not analyse a request without name or nationality.
 */
package host;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

@SuppressWarnings("serial")
public class SEFCertificacao extends HttpServlet {

	private static final String	NS	= "http://ceer.sef.pt/";

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			doc = factory.newDocumentBuilder().parse(req.getInputStream());
		} catch (Exception e) {
			throw new IOException("Not a SOAP request", e);
		}
		String body;
		if (doc.getElementsByTagNameNS(NS, "CertificaAluno").getLength() == 1) {
			String nome = value(doc, "nomeCompleto");
			String nacionalidade = value(doc, "nacionalidade");
			String resposta = "Nao_Analisado";
			String erro = "";
			if (nome.isEmpty() || nacionalidade.isEmpty()) {
				erro = "<mensagem_Erro>Pedido sem nome ou nacionalidade</mensagem_Erro>";
			} else {
				resposta = HostSql.first("SELECT 1 FROM sef_residente WHERE UPPER(nome_completo) = UPPER(?) AND UPPER(nacionalidade) = UPPER(?)",
						rs -> rs.getInt(1), nome, nacionalidade) != null ? "Aceitar_Matricula" : "Encaminhar_SEF";
			}
			body = "<CertificaAlunoResponse xmlns=\"" + NS + "\"><CertificaAlunoResult><resposta>" + resposta + "</resposta>" + erro
					+ "</CertificaAlunoResult></CertificaAlunoResponse>";
		} else {
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Unknown operation</faultstring></soap:Fault>";
		}
		resp.setContentType("text/xml;charset=UTF-8");
		resp.getWriter().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>");
	}

	private static String value(Document doc, String name) {
		Node node = doc.getElementsByTagNameNS("*", name).item(0);
		return node == null ? "" : node.getTextContent().trim();
	}
}
