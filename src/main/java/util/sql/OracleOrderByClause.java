/*
 * Pages Oracle results with ROWNUM: page 2 of 10 rows keeps rows numbered up to 20, then only
 * those above 10.
 */
package util.sql;

public class OracleOrderByClause extends OrderByClause {

	public OracleOrderByClause(int maxProps) {
		super(maxProps);
	}

	@Override
	protected String page(String orderedQuery, int first, int count) {
		return "SELECT * FROM (SELECT PAGED_.*, ROWNUM AS RN_ FROM (" + orderedQuery + ") PAGED_ WHERE ROWNUM <= "
				+ (first + count) + ") WHERE RN_ > " + first;
	}
}
