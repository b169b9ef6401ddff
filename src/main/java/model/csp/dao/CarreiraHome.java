/*
 * Abstract data access contract for careers: a concrete subclass lists every career in the order
 * given by an OrderByClause and counts them, both throwing SQLException.
 */
package model.csp.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Exposes only the list and the count, with no single-record lookup; the count is a primitive
 * long, so it cannot come back null.
 */
public abstract class CarreiraHome extends DaoHome<CarreiraData>
{
    public static final String FIELD_CD_CARREIRA    = "CdCarreira";
    public static final String FIELD_DS_CARREIRA    = "DsCarreira";
    public static final String FIELD_CD_NIVEL       = "CdNivel";
    public static final String FIELD_CD_INDICE100   = "CdInidice100";

    // Class of DataObject
    protected static final Class<CarreiraData> DATA_OBJECT_CLASS =
    						CarreiraData.class;

    // Listagem ================================================================

    public abstract ArrayList<CarreiraData> findAllCarreira(OrderByClause orderBy) throws SQLException;

    
   // Contagens ===============================================================

    public abstract long countAllCarreira() throws SQLException;


}
