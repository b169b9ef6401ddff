package pt.bratevex.siges.model.data.cse;

import java.math.BigDecimal;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.IdiomasDic;

/**
 * A curricular unit of a plan's branch (CSE.T_PLANDISC): its ECTS credits, whether active, its language,
 * its kind in the plan's structure and its option group.
 */
public class Plandisc {

	private PlandiscId				id;

	private BigDecimal				numberCreEur;

	private String					codeActiva;

	private Ramos					ramos;

	private TableDiscip				tableDiscip;

	private IdiomasDic				idiomasDic;

	private TableEstruturaDiscip	tableEstruturaDiscip;

	private TableGrupos				tableGrupos;

	private Set<PlandiscAtrib>		plandiscAtribs;

	public PlandiscId getId() {
		return id;
	}

	public Ramos getRamos() {
		return ramos;
	}

	public TableEstruturaDiscip getTableEstruturaDiscip() {
		return tableEstruturaDiscip;
	}

	public TableGrupos getTableGrupos() {
		return tableGrupos;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String NUMBERCREEUR() {
			return buildPath("numberCreEur");
		}

		public String CODEACTIVA() {
			return buildPath("codeActiva");
		}

		public PlandiscId.Relations id() {
			return new PlandiscId.Relations(buildPath("id"));
		}

		public Ramos.Relations ramos() {
			return new Ramos.Relations(buildPath("ramos"));
		}

		public TableDiscip.Relations tableDiscip() {
			return new TableDiscip.Relations(buildPath("tableDiscip"));
		}

		public IdiomasDic.Relations idiomasDic() {
			return new IdiomasDic.Relations(buildPath("idiomasDic"));
		}

		public TableEstruturaDiscip.Relations tableEstruturaDiscip() {
			return new TableEstruturaDiscip.Relations(buildPath("tableEstruturaDiscip"));
		}

		public TableGrupos.Relations tableGrupos() {
			return new TableGrupos.Relations(buildPath("tableGrupos"));
		}

		public PlandiscAtrib.Relations plandiscAtribs() {
			return new PlandiscAtrib.Relations(buildPath("plandiscAtribs"));
		}

	}
}
