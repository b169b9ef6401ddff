/*
 * Builds an email listing the open debt items of one current account, adding payment reference
 * details when exactly one matching reference exists. init caches the context, request and trace
 * that run reads, so it must run first. run reads NR_CONTA, fetches the debt items through the CXA
 * factory and formats one configured line per item, followed by reference text or no-reference
 * text. It then renders the assembled body through the template engine with the Contascorrentes
 * entity and substitutes the name, student number and items block. All three subscription hooks
 * are empty, so this alert creates and drops no database trigger.
 */
package tasks.alertas.cxa;

import controller.exceptions.TaskException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.cxa.ItemContaCorrenteData;
import model.cxa.dao.CXAFactoryHome;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.presentation.documents.DocumentResponseTemplateEngineImpl;
import pt.bratevex.siges.entities.config.alertas.cxa.NetpaAlertasItemsDividasConfiguration;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cxa.Contascorrentes;
import pt.bratevex.siges.model.storedprocs.cxa.CXAStoredProcedures;

import tasks.DIFTrace;
import tasks.message.AlertBusinessLogic;
import tasks.message.AlertRequest;
import tasks.message.AlertTaskContext;
import tasks.output.TaskOutputHandler;

public class ItemsDividas extends AlertBusinessLogic {

	
	/**
	 * Filled by init; run depends on request and objTrace being set.
	 */
	private AlertTaskContext  	context = null;
	private DIFTrace            objTrace = null;
	private AlertRequest        request = null;
	
	/**
	 * Empty, like both other subscription hooks: no trigger exists for this alert to remove.
	 */
	@Override
	public void allSubscriptionsRemoved(String alertId, String channelId)
			throws Exception {
		
	}

	@Override
	public boolean init() {
		
		boolean retValue = true;
		 
	    try {
	       
	        // Get context
	        context = (AlertTaskContext)this.getContext();	        
	        request = context.getDIFRequest();             
	        objTrace = context.getDIFTrace();	        
	    }	 
	    catch(Exception E) {	
	        E.printStackTrace();
	        retValue = false;
	        // Failures are wrapped in a TaskException, so callers get true or an exception.
	        throw new TaskException("Error in init method.", E);
	   }
	    
	    return retValue;
	}

	@Override
	public void subscriptionAdded(String alertId, String channelId,
			String userId) throws Exception {
		
	}

	@Override
	public void subscriptionRemoved(String alertId, String channelId,
			String userId) throws Exception {
		
	}

