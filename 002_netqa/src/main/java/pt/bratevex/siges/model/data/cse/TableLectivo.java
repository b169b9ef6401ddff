package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * A school year (TBLECTIVO); its code is like "201920".
 */
public class TableLectivo implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	public String getCodeLectivo() {
		return codeLectivo;
	}

	public TableLectivo setCodeLectivo(String codeLectivo) {
		this.codeLectivo = codeLectivo;
		return this;
	}
}
