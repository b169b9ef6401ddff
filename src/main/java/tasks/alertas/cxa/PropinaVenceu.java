/*
 * Builds the email for a fee item that is past due and then records that the notice was sent. run
 * takes the configured body, puts in the amount, and adds either a payment-reference section or a
 * fallback text. It then renders the result as a template with the account item and fills in the
 * holder's name and number. Body and subject go to the task output handler. A notification row is
 * then inserted, and a failure there is ignored. init has to run first, because run reads the
 * request and trace fields it sets.
 */
package tasks.alertas.cxa;

import controller.exceptions.TaskException;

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
import pt.bratevex.siges.entities.config.alertas.cxa.NetpaAlertaPropinaVenceuConfiguration;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cxa.Itemscc;
import pt.bratevex.siges.model.data.cxa.ItemsccId;
import pt.bratevex.siges.model.data.cxa.ItemsccNotifica;
import pt.bratevex.siges.model.storedprocs.cxa.CXAStoredProcedures;

import tasks.DIFTrace;
import tasks.message.AlertBusinessLogic;
import tasks.message.AlertRequest;
import tasks.message.AlertTaskContext;
import tasks.output.TaskOutputHandler;

/**
 * context, request and objTrace are null until init runs, and run reads request and objTrace
 * without checking them.
 */
public class PropinaVenceu extends AlertBusinessLogic {

    private AlertTaskContext context            = null;

    private DIFTrace         objTrace            = null;


    private AlertRequest  request = null;


    public PropinaVenceu() {}

    /**
     * Subscription callbacks have empty bodies, so adding or removing subscribers changes nothing
     * here.
     */
    @Override
    public void allSubscriptionsRemoved(String alertId, String channelId) throws Exception {}

