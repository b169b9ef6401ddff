/*
 * Stores and reads student documents keyed by school year, course, student and id. The key row and
 * the BLOB body come from two queries on the same key, so the body is fetched only on request.
 * Insert and update both bind the body first and then the key.
 */
package model.cse.dao;

import java.io.ByteArrayInputStream;
import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The documents of a student in a school year (CSE.T_DOCUMENTOS_ALUNO), each by its id, the body
 * a BLOB.
 */
public class DocumentosAlunoOracleHome extends DaoHome<DocumentosAlunoData> {

	private static final DocumentosAlunoOracleHome INSTANCE = new DocumentosAlunoOracleHome();

	/**
	 * Keys are bound as year, course, student, id. Every call passes its arguments in this order,
	 * not in the parameter order of findDocumentosAlunoById.
	 */
	private static final String W_ID = " WHERE CD_LECTIVO = ? AND CD_CURSO = ? AND CD_ALUNO = ? AND ID = ?";

	private static final String Q_BY_ID = "SELECT CD_LECTIVO AS CdLectivo, CD_CURSO AS CdCurso, CD_ALUNO AS CdAluno, ID AS Id"
			+ " FROM CSE.T_DOCUMENTOS_ALUNO" + W_ID;

	private static final String Q_DOCUMENTO = "SELECT DOCUMENTO FROM CSE.T_DOCUMENTOS_ALUNO" + W_ID;

	/**
	 * DOCUMENTO is listed first so the body binds ahead of the key, in the same order Q_UPDATE
	 * needs.
	 */
	private static final String Q_INSERT = "INSERT INTO CSE.T_DOCUMENTOS_ALUNO (DOCUMENTO, CD_LECTIVO, CD_CURSO, CD_ALUNO, ID)"
			+ " VALUES (?, ?, ?, ?, ?)";

	private static final String Q_UPDATE = "UPDATE CSE.T_DOCUMENTOS_ALUNO SET DOCUMENTO = ?" + W_ID;

	public static DocumentosAlunoOracleHome getHome() {
		return INSTANCE;
	}

	/** The document, with its body when loadDoc; null when there is none. */
	public DocumentosAlunoData findDocumentosAlunoById(String cdLectivo, Long cdAluno, Integer cdCurso, String id, boolean loadDoc)
			throws SQLException {
		DocumentosAlunoData doc = SigesQuery.row(this, DocumentosAlunoData.class, Q_BY_ID, cdLectivo, cdCurso, cdAluno, id);
		if (doc != null && loadDoc) {
			byte[] documento = SigesQuery.bytes(Q_DOCUMENTO, cdLectivo, cdCurso, cdAluno, id);
			// A null body stays null rather than becoming an empty stream.
			doc.setDocumento(documento == null ? null : new ByteArrayInputStream(documento));
		}
		return doc;
	}

	public void insertDocumentosAluno(DocumentosAlunoData doc) throws SQLException {
		SigesQuery.update(null, Q_INSERT, doc.getDocumento(), doc.getCdLectivo(), doc.getCdCurso(), doc.getCdAluno(), doc.getId());
	}

	public void updateDocumentosAluno(DocumentosAlunoData doc) throws SQLException {
		SigesQuery.update(null, Q_UPDATE, doc.getDocumento(), doc.getCdLectivo(), doc.getCdCurso(), doc.getCdAluno(), doc.getId());
	}
}
