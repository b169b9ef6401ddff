/*
 * Applies the administration form that changes an alert's start date, end date and status on one
 * channel. init copies the channel id, alert id, status and six date parts from the request and
 * obtains the alert factory. When any date part is blank, it redirects to stage 2 with message
 * "8". validator demands both ids and the factory. run relies on the fields init fills, so init
 * must come first. If the alert exists on the channel, run turns the date parts into a whole-day
 * range, updates the alert and redirects with the channel id; otherwise it redirects with message
 * "17".
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import java.util.Calendar;

import model.msg.dao.AlertFactory;
import model.msg.dao.AlertFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.TaskContext;
import tasks.taskexceptions.GestaoAlertasException;

/**
 * Processa o formulario ('para modificar um alerta') das Mensagens - Administracao.
 *
 * @stereotype Task
 */
public class ModificarAlerta extends DIFBusinessLogic {
	/**
	 * Stage numbers for the redirections: a missing alert goes to stage 1, the same as a success,
	 * while blank date parts go to stage 2.
	 */
	private static final short SUCCESS_REDIRECT_STAGE             = 1;
	private static final short MODIFY_ERROR_REDIRECT_STAGE        = 2;
	private static final short ALERT_NOT_EXISTS_REDIRECT_STAGE  = 1;

	private TaskContext	context = null;
	private DIFRequest	request	= null;
	private DIFTrace	objTrace = null;
	private AlertFactory alertFactory = null;

	/**
	 * Kept exactly as submitted, as strings, so performErrorRedirection can send every value back
	 * to the form unchanged.
	 */
	private String submitedChannelId = null;
	private String submitedAlertId = null;
	private String submitedStartDay = null;
	private String submitedStartMonth = null;
	private String submitedStartYear = null;
	private String submitedEndDay = null;
	private String submitedEndMonth = null;
	private String submitedEndYear = null;
	private String submitedStatus = null;

	public boolean init() {
		boolean retValue = true;

		context = this.getContext();
		objTrace = context.getDIFTrace();

		try {
			objTrace.doTrace ( "....Entering " + this.getClass().getName() + ".Init" , 3 );

			request = context.getDIFRequest();

			this.submitedChannelId  = (String)request.getAttribute( "idCanal");
			this.submitedAlertId    = (String)request.getAttribute( "idAlerta");
			this.submitedStatus     = (String)request.getAttribute( "status");
			this.submitedStartDay   = (String)request.getAttribute( "data_inicio_dia");
			this.submitedStartMonth = (String)request.getAttribute( "data_inicio_mes");
			this.submitedStartYear  = (String)request.getAttribute( "data_inicio_ano");
			this.submitedEndDay     = (String)request.getAttribute( "data_fim_dia");
			this.submitedEndMonth   = (String)request.getAttribute( "data_fim_mes");
			this.submitedEndYear    = (String)request.getAttribute( "data_fim_ano");
			
			alertFactory = AlertFactoryHome.getFactory();

			// On blank date parts init returns false and leaves an error redirection in the
			// request; the alert itself is not read here.
			if (this.validateFormParams()) retValue = true;
			else {
				this.performErrorRedirection ( "8" , MODIFY_ERROR_REDIRECT_STAGE );
				retValue = false;
			}
			objTrace.doTrace ( "....Exiting " + this.getClass().getName() + ".Init" , 3 );
		} catch ( Exception e ) {
			e.printStackTrace();
			// Traces the cause's message when there is one, else the exception's own, at level 0,
			// then wraps the failure in a TaskException.
			objTrace.doTrace ( "..."+ (e.getCause() != null ? e.getCause() : e).getMessage() , 0 );
			throw new TaskException ( "Erro no metodo init().",e );
		}
		return retValue;
	}

	/**
	 * Points the default redirector at the same provider, media, application and service at the
	 * given stage, echoing every submitted field plus errorFlag "4" and the message id; nothing is
	 * set when request was never assigned.
	 */
	private void performErrorRedirection( String error , short stage ) {
		if (request != null) {
			DIFRedirection redirect = request.getDefaultRedirector();
			redirect.setProvider( request.getProvider() );
			redirect.setMedia( request.getMedia() );
			redirect.setApplication( request.getApplication() );
			redirect.setService( request.getService() );
			redirect.setStage( new Short(stage) );
			redirect.addParameter( "idAlerta",  submitedAlertId );
			redirect.addParameter( "idCanal", submitedChannelId );
			redirect.addParameter( "status",  submitedStatus );
			redirect.addParameter( "data_inicio_dia",  submitedStartDay );
			redirect.addParameter( "data_inicio_mes",   submitedStartMonth);
			redirect.addParameter( "data_inicio_ano", submitedStartYear );
			redirect.addParameter( "data_fim_dia",    submitedEndDay );
			redirect.addParameter( "data_fim_mes",  submitedEndMonth );
			redirect.addParameter( "data_fim_ano", submitedEndYear );
			redirect.addParameter( "errorFlag", Integer.toString(4) );
			redirect.addParameter( "errorMessageId", error );
			request.setRedirection( redirect );
		}
	}

