/*
 * The start of the program, the stand-in for the servlet container and the maker's frameworks that
 * host it: opens the databases (creating what is absent of their schemas), builds the IoC
 * registry, and serves on host.address:host.port (host/host.properties) with embedded Jetty:
 *   /DIFTasks   the older task controller (tasks.DIFTaskController)
 *   /page       the newer framework's pages (PageDispatcher), the stages that the applications
 *               register (StageRegistry), after each IApplicationConfiguration has run
 * JSP views (JSTL allowed) are served from the folder host.webapp.
 */
package host;

import java.io.File;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.util.Collections;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

import model.SigesNetDataUtil;
import pt.bratevex.dif.dem.interfaces.IApplicationConfiguration;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import tasks.DIFTaskController;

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
		StageRegistry.getRegistry();
		for (IApplicationConfiguration configuration : DIFIoCRegistry.getRegistry()
				.getImplementations(IApplicationConfiguration.class)) {
			configuration.processConfigurations();
		}

		Server server = new Server(new InetSocketAddress(HostDatabase.getSetting("host.address"), port));
		WebAppContext web = new WebAppContext();
		web.setContextPath("/");
		File webapp = new File(HostDatabase.getSetting("host.webapp"));
		web.setResourceBase(webapp.isDirectory() ? webapp.getAbsolutePath() : new File(".").getAbsolutePath());
		web.setParentLoaderPriority(true);
		web.addServlet(DIFTaskController.class, "/DIFTasks");
		web.addServlet(PageDispatcher.class, "/page");
		// JSP: Jasper's initializer, with the TLDs of JSTL's jar.
		web.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/taglibs-standard-impl-[^/]*\\.jar$");
		web.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		web.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		web.addBean(new ServletContainerInitializersStarter(web), true);
		server.setHandler(web);
		server.start();
		return server;
	}
}
