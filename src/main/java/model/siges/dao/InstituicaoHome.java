package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the institutions and of the institutions where a timetable is placed.
 */
public abstract class InstituicaoHome extends DaoHome<InstituicaoData> {

	public static final String FIELD_CD_INSTITUIC = "CdInstituic";
	public static final String FIELD_DS_INSTITUIC = "DsInstituic";

	protected final Class<InstituicaoData> DATA_OBJECT_CLASS = InstituicaoData.class;

	public abstract ArrayList<InstituicaoData> findAll() throws SQLException;

	public abstract long countAll() throws SQLException;

	/**
	 * Takes the code as an Integer, while InstituicaoData holds it as a String.
	 */
	public abstract InstituicaoData findById(Integer cdInstituic) throws SQLException;

	/* Institutions with a timetable in any school year, by code */
	public abstract ArrayList<InstituicaoData> findWithHorarios() throws SQLException;

	/**
	 * Returns int where countAll returns long.
	 */
	public abstract int countWithHorarios() throws SQLException;

	/* In the lookups by timetable a null period matches every period of the year */
	public abstract ArrayList<InstituicaoData> findByHorarioAluno(String cdLectivo, Long cdAluno, String cdRamo)
			throws SQLException;

	/**
	 * Takes the unit before the year, unlike findByHorarioAluno, which takes the year first. It
	 * has no period parameter.
	 */
	public abstract ArrayList<InstituicaoData> findByHorarioDisciplina(Long cdDiscip, String cdLectivo) throws SQLException;

	public abstract ArrayList<InstituicaoData> findByHorarioDocente(Integer cdDocente, String cdLectivo, String cdPeriodo)
			throws SQLException;

	public abstract ArrayList<InstituicaoData> findByHorarioTurmaUnica(String cdTurmaUnica, String cdLectivo,
			String cdPeriodo) throws SQLException;

	public abstract ArrayList<InstituicaoData> findByHorarioTurmas(String cdLectivo, String cdPeriodo) throws SQLException;
}