	@Override
	public boolean run() {
		 boolean retValue = true;
		 ISIGESInstance sigesInstance = null;
		 
		    try {
		        // Get output handler
		        TaskOutputHandler out = getContext().getOutputHandler();	  
		        
		        
		        String message = NetpaAlertasItemsDividasConfiguration.getInstance().getMailBody();
		        // The body is assembled in this order: configured text, break, "@items"
		        // placeholder, break, then the closing text from the configuration.
		        message = message + "<br />";
		        
		        // NR_CONTA must be numeric; a non-numeric or null value makes Long.valueOf throw
		        // NumberFormatException.
		        Long nrConta = Long.valueOf(request.getStringAttribute("NR_CONTA"));
		        

		      //Por cada item:
		      //Adicionar imediatamente a mensagem com o tipo e descrição do item, e valor da dívida
		      	ArrayList<ItemContaCorrenteData> items = (ArrayList<ItemContaCorrenteData>) CXAFactoryHome.getFactory().findItemsDivida(nrConta, null);
		      
	      
		        
		        // Maps item type codes to labels; an unmapped type (C, D, ...) shows "N/A", as the
		        // page of the debts does for a type it has no label for.
		        HashMap<String, String> tiposItems = new HashMap<String, String>();
		        tiposItems.put("P", "Propina");
		        tiposItems.put("M", "Multa");
		        tiposItems.put("E", "Emolumento");
		        
		        // Starts with a break and grows by one item line plus a break per item, so an
		        // account with no items leaves just "<br />".
		        String itemsMessage  = "<br />";
		        
		        // The instance is obtained before the loop because each item's stored procedure
		        // call uses its session; these calls run before beginTransaction further down.
		        sigesInstance = ((ISIGESInstanceInitializer)DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)).getSIGESInstance(null);
	             

		      
		        for(ItemContaCorrenteData item : items) {
		      
		        	// The line template has three placeholders; for example, type "M", description
		        	// "X", total 50 and currency "EUR" give "Multa", "X" and "50 EUR".
		        	String line = NetpaAlertasItemsDividasConfiguration.getInstance().getItemLine();

		        	line = line.replace("#TIPO_ITEM#", tiposItems.getOrDefault(item.getTipo(), "N/A"));
			        line = line.replace("#DS_ITEM#", item.getDescricao());
			        line = line.replace("#VALOR_DIVIDA#", item.getTotalDivida() + " " + NetpaAlertasItemsDividasConfiguration.getInstance().getMoeda());
		        	
		        	itemsMessage = itemsMessage + line + "<br />";
		        	
		        	// Payment references are looked up per item by its account code and item
		        	// number.
		        	List<GenericBeanAttributes> referenciasGeneric = CXAStoredProcedures.getReferenciasMultibanco(sigesInstance.getSession(), item.getCodConta(), item.getItemConta());

		        	Boolean temReferenciaMb = false;
		        	
		        	// A reference is used only when exactly one comes back; zero or several leave
		        	// this item without a reference block.
		        	if (!referenciasGeneric.isEmpty() && referenciasGeneric.size() == 1) {
		        		
		        		GenericBeanAttributes refGeneric = referenciasGeneric.get(0); 
		        		
		        		String entidade = refGeneric.getAttributeAsString("FIELD_ENTIDADE");
		        		String referencia = refGeneric.getAttributeAsString("FIELD_REFERENCIA");
		        		String valor = refGeneric.getAttributeAsString("FIELD_MONTANTE");
		        		String dataLimite = refGeneric.getAttributeAsString("FIELD_DT_FIM");	        		

		    	        // The reference block is added only when its amount equals the item's
		    	        // total debt and a reference message is configured.
		    	        if(valor.equals(item.getTotalDivida()) && StringUtils.isNotEmpty(NetpaAlertasItemsDividasConfiguration.getInstance().getReferenciasBodyMessage())){
			        		
			        		temReferenciaMb = true;
		    	        	
		    	        	itemsMessage += NetpaAlertasItemsDividasConfiguration.getInstance().getReferenciasBodyMessage()
		    	        					.replace("#ENTIDADE#", entidade)
		    	        					.replace("#REFERENCIA#", referencia)
		    	        					.replace("#VALOR#", valor + " " + NetpaAlertasItemsDividasConfiguration.getInstance().getMoeda())
		    	        					.replace("#DATALIMITE#", dataLimite);
		    	        }	        			        		
		        	}
	        	       
				    // The no-reference text needs both messages configured, so clearing the
				    // reference message switches off both kinds of text.
				    if(!temReferenciaMb && StringUtils.isNotEmpty(NetpaAlertasItemsDividasConfiguration.getInstance().getSemReferenciaBodyMessage()) && StringUtils.isNotEmpty(NetpaAlertasItemsDividasConfiguration.getInstance().getReferenciasBodyMessage()))
				    	itemsMessage += NetpaAlertasItemsDividasConfiguration.getInstance().getSemReferenciaBodyMessage();
		        
		
		        }
		        // The items' lines go in after the template engine (at "@items"), so that their
		        // descriptions are never read as template code.
		        message = message + "@items";
		        
		        message = message + "<br />";
		      
		        
		        
		        
		        // Only after this step is the body complete, and only then is it handed to the
		        // template engine.
		        message = message + NetpaAlertasItemsDividasConfiguration.getInstance().getMailBodyEnd();
		        
		        // The account lookup and the template rendering that reads the entity both run
		        // inside this transaction.
		        sigesInstance.getSession().beginTransaction();
	            
	            Contascorrentes contascorrente = (Contascorrentes)sigesInstance.getCXA().getContascorrentesDataSet().get(nrConta);
	            String nome = contascorrente.getIndividuo().getNome();
	            // Stays empty when the account has no linked student, so "@numeroAluno" is then
	            // removed from the text.
	            String numeroAluno = "";
	            
	            if(contascorrente.getAlunos() != null)
	            	numeroAluno = contascorrente.getAlunos().getId().getCodeAluno().toString();
	            
		        
 	           Map<String, Object> params = new HashMap<String, Object>();
	            params.put("contascorrente", contascorrente);
	            
	            // The engine is named after the class's simple name, and the template can use the
	            // "contascorrente" parameter.
	            DocumentResponseTemplateEngineImpl response = new DocumentResponseTemplateEngineImpl(this.getClass().getSimpleName(), message, params);
	            
	            message = response.getResultAsString();
	            message = message.replace("@nome", nome);
	            message = message.replaceAll("@numeroAluno", numeroAluno);
	            message = message.replace("@items", itemsMessage);
	            
	            sigesInstance.getSession().getTransaction().commit();
		        
		        
		        // Output attributes are set only after a successful commit, so a failure leaves no
		        // body or subject.
		        out.addAttribute("body", message);	        
		        out.addAttribute("subject", NetpaAlertasItemsDividasConfiguration.getInstance().getMailSubject());
		        
		        
		    } 
		    catch(Exception e) {
		        
		        retValue = false;
		        e.printStackTrace();
		        // Rollback is attempted only when a transaction is still active; the error is then
		        // traced and rethrown as a TaskException.
		        if (sigesInstance != null && sigesInstance.getSession().getTransaction().isActive())
		        	sigesInstance.getSession().getTransaction().rollback();
		        objTrace.doTrace(e.getLocalizedMessage(), 0);
		        throw new TaskException("Error in run method.", e);
		    }
		 
		    return retValue;
	}

}
