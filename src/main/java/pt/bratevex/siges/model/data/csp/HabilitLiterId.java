/*
 * Holds the two-part key of a staff member's qualification, staff member code and level, as a
 * Serializable value, with paths reached from HabilitLiter.Relations.id().
 */
package pt.bratevex.siges.model.data.csp;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a staff member's qualification.
 */
public class HabilitLiterId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long	codeFuncionario;

	private Integer	codeNivel;

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEFUNCIONARIO() {
			return buildPath("codeFuncionario");
		}

		public String CODENIVEL() {
			return buildPath("codeNivel");
		}
	}
}
