/*
 * Stand-in for the maker's older task controller, the servlet at /DIFTasks. _SR_ (service) and
 * _ST_ (stage) pick the stage in the classpath files host/tasks.properties:
 *   <service>.<stage> = <stage id> [; <task class>, ...]
 * The stage id is the stage's parameter group (its parameters are kept in dif_parameter). For each
 * request the controller builds the DIFRequest (HTTP parameters through the SecurityMapper, the
 * stage's parameters, the user's details) and the TaskContext, creates each task of the stage,
 * calls init(), validator() and run(), and runs the stage that a task redirects to (also after an
 * init() that returned false) in the same request. It answers the task's XML document, with the
 * values the tasks put in the response under <Output>; a task error answers its message (<Error>).
 * When the request ends, after a redirection, in a stage with no task, the parameters that the last
 * redirection passed follow <Output> as the elements of <Redirection>.
 * A user signs in with _US_ and _PW_ (dif_user); the user's details (dif_user_detail) reach the
 * tasks as parameters.
 * A service may name its stage validator in the same files:
 *   <service>.validator = <tasks.validator.StageValidator class>
 * Before the tasks of each stage of that service run, the controller asks it checkContext (the
 * context, the stage, the request's parameters); when it refuses, the answer is an <Error>.
 * At /DIFAjax the same servlet is the AJAX dispatcher: _CLASS_ names a task class and _METHOD_ one
 * of its public methods (HttpServletRequest, org.w3c.dom.Document); the request and context are
 * set up as for a task of the stage that _SR_ and _ST_ name (any stage of the mapping, or none),
 * and the method's document is the answer.
 */
package tasks;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import controller.exceptions.TaskException;
import host.HostDatabase;
import model.interfaces.ParameterData;
import tasks.secure.SecurityMapper;
import tasks.validator.StageContext;
import tasks.validator.StageValidator;

@SuppressWarnings("serial")
public class DIFTaskController extends HttpServlet {

	public static final String MAPPING_FILE = "host/tasks.properties";

	public static final String USER_ATTRIBUTE = "DIFUser";

	private static final int MAX_REDIRECTIONS = 10;

	private static Properties stages;

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		handle(req, resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		handle(req, resp);
	}

	private void handle(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		req.setCharacterEncoding("UTF-8");
		Document doc;
		int status = HttpServletResponse.SC_OK;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.createElement("DIF"));
			try {
				if ("/DIFAjax".equals(req.getServletPath())) {
					runAjax(req, doc);
				} else {
					runStages(req, doc);
				}
			} catch (Exception e) {
				e.printStackTrace();
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
				Element error = doc.createElement("Error");
				error.setTextContent(e.getMessage());
				doc.getDocumentElement().appendChild(error);
			}
			resp.setStatus(status);
			resp.setContentType("text/xml;charset=UTF-8");
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.transform(new DOMSource(doc), new StreamResult(resp.getOutputStream()));
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/**
	 * Runs the stage of the request and the stages it is redirected to, and writes the answer into
	 * the document.
	 */
	static void runStages(HttpServletRequest req, Document doc) throws Exception {
		DIFUser user = signIn(req);
		DIFRequest request = new DIFRequest(req, false);
		TaskContext context = new TaskContext(request, new DIFTrace(String.valueOf(request.getService())),
				new DIFSession(req.getSession()), user, doc);
		String[] stage;
		HashMap<String, String> redirected = null;
		for (int hops = 0;; hops++) {
			stage = getStage(request.getService(), request.getStage());
			request.initializeParameters(getStageParameters(request.getProvider(), Short.valueOf(stage[0].trim())),
					getUserDetails(user), new SecurityMapper(request.getService(), request.getStage()));
			checkStage(context, request);
			for (String taskClass : stage.length > 1 ? stage[1].split(",") : new String[0]) {
				DIFBusinessLogic task = (DIFBusinessLogic) Class.forName(taskClass.trim()).getDeclaredConstructor().newInstance();
				task.setContext(context);
				if (task.init()) {
					task.validator();
					task.run();
				}
				if (request.isRedirection()) {
					break;
				}
			}
			if (!request.isRedirection() || hops == MAX_REDIRECTIONS) {
				break;
			}
			redirected = request.getRedirector().getParameters();
			request.performRedirection();
		}
		Element root = doc.getDocumentElement();
		root.setAttribute("service", request.getService());
		root.setAttribute("stage", String.valueOf(request.getStage()));
		Element output = doc.createElement("Output");
		root.appendChild(output);
		for (Map.Entry<String, Object> value : context.getResponse().entrySet()) {
			output.appendChild(toXML(doc, value.getKey(), value.getValue()));
		}
		if (redirected != null && stage.length == 1) {
			Element passed = doc.createElement("Redirection");
			root.appendChild(passed);
			for (Map.Entry<String, String> value : redirected.entrySet()) {
				passed.appendChild(toXML(doc, value.getKey(), value.getValue()));
			}
		}
	}

