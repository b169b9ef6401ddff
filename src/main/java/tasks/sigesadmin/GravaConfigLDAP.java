/*
 * Saves the LDAP settings entered in a form and sets up the LDAP import user. init copies request
 * attributes into this object's fields, and run reads those fields, so init must run first. run
 * writes the fields into the static LDAPConfigurations store. It then syncs the free-form
 * ATTRIBUTE_ key/value pairs: it adds those still in the form and removes the rest. Next it saves
 * the store and calls createImportUser, which creates or updates the import user and grants it the
 * IMPUT service operations. It saves once more and redirects to stage 1.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.ejb.session.CredentialSessionLocal;
import model.ejb.session.CredentialSessionLocalHome;
import model.ejb.session.CredentialSessionUtil;
import model.ejb.session.ServiceSessionLocal;
import model.ejb.session.ServiceSessionUtil;
import model.ejb.session.UserGroupSessionLocal;
import model.ejb.session.UserGroupSessionUtil;
import model.exceptions.DIFModelException;
import model.interfaces.GroupData;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.UserData;
import model.transferobjects.IMUser;

import modules.identitymanager.implementation.util.LDAPConfigurations;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.SigesNetGroupConstants;
import tasks.modules.DIFModules;

public class GravaConfigLDAP extends DIFBusinessLogic {

	/**
	 * Identifier of the group the import user is placed in; createImportUser stops with a
	 * TaskException before writing anything when no group has this identifier.
	 */
	private static final short DEFAULT_GROUP = SigesNetGroupConstants.IMPORTACAO_LDAP_IDENTIFIER;

	/**
	 * Login looked up by createImportUser and created under this name when it does not exist yet.
	 */
	private static final String LOGIN_NAME = "ldapadmin";

	/**
	 * Filled by init; hostName through accessGroupDn are set to the empty string when their
	 * attribute is missing or empty, and the rest take the empty-string default given to
	 * getStringAttribute.
	 */
	private String hostName;
	private String port;
	private String portSSL;
	private String dnAccess;
	private String password;
	private String dnBase;
	private String usersDnBase;
	private String groupsDnBase;
	private String accessGroupDn;
	private String cdAluno;
	private String cdLectivo;
	private String cdCandidato;
	private String cdFuncionario;
	private String cdCurso;
	private String readOnly;
	private String bulkParameter;
	private String userProfileDN;

	public static short getDEFAULT_GROUP() {
		return DEFAULT_GROUP;
	}

	public static String getLOGIN_NAME() {
		return LOGIN_NAME;
	}

	/**
	 * Reuses the user when it exists and creates it otherwise. Either way it rewrites the group
	 * and user links from the current form, then tries to grant every IMPUT operation. Checked
	 * failures from the lookups are rethrown as TaskException.
	 */
	public void createImportUser() {
		try {
			UserGroupSessionLocal userSession = UserGroupSessionUtil.getLocalHome().create();
			// Both lookups run before the group check, so a missing group is reported even when
			// the user already exists.
			GroupData group = userSession.getGroupByIdentifier(DEFAULT_GROUP);
			UserData usrData = userSession.getUser(LOGIN_NAME);
			
			if (group == null) {
				throw new TaskException("It wasn't possible to create the LDAP Administrator cause the import group with identifier " + 
					DEFAULT_GROUP + " doesn't exist");				
			}
			// Only a missing user is created, with the password from the form; an existing user
			// keeps its account and only has the fields below rewritten.
			if (usrData == null) {
				IMUser imusr = new IMUser(null, group.getGroupId(), LOGIN_NAME,
						"Ldap Administrator", true, false, " ");
				imusr = DIFModules.identityManager().user().create(imusr, this.getPassword());
				// Re-read as UserData because the updates below work on the session's UserData,
				// not on the IMUser transfer object.
				usrData = userSession.getUser(LOGIN_NAME);
			}
			// Runs on every save, not only on creation, so the group's external id always follows
			// the latest access group DN from the form.
			userSession.updateGroupExternalId(group.getGroupId(), getAccessGroupDn());
			usrData.setGroupId(group.getGroupId());
			usrData.setPassword(null);
			// The user's external id becomes the bind DN from the form, tying the import user to
			// the LDAP access account.
			usrData.setExternalId(this.getDnAccess());
			userSession.updateUser(usrData);
			
			// Dá credenciais ao utilizador de importação LDAP (serviço IMPUT)
			
			CredentialSessionLocalHome credSession = CredentialSessionUtil.getLocalHome();
			ServiceSessionLocal servLocal = ServiceSessionUtil.getLocalHome().create();
			// The service configuration is found by three fixed short keys and the service name;
			// the operations granted below all belong to this one configuration.
			ServiceConfigurationData servData = 
				servLocal.getServiceConfiguration(new Short((short)1), new Short((short)4), 
					new Short((short)1), "IMPUT");

			CredentialSessionLocal CredentialSession  = CredentialSessionUtil.getLocalHome().create();
			
			// Lista as operações do serviço IMPUT para dar as credenciais
			ArrayList<ServiceConfigurationOperationData> operationsList = 
				credSession.create().getServiceOperations(servData.getServiceConfigurationId());
			// One credential is created per operation. A NamingException or CreateException on one
			// operation is swallowed, so the loop goes on to grant the remaining operations.
			for (ServiceConfigurationOperationData servOper: operationsList) {			
			    try {
			        CredentialSession.createUserCredencial(usrData.getUserId(), 
					    servOper.getServiceConfigurationOperationId());
			    } catch (NamingException ne) {
			    	// Ignora falhas na atribuição de cada credencial
				} catch (CreateException ce) {
				}
			}
	
		} catch (LDAPOperationException e) {
			// Each checked failure is wrapped in a TaskException with the same message, and the
			// cause is kept for the trace.
			throw new TaskException(
					"It wasn't possible to create the LDAP Administrator", e);
		} catch (NamingException e) {
			throw new TaskException(
					"It wasn't possible to create the LDAP Administrator", e);
		} catch (FinderException e) {
			throw new TaskException(
					"It wasn't possible to create the LDAP Administrator", e);
		} catch (CreateException e) {
			throw new TaskException(
					"It wasn't possible to create the LDAP Administrator", e);
		} catch (DIFModelException e) {
			throw new TaskException(
					"It wasn't possible to create the LDAP Administrator", e);
		}
	}

	public String getAccessGroupDn() {
		// Also used by createImportUser as the external id written to the import group.
		return accessGroupDn;
	}

	public void setAccessGroupDn(String accessGroupDn) {
		this.accessGroupDn = accessGroupDn;
	}

	public String getBulkParameter() {
		return bulkParameter;
	}

	public void setBulkParameter(String bulkParameter) {
		this.bulkParameter = bulkParameter;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdCandidato() {
		return cdCandidato;
	}

	public void setCdCandidato(String cdCandidato) {
		this.cdCandidato = cdCandidato;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdFuncionario() {
		return cdFuncionario;
	}

	public void setCdFuncionario(String cdFuncionario) {
		this.cdFuncionario = cdFuncionario;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getDnAccess() {
		// Also used by createImportUser as the import user's external id.
		return dnAccess;
	}

	public void setDnAccess(String dnAccess) {
		this.dnAccess = dnAccess;
	}

	public String getDnBase() {
		return dnBase;
	}

	public void setDnBase(String dnBase) {
		this.dnBase = dnBase;
	}

	public String getGroupsDnBase() {
		return groupsDnBase;
	}

	public void setGroupsDnBase(String groupsDnBase) {
		this.groupsDnBase = groupsDnBase;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getPassword() {
		// Besides being stored in LDAPConfigurations, this is the password given to a newly
		// created import user.
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getPortSSL() {
		return portSSL;
	}

	public void setPortSSL(String portSSL) {
		this.portSSL = portSSL;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public String getUserProfileDN() {
		return userProfileDN;
	}

	public void setUserProfileDN(String userProfileDN) {
		this.userProfileDN = userProfileDN;
	}

	public String getUsersDnBase() {
		return usersDnBase;
	}

	public void setUsersDnBase(String usersDnBase) {
		this.usersDnBase = usersDnBase;
	}

	/**
	 * Lê os parâmetros do pedido
	 */
	public boolean init() {

		// Always true; init has no failure path of its own.
		boolean res = true;
		DIFRequest request = this.getContext().getDIFRequest();

		// For these nine attributes, null and empty are treated alike, so the field always ends up
		// as a non-null string.
		String aux = request.getStringAttribute("hostname");
		if (aux != null && !aux.equals(""))
			this.setHostName(aux);
		else
			this.setHostName("");

		aux = request.getStringAttribute("hostport");
		if (aux != null && !aux.equals(""))
			this.setPort(aux);
		else
			this.setPort("");

		aux = request.getStringAttribute("hostsslport");
		if (aux != null && !aux.equals(""))
			this.setPortSSL(aux);
		else
			this.setPortSSL("");

		aux = request.getStringAttribute("dnaccess");
		if (aux != null && !aux.equals(""))
			this.setDnAccess(aux);
		else
			this.setDnAccess("");

		aux = request.getStringAttribute("password");
		if (aux != null && !aux.equals(""))
			this.setPassword(aux);
		else
			this.setPassword("");

		aux = request.getStringAttribute("dnbase");
		if (aux != null && !aux.equals(""))
			this.setDnBase(aux);
		else
			this.setDnBase("");

		aux = request.getStringAttribute("usersdnbase");
		if (aux != null && !aux.equals(""))
			this.setUsersDnBase(aux);
		else
			this.setUsersDnBase("");

		aux = request.getStringAttribute("groupsdnbase");
		if (aux != null && !aux.equals(""))
			this.setGroupsDnBase(aux);
		else
			this.setGroupsDnBase("");

		aux = request.getStringAttribute("accessgroupbase");
		if (aux != null && !aux.equals(""))
			this.setAccessGroupDn(aux);
		else
			this.setAccessGroupDn("");

		// These use the request's default-value lookup instead of the explicit null/empty check
		// used above.
		this.setCdCurso(request.getStringAttribute("cdCurso", ""));
		this.setCdAluno(request.getStringAttribute("cdAluno", ""));
		this.setCdCandidato(request.getStringAttribute("cdCandidato", ""));
		this.setCdLectivo(request.getStringAttribute("cdLectivo", ""));
		this.setCdFuncionario(request.getStringAttribute("cdFuncionario", ""));
		this.setBulkParameter(request.getStringAttribute("bulkParameter", ""));
		this.setReadOnly(request.getStringAttribute("readOnly", ""));
		this.setUserProfileDN(request.getStringAttribute("userProfileDN", ""));
		return res;
	}

	/**
	 * Redirecciona a Stage
	 */
	private void redirect() {
		// Prepara o DIFRequest para o redirect
		DIFRequest request = this.getContext().getDIFRequest();
		// Starts from the default redirector, so only the stage is changed before the redirect is
		// applied.
		DIFRedirection difRed = request.getDefaultRedirector();

		difRed.setStage(new Short((short) 1));

		// Efectua o redirect
		request.setRedirection(difRed);
	}

	public boolean run() {

		boolean res = true;
	
		// Read again here for the dynamic ATTRIBUTE_ entries, which init does not copy into
		// fields.
		DIFRequest request = this.getContext().getDIFRequest();
		
		//Preenche as configurações de LDAP
		LDAPConfigurations.setHostName(this.getHostName());
		// Every field is passed on as it stands, including empty strings for fields the form left
		// blank.
		LDAPConfigurations.setPort(this.getPort());
		LDAPConfigurations.setSSLPort(this.getPortSSL());
		LDAPConfigurations.setDNAccess(this.getDnAccess());
		LDAPConfigurations.setPasswordAcces(this.getPassword());
		LDAPConfigurations.setBaseDN(this.getDnBase());
		LDAPConfigurations.setUsersBaseDN(this.getUsersDnBase());
		LDAPConfigurations.setGroupsBaseDN(this.getGroupsDnBase());
		LDAPConfigurations.setAccessGroupDN(this.getAccessGroupDn());
		LDAPConfigurations.setCursoAttribute(this.getCdCurso());
		LDAPConfigurations.setAlunoAttribute(this.getCdAluno());		
		LDAPConfigurations.setLectivoAttribute(this.getCdLectivo());
		LDAPConfigurations.setCandidatoAttribute(this.getCdCandidato());
		LDAPConfigurations.setFuncionarioAttribute(this.getCdFuncionario());
		LDAPConfigurations.setBulkParameterAttribute(this.getBulkParameter());
		LDAPConfigurations.setReadOnly(this.getReadOnly());
		LDAPConfigurations.setUserProfileDnAttribute(this.getUserProfileDN());
		
		
		/*
		 * Verifica parâmetros comecando por ATTRIBUTE_ e que corresponde a um
		 * atributo para um grupo de utilizadores ldap, constituido por atributo
		 * ldap e valor respectivo.
		 * */
		HashMap<String, String> temporary = new HashMap<String, String>();	
		// Every configurable parameter is marked for removal; those the form still holds replace
		// their mark below, so an attribute taken out of the form is removed.
		for (String key : LDAPConfigurations.readConfigurableParameters().keySet()) {
			temporary.put(key, "FOR_REMOVE");
		}
		
		// Worked example: the entry ATTRIBUTE_2Key gives paramName ATTRIBUTE_2, which leads to
		// reading ATTRIBUTE_2Key as the LDAP attribute and ATTRIBUTE_2Value as its value. The
		// ATTRIBUTE_2Value entry leads to the same put, so each pair is written twice with the
		// same content.
		for (Map.Entry<String, String> entry : request.getAttributes().entrySet()) {
		    if (entry.getKey().contains("ATTRIBUTE_")) {
		    	// If a matching key contains neither Key nor Value, paramName stays empty and the
		    	// bare Key and Value attributes are read.
		    	String paramName = "";
		    	if (entry.getKey().contains("Key")) {//Se estiver a tratar uma key
		    		paramName = entry.getKey().split("Key")[0];
		    	} else if (entry.getKey().contains("Value")) {//Se estiver a tratar um value
		    		paramName = entry.getKey().split("Value")[0];
		    	}
		    	
		    	// A form pair whose LDAP attribute was already configured overwrites its
		    	// FOR_REMOVE mark here, so that attribute is kept.
		    	temporary.put(request.getStringAttribute(paramName + "Key"), request.getStringAttribute(paramName + "Value"));
		    }
		}
		
		// Entries still marked are removed from the store; every other entry is added or
		// overwritten with the form's value.
		for (Map.Entry<String, String> entry : temporary.entrySet()) {
			if ("FOR_REMOVE".equals(entry.getValue())) {
				LDAPConfigurations.removeProperty(entry.getKey());
			} else {
				LDAPConfigurations.addProperty(entry.getKey(), entry.getValue());
			}
		}
		
		// This first save happens before the import user is set up, so if createImportUser throws,
		// the configuration has already been written.
		LDAPConfigurations.saveConfigurations();
		
		// Cria o utilizador de importação LDAP
		this.createImportUser();

		
		
		// Only this second save is checked; when it returns false, the TaskException skips the
		// redirect.
		if (!LDAPConfigurations.saveConfigurations()) {
			throw new TaskException("It wasn't possible to save the Ldap configurations.");
		}
		
		
		// Continua para o início
		this.redirect();

		// Always true; failures reach the caller only as TaskException.
		return res;
	}
}
