/*
 * Pages with LIMIT and OFFSET, so page 3 of 10 rows gives LIMIT 10 OFFSET 20.
 */
package util.sql;

public class PGOrderByClause extends OrderByClause {

	public PGOrderByClause(int maxProps) {
		super(maxProps);
	}

	@Override
	protected String page(String orderedQuery, int first, int count) {
		return orderedQuery + " LIMIT " + count + " OFFSET " + first;
	}
}
