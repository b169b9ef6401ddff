/*
 * Shows the progress of a background job. init takes the job id from the request and, when it is
 * absent, from the session, removing the session value once read. run looks the job up in the
 * shared DIFJobPool and, when found, fills three parts of the output. It puts a table of error
 * messages in the response, and under the XML root it appends a ProcessData element with status
 * and percentage and a Page element with the success and failure targets. run returns false when
 * no job matches the id.
 */
package tasks.sigesadmin;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFTrace;
import tasks.SigesNetSessionKeys;
import tasks.job.DIFJob;
import tasks.job.DIFJobErrorMessage;
import tasks.job.DIFJobMandatoryServiceParams;
import tasks.job.DIFJobPool;
import tasks.taglibs.transferobjects.datatable.Datatable;

public class LeitorProcesso extends DIFBusinessLogic
{
	private String jobId;

	/**
	 * Both branches return true, so a missing jobId is only traced and does not stop init.
	 */
	private boolean checkParams()
	{
		DIFTrace objTrace = this.getContext().getDIFTrace();
		
		if( this.getJobId() == null ) {
			objTrace.doTrace("Parameter jobId n\u00ef\u00bf\u00bdo est\u00ef\u00bf\u00bd definido.");			
			return true;
		}
		
		return true;
	}
	
	/**
	 * @return the jobId
	 */
	public String getJobId()
	{
		return jobId;
	}
	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}
	
	public boolean init()
	{
        DIFTrace objTrace = this.getContext().getDIFTrace();

        // Obtém o pedido e a sessão do contexto
        DIFRequest difRequest = this.getContext().getDIFRequest();
        DIFSession objSession = this.getContext().getDIFSession();
        
        try {
        	this.setJobId((String)difRequest.getAttribute("jobId"));
        	
        	
        	if( this.getJobId() == null ) {
        		
        		// The session value is removed right after it is read, so a later request without
        		// jobId does not pick up the same job again.
        		this.setJobId( (String)objSession.getValue(SigesNetSessionKeys.DIF_JOB_ID));
    			objSession.removeValue( SigesNetSessionKeys.DIF_JOB_ID );
    			
    		}
        	
			return this.checkParams();
			
		} catch (Exception e) {
			
			e.printStackTrace();
			// Traced at level 0.
			objTrace.doTrace("...." + e.getCause().getMessage() , 0);
			
			return false;
		}
	}
	
	private void processErrorMessages(Document dom, DIFJob job) {
		
		try {
			// Single-page table with one row per error message, each row keyed by its index and
			// holding the translated message and the execution code message.
			Datatable datatable = new Datatable();
			
			datatable.setTotalPages( 1 );
			datatable.addHeader("msg", new Integer(7), false);
			datatable.addHeader("ex", new Integer(8), false);
			
			List<DIFJobErrorMessage> errorMsgs = job.getErrorMessages();
			
			for(int i=0;i< errorMsgs.size();i++){
				datatable.startRow( String.valueOf(i) );
				DIFJobErrorMessage errorMsg = errorMsgs.get(i);
				
				datatable.addColumn("msg", false, errorMsg.getTranslatedMsg(), null );
				datatable.addColumn("ex", false, errorMsg.getExecCodeMsg(), null );
			}

			// Exceptions here are only printed, so run still goes on to write the status and
			// target elements.
			this.getContext().putResponse( "ErrorMessages" , datatable);			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void processStatus(Document dom, Element root, DIFJob job) {
		
		try {
			Element module = dom.createElement("ProcessData");
			root.appendChild(module);			
			Element dataElem = dom.createElement("L");			
			
			module.appendChild(dataElem); 
			
			dataElem.setAttribute("titulo", job.getTitle());
			dataElem.setAttribute("descricao", job.getDesc());
			
			dataElem.setAttribute("jobId", job.getJobId());
			dataElem.setAttribute("numProcessed", Integer.toString(job.getProcessItemNum()));
			dataElem.setAttribute("totalItem", Long.toString(job.getTotalItem()));
			dataElem.setAttribute("status", Byte.toString(job.getProcessStatus()));
			
			// Worked example: 37 of 120 items gives 3700/120 = 30.833334, cut to 30.83; with a
			// total of 0 the value stays 0, which avoids dividing by zero.
			String percent = "0";
			
			if( job.getTotalItem() > 0 ) {
				percent = Float.toString( (job.getProcessItemNum()*100f)/job.getTotalItem() );
			}
			
			// Truncates rather than rounds: 2 of 3 gives 66.666664, which becomes 66.66, and 100.0
			// is already short enough to be kept.
			if( percent.length() > 5 ) {
				percent = percent.substring(0, 5);
			}
			
			dataElem.setAttribute("percent", percent);
			
			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean run()
	{
		DIFTrace objTrace = this.getContext().getDIFTrace();
		Document dom = this.getContext().getXMLDocument();
		
		try {		
						
            Element baseElem = dom.getDocumentElement();		
            
            DIFJobPool pool = DIFJobPool.getInstance();
            
            DIFJob job = pool.getJob( this.getJobId() );
            
            // An unknown id writes nothing to the response or the document.
            if( job == null ) {
            	return false;
            }
            
            this.processErrorMessages(dom, job);
            this.processStatus(dom, baseElem, job);
            
            this.setEndTasks(dom, baseElem, job);
            
			return true;
			
		} catch (Exception e) {
			e.printStackTrace();
			objTrace.doTrace("...." + e.getCause().getMessage() , 0);
			
			return false;			
		}
             
	}
	
	/**
	 * Appends a Page element with two L children, the success target first and the failure target
	 * second; both hold application, media, service and stage. On an exception the element is
	 * already attached, so it may be left partly filled.
	 */
	private void setEndTasks(Document _dom, Element _root, DIFJob _job) {
		
		try {
			Element module = _dom.createElement("Page");
			_root.appendChild(module);			
			Element dataElem = _dom.createElement("L");			
			
			module.appendChild(dataElem);
			
			DIFJobMandatoryServiceParams service = _job.getSuccessServ();
			
			dataElem.setAttribute("app", service.getApplication());
			dataElem.setAttribute("med", service.getMedia());
			dataElem.setAttribute("serv", service.getService());
			dataElem.setAttribute("stage", service.getStage());
			
			
			dataElem = _dom.createElement("L");			
			
			module.appendChild(dataElem);			
			service = _job.getFailServ();
			
			dataElem.setAttribute("app", service.getApplication());
			dataElem.setAttribute("med", service.getMedia());
			dataElem.setAttribute("serv", service.getService());
			dataElem.setAttribute("stage", service.getStage());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
