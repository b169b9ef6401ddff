package pt.bratevex.siges.model.data.cse;

import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A curricular unit (CSE.T_TBDISCIP).
 */
public class TableDiscip {

	private Long		codeDiscip;

	private String		descDiscip;

	private String		activa, codePublico;

	private Set<Turmas>	turmas;

	public Long getCodeDiscip() {
		return codeDiscip;
	}

	public String getDescDiscip() {
		return descDiscip;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEDISCIP() {
			return buildPath("codeDiscip");
		}

		public String DESCDISCIP() {
			return buildPath("descDiscip");
		}

		public Turmas.Relations turmas() {
			return new Turmas.Relations(buildPath("turmas"));
		}
	}
}
