/*
 * Declares lookups for reservation states, either listing all of them or fetching one by its
 * Integer code, and names three state codes and two field keys.
 */
package model.csh.dao;

import java.sql.SQLException;
import java.util.List;

import model.dao.DaoHome;

public abstract class EstadoReservaHome extends DaoHome<EstadoReservaData> {

	/**
	 * These are boxed Integers, so compare them with equals rather than ==.
	 */
	public static final Integer ESTADO_APROVADO = 2;

	public static final Integer ESTADO_EM_APRECIACAO = 1;

	public static final Integer ESTADO_REPROVADO = 3;

	public static final String FIELD_CD_ESTADO = "CdEstado";

	public static final String FIELD_DS_ESTADO = "DsEstado";

	protected static final Class<EstadoReservaData> DATA_OBJECT_CLASS = EstadoReservaData.class;

	public abstract List<EstadoReservaData> findAll() throws SQLException;

	public abstract EstadoReservaData findById(
		Integer cdEstado) throws SQLException;

}
