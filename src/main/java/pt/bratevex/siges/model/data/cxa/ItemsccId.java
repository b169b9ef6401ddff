package pt.bratevex.siges.model.data.cxa;

import java.io.Serializable;

/**
 * The key of an item of a current account (T_ITEMSCC): account and item number.
 */
public class ItemsccId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Both parts are needed to pick out one item, so set both before the key is used.
	 */
	private Long				numberConta;

	private Long				itemConta;

	public void setNumberConta(Long numberConta) {
		this.numberConta = numberConta;
	}

	public void setItemConta(Long itemConta) {
		this.itemConta = itemConta;
	}
}
