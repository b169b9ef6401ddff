package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * DAO contract for dynamic groups. Lookup, update and delete identify a group by groupID alone.
 * Create takes just groupID and profileID, while the dates, the immediate flag and the message are
 * passed to updateDynamicGroup.
 */
public abstract class DynamicGroupHome extends DaoHome<DynamicGroupData> {
	
	/**
	 * Only this name starts in lower case; the others are capitalised. Keep each exact spelling
	 * and case when referring to these names.
	 */
	public static final String FIELD_CREDENTIALS_UPDATE_MESSAGE = "credentialsUpdateMessage";
	public static final String FIELD_END_DATE = "EndDate";
	public static final String FIELD_GROUP_ID = "GroupID";
	public static final String FIELD_IMMEDIATE = "Immediate";
	public static final String FIELD_PROFILE_ID = "ProfileID";
	public static final String FIELD_START_DATE = "StartDate";
	
	protected static final Class<DynamicGroupData> DATA_OBJECT_CLASS = DynamicGroupData.class;
	

	/**
	 * Returns int here, while SIGESFactory.countAll returns long.
	 */
	public abstract int countAll() throws SQLException;
	
	/**
	 * Cria e retorna uma nova instância de um Dynamic Group
	 * (mantendo em sincronia a base de dados)
	 *
	 * @param groupID
	 * @param profileID
	 * @return the new {@link DynamicGroupData}
	 * @throws SQLException
	 */
	public abstract DynamicGroupData createDynamicGroup(String groupID,
														String profileID) 
																throws SQLException;
	
	/**
	 * Elimina a definicao do Dynamic Group correspondente
	 * (mantendo em sincronia a base de dados)
	 *
	 * @param groupID
	 * @throws SQLException
	 */
	public abstract void deleteDynamicGroup(String groupID) 
																throws SQLException;
	
	/**
	 * 
	 * <p>Returns all the objects of this Data Access Object</p>
	 * In Sql terms, this method does an SQL SELECT on the DB Table,
	 * for all records, an ordered by OrderByClause
	 *
	 * @param orderBy
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<DynamicGroupData> findAll(OrderByClause orderBy) 
										throws SQLException;

	/**
	 * Takes the immediate value as a String, the same type as DynamicGroupData.immediate.
	 */
	public abstract ArrayList<DynamicGroupData> findAllImmediate(String immediate) 
																throws SQLException;
	/**
	 * 
	 * <p>Searches and returns a data access object, based on the provided groupID</p>
	 *
	 * @param groupID
	 * @return
	 * @throws SQLException
	 */
	public abstract DynamicGroupData findByGroupID(String groupID) 
												throws SQLException;
	
	/**
	 * Actualiza o Data Object correspondente na base de dados
	 *
	 * @param groupID
	 * @param profileID
	 * @param startDate
	 * @param endDate
	 * @param immediate
	 * @param credentialsUpdateMessage
	 * @throws SQLException 
	 */
	public abstract void updateDynamicGroup(String groupID,
											String profileID, 
											String startDate, 
											String endDate, 
											String immediate, 
											String credentialsUpdateMessage) 
																throws SQLException;
	
}
