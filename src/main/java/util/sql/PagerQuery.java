package util.sql;

/**
 * The page of a query's rows that a list shows.
 */
public class PagerQuery {

	private int rowsPerPage;

	private int page = 0;

	public PagerQuery(int rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public void setRowsPerPage(int rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	/**
	 * The page asked for, from 1; 0 when the whole result is wanted.
	 */
	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * The number of pages that the given number of rows fills; an empty result still has one.
	 */
	public int getTotalPages(long totalRows) {
		// A rowsPerPage that is not positive also gives one page, which avoids dividing by zero.
		if (totalRows <= 0 || rowsPerPage <= 0) {
			return 1;
		}
		// Ceiling division done in long. Example: 25 rows of 10 give 3 pages.
		return (int) ((totalRows + rowsPerPage - 1) / rowsPerPage);
	}
}
