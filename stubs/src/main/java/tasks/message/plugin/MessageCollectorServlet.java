/*
 * Stand-in for the maker's older task framework: the runner of the message collectors, the servlet
 * at /MessageCollector. ?collector=<class> runs that collector once (one of the classes of the host
 * setting host.message.collectors) with a process listener, and answers its state and errors:
 *   <MessageCollector class="..." state="4" finished="true"><Error message="..." cause="..."/></MessageCollector>
 */
package tasks.message.plugin;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import host.HostDatabase;
import tasks.job.DIFJobErrorMessage;

@SuppressWarnings("serial")
public class MessageCollectorServlet extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String className = req.getParameter("collector");
		if (className == null || !Arrays.asList(HostDatabase.getSetting("host.message.collectors").split("\\s*,\\s*")).contains(className)) {
			resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Unknown message collector " + className);
			return;
		}
		try {
			MessageCollector<?> collector = (MessageCollector<?>) Class.forName(className).getDeclaredConstructor().newInstance();
			DIFProcessListener listener = new DIFProcessListener();
			collector.setDifProcessListener(listener);
			collector.run();
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("MessageCollector");
			doc.appendChild(root);
			root.setAttribute("class", className);
			root.setAttribute("state", String.valueOf(collector.getProcessState()));
			root.setAttribute("finished", String.valueOf(listener.isFinished()));
			for (DIFJobErrorMessage error : listener.getErrors()) {
				Element element = doc.createElement("Error");
				element.setAttribute("message", error.getTranslatedMsg());
				element.setAttribute("cause", error.getExecCodeMsg());
				root.appendChild(element);
			}
			resp.setContentType("text/xml;charset=UTF-8");
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(resp.getOutputStream()));
		} catch (Exception e) {
			throw new IOException(e);
		}
	}
}
