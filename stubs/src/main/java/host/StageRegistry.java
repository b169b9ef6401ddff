/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the applications, services and
 * stages that the applications register. At start each IEntityRegistration of the IoC registry
 * names its packages; their classes with @ApplicationDefinition, @ServiceDefinition and
 * @StageDefinition are registered; a stage with overrideDefault also answers to the id of the
 * framework's stage that it replaces (e.g. difhomestage). Each stage
 * class is enhanced with javassist: a subclass that implements IStage and whose method
 * __Stage__InjectedAttributesInitMethod__ holds the source that the DEMAnnotationLogic of each
 * annotated field adds (host/annotation-logics.properties), e.g. NetQAAnnotationLogic for
 * @InjectNetQAUser.
 */
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;

import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtField;
import javassist.CtNewMethod;
import javassist.LoaderClassPath;
import pt.bratevex.dif.codegen.util.ClassEnhancementContext;
import pt.bratevex.dif.dem.DEMAnnotationLogic;
import pt.bratevex.dif.dem.annotations.entities.ApplicationDefinition;
import pt.bratevex.dif.dem.annotations.entities.ServiceDefinition;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.config.IDEMRegistrator;
import pt.bratevex.dif.dem.config.IEntityRegistration;
import pt.bratevex.dif.dem.interfaces.IApplication;
import pt.bratevex.dif.dem.interfaces.IService;
import pt.bratevex.dif.dem.interfaces.IStage;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.bytecode.holders.AnnotationHolder;
import pt.bratevex.utils.bytecode.holders.AttributeHolder;

public class StageRegistry implements IDEMRegistrator {

	public static final String LOGICS_FILE = "host/annotation-logics.properties";

	/** The template and method of the enhanced stage that the annotation logics add to. */
	public static final String STAGE_TEMPLATE = "CGStageInstance";

	public static final String INIT_METHOD = "__Stage__InjectedAttributesInitMethod__";

	/** The field of the enhanced stage that holds its context (IStage.getContext()). */
	public static final String CONTEXT_FIELD = "__context";

	private static StageRegistry registry;

	private final Map<String, Class<?>> stages = new HashMap<String, Class<?>>();

	private final Map<String, Class<?>> services = new HashMap<String, Class<?>>();

	private final Map<String, IApplication> applications = new HashMap<String, IApplication>();

	private final List<DEMAnnotationLogic> logics = new ArrayList<DEMAnnotationLogic>();

	/** The registry, with the entities of the applications registered on first use. */
	public static synchronized StageRegistry getRegistry() throws Exception {
		if (registry == null) {
			StageRegistry entities = new StageRegistry();
			for (IEntityRegistration registration : DIFIoCRegistry.getRegistry().getImplementations(IEntityRegistration.class)) {
				registration.registerEntitys(entities);
			}
			registry = entities;
		}
		return registry;
	}

	private StageRegistry() throws Exception {
		Properties mapping = new Properties();
		try (InputStream in = StageRegistry.class.getClassLoader().getResourceAsStream(LOGICS_FILE)) {
			mapping.load(in);
		}
		for (String annotation : mapping.stringPropertyNames()) {
			logics.add((DEMAnnotationLogic) Class.forName(mapping.getProperty(annotation).trim())
					.getConstructor(String.class, String.class, boolean.class)
					.newInstance(annotation, annotation.substring(annotation.lastIndexOf('.') + 1), true));
		}
	}

	/** The enhanced class of the stage of the id (case ignored), or null. */
	public Class<?> getStage(String id) {
		return stages.get(id.toLowerCase());
	}

	/** The service class of the name (its simple name, case ignored), or null. */
	public Class<?> getService(String name) {
		return services.get(name.toLowerCase());
	}

	/** The application of the id (case ignored), or null. */
	public static IApplication application(String id) {
		return getRegistryOrFail().applications.get(id.toLowerCase());
	}

	/** The service class of the name (its simple name, case ignored), or null. */
	public static Class<?> service(String name) {
		return getRegistryOrFail().getService(name);
	}

	/** The service class of the stage of the id, or null. */
	public static Class<?> serviceOfStage(String stageId) {
		Class<?> stage = getRegistryOrFail().getStage(stageId);
		return stage == null ? null : service(stage.getSuperclass().getAnnotation(StageDefinition.class).service());
	}

	/** The service of the name with its application, or null (the enhanced stages' getService()). */
	public static IService serviceEntity(final String name) {
		final Class<?> service = service(name);
		if (service == null) {
			return null;
		}
		final IApplication application = application(service.getAnnotation(ServiceDefinition.class).application());
		return new IService() {
			@Override
			public String getID() {
				return service.getSimpleName();
			}

			@Override
			public IApplication getApplication() {
				return application;
			}
		};
	}

