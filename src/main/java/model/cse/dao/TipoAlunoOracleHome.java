/*
 * Answers two kinds of question through one shared instance: the catalogue of student types,
 * described by language, and the types a student holds in a school year, course and period.
 * Catalogue queries bind the language first, since the description expression precedes any WHERE
 * placeholder; student queries bind year, course and student, then the period twice, since each
 * period test reads it in two places.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The types of student (CSE.T_TBTIPALU, described in Portuguese or, for a language "en...", in
 * English when there is a text), and a student's types of each year and period
 * (CSE.T_TIPALU_ALUNO; no period: the whole year).
 */
public class TipoAlunoOracleHome extends TipoAlunoHome {

	private static final TipoAlunoOracleHome INSTANCE = new TipoAlunoOracleHome();

	/**
	 * DECODE gives the English text only when the language starts with "en" in any case, e.g.
	 * "EN-gb"; NVL falls back to DS_TIP_ALU when that text is null or the language is another.
	 */
	private static final String Q_TIPOS = "SELECT t.CD_TIP_ALU AS CdTipAlu,"
			+ " NVL(DECODE(LOWER(SUBSTR(?, 1, 2)), 'en', t.DS_TIP_ALU_EN), t.DS_TIP_ALU) AS DescTipoAluno FROM CSE.T_TBTIPALU t";

	/**
	 * The description here is always DS_TIP_ALU, whatever the language.
	 */
	private static final String Q_TIPOS_ALUNO = "SELECT s.CD_LECTIVO AS CdLectivo, s.CD_DURACAO AS CdDuracao, s.CD_CURSO AS CdCurso,"
			+ " s.CD_ALUNO AS CdAluno, s.CD_TIP_ALU AS CdTipAlu,"
			+ " (SELECT t.DS_TIP_ALU FROM CSE.T_TBTIPALU t WHERE t.CD_TIP_ALU = s.CD_TIP_ALU) AS DescTipoAluno"
			+ " FROM CSE.T_TIPALU_ALUNO s WHERE s.CD_LECTIVO = ? AND s.CD_CURSO = ? AND s.CD_ALUNO = ?";

	private static final String Q_ALL = Q_TIPOS + " ORDER BY t.CD_TIP_ALU";

	private static final String Q_BY_ID = Q_TIPOS + " WHERE t.CD_TIP_ALU = ?";

	private static final String Q_INSCRICAO = Q_TIPOS + " WHERE t.CD_INSCRICAO = 'S' ORDER BY t.CD_TIP_ALU";

	/**
	 * A null period lets every row of the year through; otherwise the rows of that period and
	 * those with no period, which hold for the whole year.
	 */
	private static final String Q_TIPOS_ALUNO_PERIODO = Q_TIPOS_ALUNO + " AND (? IS NULL OR s.CD_DURACAO = ? OR s.CD_DURACAO IS NULL)"
			+ " ORDER BY s.CD_DURACAO, s.CD_TIP_ALU";

	/**
	 * Matches the given period exactly or, when none is given, only the row with no period.
	 */
	private static final String Q_TIPO_ALUNO_BY_ID = Q_TIPOS_ALUNO + " AND (s.CD_DURACAO = ? OR ? IS NULL AND s.CD_DURACAO IS NULL)"
			+ " AND s.CD_TIP_ALU = ?";

	public static TipoAlunoOracleHome getHome() {
		return INSTANCE;
	}

	public ArrayList<TipoAlunoData> findAllTiposAluno(String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ALL, language);
	}

	public TipoAlunoData findDescTiposAluno(String id, String language) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, language, id);
	}

	/** The types that a student may choose at enrolment. */
	public ArrayList<TipoAlunoData> findTiposAlunoInscricao(String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_INSCRICAO, language);
	}

	@Override
	public ArrayList<TipoAlunoData> findTipoAluno(String anoLect, String codDuracao, Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_TIPOS_ALUNO_PERIODO, anoLect, cdCurso, cdAluno, codDuracao, codDuracao);
	}

	@Override
	public TipoAlunoData findTipoAlunoById(String anoLect, Integer cdCurso, Long cdAluno, String cdDuracao, Integer cdTipAlu)
			throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_TIPO_ALUNO_BY_ID, anoLect, cdCurso, cdAluno, cdDuracao, cdDuracao, cdTipAlu);
	}
}
