/*
 * Stand-in for the maker's rules framework: a rule group cannot be made.
 */
package pt.bratevex.dif.rules.exceptions.rules;

@SuppressWarnings("serial")
public class RuleGroupException extends Exception {

	public RuleGroupException(String message, Throwable cause) {
		super(message, cause);
	}
}
