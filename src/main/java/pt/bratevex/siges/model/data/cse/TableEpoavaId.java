/*
 * Holds the two-part key of an evaluation season, a group code and a season code, and Relations
 * has a path method for each.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of an evaluation season (CSE.T_TBEPOAVA).
 */
public class TableEpoavaId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * This is an Integer, whereas the other key classes here use Long for their numeric codes.
	 */
	private Integer	codeGruava;

	private Integer	codeAvalia;

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEGRUAVA() {
			return buildPath("codeGruava");
		}

		public String CODEAVALIA() {
			return buildPath("codeAvalia");
		}
	}
}
