/*
 * Stand-in for the maker's rules framework: the base of a rule group (a class of rules the
 * rules manager makes instances of).
 */
package pt.bratevex.dif.rules.objects.rules;

public abstract class AbstractRuleGroup {
}
