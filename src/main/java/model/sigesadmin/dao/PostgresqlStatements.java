package model.sigesadmin.dao;

/**
 * The ids of the sigesadmin PostgreSQL homes: the beans keep them as text, the tables as numbers.
 */
final class PostgresqlStatements {

	private PostgresqlStatements() {
	}

	/** The id as a number; null when empty. */
	static Integer toInteger(String id) {
		// Surrounding spaces are dropped. " 12 " gives 12, and "a1" throws NumberFormatException.
		return id == null || id.trim().isEmpty() ? null : Integer.valueOf(id.trim());
	}
}
