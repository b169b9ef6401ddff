package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * DAO contract for the items of a profile. findByID looks up a single item by profileID and itemID
 * together. The other queries take profileID alone, and the count is returned as int.
 */
public abstract class ItensGroupDefinitionHome extends DaoHome<ItensGroupDefinitionData> {
	
	public static final String FIELD_PROFILE_ID = "ProfileID";
	public static final String FIELD_ITEM_ID = "ItemID";
	public static final String FIELD_PROVIDER_ID = "ProviderID";
	public static final String FIELD_DESCR_MSG_ID = "DescriptionMessageID";
	
	protected static final Class<ItensGroupDefinitionData> DATA_OBJECT_CLASS = ItensGroupDefinitionData.class;
	
	/**
	 * 
	 * <p>Returns the count of all items of a Profile
	 * in this DAO Home </p>
	 *
	 * @param profileID
	 * @return
	 * @throws SQLException
	 */
	public abstract int countByProfileID(String profileID) 
											throws SQLException;
	
	/**
	 * 
	 * <p>Returns the objects of this Data Access Object for the given profile,
	 * ordered or not by OrderByClause</p>
	 *
	 * @param profileID
	 * @param orderBy
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<ItensGroupDefinitionData> findByProfileID(String profileID, OrderByClause orderBy) 
										throws SQLException;
	
	/**
	 * 
	 * @param profileID
	 * @param itemID
	 * @return
	 * @throws SQLException
	 */
	public abstract ItensGroupDefinitionData findByID(String profileID, String itemID) 
															throws SQLException;
	
}
