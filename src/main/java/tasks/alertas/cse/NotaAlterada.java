/*
 * Builds the email body and subject for an alert raised when a row of CSE.T_AVALUNO is updated,
 * and manages the database trigger that raises it. init caches the task context, request, trace
 * and CSE factory, and run reads those fields, so init must run first. run takes the updated row's
 * key columns from the request attributes and fills the discipline and date placeholders in the
 * configured body. It then loads the Avaluno entity inside a session transaction, renders the
 * template with it and fills the student and period placeholders. The subscription hooks create
 * the UPDATE trigger on the first subscription and drop it once none remain.
 */
package tasks.alertas.cse;

import controller.exceptions.TaskException;

import java.util.HashMap;
import java.util.Map;

import model.cse.dao.CSEFactory;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.DisciplinaData;
import model.msg.AlertDetailsData;
import model.msg.dao.AlertDetailsPostgresqlHome;
import model.msg.dao.AlertSubscriptionsPostgresqlHome;
import model.msg.dao.SigesAlertOracleHome;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.presentation.documents.DocumentResponseTemplateEngineImpl;
import pt.bratevex.siges.entities.config.alertas.cse.NetpaAlertaNotasAlteradasConfiguration;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.cse.Avaluno;
import pt.bratevex.siges.model.data.cse.AvalunoId;

import tasks.DIFTrace;
import tasks.message.AlertBusinessLogic;
import tasks.message.AlertRequest;
import tasks.message.AlertTaskContext;
import tasks.output.TaskOutputHandler;

public class NotaAlterada extends AlertBusinessLogic {

	/**
	 * Table and action together identify the trigger in every isTriggerCreated, createAlertTrigger
	 * and deleteAlertTrigger call, so adding and removing must use the same pair.
	 */
	private static final String TABLE_NAME     = "CSE.T_AVALUNO";
	
	private static final String TRIGGER_ACTION = "UPDATE";
	  
	/**
	 * Set by init and read by run; run cannot work on a fresh instance until init has filled them.
	 */
	private AlertTaskContext  	context = null;
	private CSEFactory          cseFactory = null;
	private DIFTrace            objTrace = null;
	private AlertRequest        request = null;
	 
	public boolean init() {

	    boolean retValue = true;

	    try {
	       
	        // Get context
	        context = (AlertTaskContext)this.getContext();	        
	        request = context.getDIFRequest();             
	        objTrace = context.getDIFTrace();
	        // Any failure above is wrapped in a TaskException, so callers see either true or a
	        // thrown exception.
	        cseFactory  = CSEFactoryHome.getFactory(); 
	    }	 
	    catch(Exception E) {
	        
	        E.printStackTrace();
	        retValue = false;
	        throw new TaskException("Error in init method.", E);
	   }
	 
	   return retValue;
	}
	 
