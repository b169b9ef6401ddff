/*
 * Stand-in for the maker's newer framework (DIF): writes an object's items as text ("name: value" lines).
 */
package pt.bratevex.dif.utils;

import java.util.List;

public class ObjectFormatter {

	public enum Format {
		TEXT
	}

	private final StringBuilder text = new StringBuilder();

	public ObjectFormatter(Format format, List<Object> dumpedObjects) {
	}

	public void addItem(String name, Object value) {
		text.append(name.trim()).append(": ").append(value).append('\n');
	}

	public String getFormatedObject() {
		return text.toString();
	}
}
