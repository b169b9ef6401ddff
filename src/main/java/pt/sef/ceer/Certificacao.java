package pt.sef.ceer;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * The SEF certification service (namespace http://ceer.sef.pt/), its one port CertificacaoSoap.
 */
public interface Certificacao extends Service {

	String getCertificacaoSoapAddress();

	CertificacaoSoap getCertificacaoSoap() throws ServiceException;

	/**
	 * Gives a port bound to the given address rather than the one getCertificacaoSoapAddress
	 * returns.
	 */
	CertificacaoSoap getCertificacaoSoap(URL portAddress) throws ServiceException;
}
