/*
 * Stand-in for the maker's utilities: a list of texts whose contains() ignores case.
 */
package pt.bratevex.utils.common.collections;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class CaseInsentiveArrayList extends ArrayList<String> {

	@Override
	public boolean contains(Object value) {
		for (String item : this) {
			if (item == null ? value == null : value instanceof String && item.equalsIgnoreCase((String) value)) {
				return true;
			}
		}
		return false;
	}
}
