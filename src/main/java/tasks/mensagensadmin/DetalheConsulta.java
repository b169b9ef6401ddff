package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import model.msg.ChannelData;
import model.msg.QueriesChannelsData;
import model.msg.QueriesData;
import model.msg.dao.ChannelFactory;
import model.msg.dao.ChannelFactoryHome;
import model.msg.dao.QueryFactory;
import model.msg.dao.QueryFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.TaskContext;
import tasks.message.plugin.MessageManagerPlugin;
import tasks.taskexceptions.GestaoAlertasException;
import tasks.taskexceptions.GestaoConsultasException;

import util.dateutils.DateConverter;
import util.reflection.ClassUtil;

/**
 * Builds the XML for the query-channel detail page. It holds lists of channels, queries and status
 * values, plus a detail form whose shape depends on operationToSubmit. init reads the request
 * values, validator checks them and run writes the DOM.
 */
public class DetalheConsulta extends DIFBusinessLogic {
  // ---------------------------------------------------------------------------
  // CONSTANTES DE OPERACAO (run) ...............................................
  // ---------------------------------------------------------------------------

  //Constante de operacao que ocorre quanto e' necessaria uma insercao
  public final static int INSERT              =  1;
  //Constante de operacao que ocorre quando uma modificacao e' necessaria
  public final static int MODIFY              =  2;
  //Constante de operacao que ocorre quando ha' uma insercao com erros
  public final static int INSERT_ERROR        =  3;
  //Constante de operacao que ocorre quando ha' uma modificacao com erros
  public final static int MODIFY_ERROR        =  4;

  // ---------------------------------------------------------------------------
  // STAGES PARA TRATAMENTO DE ERROS ............................................
  // ---------------------------------------------------------------------------

  //Stage erros
  private static final short ERROR_REDIRECT_STAGE = 1;

  // ---------------------------------------------------------------------------
  // MENSAGENS DE ERRO ..........................................................
  // ---------------------------------------------------------------------------

  //Mensagem de erro enviada quando se tentam obter todos os canais do sistema e
  //ocorre alguma excepcao
  public static final String ERROR_MESSAGE_GENERIC              = "7";
  //Mensagem de erro enviada quando um parametro é inserido invalido na validacao "a priori"
  public static final String ERROR_MESSAGE_MISSING_PARAMS       = "8";
  //Mensagem de erro enviado quando ja existe uma associacao consulta-canal
  public static final String ERROR_MESSAGE_QUERYCHANNEL_EXISTS  = "10";
  //Mensagem de erro enviada quando a data de inicio e superior a data de fim
  public static final String ERROR_MESSAGE_START_AFTER_END      = "11";

  // ---------------------------------------------------------------------------
  // ATRIBUTOS DA CLASSE ................................................
  // ---------------------------------------------------------------------------

  //Referencia a factory de manipulacao de dados de canais
  private ChannelFactory channelFactory               = null;
  //Referencia para o objecto que faz a gestao de contexto da tarefa
  private TaskContext context                         = null;

  //Referencia para o objecto que faz a gestao do trace da tarefa
  private DIFTrace objTrace                           = null;
  //Indicador da operacao a efectuar com o formulario (ver constantes de operacao
  //no run)
  private int operationToSubmit                       = -1;
  //Referencia a factory de manipulacao de dados de consultas
  private QueryFactory queryFactory                   = null;
  //Referencia para o objecto que faz a gestao dos pedidos de pagina
  private DIFRequest request                          = null;

  // ---------------------------------------------------------------------------
  // ATRIBUTOS DE PARAMETROS SUBMETIDOS PELO FORM .............................
  // ---------------------------------------------------------------------------

  //Referencia ao ID do canal que foi submetido do request
  private String submitedChannelId                    = null;
  //Referencia ao dia que foi submetido do request
  private String submitedEndDay                       = null;
  //Referencia ao mes que foi submetido do request
  private String submitedEndMonth                     = null;
  //Referencia ao ano que foi submetido do request
  private String submitedEndYear                      = null;
  //Referencia a flag de erro que foi submetida no request
  private String submitedErrorFlag                    = null;
  //Referencia ao mensagem id que foi submetida no request
  private String submitedErrorMessageId               = null;
  //Referencia ao ID da consulta que foi submetida no request
  private String submitedQueryId                      = null;
  //Referencia ao dia que foi submetido do request
  private String submitedStartDay                     = null;
  //Referencia ao mes que foi submetido do request
  private String submitedStartMonth                   = null;
  //Referencia ao ano que foi submetido do request
  private String submitedStartYear                    = null;
  //Referencia ao valor do estado que foi submetido do request
  private String submitedStatus                       = null;

