package pt.bratevex.siges.model.data.csd;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A teacher of a class (CSD.T_DOC_TURMA).
 */
public class DocTurma implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private DocTurmaId			id;

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public DocTurmaId.Relations id() {
			return new DocTurmaId.Relations(buildPath("id"));
		}
	}
}
