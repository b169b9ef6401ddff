/*
 * Extends group editing with dynamic-group settings: a start and end date, an immediate flag and a
 * credentials-update message. fillGroupInformation reads them from the request. getGroupData and
 * getGroupsToXML write them to the XML document and the response. saveGroupData stores them only
 * after the base save succeeds. A group counts as dynamic when the repository has a record for its
 * id, or, for a group with no id yet, when groupDinamic is "S".
 */
package tasks.sigesadmin;

import java.sql.SQLException;
import java.util.Date;

import model.sigesadmin.dao.DynamicGroupData;
import model.sigesadmin.dao.RepositoryFactory;
import model.sigesadmin.dao.RepositoryFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFRequest;
import tasks.businessobjects.DIFBOCommonTasks;
import tasks.businessobjects.DIFBOEditarGrupo;

import util.dateutils.DateConverter;

public class ChangeGrupo
    extends DIFBOEditarGrupo {
    
    private String credentialsupdatemessage = null;

    protected void addError(Document dom, Element root){
        Element errorElem = dom.createElement("Error");
        root.appendChild(errorElem);
        Element list = dom.createElement("L");
        errorElem.appendChild(list);
     // Tells the page whether the failed action was an update of an existing group (id above zero)
     // or a creation.
     if (getIdGrupo() != null && getIdGrupo().shortValue()>0){
           list.setAttribute("type", "update");
      } else {
           list.setAttribute("type", "create");
        }
    }


    private String endDate = null;

    private String groupDinamic = null;

    private String immediate = "false";

	private String startDate = null;

    /**
     * GroupDynamic is "S" only when a record was found or a new group is marked dynamic; the dates
     * are shown as dd-MM-yyyy, or left empty otherwise. Exceptions are printed, and the
     * DynamicGroups element may then stay without its line.
     */
    private void addGroupDynamicXML(Document dom, Element root)
    {
       try
       {
         Element rootElement = dom.createElement("DynamicGroups");
         root.appendChild(rootElement);
         DynamicGroupData dynGrp = null;
         if (getIdGrupo() != null)
         {
           dynGrp = RepositoryFactoryHome.getFactory().getDynamicByGroupID(getIdGrupo().toString());
         }
         else if (getGroupDinamic().equals("S"))
         {
           dynGrp = new DynamicGroupData();
         }
         Element elementLine = dom.createElement("L");
         rootElement.appendChild(elementLine);
         elementLine.setAttribute("GroupDynamic", (dynGrp!= null ? "S" : "N"));
         elementLine.setAttribute("startDate", (dynGrp!= null ? formatDate(dynGrp.getStartDate()) : ""));
         elementLine.setAttribute("endDate", (dynGrp!= null ? formatDate(dynGrp.getEndDate()) : ""));
       }
       catch (Exception e)
       {
         e.printStackTrace();
       }
    }

    protected void fillGroupInformation(DIFRequest request)
    {
      super.fillGroupInformation(request);
      setStartDate(request.parseDateFromRequest("startDate"));
      setEndDate(request.parseDateFromRequest("endDate"));
      setImmediate(request.getStringAttribute("immediate", "false"));
      String aux = (String)request.getAttribute("groupDynamic");
      // Anything other than a case-insensitive "S", including a missing value, becomes "N", so
      // later equals("S") checks see only these two values.
      setGroupDinamic((aux != null && aux.equalsIgnoreCase("S") ? "S" : "N"));
      setCredentialsupdatemessage(request.getStringAttribute("credentialsupdatemessage"));
    }
   
    /**
     * Turns a yyyy-MM-dd string into dd-MM-yyyy; null and empty strings are returned unchanged.
     */
    protected String formatDate(String date)
    throws Exception
  {
    if ((date != null) && (!date.equals("")))
    {
      Date dataVal = DateConverter.stringToDate(date, "yyyy-MM-dd");
      return DateConverter.dateToString(dataVal, "dd-MM-yyyy");
    }
    return date;
  }
    
	public String getCredentialsupdatemessage() {
        return this.credentialsupdatemessage;
    }

	public String getEndDate() {
	        return this.endDate;
	    }

	protected void getGroupData(Document dom, Element root)
        {
          super.getGroupData(dom, root); 
          addGroupDynamicXML(dom, root);
        }

	public String getGroupDinamic() {
	        return this.groupDinamic;
	    }

	/**
	 * For a dynamic group, the immediate flag and message come from its record ("S" becomes
	 * "true") and the base groups are written under Groups; otherwise the inherited listing is
	 * used. Both paths put immediate (default "false") and the message into the response.
	 */
	protected void getGroupsToXML(Document dom, Element root)
    {
      try
      {
        DynamicGroupData dynGrp = null;
        if (getIdGrupo() != null)
        {
          dynGrp = RepositoryFactoryHome.getFactory().getDynamicByGroupID(getIdGrupo().toString());
        }
        else if (getGroupDinamic().equals("S")){
    		immediate ="false";
          dynGrp = new DynamicGroupData();
        }
        if (dynGrp != null)
        {
          immediate  = "S".equals(dynGrp.getImmediate())?"true":"false";
          credentialsupdatemessage = dynGrp.getCredentialsUpdateMessage();
          DIFBOCommonTasks.getBaseGroups(dom, root, "Groups");
        } else {
         super.getGroupsToXML(dom, root);
        }
        getContext().putResponse("immediate", (immediate != null ? immediate : "false"));
        getContext().putResponse("credentialsupdatemessage", credentialsupdatemessage);
      }
      catch (Exception e)
      {
       e.printStackTrace();
      }
    }

    public String getImmediate() {
		return this.immediate;
	}

	public String getStartDate() {
        return this.startDate;
    }

    protected boolean saveGroupData()
    {
      boolean result = super.saveGroupData();
      
      // The dynamic record is keyed by the group id, so nothing more is saved when the base save
      // failed or left no id.
      if (result && this.getIdGrupo() != null) {
              try
			 {
				 RepositoryFactory fact = RepositoryFactoryHome.getFactory();
				 DynamicGroupData dynGrp =  fact.getDynamicByGroupID(getIdGrupo().toString());
				 if (getGroupDinamic().equals("S")) {
				   // A dynamic group without a record first gets one under its parent id (or
				   // null), and is then updated with the dates, the flag as "S"/"N" and the
				   // message.
				   if (dynGrp == null)
				   {
					 dynGrp = fact.newDynamicGroup(getIdGrupo().toString(), (getIdGrupoPai() != null ? getIdGrupoPai().toString() : null));
				   }
				   fact.updateDynamicGroup(getIdGrupo().toString(), (getIdGrupoPai() != null ? getIdGrupoPai().toString() : null), 
										   getStartDate(), getEndDate(), ("true".equals(immediate) ? "S" : "N"), credentialsupdatemessage);

			 	  } else if (dynGrp != null)
 		   			 {
	 			     // A group that is no longer dynamic loses its definitions and then its
	 			     // dynamic record.
	 			     fact.deleteGroupDefinitions(getIdGrupo().toString());
	 				 fact.removeDynamicGroup(getIdGrupo().toString());
 		   			 }
 		   			 result = true;
             }
              catch (SQLException e)
              {
                  e.printStackTrace();
	   	   	   	  // Traces the cause's message when there is one, and makes the whole save fail
	   	   	   	  // even though the base save went through.
	   	   	   	  getContext().getDIFTrace().doTrace("...." + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
	   	   	      result = false;
              }
	           
      }
	  return result;
    }

	public void setCredentialsupdatemessage(String credentialsupdatemessage) {
	        this.credentialsupdatemessage = credentialsupdatemessage;
	    }

	public void setEndDate(String endDate) {
	        this.endDate = endDate;
	    }

	public void setGroupDinamic(String groupDinamic) {
	        this.groupDinamic = groupDinamic;
	    }

	public void setImmediate(String immediate) {
		this.immediate = immediate;
	}

	public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
