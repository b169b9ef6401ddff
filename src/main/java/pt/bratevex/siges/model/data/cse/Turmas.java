package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;
import java.util.Set;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csd.DocTurma;

/**
 * A class of a curricular unit in a period of a school year (CSE.T_TURMA), with its teachers.
 */
public class Turmas implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private TurmasId			id;

	private Set<DocTurma>		docTurmas;

	/**
	 * Root of a chain; for example, FK().docTurmas() builds the path to the teachers of a class.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public TurmasId.Relations id() {
			return new TurmasId.Relations(buildPath("id"));
		}

		public DocTurma.Relations docTurmas() {
			return new DocTurma.Relations(buildPath("docTurmas"));
		}

		public TableDiscip.Relations tableDiscip() {
			return new TableDiscip.Relations(buildPath("tableDiscip"));
		}
	}

	/**
	 * Declared after the nested class, which Java allows; Relations.tableDiscip() builds its path
	 * under this name.
	 */
	private TableDiscip	tableDiscip;
}
