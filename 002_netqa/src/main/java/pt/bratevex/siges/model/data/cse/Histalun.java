package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * A student's record of a school year in a course (T_HISTALUN); its key (year, course, student) is
 * its own.
 */
public class Histalun implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	private Long				codeCurso;

	private Long				codeAluno;

	private Alunos				alunos;

	public Alunos getAlunos() {
		return alunos;
	}
}
