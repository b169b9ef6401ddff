/*
 * Builds the credentials table for the SiGES administration screen. The inherited flow drives it
 * through init and run, which only delegate to the parent. setListToXML turns a flat list of
 * service credential records into one table row per run of consecutive records sharing a service
 * configuration and config id. The operation names of each run are joined with commas, and the
 * table is stored in the response under "ListaCredenciais".
 */
package tasks.sigesadmin;

import java.util.ArrayList;
import java.util.Iterator;

import model.ejb.session.ProgramApplicationSessionLocal;
import model.ejb.session.ProgramApplicationSessionUtil;
import model.interfaces.ApplicationData;
import model.interfaces.ServiceCredentialData;

import org.w3c.dom.Document;

import tasks.difadmin.ListaCredenciais;
import tasks.taglibs.transferobjects.datatable.Datatable;

public class ListaCredenciaisSiges extends ListaCredenciais {
	
    /**
     * Returns the applications registered under the program "SiGESnet". Any failure while creating
     * the session bean or querying it is swallowed, so the result is null.
     */
    protected ArrayList<ApplicationData> getListaAppValid() {
    	
    	ArrayList<ApplicationData> appsToFilter = null;
        try {
	        ProgramApplicationSessionLocal progAppSes = ProgramApplicationSessionUtil.getLocalHome().create();
	        appsToFilter = progAppSes.getApplicationsOfProgram("SiGESnet");
        } catch(Exception e){}
        return appsToFilter;
    }
    
    public boolean init() {

        return super.init();
    }

    public boolean run() {

        return super.run();
    }
    
    protected void setListToXML(Document dom, ArrayList<ServiceCredentialData> listaServicos) {

        int totalSize;

        // The page count is 1 whenever a list is given, even an empty one, and 0 only when the
        // list is null.
        totalSize = listaServicos == null ? 0 : 1;

        Datatable listaCredenciaisTable = new Datatable();

        listaCredenciaisTable.setTotalPages(totalSize);
        listaCredenciaisTable.addHeader("remove", false);
        listaCredenciaisTable.addHeader("descServico", new Integer(4), false);
        listaCredenciaisTable.addHeader("appMedia", new Integer(5), false);
        listaCredenciaisTable.addHeader("operacoes", new Integer(6), false);
        
        boolean isParentCredencial = true;

        // The counter is the number of credential records, not the number of rows, because several
        // records merge into one row.
        super.setCredencialCounter(Integer.toString(listaServicos == null ? 0 : listaServicos.size()));
        
        if ((listaServicos != null) && (listaServicos.size() > 0)) {

            Iterator<ServiceCredentialData> iter = listaServicos.iterator();
            ServiceCredentialData credData = null; 
            ServiceCredentialData credDataOld = null;
            StringBuffer operations = new StringBuffer();
            boolean differentRow = false;
            Short configIdOld = null;
            
            while (iter.hasNext()) {

                credData = iter.next();
                
                // A group ends when the service configuration id changes. When the previous config
                // id is set, it also ends when the current config id is null or different. A null
                // previous config id followed by a non-null one does not split by itself.
                differentRow = (credDataOld != null) && (credDataOld.getServiceConfigurationId().intValue() != credData.getServiceConfigurationId().intValue());
                
                if (configIdOld != null)
                {
                	differentRow = differentRow || (credData.getConfigId() == null ||  configIdOld.intValue() != credData.getConfigId().intValue());
                }
                		
                // differentRow can only be true once a previous record exists, so credDataOld is
                // non-null here and the row written describes the previous group.
                if (differentRow) {
                	listaCredenciaisTable.startRow(credDataOld.getServiceConfigurationId() + "");

                    if (!isParentCredencial) {
                        listaCredenciaisTable.addDeleteColumn("remove");
                    }
                    
                    listaCredenciaisTable.addColumn("descServico", !isParentCredencial, credDataOld.getServiceName(), null);
                    listaCredenciaisTable.addAttributeToRow("configID", ((configIdOld != null) ? configIdOld.toString() : ""));
                    listaCredenciaisTable.addColumn("appMedia", false, credDataOld.getApplicationName() + "/" + credDataOld.getMediaName(), null);
                    // Drops the trailing comma, so "A,B," becomes "A,B". The buffer is then
                    // cleared and the parent flag reset for the group that starts with the current
                    // record.
                    operations.deleteCharAt(operations.length() - 1);
                    listaCredenciaisTable.addColumn("operacoes", false, operations.toString(), null);
                    operations.delete(0, operations.length());
                    isParentCredencial = true;
                }
                
                // The flag stays true only while every record of the group is a parent credential.
                // Once false, it stays false until the row is written. Only such non-parent rows
                // get a delete column.
                if (isParentCredencial) {
                    isParentCredencial = credData.isParentCredential();
                }

                operations.append(credData.getOperationName() + ",");
                
                credDataOld = credData;
                configIdOld = credDataOld.getConfigId();
            }

            // checks if it is needed to write the last table row
            if (!operations.toString().equals("")) {
            	// The loop writes a group only when the next one begins, so the last group is
            	// written here with the same steps. For example, records (1,A),(1,B),(2,C) give
            	// row 1 "A,B" inside the loop and row 2 "C" here.
            	listaCredenciaisTable.startRow(credDataOld.getServiceConfigurationId() + "");
                
            	if (!isParentCredencial) {
                    listaCredenciaisTable.addDeleteColumn("remove");
                }
            	
                listaCredenciaisTable.addColumn("descServico", !isParentCredencial, credDataOld.getServiceName(), null);
                listaCredenciaisTable.addAttributeToRow("configID", ((configIdOld != null) ? configIdOld.toString() : ""));
                listaCredenciaisTable.addColumn("appMedia", false, credDataOld.getApplicationName() + "/" + credDataOld.getMediaName(), null);
                operations.deleteCharAt(operations.length() - 1);
                listaCredenciaisTable.addColumn("operacoes", false, operations.toString(), null);
            }
        }

        getContext().putResponse("ListaCredenciais", listaCredenciaisTable);
    }
}
