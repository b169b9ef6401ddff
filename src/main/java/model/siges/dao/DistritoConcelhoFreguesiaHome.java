/*
 * Declares the lookups of the place tree. Countries come first, then districts, municipalities and
 * parishes, each narrowed by the codes of the levels above it, plus name searches over parishes
 * and single lookups by place code. Callers walk the tree from the top: they pass the country to
 * get districts, then country and district to get municipalities, then all three codes to get
 * parishes. The FIELD_ constants name the data class's properties.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home of the countries and of their districts, municipalities and parishes (the places of birth).
 */
public abstract class DistritoConcelhoFreguesiaHome extends DaoHome<DistritoConcelhoFreguesiaData> {

	/**
	 * Key of one place row at any level, and the value findNaturalidade looks rows up by.
	 */
	public static final String FIELD_CD_NATURAL = "CdNatural";
	public static final String FIELD_CD_PAIS = "CdPais";
	public static final String FIELD_CD_DISTRITO = "CdDistrito";
	public static final String FIELD_CD_CONCELHO = "CdConcelho";
	public static final String FIELD_CD_FREGUESIA = "CdFreguesia";
	/**
	 * The Oracle home fills this with the country name on country rows too, so it equals DsPais
	 * there.
	 */
	public static final String FIELD_DESCRICAO = "Descricao";
	public static final String FIELD_DS_PAIS = "DsPais";

	protected final Class<DistritoConcelhoFreguesiaData> DATA_OBJECT_CLASS = DistritoConcelhoFreguesiaData.class;

	public abstract ArrayList<DistritoConcelhoFreguesiaData> findPaises(OrderByClause orderBean) throws SQLException;

	public abstract long countPaises() throws SQLException;

	public abstract ArrayList<DistritoConcelhoFreguesiaData> findDistritos(String cdPais, OrderByClause orderBean)
			throws SQLException;

	public abstract ArrayList<DistritoConcelhoFreguesiaData> findDistritosPortugal() throws SQLException;

	/* The districts of every country, those of Portugal first */
	public abstract ArrayList<DistritoConcelhoFreguesiaData> findDistritosPortugalAndInternational() throws SQLException;

	public abstract ArrayList<DistritoConcelhoFreguesiaData> findConcelhos(String cdPais, String cdDistrito,
			OrderByClause orderBean) throws SQLException;

	public abstract ArrayList<DistritoConcelhoFreguesiaData> findFreguesias(String cdPais, String cdDistrito,
			String cdConcelho, OrderByClause orderBean) throws SQLException;

	/* Parishes whose name holds the filter (null: all) */
	public abstract ArrayList<DistritoConcelhoFreguesiaData> findByPartialNaturalidade(String filter,
			OrderByClause orderBean) throws SQLException;

	/**
	 * Counts the rows that findByPartialNaturalidade lists for the same filter.
	 */
	public abstract long countByPartialNaturalidade(String filter) throws SQLException;

	/* Same, in a country; a null country is the client's */
	public abstract long countNatural(String cdCliente, String cdPais, String filter) throws SQLException;

	public abstract DistritoConcelhoFreguesiaData findNaturalidade(String cdNatural) throws SQLException;

	/**
	 * Takes a place code and returns the country row that place belongs to, not the place itself.
	 */
	public abstract DistritoConcelhoFreguesiaData findPaisByCdNatural(Integer cdNatural) throws SQLException;
}
