/*
 * Abstract data-access contract for ItemData. It provides column-name constants and a list/count
 * pair over five shared filters that concrete subclasses implement.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.ItemData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class ItemHome extends DaoHome<ItemData> 
{
	public static final String FIELD_COD_ITEM = "CodItem";
	public static final String FIELD_DESCRICAO = "Descricao";
	public static final String FIELD_VALOR = "Valor";
	public static final String FIELD_DESC_VALOR = "DescValor";
	public static final String FIELD_DESC_TIPO_DISCIP = "DescTipoDisciplina";
	public static final String FIELD_DESC_TIPO_INSC = "DescTipoInscricao";
	public static final String FIELD_DESC_TIPO_ALUNO = "DescTipoAluno";
	protected final Class<ItemData> DATA_OBJECT_CLASS = ItemData.class;
	/**
	 * The five filter arguments match countItems in order and type. Only this list method adds an
	 * OrderByClause, so changing one signature means changing the other.
	 */
	public abstract ArrayList<ItemData> getItems(String descricao,
											  Integer tipoDisciplina,
											  Integer tipoInscricao, 
											  Integer tipoAluno, 
											  Integer anoLectivo,
											  OrderByClause orderByClause) throws SQLException;
	
	public abstract long countItems(String descricao,
								 Integer tipoDisciplina,
								 Integer tipoInscricao, 
								 Integer tipoAluno, 
								 Integer anoLectivo) throws SQLException;
	
}
