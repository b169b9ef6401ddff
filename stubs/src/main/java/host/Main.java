/*
 * The start of the program, the stand-in for the servlet container and the maker's frameworks that
 * host it: opens the databases (creating what is absent of their schemas), builds the IoC
 * registry, and serves on host.address:host.port (host/host.properties) with embedded Jetty:
 *   /DIFTasks   the older task controller (tasks.DIFTaskController)
 *   host.elearning.path   the e-learning export (tasks.sigesadmin.ems.ProcessRequestELearning), which
 *               calls /DIFTasks of this server
 * JSP views are served from the folder host.webapp.
 */
package host;

import java.io.File;
import java.net.InetSocketAddress;
import java.sql.Connection;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

import model.SigesNetDataUtil;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import tasks.DIFTaskController;
import tasks.sigesadmin.ems.ProcessRequestELearning;

public class Main {

	public static void main(String[] args) throws Exception {
		Server server = start(Integer.parseInt(HostDatabase.getSetting("host.port")));
		System.out.println("Serving on " + server.getURI());
		server.join();
	}

	/**
	 * Starts the program on the port (0 for any free one) and answers the running server.
	 */
	public static Server start(int port) throws Exception {
		try (Connection oracle = SigesNetDataUtil.getSigesConnection(); Connection postgresql = HostDatabase.getConnection()) {
			// The first connections create the schemas.
		}
		DIFIoCRegistry.getRegistry();

		Server server = new Server(new InetSocketAddress(HostDatabase.getSetting("host.address"), port));
		WebAppContext web = new WebAppContext();
		web.setContextPath("/");
		File webapp = new File(HostDatabase.getSetting("host.webapp"));
		web.setResourceBase(webapp.isDirectory() ? webapp.getAbsolutePath() : new File(".").getAbsolutePath());
		web.setParentLoaderPriority(true);
		web.addServlet(DIFTaskController.class, "/DIFTasks");
		web.addServlet(ProcessRequestELearning.class, HostDatabase.getSetting("host.elearning.path"));
		server.setHandler(web);
		server.start();
		return server;
	}
}
