/*
 * Builds the per-request NetQA user: it reuses or creates a DDM session and the current academic
 * year, both cached in the DIF session, and copies course, UC, employee and institution codes from
 * the request parameters. The course and UC regency lists are derived lazily from the DDM profiles
 * and filled together on first use. The viewing-rights getters pass the matching request code and
 * this user to the NetQARules factories. The academic year resolves from the field, then the
 * session, then a SIGES query, and setAnoLectivo writes the year back to both and to the dashboard
 * catalog.
 */
package pt.bratevex.netqa.rules;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.dif.codegen.templates.IInjectUserCreator;
import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dataminer.session.IDDMSession;
import pt.bratevex.dif.dataminer.session.IDDMUserProfile;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.log.LogLevel;
import pt.bratevex.netqa.rules.exceptions.NetQAException;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.cmenet.business.definitions.Catalog;
import pt.bratevex.siges.cmenet.business.session.AbstractSiGESDDMUserProfile;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeCurso;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeUnidadeCurricular;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.rules.CSERules;
import pt.bratevex.siges.model.storedprocs.SIGESStoredProcedures;
import pt.bratevex.utils.config.ConfigurationException;

public class NetQAUser implements IInjectUserCreator
{

	/**
	 * Session attribute keys shared by the constructor, getAnoLectivo and setAnoLectivo so that
	 * later requests in the same session reuse the cached values.
	 */
	private static final String NETQA_ANO_LETIVO_IN_SESSION	= "netQAAnoLetivoInSession";
	private static final String NETQA_DDMSESSION_IN_SESSION = "netQADDMSessionInSession";
	/**
	 * Stays null until getAnoLectivo or setAnoLectivo fills it.
	 */
	private TableLectivo		  anoLectivo						  = null;
	private String 				  codeCurso;
	private String 				  codeDiscip;
	private String 				  codeFuncionario;
	private String 				  codeInstituicao;
	private IDIFContext			  context;
	private IDDMSession 		  ddmSession;
	/**
	 * A null list means the regencies are not yet computed; initializeRegencias fills both lists
	 * at once.
	 */
	private List<String>		  regenteCursos						= null;
	private List<String>		  regenteUCs							= null;

	/**
	 * Leaves context and ddmSession null; newUser builds the context-bound instances.
	 */
	public NetQAUser()
	{
	}

	public NetQAUser(IDIFContext context) throws IdentityManagerException
	{
		this.context = context;
		// A DDM session cached by an earlier request is reused and is not initialized again.
		this.ddmSession = (IDDMSession) context.getSession().getAttribute(NETQA_DDMSESSION_IN_SESSION);
		if (this.ddmSession == null) {
			this.ddmSession = (IDDMSession) DIFIoCRegistry.getRegistry().getImplementation(IDDMSession.class);
			try {
				// Initialization failures are logged, not thrown, so construction goes on with
				// whatever state initialize left.
				this.ddmSession.initialize(context.getSession());
			} catch (IdentityManagerException e) {
				new BusinessException("Error initializing the DDM session", e).addToExceptionContext(context).log(LogLevel.ERROR);
			} catch (ConfigurationException e) {
				new BusinessException("Error initializing the DDM session", e).addToExceptionContext(context).log(LogLevel.ERROR);
			}
			// The new session is cached only for logged users, so an anonymous request creates and
			// initializes a fresh DDM session every time.
			if (this.context.getSession().isLogged()) {
				context.getSession().addAttribute(NETQA_DDMSESSION_IN_SESSION, this.ddmSession);
				if (context.getSession().getUser().getGroupIDs().contains("QualidadeBackOffice")) {
					// Granting runs only when the session is first cached, so a back-office user
					// gets access to all indicators once per DIF session.
					DashboardManager.getInstance("CMEnetCatalogInstance").grantDirectAccessToAllIndicators(context.getSession());
				}
			}
		}
		// Only present parameters are copied; a missing one leaves the field null, and that null
		// reaches the matching NetQARules getInstance call.
		if (context.getRequest().getParameter("codeCurso") != null)
			codeCurso = (String) context.getRequest().getParameter("codeCurso");
		if (context.getRequest().getParameter("codeDiscip") != null)
			codeDiscip = (String) context.getRequest().getParameter("codeDiscip");
		if (context.getRequest().getParameter("codeFuncionario") != null)
			codeFuncionario = (String) context.getRequest().getParameter("codeFuncionario");
		if (context.getRequest().getParameter("codeInstituicao") != null)
			codeInstituicao = (String) context.getRequest().getParameter("codeInstituicao");
	}

	public TableLectivo getAnoLectivo() throws MissingContextException, DataSetException, RuleGroupException, SIGESException
	{
		// Lookup order is field, then session attribute, then the current year from CSERules,
		// which is then cached in both places.
		if (this.anoLectivo == null) {
			Object anoLectivoInSession = context.getSession().getAttribute(NETQA_ANO_LETIVO_IN_SESSION);
			if (anoLectivoInSession != null) this.anoLectivo = (TableLectivo) anoLectivoInSession;
			else {
				ISIGESInstanceInitializer instanceInitializer = (ISIGESInstanceInitializer) DIFIoCRegistry.getRegistry().getImplementation(
						ISIGESInstanceInitializer.class);
				ISIGESInstance siges = instanceInitializer.getSIGESInstance(context.getSession());
				this.anoLectivo = (TableLectivo) CSERules.getInstance(siges).getAnoLectivoActual().getResult();
				context.getSession().addAttribute(NETQA_ANO_LETIVO_IN_SESSION, this.anoLectivo);
			}
		}
		return this.anoLectivo;
	}

