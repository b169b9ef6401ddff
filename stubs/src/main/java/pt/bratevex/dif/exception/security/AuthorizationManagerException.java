/*
 * Stand-in for the maker's newer framework (DIF): the access of the groups cannot be read or changed.
 */
package pt.bratevex.dif.exception.security;

@SuppressWarnings("serial")
public class AuthorizationManagerException extends Exception {
}
