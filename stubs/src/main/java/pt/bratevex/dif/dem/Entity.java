/*
 * Stand-in for the maker's newer framework (DIF): the kinds of entity that access is granted on.
 */
package pt.bratevex.dif.dem;

public enum Entity {
	SERVICE, STAGE
}
