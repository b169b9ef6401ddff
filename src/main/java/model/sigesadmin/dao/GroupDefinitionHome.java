package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * DAO contract for group definitions. findGroupDefinitionByID and updateGroupDefinition take whole
 * data objects rather than keys; the update receives both the old and the new definition.
 * findGroupDefinition takes profileID as a Short, while getMaxSetID takes it as a String.
 * getMaxSetID returns int, but setID is a String on GroupDefinitionData, so callers convert
 * between them.
 */
public abstract class GroupDefinitionHome extends DaoHome<GroupDefinitionData> {
	
	/**
	 * Capitalised names, to be used with this exact spelling. The end value constant is
	 * FIELD_ENDVALUE, with no underscore between the words.
	 */
	public static final String FIELD_GROUP_ID = "GroupID";
	public static final String FIELD_PROFILE_ID = "ProfileID";
	public static final String FIELD_ITEM_ID = "ItemID";
	public static final String FIELD_SET_ID = "SetID";
	public static final String FIELD_VALUE = "Value";
	public static final String FIELD_ENDVALUE = "EndValue";
	
	protected static final Class<GroupDefinitionData> DATA_OBJECT_CLASS = GroupDefinitionData.class;
	
	/**
	 * 
	 * <p>Returns the count of all definitions of a Group
	 * in this DAO Home </p>
	 *
	 * @param profileID
	 * @return
	 * @throws SQLException
	 */
	public abstract int countByGroupID(String profileID) 
											throws SQLException;
	
	/**
	 * Cria uma nova definicao do Group
	 * (mantendo em sincronia a base de dados)
	 *
	 * @param groupDefinition - Dados da Definicao do Group
	 * @throws SQLException
	 */
	public abstract void createGroupDefinition(GroupDefinitionData groupDefinition) 
																throws SQLException;
	
	/**
	 * Elimina a definicao do Group correspondente
	 * (mantendo em sincronia a base de dados)
	 *
	 * @param groupDefinition - Dados da Definicao do Group
	 * @throws SQLException
	 */
	public abstract void deleteGroupDefinition(GroupDefinitionData groupDefinition) 
																throws SQLException;
	
	/**
	 * Elimina a definicao da forma correspondente 
	 * (mantendo em sincronia a base de dados)
	 *
	 * @param groupID
	 * @throws SQLException
	 */
	public abstract void deleteGroupDefinitions(String groupID) 
																throws SQLException;
	/**
	 * 
	 * <p>Returns the objects of this Data Access Object for the given group,
	 * ordered by OrderByClause</p>
	 *
	 * @param groupID
	 * @param orderBy
	 * @return
	 * @throws SQLException
	 */
	public abstract ArrayList<GroupDefinitionData> findByGroup(String groupID, OrderByClause orderBy) 
										throws SQLException;

	/**
	 * 
	 * Retorna todos os detalhes do Group correspondentes
	 *
	 * @param profileID
	 * @return 
	 * @throws SQLException 
	 */
	public abstract ArrayList<GroupDefinitionData> findGroupDefinition(Short profileID)
													throws SQLException;
	
	/**
	 * 
	 * <p>Searches and returns a data access object, based on the provided primaryKey</p>
	 * In Sql terms, this method does an SQL SELECT, with a WHERE clause with the primaryKey
	 *
	 * @param primaryKey
	 * @return
	 * @throws SQLException
	 */
	public abstract GroupDefinitionData findGroupDefinitionByID(GroupDefinitionData primaryKey) 
						throws SQLException;

	/**
	 * 
	 * Retorna o maximo do Identificador do Set
	 *
	 * @param profileID
	 * @return 
	 * @throws SQLException 
	 */
	public abstract int getMaxSetID(String profileID) throws SQLException;
	
	/**
	 * Actualiza o Data Object correspondente na base de dados
	 *
	 * @param oldGroupDefinition
	 * @param newGroupDefinition
	 * @throws SQLException 
	 */
	public abstract void updateGroupDefinition(GroupDefinitionData oldGroupDefinition,
											   GroupDefinitionData newGroupDefinition) 
																throws SQLException;
}
