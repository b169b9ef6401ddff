/*
 * Declares the profession group lookups, the full list and one group by its code, and names the
 * bean's two properties in FIELD_ constants for callers.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the groups of professions.
 */
public abstract class GrupoProfissaoHome extends DaoHome<GrupoProfissaoData> {

	public static final String FIELD_CD_GRUPO = "CdGrupo";
	public static final String FIELD_DS_GRUPO = "DsGrupo";

	protected final Class<GrupoProfissaoData> DATA_OBJECT_CLASS = GrupoProfissaoData.class;

	public abstract ArrayList<GrupoProfissaoData> findAll() throws SQLException;

	public abstract GrupoProfissaoData findById(Integer cdGrupo) throws SQLException;
}
