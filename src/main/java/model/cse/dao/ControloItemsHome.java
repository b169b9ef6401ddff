package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Year-transition rules (control items) of a plan and branch, per curricular year and period.
 */
public abstract class ControloItemsHome extends DaoHome<ControloItemsData> {

	/**
	 * The row class every query of the subclasses maps to.
	 */
	protected static final Class<ControloItemsData> DATA_OBJECT_CLASS = ControloItemsData.class;

	public abstract ArrayList<ControloItemsData> findAllPeriodosByAno(Integer cdCurso, Integer cdPlano, Integer cdRamo,
			String tipoAplicacao, Integer cdASCur) throws SQLException;

	/**
	 * One rule, identified by curricular year, period, item and index within the course, plan and
	 * branch.
	 */
	public abstract ControloItemsData findControloItemById(Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Integer cdASCur, String cdDuracao, Integer cdItem, Integer cdIndex) throws SQLException;
}
