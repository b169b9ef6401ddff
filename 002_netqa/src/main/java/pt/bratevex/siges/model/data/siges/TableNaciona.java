package pt.bratevex.siges.model.data.siges;

import java.io.Serializable;

/**
 * A nationality, with its country's ISO code (T_TBNACIONA).
 */
public class TableNaciona implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				codeNaciona;

	private String				iso;

	public String getIso() {
		return iso;
	}
}
