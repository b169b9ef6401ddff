/*
 * Stand-in for the maker's newer framework (DIF): the answer of an @OnAJAX method, written as JSON.
 */
package pt.bratevex.dif.presentation.ajax;

public interface IJSONResponse {
}