	public String getAnoLectivoFormatado() throws MissingContextException, DataSetException, RuleGroupException, SIGESException
	{
		return SIGESStoredProcedures.getAnoLectivoDescription(getAnoLectivo().getCodeLectivo());
	}

	public String getCodeCurso()
	{
		return codeCurso;
	}

	public NetQARulesCurso getCursoViewingRights() throws NetQAException
	{
		return NetQARulesCurso.getInstance(codeCurso, this);
	}

	public NetQARulesDocente getDocenteViewingRights() throws NetQAException
	{
		return NetQARulesDocente.getInstance(codeFuncionario, this);
	}

	public NetQARulesInstituicao getInstituicaoViewingRights() throws NetQAException
	{
		return NetQARulesInstituicao.getInstance(codeInstituicao, this);
	}

	public List<IDDMUserProfile> getProfiles()
	{
		return this.ddmSession.getAvailableProfiles();
	}

	public List<String> getRegenteCursos()
	{
		if (this.regenteCursos == null) {
			initializeRegencias();
		}
		return this.regenteCursos;
	}

	public List<String> getRegenteUCs()
	{
		if (this.regenteUCs == null) {
			initializeRegencias();
		}
		return this.regenteUCs;
	}

	public NetQARulesUnidadeCurricular getUCViewingRights() throws NetQAException
	{
		return NetQARulesUnidadeCurricular.getInstance(codeDiscip, this);
	}

	/**
	 * Only profiles of the SiGES profile type count: each instance ID of a course-regency profile
	 * goes to the course list, and each of a UC-regency profile goes to the UC list. For example,
	 * a course profile with IDs A and B plus a UC profile with ID X gives courses [A, B] and UCs
	 * [X]. Duplicate IDs are kept.
	 */
	private void initializeRegencias()
	{
		List<String> tempRegenteUC = new ArrayList<String>();
		List<String> tempRegenteCursos = new ArrayList<String>();
		for (IDDMUserProfile profile : this.getProfiles()) {
			if (profile instanceof AbstractSiGESDDMUserProfile) {
				for (String instanceID : profile.getInstanceIDs()) {
					if (profile instanceof CMEUserProfileRegenciasDeCurso)
						tempRegenteCursos.add(instanceID);
					else if (profile instanceof CMEUserProfileRegenciasDeUnidadeCurricular) tempRegenteUC.add(instanceID);
				}
			}
		}
		// Both fields are assigned only after the loop, so an exception while reading the profiles
		// leaves the previous values untouched.
		this.regenteUCs = tempRegenteUC;
		this.regenteCursos = tempRegenteCursos;
	}

	public boolean isAdministrator() throws IdentityManagerException
	{
		return context.getSession().isLogged() && context.getSession().getUser().getGroupIDs().contains("Administrators");
	}

	public boolean isBOUser() throws IdentityManagerException
	{
		// The user counts as back office through either membership of the group or a profile ID
		// equal to it; anyone who is not logged in is never back office.
		return context.getSession().isLogged()
					 && (context.getSession().getUser().getGroupIDs().contains("QualidadeBackOffice") || "QualidadeBackOffice"
							 .equals(context.getSession().getUser().getProfileID()));
	}

	public boolean isRegenteCurso(String codeCurso)
	{
		// A list supplied through setRegenteCursos is used as given and is not recomputed from the
		// profiles.
		if (this.regenteCursos == null) {
			initializeRegencias();
		}
		return this.regenteCursos.contains(codeCurso);
	}

	public boolean isRegenteUC(String codeDiscip)
	{
		if (this.regenteUCs == null) {
			initializeRegencias();
		}
		return this.regenteUCs.contains(codeDiscip);
	}

	@Override
	public Object newUser(IDIFContext context)
	{
		try {
			// Exceptions the constructor lets through make this return null rather than a user.
			return new NetQAUser(context);
		} catch (IdentityManagerException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Besides caching the year in the field and the session, this points the catalog's year filter
	 * at the new year and then re-registers the dashboards so they pick it up.
	 */
	public void setAnoLectivo(TableLectivo anoLectivo) throws BusinessException, ConfigurationException
	{
		this.anoLectivo = anoLectivo;
		context.getSession().addAttribute(NETQA_ANO_LETIVO_IN_SESSION, anoLectivo);
		Catalog.setFiltroAnoLetivo(anoLectivo.getCodeLectivo());
		Catalog.registerDashboards();
	}

	/**
	 * Passing null makes the next lookup rebuild both regency lists from the profiles.
	 */
	public void setRegenteCursos(List<String> regenteCursos)
	{
		this.regenteCursos = regenteCursos;
	}

	public void setRegenteUCs(List<String> regenteUCs)
	{
		this.regenteUCs = regenteUCs;
	}

}
