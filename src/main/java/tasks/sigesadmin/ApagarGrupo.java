/*
 * Deletes a group through the inherited logic, then removes any dynamic-group record and its
 * definitions for the same id. When any step fails, it redirects to stage 1 with ERROR=1.
 */
package tasks.sigesadmin;

import model.sigesadmin.dao.DynamicGroupData;
import model.sigesadmin.dao.RepositoryFactory;
import model.sigesadmin.dao.RepositoryFactoryHome;

import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.businessobjects.DIFBOApagarGrupo;

public class ApagarGrupo
    extends DIFBOApagarGrupo {

    public void deleteGroup()
    {
        try
        {
          super.deleteGroup();
          RepositoryFactory fact = RepositoryFactoryHome.getFactory();
          DynamicGroupData dynGrp = fact.getDynamicByGroupID(getIdGrupo().toString());
          // Only groups with a dynamic-group record have this extra data; their definitions are
          // deleted before the record itself.
          if (dynGrp != null)
          {
            fact.deleteGroupDefinitions(getIdGrupo().toString());
            fact.removeDynamicGroup(getIdGrupo().toString());
          }
        }
        catch (Exception e)
        {
          // Any exception, including one from super.deleteGroup, sets the error flag instead of
          // propagating.
          setDeleteError(true);
        }
    }

	public boolean init() {
		return super.init();
	}
    private boolean deleteError = false;

    protected boolean isDeleteError()
    {
      return this.deleteError;
    }

    protected void setDeleteError(boolean deleteError)
    {
      this.deleteError = deleteError;
    }

	public boolean run() {
		deleteGroup();
			DIFRequest difReq = getContext().getDIFRequest();
			DIFRedirection redir = difReq.getDefaultRedirector();
			redir.setStage(new Short((short)1));
			// The flag is read right after deleteGroup, which is the only method that sets it.
			if (isDeleteError()){
                redir.addParameter("ERROR",	"1");
			}
                difReq.setRedirection(redir);
			return true;
	}

}