	public boolean run() {

	    boolean retValue = true;
	    ISIGESInstance sigesInstance = null;
	 
	    try {
	        // Get output handler
	        TaskOutputHandler out = getContext().getOutputHandler();	  
	        
	        
	        
	        // The attributes are the key columns of the updated row; a missing one makes toString
	        // throw a NullPointerException, which the catch turns into a TaskException.
	        String cdDiscip = request.getAttribute("CD_DISCIP").toString();
	        String cdCurso = request.getAttribute("CD_CURSO").toString();
	        String cdAluno = request.getAttribute("CD_ALUNO").toString();
	        String cdGruAva = request.getAttribute("CD_GRU_AVA").toString();
	        String cdAvalia = request.getAttribute("CD_AVALIA").toString();
	        String cdDuracao = request.getAttribute("CD_DURACAO").toString();
	        String cdLectivo = request.getAttribute("CD_LECTIVO").toString();
	        String alertDate = request.getStringAttribute("alert_date");
	    
	        // CD_DISCIP must be numeric, or parseLong throws NumberFormatException before any
	        // transaction starts.
	        DisciplinaData discipline = cseFactory.getDisciplina(Long.parseLong(cdDiscip));
	        
	        String message = NetpaAlertaNotasAlteradasConfiguration.getInstance().getMailBody();
	        
	        
	     // Colocar substituïções no texto
	        message = message.replaceAll("@discip", discipline.getCdDiscipForm());
	        message = message.replaceAll("@cod_discip", cdDiscip);
	        // Only the text before the first space of alert_date is kept, so "X Y" gives "X"; a
	        // value with no space makes indexOf return -1 and substring throw.
	        message = message.replaceAll("@data", alertDate.substring(0, alertDate.indexOf(' ')));
	        
	        
	        sigesInstance = ((ISIGESInstanceInitializer)DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)).getSIGESInstance(null);
            // Seven-part composite key: duration and academic year stay strings, and the other
            // five are parsed as Long.
            AvalunoId avalunoId = new AvalunoId();
            avalunoId.setCodeAluno(Long.valueOf(cdAluno));
            avalunoId.setCodeAvalia(Long.valueOf(cdAvalia));
            avalunoId.setCodeCurso(Long.valueOf(cdCurso));
            avalunoId.setCodeDiscip(Long.valueOf(cdDiscip));
            avalunoId.setCodeDuracao(cdDuracao);
            avalunoId.setCodeGruAva(Long.valueOf(cdGruAva));
            avalunoId.setCodeLectivo(cdLectivo);
	        
            // The lookup and the getter chains below run inside this transaction, which is
            // committed only after the output attributes are set.
            sigesInstance.getSession().beginTransaction();
            
            Avaluno avaluno = (Avaluno)sigesInstance.getCSE().getAvalunoDataSet().get(avalunoId);
            // Name and student number come from the student reached through inscription and period
            // history; the period description comes from the academic period.
            String nome = avaluno.getInscri().getHistPeriodos().getHistalun().getAlunos().getIndividuo().getNome();
            String numeroAluno = avaluno.getInscri().getHistPeriodos().getHistalun().getAlunos().getId().getCodeAluno().toString();
            String semestre = avaluno.getInscri().getHistPeriodos().getTablePeriodolectivo().getTablePeriodos().getDescPeriodo();
            
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("avaluno", avaluno);
            
            // The template engine runs before the student and period substitutions, so their values
            // are never read as template code; templates can still combine '@'
            // placeholders with expressions over the "avaluno" parameter.
            DocumentResponseTemplateEngineImpl response = new DocumentResponseTemplateEngineImpl(this.getClass().getSimpleName(), message, params);
            
            message = response.getResultAsString();
            
            message = message.replace("@nome", nome);
            message = message.replaceAll("@numeroAluno", numeroAluno);
            message = message.replaceAll("@semestre", semestre);
            
           
	        
	        
	        
	        
	        // The output handler receives the rendered text as "body" and the configured subject
	        // as "subject".
	        out.addAttribute("body", message);	        
	        out.addAttribute("subject", NetpaAlertaNotasAlteradasConfiguration.getInstance().getMailSubject());
	       
	        
	        // The commit only happens on success; when an exception is thrown, the transaction is
	        // rolled back in the catch block.
	        sigesInstance.getSession().getTransaction().commit();
	        
	    } 
	    catch(Exception e) {
	        
	        // Rollback is attempted only once the instance exists and its transaction is active,
	        // so failures before beginTransaction skip it; the error is then traced and rethrown.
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
	public void subscriptionAdded(
			String alertId, String channelId, String userId) throws Exception {

		// The trigger is created once per alert; the alert's "validation" detail value, or null
		// when that detail is absent, is passed as the last argument.
		if(!SigesAlertOracleHome.getHome().isTriggerCreated(alertId, TABLE_NAME,
				TRIGGER_ACTION)) {
			AlertDetailsData detail =
					AlertDetailsPostgresqlHome.getHome().getAlertDetail(alertId,
							"validation");
			SigesAlertOracleHome.getHome().createAlertTrigger(alertId, TABLE_NAME,
					TRIGGER_ACTION, detail != null ? detail.getValue() : null);

		}
		
	}

	@Override
	public void subscriptionRemoved(
			String alertId, String channelId, String userId) throws Exception {

		AlertSubscriptionsPostgresqlHome subscriptions = AlertSubscriptionsPostgresqlHome.getHome();
		SigesAlertOracleHome sigesAlerts = SigesAlertOracleHome.getHome();
		
		// Channel and user are ignored: the trigger is dropped only when the alert has no
		// subscriptions left and the trigger exists.
		if(!subscriptions.existsSubscriptionsByAlert(alertId) &&
				sigesAlerts.isTriggerCreated(alertId, TABLE_NAME,
						TRIGGER_ACTION)) {
			sigesAlerts.deleteAlertTrigger(alertId, TABLE_NAME,
					TRIGGER_ACTION);

		}

		
	}

	/**
	 * Same rule as subscriptionRemoved: the trigger is dropped when the alert has no
	 * subscriptions left.
	 */
	@Override
	public void allSubscriptionsRemoved(String alertId, String channelId) throws Exception {
		// Passing null for the user is harmless because subscriptionRemoved never reads it.
		subscriptionRemoved(alertId, channelId, null);
	}

}
