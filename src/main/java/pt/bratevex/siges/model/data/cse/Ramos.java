/*
 * Holds a branch of a plan under a RamosId key of course, plan and branch, together with its name
 * and its plan. Relations builds paths from here up to Planos and, through it, on to Cursos.
 */
package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A branch of a plan (CSE.T_RAMOS).
 */
public class Ramos {

	private RamosId	id;

	private String	nameRamo;

	private Planos	planos;

	public RamosId getId() {
		return id;
	}

	public String getNameRamo() {
		return nameRamo;
	}

	public Planos getPlanos() {
		return planos;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String NAMERAMO() {
			return buildPath("nameRamo");
		}

		public RamosId.Relations id() {
			return new RamosId.Relations(buildPath("id"));
		}

		/**
		 * Chains up to the plan, for example planos().NAMEPLANO().
		 */
		public Planos.Relations planos() {
			return new Planos.Relations(buildPath("planos"));
		}

	}
}
