/*
 * Stand-in for the maker's older task framework: the typed key of a value kept in the user's session (DIFSession).
 */
package tasks.sessiondefinition;

public class SessionKey<T> {

	private final String name;

	private final short scope;

	public SessionKey(String name, short scope) {
		this.name = name;
		this.scope = scope;
	}

	public String getName() {
		return name;
	}

	public short getScope() {
		return scope;
	}
}
