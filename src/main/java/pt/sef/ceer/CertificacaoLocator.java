/*
 * Axis client-side service locator for one SOAP port named CertificacaoSoap, handing out stubs
 * bound to an endpoint address and a port name held in instance fields. The instance initializer
 * sets the default address and port name before any constructor body runs, so all three
 * constructors start from the same values. The setters change those fields, and only stubs created
 * afterwards pick up the new address. Callers reach a stub either through getCertificacaoSoap or
 * through the generic getPort overloads.
 */
package pt.sef.ceer;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class CertificacaoLocator extends Service implements Certificacao
{

	public CertificacaoLocator()
	{
	}

	public CertificacaoLocator(EngineConfiguration config)
	{
		super(config);
	}

	public CertificacaoLocator(String wsdlLoc, QName sName)
		throws ServiceException
	{
		super(wsdlLoc, sName);
	}

	public CertificacaoSoap getCertificacaoSoap() throws ServiceException {
		URL endpoint;
        try {
            // The stored address string is parsed here, so a malformed value set through a setter
            // surfaces as a ServiceException wrapping the MalformedURLException.
            endpoint = new URL(CertificacaoSoap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getCertificacaoSoap(endpoint);
	}

	public CertificacaoSoap getCertificacaoSoap(URL portAddress)
		throws ServiceException
	{
		try
		{
			CertificacaoSoapStub _stub = new CertificacaoSoapStub(portAddress, this);
			_stub.setPortName(getCertificacaoSoapWSDDServiceName());
			return _stub;
		}
		catch (AxisFault e)
		{
			// An AxisFault while building the stub is not rethrown; the caller receives null
			// instead of a stub.
			return null;
		}
	}

	public String getCertificacaoSoapAddress()
	{
		return CertificacaoSoap_address;
	}

	public String getCertificacaoSoapWSDDServiceName()
	{
		return CertificacaoSoapWSDDServiceName;
	}

	public void setCertificacaoSoapWSDDServiceName(String name)
	{
		CertificacaoSoapWSDDServiceName = name;
	}

	public Remote getPort(Class serviceEndpointInterface)
		throws ServiceException
	{
		try
		{
			// Only CertificacaoSoap or a subtype of it passes this test; a null interface makes
			// isAssignableFrom throw, which the catch below wraps in a ServiceException.
			if (CertificacaoSoap.class.isAssignableFrom(serviceEndpointInterface)) {
				CertificacaoSoapStub _stub = new CertificacaoSoapStub(new URL(CertificacaoSoap_address), this);
				_stub.setPortName(getCertificacaoSoapWSDDServiceName());
				return _stub;
			}
		}
		catch (Throwable t)
		{
			throw new ServiceException(t);
		}
		throw new ServiceException((new StringBuilder("There is no stub implementation for the interface:  ")).append(serviceEndpointInterface != null ? serviceEndpointInterface.getName() : "null").toString());
	}

	public Remote getPort(QName portName, Class serviceEndpointInterface)
		throws ServiceException
	{
		// Without a port name, the interface alone decides which stub is returned.
		if (portName == null)
			return getPort(serviceEndpointInterface);
		String inputPortName = portName.getLocalPart();
		// A matching local part returns a stub on the current address through getCertificacaoSoap,
		// ignoring the interface argument.
		if ("CertificacaoSoap".equals(inputPortName))
			return getCertificacaoSoap();
		// For any other port name, a stub is built from the interface and then relabelled with the
		// full QName given, so an unknown name still yields a CertificacaoSoap stub if the
		// interface fits.
		Remote _stub = getPort(serviceEndpointInterface);
		((Stub)_stub).setPortName(portName);
		return _stub;
	}

	public Iterator getPorts()
	{
		// The port set is built lazily on the first call and reused; it holds the single
		// CertificacaoSoap QName in the service namespace.
		if (ports == null)
		{
			ports = new HashSet();
			ports.add(new QName("http://ceer.sef.pt/", "CertificacaoSoap"));
		}
		return ports.iterator();
	}

	public QName getServiceName()
	{
		return new QName("http://ceer.sef.pt/", "Certificacao");
	}

	public void setCertificacaoSoapEndpointAddress(String address)
	{
		CertificacaoSoap_address = address;
	}

	public void setEndpointAddress(String portName, String address)
		throws ServiceException
	{
		// Only the CertificacaoSoap port is known; any other name, including null, raises a
		// ServiceException.
		if ("CertificacaoSoap".equals(portName))
			setCertificacaoSoapEndpointAddress(address);
		else
			throw new ServiceException((new StringBuilder(" Cannot set Endpoint Address for Unknown Port")).append(portName).toString());
	}

	public void setEndpointAddress(QName portName, String address)
		throws ServiceException
	{
		// The namespace of the QName is ignored; only its local part is matched.
		setEndpointAddress(portName.getLocalPart(), address);
	}

	private String CertificacaoSoap_address;
	private String CertificacaoSoapWSDDServiceName;
	private HashSet ports;

	{
		// Default endpoint address used by every new stub until setEndpointAddress or
		// setCertificacaoSoapEndpointAddress replaces it.
		CertificacaoSoap_address = "http://certificacao-dev.example/certificacao.asmx";
		CertificacaoSoapWSDDServiceName = "CertificacaoSoap";
		ports = null;
	}
}
