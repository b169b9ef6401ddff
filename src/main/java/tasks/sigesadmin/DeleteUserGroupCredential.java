/*
 * Removes the credentials that a user or a group holds on every operation of one service
 * configuration. It then redirects to stage 5 with the service configuration id and a sucesso
 * flag. init uses the tipo parameter to decide whether to read a group id ("G") or a user id, and
 * deleteService follows the same choice. deleteService creates the credential session before
 * fetching the operations, because getServiceOperations uses that session field.
 */
package tasks.sigesadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;

import model.ejb.session.CredentialSessionLocal;
import model.ejb.session.CredentialSessionUtil;
import model.interfaces.ServiceConfigurationOperationData;

import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.businessobjects.DIFBOAlterarServico;

public class DeleteUserGroupCredential extends DIFBOAlterarServico {

	public static final String TIPOUTILIZADORGRUPO = "tipo";
	public static final String USERID = "idUser";

    private String tipo;

    private Short groupId;

    private Long userId;

    private CredentialSessionLocal credentialSession = null;

    private boolean success = false;

	
	/**
	 * Either returns true or throws a TaskException wrapping the failure, so run reaches the
	 * redirect only with success set to true.
	 */
	protected boolean deleteService() {
		ArrayList<ServiceConfigurationOperationData> ListOper = null;
		try
		{ 
		   credentialSession = CredentialSessionUtil.getLocalHome().create();	    
		   ServiceConfigurationOperationData servOper = null ;
		   // Any tipo other than "G" is treated as a user, matching the choice made in init.
		   if (getTipo().equals("G"))
		   {
		       ListOper = getServiceOperations();
		       // One delete per operation; an empty list deletes nothing and still returns true.
		       for (int i = 0; i < ListOper.size();i ++){
		    	 servOper = ListOper.get(i);
		         credentialSession.deleteGroupCredencial(getGroupId(),servOper.getServiceConfigurationOperationId());
		       }
		   } else { 
		        ListOper = getServiceOperations();
			    for (int i = 0; i < ListOper.size();i ++){
			    	 servOper = ListOper.get(i);
			         credentialSession.deleteUserCredencial(getUserId(),servOper.getServiceConfigurationOperationId());
			       }
			   }
		  
		  return true;
     	} catch (Exception e) {
          throw new TaskException("Erro no processamento change credenciais ",e);
   	    } 		
	}
	
    /**
     * @return Returns the groupId.
     */
    public Short getGroupId() {
        return groupId;
    }

    /**
     * @param groupId
     *            The groupId to set.
     */
    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }	  
	
	  /**
	   * Needs credentialSession to be created by deleteService first; errors are printed and
	   * rethrown as TaskException.
	   */
	  protected ArrayList<ServiceConfigurationOperationData> getServiceOperations()
	    {
	      ArrayList<ServiceConfigurationOperationData> listServOper = null;
	      try
	      {
	    	System.out.print(getServiceConfigurationId());  
	        listServOper = credentialSession.getServiceOperations(getServiceConfigurationId());     
	        return listServOper;
	      }
	      catch (Exception e)
	      {
	        e.printStackTrace();
         throw new TaskException("Erro no processamento change credenciais ",e);
	      }
	    }  
	
    /**
     * @return Returns the tipo.
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * @param tipo
     *            The tipo to set.
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
    
    /**
     * @return Returns the userId.
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * @param userId
     *            The userId to set.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

	public boolean init() {
		DIFTrace objTrace = getContext().getDIFTrace();
        try {
            DIFRequest request = getContext().getDIFRequest();
            setServiceConfigurationId(request.getIntegerAttribute("serviceConfigurationId")  );
            setTipo(request.getStringAttribute(TIPOUTILIZADORGRUPO));
            // Only the id for the chosen kind is read, so the other one stays null.
            if (getTipo().equals("G")) {
            	setGroupId(request.getShortAttribute("group_id"));	
            } else {
               setUserId(request.getLongAttribute(USERID));  
            }
            setSucesso(request.getStringAttribute("sucesso"));   
            setLanguageId(request.getLanguageId());
            return true;	
            
        } catch (Exception e) {
        	// Traces the cause's message when there is one and returns false instead of throwing.
        	objTrace.doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
            return false;
        }
	}

	 private void redirectToListaUserGroupsCredencial()
	    {
	      DIFRequest request = getContext().getDIFRequest();
	      DIFRedirection difRed = request.getDefaultRedirector();
	      // Redirects to stage 5 with the service configuration id and the outcome written as
	      // "true" or "false".
	      difRed.setStage(new Short((short)5));
	      difRed.addParameter("serviceConfigurationId", new Integer(getServiceConfigurationId().intValue()).toString() );
	      difRed.addParameter("sucesso", new Boolean(success).toString());
	      request.setRedirection(difRed);
	    }

	public boolean run() {
	  success = deleteService();
      this.redirectToListaUserGroupsCredencial();
      return true;
   }
	
	public void validator() throws TaskException {
		 
	}
}
