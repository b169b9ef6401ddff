package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * A period of a school year (T_PERIODOLECTIVO); its key (year, period) is its own.
 */
public class TablePeriodolectivo implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Year and period together form the key; the period's name comes from tablePeriodos.
	 */
	private String				codeLectivo;

	private String				codeDuracao;

	private TablePeriodos		tablePeriodos;

	public TablePeriodos getTablePeriodos() {
		return tablePeriodos;
	}
}
