package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A period code (annual, first semester, ...) and its name (T_TBDURACAO).
 */
public class TablePeriodos implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The period code as a String; descPeriodo holds its name.
	 */
	private String				codePeriodo;

	private String				descPeriodo;

	public String getDescPeriodo() {
		return descPeriodo;
	}

	/**
	 * Root of a chain, for paths on this table directly; other entities reach it through their
	 * tablePeriodos().
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEPERIODO() {
			return buildPath("codePeriodo");
		}

		public String DESCPERIODO() {
			return buildPath("descPeriodo");
		}
	}
}
