/*
 * Stand-in for the maker's older task framework: a validator of one request parameter, applied by the SecurityMapper.
 */
package tasks.secure;

import java.util.Map;

public abstract class SecurityValidator {

	/** Whether the parameter's value is checked at all (isValid). */
	public abstract boolean checkDetail();

	/** Whether the validator holds for the parameter in every stage, not only where mapped. */
	public abstract boolean isAttributeGlobal();

	/** Whether the parameter may pass, given all the request's parameters. */
	public abstract boolean isValid(Map<String, String> parameters);
}
