/*
 * Stand-in for the maker's rules framework: the classes (rule groups or flows) an application
 * registers.
 */
package pt.bratevex.dif.rules.registration;

import java.util.ArrayList;
import java.util.List;

public class ClassesRegistry {

	private final List<Class<?>> classes = new ArrayList<Class<?>>();

	public void addClass(Class<?> registeredClass) {
		classes.add(registeredClass);
	}

	public List<Class<?>> getClasses() {
		return classes;
	}
}
