/*
 * Stand-in for the maker's newer framework (DIF): an option of a list in a page, its key and label.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans;

public class Option<T> {

	private final T key;

	private final String value;

	public Option(T key, String value) {
		this.key = key;
		this.value = value;
	}

	public T getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
