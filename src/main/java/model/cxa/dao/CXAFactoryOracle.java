/*
 * Implements CXAFactory by handing each call to the singleton home of its table:
 * ContaCorrenteOracleHome for accounts, ItemContaCorrenteOracleHome for owed items and
 * MoedaOracleHome for currencies. No state is kept between calls.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ContaCorrenteData;
import model.cxa.ItemContaCorrenteData;
import model.cxa.MoedaData;
import util.sql.OracleOrderByClause;
import util.sql.OrderByClause;

/**
 * Oracle-backed CXAFactory: each call forwards to an Oracle home of this package.
 */
public class CXAFactoryOracle implements CXAFactory {

	@Override
	public OrderByClause getNewOrderByClause(int maxProps) {
		// An Oracle clause, which SigesQuery.order applies to the query to sort and page it.
		return new OracleOrderByClause(maxProps);
	}

	@Override
	public ContaCorrenteData findContaCorrente(Integer tipoConta, Long codAluno) throws SQLException {
		// If the holder has several accounts, the first row is returned: an open one (null close
		// date) before closed ones, then the highest number. Returns null when there is none.
		return ContaCorrenteOracleHome.getHome().findContaCorrente(tipoConta, codAluno);
	}

	@Override
	public ContaCorrenteData findContaCorrente(Long codConta) throws SQLException {
		return ContaCorrenteOracleHome.getHome().findContaCorrente(codConta);
	}

	@Override
	public ArrayList<ItemContaCorrenteData> findItemsDivida(Long nrConta, OrderByClause orderBy) throws SQLException {
		// A null orderBy lists all owed items by due date, then by item number.
		return ItemContaCorrenteOracleHome.getHome().findItemsDivida(nrConta, orderBy);
	}

	@Override
	public long countItemsDivida(Long nrConta) throws SQLException {
		return ItemContaCorrenteOracleHome.getHome().countItemsDivida(nrConta);
	}

	@Override
	public MoedaData getMoeda(Integer cdMoeda) throws SQLException {
		return MoedaOracleHome.getHome().getMoedaBycdMoeda(cdMoeda);
	}
}
