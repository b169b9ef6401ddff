/*
 * Declares the lookup of one precedence, keyed by course, plan, branch, unit, set (nrConjunt) and
 * level, leaving the query to subclasses.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;

/**
 * The precedences of the units of the plans.
 */
public abstract class PrecedenciasHome extends DaoHome<PrecedenciasData> {

	protected static final Class<PrecedenciasData> DATA_OBJECT_CLASS = PrecedenciasData.class;

	public abstract PrecedenciasData findDisciplinaPrecedenciasById(Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdDiscip,
			Integer nrConjunt, Integer cdNivel) throws SQLException;
}
