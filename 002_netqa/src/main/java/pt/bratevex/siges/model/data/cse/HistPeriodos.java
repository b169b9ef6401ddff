package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * A student's record of a period of a school year in a course (T_HISTPERIODOS); its key (year,
 * period, course, student) is its own.
 */
public class HistPeriodos implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				codeLectivo;

	private String				codeDuracao;

	private Long				codeCurso;

	private Long				codeAluno;

	private Histalun			histalun;

	private TablePeriodolectivo	tablePeriodolectivo;

	public Histalun getHistalun() {
		return histalun;
	}

	public TablePeriodolectivo getTablePeriodolectivo() {
		return tablePeriodolectivo;
	}
}
