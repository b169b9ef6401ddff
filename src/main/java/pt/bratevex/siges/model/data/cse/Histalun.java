/*
 * Holds a student's record of a school year in a course: the composite key in HistalunId, the
 * student and course it links, and credit and unit counts. Relations turns a chain such as
 * Histalun.FK().alunos() into path strings, and each name given to buildPath equals a field name,
 * so renaming a field means changing its string too.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;
import java.math.BigDecimal;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A student's record of a school year in a course (T_HISTALUN).
 */
public class Histalun implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private HistalunId			id;

	private String				codeActCse;

	private Alunos				alunos;

	private Cursos				cursos;

	public Alunos getAlunos() {
		return alunos;
	}

	public Cursos getCursos() {
		return cursos;
	}

	/**
	 * Starts a path chain with a null path, which the relation methods below extend.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public HistalunId.Relations id() {
			return new HistalunId.Relations(buildPath("id"));
		}

		public Alunos.Relations alunos() {
			return new Alunos.Relations(buildPath("alunos"));
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(buildPath("cursos"));
		}
	}

	private Integer	codeASCur;

	private BigDecimal	numberCreEur;

	private BigDecimal	numberCreEurApr;

	private Integer	numberDiscip;

	private Integer	numberDisApr;
}
