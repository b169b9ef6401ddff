/*
 * Maps a staff member to its person and its class assignments, and builds the attribute paths used
 * to query it. FK() opens a Relations with no path, and each relation method passes its field name
 * through buildPath and wraps the result in the target type's Relations, so chains run on into
 * Individuo and DocTurma.
 */
package pt.bratevex.siges.model.data.csp;

import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csd.DocTurma;
import pt.bratevex.siges.model.data.siges.Individuo;

/**
 * A member of staff, teachers among them (CSP.T_FUNCIONARIOS).
 */
public class Funcionarios {

	private Long			codeFuncionario;

	private Individuo		individuo;

	/**
	 * Both flags are held as strings, not booleans.
	 */
	private String			docente, activo;

	private Set<DocTurma>	docTurmas;

	public Long getCodeFuncionario() {
		return codeFuncionario;
	}

	public Individuo getIndividuo() {
		return individuo;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEFUNCIONARIO() {
			return buildPath("codeFuncionario");
		}

		public Individuo.Relations individuo() {
			return new Individuo.Relations(buildPath("individuo"));
		}

		public DocTurma.Relations docTurmas() {
			return new DocTurma.Relations(buildPath("docTurmas"));
		}
	}
}
