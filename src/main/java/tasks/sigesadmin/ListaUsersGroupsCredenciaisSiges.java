/*
 * Lists which users and groups hold credentials on one service configuration and which operations
 * each has. run opens the credential and service session beans into fields and reads the
 * configuration id. It loads the configuration's operations and the user and group credential
 * records, then collapses consecutive records of the same user or group into one entry with
 * comma-joined operation names. setListToXML renders the user entries first, then the group
 * entries, into a table stored under "ListaUsersGroupsCredenciaisSiges". When a configuration id
 * is present, getServiceData appends a ServiceConfig element describing the service to the XML
 * document.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;
import java.util.Iterator;

import model.ejb.session.CredentialSessionLocal;
import model.ejb.session.CredentialSessionUtil;
import model.ejb.session.ProgramApplicationSessionLocal;
import model.ejb.session.ProgramApplicationSessionUtil;
import model.ejb.session.ServiceSessionLocal;
import model.ejb.session.ServiceSessionUtil;
import model.interfaces.ApplicationData;
import model.interfaces.GroupCredentialData;
import model.interfaces.MediaData;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.UserCredentialData;
import model.interfaces.UserGroupServiceCredentialData;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.businessobjects.DIFBOAlterarServico;
import tasks.modules.DIFModules;
import tasks.taglibs.transferobjects.datatable.Datatable;

public class ListaUsersGroupsCredenciaisSiges extends DIFBOAlterarServico
{
	/**
	 * Joins the parts of a group row's key in setListToXML.
	 */
	public static String SEPARATOR = "$_$";
    /**
     * Opened in run; getServiceOperations and both PubResult methods depend on run having set it
     * first.
     */
    CredentialSessionLocal credentialSession = null;
    ServiceSessionLocal serviceSession = null;
    /**
     * Only set through its setter. When non-null, it switches getServiceData to the
     * configuration-specific service name and fills the configID attribute.
     */
    private Short configID = null;

    /**
     * Assigned in run from getServiceConfigurationId before any lookup uses it.
     */
    private Integer servConfigID = null;

    /**
     * Instantiates a new user and group credentials list task.
     */
    public ListaUsersGroupsCredenciaisSiges()
    {

        super();
    }

    /**
     * Adds one entry to a non-empty list, or overwrites the last entry when that entry has the
     * same name. Groups ("G") are compared by name and users by user name. Because the callers
     * carry an accumulated operation string for the same name, the overwriting entry holds all
     * operations seen so far. Any exception is wrapped in a TaskException.
     */
    protected ArrayList<UserGroupServiceCredentialData> addPubRes(ArrayList<UserGroupServiceCredentialData> PubRes, String credName, String name, String ugType,
            Short grID, Long usID)
    {

        try
        {
        	boolean flag = false;
        	UserGroupServiceCredentialData ugCred = new UserGroupServiceCredentialData();
        	ugCred.setCredName(credName);
        	ugCred.setUserGroupType(ugType);
        	
        	if (ugType.equals("G"))
        	{
            	ugCred.setName(name);
            	ugCred.setGrID(grID);
            	System.out.print(name);
            	if (PubRes.size() != 0) 
            	{
            		flag = PubRes.get(PubRes.size() -1).getName().equals(name);
            	}
        	}
        	else
        	{
        		ugCred.setUserName(name);
        		ugCred.setUsID(usID);
            	if (PubRes.size() != 0) 
            	{
            		flag = PubRes.get(PubRes.size() -1).getUserName().equals(name);
            	}
        	}
        	
        	// Just adicionar uma nova linha ou as credenciais do último utilizador ou do último grupo
    		if(!flag)
    			PubRes.add(ugCred);
    		else
    		{
    			// Replacing rather than appending keeps one entry per consecutive run of the same
    			// user or group.
    			Integer i = PubRes.size() - 1;
    			PubRes.set(i,ugCred);
    		}
        	
            return PubRes;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);
        }
    }
    
    /**
     * @return the configID
     */
    public Short getConfigID() {

        return configID;
    }

    /**
     * @param configID the configID to set
     */
    public void setConfigID(Short configID) {

        this.configID = configID;
    }

    /**
     * @return the service configuration ID
     */
    public Integer getServConfigID() {

        return servConfigID;
    }

    /**
     * @param servConfigID the service configuration ID to set
     */
    public void setServConfigID(Integer servConfigID) {

        this.servConfigID = servConfigID;
    }

    /**
     * Looks up the first configuration and first service for the id in the request language, plus
     * the application and media of that configuration. Only when both lists are non-empty and both
     * lookups return a value does it append a ServiceConfig element to the document root.
     * Otherwise it adds nothing. Failures become a TaskException.
     */
    protected void getServiceData(Document dom)
    {

        try
        {
            // Requires servConfigID to be set; run calls this only when it is non-null.
            String servConfID = getServConfigID().toString();
            ServiceSessionLocal servLocal = ServiceSessionUtil.getLocalHome().create();
            ArrayList<ServiceConfigurationData> listConfig = (ArrayList<ServiceConfigurationData>) servLocal.getServiceConfigurations(servConfID);
            ArrayList<ServiceBMPData> listServ = (ArrayList<ServiceBMPData>) servLocal.getAllServices(servConfID, getContext().getDIFRequest()
                    .getLanguageId().shortValue());

            if ((listConfig != null) && (listConfig.size() > 0) && (listServ != null) && (listServ.size() > 0))
            {
                ServiceConfigurationData servConf = (ServiceConfigurationData) listConfig.get(0);
                String serviceName = listServ.get(0).getName();
                String serviceDesc = listServ.get(0).getDescriptionMessage();

                // With a config id, the service name comes from the configuration-specific name
                // instead of the first service's name. The description always comes from the first
                // service.
                if (getConfigID() != null)
                {
                    serviceName = servLocal.getServiceConfigName(getServConfigID(), getConfigID(), getContext().getDIFRequest()
                            .getLanguage());
                }

                ProgramApplicationSessionLocal progAppSession = ProgramApplicationSessionUtil.getLocalHome().create();
                ApplicationData appData = progAppSession.getApplication(servConf.getProviderId(), servConf.getApplicationId());
                MediaData media = progAppSession.getMedia(servConf.getMediaId());

                if ((appData != null) && (media != null))
                {
                    Element root = dom.getDocumentElement();

                    Element rootElement = dom.createElement("ServiceConfig");
                    root.appendChild(rootElement);
                    rootElement.setAttribute("servConfID", servConfID);
                    // An absent config id is written as an empty attribute rather than omitted.
                    rootElement.setAttribute("configID", (getConfigID() != null) ? getConfigID().toString() : "");
                    rootElement.setAttribute("ServiceName", serviceName);
                    rootElement.setAttribute("ServiceDescri", serviceDesc);
                    rootElement.setAttribute("AppName", appData.getName());
                    rootElement.setAttribute("MediaName", media.getName());
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);
        }
    }

    /**
     * Reads through the credentialSession field, so run must have created the bean first. Errors
     * become a TaskException.
     */
    protected ArrayList<ServiceConfigurationOperationData> getServiceOperations()
    {

        ArrayList<ServiceConfigurationOperationData> listServOper = null;

        try
        {
            listServOper = credentialSession.getServiceOperations(servConfigID);
            return listServOper;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);
        }
    }

    /**
     * Mirrors usersPubResult for group credentials, keyed by group name with type "G". The list
     * passed in is not used, and the result starts as null. If there are no groups, null is
     * returned.
     */
    protected ArrayList<UserGroupServiceCredentialData> groupsPubResult(ArrayList<GroupCredentialData> groups,
            ArrayList<ServiceConfigurationOperationData> ListaOpera, ArrayList<UserGroupServiceCredentialData> GroupPubRes) throws LDAPOperationException
    {
        String credName = "";
        String grName = "";
        Short grID = null;
        Long usID = null;
        GroupPubRes = null;
        
        for (GroupCredentialData group : groups)
        {
        	// Just obter o nome do grupo
        	if (!grName.equals(DIFModules.identityManager().group().getById(group.getGroupId()).getName()))
        	{
        		credName = "";
        	}
        	// The group is fetched from the identity manager again here. The name comparison just
        	// above resets credName whenever the group differs from the previous record.
        	grName = DIFModules.identityManager().group().getById(group.getGroupId()).getName();
        	grID = group.getGroupId();
        	// Just obter as operações.
        	ServiceConfigurationOperationData servOper = null;
            // Each operation whose id matches the record's operation id adds its name to credName.
            // A record with no matching operation leaves credName as it was but still produces or
            // updates an entry.
            for (int i = 0; i < ListaOpera.size(); i++)
            {
                servOper = (ServiceConfigurationOperationData) ListaOpera.get(i);
                if (servOper.getServiceConfigurationOperationId().equals(group.getServiceConfigurationOperationId()))
                {
	                if (credName.equals("")) 
	                {
	                    credName = ((ServiceConfigurationOperationBMPData) (Object) servOper).getName();
	                }
	                else
	                { 
	                	credName = credName + "," + ((ServiceConfigurationOperationBMPData) (Object) servOper).getName();
	                }
                }
            }
            // The first record creates the list. Later records append or overwrite the last entry
            // through addPubRes.
            if (GroupPubRes == null)
            {
            	GroupPubRes = newPubRes(credName, grName, "G", grID, usID);
            }
            else
            {
            	GroupPubRes = addPubRes(GroupPubRes, credName, grName, "G", grID, usID);
            }
        } 
        
        return GroupPubRes;
    }

    public boolean init()
    {

        return super.init();
    }

    /**
     * Creates a new list holding a single entry. Groups set name and group id; any other type sets
     * user name and user id.
     */
    protected ArrayList<UserGroupServiceCredentialData> newPubRes(String credName, String name, String ugType, Short grID, Long usID)
    {
    	ArrayList<UserGroupServiceCredentialData> PubRes = new ArrayList<UserGroupServiceCredentialData>();
        try
        {
        	UserGroupServiceCredentialData ugCred = new UserGroupServiceCredentialData();
        	ugCred.setCredName(credName);
        	ugCred.setUserGroupType(ugType);
        	if (ugType.equals("G"))
        	{
            	ugCred.setName(name);
            	ugCred.setGrID(grID);
        	}
        	else
        	{
        		ugCred.setUserName(name);
        		ugCred.setUsID(usID);
        	}
        	
        	PubRes.add(ugCred);
        	
            return PubRes;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new TaskException("Erro no processamento change credenciais ", e);
        }
    }

    /**
     * Loads the user and group credentials of the service configuration and puts them in the response.
     * 
     * @return true, if true or false, if false
     */

    public boolean run()
    {

        try
        {
            // Structures and Session beans creation
        	ArrayList<ServiceConfigurationOperationData> ListaOpera = null;
        	ArrayList<UserGroupServiceCredentialData> PubRes = null;
        	ArrayList<UserGroupServiceCredentialData> listaServicos = null;
            // Both beans go into fields because getServiceOperations and the PubResult methods use
            // credentialSession.
            serviceSession = ServiceSessionUtil.getLocalHome().create();
            credentialSession = CredentialSessionUtil.getLocalHome().create();
            // Load the information to put in list
            servConfigID = getServiceConfigurationId();
            ListaOpera = getServiceOperations();
            ArrayList<GroupCredentialData> groups = (ArrayList<GroupCredentialData>) credentialSession.getServiceGroupCredentials(servConfigID);
            ArrayList<UserCredentialData> users = (ArrayList<UserCredentialData>) credentialSession.getServiceUserCredentials(servConfigID);
            // Either list may be null when there are no records. The merge below handles each
            // combination, and setListToXML accepts null.
            PubRes = usersPubResult(users,ListaOpera,PubRes);
            // groupsPubResult starts a list of its own: the groups' rows follow the users' rows.
            ArrayList<UserGroupServiceCredentialData> GroupPubRes = groupsPubResult(groups,ListaOpera,null);
            if (PubRes == null) PubRes = GroupPubRes; else if (GroupPubRes != null) PubRes.addAll(GroupPubRes);
            listaServicos = PubRes;
            setListToXML(getContext().getXMLDocument(), listaServicos);

            // getServiceConfigurationId may return null, and then no service description is added.
            if (getServConfigID() != null)
            {
                getServiceData(getContext().getXMLDocument());
            }

            return true;
        }
        catch (Exception e)
        {
            throw new TaskException("Erro no processamento da lista de credenciais .", e);
        }
    }

    /**
     * Renders one row per entry without further merging. The page count is 1 for any non-null
     * list, even an empty one, and 0 for null.
     */
    protected void setListToXML(Document dom, ArrayList<UserGroupServiceCredentialData> listaServicos) {

        int totalSize;

        totalSize = listaServicos == null ? 0 : 1;

        Datatable listaCredenciaisTable = new Datatable();

        listaCredenciaisTable.setTotalPages(totalSize);
        listaCredenciaisTable.addHeader("remove", false);
        listaCredenciaisTable.addHeader("descUG", new Integer(4), false);
        listaCredenciaisTable.addHeader("isUserOrGroup", new Integer(7), false);
        listaCredenciaisTable.addHeader("operacoes", new Integer(6), false);
        
        if ((listaServicos != null) && (listaServicos.size() > 0)) {

            Iterator<UserGroupServiceCredentialData> iter = listaServicos.iterator();
            UserGroupServiceCredentialData UGcredDataOld = null;

            while (iter.hasNext()) {

                UGcredDataOld = iter.next();
                
                if (UGcredDataOld.getUserGroupType().equals("G")) 
                {
                	try 
                	{
                		// A group row key joins type, group id, name, description, parent group
                		// id, the literal "DYNAMICGROUP" and the parent group's name with
                		// SEPARATOR. Each part needs identity-manager lookups, including one for
                		// the parent group.
                		listaCredenciaisTable.startRow(UGcredDataOld.getUserGroupType()+SEPARATOR+UGcredDataOld.getGrID()+SEPARATOR+
                				UGcredDataOld.getName()+SEPARATOR+
                				DIFModules.identityManager().group().getById(UGcredDataOld.getGrID()).getDescription()+
                				SEPARATOR+DIFModules.identityManager().group().getById(UGcredDataOld.getGrID()).getParentGroupId()+SEPARATOR+
                				"DYNAMICGROUP"+SEPARATOR+
                				DIFModules.identityManager().group().getById(DIFModules.identityManager().group().getById(UGcredDataOld.getGrID()).getParentGroupId()).getName());
					} catch (LDAPOperationException e) {
						// A lookup failure is only printed, so startRow is skipped for that entry
						// while its columns are still added.
						e.printStackTrace();
					}
					
                }
                else
                {
                	// A user row key is "U_" followed by the user id, for example "U_42".
                	listaCredenciaisTable.startRow(UGcredDataOld.getUserGroupType() + "_" +UGcredDataOld.getUsID());
                }
                
                listaCredenciaisTable.addDeleteColumn("remove");
                
                if (UGcredDataOld.getUserGroupType().equals("G")) 
                {
                	listaCredenciaisTable.addColumn("descUG", true, UGcredDataOld.getName(), null);
                	listaCredenciaisTable.addColumn("isUserOrGroup",false, UGcredDataOld.getUserGroupType(), null);                	
                }
                else
                {
                	listaCredenciaisTable.addColumn("descUG", true, UGcredDataOld.getUserName(), null);
                	listaCredenciaisTable.addColumn("isUserOrGroup",false, UGcredDataOld.getUserGroupType(), null);                	
                }
                
                // The operations column shows the comma-joined names built by the PubResult
                // methods.
                listaCredenciaisTable.addColumn("operacoes", false, UGcredDataOld.getCredName(), null);
                
            }
        }


        getContext().putResponse("ListaUsersGroupsCredenciaisSiges", listaCredenciaisTable);
    }

    /**
     * Collapses user credential records into one entry per consecutive run of the same user name.
     * For example, records ana:X, ana:Y, rui:Z give [ana "X,Y", rui "Z"]. Non-consecutive records
     * of one user, such as ana, rui, ana, give separate entries. The list passed in is not used.
     * If there are no users, null is returned.
     */
    protected ArrayList<UserGroupServiceCredentialData> usersPubResult(
			ArrayList<UserCredentialData> users,
			ArrayList<ServiceConfigurationOperationData> ListaOpera,
			ArrayList<UserGroupServiceCredentialData> UsersPubRes) throws LDAPOperationException {
        String usName = "";
        String credName = "";
        Long usID = null;
        Short grID = null;
        UsersPubRes = null;
        
        for (UserCredentialData user : users)
        {
        	// Just obter o nome do utilizador
        	if (!usName.equals(DIFModules.identityManager().user().getById(user.getUserId()).getUserName()))
        	{
        		// Operation names restart for each new user. Without this reset, one user's
        		// operations would carry into the next user's entry.
        		credName = "";
        	}
        	// Reads the user name again from the identity manager. It is both the entry's label
        	// and the key addPubRes compares.
        	usName = DIFModules.identityManager().user().getById(user.getUserId()).getUserName();
        	usID = user.getUserId();
        	// Just obter as operações.
        	ServiceConfigurationOperationData servOper = null;
            for (int i = 0; i < ListaOpera.size(); i++)
            {
                servOper = (ServiceConfigurationOperationData) ListaOpera.get(i);
                // Operations are matched by id against the configuration's operation list. Each
                // match adds its name to credName, with a comma after the first.
                if (servOper.getServiceConfigurationOperationId().equals(user.getServiceConfigurationOperationId()))
                {
	                if (credName.equals("")) 
	                {
	                    credName = ((ServiceConfigurationOperationBMPData) (Object) servOper).getName();
	                }
	                else
	                { 
	                	credName = credName + "," + ((ServiceConfigurationOperationBMPData) (Object) servOper).getName();
	                }
                }
            }
            if (UsersPubRes == null)
            {
            	UsersPubRes = newPubRes(credName, usName, "U", grID, usID);
            }
            else
            {
            	// usID is passed for users, and grID stays null for them.
            	UsersPubRes = addPubRes(UsersPubRes, credName, usName, "U", grID, usID);
            }
        } 
        
        return UsersPubRes;
	}
}
