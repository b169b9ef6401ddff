package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.dao.DaoHome;

/**
 * The units of the option groups.
 */
public abstract class DisciplinaOpcaoHome extends DaoHome<DisciplinaOpcaoData> {

	/**
	 * The bean class that the rows are mapped into.
	 */
	protected static final Class<DisciplinaOpcaoData> DATA_OBJECT_CLASS = DisciplinaOpcaoData.class;

	public abstract DisciplinaOpcaoData findDisciplinaOpcaoById(Integer cdGrupo, Long cdDiscip) throws SQLException;

	/**
	 * Each option of the list read again, keyed "group;unit" by the codes of the given bean.
	 */
	public abstract HashMap<String, DisciplinaOpcaoData> findInfoDisciplinas(ArrayList<DisciplinaOpcaoData> disciplinas)
			throws SQLException;
}
