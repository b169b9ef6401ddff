package pt.bratevex.siges.model.data.cxa;

import java.io.Serializable;
import java.util.Date;

/**
 * An item (a charge) of a current account (T_ITEMSCC), and its due date.
 */
public class Itemscc implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The key is the pair of account and item number; the account also appears as the
	 * contascorrentes relation.
	 */
	private ItemsccId			id;

	private Contascorrentes		contascorrentes;

	private Date				dateVencimento;

	public Contascorrentes getContascorrentes() {
		return contascorrentes;
	}

	public Date getDateVencimento() {
		return dateVencimento;
	}
}
