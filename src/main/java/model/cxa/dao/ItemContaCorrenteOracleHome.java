package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ItemContaCorrenteData;
import model.dao.DaoHome;
import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * The items of a current account still owed (CXA.T_ITEMSCC with VL_DIVIDA above 0). A list sorts
 * on the aliases Descricao, Tipo, DataVencimento, Total, TotalPago, TotalDivida and Atraso (the
 * days past the due date); by default by due date.
 */
public class ItemContaCorrenteOracleHome extends DaoHome<ItemContaCorrenteData> {

	/**
	 * Atraso is whole days when DT_VENCIMENTO has no time part: an item due three days ago gives
	 * 3, and one not yet due gives a negative number. TotalPago is VL_MONTANTE minus VL_DIVIDA, so
	 * 100 minus 40 gives 60. 'FM999,999,990.00' turns 1234.5 into "1,234.50", followed by a space
	 * and the sigla.
	 */
	private static final String Q_DIVIDA = "SELECT I.NR_CONTA AS CodConta, I.ITEM_CONTA AS ItemConta, I.DS_ITEM AS Descricao,"
			+ " I.CD_TIPO_ITEM AS Tipo, I.DT_VENCIMENTO AS DataVencimento,"
			+ " TO_CHAR(I.DT_VENCIMENTO, 'DD-MM-YYYY') AS DataVencimentoFormato3,"
			+ " I.VL_MONTANTE AS Total, TO_CHAR(I.VL_MONTANTE, 'FM999,999,990.00') || ' ' || M.DS_SIGLA AS DescTotal,"
			+ " I.VL_MONTANTE - I.VL_DIVIDA AS TotalPago,"
			+ " TO_CHAR(I.VL_MONTANTE - I.VL_DIVIDA, 'FM999,999,990.00') || ' ' || M.DS_SIGLA AS DescTotalPago,"
			+ " I.VL_DIVIDA AS TotalDivida, TO_CHAR(I.VL_DIVIDA, 'FM999,999,990.00') || ' ' || M.DS_SIGLA AS DescTotalDivida,"
			+ " TRUNC(SYSDATE) - I.DT_VENCIMENTO AS Atraso"
			+ " FROM CXA.T_ITEMSCC I LEFT JOIN CXA.T_TBMOEDAS M ON M.CD_MOEDA = I.CD_MOEDA"
			+ " WHERE I.NR_CONTA = ? AND I.VL_DIVIDA > 0";

	/**
	 * ItemConta breaks ties between items due the same day.
	 */
	private static final String ORDER = " ORDER BY DataVencimento, ItemConta";

	private static final ItemContaCorrenteOracleHome instance = new ItemContaCorrenteOracleHome();

	public static ItemContaCorrenteOracleHome getHome() {
		return instance;
	}

	/** The items the account owes, ordered and paged by the clause (null: by due date, all). */
	public ArrayList<ItemContaCorrenteData> findItemsDivida(Long nrConta, OrderByClause orderBy) throws SQLException {
		// A null nrConta binds NULL, which matches no account, so the list comes back empty.
		SigesQuery query = new SigesQuery(Q_DIVIDA, nrConta);
		return SigesQuery.list(this, ItemContaCorrenteData.class, query.ordered(orderBy, ORDER), query.args());
	}

	/**
	 * Counts the same rows findItemsDivida lists, without order or paging.
	 */
	public long countItemsDivida(Long nrConta) throws SQLException {
		return new SigesQuery(Q_DIVIDA, nrConta).count();
	}
}
