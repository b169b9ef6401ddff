/*
 * Stand-in for the maker's older task framework: iterates the names of a request's validated parameters.
 */
package tasks;

import java.util.Iterator;

public class RequestIterator implements Iterator<String> {

	private final Iterator<String> names;

	public RequestIterator(Iterator<String> names) {
		this.names = names;
	}

	@Override
	public boolean hasNext() {
		return names.hasNext();
	}

	@Override
	public String next() {
		return names.next();
	}
}
