/*
 * Maps a student as a person in one course, keyed by AlunosId (course code and student number) and
 * linked to the Individuo and the Cursos. Relations builds paths through the key, the person and
 * the course.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.siges.Individuo;

/**
 * A student: a person in a course (T_ALUNOS).
 */
public class Alunos implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The key pairs course and student number, for example course 12 with student 345;
	 * FK().id().CODEALUNO() addresses the number part.
	 */
	private AlunosId			id;

	private Individuo			individuo;

	private Cursos				cursos;

	public AlunosId getId() {
		return id;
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

		public AlunosId.Relations id() {
			return new AlunosId.Relations(buildPath("id"));
		}

		public Individuo.Relations individuo() {
			return new Individuo.Relations(buildPath("individuo"));
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(buildPath("cursos"));
		}
	}
}
