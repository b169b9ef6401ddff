package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Enrolments of students in curricular units (not model.sia.dao.InscricaoHome).
 */
public abstract class InscricaoHome extends DaoHome<InscricaoData> {

	protected static final Class<InscricaoData> DATA_OBJECT_CLASS = InscricaoData.class;

	/** The statuses that the student's enrolments have. */
	public abstract ArrayList<InscricaoData> findAllStatusAluno(Integer cdCurso, Long cdAluno) throws SQLException;

	public abstract InscricaoData findInscricaoById(String cdLectivo, String cdDuracao, Long cdDiscip, Integer cdCurso, Long cdAluno) throws SQLException;
}