  // ---------------------------------------------------------------------------
  // METODOS PRIVADOS ...........................................................
  // ---------------------------------------------------------------------------

  /**
  * This method is used to generate the list of channels
  */
  private void buildChannelsLov(Document dom, Element rootElement) throws Exception{
    int i=0;
    ArrayList<ChannelData> channels = null;
    Element elementLine=null,channelsNode = null;
    ChannelData channel = null;
    // Only channels of messaging type "1" are listed. An empty result still leaves an empty Canais
    // node in the document.
    channels=this.channelFactory.getChannelsByMessagingType("1");
    channelsNode = dom.createElement("Canais");
    rootElement.appendChild(channelsNode);
    for(i=0;i<channels.size();i++) {
      channel = (ChannelData)channels.get(i);
      elementLine = dom.createElement("L");
      channelsNode.appendChild(elementLine);
      elementLine.setAttribute("idCanal", channel.getId());
      elementLine.setAttribute("nomeCanal", channel.getName());
    }
  }

  /**
  * This method is used to generate the non modifiable form for an inserting operation
  */
  private void buildInsertErrorForm(Element details) throws Exception {
    // The error form refills the ids and dates from the submitted request, so the rejected input
    // is shown again. A date the request cannot parse becomes an empty attribute. nome_consulta is
    // not set here.
    details.setAttribute("id_consulta", this.submitedQueryId);
    details.setAttribute("id_canal", this.submitedChannelId);
    String startDateStr = request.parseDateFromRequest("data_inicio");
    details.setAttribute("data_inicio", ((startDateStr == null) ? "" : startDateStr));
    String endDateStr = request.parseDateFromRequest("data_fim");
    details.setAttribute("data_fim", ((endDateStr == null) ? "" : endDateStr));
    details.setAttribute("operacao","inserir");
  }

  /**
  * This method is used to generate the modifiable form for an inserting operation
  */
  private void buildInsertForm(Element details) throws Exception{
    // A new association starts blank except for the channel, which validator requires for INSERT.
    details.setAttribute("id_consulta","");
    details.setAttribute("nome_consulta","");
    details.setAttribute("id_canal", this.submitedChannelId);
    details.setAttribute("data_inicio", "");
    details.setAttribute("data_fim", "");
    details.setAttribute("operacao","inserir");
  }

  /**
  * This method is used to generate the non modifiable form for a modifying operation
  */
  private void buildModifyErrorForm(Element details) throws Exception {
    MessageManagerPlugin plugin = null;
    boolean allowStartModify = true, allowEndModify = true;
    QueriesChannelsData query = null;
    //Obter o plugin associado ao canal
    plugin = this.getChannelPlugin(this.submitedChannelId,false);
    //Perguntar ao plugin se as data da consulta sao modificaveis
    if(plugin != null) {
      // Action 0 governs the start date and action 1 the end date. buildModifyForm uses the same
      // mapping.
      allowStartModify = plugin.allowAction(0);
      allowEndModify = plugin.allowAction(1);
    }
    else {
      // With no plugin (no plugin class, or class "undefined"), both dates stay modifiable.
      allowStartModify = true;
      allowEndModify = true;
    }
    details.setAttribute("id_consulta", this.submitedQueryId);
    details.setAttribute("id_canal", this.submitedChannelId);
    // Dates and status come from the request rather than the stored record, so the user's rejected
    // values survive the round trip. Only the names are read back from storage.
    String startDateStr = request.parseDateFromRequest("data_inicio");
    details.setAttribute("data_inicio", ((startDateStr == null) ? "" : startDateStr));
    details.setAttribute("data_inicio_modificar", Boolean.toString(allowStartModify));
    String endDateStr = request.parseDateFromRequest("data_fim");
    details.setAttribute("data_fim", ((endDateStr == null) ? "" : endDateStr));
    details.setAttribute("data_fim_modificar", Boolean.toString(allowEndModify));
    //Preenche o nome da consulta e o nome do canal
    query = this.queryFactory.getQueryChannel(this.submitedQueryId, this.submitedChannelId);
    // query is not null here because buildQueryDetailsForm checks that the association exists
    // before calling this method.
    details.setAttribute("nome_consulta", query.getQueryName());
    details.setAttribute("nome_canal", query.getChannelName());
    //Preenche o estado da consulta
    details.setAttribute("status", this.submitedStatus);
    details.setAttribute("operacao","modificar");
  }

