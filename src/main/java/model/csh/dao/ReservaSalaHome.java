/*
 * Declares, without implementing, the data access contract for room reservation requests: listing,
 * counting, single lookup, insertion, status update and removal, each abstract and throwing
 * SQLException. Filters and inserted values are typed as Integer, Long or Timestamp, whereas
 * ReservaSalaData keeps every field as a String. Insertion takes no response text, duration,
 * observations or request date. An update can change only the state, the validating employee and
 * the response.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class ReservaSalaHome extends DaoHome<ReservaSalaData>
{
	// Column field names
	public static final String FIELD_CD_ESTADO = "CdEstado";
	/**
	 * With FIELD_CD_ESTADO these twelve names pair one to one with the twelve fields of
	 * ReservaSalaData; none of them names the reservation id that findReservaSala and
	 * deleteReservaSala take.
	 */
	public static final String FIELD_CD_FUNC_REGT = "CdFuncRegt";
	public static final String FIELD_DS_RESPOSTA = "DsResposta";
	public static final String FIELD_CD_FUNC_VALD = "CdFuncVald";
	public static final String FIELD_CAMPO_REFERENCIA = "CampoReferencia";
	public static final String FIELD_DT_PEDIDO = "DtPedido";
	public static final String FIELD_NR_PEDIDO = "NrPedido";
	public static final String FIELD_DT_OCUPACAO = "DtOcupacao";
	public static final String FIELD_NR_OCUPACAO = "NrOcupacao";
	public static final String FIELD_DURACAO = "Duracao";
	public static final String FIELD_CD_SALA = "CdSala";
	public static final String FIELD_OBSERVACOES = "Observacoes";

	// Class of DataObject
	protected static final Class<ReservaSalaData> DATA_OBJECT_CLASS = ReservaSalaData.class;

	// Listagem ================================================================
	public abstract List<ReservaSalaData> findAllReservaSala(Integer cdSala, Timestamp dtInicio, Timestamp dtFim,
			Timestamp dtPedidoInicio, Timestamp dtPedidoFim, Integer cdEstado, Integer cdFuncRegt, Integer cdFuncVald, OrderByClause orderBy)
			throws SQLException;

	/**
	 * Shorter overload that drops the request date range and both employee filters.
	 */
	public abstract List<ReservaSalaData> findAllReservaSala(Integer cdSala, Timestamp dtInicio, Timestamp dtFim,
			Integer cdEstado, OrderByClause orderBy)
			throws SQLException;

	// Contagens ===============================================================
	public abstract Long countAllReservaSala(Integer cdSala, Timestamp dtInicio, Timestamp dtFim,
			Timestamp dtPedidoInicio, Timestamp dtPedidoFim, Integer cdEstado, Integer cdFuncRegt, Integer cdFuncVald)
			throws SQLException;

	/**
	 * Count counterpart of the shorter list overload, with the same filters and no ordering.
	 */
	public abstract Long countAllReservaSala(Integer cdSala, Timestamp dtInicio, Timestamp dtFim, Integer cdEstado)
			throws SQLException;

	// Pesquisas ===============================================================
	public abstract ReservaSalaData findReservaSala(Long idReservaSala) throws SQLException;

	// Insercção ===============================================================
	public abstract void insertReservaSala(Integer cdSala, Integer cdFuncRegt, String campoReferencia, Long nrPedido,
			Timestamp dtOcupacao, Long nrOcupacao, Integer cdEstado, Integer cdFuncVald) throws SQLException;

	// Actualização ============================================================
	public abstract void updateReservaSala(Long idReservaSala, Integer cdEstado, Integer cdFuncVald, String dsResposta)
			throws SQLException;

	// Remoção =================================================================
	public abstract void deleteReservaSala(Long idReservaSala) throws SQLException;
}
