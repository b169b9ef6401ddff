/*
 * Stand-in for the maker's newer framework (DIF): a group of users of the framework.
 */
package pt.bratevex.dif.controller.security.objects;

public interface IDIFGroup {

	/** The group's name. */
	String getID();
}
