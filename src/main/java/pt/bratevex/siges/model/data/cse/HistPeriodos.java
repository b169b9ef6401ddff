package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A student's record of a period of a school year in a course (T_HISTPERIODOS); its key (year,
 * period, course, student) is its own.
 */
public class HistPeriodos implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The key fields live in the entity itself. HistalunId has the same fields without
	 * codeDuracao.
	 */
	private String				codeLectivo;

	private String				codeDuracao;

	private Long				codeCurso;

	private Long				codeAluno;

	/**
	 * The year's record, whose key is these fields without the period.
	 */
	private Histalun			histalun;

	private TablePeriodolectivo	tablePeriodolectivo;

	public Histalun getHistalun() {
		return histalun;
	}

	public TablePeriodolectivo getTablePeriodolectivo() {
		return tablePeriodolectivo;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Histalun.Relations histalun() {
			return new Histalun.Relations(buildPath("histalun"));
		}
	}
}
