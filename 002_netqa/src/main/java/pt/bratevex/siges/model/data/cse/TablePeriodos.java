package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * A period code (annual, first semester, ...) and its name (T_TBDURACAO).
 */
public class TablePeriodos implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeDuracao;

	private String				descPeriodo;

	public String getDescPeriodo() {
		return descPeriodo;
	}
}
