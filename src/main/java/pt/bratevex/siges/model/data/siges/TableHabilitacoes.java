/*
 * Maps a qualification entry, its code and name; it is read here only as paths, reached from
 * HabilitLiter.Relations.tableHabilitacoes().
 */
package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A qualification (SIGES.T_TBHABILITACOES).
 */
public class TableHabilitacoes {

	private Long	codeHabilitacao;

	private String	descHabilitacao;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEHABILITACAO() {
			return buildPath("codeHabilitacao");
		}

		public String DESCHABILITACAO() {
			return buildPath("descHabilitacao");
		}
	}
}
