/*
 * Builds and queues an alert email for a row of LND.T_PAUTAS, raised by a database trigger on
 * UPDATE that passes the old and new CD_SITUACAO to VALIDA_EXPIROU_LANCAMENTO. subscriptionAdded
 * creates that trigger when an alert gains a subscriber, and subscriptionRemoved or
 * allSubscriptionsRemoved drop it once no subscriptions remain for the alert. When the alert
 * fires, init caches the context, request, trace and CSE factory. run reads the row attributes
 * from the request, fills and renders the configured mail body, and publishes body and subject to
 * the output handler. If a staff address is configured, it also queues an HTML mail, so init must
 * run before run.
 */
package tasks.alertas.lnd;

import controller.exceptions.TaskException;

import java.util.HashMap;
import java.util.Map;

import model.cse.dao.CSEFactory;
import model.cse.dao.CSEFactoryHome;
import model.cse.dao.DisciplinaData;
import model.cse.dao.EpocaAvaliacaoData;
import model.csp.dao.CSPFactoryHome;
import model.csp.dao.FuncionarioData;
import model.msg.dao.AlertSubscriptionsPostgresqlHome;
import model.msg.dao.SigesAlertOracleHome;

import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.presentation.documents.DocumentResponseTemplateEngineImpl;
import pt.bratevex.dif.utils.logging.IErrorLogManager;
import pt.bratevex.dif.utils.mail.MailAction;
import pt.bratevex.dif.utils.mail.MailType;
import pt.bratevex.siges.entities.config.alertas.lnd.NetpaAlertaLancamentoPautaExpirouConfiguration;
import pt.bratevex.siges.entities.mail.BulkMailPersistentPool;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.lnd.Pautas;

import tasks.DIFTrace;
import tasks.message.AlertBusinessLogic;
import tasks.message.AlertRequest;
import tasks.message.AlertTaskContext;
import tasks.output.TaskOutputHandler;

public class LancamentoPautaExpirou extends AlertBusinessLogic {
	
	/**
	 * TABLE_NAME and TRIGGER_ACTION together identify the trigger in every check, create and
	 * delete call, so all of them must use the same pair.
	 */
	private static final String TABLE_NAME = "LND.T_PAUTAS";
	private static final String TRIGGER_ACTION = "UPDATE";
	/**
	 * Expression given to createAlertTrigger; the runs of escaped single quotes make each old and
	 * new CD_SITUACAO value reach VALIDA_EXPIROU_LANCAMENTO as a quoted literal.
	 */
	private static final String VALIDATION = "VALIDA_EXPIROU_LANCAMENTO " 
			+ "( '''''' || :OLD.CD_SITUACAO || '''''' , '''''' || :NEW.CD_SITUACAO|| '''''' )";
	
    /**
     * Resolved from the IoC registry when the object is built; only run's error path uses it.
     */
    IErrorLogManager errorLogManager = (IErrorLogManager) DIFIoCRegistry.getRegistry().getImplementation(
            IErrorLogManager.class);

    private AlertTaskContext context = null;

    private CSEFactory cseFactory = null;

    private DIFTrace objTrace = null;

    private AlertRequest request = null;

    /**
     * Drops the trigger only when no subscription at all remains for the alert, and checks that it
     * exists before deleting it; this is the same logic as subscriptionRemoved.
     */
    @Override
    public void allSubscriptionsRemoved(String alertId, String channelId) throws Exception {
        AlertSubscriptionsPostgresqlHome subscriptions = AlertSubscriptionsPostgresqlHome.getHome();
        SigesAlertOracleHome sigesAlerts = SigesAlertOracleHome.getHome();

        if (!subscriptions.existsSubscriptionsByAlert(alertId)) {
            if (sigesAlerts.isTriggerCreated(alertId, TABLE_NAME, TRIGGER_ACTION)) {
            	sigesAlerts.deleteAlertTrigger(alertId, TABLE_NAME, TRIGGER_ACTION);
            }
        }
    }