    /**
     * Stores the task context, request and trace for run. Any failure is printed and rethrown as a
     * TaskException, so it never returns false.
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
     * Builds the message in two stages. Amount and reference text are put in before template
     * rendering, and the item description and student data after it. The message is sent to the
     * output before the notification is saved.
     */
    public boolean run() {
        boolean retValue = true;
        ISIGESInstance sigesInstance = null;
        try {

        	TaskOutputHandler out = this.getContext().getOutputHandler();

            String message = NetpaAlertaPropinaVenceuConfiguration.getInstance().getMailBody();         
                 
            // CD_MOEDA must parse as an Integer. Otherwise the exception reaches the outer catch
            // and the task fails. With VL_MONTANTE "150.00" and a currency code "EUR", valor is
            // "150.00 EUR".
            MoedaData moeda = CXAFactoryHome.getFactory().getMoeda( new Integer(request.getStringAttribute("CD_MOEDA")));
            String valor = request.getStringAttribute("VL_MONTANTE") + " " + moeda.getDsSigla();

            
            // replaceAll treats the replacement as a regex replacement, so a '$' or '\' in the
            // amount can throw or be altered.
            message = message.replaceAll("@valor", valor);
            
            
            // adicionar referencias MB ao corpo da mensagem
            sigesInstance = ((ISIGESInstanceInitializer) DIFIoCRegistry
                    .getRegistry().getImplementation(
                            ISIGESInstanceInitializer.class))                            
                            .getSIGESInstance(null);
            // The lookup uses the session before any transaction is begun in this method.
            List<GenericBeanAttributes> referenciasGeneric = CXAStoredProcedures.getReferenciasMultibanco(sigesInstance.getSession(), request.getStringAttribute("NR_CONTA"), request.getStringAttribute("ITEM_CONTA"));
            Boolean temReferenciaMb = false;
            // The reference section is considered only when exactly one row comes back. Zero rows
            // or two or more rows go to the fallback below.
            if(!referenciasGeneric.isEmpty() && referenciasGeneric.size() == 1) {
            	GenericBeanAttributes refGeneric = referenciasGeneric.get(0);
            	String entidade = refGeneric.getAttributeAsString("FIELD_ENTIDADE");
            	String referencia = refGeneric.getAttributeAsString("FIELD_REFERENCIA");
            	String valorRefmb = refGeneric.getAttributeAsString("FIELD_MONTANTE");
            	String dataLimite = refGeneric.getAttributeAsString("FIELD_DT_FIM");
            	
            	// The comparison is on strings, so FIELD_MONTANTE "150" against VL_MONTANTE
            	// "150.00" adds no reference section. A blank reference template also adds
            	// nothing.
            	if(valorRefmb.equals(request.getStringAttribute("VL_MONTANTE")) && StringUtils.isNotEmpty(NetpaAlertaPropinaVenceuConfiguration.getInstance().getReferenciasBodyMessage())) {
            		temReferenciaMb = true;
            		message += NetpaAlertaPropinaVenceuConfiguration.getInstance().getReferenciasBodyMessage()
	    					.replace("#ENTIDADE#", entidade)
	    					.replace("#REFERENCIA#", referencia)
	    					.replace("#VALOR#", valorRefmb + " " + moeda.getDsSigla())
	    					.replace("#DATALIMITE#", dataLimite)	
	    					;
            	}

            }
            
            // The fallback text is added only when no reference section was added and both
            // configured texts are non-empty. With an empty reference template, neither text is
            // added.
            if(!temReferenciaMb && StringUtils.isNotEmpty(NetpaAlertaPropinaVenceuConfiguration.getInstance().getSemReferenciaBodyMessage()) && StringUtils.isNotEmpty(NetpaAlertaPropinaVenceuConfiguration.getInstance().getReferenciasBodyMessage())) {
            	message +=  NetpaAlertaPropinaVenceuConfiguration.getInstance().getSemReferenciaBodyMessage();
            }
            // fim
            
            // get propina e notatario
            ItemsccId itemContaId = new ItemsccId();
            // Account number and item number must parse as Long. The same two attributes are
            // parsed again for the notification row.
            itemContaId.setNumberConta(new Long(request.getStringAttribute("NR_CONTA")));
            itemContaId.setItemConta(new Long(request.getStringAttribute("ITEM_CONTA")));
            
            // The item lookup and template rendering run inside this transaction; an exception
            // before the commit rolls it back in the catch block.
            sigesInstance.getSession().beginTransaction();

            // If no item matches, itemConta is null. The template still renders, but @nome and
            // @numeroAluno stay in the text.
            Itemscc itemConta = sigesInstance.getCXA().getItemsccDataSet().get(itemContaId);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("itemConta", itemConta);
            // Rendering runs before @prop_desc, @nome and @numeroAluno are replaced, so the item's
            // description and the student's data are never read as template code.
            DocumentResponseTemplateEngineImpl response = new DocumentResponseTemplateEngineImpl(this.getClass().getSimpleName(), message, params);
            message = response.getResultAsString();
            // The description is put in whether or not the item exists.
            message = message.replace("@prop_desc", request.getStringAttribute("DS_ITEM"));
            if(itemConta != null) {            
            	// For an account with no student record, numeroAluno stays empty, so @numeroAluno
            	// is removed rather than filled.
            	String nome= itemConta.getContascorrentes().getIndividuo().getNome();
            	String numeroAluno= "";
            	if(itemConta.getContascorrentes().getAlunos() != null) {            		
            		numeroAluno= itemConta.getContascorrentes().getAlunos().getId().getCodeAluno().toString();
            	}
            	
                message = message.replace("@nome", nome);
                message = message.replaceAll("@numeroAluno", numeroAluno);
            }
            
            // Committing here ends the read transaction before the separate write transaction
            // below begins.
            sigesInstance.getSession().getTransaction().commit();            
            
            // fim get propina e notatario
            
            out.addAttribute(
            		"body", message);
            // Body and subject are set before the notification is saved, so a failed save does not
            // remove the email content.
            out.addAttribute("subject",NetpaAlertaPropinaVenceuConfiguration.getInstance().getMailSubject());
            
            // guardar aviso em base de dados
            try {
	            // The inner catch rolls back the failed insert and rethrows it. The outer catch
	            // then swallows it, so a duplicate or failed notification never fails the task.
	            try{
	        	    sigesInstance.getSession().beginTransaction();
	        	    
	        	    ItemsccNotifica itemsccNotifica =  new ItemsccNotifica(
	        	    		Long.parseLong(request.getStringAttribute("NR_CONTA")),
	        	    		Long.parseLong(request.getStringAttribute("ITEM_CONTA")), new Date(), "A", "Aviso de propina vencida");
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
            // Rolls back only an open transaction, which is usually the read transaction left open
            // by a failure before its commit.
            if (sigesInstance != null && sigesInstance.getSession().getTransaction().isActive())
                sigesInstance.getSession().getTransaction().rollback();
            retValue = false;
            e.printStackTrace();
            // The error text goes to the task trace before being wrapped, so the failure is
            // recorded even if the caller drops the TaskException.
            objTrace.doTrace(e.getLocalizedMessage(), 0);
            throw new TaskException("Error in run method." , e);
        }
    }

    @Override
    public void subscriptionAdded(String alertId, String channelId, String userId) throws Exception {}

    @Override
    public void subscriptionRemoved(String alertId, String channelId, String userId) throws Exception {}

}
