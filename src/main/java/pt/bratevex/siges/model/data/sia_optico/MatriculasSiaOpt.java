/*
 * Maps an online enrolment keyed by school year and registration number, and the student record
 * that shares that key and links to the student. Path builds dotted attribute names without a
 * shared base class: FK() starts with no path, each step returns a new Path with one more name,
 * and a terminal method returns the finished string.
 */
package pt.bratevex.siges.model.data.sia_optico;

import java.io.Serializable;

import pt.bratevex.siges.model.data.cse.Alunos;

/**
 * An online enrolment (SIA_OPTICO.T_MATRICULAS) and its student's record (T_PRE_HISTALUN).
 */
public class MatriculasSiaOpt implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/** The key (school year, registration number), shared by the record. */
	public static class Id implements Serializable {

		private static final long	serialVersionUID	= 1L;

		private String				codeLectivo;

		private Long				numberMatricula;

		public String getCodeLectivo() {
			return codeLectivo;
		}

		public Long getNumberMatricula() {
			return numberMatricula;
		}

		@Override
		public boolean equals(Object other) {
			// Compares both parts by value; both must be set, as equals is called on them
			// directly.
			return other instanceof Id && codeLectivo.equals(((Id) other).codeLectivo) && numberMatricula.equals(((Id) other).numberMatricula);
		}

		@Override
		public int hashCode() {
			// Combines the two hashes with the usual 31 multiplier, so ids equal by equals get
			// equal hashes.
			return codeLectivo.hashCode() * 31 + numberMatricula.hashCode();
		}
	}

	/** The student's record of the enrolment. */
	public static class PreHistalun implements Serializable {

		private static final long	serialVersionUID	= 1L;

		private Id					id;

		private Alunos				alunos;
	}

	/** The paths of the attributes (FK().preHistalun().alunos().id().CODEALUNO() is "preHistalun.alunos.id.codeAluno"). */
	public static class Path {

		/**
		 * Final, so each Path is immutable and a prefix can be reused in several chains.
		 */
		private final String	path;

		private Path(String path) {
			this.path = path;
		}

		private Path to(String name) {
			// A null path marks the root, so the first name is taken as is:
			// FK().id().CODELECTIVO() gives "id.codeLectivo".
			return new Path(path == null ? name : path + "." + name);
		}

		/**
		 * Steps are not checked against the entity, so any order of calls builds a string.
		 */
		public Path id() {
			return to("id");
		}

		public Path preHistalun() {
			return to("preHistalun");
		}

		public Path alunos() {
			return to("alunos");
		}

		public String CODELECTIVO() {
			return to("codeLectivo").path;
		}

		public String CODEALUNO() {
			return to("codeAluno").path;
		}

		public String CODECURSO() {
			return to("codeCurso").path;
		}
	}

	private Id			id;

	private PreHistalun	preHistalun;

	public static Path FK() {
		return new Path(null);
	}

	public Id getId() {
		return id;
	}
}
