/*
 * Stand-in for the maker's older task framework: the runner of the message collectors, the servlet
 * at /MessageCollector. ?collector=<class> runs that collector once (one of the classes of the host
 * setting host.message.collectors) as a job of the job pool, of one item, its title, description and
 * end services from the host setting <class>.job, with a process listener, and answers the job's id,
 * the collector's state and errors:
 *   <MessageCollector class="..." jobId="..." state="4" finished="true"><Error message="..." cause="..."/></MessageCollector>
 */
package tasks.message.plugin;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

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
import tasks.job.DIFJob;
import tasks.job.DIFJobErrorMessage;
import tasks.job.DIFJobMandatoryServiceParams;
import tasks.job.DIFJobPool;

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
			String[] job = HostDatabase.getSetting(className + ".job").split("\\s*;\\s*");
			DIFProcessListener listener = new DIFProcessListener(new DIFJob(UUID.randomUUID().toString(), job[0], job[1], 1,
					service(job[2]), service(job[3])));
			DIFJobPool.getInstance().addJob(listener.getJob());
			collector.setDifProcessListener(listener);
			collector.run();
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("MessageCollector");
			doc.appendChild(root);
			root.setAttribute("class", className);
			root.setAttribute("jobId", listener.getJob().getJobId());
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

	/** The service of "<application>, <media>, <service>, <stage>". */
	private static DIFJobMandatoryServiceParams service(String setting) {
		String[] service = setting.split("\\s*,\\s*");
		return new DIFJobMandatoryServiceParams(service[0], service[1], service[2], service[3]);
	}
}
