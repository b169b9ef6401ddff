package pt.bratevex.siges.model.data.lnd;

import java.io.Serializable;

import pt.bratevex.siges.model.data.cse.TablePeriodos;

/**
 * A grade sheet (T_PAUTAS) of a period.
 */
public class Pautas implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				codePauta;

	private TablePeriodos		tablePeriodos;

	public TablePeriodos getTablePeriodos() {
		return tablePeriodos;
	}
}
