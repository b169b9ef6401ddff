/*
 * Stand-in for the maker's bytecode utilities: an annotation found on a class being enhanced.
 */
package pt.bratevex.utils.bytecode.holders;

public class AnnotationHolder {

	private final String name;

	public AnnotationHolder(String name) {
		this.name = name;
	}

	/** The annotation's full class name. */
	public String getName() {
		return name;
	}
}
