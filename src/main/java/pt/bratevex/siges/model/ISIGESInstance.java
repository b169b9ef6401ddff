package pt.bratevex.siges.model;

import org.hibernate.Session;

/**
 * The SIGES model of a session (the field of a stage marked @InjectSIGES): the data sets of each
 * of its modules, and the Hibernate session of the thread that they run in.
 */
public interface ISIGESInstance {

	ICSEService getCSE();

	ICSDService getCSD();

	ICXAService getCXA();

	ILNDService getLND();

	ICSPService getCSP();

	IWEB_PROJETOService getWEB_PROJETO();

	/**
	 * SIGES here is the common module, ISIGESService, not the whole model this interface stands
	 * for.
	 */
	ISIGESService getSIGES();
	ISIAOpticoService getSIAOptico();

	Session getSession();

	IRACService getRAC();

	IWEBCSDService getWEBCSD();
}
