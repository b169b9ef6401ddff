/*
 * Stand-in for the maker's IoC registry, on Guice. The modules it loads are listed, one class
 * name a line, in the classpath file host/ioc-modules.txt (the host's own module first, then the
 * program's). Bindings of the same type and id: a later one replaces an earlier one, unless the
 * earlier one is final.
 */
package pt.bratevex.dif.ioc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Scopes;
import com.google.inject.binder.ScopedBindingBuilder;
import com.google.inject.name.Names;

import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;
import pt.bratevex.utils.ioc.modules.IoCBinder.Binding;

public class DIFIoCRegistry {

	public static final String MODULES_FILE = "host/ioc-modules.txt";

	private static DIFIoCRegistry registry;

	private final Map<String, Binding<?>> bindings = new LinkedHashMap<String, Binding<?>>();

	private final Injector injector;

	public static synchronized DIFIoCRegistry getRegistry() {
		if (registry == null) {
			registry = new DIFIoCRegistry(readModules());
		}
		return registry;
	}

	private static List<IIoCModule> readModules() {
		List<IIoCModule> modules = new ArrayList<IIoCModule>();
		InputStream in = DIFIoCRegistry.class.getClassLoader().getResourceAsStream(MODULES_FILE);
		if (in == null) {
			throw new IllegalStateException("Missing " + MODULES_FILE);
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (!line.isEmpty() && !line.startsWith("#")) {
					modules.add((IIoCModule) Class.forName(line).getDeclaredConstructor().newInstance());
				}
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the IoC modules of " + MODULES_FILE, e);
		}
		return modules;
	}

	DIFIoCRegistry(List<IIoCModule> modules) {
		for (IIoCModule module : modules) {
			IoCBinder binder = new IoCBinder();
			module.configure(binder);
			for (Binding<?> binding : binder.getBindings()) {
				String key = binding.getType().getName() + "#" + binding.getId();
				Binding<?> earlier = bindings.get(key);
				if (earlier == null || !earlier.isFinal()) {
					bindings.remove(key);
					bindings.put(key, binding);
				}
			}
		}
		injector = Guice.createInjector(new AbstractModule() {
			@Override
			protected void configure() {
				for (Binding<?> binding : bindings.values()) {
					bindOne(binding);
				}
			}

			private <T> void bindOne(Binding<T> binding) {
				ScopedBindingBuilder scoped = binding.getId() == null
						? bind(binding.getType()).to(binding.getImplementation())
						: bind(binding.getType()).annotatedWith(Names.named(binding.getId())).to(binding.getImplementation());
				if (binding.isSingleton()) {
					scoped.in(Scopes.SINGLETON);
				}
			}
		});
	}

	/**
	 * The implementation bound to the type without an id, else the first bound with one, else
	 * the type itself when it is a class.
	 */
	public <T> T getImplementation(Class<T> type) {
		if (bindings.containsKey(type.getName() + "#null")) {
			return injector.getInstance(type);
		}
		List<T> all = getImplementations(type);
		return all.isEmpty() ? injector.getInstance(type) : all.get(0);
	}

	/** The implementation bound to the type with the id. */
	public <T> T getImplementation(Class<T> type, String id) {
		return injector.getInstance(Key.get(type, Names.named(id)));
	}

	/** Every implementation bound to the type, in the order of the modules. */
	@SuppressWarnings("unchecked")
	public <T> List<T> getImplementations(Class<T> type) {
		List<T> all = new ArrayList<T>();
		for (Binding<?> binding : bindings.values()) {
			if (binding.getType() == type) {
				all.add(binding.getId() == null ? injector.getInstance(type)
						: (T) injector.getInstance(Key.get(type, Names.named(binding.getId()))));
			}
		}
		return all;
	}

	/** Fills the @Inject fields of an object that the registry did not create. */
	public void injectMembers(Object object) {
		injector.injectMembers(object);
	}
}
