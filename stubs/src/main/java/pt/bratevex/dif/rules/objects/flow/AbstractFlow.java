/*
 * Stand-in for the maker's rules framework: the base of a flow (a class of business steps the
 * flow manager makes instances of).
 */
package pt.bratevex.dif.rules.objects.flow;

public abstract class AbstractFlow {
}
