/*
 * Removes an alert from a channel through the administration form. init reads the alert and
 * channel ids and obtains the alert factory. validator rejects a missing id or factory. If the
 * alert exists on the channel, run deletes its subscriptions, lets the alert's event logic react,
 * deletes the alert and redirects with the channel id; otherwise it redirects with message "17".
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import model.msg.AlertsData;
import model.msg.dao.AlertFactory;
import model.msg.dao.AlertFactoryHome;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFTrace;
import tasks.TaskContext;
import tasks.message.AlertBusinessLogic;
import tasks.taskexceptions.GestaoAlertasException;

import util.reflection.ClassUtil;

/**
 * Processa o formulario ('para remover um alerta') das Mensagens - Administracao.
 *
 * @stereotype Task
 */
public class RemoverAlerta extends DIFBusinessLogic {

	/**
	 * Both outcomes use stage 1; the error case is told apart by its errorMessageId parameter.
	 */
	private static final short SUCCESS_REDIRECT_STAGE             = 1;
	private static final short ERROR_REDIRECT_STAGE               = 1;

	private TaskContext	context = null;
	private DIFRequest	request	= null;
	private DIFTrace	objTrace = null;

	private AlertFactory alertFactory = null;

	private String submitedChannelId = null;
	private String submitedAlertId = null;

	public boolean init() {
		boolean retValue = true;

		context = this.getContext();
		objTrace = context.getDIFTrace();

		try {
			objTrace.doTrace ( "....Entering " + this.getClass().getName() + ".Init" , 3 );
			request = context.getDIFRequest();

			this.submitedChannelId  = (String)request.getAttribute( "idCanal");
			this.submitedAlertId    = (String)request.getAttribute( "idAlerta");

			alertFactory = AlertFactoryHome.getFactory();

			objTrace.doTrace ( "....Exiting " + this.getClass().getName() + ".Init" , 3 );
		} catch ( Exception e ) {
			e.printStackTrace();
			objTrace.doTrace ( "..."+ (e.getCause() != null ? e.getCause() : e).getMessage() , 0 );
			throw new TaskException ( "Erro no metodo init().",e );
		}
		return retValue;
	}

	/**
	 * Redirects to the same provider, media, application and service at stage 1, passing both ids
	 * and the message id; nothing is set when request was never assigned.
	 */
	private void performErrorRedirection( String error ) {
		if (request != null) {
			DIFRedirection redirect = request.getDefaultRedirector();
			redirect.setProvider( request.getProvider() );
			redirect.setMedia( request.getMedia() );
			redirect.setApplication( request.getApplication() );
			redirect.setService( request.getService() );
			redirect.setStage( new Short(ERROR_REDIRECT_STAGE) );
			redirect.addParameter( "idAlerta",  submitedAlertId );
			redirect.addParameter( "idCanal", submitedChannelId );
			redirect.addParameter( "errorMessageId", error );
			request.setRedirection( redirect );
		}
	}

	public boolean run() {
		boolean retValue = true;
		try {
			objTrace.doTrace ( "....Entering " + this.getClass().getName() + ".Run" , 3 );

			if (alertFactory.getAlertChannel( this.submitedAlertId , this.submitedChannelId ) != null) {
				// Subscriptions are deleted first so that allSubscriptionsRemoved runs after they
				// are gone, and the alert is read before deleteAlert so that its event class name
				// is still available.
				alertFactory.deleteAllAlertSubscriptions( this.submitedAlertId , this.submitedChannelId );
				/*Obtem o alerta para instanciar a logica de negocio do seu evento*/
				AlertsData alert = alertFactory.getAlertById(submitedAlertId);
				String className = alert.getAlertEvent();
				// The event logic class is instantiated by name. A class that is not an
				// AlertBusinessLogic fails the cast, and the catch turns that into a TaskException
				// after the subscriptions were already deleted.
				AlertBusinessLogic business = (AlertBusinessLogic)ClassUtil.createNewInstance(className);
				business.allSubscriptionsRemoved(submitedAlertId,submitedChannelId);
				alertFactory.deleteAlert( this.submitedAlertId , this.submitedChannelId );
				DIFRedirection redirect = request.getDefaultRedirector();
				redirect.setProvider( request.getProvider() );
				redirect.setMedia( request.getMedia() );
				redirect.setApplication( request.getApplication() );
				redirect.setService( request.getService() );
				redirect.setStage( new Short(SUCCESS_REDIRECT_STAGE) );
				// Success passes on only the channel id.
				redirect.addParameter( "idCanal", submitedChannelId );
				request.setRedirection( redirect );
			} else this.performErrorRedirection ( "17" );

			objTrace.doTrace ( "....Exiting " + this.getClass().getName() + ".Run" , 3 );
		} catch ( Exception e ) {
			e.printStackTrace();
			// Only the top-level message is traced here, not the cause's.
			objTrace.doTrace ( "...."+ e.getMessage() );
			throw new TaskException ( "Erro no metodo run().",e );
		}
		return retValue;
	}

	@Override
	public void validator() throws TaskException {
		// A null or empty id, or a factory that init could not obtain, raises a
		// GestaoAlertasException carrying the request.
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
