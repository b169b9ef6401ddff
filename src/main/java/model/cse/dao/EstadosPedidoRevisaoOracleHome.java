/*
 * Reads the states of a grade review request from CSE.T_TBESTADOS_REVISAO: all of them, only those
 * for teachers, or one by code. The three queries share one select list, and the lists put the
 * code order after any filter.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The states of a grade review request.
 */
public class EstadosPedidoRevisaoOracleHome extends DaoHome<EstadosPedidoRevisaoData> {

	private static final String Q_SELECT = "SELECT CD_ESTADO AS CdEstado, DS_ESTADO AS DsEstado FROM CSE.T_TBESTADOS_REVISAO";

	private static final String Q_ORDER = " ORDER BY CD_ESTADO";

	private static final EstadosPedidoRevisaoOracleHome instance = new EstadosPedidoRevisaoOracleHome();

	public static EstadosPedidoRevisaoOracleHome getHome() {
		return instance;
	}

	public ArrayList<EstadosPedidoRevisaoData> findAll() throws SQLException {
		return SigesQuery.list(this, EstadosPedidoRevisaoData.class, Q_SELECT + Q_ORDER);
	}

	/** The states that a teacher works with. */
	public ArrayList<EstadosPedidoRevisaoData> findAllDocente() throws SQLException {
		// The filter goes between the select and Q_ORDER, since ORDER BY must come last.
		return SigesQuery.list(this, EstadosPedidoRevisaoData.class, Q_SELECT + " WHERE DOCENTE = 'S'" + Q_ORDER);
	}

	public EstadosPedidoRevisaoData findById(Integer cdEstado) throws SQLException {
		// Codes such as EstadosPedidoRevisaoData.EM_APRECIACAO can be passed here.
		return SigesQuery.row(this, EstadosPedidoRevisaoData.class, Q_SELECT + " WHERE CD_ESTADO = ?", cdEstado);
	}
}
