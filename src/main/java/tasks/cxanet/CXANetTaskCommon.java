package tasks.cxanet;

import java.sql.SQLException;

import model.cxa.ContaCorrenteData;
import model.cxa.dao.CXAFactory;
import model.cxa.dao.CXAFactoryHome;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFTrace;
import tasks.TaskContext;
import tasks.taskexceptions.ContaCorrenteException;

/**
 * What the tasks of the current account share.
 */
public final class CXANetTaskCommon {

	private CXANetTaskCommon() {
	}

	/**
	 * The current account of the request: a student's own (the student's account of the user
	 * detail cd_aluno), else the one the request names (cod_conta_corrente).
	 */
	public static ContaCorrenteData getContaCorrente(TaskContext context, DIFSession session, DIFTrace trace, boolean aluno)
			throws ContaCorrenteException {
		DIFRequest request = context.getDIFRequest();
		ContaCorrenteData conta = null;
		try {
			// A missing attribute skips the query and ends in the same "no account" exception as
			// an absent account.
			if (aluno) {
				Long cdAluno = request.getLongAttribute("cd_aluno");
				conta = cdAluno == null ? null
						: CXAFactoryHome.getFactory().findContaCorrente(CXAFactory.TIPO_CONTA_ALUNO, cdAluno);
			} else {
				Long codConta = request.getLongAttribute("cod_conta_corrente");
				conta = codConta == null ? null : CXAFactoryHome.getFactory().findContaCorrente(codConta);
			}
		} catch (SQLException e) {
			throw new ContaCorrenteException("Nao foi possivel ler a conta corrente.", e);
		}
		// A null attribute and an unknown account both throw here with a null cause. Only a
		// SQLException carries a cause.
		if (conta == null) {
			trace.doTrace("Sem conta corrente", 2);
			throw new ContaCorrenteException("Nao tem conta corrente.", null);
		}
		return conta;
	}
}
