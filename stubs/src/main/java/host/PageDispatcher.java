/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the page dispatcher at
 * /page?stage=<id>. The stage (registered by StageRegistry, id case ignored) is made for the
 * request and its fields are filled, over its whole class hierarchy: @Context (the IDIFContext),
 * @Parameter (the request parameter of the field's name as String, Long, Integer or Boolean,
 * else its default value; the constraints "required" and "numeric" are checked when the field
 * has no linkToForm or its form is the one submitted; breaches go to the ParameterErrors),
 * @InjectParameterErrors, @InjectMessages (the stage's messages in the session's language,
 * table dif_stage_message), Guice's @Inject (the IoC registry), and the fields of the annotation
 * logics (the enhanced class's __Stage__InjectedAttributesInitMethod__). Then each @Init method
 * runs once (the base class's first; an override that repeats @Init once) and then one of:
 *   &ajax=<event>  the @OnAJAX(event) method; its answer as JSON
 *   &form=<form>   the @OnAJAXSubmit(form) method; {"success": no errors, "errors": {parameter: constraint}}
 *   (neither)      the @Execute method, then the @View JSP, which reads the stage as "stage" and its
 *                  results (IDIFContext.addStageResult) as "stageResults"
 */
package host;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFRequest;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.dem.annotations.parameter.InjectParameterErrors;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAXSubmit;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.Init;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.interfaces.IStage;
import pt.bratevex.dif.dem.objects.parameters.errors.ParameterErrors;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.utils.http.HttpUtils;
import pt.bratevex.dif.utils.security.HTTPSecurityConfiguration;
import pt.bratevex.dif.utils.security.ParameterSanitizationManager;

@SuppressWarnings("serial")
public class PageDispatcher extends HttpServlet {

	private static final String Q_MESSAGES = "SELECT message_key, message_value FROM dif_stage_message WHERE stage_id = ? AND language = ?";

	/** The context of a request. */
	static class DIFContext implements IDIFContext {

		private final HttpServletRequest request;

		private final IDIFSession session;

		final Map<String, Object> stageResults = new LinkedHashMap<String, Object>();

		DIFContext(HttpServletRequest request) {
			this.request = request;
			this.session = DIFIoCRegistry.getRegistry().getImplementation(ISessionManager.class)
					.createSession(HttpUtils.buildSessionId(request.getSession()));
		}

		@Override
		public String getLanguage() {
			return session.getLanguage();
		}

		@Override
		public IDIFSession getSession() {
			return session;
		}

		@Override
		public IDIFRequest getRequest() {
			return new IDIFRequest() {
				@Override
				public Object getParameter(String name) {
					return request.getParameter(name);
				}

				@Override
				public Object getAttribute(String name) {
					return request.getAttribute(name);
				}
			};
		}

		@Override
		public void addStageResult(String key, Object value) {
			stageResults.put(key, value);
		}
	}

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		req.setCharacterEncoding("UTF-8");
		String id = req.getParameter("stage");
		Class<?> enhanced;
		try {
			enhanced = id == null ? null : StageRegistry.getRegistry().getStage(id);
		} catch (Exception e) {
			throw new ServletException(e);
		}
		if (enhanced == null) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No stage " + id);
			return;
		}
		String event = req.getParameter("ajax");
		String form = req.getParameter("form");
		try {
			Object stage = enhanced.getDeclaredConstructor().newInstance();
			DIFContext context = new DIFContext(req);
			ParameterErrors errors = inject(stage, context, form);
			for (Method init : getInitMethods(enhanced)) {
				init.invoke(stage);
			}
			if (form != null) {
				if (!invoke(stage, OnAJAXSubmit.class, form)) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No form " + form + " in stage " + id);
					return;
				}
				Map<String, Object> answer = new LinkedHashMap<String, Object>();
				answer.put("success", !errors.hasErrors());
				answer.put("errors", errors.getErrors());
				writeJSON(resp, answer);
			} else if (event != null) {
				Method method = find(enhanced, OnAJAX.class, event);
				if (method == null) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No event " + event + " in stage " + id);
					return;
				}
				writeJSON(resp, method.invoke(stage));
			} else {
				invoke(stage, Execute.class, null);
				View view = enhanced.getSuperclass().getAnnotation(View.class);
				if (view == null) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No view of stage " + id);
					return;
				}
				req.setAttribute("stage", stage);
				req.setAttribute("stageResults", context.stageResults);
				req.getRequestDispatcher("/" + view.target()).forward(req, resp);
			}
		} catch (InvocationTargetException e) {
			throw new ServletException("Stage " + id + ": " + e.getCause(), e.getCause());
		} catch (ReflectiveOperationException | SQLException e) {
			throw new ServletException("Stage " + id + ": " + e, e);
		}
	}

	/** Fills the fields of the stage; answers the errors of its parameters. */
	private static ParameterErrors inject(Object stage, DIFContext context, String form)
			throws ReflectiveOperationException, SQLException {
		ParameterErrors errors = new ParameterErrors();
		Class<?> enhanced = stage.getClass();
		enhanced.getField(StageRegistry.CONTEXT_FIELD).set(stage, context);
		for (Class<?> type = enhanced.getSuperclass(); type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				field.setAccessible(true);
				Parameter parameter = field.getAnnotation(Parameter.class);
				if (field.isAnnotationPresent(Context.class)) {
					field.set(stage, context);
				} else if (field.isAnnotationPresent(InjectParameterErrors.class)) {
					field.set(stage, errors);
				} else if (field.isAnnotationPresent(InjectMessages.class)) {
					field.set(stage, getMessages(((IStage) stage).getID(), context.getLanguage()));
				} else if (parameter != null) {
					boolean checked = parameter.linkToForm().isEmpty() || parameter.linkToForm().equals(form);
					field.set(stage, getParameter(context, field, parameter, checked ? errors : new ParameterErrors()));
				}
			}
		}
		DIFIoCRegistry.getRegistry().injectMembers(stage);
		enhanced.getMethod(StageRegistry.INIT_METHOD).invoke(stage);
		return errors;
	}

	/** The value of a @Parameter field, its breaches of the constraints put in the errors. */
	private static Object getParameter(DIFContext context, Field field, Parameter parameter, ParameterErrors errors) {
		String value = context.request.getParameter(field.getName());
		if (value == null || value.isEmpty()) {
			value = parameter.defaultValue().isEmpty() ? null : parameter.defaultValue();
		} else if (HTTPSecurityConfiguration.getInstance().getXssParameterSanitization()) {
			value = ParameterSanitizationManager.getNewInstance().sanitizeParameter(value, false);
		}
		String constraints = "," + parameter.constraints().replace(" ", "") + ",";
		if (value == null) {
			if (constraints.contains(",required,")) {
				errors.addError(field.getName(), "required");
			}
			return null;
		}
		boolean numeric = value.trim().matches("-?\\d+(\\.\\d+)?");
		Class<?> type = field.getType();
		if (!numeric && (constraints.contains(",numeric,") || type == Long.class || type == Integer.class)) {
			errors.addError(field.getName(), "numeric");
			return null;
		}
		if (type == Long.class) {
			return Long.valueOf(value.trim());
		} else if (type == Integer.class) {
			return Integer.valueOf(value.trim());
		} else if (type == Boolean.class) {
			return Boolean.valueOf(value.trim());
		}
		return value;
	}

	private static Map<String, String> getMessages(String stageId, String language) throws SQLException {
		Map<String, String> messages = new HashMap<String, String>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_MESSAGES)) {
			stmt.setString(1, stageId.toLowerCase());
			stmt.setString(2, language);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					messages.put(rs.getString(1), rs.getString(2));
				}
			}
		}
		return messages;
	}

	/** The @Init methods of the class hierarchy, the base class's first, an overridden one once. */
	private static List<Method> getInitMethods(Class<?> enhanced) {
		List<Method> methods = new ArrayList<Method>();
		Set<String> names = new HashSet<String>();
		for (Class<?> type = enhanced.getSuperclass(); type != Object.class; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(Init.class) && method.getParameterCount() == 0 && names.add(method.getName())) {
					method.setAccessible(true);
					methods.add(0, method);
				}
			}
		}
		return methods;
	}

	/** Runs the method of the stage with the annotation (and value); answers whether there was one. */
	private static boolean invoke(Object stage, Class<? extends Annotation> annotation, String value)
			throws ReflectiveOperationException {
		Method method = find(stage.getClass(), annotation, value);
		if (method != null) {
			method.invoke(stage);
		}
		return method != null;
	}

	/** The most derived no-argument method with the annotation (and value), or null. */
	private static Method find(Class<?> enhanced, Class<? extends Annotation> annotation, String value)
			throws ReflectiveOperationException {
		for (Class<?> type = enhanced.getSuperclass(); type != Object.class; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				Annotation found = method.getAnnotation(annotation);
				if (found != null && method.getParameterCount() == 0
						&& (value == null || value.equals(annotation.getMethod("value").invoke(found)))) {
					method.setAccessible(true);
					return method;
				}
			}
		}
		return null;
	}

	private static void writeJSON(HttpServletResponse resp, Object value) throws IOException {
		resp.setContentType("application/json;charset=UTF-8");
		resp.getWriter().write(JSON.toString(value));
	}
}
