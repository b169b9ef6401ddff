/*
 * Composite key of a grade: school year and period as strings, and course, student, unit,
 * codeGruAva and codeAvalia as numbers. The class has only setters, so a key is built field by
 * field before it is used.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * The key of a grade (T_AVALUNO): year, period, course, student, unit and evaluation season.
 */
public class AvalunoId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	private String				codeDuracao;

	private Long				codeCurso;

	/**
	 * Together with codeCurso, this holds the same pair of values as an AlunosId.
	 */
	private Long				codeAluno;

	private Long				codeDiscip;

	private Long				codeGruAva;

	private Long				codeAvalia;

	public void setCodeLectivo(String codeLectivo) {
		this.codeLectivo = codeLectivo;
	}

	public void setCodeDuracao(String codeDuracao) {
		this.codeDuracao = codeDuracao;
	}

	public void setCodeCurso(Long codeCurso) {
		this.codeCurso = codeCurso;
	}

	public void setCodeAluno(Long codeAluno) {
		this.codeAluno = codeAluno;
	}

	public void setCodeDiscip(Long codeDiscip) {
		this.codeDiscip = codeDiscip;
	}

	public void setCodeGruAva(Long codeGruAva) {
		this.codeGruAva = codeGruAva;
	}

	public void setCodeAvalia(Long codeAvalia) {
		this.codeAvalia = codeAvalia;
	}
}
