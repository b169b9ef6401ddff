/*
 * Holds a school year by its code alone, with a fluent setter and a path for the code.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A school year (TBLECTIVO); its code is like "201920".
 */
public class TableLectivo implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	public String getCodeLectivo() {
		return codeLectivo;
	}

	/**
	 * Returns this, so a year can be built in one expression, for example new
	 * TableLectivo().setCodeLectivo("201920").
	 */
	public TableLectivo setCodeLectivo(String codeLectivo) {
		this.codeLectivo = codeLectivo;
		return this;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODELECTIVO() {
			return buildPath("codeLectivo");
		}
	}
}
