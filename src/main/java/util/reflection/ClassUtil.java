package util.reflection;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;

public class ClassUtil {

	private ClassUtil() {
	}

	/** A new instance of the named class, made with its public no-argument constructor. */
	public static Object createNewInstance(String className) throws ReflectiveOperationException {
		return createNewInstance(className, new Object[0]);
	}

	/** A new instance of the named class, made with the public constructor that takes the arguments. */
	public static Object createNewInstance(String className, Object[] arguments) throws ReflectiveOperationException {
		// The first public constructor whose parameters accept the arguments is used.
		// getConstructors() has no fixed order, so when two overloads both match, either may be
		// chosen.
		for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
			if (accepts(constructor.getParameterTypes(), arguments)) {
				return constructor.newInstance(arguments);
			}
		}
		throw new NoSuchMethodException(className + " has no public constructor for " + arguments.length + " argument(s)");
	}

	private static boolean accepts(Class<?>[] types, Object[] arguments) {
		if (types.length != arguments.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			// A primitive parameter type is replaced by its wrapper, for example int by Integer,
			// so a boxed argument matches. There is no numeric widening: an Integer does not match
			// long.
			Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
			// A null argument fits any reference parameter but no primitive one.
			if (arguments[i] == null ? types[i].isPrimitive() : !type.isInstance(arguments[i])) {
				return false;
			}
		}
		return true;
	}
}
