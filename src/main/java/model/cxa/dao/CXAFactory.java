package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ContaCorrenteData;
import model.cxa.ItemContaCorrenteData;
import model.cxa.MoedaData;
import util.sql.OrderByClause;

/**
 * The current accounts: accounts, the items they owe and currencies.
 */
public interface CXAFactory {

	/** The type of a student's account. */
	Integer TIPO_CONTA_ALUNO = 1;

	OrderByClause getNewOrderByClause(int maxProps);

	/**
	 * In the Oracle implementation, the holder's accounts are ordered open before closed, newest
	 * first, and the first one is returned.
	 */
	ContaCorrenteData findContaCorrente(Integer tipoConta, Long codAluno) throws SQLException;

	ContaCorrenteData findContaCorrente(Long codConta) throws SQLException;

	/** The items the account owes; orderBy may be null. */
	ArrayList<ItemContaCorrenteData> findItemsDivida(Long nrConta, OrderByClause orderBy) throws SQLException;

	long countItemsDivida(Long nrConta) throws SQLException;

	MoedaData getMoeda(Integer cdMoeda) throws SQLException;
}
