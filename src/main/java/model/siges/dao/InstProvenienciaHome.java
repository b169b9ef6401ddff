package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Abstract class that contains all of the the InstProvenienciaHome needed methods.
 */
public abstract class InstProvenienciaHome extends DaoHome<InstProvenienciaData>{

	/**
	 * findAll statement fields
	 */
	// Instituicao fields
	public static final String FIELD_CD_INSTPROVENIENCIA = "CdInstProveniencia";
	/**
	 * Field names follow the capitalised form of the matching InstProvenienciaData properties.
	 */
	public static final String FIELD_DS_INSTPROVENIENCIA = "DsInstProveniencia";
	public static final String FIELD_CD_PAIS = "CdPais";
	/** DATA_OBJECT_CLASS constant */
		protected final Class<InstProvenienciaData> DATA_OBJECT_CLASS = InstProvenienciaData.class;

	/* Method to search Instituicao by nome */
	public abstract ArrayList<InstProvenienciaData> findAllByPartialDsInstituic(String filter,Integer origin, OrderByClause orderBean) throws SQLException;
	/**
	 * Takes the same filter and origin as findAllByPartialDsInstituic, so a count can be paired
	 * with that search's list, for example for paging. Origin is an Integer and may be passed as
	 * null.
	 */
	public abstract long countAllByPartialDsInstituic(String filter,Integer origin) throws SQLException;
	
	// Method to search Instituicao by código
	public abstract InstProvenienciaData findInstituicaoById(Integer filter) throws SQLException;
	/**
	 * Counts with only the origin filter, which pairs it with the findAll overload that takes an
	 * origin.
	 */
	public abstract long countAllInstProveniencia(Integer origin) throws SQLException;	
	/**
	 * This overload applies no origin filter, unlike the one below it.
	 */
	public abstract ArrayList<InstProvenienciaData> findAll(OrderByClause orderBean) throws SQLException;
	public abstract ArrayList<InstProvenienciaData> findAll(OrderByClause orderBean, Integer origin) throws SQLException;
}
