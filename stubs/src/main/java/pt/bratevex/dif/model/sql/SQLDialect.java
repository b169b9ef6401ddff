/*
 * Stand-in for the maker's newer framework (DIF): the SQL dialect of an SQL data set.
 */
package pt.bratevex.dif.model.sql;

public enum SQLDialect {
	ORACLE
}
