package model.cse.menu;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Builds the flags of a menu. Each public FIELD_ constant of the concrete home names a flag of its
 * bean (FIELD_AVALIACOES = "Avaliacoes" for setAvaliacoes), which is set to "S" or "N" by the check
 * that the home runs for it.
 */
public abstract class MenuHome<T extends MenuData> {

	/** The school years whose periods overlap the current calendar year, on a table aliased A. */
	protected static final String Q_WHERE_LAST_YEAR = " AND A.CD_LECTIVO IN (SELECT CD_LECTIVO FROM CSE.T_PERIODOLECTIVO"
			+ " WHERE TO_CHAR(SYSDATE, 'yyyy') BETWEEN TO_CHAR(DT_INICIO, 'yyyy') AND TO_CHAR(DT_FIM, 'yyyy'))";

	protected abstract Class<T> getDataObjectClass();

	/**
	 * Runs the check behind a flag on the menu's parameters (keys codCurso, codPlano, codRamo,
	 * codAluno or codDiscip, and onlyLastYear; a key is absent when its value was not given).
	 */
	protected abstract boolean check(String field, Hashtable<String, Object> params) throws SQLException;

	public T processMenu(Hashtable<String, Object> params) throws SQLException {
		try {
			T menu = getDataObjectClass().getDeclaredConstructor().newInstance();
			// getFields lists public fields, inherited ones included. Only String constants named
			// FIELD_ become flags.
			for (Field field : getClass().getFields()) {
				if (field.getName().startsWith("FIELD_") && field.getType() == String.class) {
					String flag = (String) field.get(this);
					String value = check(flag, params) ? "S" : "N";
					// The constant's value names the setter, so "Avaliacoes" calls setAvaliacoes.
					// A missing setter fails the whole menu.
					getDataObjectClass().getMethod("set" + flag, String.class).invoke(menu, value);
				}
			}
			return menu;
		} catch (ReflectiveOperationException e) {
			// Reflection failures leave as SQLException, the only checked exception callers
			// handle.
			throw new SQLException("Cannot fill the menu " + getDataObjectClass().getName(), e);
		}
	}
}
