/*
 * Builds the reminder email for a fee item that is coming due, states the days left, and records
 * that the reminder was sent. run first renders the configured body as a template with the account
 * item and fills in the holder's name and number. It then puts in the day count, description and
 * amount, and adds a payment-reference section or a fallback text. Body and subject go to the task
 * output handler, and a notification row is then inserted, with any failure there ignored. init
 * has to run first, because run reads the request and trace fields it sets.
 */
package tasks.alertas.cxa;

import controller.exceptions.TaskException;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.cxa.MoedaData;
import model.cxa.dao.CXAFactoryHome;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.presentation.documents.DocumentResponseTemplateEngineImpl;
import pt.bratevex.siges.entities.config.alertas.cxa.NetpaAlertaVencimentoPropinasConfiguration;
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

import util.dateutils.DateConverter;

/**
 * context, request and objTrace are set only by init, and run uses request and objTrace without
 * null checks.
 */
public class VencimentoPropinas extends AlertBusinessLogic {

    private AlertTaskContext context            = null;

    private DIFTrace         objTrace            = null;


    private AlertRequest  request = null;


    public VencimentoPropinas() {}

    /**
     * Subscription callbacks have empty bodies, so subscriber changes need no action from this
     * alert.
     */
    @Override
    public void allSubscriptionsRemoved(String alertId, String channelId) throws Exception {}

    /**
     * Keeps the context, request and trace for run. Errors are printed and wrapped in a
     * TaskException instead of returning false.
     */
    public boolean init() {

        boolean retValue = true;

        try {
            context = getContext();

            request = context.getDIFRequest();


            objTrace = context.getDIFTrace();

            return retValue;
        } catch (Exception E) {
            E.printStackTrace();
            retValue = false;
            throw new TaskException("Error in init method." , E);
        }
    }