	private static StageRegistry getRegistryOrFail() {
		try {
			return getRegistry();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot register the entities", e);
		}
	}

	@Override
	public void registerMetaModelPackage(String packageName) {
		try {
			for (Class<?> entity : scan(packageName)) {
				final ApplicationDefinition application = entity.getAnnotation(ApplicationDefinition.class);
				if (application != null) {
					applications.put(application.id().toLowerCase(), () -> application.id());
				}
				if (entity.isAnnotationPresent(ServiceDefinition.class)) {
					services.put(entity.getSimpleName().toLowerCase(), entity);
				}
				StageDefinition stage = entity.getAnnotation(StageDefinition.class);
				if (stage != null) {
					String id = stage.id().isEmpty() ? entity.getSimpleName() : stage.id();
					Class<?> enhanced = enhance(entity, id, stage.service());
					stages.put(id.toLowerCase(), enhanced);
					if (!stage.overrideDefault().isEmpty()) {
						stages.put(stage.overrideDefault().toLowerCase(), enhanced);
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot register the entities of " + packageName, e);
		}
	}

	/** The classes of a package and its sub-packages, from the folders and jars of the classpath. */
	private static List<Class<?>> scan(String packageName) throws Exception {
		ClassLoader loader = StageRegistry.class.getClassLoader();
		String path = packageName.replace('.', '/');
		List<String> names = new ArrayList<String>();
		for (Enumeration<URL> roots = loader.getResources(path); roots.hasMoreElements();) {
			URL root = roots.nextElement();
			if ("jar".equals(root.getProtocol())) {
				for (Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries(); entries
						.hasMoreElements();) {
					String name = entries.nextElement().getName();
					if (name.startsWith(path + "/") && name.endsWith(".class")) {
						names.add(name);
					}
				}
			} else {
				list(new File(root.toURI()), path, names);
			}
		}
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (String name : names) {
			classes.add(Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), false, loader));
		}
		return classes;
	}

	private static void list(File folder, String path, List<String> names) throws IOException {
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.isDirectory()) {
				list(file, path + "/" + file.getName(), names);
			} else if (file.getName().endsWith(".class")) {
				names.add(path + "/" + file.getName());
			}
		}
	}

	/**
	 * The subclass of a stage class that implements IStage (getID(), getContext() from the field
	 * __context, getService()) and offers getTemplateResources() to the source of the annotation logics, run by
	 * __Stage__InjectedAttributesInitMethod__().
	 */
	private Class<?> enhance(Class<?> stage, String id, String service) throws Exception {
		ClassEnhancementContext enhancement = new ClassEnhancementContext();
		for (Class<?> type = stage; type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				for (Annotation annotation : field.getAnnotations()) {
					for (DEMAnnotationLogic logic : logics) {
						if (logic.getAnnotationFQName().equals(annotation.annotationType().getName())) {
							logic.addSourceCodeForAnnotation(enhancement, new AnnotationHolder(annotation.annotationType().getName()),
									new AttributeHolder(field.getName()));
						}
					}
				}
			}
		}
		ClassPool pool = new ClassPool(true);
		pool.appendClassPath(new LoaderClassPath(stage.getClassLoader()));
		CtClass enhanced = pool.makeClass(stage.getName() + "$$DIF", pool.get(stage.getName()));
		enhanced.addInterface(pool.get(IStage.class.getName()));
		String context = "pt.bratevex.dif.controller.interfaces.IDIFContext";
		enhanced.addField(CtField.make("public " + context + " " + CONTEXT_FIELD + ";", enhanced));
		enhanced.addMethod(CtNewMethod.make("public String getID() { return \"" + id + "\"; }", enhanced));
		enhanced.addMethod(CtNewMethod.make("public " + context + " getContext() { return " + CONTEXT_FIELD + "; }", enhanced));
		enhanced.addMethod(CtNewMethod.make("public pt.bratevex.dif.dem.interfaces.IService getService() {"
				+ " return host.StageRegistry.serviceEntity(\"" + service + "\"); }", enhanced));
		enhanced.addMethod(CtNewMethod.make("public pt.bratevex.dif.codegen.templates.TemplateResources getTemplateResources() {"
				+ " return pt.bratevex.dif.codegen.templates.TemplateResources.getInstance(); }", enhanced));
		enhanced.addMethod(CtNewMethod.make("public void " + INIT_METHOD + "() {"
				+ enhancement.getEnhancement(STAGE_TEMPLATE, INIT_METHOD) + "}", enhanced));
		return enhanced.toClass(stage);
	}
}