  /**
  * This method is used to generate the modifiable form for a modifying operation
  */
  private void buildModifyForm(Element details) throws Exception {
    // The caller has already checked that this association exists, so query is not null.
    QueriesChannelsData query = this.queryFactory.getQueryChannel(this.submitedQueryId, this.submitedChannelId);
    MessageManagerPlugin plugin = null;
    boolean allowStartModify = true, allowEndModify = true;
    Date startDate = null, endDate = null;
    //Obter o plugin associado ao canal
    plugin = this.getChannelPlugin(this.submitedChannelId,false);
    //Perguntar ao plugin se as datas da consulta sao modificaveis
    if(plugin != null) {
      allowStartModify = plugin.allowAction(0);
      allowEndModify = plugin.allowAction(1);
    }
    else {
      allowStartModify = true;
      allowEndModify = true;
    }
    //Obter as datas do formato de armazenacao para o formato de apresentacao
    startDate = DateConverter.stringToDate(query.getStartDate(), "dd-MM-yyyy");
    endDate = DateConverter.stringToDate(query.getEndDate(), "dd-MM-yyyy");
    Calendar start = Calendar.getInstance(),
    end = Calendar.getInstance();
    start.setTime(startDate);
    end.setTime(endDate);
    details.setAttribute("id_consulta", query.getQueryId());
    details.setAttribute("nome_consulta", query.getQueryName());
    details.setAttribute("id_canal", query.getChannelId());
    details.setAttribute("nome_canal", query.getChannelName());
    // Calendar.MONTH is zero-based, hence the +1. There is no zero padding, so day 5 of March
    // becomes "5-3-" followed by the year.
    String startDateStr = start.get(Calendar.DAY_OF_MONTH) + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.YEAR);
    details.setAttribute("data_inicio", ((startDateStr == null) ? "" : startDateStr));
    details.setAttribute("data_inicio_modificar", Boolean.toString(allowStartModify));
    String endDateStr = end.get(Calendar.DAY_OF_MONTH) + "-" + (end.get(Calendar.MONTH) + 1) + "-" + end.get(Calendar.YEAR);
    details.setAttribute("data_fim", ((endDateStr == null) ? "" : endDateStr));
    details.setAttribute("data_fim_modificar", Boolean.toString(allowEndModify));
    details.setAttribute("status", query.getStatus());
    details.setAttribute("operacao","modificar");
  }

  /**
  * This method is used to generate the list of queries
  */
  private void buildQueriesLov(Document dom, Element rootElement) throws Exception{
    int i=0;
    ArrayList<QueriesData> queries = null;
    Element elementLine=null,queriesNode = null;
    QueriesData query = null;
    // Every query is listed regardless of channel.
    queries=this.queryFactory.getAllQueries();
    queriesNode = dom.createElement("Consultas");
    rootElement.appendChild(queriesNode);
    for(i=0;i<queries.size();i++) {
      query = (QueriesData)queries.get(i);
      elementLine = dom.createElement("L");
      queriesNode.appendChild(elementLine);
      elementLine.setAttribute("idConsulta", query.getQueryId());
      elementLine.setAttribute("nomeConsulta", query.getQueryName());
    }
  }

  /**
  * This method is used to build the query details form
  */
  private void buildQueryDetailsForm(Document dom, Element rootElement) throws Exception {
    Element details = dom.createElement("DetalheConsulta");
    // For MODIFY and MODIFY_ERROR, a missing association redirects with message "19" instead of
    // filling the form, and the empty DetalheConsulta node is still appended. An operation value
    // outside 1 to 4 matches no case and also leaves the node empty.
    switch(this.operationToSubmit) {
      //Criar um form para inserir uma nova consulta
      case DetalheConsulta.INSERT:
        this.buildInsertForm(details);
        break;
      //Criar um form para modificar uma consulta ja associada a um canal
      case DetalheConsulta.MODIFY:
        if(this.queryFactory.getQueryChannel(submitedQueryId, submitedChannelId) != null) {
          this.buildModifyForm(details);
        } else {
          performErrorRedirection("19");
        }
        break;
      //Criar um form para inserir uma nova consulta num erro
      case DetalheConsulta.INSERT_ERROR:
        this.buildInsertErrorForm(details);
        break;
      //Criar um form para modificar uma consulta ja associada a um canal num erro
      case DetalheConsulta.MODIFY_ERROR:
        if(this.queryFactory.getQueryChannel(submitedQueryId, submitedChannelId) != null) {
          this.buildModifyErrorForm(details);
        } else {
          performErrorRedirection("19");
        }
        break;
    }
    rootElement.appendChild(details);
  }

  /**
  * This method is used to generate the list of status
  */
  private void buildStatusLov(Document dom, Element rootElement) throws Exception{
    // A fixed two-entry list, "true" then "false", in that order.
    Element statusNode = dom.createElement("StatusLov");
    Element elementLine_true = dom.createElement("L");
    Element elementLine_false = dom.createElement("L");
    rootElement.appendChild(statusNode);
    statusNode.appendChild(elementLine_true);
    elementLine_true.setAttribute("status", "true");
    statusNode.appendChild(elementLine_false);
    elementLine_false.setAttribute("status", "false");
  }

  /**
  * This method returns the added plugin to the specified channel.
  * @param specialApp - boolean specifying if it's to instantiate the plugin accordingly to it's diferent forms of usage.
  */
  private MessageManagerPlugin getChannelPlugin(String channelId, boolean specialApp) throws Exception {
    // The plugin is built by reflection, with specialApp boxed to Boolean as the single
    // constructor argument. The result is null when no plugin class is configured.
    MessageManagerPlugin retValue = null;
    ChannelData channel = this.channelFactory.getChannelById(this.submitedChannelId);
    String pluginClassName = channel.getPluginClass();
    // The comparison ignores case, so "UNDEFINED" or "Undefined" also mean no plugin.
    if(pluginClassName != null && pluginClassName.compareToIgnoreCase("undefined") != 0) {
      Object parameters[] = {specialApp};
      retValue = (MessageManagerPlugin) ClassUtil.createNewInstance(pluginClassName,parameters);
    }
    return retValue;
  }

  // ---------------------------------------------------------------------------
  // METODOS PUBLICOS ...........................................................
  // ---------------------------------------------------------------------------

  /**
  * This method is used to initialize the task context variables.
  */
  public boolean init() {
    // Any failure while reading the request or getting the factories is traced at level 0 and
    // reported as false instead of thrown. If the failure happens before initialiseFormOperation
    // runs, operationToSubmit keeps its initial -1.
    boolean retValue = true;
    this.context = this.getContext();
		objTrace = this.context.getDIFTrace();

    try{
    	objTrace.doTrace("....Entering "+this.getClass().getName()+".Init", 3);

	    this.request = this.context.getDIFRequest();
      //Previous forms
      this.submitedChannelId = (String) this.request.getAttribute("idCanal");
      this.submitedQueryId = (String) this.request.getAttribute("idConsulta");
      this.submitedErrorFlag = (String) this.request.getAttribute("errorFlag");
      this.submitedErrorMessageId = (String) this.request.getAttribute("errorMessageId");
      this.submitedStartDay = (String) this.request.getAttribute("data_inicio_dia");
      this.submitedStartMonth = (String) this.request.getAttribute("data_inicio_mes");
      this.submitedStartYear = (String) this.request.getAttribute("data_inicio_ano");
      this.submitedEndDay = (String) this.request.getAttribute("data_fim_dia");
      this.submitedEndMonth = (String) this.request.getAttribute("data_fim_mes");
      this.submitedEndYear = (String) this.request.getAttribute("data_fim_ano");
      this.submitedStatus = (String) this.request.getAttribute("status");
      //Obtencao das factories
      this.queryFactory = QueryFactoryHome.getFactory();
      this.channelFactory = ChannelFactoryHome.getFactory();
      //Inicializar a operacao a efectuar com o formulario
      this.initialiseFormOperation();

      objTrace.doTrace("....Exiting "+this.getClass().getName()+".Init", 3);
    } catch(Exception e) {
    	e.printStackTrace();
    	objTrace.doTrace("..."+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), 0);
    	retValue = false;
    }
    return retValue;
  }

  /**
  * This method is used to initialize the form operation
  */
  private void initialiseFormOperation() {
    // A non-empty errorFlag sets the mode directly and is expected to hold one of the constants 1
    // to 4. A non-numeric value makes parseInt throw, which init turns into a false result.
    // Without a flag, a present idConsulta means MODIFY and its absence means INSERT.
    if(this.submitedErrorFlag != null && this.submitedErrorFlag.length() > 0) {
      this.operationToSubmit = Integer.parseInt(this.submitedErrorFlag);
    }
    else {
      if(this.submitedQueryId != null && this.submitedQueryId.length() > 0) {
        this.operationToSubmit = DetalheConsulta.MODIFY;
      }
      else {
        this.operationToSubmit = DetalheConsulta.INSERT;
      }
    }
  }

  /**
  * This method is used to perform the request redirection
  */
  private void performErrorRedirection(String error) {
    // Sends the user back to stage 1 with every submitted value and the error message id, so that
    // stage can redisplay the input. Without a request nothing is redirected.
    if(this.request != null) {
		  DIFRedirection redirect = this.request.getDefaultRedirector();
      redirect.setProvider(request.getProvider());
      redirect.setMedia(request.getMedia());
		  redirect.setApplication(request.getApplication());
    	redirect.setService(request.getService());
		  redirect.setStage(new Short(ERROR_REDIRECT_STAGE));
      //Atributos adicionais
      redirect.addParameter("idConsulta", this.submitedQueryId);
      redirect.addParameter("idCanal", this.submitedChannelId);
      redirect.addParameter("status", this.submitedStatus);
      redirect.addParameter("data_inicio_dia", this.submitedStartDay);
      redirect.addParameter("data_inicio_mes", this.submitedStartMonth);
      redirect.addParameter("data_inicio_ano", this.submitedStartYear);
      redirect.addParameter("data_fim_dia", this.submitedEndDay);
      redirect.addParameter("data_fim_mes", this.submitedEndMonth);
      redirect.addParameter("data_fim_ano", this.submitedEndYear);
      //Mensagem id
      redirect.addParameter("errorMessageId", error);
      this.request.setRedirection(redirect);
    }
  }

  /**
   * This method is responsible for the XML construction process. This XML document
   * has the layout for each stage is to be displayed for the referred service.
   */
  public boolean run() {
    // Children are appended to the root in this order: mensagemErroId, Canais, Consultas,
    // DetalheConsulta, StatusLov. Any exception is traced and turned into a false result.
    boolean retValue =  true;
  	try
  	{
    	objTrace.doTrace("....Entering "+this.getClass().getName()+".Run", 3);

      //Obtencao do documento xml a construir e o No de raiz
      Document dom = this.context.getXMLDocument();
      Element rootElement = dom.getDocumentElement();
      //LOV - Inserir os parametros no DOM
      this.setParamsInDom(dom, rootElement);
      //LOV - Construir o LOV com os canais
      this.buildChannelsLov(dom, rootElement);
      //LOV - Construir o LOV com as consultas
      this.buildQueriesLov(dom, rootElement);
      //Construir o formulario com os detalhes das consultas
      this.buildQueryDetailsForm(dom, rootElement);
      //LOV - Construir o LOV com a informaçao de estado
      this.buildStatusLov(dom, rootElement);

      objTrace.doTrace("....Exiting "+this.getClass().getName()+".Run", 3);
	  } catch(Exception e) {
    	e.printStackTrace();
    	objTrace.doTrace("...."+(e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
    	retValue = false;
    }
    return retValue;
  }

  /**
  * This method is used to set the needed request parameters into the dom.
  */
  private void setParamsInDom(Document dom, Element rootElement) throws Exception {
    // The mensagemErroId node is always added. Its value attribute appears only when an error
    // message id was submitted.
    Element submitedErrorNode = dom.createElement("mensagemErroId");
    rootElement.appendChild(submitedErrorNode);
    if(this.submitedErrorMessageId != null && this.submitedErrorMessageId.length() > 0) {
      submitedErrorNode.setAttribute("value", this.submitedErrorMessageId);
    }
  }

  /**
  * This method is used to perform the validation necessary before the run phase.
  */
  @Override
  public void validator() throws TaskException {
    // Required parameters depend on the mode. INSERT needs idCanal, and MODIFY needs idCanal and
    // idConsulta. The two error modes need errorMessageId first, then idCanal and idConsulta.
    // Checks stop at the first missing value, so the reported parameter follows this order.
    switch(this.operationToSubmit) {
      //Criar um form para inserir uma nova consulta
      case DetalheConsulta.INSERT:
        //Validacao do id do canal
        if(this.submitedChannelId == null || this.submitedChannelId.length() == 0) {
          throw new GestaoConsultasException ("Falta parametro obrigatorio: idCanal.",new Exception ("Falta parametro obrigatorio: idCanal."),this.request);
        }
        break;
      //Criar um form para modificar uma consulta ja associada a um canal
      case DetalheConsulta.MODIFY:
        //Validacao do id do canal
        if(this.submitedChannelId == null || this.submitedChannelId.length() == 0) {
          throw new GestaoConsultasException ("Falta parametro obrigatorio: idCanal.",new Exception ("Falta parametro obrigatorio: idCanal."),this.request);
        } else if(this.submitedQueryId == null || this.submitedQueryId.length() == 0) {
          throw new GestaoConsultasException ("Falta parametro obrigatorio: idConsulta.",new Exception ("Falta parametro obrigatorio: idConsulta."),this.request);
        }
        break;
      //Criar um form para inserir uma nova consulta num erro
      case DetalheConsulta.INSERT_ERROR:
        //Validacao do parametro errorMessageId
        if(this.submitedErrorMessageId == null || this.submitedErrorMessageId.length() == 0) {
          throw new GestaoConsultasException ("Falta parametro obrigatorio: errorMessageId.",new Exception ("Falta parametro obrigatorio: errorMessageId."),this.request);
        } else {
          //Validacao do id do canal
          if(this.submitedChannelId == null || this.submitedChannelId.length() == 0) {
            throw new GestaoConsultasException ("Falta parametro obrigatorio: idCanal.",new Exception ("Falta parametro obrigatorio: idCanal."),this.request);
          } else if(this.submitedQueryId == null || this.submitedQueryId.length() == 0) {
            throw new GestaoConsultasException ("Falta parametro obrigatorio: idConsulta.",new Exception ("Falta parametro obrigatorio: idConsulta."),this.request);
          }
        }
        break;
      //Criar um form para modificar uma consulta ja associada a um canal num erro
      case DetalheConsulta.MODIFY_ERROR:
        //Validacao do parametro errorMessageId
        if(this.submitedErrorMessageId == null || this.submitedErrorMessageId.length() == 0) {
          throw new GestaoConsultasException ("Falta parametro obrigatorio: errorMessageId.",new Exception ("Falta parametro obrigatorio: errorMessageId."),this.request);
        } else {
          //Validacao do id do canal
          if(this.submitedChannelId == null || this.submitedChannelId.length() == 0) {
            throw new GestaoConsultasException ("Falta parametro obrigatorio: idCanal.",new Exception ("Falta parametro obrigatorio: idCanal."),this.request);
          } else if(this.submitedQueryId == null || this.submitedQueryId.length() == 0) {
            throw new GestaoConsultasException ("Falta parametro obrigatorio: idConsulta.",new Exception ("Falta parametro obrigatorio: idConsulta."),this.request);
          }
        }
    }
    // The factory checks run after the parameter checks and apply to every mode, including values
    // that matched no case above.
    if (this.queryFactory==null) {
      throw new GestaoConsultasException ("Erro de inicializacao da factory: model.msg.dao.QueryFactory",new Exception ("Erro de inicializacao da factory: model.msg.dao.QueryFactory"),this.request);
    }
    if (this.channelFactory==null) {
      throw new GestaoAlertasException ("Erro de inicializacao da factory: model.msg.dao.ChannelFactory",new Exception ("Erro de inicializacao da factory: model.msg.dao.ChannelFactory"),this.request);
    }
  }
}
