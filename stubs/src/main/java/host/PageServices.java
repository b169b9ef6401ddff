/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the services that the pages'
 * views call, for the session of the request (as /page has it):
 *   /document?docID=<id>   a document of the repository (dif_document) that a page authorized for
 *                       the session (IDocumentRepositoryManager); 403 otherwise
 *   /content (POST id, content)   saves an editable item of the content manager that a page showed
 *                       the session as editable; 403 otherwise
 *   /dashboard?catalog=<id>&area=<id>&indicator=<id>[&<filter id>=<value>...]   an indicator of a
 *                       data-mining catalog (DashboardManager) that the session may see, described
 *                       and computed: {"indicator": {...}, "rows": [{"key", "desc", "value", ...}]};
 *                       &dashboard=<id> instead of indicator: the dashboard's indicators
 */
package host;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.dataminer.definition.Area;
import pt.bratevex.dif.dataminer.definition.DashBoard;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.stats.IndicatorSQL;
import pt.bratevex.dif.utils.extensions.cms.ContentManagerImpl;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryManagerImpl;
import pt.bratevex.dif.utils.http.HttpUtils;

@SuppressWarnings("serial")
public class PageServices extends HttpServlet {

	private static final String Q_DOCUMENT = "SELECT file_name, mime_type, content FROM dif_document WHERE document_id = ?";

	@Override
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		req.setCharacterEncoding("UTF-8");
		IDIFSession session = DIFIoCRegistry.getRegistry().getImplementation(ISessionManager.class)
				.createSession(HttpUtils.buildSessionId(req.getSession()));
		try {
			switch (req.getServletPath()) {
			case "/document":
				document(req, resp, session);
				break;
			case "/content":
				if (!ContentManagerImpl.saveEditable(session, Long.valueOf(req.getParameter("id")), req.getParameter("content"))) {
					resp.sendError(HttpServletResponse.SC_FORBIDDEN);
				}
				break;
			default:
				dashboard(req, resp, session);
			}
		} catch (SQLException | IdentityManagerException | NumberFormatException e) {
			throw new ServletException(e);
		}
	}

	private static void document(HttpServletRequest req, HttpServletResponse resp, IDIFSession session) throws SQLException, IOException {
		Long id = Long.valueOf(req.getParameter("docID"));
		if (!DocumentRepositoryManagerImpl.isAuthorized(session, id)) {
			resp.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_DOCUMENT)) {
			stmt.setLong(1, id);
			try (ResultSet rs = stmt.executeQuery()) {
				if (!rs.next()) {
					resp.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				}
				resp.setContentType(rs.getString(2) == null ? "application/octet-stream" : rs.getString(2));
				resp.setHeader("Content-Disposition", "inline; filename=\"" + rs.getString(1).replace("\"", "") + "\"");
				resp.getOutputStream().write(rs.getBytes(3));
			}
		}
	}

	private static void dashboard(HttpServletRequest req, HttpServletResponse resp, IDIFSession session)
			throws SQLException, IdentityManagerException, IOException {
		DashboardManager manager = DashboardManager.getInstance(req.getParameter("catalog"));
		String areaId = req.getParameter("area");
		Area area = manager.getAreas().get(areaId);
		DashBoard dashBoard = area == null || req.getParameter("dashboard") == null ? null : area.getDashBoards().get(req.getParameter("dashboard"));
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		if (dashBoard != null) {
			List<Object> indicators = new ArrayList<Object>();
			for (String id : dashBoard.getIndicatorIds()) {
				if (manager.mayAccess(session, areaId, id)) {
					indicators.add(((IndicatorSQL) area.getIndicators().get(id)).describe());
				}
			}
			answer.put("title", dashBoard.getTitle());
			answer.put("layout", dashBoard.getLayout());
			answer.put("indicators", indicators.toArray());
		} else if (manager.mayAccess(session, areaId, req.getParameter("indicator"))) {
			Map<String, String> values = new HashMap<String, String>();
			for (Map.Entry<String, String[]> parameter : req.getParameterMap().entrySet()) {
				String value = parameter.getValue()[0];
				values.put(parameter.getKey(), value.isEmpty() ? null : value);
			}
			answer.put("indicator", ((IndicatorSQL) area.getIndicators().get(req.getParameter("indicator"))).describe());
			answer.put("rows", manager.compute(areaId, req.getParameter("indicator"), values).toArray());
		} else {
			resp.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		resp.setContentType("application/json;charset=UTF-8");
		resp.getWriter().write(JSON.toString(answer));
	}
}
