/*
 * Stand-in for the maker's rules framework: the answer of a rule.
 */
package pt.bratevex.dif.rules.objects.rules;

public class RuleResult<T> {

	private final T result;

	public RuleResult(T result) {
		this.result = result;
	}

	public T getResult() {
		return result;
	}
}