	public boolean run() {
		boolean retValue = true;
		try {
			objTrace.doTrace ( "....Entering " + this.getClass().getName() + ".Run" , 3 );

			// A non-null result is taken as the alert existing on this channel; a null result
			// leads to message "17" at stage 1.
			if (alertFactory.getAlertChannel( this.submitedAlertId , this.submitedChannelId ) != null  ) {
				Calendar start = Calendar.getInstance();
				// parseInt throws on a non-numeric part such as "ab", because validateFormParams
				// only checks for non-empty strings; the catch turns that into a TaskException.
				start.set( Calendar.YEAR, Integer.parseInt(submitedStartYear) );
				// Calendar months count from zero, so a submitted month of 3 is stored as 2.
				start.set( Calendar.MONTH, Integer.parseInt(submitedStartMonth) - 1 );
				start.set( Calendar.DAY_OF_MONTH, Integer.parseInt(submitedStartDay) );
				// Start is set to 00:00 and end to 23:59 so that both bounds cover whole days.
				// Seconds and milliseconds keep the values getInstance took from the current time.
				// A lenient Calendar rolls a day such as 31 in a 30-day month into the next month.
				start.set( Calendar.HOUR_OF_DAY, 0 );
				start.set( Calendar.MINUTE, 0 );

				Calendar end = Calendar.getInstance();
				end.set( Calendar.YEAR, Integer.parseInt(submitedEndYear) );
				end.set( Calendar.MONTH, Integer.parseInt(submitedEndMonth) - 1 );
				end.set( Calendar.DAY_OF_MONTH, Integer.parseInt(submitedEndDay) );
				end.set( Calendar.HOUR_OF_DAY, 23 );
				end.set( Calendar.MINUTE, 59 );

				alertFactory.updateAlert( submitedAlertId , submitedChannelId , start.getTime() , end.getTime() , submitedStatus );

				// On success only the channel id is passed on, unlike the error redirection, which
				// echoes every field.
				DIFRedirection redirect = request.getDefaultRedirector();
				redirect.setProvider( request.getProvider() );
				redirect.setMedia( request.getMedia() );
				redirect.setApplication( request.getApplication() );
				redirect.setService( request.getService() );
				redirect.setStage( new Short(SUCCESS_REDIRECT_STAGE) );
				redirect.addParameter( "idCanal" , submitedChannelId );
				request.setRedirection( redirect );
			} else this.performErrorRedirection ( "17" , ALERT_NOT_EXISTS_REDIRECT_STAGE );

			objTrace.doTrace ( "....Exiting " + this.getClass().getName() + ".Run" , 3 );
		} catch ( Exception e ) {
			e.printStackTrace();
			objTrace.doTrace ( "...."+ (e.getCause() != null ? e.getCause() : e).getMessage() );
			throw new TaskException ( "Erro no metodo run().",e );
		}
		return retValue;
	}

	/* Verifica se todas as partes das datas de inicio e fim foram preenchidas */
	private boolean validateFormParams() {
		// A missing attribute is null, so length() throws NullPointerException; the catch turns
		// that into false, the same result as a blank part.
		boolean retValue = false;
		try {
			if (submitedStartDay.length() > 0   && submitedStartMonth.length() > 0 &&
				submitedStartYear.length() > 0  && submitedEndDay.length() > 0 &&
				submitedEndMonth.length() > 0   && submitedEndYear.length() > 0) retValue = true;
			else retValue = false;

		} catch (Exception e) {
			retValue = false;
		}
		return retValue;
	}

	@Override
	public void validator() throws TaskException {
		// Each check throws a GestaoAlertasException carrying the request: a null or empty id, or
		// a factory that init could not obtain.
		if (this.submitedChannelId == null || this.submitedChannelId.length() <= 0)
			throw new GestaoAlertasException("Falta parametro obrigatorio: idCanal.",
											new Exception("Falta parametro obrigatorio: idCanal."),request);

		if (this.submitedAlertId == null || this.submitedAlertId.length() <= 0)
			throw new GestaoAlertasException("Falta parametro obrigatorio: idAlerta.",
											new Exception("Falta parametro obrigatorio: idAlerta."),request);

		if (this.alertFactory == null) 	throw new GestaoAlertasException("Erro de inicializacao da factory: "+AlertFactory.class.getName(),
											new Exception("Erro de inicializacao da factory: "+AlertFactory.class.getName()),request);
	}

}