    /**
     * Any failure while reading the context or getting the factory is wrapped in a TaskException;
     * otherwise the method returns true.
     */
    public boolean init() {
        boolean retValue = true;
        try {
            context = getContext();
            request = context.getDIFRequest();
            objTrace = context.getDIFTrace();

            cseFactory = CSEFactoryHome.getFactory();

            return retValue;
        } catch (Exception e) {
            e.printStackTrace();
            retValue = false;
            throw new TaskException("Error in init method.", e);
        }
    }

    public boolean run() {
        boolean retValue = true;
        ISIGESInstance sigesInstance = null;
        try {
            TaskOutputHandler out = this.getContext().getOutputHandler();

            // Each row attribute is optional and becomes null when absent from the request.
            String cdDiscip = request.getAttribute("CD_DISCIP") != null ? request.getAttribute("CD_DISCIP")
                    .toString() : null;

            String cdTurma = request.getAttribute("CD_TURMA") != null ? request.getAttribute("CD_TURMA")
                    .toString() : null;
            String cdGruAva = request.getAttribute("CD_GRU_AVA") != null ? request.getAttribute("CD_GRU_AVA")
                    .toString() : null;
            String cdAvalia = request.getAttribute("CD_AVALIA") != null ? request.getAttribute("CD_AVALIA")
                    .toString() : null;

            // CD_DISCIP is required: a missing or non-numeric value makes parseLong throw, which
            // ends in the TaskException from the catch block.
            DisciplinaData disciplina = cseFactory.getDisciplina(Long.parseLong(cdDiscip));
            EpocaAvaliacaoData epocaAvaliacao = null;
            String mensagemEpocaAvaliacao = "";
            // The evaluation suffix is added only when both codes are non-empty; it becomes " / "
            // followed by the evaluation's formatted group label.
            if ((cdAvalia != null && !"".equals(cdAvalia)) && (cdGruAva != null && !"".equals(cdGruAva))) {
                epocaAvaliacao = cseFactory.getEpocaAvaliacao(new Integer(cdGruAva), new Integer(cdAvalia));
                mensagemEpocaAvaliacao = " / " + epocaAvaliacao.getCdGruAvaForm();
            }
            String mensagemTurma = "";
            // For example, turma "T1" yields " / T1", and an absent turma leaves the placeholder
            // empty.
            if (cdTurma != null && !"".equals(cdTurma)) {
                mensagemTurma = " / " + cdTurma;
            }

            // popula mensagem de email de acordo com os advals configurados
            String mensagemGeral = NetpaAlertaLancamentoPautaExpirouConfiguration.getInstance().getMailBody(); 

            // substitui variaveis na mensagem
            mensagemGeral = mensagemGeral.replaceAll("@ds_disicp", disciplina.getCdDiscipForm());
            // replaceAll treats the placeholder as a regular expression and the value as a regex
            // replacement, so a $ or backslash inside a value is interpreted rather than copied.
            mensagemGeral = mensagemGeral.replaceAll("@cd_disicp", disciplina.getCdDiscip());
            mensagemGeral = mensagemGeral.replaceAll("@turma", mensagemTurma);
            mensagemGeral = mensagemGeral.replaceAll("@epoca", mensagemEpocaAvaliacao);
            
            //Calcular o semestre e processar o template da mensagem com a pauta
            sigesInstance = 
            		((ISIGESInstanceInitializer)DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)).getSIGESInstance(null);
			// Loading the pauta and its period and rendering the template happen inside one
			// session transaction; the catch block rolls it back if it is still active.
			sigesInstance.getSession().beginTransaction();
			Long codePauta = request.getLongAttribute("CD_PAUTA");
			Pautas pauta = sigesInstance.getLND().getPautasDataSet().get(codePauta);
			String semestre = pauta.getTablePeriodos().getDescPeriodo();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("pauta", pauta);
			// The template engine renders mensagemGeral with the pauta available under the name
			// "pauta"; @semestre is substituted only after rendering.
			DocumentResponseTemplateEngineImpl response = new DocumentResponseTemplateEngineImpl(this.getClass().getSimpleName(), mensagemGeral, params );
			mensagemGeral = response.getResultAsString();
			mensagemGeral = mensagemGeral.replaceAll("@semestre", semestre);
			sigesInstance.getSession().getTransaction().commit();
			

            // The published body is set before the staff text is appended below, so the output
            // handler never sees that extra text.
            out.addAttribute("body", mensagemGeral);

            out
                    .addAttribute("subject", NetpaAlertaLancamentoPautaExpirouConfiguration
                            .getInstance().getMailSubject());

            // With no staff address configured, run stops here: body and subject are output, but
            // no mail is queued.
            if (NetpaAlertaLancamentoPautaExpirouConfiguration.getInstance().getEmailFuncionario() == null
                    || "".equals(NetpaAlertaLancamentoPautaExpirouConfiguration.getInstance()
                            .getEmailFuncionario()))
                return retValue;

            // The extra staff text and its @nm_docente and @cd_docente substitutions are added
            // only when CD_DOCENTE is non-empty and a staff record is found.
            String cdDocente = (String) request.getAttribute("CD_DOCENTE");
            if (cdDocente != null && !"".equals(cdDocente)) {
                FuncionarioData funcionario = CSPFactoryHome.getFactory().getDadosPessoais(
                        new Integer(cdDocente));
                if (funcionario != null) {
                    mensagemGeral += NetpaAlertaLancamentoPautaExpirouConfiguration.getInstance()
                            .getMensagemFuncionarioAdicionalAoMailBody();
                    // replace substitutes the name literally, while the code goes through regex
                    // replaceAll.
                    mensagemGeral = mensagemGeral.replace("@nm_docente", funcionario.getNome());
                    mensagemGeral = mensagemGeral.replaceAll("@cd_docente", funcionario.getCodFunc());
                }
            }

            MailAction mail = new MailAction();
            mail.setSubject(NetpaAlertaLancamentoPautaExpirouConfiguration.getInstance().getMailSubject());
            mail.setAddressTo(NetpaAlertaLancamentoPautaExpirouConfiguration
                    .getInstance().getEmailFuncionario());
            mail.setBody(mensagemGeral);
            mail.setType(MailType.HTML);

            // The mail is only handed to the persistent bulk pool here; it is not sent by this
            // method.
            BulkMailPersistentPool.getPool().addAction(mail);
        } catch (Exception e) {
            // Rolls back only when an instance was obtained and its transaction is active. The
            // catch then traces, logs and always rethrows, so run never returns false.
            if (sigesInstance != null && sigesInstance.getSession().getTransaction().isActive())
                sigesInstance.getSession().getTransaction().rollback();
            retValue = false;
            e.printStackTrace();
            objTrace.doTrace(e.getLocalizedMessage(), 0);

            errorLogManager.logError("AlertasNet", LancamentoPautaExpirou.class.getSimpleName()
                    + "." + "run()", "Message: " + e.getMessage() + " | Cause: " + e.getCause()
                    + " Localized Message: " + e.getLocalizedMessage());

            throw new TaskException("Error in run method.", e);
        }
        return retValue;
    }

	@Override  
	public void subscriptionAdded(String alertId, String channelId, String userId)
			throws Exception {
		// Only the first subscription creates the trigger; later subscriptions reuse it.
		if (!SigesAlertOracleHome.getHome().isTriggerCreated(alertId, TABLE_NAME, TRIGGER_ACTION)) {
			SigesAlertOracleHome.getHome().createAlertTrigger(alertId, TABLE_NAME, TRIGGER_ACTION, VALIDATION);
		}
	}	
	
	@Override
	public void subscriptionRemoved(String alertId, String channelId,
			String userId) throws Exception {
        AlertSubscriptionsPostgresqlHome subscriptions = AlertSubscriptionsPostgresqlHome.getHome();
        SigesAlertOracleHome sigesAlerts = SigesAlertOracleHome.getHome();

        if (!subscriptions.existsSubscriptionsByAlert(alertId)) {
            if (sigesAlerts.isTriggerCreated(alertId, TABLE_NAME, TRIGGER_ACTION)) {
            	sigesAlerts.deleteAlertTrigger(alertId, TABLE_NAME, TRIGGER_ACTION);
            }
        }
	}	
	
}