	/**
	 * Calls the AJAX method of the task class that the request names.
	 */
	static void runAjax(HttpServletRequest req, Document doc) throws Exception {
		DIFUser user = signIn(req);
		DIFRequest request = new DIFRequest(req, false);
		ArrayList<ParameterData> stageParameters = new ArrayList<ParameterData>();
		if (request.getService() != null && request.getStage() != null) {
			String[] stage = getStage(request.getService(), request.getStage());
			stageParameters = getStageParameters(request.getProvider(), Short.valueOf(stage[0].trim()));
		}
		request.initializeParameters(stageParameters, getUserDetails(user),
				new SecurityMapper(request.getService(), request.getStage()));
		Class<?> taskClass = Class.forName(req.getParameter("_CLASS_"));
		Method method = taskClass.getMethod(req.getParameter("_METHOD_"), HttpServletRequest.class, Document.class);
		if (!DIFBusinessLogic.class.isAssignableFrom(taskClass)) {
			throw new IOException(taskClass.getName() + " is not a task");
		}
		DIFBusinessLogic task = (DIFBusinessLogic) taskClass.getDeclaredConstructor().newInstance();
		task.setContext(new TaskContext(request, new DIFTrace(taskClass.getSimpleName()), new DIFSession(req.getSession()),
				user, doc));
		try {
			method.invoke(task, req, doc);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/**
	 * A response value as an element of its key: a DOM node as it is, an object with a
	 * "toXML(Document)" method (the tag libraries' objects) as that method writes it, anything else
	 * as text.
	 */
	static Element toXML(Document doc, String key, Object value) throws Exception {
		Element element = doc.createElement(key);
		if (value instanceof Node) {
			element.appendChild(doc.importNode((Node) value, true));
		} else if (value != null) {
			Method toXML = null;
			try {
				toXML = value.getClass().getMethod("toXML", Document.class);
			} catch (NoSuchMethodException e) {
				element.setTextContent(value.toString());
			}
			if (toXML != null) {
				element.appendChild((Node) toXML.invoke(value, doc));
			}
		}
		return element;
	}

	/** Runs the stage validator of the request's service, when the mapping names one. */
	static void checkStage(TaskContext context, DIFRequest request) throws Exception {
		String validator = mapping().getProperty(request.getService() + ".validator");
		if (validator != null && !((StageValidator) Class.forName(validator.trim()).getDeclaredConstructor().newInstance())
				.checkContext(context, new StageContext(request.getService(), request.getStage()), request.getAttributes())) {
			throw new TaskException("Stage " + request.getStage() + " of service " + request.getService() + " refused");
		}
	}

	static String[] getStage(String service, Short stage) throws IOException {
		String definition = mapping().getProperty(service + "." + stage);
		if (definition == null) {
			throw new IOException("Unknown stage " + stage + " of service " + service);
		}
		return definition.split(";");
	}

	private static synchronized Properties mapping() throws IOException {
		if (stages == null) {
			Properties mapping = new Properties();
			for (java.util.Enumeration<java.net.URL> files = DIFTaskController.class.getClassLoader()
					.getResources(MAPPING_FILE); files.hasMoreElements();) {
				try (InputStream in = files.nextElement().openStream()) {
					mapping.load(in);
				}
			}
			stages = mapping;
		}
		return stages;
	}

	/** The parameters of a stage's parameter group, cached in DIFCache until they change. */
	@SuppressWarnings("unchecked")
	static ArrayList<ParameterData> getStageParameters(Short provider, Short stageId) throws SQLException {
		String key = modules.cache.DIFCacheKeyGen.genParameterKey(provider, stageId);
		ArrayList<ParameterData> parameters = (ArrayList<ParameterData>) DIFCache.getInstance()
				.get(DIFCache.PARAMETER_CACHE_NAME, key);
		if (parameters == null) {
			parameters = new ArrayList<ParameterData>();
			try (Connection conn = HostDatabase.getConnection();
					PreparedStatement stmt = conn.prepareStatement("SELECT param_key, param_value FROM dif_parameter"
							+ " WHERE provider_id = ? AND parameter_group_id = ? ORDER BY param_key")) {
				stmt.setShort(1, provider);
				stmt.setShort(2, stageId);
				try (ResultSet rs = stmt.executeQuery()) {
					while (rs.next()) {
						ParameterData parameter = new ParameterData();
						parameter.setProviderId(provider);
						parameter.setParameterGroupId(stageId);
						parameter.setKey(rs.getString(1));
						parameter.setValue(rs.getString(2));
						parameters.add(parameter);
					}
				}
			}
			DIFCache.getInstance().put(DIFCache.PARAMETER_CACHE_NAME, key, parameters);
		}
		return parameters;
	}

	static HashMap<String, String> getUserDetails(DIFUserInterface user) throws SQLException {
		HashMap<String, String> details = new HashMap<String, String>();
		if (user.getId() != null) {
			try (Connection conn = HostDatabase.getConnection();
					PreparedStatement stmt = conn.prepareStatement(
							"SELECT detail_key, detail_value FROM dif_user_detail WHERE user_id = ?")) {
				stmt.setLong(1, user.getId());
				try (ResultSet rs = stmt.executeQuery()) {
					while (rs.next()) {
						details.put(rs.getString(1), rs.getString(2));
					}
				}
			}
		}
		return details;
	}

	/**
	 * The user of the request: the one whose _US_ and _PW_ it carries (kept in the HTTP session),
	 * else the session's user, else the guest. Wrong credentials leave the guest.
	 */
	static DIFUser signIn(HttpServletRequest req) throws SQLException {
		HttpSession session = req.getSession();
		String login = req.getParameter(DIFSessionKeys.USER_NAME_PARAM.getKey());
		if (login != null) {
			session.removeAttribute(USER_ATTRIBUTE);
			try (Connection conn = HostDatabase.getConnection();
					PreparedStatement stmt = conn.prepareStatement(
							"SELECT user_id, name, group_id FROM dif_user WHERE login = ? AND password = ?")) {
				stmt.setString(1, login);
				stmt.setString(2, req.getParameter(DIFSessionKeys.PASSWORD_PARAM.getKey()));
				try (ResultSet rs = stmt.executeQuery()) {
					if (rs.next()) {
						session.setAttribute(USER_ATTRIBUTE,
								new DIFUser(rs.getLong(1), rs.getString(2), rs.getObject(3) == null ? null : rs.getShort(3)));
					}
				}
			}
		}
		DIFUser user = (DIFUser) session.getAttribute(USER_ATTRIBUTE);
		return user == null ? DIFUser.GUEST : user;
	}
}
