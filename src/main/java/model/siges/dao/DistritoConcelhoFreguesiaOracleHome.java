/*
 * Oracle-backed place lookups, served by one lazily built shared instance. Places of every level
 * live in one table joined to the country table, and the level of a row is read from which codes
 * are null. A null municipality code marks a district, a municipality code with a null parish code
 * marks a municipality, and a parish code marks a parish. Each list appends conditions to a shared
 * SELECT, and each count runs its list's text without ordering.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class DistritoConcelhoFreguesiaOracleHome extends DistritoConcelhoFreguesiaHome {

	/**
	 * Countries come from a separate table, so these rows carry only the country code, with the
	 * name in both Descricao and DsPais. Countries with no name are left out.
	 */
	private static final String Q_PAISES = "SELECT CD_NACIONA AS CdPais, DS_PAIS AS Descricao, DS_PAIS AS DsPais FROM SIGES.T_TBNACIONA WHERE DS_PAIS IS NOT NULL";
	private static final String Q_SELECT = "SELECT N.CD_NATURAL AS CdNatural, N.CD_PAIS AS CdPais, N.CD_DISTRITO AS CdDistrito,"
			+ " N.CD_CONCELHO AS CdConcelho, N.CD_FREGUESIA AS CdFreguesia, N.DS_NATURAL AS Descricao, P.DS_PAIS AS DsPais"
			+ " FROM SIGES.T_TBNATURAL N, SIGES.T_TBNACIONA P WHERE P.CD_NACIONA = N.CD_PAIS ";
	private static final String Q_DISTRITOS = Q_SELECT + "AND N.CD_CONCELHO IS NULL ";
	private static final String Q_DISTRITOS_PAIS = Q_DISTRITOS + "AND N.CD_PAIS = ?";
	private static final String Q_DISTRITOS_PORTUGAL = Q_DISTRITOS + "AND P.ISO = 'PT' ORDER BY N.DS_NATURAL";
	/**
	 * Portuguese districts sort first under key 0, then the rest by country name, then by district
	 * name.
	 */
	private static final String Q_DISTRITOS_TODOS = Q_DISTRITOS
			+ "ORDER BY CASE WHEN P.ISO = 'PT' THEN 0 ELSE 1 END, P.DS_PAIS, N.DS_NATURAL";
	private static final String Q_CONCELHOS = Q_SELECT
			+ "AND N.CD_CONCELHO IS NOT NULL AND N.CD_FREGUESIA IS NULL AND N.CD_PAIS = ? AND N.CD_DISTRITO = ?";
	private static final String Q_FREGUESIAS = Q_SELECT
			+ "AND N.CD_FREGUESIA IS NOT NULL AND N.CD_PAIS = ? AND N.CD_DISTRITO = ? AND N.CD_CONCELHO = ?";
	/**
	 * Binds the filter twice, so a null filter lists every parish.
	 */
	private static final String Q_NATURALIDADES = Q_SELECT
			+ "AND N.CD_FREGUESIA IS NOT NULL AND (? IS NULL OR UPPER(N.DS_NATURAL) LIKE '%' || UPPER(?) || '%')";
	/**
	 * Binds filter, filter, country, client, and NVL falls back to that client row's country when
	 * the country is null. Example: a null country with client C counts the parishes of C's
	 * country.
	 */
	private static final String Q_NATURAIS_PAIS = Q_NATURALIDADES
			+ " AND N.CD_PAIS = NVL(?, (SELECT CL.CD_PAIS FROM SIGES.T_TBCLIENTE CL WHERE CL.CD_CLIENTE = ?))";
	private static final String Q_NATURALIDADE = Q_SELECT + "AND N.CD_NATURAL = ?";
	/**
	 * Binds a place code, which the subquery turns into its country code, so a country row comes
	 * back.
	 */
	private static final String Q_PAIS_BY_NATURAL = Q_PAISES
			+ " AND CD_NACIONA = (SELECT N.CD_PAIS FROM SIGES.T_TBNATURAL N WHERE N.CD_NATURAL = ?)";

	private static DistritoConcelhoFreguesiaOracleHome instance = null;

	public static synchronized DistritoConcelhoFreguesiaOracleHome getHome() {
		if (instance == null) {
			instance = new DistritoConcelhoFreguesiaOracleHome();
		}
		return instance;
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findPaises(OrderByClause orderBean) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_PAISES, orderBean, ""));
	}

	public long countPaises() throws SQLException {
		// Counts the same rows findPaises lists.
		return new SigesQuery(Q_PAISES).count();
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findDistritos(String cdPais, OrderByClause orderBean)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_DISTRITOS_PAIS, orderBean, ""), cdPais);
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findDistritosPortugal() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_DISTRITOS_PORTUGAL);
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findDistritosPortugalAndInternational() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_DISTRITOS_TODOS);
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findConcelhos(String cdPais, String cdDistrito,
			OrderByClause orderBean) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_CONCELHOS, orderBean, ""), cdPais, cdDistrito);
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findFreguesias(String cdPais, String cdDistrito, String cdConcelho,
			OrderByClause orderBean) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_FREGUESIAS, orderBean, ""), cdPais, cdDistrito, cdConcelho);
	}

	public ArrayList<DistritoConcelhoFreguesiaData> findByPartialNaturalidade(String filter, OrderByClause orderBean)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_NATURALIDADES, orderBean, ""), filter, filter);
	}

	public long countByPartialNaturalidade(String filter) throws SQLException {
		return new SigesQuery(Q_NATURALIDADES, filter, filter).count();
	}

	public long countNatural(String cdCliente, String cdPais, String filter) throws SQLException {
		// The argument order differs from the bind order, which follows the placeholders of
		// Q_NATURAIS_PAIS.
		return new SigesQuery(Q_NATURAIS_PAIS, filter, filter, cdPais, cdCliente).count();
	}

	public DistritoConcelhoFreguesiaData findNaturalidade(String cdNatural) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_NATURALIDADE, cdNatural);
	}

	public DistritoConcelhoFreguesiaData findPaisByCdNatural(Integer cdNatural) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_PAIS_BY_NATURAL, cdNatural);
	}
}
