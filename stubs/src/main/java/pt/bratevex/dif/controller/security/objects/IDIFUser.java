/*
 * Stand-in for the maker's newer framework (DIF): a user of the framework.
 */
package pt.bratevex.dif.controller.security.objects;

public interface IDIFUser {

	String getID();
}
