/*
 * Builds the email for an alert raised when a row is inserted into CXA.T_ITEMSCC, then records
 * that the notice was produced. The trigger is created with VALIDATION, so the database filters
 * rows on the inserted item's type. init caches the context, request and trace that run reads. run
 * renders the configured body with the item entity, fills the name, student number, due date and
 * description, and appends single-reference or no-reference payment text. It then sets body and
 * subject and inserts an ItemsccNotifica row in a separate transaction whose failure is ignored.
 * The subscription hooks create the INSERT trigger on first use and drop it when no subscriptions
 * remain.
 */
package tasks.alertas.cxa;

import controller.exceptions.TaskException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.cxa.MoedaData;
import model.cxa.dao.CXAFactoryHome;
import model.msg.dao.AlertSubscriptionsPostgresqlHome;
import model.msg.dao.SigesAlertOracleHome;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.presentation.documents.DocumentResponseTemplateEngineImpl;
import pt.bratevex.siges.entities.config.alertas.cxa.NetpaAlertaPagamentoPropinaConfiguration;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cxa.Itemscc;
import pt.bratevex.siges.model.data.cxa.ItemsccId;
import pt.bratevex.siges.model.data.cxa.ItemsccNotifica;
import pt.bratevex.siges.model.storedprocs.cxa.CXAStoredProcedures;
import pt.bratevex.utils.common.DateUtils;

import tasks.DIFTrace;
import tasks.message.AlertBusinessLogic;
import tasks.message.AlertRequest;
import tasks.message.AlertTaskContext;
import tasks.output.TaskOutputHandler;

public class PagamentoPropina extends AlertBusinessLogic {

	private AlertTaskContext  	context = null;
	private DIFTrace            objTrace = null;
	private AlertRequest        request = null;
	
	private static final String TABLE_NAME     = "CXA.T_ITEMSCC";
	  
	private static final String TRIGGER_ACTION = "INSERT";
	  
