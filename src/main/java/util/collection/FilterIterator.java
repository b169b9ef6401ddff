/*
 * Wraps an iterator and looks ahead for the next accepted element, holding it until next hands it
 * out.
 */
package util.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.Filter;

/**
 * The elements of an iterator that a filter accepts.
 */
public class FilterIterator<T> implements Iterator<T> {

	private final Iterator<T> iterator;

	private final Filter<? super T> filter;

	private T next;

	private boolean hasNext;

	public FilterIterator(Iterator<T> iterator, Filter<? super T> filter) {
		this.iterator = iterator;
		this.filter = filter;
	}

	public boolean hasNext() {
		// Repeated calls do not advance: once an accepted element is held, the loop is skipped.
		while (!hasNext && iterator.hasNext()) {
			next = iterator.next();
			hasNext = filter.accept(next);
		}
		return hasNext;
	}

	public T next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// Clearing the flag makes the following hasNext fetch a new element.
		hasNext = false;
		return next;
	}
}
