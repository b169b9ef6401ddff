package model.csh.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * The types of lesson. A class is of the type its code starts with: "TP2" gives TP, "T1" T.
 */
public abstract class TipoAulaHome extends DaoHome<TipoAulaData> {

	public static final String FIELD_COD_TIPO_AULA = "CodTipoAula";

	public static final String FIELD_DESCRICAO = "Descricao";

	protected static final Class<TipoAulaData> DATA_OBJECT_CLASS = TipoAulaData.class;

	/** The type of lesson of a class: the letters its code starts with; null for no class. */
	public static String getCdTipoAula(String cdTurma) {
		// Trimmed first so leading blanks don't hide the letters. For example, " tp2" gives "TP",
		// and a code with no leading letters, such as "12", gives "", not null.
		return cdTurma == null ? null : cdTurma.trim().replaceFirst("^([A-Za-z]*).*$", "$1").toUpperCase();
	}

	public abstract TipoAulaData findById(String codTipoAula) throws SQLException;

	public abstract ArrayList<TipoAulaData> findAll() throws SQLException;
}
