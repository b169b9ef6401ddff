/*
 * Declares the school-year lookups that a database-specific subclass implements. Finders for many
 * years return lists, and finders for one year return a single record.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * School years.
 */
public abstract class AnoLectivoHome extends DaoHome<AnoLectivoData> {

	/**
	 * The record type that the subclass's queries map each result row into.
	 */
	protected static final Class<AnoLectivoData> DATA_OBJECT_CLASS = AnoLectivoData.class;

	public abstract ArrayList<AnoLectivoData> findAll() throws SQLException;

	/** The years of a student's records in a course. */
	public abstract ArrayList<AnoLectivoData> findByCursoAndAluno(Integer cdCurso, Long cdAluno) throws SQLException;

	/**
	 * The years in which the teacher has grade sheets.
	 */
	public abstract ArrayList<AnoLectivoData> findByDocenteOfPauta(String cdDocente) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByHistDocente(String cdDocente) throws SQLException;

	public abstract AnoLectivoData findById(String cdLectivo) throws SQLException;

	public abstract ArrayList<AnoLectivoData> findByInstituicao(Integer cdInstituicao) throws SQLException;

	/**
	 * The latest school year in which the account has fee items.
	 */
	public abstract AnoLectivoData findLastAnoLectivoWithPropinas(Long nrConta) throws SQLException;
}
