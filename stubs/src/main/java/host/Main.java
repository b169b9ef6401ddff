/*
 * The start of the program, the stand-in for the servlet container and the maker's frameworks that
 * host it: opens the databases (creating what is absent of their schemas), builds the IoC
 * registry, and serves on host.address:host.port (host/host.properties) with embedded Jetty:
 *   /DIFTasks   the older task controller (tasks.DIFTaskController)
 *   /DIFAjax    the older AJAX dispatcher (the same class)
 *   /MessageCollector   the runner of the message collectors (tasks.message.plugin.MessageCollectorServlet)
 *   /AlertEngine   the alert engine (tasks.message.AlertEngine), which also runs the triggers'
 *               events every host.alerts.poll seconds
 *   host.elearning.path   the e-learning export (tasks.sigesadmin.ems.ProcessRequestELearning), which
 *               calls /DIFTasks of this server
 *   /page       the newer framework's pages (PageDispatcher), the stages that the applications
 *               register (StageRegistry), after each IApplicationConfiguration has run
 *   /document, /content, /dashboard   the services the pages' views call (PageServices)
 * and runs the embedded JMS broker (ActiveMQ) named host.jms.broker, its connection factory bound in
 * the container's JNDI "java:" namespace under host.jms.connectionFactory. Unless it is a system
 * property, the program's setting sef.certificacao.endpoint points at this server's /SEFCertificacao.
 * JSP views (JSTL allowed) are served from the folders host.webapp (comma separated: the program's
 * views, then the host's own).
 */
package host;

import java.io.File;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;

import model.SigesNetDataUtil;
import pt.bratevex.dif.dem.interfaces.IApplicationConfiguration;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.siges.integration.sef.SEFClientProcessor;
import tasks.DIFTaskController;
import tasks.message.AlertEngine;
import tasks.message.plugin.MessageCollectorServlet;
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
		startBroker();
		StageRegistry.getRegistry();
		for (IApplicationConfiguration configuration : DIFIoCRegistry.getRegistry()
				.getImplementations(IApplicationConfiguration.class)) {
			configuration.processConfigurations();
		}

		Server server = new Server(new InetSocketAddress(HostDatabase.getSetting("host.address"), port));
		WebAppContext web = new WebAppContext();
		web.setContextPath("/");
		List<String> folders = new ArrayList<String>();
		for (String folder : HostDatabase.getSetting("host.webapp").split(",")) {
			if (new File(folder.trim()).isDirectory()) {
				folders.add(new File(folder.trim()).getAbsolutePath());
			}
		}
		web.setBaseResource(new ResourceCollection(folders.isEmpty() ? new String[] { new File(".").getAbsolutePath() }
				: folders.toArray(new String[0])));
		// The web application's classes are looked up in the parent class loader first, unlike
		// Jetty's default for a WebAppContext, which looks in the web application first.
		web.setParentLoaderPriority(true);
		web.addServlet(DIFTaskController.class, "/DIFTasks");
		web.addServlet(DIFTaskController.class, "/DIFAjax");
		web.addServlet(MessageCollectorServlet.class, "/MessageCollector");
		web.addServlet(AlertEngine.class, "/AlertEngine");
		web.addServlet(ProcessRequestELearning.class, HostDatabase.getSetting("host.elearning.path"));
		web.addServlet(PageDispatcher.class, "/page");
		for (String path : new String[] { "/document", "/content", "/dashboard" }) {
			web.addServlet(PageServices.class, path);
		}
		web.addServlet(pt.bratevex.iss.ProcessRunner.class, "/ISSProcess");
		web.addServlet(SEFCertificacao.class, "/SEFCertificacao");
		// JSP: Jasper's initializer, with the TLDs of JSTL's jar.
		web.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/taglibs-standard-impl-[^/]*\\.jar$");
		web.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		web.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		web.addBean(new ServletContainerInitializersStarter(web), true);
		server.setHandler(web);
		server.start();
		if (System.getProperty(SEFClientProcessor.ENDPOINT) == null) {
			System.setProperty(SEFClientProcessor.ENDPOINT,
					"http://" + HostDatabase.getSetting("host.address") + ":" + server.getURI().getPort() + "/SEFCertificacao");
		}
		AlertEngine.start();
		return server;
	}

	/**
	 * Starts the JMS broker, reached in this process at vm://<host.jms.broker>, and by others at the
	 * connector host.jms.connector when it is set; binds its connection factory in JNDI.
	 */
	private static void startBroker() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName(HostDatabase.getSetting("host.jms.broker"));
		broker.setPersistent(false);
		broker.setUseJmx(false);
		String connector = HostDatabase.getSetting("host.jms.connector");
		if (connector != null && !connector.trim().isEmpty()) {
			broker.addConnector(connector.trim());
		}
		broker.start();
		new InitialContext().rebind(HostDatabase.getSetting("host.jms.connectionFactory"),
				new ActiveMQConnectionFactory("vm://" + broker.getBrokerName() + "?create=false"));
	}
}
