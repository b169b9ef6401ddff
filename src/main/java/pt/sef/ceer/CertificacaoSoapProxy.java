/*
 * Wraps a CertificacaoSoap stub from CertificacaoLocator and forwards each service call to it,
 * creating the stub lazily and keeping an endpoint address in step with it. An address given to
 * the constructor or to setEndpoint overrides the locator's default; otherwise the proxy reads the
 * stub's address back into its field.
 */
package pt.sef.ceer;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class CertificacaoSoapProxy
	implements CertificacaoSoap
{

	public CertificacaoSoapProxy()
	{
		_endpoint = null;
		certificacaoSoap = null;
		_initCertificacaoSoapProxy();
	}

	public CertificacaoSoapProxy(String endpoint)
	{
		_endpoint = null;
		certificacaoSoap = null;
		// The endpoint is stored before initialisation so the new stub is pointed at it instead of
		// at the locator's default.
		_endpoint = endpoint;
		_initCertificacaoSoapProxy();
	}

	private void _initCertificacaoSoapProxy()
	{
		// A ServiceException from the locator is swallowed, leaving certificacaoSoap null so that
		// the next call tries again.
		try
		{
			certificacaoSoap = (new CertificacaoLocator()).getCertificacaoSoap();
			// A null stub means the locator could not build one; the endpoint is then left as it
			// was.
			if (certificacaoSoap != null)
				if (_endpoint != null)
					((Stub)certificacaoSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
				else
					_endpoint = (String)((Stub)certificacaoSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
		}
		catch (ServiceException serviceexception) { }
	}

	public ResultadoCertificacao certificaAluno(DadosPedidoCertificacao pedidoCertificacao) throws RemoteException {
		// Each forwarding method retries initialisation while no stub exists.
		if (certificacaoSoap == null)
			_initCertificacaoSoapProxy();
		return certificacaoSoap.certificaAluno(pedidoCertificacao);
	}

	public CertificacaoSoap getCertificacaoSoap()
	{
		if (certificacaoSoap == null)
			_initCertificacaoSoapProxy();
		return certificacaoSoap;
	}

	public String getEndpoint()
	{
		return _endpoint;
	}

	public void setEndpoint(String endpoint)
	{
		_endpoint = endpoint;
		// With no stub yet, the address is only stored, and the next initialisation applies it.
		if (certificacaoSoap != null)
			((Stub)certificacaoSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
	}

	public String olaMundo() throws RemoteException {
		if (certificacaoSoap == null)
			_initCertificacaoSoapProxy();
		return certificacaoSoap.olaMundo();
	}

	private String _endpoint;
	private CertificacaoSoap certificacaoSoap;

	{
		// Runs before either constructor body, which then reset the same fields again.
		_endpoint = null;
		certificacaoSoap = null;
	}
}
