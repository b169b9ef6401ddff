package pt.sef.ceer;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The port of the SEF certification service.
 */
public interface CertificacaoSoap extends Remote {

	ResultadoCertificacao certificaAluno(DadosPedidoCertificacao pedidoCertificacao) throws RemoteException;

	/**
	 * Takes nothing and returns a string; no student data is sent.
	 */
	String olaMundo() throws RemoteException;
}
