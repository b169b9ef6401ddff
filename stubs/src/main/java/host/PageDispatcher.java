/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the page dispatcher at
 * /page?stage=<id>. The stage (registered by StageRegistry, id case ignored) is made for the
 * request and its fields are filled, over its whole class hierarchy: @Context (the IDIFContext),
 * @Parameter (the request parameter of the field's name as String, Long, Integer or Boolean,
 * else its default value; the constraints "required" and "numeric" are checked when the field
 * has no linkToForm or its form is the one submitted; breaches go to the ParameterErrors),
 * @InjectParameterErrors, @InjectMessages (the stage's messages in the session's language,
 * table dif_stage_message), Guice's @Inject (the IoC registry), and the fields of the annotation
 * logics (the enhanced class's __Stage__InjectedAttributesInitMethod__), @InjectSIGES and
 * @InjectDocente (from the ISIGESInstanceInitializer of the IoC registry). Then each @Init method
 * runs once (the base class's first; an override that repeats @Init once) and then one of:
 *   &ajax=<event>  the @OnAJAX(event) method; its answer as JSON (an IJSONResponse writes itself)
 *   &form=<form>   the @OnAJAXSubmit(form) method; {"success": no errors, "errors": {parameter: constraint}}
 *   (neither)      the @Execute method, then the @View JSP, which reads the stage as "stage", its
 *                  results (IDIFContext.addStageResult) as "stageResults" and the values of its
 *                  @Parameter fields by name as "stageParameters" (its forms show them)
 * Access: a stage is used as its service allows (IAuthorizationManager); without access a visitor
 * is sent to the sign-in page (diflogin, with callback=<id>), a signed-in user answered 403.
 * @DispatcherMode(authorize = false) skips the check, authenticate = false answers 403 instead of
 * the sign-in. A redirectTo of the stage answers a redirection to that stage; its result messages
 * wait in the HTTP session for the next page. A page is shown in the frame of the template stage
 * (diftemplate): the stage's view is rendered first, into the request attribute "mainContent",
 * with the stage's answer in "mainResponseObject" (IDIFResponse) and the result messages in
 * "resultMessages"; then the template's view. A JSP that includes /page?stage=<id> (the header,
 * the side bar) gets that stage's view alone. The HTTP request is the request attribute
 * "originalRequest". A content item among a page's results ("content") shown as editable
 * ("contentEditable" true) may be saved by the session at /content (ContentManagerImpl).
 */
package host;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFRequest;
import pt.bratevex.dif.controller.interfaces.IDIFResponse;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.managers.IAuthorizationManager;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.dem.annotations.parameter.InjectParameterErrors;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAXSubmit;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.dem.annotations.siges.InjectDocente;
import pt.bratevex.dif.dem.annotations.siges.InjectSIGES;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.Init;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.annotations.stage.controller.DispatcherMode;
import pt.bratevex.dif.dem.interfaces.IStage;
import pt.bratevex.dif.dem.objects.parameters.errors.ParameterErrors;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.utils.extensions.cms.ContentItem;
import pt.bratevex.dif.utils.extensions.cms.ContentManagerImpl;
import pt.bratevex.dif.utils.http.HttpUtils;
import pt.bratevex.dif.utils.security.HTTPSecurityConfiguration;
import pt.bratevex.dif.utils.security.ParameterSanitizationManager;
import pt.bratevex.siges.SIGESException;

@SuppressWarnings("serial")
public class PageDispatcher extends HttpServlet {

	private static final String Q_MESSAGES = "SELECT message_key, message_value FROM dif_stage_message WHERE stage_id = ? AND language = ?";

	/** The frame of every page, the sign-in page. */
	private static final String TEMPLATE_ID = "diftemplate", LOGIN_ID = "diflogin";

	/** The HTTP session's messages of a stage that redirected, for the next page. */
	private static final String PENDING_MESSAGES = "host.resultMessages";

	/** A message to the user (IDIFContext.addResultMessage). */
	public static class ResultMessage {

		private final String type, title, detail;

		ResultMessage(String type, String title, String detail) {
			this.type = type;
			this.title = title;
			this.detail = detail;
		}

		public String getType() {
			return type;
		}

		public String getTitle() {
			return title;
		}

		public String getDetail() {
			return detail;
		}
	}

	/** The context of a request. */
	public static class DIFContext implements IDIFContext {

		private final HttpServletRequest request;

		private final IDIFSession session;

		final Map<String, Object> stageResults = new LinkedHashMap<String, Object>();

		final List<ResultMessage> messages = new ArrayList<ResultMessage>();

		ParameterErrors errors;

		String redirect;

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

		@Override
		public void addResultMessage(String type, String title, String detail) {
			messages.add(new ResultMessage(type, title, detail));
		}

		@Override
		public void addResultMessage(String type, String title, String detail, boolean popup, boolean keep) {
			addResultMessage(type, title, detail);
		}

		@Override
		public void redirectTo(String stageId) {
			redirect = stageId;
		}
	}

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		req.setCharacterEncoding("UTF-8");
		boolean include = req.getAttribute(RequestDispatcher.INCLUDE_REQUEST_URI) != null;
		String id = req.getParameter("stage");
		Class<?> enhanced = id == null ? null : getStage(id);
		if (enhanced == null) {
			if (!include) {
				resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No stage " + id);
			}
			return;
		}
		String event = req.getParameter("ajax");
		String form = req.getParameter("form");
		try {
			DIFContext context = new DIFContext(req);
			if (!mayUse(enhanced, id, context.getSession())) {
				DispatcherMode mode = enhanced.getSuperclass().getAnnotation(DispatcherMode.class);
				if (include) {
					return;
				} else if (context.getSession().isLogged() || (mode != null && !mode.authenticate())) {
					resp.sendError(HttpServletResponse.SC_FORBIDDEN, "No access to stage " + id);
				} else {
					resp.sendRedirect("page?stage=" + LOGIN_ID + "&callback=" + URLEncoder.encode(id, StandardCharsets.UTF_8));
				}
				return;
			}
			if (!include) {
				req.setAttribute("originalRequest", req);
			}
			Object stage = newStage(enhanced, context, form);
			if (form != null) {
				if (!invoke(stage, OnAJAXSubmit.class, form)) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No form " + form + " in stage " + id);
					return;
				}
				Map<String, Object> answer = new LinkedHashMap<String, Object>();
				answer.put("success", !context.errors.hasErrors());
				answer.put("errors", context.errors.getErrors());
				writeJSON(resp, answer);
			} else if (event != null) {
				Method method = find(enhanced, OnAJAX.class, event);
				if (method == null) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No event " + event + " in stage " + id);
					return;
				}
				Object answer = method.invoke(stage);
				if (answer instanceof IJSONResponse) {
					try {
						((IJSONResponse) answer).writeResponse(context, resp);
					} catch (IOException | RuntimeException e) {
						throw e;
					} catch (Exception e) {
						throw new ServletException("Stage " + id + ": " + e, e);
					}
				} else {
					writeJSON(resp, answer);
				}
			} else {
				invoke(stage, Execute.class, null);
				if (context.stageResults.get("content") instanceof ContentItem && Boolean.TRUE.equals(context.stageResults.get("contentEditable"))) {
					ContentManagerImpl.grantEditing(context.getSession(), ((ContentItem) context.stageResults.get("content")).getId());
				}
				View view = enhanced.getSuperclass().getAnnotation(View.class);
				if (include) {
					if (view != null) {
						Object shown = req.getAttribute("stage"), results = req.getAttribute("stageResults");
						show(req, stage, context);
						req.getRequestDispatcher("/" + view.target()).include(req, resp);
						req.setAttribute("stage", shown);
						req.setAttribute("stageResults", results);
					}
				} else if (context.redirect != null) {
					req.getSession().setAttribute(PENDING_MESSAGES, context.messages);
					resp.sendRedirect("page?stage=" + URLEncoder.encode(context.redirect, StandardCharsets.UTF_8));
				} else if (view == null) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No view of stage " + id);
				} else {
					showInFrame(req, resp, stage, context, view);
				}
			}
		} catch (InvocationTargetException e) {
			throw new ServletException("Stage " + id + ": " + e.getCause(), e.getCause());
		} catch (ReflectiveOperationException | SQLException | IdentityManagerException e) {
			throw new ServletException("Stage " + id + ": " + e, e);
		} finally {
			if (!include) {
				// the request's Hibernate sessions end with it (an included stage's are its page's)
				HibernateUtil.endCurrentSessions();
			}
		}
	}

	/** The enhanced class of the stage of the id, or null. */
	private static Class<?> getStage(String id) throws ServletException {
		try {
			return StageRegistry.getRegistry().getStage(id);
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	/** Whether the user of the session (or a visitor) may use the stage. */
	private static boolean mayUse(Class<?> enhanced, String id, IDIFSession session) throws IdentityManagerException {
		DispatcherMode mode = enhanced.getSuperclass().getAnnotation(DispatcherMode.class);
		if (mode != null && !mode.authorize()) {
			return true;
		}
		return session.isLogged() ? session.getUser().canAccess(Entity.STAGE, id)
				: DIFIoCRegistry.getRegistry().getImplementation(IAuthorizationManager.class).hasAccessPublic(Entity.STAGE, id);
	}

	/** The stage made for the request, its fields filled and its @Init methods run. */
	private static Object newStage(Class<?> enhanced, DIFContext context, String form) throws ReflectiveOperationException, SQLException {
		Object stage = enhanced.getDeclaredConstructor().newInstance();
		context.errors = inject(stage, context, form);
		for (Method init : getInitMethods(enhanced)) {
			init.invoke(stage);
		}
		return stage;
	}

	private static void show(HttpServletRequest req, Object stage, DIFContext context) throws IllegalAccessException {
		req.setAttribute("stage", stage);
		req.setAttribute("stageResults", context.stageResults);
		Map<String, Object> parameters = new HashMap<String, Object>();
		for (Class<?> type = stage.getClass().getSuperclass(); type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(Parameter.class)) {
					field.setAccessible(true);
					parameters.putIfAbsent(field.getName(), field.get(stage));
				}
			}
		}
		req.setAttribute("stageParameters", parameters);
	}

	/** Shows the stage's view in the template's (or alone when there is no template). */
	@SuppressWarnings("unchecked")
	private static void showInFrame(HttpServletRequest req, HttpServletResponse resp, final Object stage, final DIFContext context,
			View view) throws ServletException, IOException, ReflectiveOperationException, SQLException {
		List<ResultMessage> messages = new ArrayList<ResultMessage>();
		List<ResultMessage> pending = (List<ResultMessage>) req.getSession().getAttribute(PENDING_MESSAGES);
		if (pending != null) {
			messages.addAll(pending);
			req.getSession().removeAttribute(PENDING_MESSAGES);
		}
		messages.addAll(context.messages);
		req.setAttribute("resultMessages", messages);
		show(req, stage, context);
		Class<?> template = getStage(TEMPLATE_ID);
		if (template == null || template == stage.getClass()) {
			req.getRequestDispatcher("/" + view.target()).forward(req, resp);
			return;
		}
		StringWriter content = new StringWriter();
		final PrintWriter writer = new PrintWriter(content);
		req.getRequestDispatcher("/" + view.target()).include(req, new HttpServletResponseWrapper(resp) {
			@Override
			public PrintWriter getWriter() {
				return writer;
			}
		});
		writer.flush();
		req.setAttribute("mainContent", content.toString());
		req.setAttribute("mainResponseObject", new IDIFResponse() {
			@Override
			public IStage getStageInstance() {
				return (IStage) stage;
			}

			@Override
			public Map<String, Object> getStageResults() {
				return context.stageResults;
			}
		});
		DIFContext frameContext = new DIFContext(req);
		Object frame = newStage(template, frameContext, null);
		invoke(frame, Execute.class, null);
		show(req, frame, frameContext);
		req.getRequestDispatcher("/" + template.getSuperclass().getAnnotation(View.class).target()).forward(req, resp);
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
				} else if (field.isAnnotationPresent(InjectSIGES.class)) {
					try {
						field.set(stage, DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)
								.getSIGESInstance(context.getSession()));
					} catch (SIGESException e) {
						throw new SQLException(e);
					}
				} else if (field.isAnnotationPresent(InjectDocente.class)) {
					field.set(stage, DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)
							.getDocenteUser(context.getSession()));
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

	/** The messages of a stage (or tag) in a language. */
	public static Map<String, String> getMessages(String stageId, String language) throws SQLException {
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
