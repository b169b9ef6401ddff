/*
 * Composite key of a student: a course code plus a student number. The fields are set only through
 * the constructor and are read through getters, and Relations gives paths for both parts.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a student (T_ALUNOS): course and student number.
 */
public class AlunosId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				codeCurso;

	private Long				codeAluno;

	/**
	 * Leaves both parts null; no setters are declared to fill them afterwards.
	 */
	public AlunosId() {
	}

	/**
	 * Argument order is course first, then student: new AlunosId(12L, 345L) is student 345 of
	 * course 12.
	 */
	public AlunosId(Long codeCurso, Long codeAluno) {
		this.codeCurso = codeCurso;
		this.codeAluno = codeAluno;
	}

	public Long getCodeCurso() {
		return codeCurso;
	}

	public Long getCodeAluno() {
		return codeAluno;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String CODEALUNO() {
			return buildPath("codeAluno");
		}
	}
}
