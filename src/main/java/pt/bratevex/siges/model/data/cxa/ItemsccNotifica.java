package pt.bratevex.siges.model.data.cxa;

import java.io.Serializable;
import java.util.Date;

/**
 * A notice sent about an item of a current account (T_ITEMSCC_NOTIFICA): its description (the
 * kind of notice; an item gets one of each kind), date and state; its key (account, item,
 * description) is its own.
 */
public class ItemsccNotifica implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				numberConta;

	private Long				itemConta;

	private Date				dateNotificacao;

	private String				estado;

	private String				descricao;

	/**
	 * The no-argument constructor is for the persistence layer to fill from rows; code building a
	 * notice uses the full constructor.
	 */
	protected ItemsccNotifica() {
	}

	/**
	 * The primitive longs are boxed into the fields, so neither key part can be null when built
	 * here.
	 */
	public ItemsccNotifica(long numberConta, long itemConta, Date dateNotificacao, String estado, String descricao) {
		this.numberConta = numberConta;
		this.itemConta = itemConta;
		this.dateNotificacao = dateNotificacao;
		this.estado = estado;
		this.descricao = descricao;
	}
}
