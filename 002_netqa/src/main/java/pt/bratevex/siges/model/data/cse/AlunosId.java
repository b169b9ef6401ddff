package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * The key of a student (T_ALUNOS): course and student number.
 */
public class AlunosId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				codeCurso;

	private Long				codeAluno;

	public AlunosId() {
	}

	public AlunosId(Long codeCurso, Long codeAluno) {
		this.codeCurso = codeCurso;
		this.codeAluno = codeAluno;
	}

	public Long getCodeAluno() {
		return codeAluno;
	}
}
