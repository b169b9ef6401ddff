/*
 * Abstract data-access contract for account movements mapped to MovimentoData. It provides
 * column-name constants and a count/list pair over the same six filters. getMovimentos adds an
 * OrderByClause, and countMovimentos can supply the total for the same filtered set.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import model.cxa.MovimentoData;
import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class ExtractoHome
	extends DaoHome<MovimentoData>
{
	public static final String FIELD_CONTA = "Conta";
	public static final String FIELD_DESCRICAO = "Descricao";
	public static final String FIELD_DATA = "DataEfectiva";
	public static final String FIELD_CREDITO = "Credito";
	public static final String FIELD_DEBITO = "Debito";
	public static final String FIELD_ITEM = "Item";
	public static final String FIELD_TIPO = "Tipo";
	public static final String FIELD_VALOR = "Valor";
	public static final String FIELD_CHEQUE = "Cheque";
	public static final String FIELD_CD_ANULADO = "CdAnulado";
	protected final Class<MovimentoData> DATA_OBJECT_CLASS = MovimentoData.class;
	/**
	 * Takes the same six filter arguments in the same order and types as getMovimentos. Keep the
	 * two signatures in step so a count always describes the list it accompanies.
	 */
	public abstract long countMovimentos(
		Long codConta,
		String filtro,
		Date dataInicio,
		Date dataFim,
		Double moeda,
		String historico)
		throws java.sql.SQLException;
	public abstract ArrayList<MovimentoData> getMovimentos(
		Long codConta,
		String filtro,
		Date dataInicio,
		Date dataFim,
		Double moeda,
		String historico,
		OrderByClause orderBy)
		throws java.sql.SQLException;
}
