package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import model.msg.AlertsData;
import model.msg.dao.AlertFactory;
import model.msg.dao.AlertFactoryHome;
import model.msg.dao.SigesAlertFactory;
import model.msg.dao.SigesAlertFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.TaskContext;
import tasks.message.AlertBusinessLogic;
import tasks.taskexceptions.GestaoAlertasException;

import util.reflection.ClassUtil;

/**
 * Removes an alert's monitoring for a group. When the alert is monitored and has an association
 * with channel "3", that channel's subscriptions and the association itself are removed first.
 */
public class EliminarAlertaMonitorizado extends DIFBusinessLogic{
  // ---------------------------------------------------------------------------
  // STAGES PARA TRATAMENTO DE ERROS ............................................
  // ---------------------------------------------------------------------------

  //Stage apos sucesso
  private static final short SUCCESS_REDIRECT_STAGE = 6;
  //Stage erros
  private static final short ERROR_REDIRECT_STAGE = 6;

  // ---------------------------------------------------------------------------
  // ATRIBUTOS DA CLASSE ........................................................
  // ---------------------------------------------------------------------------

  //Referencia para o objecto que faz a gestao de contexto da tarefa
  private TaskContext context                         = null;
  //Referencia para o objecto que faz a gestao dos pedidos de pagina
  private DIFRequest request                          = null;
  //Referencia para o objecto que faz a gestao do trace da tarefa
  private DIFTrace objTrace                           = null;

  //Referencia a factory de manipulacao de dados de alertas
  private AlertFactory alertFactory                   = null;
  //Referencia a factory de manipulacao de dados de alertas do sistema SIGES
  private SigesAlertFactory sigesAlertFactory         = null;

  //Referencia ao ID do grupo que foi submetido do request
  private String submitedGroupId                      = null;
  //Referencia ao ID do alerta que foi submetido do request
  private String submitedAlertId                      = null;

