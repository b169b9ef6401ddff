package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * An enrolment of a student in a unit (T_INSCRI), in the student's record of a period; its key
 * (year, period, course, student, unit) is its own.
 */
public class Inscri implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	private String				codeDuracao;

	private Long				codeCurso;

	private Long				codeAluno;

	private Long				codeDiscip;

	private HistPeriodos		histPeriodos;

	public HistPeriodos getHistPeriodos() {
		return histPeriodos;
	}
}
