/*
 * Stand-in for the maker's rules framework: instances of the rule groups (@RuleGroup) that an
 * IRulesRegistrator of the IoC registry registers. An abstract group gets a subclass made with
 * javassist; the @ContextParameter fields (of the group and its bases) take the context's values
 * of their names, each of which the context must hold.
 */
package pt.bratevex.dif.rules;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javassist.ClassPool;
import javassist.LoaderClassPath;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.annotations.ContextParameter;
import pt.bratevex.dif.rules.annotations.RuleGroup;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IRulesRegistrator;

public class RulesManagerImpl implements IRulesManager {

	private final Map<Class<?>, Class<?>> concrete = new ConcurrentHashMap<Class<?>, Class<?>>();

	@Override
	public <T> T getRuleGroupInstance(Class<T> ruleGroupClass) throws MissingContextException, RuleGroupException {
		return getRuleGroupInstance(ruleGroupClass, Collections.<String, Object> emptyMap());
	}

	@Override
	public <T> T getRuleGroupInstance(Class<T> ruleGroupClass, Map<String, Object> context)
			throws MissingContextException, RuleGroupException {
		T group;
		try {
			group = ruleGroupClass.cast(getConcreteClass(ruleGroupClass).getDeclaredConstructor().newInstance());
			for (Class<?> type = ruleGroupClass; type != Object.class; type = type.getSuperclass()) {
				for (Field field : type.getDeclaredFields()) {
					if (field.isAnnotationPresent(ContextParameter.class)) {
						if (!context.containsKey(field.getName())) {
							throw new MissingContextException("No " + field.getName() + " for " + ruleGroupClass.getName(), null);
						}
						field.setAccessible(true);
						field.set(group, context.get(field.getName()));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuleGroupException("Cannot make " + ruleGroupClass.getName(), e);
		}
		return group;
	}

	@Override
	public <T> T getRuleGroupInstance(Class<T> ruleGroupClass, Object[] arguments) throws RuleGroupException {
		for (Constructor<?> constructor : ruleGroupClass.getDeclaredConstructors()) {
			try {
				constructor.setAccessible(true);
				return ruleGroupClass.cast(constructor.newInstance(arguments));
			} catch (IllegalArgumentException e) {
				// not the constructor of these arguments
			} catch (ReflectiveOperationException e) {
				throw new RuleGroupException("Cannot make " + ruleGroupClass.getName(), e);
			}
		}
		throw new RuleGroupException("No constructor of " + ruleGroupClass.getName() + " for the arguments", null);
	}

	private synchronized Class<?> getConcreteClass(Class<?> ruleGroupClass) throws RuleGroupException {
		Class<?> made = concrete.get(ruleGroupClass);
		if (made == null) {
			if (!ruleGroupClass.isAnnotationPresent(RuleGroup.class) || !isRegistered(ruleGroupClass)) {
				throw new RuleGroupException("No registered rule group " + ruleGroupClass.getName(), null);
			}
			made = ruleGroupClass;
			if (Modifier.isAbstract(ruleGroupClass.getModifiers())) {
				try {
					ClassPool pool = new ClassPool(true);
					pool.appendClassPath(new LoaderClassPath(ruleGroupClass.getClassLoader()));
					made = pool.makeClass(ruleGroupClass.getName() + "$$Rules", pool.get(ruleGroupClass.getName()))
							.toClass(ruleGroupClass);
				} catch (Exception e) {
					throw new RuleGroupException("Cannot make " + ruleGroupClass.getName(), e);
				}
			}
			concrete.put(ruleGroupClass, made);
		}
		return made;
	}

	private static boolean isRegistered(Class<?> ruleGroupClass) {
		for (IRulesRegistrator registrator : DIFIoCRegistry.getRegistry().getImplementations(IRulesRegistrator.class)) {
			ClassesRegistry registry = new ClassesRegistry();
			registrator.registerRules(registry);
			if (registry.getClasses().contains(ruleGroupClass)) {
				return true;
			}
		}
		return false;
	}
}