  /**
  * This method is used to initialize the task context variables.
  */
  public boolean init() {
    // Unlike DetalheConsulta, a failure here is rethrown as TaskException rather than reported as
    // false.
    boolean retValue = true;
  	this.context = this.getContext();
		objTrace = this.context.getDIFTrace();
    try {
    	objTrace.doTrace("....Entering "+this.getClass().getName()+".Init", 3);
	    this.request = this.context.getDIFRequest();
      this.submitedAlertId = (String) this.request.getAttribute("idAlerta");
      this.submitedGroupId = (String) this.request.getAttribute("idGrupo");
      this.alertFactory = AlertFactoryHome.getFactory();
      this.sigesAlertFactory = SigesAlertFactoryHome.getFactory();
      objTrace.doTrace("....Exiting "+this.getClass().getName()+".Init", 3);
    } catch(Exception e) {
      e.printStackTrace();
      objTrace.doTrace("..."+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), 0);
      throw new TaskException("Erro no metodo init().",e);
    }
    return retValue;
  }

  // ---------------------------------------------------------------------------
  // METODOS PRIVADOS ...........................................................
  // ---------------------------------------------------------------------------

  /**
  * This method is used to perform the request redirection
  */
  private void performErrorRedirection(String error) {
    // Returns idAlerta and idGrupo to the error stage together with the message id. Nothing
    // happens without a request.
    if(this.request != null) {
		  DIFRedirection redirect = this.request.getDefaultRedirector();
      redirect.setProvider(request.getProvider());
      redirect.setMedia(request.getMedia());
		  redirect.setApplication(request.getApplication());
    	redirect.setService(request.getService());
		  redirect.setStage(new Short(ERROR_REDIRECT_STAGE));
      //Atributos adicionais
      redirect.addParameter("idAlerta", submitedAlertId);
      redirect.addParameter("idGrupo", submitedGroupId);
      //Mensagem id
      redirect.addParameter("errorMessageId", error);
      this.request.setRedirection(redirect);
    }
  }

  // ---------------------------------------------------------------------------
  // METODOS PUBLICOS ...........................................................
  // ---------------------------------------------------------------------------

  /**
   * This method is responsible for the XML construction process. This XML document
   * has the layout for each stage is to be displayed for the referred service.
   */
  public boolean run() {
    boolean retValue = true;
    try {
      // Nothing is deleted unless the alert is monitored by this group; otherwise the error stage
      // receives message "13". Once that check passes, the group's monitoring is removed whether
      // or not any subscriptions existed.
      objTrace.doTrace("....Entering "+this.getClass().getName()+".Run", 3);
      //Verificar se a eliminacao pode ser feita
      if(this.alertFactory.isMonitoredAlert(this.submitedAlertId, this.submitedGroupId)) {
        //Se o alerta for monitorizado...
        if(this.alertFactory.isMonitoredAlert(this.submitedAlertId)) {
          //Obter a ocorrencia na tabela das associacoes alerta-canal para o canal de subscricao
          if(this.alertFactory.getAlertChannel(this.submitedAlertId, "3") != null) {
            //Executar as accoes definidas para remover todas as subscricoes:
            //1- Remover todas as associacoes alerta-user deste alerta e tipo de canal
            this.alertFactory.deleteAllAlertSubscriptions(this.submitedAlertId, "3");
            //2- Chamar o metodo 'allSubscriptionsRemoved'
            AlertsData alert = this.alertFactory.getAlertById(this.submitedAlertId);
    	      // The alert's event name is used as a class name and instantiated by reflection with
    	      // no arguments. That class must implement AlertBusinessLogic, or the cast fails.
    	      String className = alert.getAlertEvent();
    	      AlertBusinessLogic business = (AlertBusinessLogic) ClassUtil.createNewInstance(className);
            // Called after the subscriptions are deleted and before the alert-channel row is
            // removed. The handler therefore runs when no subscriptions remain but the association
            // still exists.
            business.allSubscriptionsRemoved(this.submitedAlertId, "3");
            //3- Remover a ocorrencia na tabela das associacoes alerta-canal
            this.alertFactory.deleteAlert(this.submitedAlertId, "3");
          }
        }
        //Remover a monitorizacao do alerta para o grupo
        this.alertFactory.deleteMonitorizeAlert(this.submitedAlertId, this.submitedGroupId);
        //Redireccionar para o stage de sucesso
        //1- Inicializar
  		  DIFRedirection redirect = this.request.getDefaultRedirector();
        // The success redirect carries no parameters, unlike the error redirect.
        redirect.setProvider(request.getProvider());
        redirect.setMedia(request.getMedia());
  		  redirect.setApplication(request.getApplication());
      	redirect.setService(request.getService());
  		  redirect.setStage(new Short(SUCCESS_REDIRECT_STAGE));
        //Redireccionar
        this.request.setRedirection(redirect);
      } else {
        this.performErrorRedirection("13");
      }
      objTrace.doTrace("....Exiting "+this.getClass().getName()+".Run", 3);
    } catch(Exception e) {
    	e.printStackTrace();
    	objTrace.doTrace("...."+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
    	// Any failure, including one from the reflective handler, is wrapped in TaskException.
    	throw new TaskException("Erro no metodo run().",e);
	  }
    return retValue;
  }

  /**
  * This method is used to perform the validation necessary before the run phase.
  */
  @Override
  public void validator() {
    // idGrupo is checked before idAlerta, and the factories are checked only once both are
    // present.
    if(this.submitedGroupId == null || this.submitedGroupId.length() == 0) {
      throw new GestaoAlertasException ("Falta parametro obrigatorio: idGrupo.",new Exception ("Falta parametro obrigatorio: idGrupo."),this.request);
    } else {
      if(this.submitedAlertId == null || this.submitedAlertId.length() == 0) {
        throw new GestaoAlertasException ("Falta parametro obrigatorio: idAlerta.",new Exception ("Falta parametro obrigatorio: idAlerta."),this.request);
      } else {
        if (this.alertFactory==null) {
          throw new GestaoAlertasException ("Erro de inicializacao da factory: model.msg.dao.AlertFactory",new Exception ("Erro de inicializacao da factory: model.msg.dao.AlertFactory"),this.request);
        }
        if (this.sigesAlertFactory == null) {
          throw new GestaoAlertasException ("Erro de inicializacao da factory: model.msg.dao.SigesAlertFactory",new Exception ("Erro de inicializacao da factory: model.msg.dao.SigesAlertFactory"),this.request);
        }
      }
    }
  }
}
