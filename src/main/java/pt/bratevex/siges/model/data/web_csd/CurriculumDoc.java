/*
 * Maps a curriculum document row to its document id, date, model and staff member. The nested
 * Relations class builds attribute paths for queries by passing each extended path into the
 * related entity's own Relations, so one chain can reach fields of CurriculumModelos or
 * Funcionarios.
 */
package pt.bratevex.siges.model.data.web_csd;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * A curriculum vitae of a teacher (WEB_CSD.T_CURRICULUM_DOC): its document, date and model.
 */
public class CurriculumDoc {

	private Long				id, documentId;

	private Date				documentDate;

	private Funcionarios		funcionarios;

	private CurriculumModelos	curriculumModelos;

	public Long getDocumentId() {
		return documentId;
	}

	public Date getDocumentDate() {
		return documentDate;
	}

	public CurriculumModelos getCurriculumModelos() {
		return curriculumModelos;
	}

	/**
	 * Starts a chain with a null path, which the relation methods then extend, as in
	 * FK().curriculumModelos().DESCRICAO().
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DOCUMENTID() {
			return buildPath("documentId");
		}

		public String DOCUMENTDATE() {
			return buildPath("documentDate");
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}

		public CurriculumModelos.Relations curriculumModelos() {
			return new CurriculumModelos.Relations(buildPath("curriculumModelos"));
		}

	}
}
