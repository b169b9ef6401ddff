/*
 * Stand-in for the maker's IoC framework: collects the bindings of the modules, in a fluent form
 * (bind(interface, implementation).withId(id).asSingleton() ...). DIFIoCRegistry turns them into a
 * Guice injector.
 */
package pt.bratevex.utils.ioc.modules;

import java.util.ArrayList;
import java.util.List;

public class IoCBinder {

	public static class Binding<T> {

		final Class<T> type;

		final Class<? extends T> implementation;

		String id;

		boolean singleton;

		boolean override;

		boolean finalBinding;

		Binding(Class<T> type, Class<? extends T> implementation) {
			this.type = type;
			this.implementation = implementation;
		}

		public Binding<T> withId(String id) {
			this.id = id;
			return this;
		}

		public Binding<T> asSingleton() {
			this.singleton = true;
			return this;
		}

		/** Replaces an earlier binding of the same type and id. */
		public Binding<T> override() {
			this.override = true;
			return this;
		}

		/** No later binding of the same type and id replaces this one. */
		public Binding<T> asFinal() {
			this.finalBinding = true;
			return this;
		}

		public Class<T> getType() {
			return type;
		}

		public Class<? extends T> getImplementation() {
			return implementation;
		}

		public String getId() {
			return id;
		}

		public boolean isSingleton() {
			return singleton;
		}

		public boolean isFinal() {
			return finalBinding;
		}
	}

	private final List<Binding<?>> bindings = new ArrayList<Binding<?>>();

	public <T> Binding<T> bind(Class<T> type, Class<? extends T> implementation) {
		Binding<T> binding = new Binding<T>(type, implementation);
		bindings.add(binding);
		return binding;
	}

	public List<Binding<?>> getBindings() {
		return bindings;
	}
}
