/*
 * Calls the two operations of a SOAP port through Apache Axis. Each public method describes its
 * operation with the operation helper, builds a Call with createCall, invokes it with its
 * arguments in an array and casts the result. Nothing is cached between calls: the operation
 * description and the Call are rebuilt every time, and only the endpoint and service set in the
 * constructor are kept.
 */
package pt.sef.ceer;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;

/**
 * The Axis client of the port CertificacaoSoap: document/literal, wrapped.
 */
public class CertificacaoSoapStub extends org.apache.axis.client.Stub implements CertificacaoSoap {

	private static final String	NS	= "http://ceer.sef.pt/";

	public CertificacaoSoapStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		// When no service is given, a fresh Axis Service backs the calls.
		super.service = service == null ? new org.apache.axis.client.Service() : service;
		super.cachedEndpoint = endpointURL;
	}

	private static OperationDesc operation(String name, QName returnType, Class<?> returnClass, ParameterDesc... params) {
		OperationDesc oper = new OperationDesc();
		oper.setName(name);
		for (ParameterDesc param : params) {
			oper.addParameter(param);
		}
		oper.setReturnType(returnType);
		oper.setReturnClass(returnClass);
		// The response element is named after the operation plus Result, so CertificaAluno gives
		// CertificaAlunoResult.
		oper.setReturnQName(new QName(NS, name + "Result"));
		oper.setStyle(Style.WRAPPED);
		oper.setUse(Use.LITERAL);
		return oper;
	}

	private Call createCall(OperationDesc oper) throws RemoteException {
		try {
			Call call = super._createCall();
			call.setTargetEndpointAddress(super.cachedEndpoint);
			call.setEncodingStyle(null);
			// Every call registers bean mappings for the request and result types and an enum
			// mapping for TipoResposta, so Axis can convert the XML elements of these names to the
			// Java classes.
			call.registerTypeMapping(DadosPedidoCertificacao.class, new QName(NS, "DadosPedidoCertificacao"),
					BeanSerializerFactory.class, BeanDeserializerFactory.class);
			call.registerTypeMapping(ResultadoCertificacao.class, new QName(NS, "ResultadoCertificacao"),
					BeanSerializerFactory.class, BeanDeserializerFactory.class);
			call.registerTypeMapping(TipoResposta.class, new QName(NS, "TipoResposta"), EnumSerializerFactory.class,
					EnumDeserializerFactory.class);
			call.setOperation(oper);
			call.setUseSOAPAction(true);
			// The SOAPAction is the namespace string with the operation name appended.
			call.setSOAPActionURI(NS + oper.getName());
			call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
			call.setOperationName(new QName(NS, oper.getName()));
			setRequestHeaders(call);
			setAttachments(call);
			return call;
		} catch (Throwable t) {
			// Any failure while building the call, checked or not, is rethrown as an AxisFault.
			// AxisFault is a RemoteException, which the public methods declare.
			throw new AxisFault("Failure trying to get the Call object", t);
		}
	}

	public ResultadoCertificacao certificaAluno(DadosPedidoCertificacao pedidoCertificacao) throws RemoteException {
		QName type = new QName(NS, "DadosPedidoCertificacao");
		OperationDesc oper = operation("CertificaAluno", new QName(NS, "ResultadoCertificacao"), ResultadoCertificacao.class,
				new ParameterDesc(new QName(NS, "pedidoCertificacao"), ParameterDesc.IN, type, DadosPedidoCertificacao.class, false, false));
		return (ResultadoCertificacao) createCall(oper).invoke(new Object[] { pedidoCertificacao });
	}

	public String olaMundo() throws RemoteException {
		// OlaMundo takes no parameters and returns an XML Schema string.
		OperationDesc oper = operation("OlaMundo", new QName("http://www.w3.org/2001/XMLSchema", "string"), String.class);
		return (String) createCall(oper).invoke(new Object[0]);
	}
}
