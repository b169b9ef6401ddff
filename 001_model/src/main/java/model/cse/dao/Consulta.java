package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import model.SigesNetDataUtil;

import util.sql.OrderByClause;

/**
 * A query of the SIGES database put together from optional filters: its SQL and the values of its
 * bind parameters, in order. The homes of plans and units run their statements through it.
 */
final class Consulta {

	/** Reads the result of a query. */
	interface Leitor<R> {
		R ler(ResultSet resSet) throws SQLException;
	}

	/** The first column of the first row as a long, 0 with no row or a null. */
	static final Leitor<Long> NUMERO = resSet -> resSet.next() ? resSet.getLong(1) : 0L;

	/** The first column of the first row as text, null with no row. */
	static final Leitor<String> TEXTO = resSet -> resSet.next() ? resSet.getString(1) : null;

	/** The first column of every row. */
	static final Leitor<ArrayList<String>> TEXTOS = resSet -> {
		ArrayList<String> values = new ArrayList<String>();
		while (resSet.next()) {
			values.add(resSet.getString(1));
		}
		return values;
	};

	private final StringBuilder sql;

	private final List<Object> args = new ArrayList<Object>();

	Consulta(String sql, Object... args) {
		this.sql = new StringBuilder(sql);
		mais("", args);
	}

	/** Appends the text and its values. */
	Consulta mais(String text, Object... values) {
		sql.append(text);
		for (Object value : values) {
			args.add(value);
		}
		return this;
	}

	/**
	 * Appends the clause when the value is given, binding it to each "?" of the clause.
	 */
	Consulta se(String clause, Object value) {
		if (!dado(value)) {
			return this;
		}
		sql.append(clause);
		for (int i = clause.indexOf('?'); i >= 0; i = clause.indexOf('?', i + 1)) {
			args.add(value);
		}
		return this;
	}

	/**
	 * Whether a filter value is given: not null, not empty and not the number 0, which the facade's
	 * int overloads pass for none.
	 */
	static boolean dado(Object value) {
		return value != null && !"".equals(value) && !(value instanceof Number && ((Number) value).longValue() == 0);
	}

	/** A name filter: the value with % around it, for an UPPER(...) LIKE UPPER(?) clause. */
	Consulta nome(String clause, String name) {
		return se(clause, name == null || name.equals("") ? null : "%" + name + "%");
	}

	/** The count of the rows of this query. */
	long contar() throws SQLException {
		return executar("SELECT COUNT(*) FROM (" + sql + ")", args, NUMERO);
	}

	/**
	 * Runs the query sorted by the clause's properties, else by the given ORDER BY, and paged as
	 * the clause asks.
	 */
	<R> R ler(Leitor<R> leitor, OrderByClause orderBy, String defaultOrder) throws SQLException {
		String query = sql + (orderBy != null && orderBy.hasProperties() ? "" : defaultOrder);
		return executar(orderBy == null ? query : orderBy.apply(query), args, leitor);
	}

	<R> R ler(Leitor<R> leitor) throws SQLException {
		return executar(sql.toString(), args, leitor);
	}

	private static <R> R executar(String query, List<Object> values, Leitor<R> leitor) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = conn.prepareStatement(query);
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i) == null) {
					prepStat.setNull(i + 1, Types.VARCHAR);
				} else {
					prepStat.setObject(i + 1, values.get(i));
				}
			}
			return leitor.ler(prepStat.executeQuery());
		} finally {
			try {
				if (prepStat != null) {
					prepStat.close();
				}
			} finally {
				if (conn != null) {
					conn.close();
				}
			}
		}
	}
}
