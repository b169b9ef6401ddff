package pt.bratevex.siges.model.data.csd;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a teacher of a class (T_DOC_TURMA): the class's key and the teacher.
 */
public class DocTurmaId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * codeLectivo, codeDuracao, codeTurma and codeDiscip locate the class, and codeDocente tells
	 * its teachers apart.
	 */
	private String				codeLectivo, codeDuracao, codeTurma;

	private Long				codeDiscip, codeDocente;

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		/**
		 * Each literal repeats a field name, so keep the two equal when renaming.
		 */
		public String CODELECTIVO() {
			return buildPath("codeLectivo");
		}

		public String CODEDURACAO() {
			return buildPath("codeDuracao");
		}

		public String CODEDISCIP() {
			return buildPath("codeDiscip");
		}

		public String CODETURMA() {
			return buildPath("codeTurma");
		}

		public String CODEDOCENTE() {
			return buildPath("codeDocente");
		}
	}
}