    /**
     * Unlike PropinaVenceu, rendering happens first here. The day count, amount and reference
     * section are all added afterwards, so none of them pass through the template engine.
     */
    public boolean run() {
        boolean retValue = true;
        ISIGESInstance sigesInstance = null;
        try {

        	
        	TaskOutputHandler out = this.getContext().getOutputHandler();

            String message = NetpaAlertaVencimentoPropinasConfiguration.getInstance().getMailBody();         
           
            Calendar date = Calendar.getInstance();

            
            // get propina e notatario
            sigesInstance = ((ISIGESInstanceInitializer) DIFIoCRegistry
	                .getRegistry().getImplementation(
	                        ISIGESInstanceInitializer.class))                            
	                        .getSIGESInstance(null);

            ItemsccId itemContaId = new ItemsccId();
            itemContaId.setNumberConta(new Long(request.getStringAttribute("NR_CONTA")));
            itemContaId.setItemConta(new Long(request.getStringAttribute("ITEM_CONTA")));
            
            // The item read and the template rendering share this transaction, and the outer catch
            // rolls it back if either throws.
            sigesInstance.getSession().beginTransaction();

            // A missing item gives null here. @nome and @numeroAluno then remain in the message,
            // while the later placeholders are still replaced.
            Itemscc itemConta = sigesInstance.getCXA().getItemsccDataSet().get(itemContaId);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("itemConta", itemConta);
            DocumentResponseTemplateEngineImpl response = new DocumentResponseTemplateEngineImpl(this.getClass().getSimpleName(), message, params);
            message = response.getResultAsString();
            if(itemConta != null) {            
            	String nome= itemConta.getContascorrentes().getIndividuo().getNome();
            	String numeroAluno= "";
            	// Without a student record the number is empty, and @numeroAluno is removed from
            	// the text.
            	if(itemConta.getContascorrentes().getAlunos() != null) {            		
            		numeroAluno= itemConta.getContascorrentes().getAlunos().getId().getCodeAluno().toString();
            	}
            	
                message = message.replace("@nome", nome);
                message = message.replaceAll("@numeroAluno", numeroAluno);
            }
            // Committed before the date and reference work, so the reference lookup below runs
            // outside this transaction.
            sigesInstance.getSession().getTransaction().commit();            
            
            // fim get propina e notatario

            Date myDate = DateConverter.stringToDate(
                    request.getStringAttribute("DT_VENCIMENTO"),
                    "dd-MM-yyyy");
            date.setTime(myDate);

            Date sysDate = new Date();

            // Obtem data actual com zero horas
            String truncDateAsString = DateConverter.dateToString(sysDate,
                    "dd-MM-yyyy");
            // Formatting today's date as dd-MM-yyyy and parsing it back drops the time of day.
            // Without this, the day difference would depend on the hour the task runs.
            // DT_VENCIMENTO is parsed in the same format.
            Date trucDate = DateConverter.stringToDate(
                    truncDateAsString, "dd-MM-yyyy");

            // Today at midnight is the first argument and the due date the second. The count is
            // written into @dias as returned.
            Long days = DateUtils.getDateDiffInDays(trucDate, myDate);
                        
            // CD_MOEDA must be a valid Integer. An amount "150.00" with code "EUR" gives "150.00
            // EUR".
            MoedaData moeda = CXAFactoryHome.getFactory().getMoeda( new Integer(request.getStringAttribute("CD_MOEDA")));
            String valor = request.getStringAttribute("VL_MONTANTE") + " " + moeda.getDsSigla();

            // replaceAll uses regex replacement semantics, so '$' or '\' in the amount can break
            // its substitution; the description is copied as it is.
            message = message.replaceAll("@dias", days.toString());
            message = message.replace("@prop_desc", request.getStringAttribute("DS_ITEM"));
            message = message.replaceAll("@valor", valor);
            
            // adicionar referencias MB ao corpo da mensagem
            List<GenericBeanAttributes> referenciasGeneric = CXAStoredProcedures.getReferenciasMultibanco(sigesInstance.getSession(), request.getStringAttribute("NR_CONTA"), request.getStringAttribute("ITEM_CONTA"));
            Boolean temReferenciaMb = false;
            // The reference section is built only when exactly one row is returned, so no rows or
            // several rows lead to the fallback check.
            if(!referenciasGeneric.isEmpty() && referenciasGeneric.size() == 1) {
            	GenericBeanAttributes refGeneric = referenciasGeneric.get(0);
            	String entidade = refGeneric.getAttributeAsString("FIELD_ENTIDADE");
            	String referencia = refGeneric.getAttributeAsString("FIELD_REFERENCIA");
            	String valorRefmb = refGeneric.getAttributeAsString("FIELD_MONTANTE");
            	String dataLimite = refGeneric.getAttributeAsString("FIELD_DT_FIM");
            	
            	// The amounts must match as strings exactly, so "150" does not match "150.00". An
            	// empty reference template also blocks the section.
            	if(valorRefmb.equals(request.getStringAttribute("VL_MONTANTE")) && StringUtils.isNotEmpty(NetpaAlertaVencimentoPropinasConfiguration.getInstance().getReferenciasBodyMessage())) {
            		temReferenciaMb = true;
            		message += NetpaAlertaVencimentoPropinasConfiguration.getInstance().getReferenciasBodyMessage()
	    					.replace("#ENTIDADE#", entidade)
	    					.replace("#REFERENCIA#", referencia)
	    					.replace("#VALOR#", valorRefmb + " " + moeda.getDsSigla())
	    					.replace("#DATALIMITE#", dataLimite)	
	    					;
            	}

            }
            
            // Added only when no section was added and both the fallback and the reference
            // templates are non-empty.
            if(!temReferenciaMb && StringUtils.isNotEmpty(NetpaAlertaVencimentoPropinasConfiguration.getInstance().getSemReferenciaBodyMessage()) && StringUtils.isNotEmpty(NetpaAlertaVencimentoPropinasConfiguration.getInstance().getReferenciasBodyMessage())) {
            	message +=  NetpaAlertaVencimentoPropinasConfiguration.getInstance().getSemReferenciaBodyMessage();
            }
            // fim   
            
            out.addAttribute(
                    "body",
                    message);
            // Output is set before the notification insert, so the email is produced even if
            // recording it fails.
            out.addAttribute(
                    "subject",
                    NetpaAlertaVencimentoPropinasConfiguration.getInstance().getMailSubject());
            
            // guardar aviso em base de dados
            try {
	            // A failed insert is rolled back and rethrown, and the outer catch discards it. An
	            // existing notification for the item therefore does not stop the task.
	            try{
	        	    sigesInstance.getSession().beginTransaction();
	        	    
	        	    ItemsccNotifica itemsccNotifica =  new ItemsccNotifica(
	        	    		Long.parseLong(request.getStringAttribute("NR_CONTA")),
	        	    		Long.parseLong(request.getStringAttribute("ITEM_CONTA")), new Date(), "A", "Aviso de propina prestes a vencer");
	        	    itemsccNotifica = (ItemsccNotifica) sigesInstance.getCXA().getItemsccNotificaDataSet().insert(itemsccNotifica);
	        	    
	        	    sigesInstance.getSession().getTransaction().commit();	
	        	}catch (Exception e) {
	        		sigesInstance.getSession().getTransaction().rollback();	        			
	        		throw new Exception(e);        		        		
	        	}
            }catch(Exception e) {
            	// ja ha notificacao para esta propina
            }

            return retValue;
        } catch (Exception e) {
            // Only a still-active transaction is rolled back. This covers a failure between the
            // first begin and its commit.
            if (sigesInstance != null && sigesInstance.getSession().getTransaction().isActive())
                sigesInstance.getSession().getTransaction().rollback();
            retValue = false;
            e.printStackTrace();
            // Traces the message before wrapping the exception, so the cause is logged where the
            // task runs.
            objTrace.doTrace(e.getLocalizedMessage(), 0);
            throw new TaskException("Error in run method." , e);
        }
    }

    @Override
    public void subscriptionAdded(String alertId, String channelId, String userId) throws Exception {}

    @Override
    public void subscriptionRemoved(String alertId, String channelId, String userId) throws Exception {}

}