	/**
	 * Passed unchanged to createAlertTrigger; it refers to the inserted row's CD_TIPO_ITEM through
	 * :NEW.
	 */
	private static final String VALIDATION     =
		      "VALIDA_PROPINA "+
		      "( ''''''||:NEW.CD_TIPO_ITEM||'''''')";
	
	
	@Override
	public void allSubscriptionsRemoved(String alertId, String channelId)
			throws Exception {

		// Same rule as subscriptionRemoved: the trigger is dropped only when no subscription
		// remains and the trigger exists.
		AlertSubscriptionsPostgresqlHome subscriptions = AlertSubscriptionsPostgresqlHome.getHome();
		SigesAlertOracleHome sigesAlerts = SigesAlertOracleHome.getHome();
		
		if(!subscriptions.existsSubscriptionsByAlert(alertId) &&
				sigesAlerts.isTriggerCreated(alertId, TABLE_NAME,
						TRIGGER_ACTION)) {
			sigesAlerts.deleteAlertTrigger(alertId, TABLE_NAME,
					TRIGGER_ACTION);

		}
		
		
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
	public boolean run() {
		  
		boolean retValue = true;
		ISIGESInstance sigesInstance = null;
		 
	    // Obtained before the try, so a failure here propagates directly, without the trace or
	    // TaskException wrapping below.
	    TaskOutputHandler out = getContext().getOutputHandler();
	    
	    try {
	    	
	        
	        String message = NetpaAlertaPagamentoPropinaConfiguration.getInstance().getMailBody();
	        
	        
	        // CD_MOEDA must parse as an Integer; the currency found supplies the symbol after the
	        // reference amount.
	        MoedaData moeda = CXAFactoryHome.getFactory().getMoeda(new Integer(request.getStringAttribute("CD_MOEDA")));
	        
	        
	        sigesInstance = ((ISIGESInstanceInitializer)DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)).getSIGESInstance(null);
             
            // The item is keyed by account number and item number from the request; non-numeric
            // values throw NumberFormatException.
            ItemsccId itemContaId = new ItemsccId();
            
            itemContaId.setNumberConta(new Long(request.getStringAttribute("NR_CONTA")));
            itemContaId.setItemConta(new Long(request.getStringAttribute("ITEM_CONTA")));

            sigesInstance.getSession().beginTransaction();
            
            Itemscc itemConta = (Itemscc)sigesInstance.getCXA().getItemsccDataSet().get(itemContaId);
            
	        Map<String, Object> params = new HashMap<String, Object>();
            params.put("itemConta", itemConta);
            
            // The template is rendered even when no item was found, with a null "itemConta"
            // parameter.
            DocumentResponseTemplateEngineImpl response = new DocumentResponseTemplateEngineImpl(this.getClass().getSimpleName(), message, params);
            
            message = response.getResultAsString();
            
            // When the item is missing, "@nome" and "@numeroAluno" stay in the text and
            // "@data_fim" becomes empty.
            if(itemConta != null) {
	        String nome = itemConta.getContascorrentes().getIndividuo().getNome();
	        
	        String numeroAluno = "";
            
            if(itemConta.getContascorrentes().getAlunos() != null)
            	numeroAluno = itemConta.getContascorrentes().getAlunos().getId().getCodeAluno().toString();
	        
	        message = message.replace("@nome", nome);
	        message = message.replaceAll("@numeroAluno", numeroAluno);
            }

	        message = message.replaceAll("@data_fim", itemConta != null ? DateUtils.simpleDateToString(itemConta.getDateVencimento()) : "");
	        // The description comes from the request's DS_ITEM, not from the loaded entity.
	        message = message.replace("@prop_desc", request.getStringAttribute("DS_ITEM"));
	        
            // Committed before the reference lookup, which passes account and item to the stored
            // procedure as the request's strings.
            sigesInstance.getSession().getTransaction().commit();
            
            // Get Referencia Multibanco
            List<GenericBeanAttributes> referenciasGeneric = CXAStoredProcedures.getReferenciasMultibanco(sigesInstance.getSession(), request.getStringAttribute("NR_CONTA"), request.getStringAttribute("ITEM_CONTA"));
            Boolean temReferenciaMb = false;
            
            
        	// A reference is used only when exactly one is returned.
        	if (referenciasGeneric != null && !referenciasGeneric.isEmpty() && referenciasGeneric.size() == 1) {
        		
        		GenericBeanAttributes refGeneric = referenciasGeneric.get(0); 
        		
        		String entidade = refGeneric.getAttributeAsString("FIELD_ENTIDADE");
        		String referencia = refGeneric.getAttributeAsString("FIELD_REFERENCIA");
        		String valor = refGeneric.getAttributeAsString("FIELD_MONTANTE");
        		String dataLimite = refGeneric.getAttributeAsString("FIELD_DT_FIM");	        		

    			// Amounts are compared as strings with VL_MONTANTE, so formatting must match
    			// exactly: "100.00" does not match "100".
    			if(valor.equals(request.getStringAttribute("VL_MONTANTE")) && StringUtils.isNotEmpty(NetpaAlertaPagamentoPropinaConfiguration.getInstance().getReferenciasBodyMessage())) {
	        		
	        		temReferenciaMb = true;
    	        	
    	        	message += NetpaAlertaPagamentoPropinaConfiguration.getInstance().getReferenciasBodyMessage()
    	        					.replace("#ENTIDADE#", entidade)
    	        					.replace("#REFERENCIA#", referencia)
    	        					.replace("#VALOR#", valor + " " + moeda.getDsSigla())
    	        					.replace("#DATALIMITE#", dataLimite);
	        	}
        	}
        	       
		    // The no-reference text needs both messages configured; an empty reference message
		    // disables both texts.
		    if(!temReferenciaMb && StringUtils.isNotEmpty(NetpaAlertaPagamentoPropinaConfiguration.getInstance().getSemReferenciaBodyMessage()) && StringUtils.isNotEmpty(NetpaAlertaPagamentoPropinaConfiguration.getInstance().getReferenciasBodyMessage()))
		    	message += NetpaAlertaPagamentoPropinaConfiguration.getInstance().getSemReferenciaBodyMessage();
	        
	        
	        // Output is set before the notification insert, so the alert text does not depend on
	        // whether the record is saved.
	        out.addAttribute("body", message);	        
	        out.addAttribute("subject", NetpaAlertaPagamentoPropinaConfiguration.getInstance().getMailSubject());
	        
	        
	        // Registar na tabela T_ITEMSCC_NOTIFICA
		    try {
		    	// The inner catch rolls back and rethrows; the outer catch discards the error, so
		    	// a failed record never fails the run.
		    	try {
		    	sigesInstance.getSession().beginTransaction();
	        	
		    	// Records account, item, the current time, state "A" and a fixed description.
		    	ItemsccNotifica itemsccNotifica = new ItemsccNotifica(Long.parseLong(request.getStringAttribute("NR_CONTA")),Long.parseLong(request.getStringAttribute("ITEM_CONTA")),new Date(),"A","Aviso de pagamento de propina");
		    	itemsccNotifica  = (ItemsccNotifica)sigesInstance.getCXA().getItemsccNotificaDataSet().insert(itemsccNotifica);
		    	
				sigesInstance.getSession().getTransaction().commit();
		    	} catch (Exception e) {
		    		sigesInstance.getSession().getTransaction().rollback();
		    		throw new Exception(e);
		    	}
		    }
		    catch (Exception e) {
		    	// Nao foi possivel registar
		    }
	        
	    } 
	    catch(Exception e) {
	        
	        // Covers failures before the output was set: an active transaction is rolled back,
	        // then the error is traced and rethrown.
	        if (sigesInstance != null && sigesInstance.getSession().getTransaction().isActive())
	            sigesInstance.getSession().getTransaction().rollback();
	        retValue = false;
	        e.printStackTrace();
	        objTrace.doTrace(e.getLocalizedMessage(), 0);
	        throw new TaskException("Error in run method.", e);
	    }
	 
	    return retValue;
		
	}

	@Override
	public void subscriptionAdded(String alertId, String channelId,
			String userId) throws Exception {

		// Creates the INSERT trigger once per alert, with the fixed VALIDATION text as its last
		// argument.
		if(!SigesAlertOracleHome.getHome().isTriggerCreated(alertId, TABLE_NAME,
				TRIGGER_ACTION)) {
			SigesAlertOracleHome.getHome().createAlertTrigger(alertId, TABLE_NAME,
					TRIGGER_ACTION, VALIDATION);

		}
		
	}

	@Override
	public void subscriptionRemoved(String alertId, String channelId,
			String userId) throws Exception {
		
		AlertSubscriptionsPostgresqlHome subscriptions = AlertSubscriptionsPostgresqlHome.getHome();
		SigesAlertOracleHome sigesAlerts = SigesAlertOracleHome.getHome();
		
		// Channel and user are ignored; the trigger is dropped only after the alert's last
		// subscription is gone.
		if(!subscriptions.existsSubscriptionsByAlert(alertId) &&
				sigesAlerts.isTriggerCreated(alertId, TABLE_NAME,
						TRIGGER_ACTION)) {
			sigesAlerts.deleteAlertTrigger(alertId, TABLE_NAME,
					TRIGGER_ACTION);

		}
		
	}

}
