/*
 * Checks the PIN a user submits to validate a channel registration, allowing three tries counted
 * in the session. init reads the channel id, PIN, form flag and session counter, defaulting the
 * counter to 0, and obtains the factory. validator demands the channel id, both or neither of PIN
 * and flag, and the factory. When the form was submitted, run marks the registration valid,
 * schedules a retry or deletes the registration, and sets the redirection to match. In every case
 * it writes the selected channel, its description and the remaining tries into the XML document.
 */
package tasks.mensagensadmin;

import controller.exceptions.TaskException;

import model.msg.UsersData;
import model.msg.dao.UsersChannelFactory;
import model.msg.dao.UsersChannelFactoryHome;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import tasks.DIFBusinessLogic;
import tasks.DIFRedirection;
import tasks.DIFRequest;
import tasks.DIFSession;
import tasks.DIFTrace;
import tasks.DIFUserInterface;
import tasks.TaskContext;
import tasks.sessiondefinition.SessionKey;
import tasks.taskexceptions.RegistoCanaisException;

/**
 * Processa o formulario ('para validar um canal') das Mensagens - Administracao.
 *
 * @stereotype Task
 */
public class ValidarCanal extends DIFBusinessLogic {

	/**
	 * Session key for the number of wrong PINs so far; the value is absent until the first failure
	 * and is removed on success or on the final failure.
	 */
	private static final SessionKey<Integer> FAIL_COUNTER_SESSION_KEY = new SessionKey<Integer>( "contadorValidacaoRegistoCanal", (short) 4 );

	private static final short SUCCESS_REDIRECT_STAGE             = 1;
	private static final short VALIDATION_RETRY_REDIRECT_STAGE    = 2;
	/**
	 * Success and final failure both redirect to stage 1; only a retry uses stage 2.
	 */
	private static final short VALIDATION_FAIL_REDIRECT_STAGE     = 1;

	private TaskContext	context = null;
	private DIFRequest	request	= null;
	private DIFTrace	objTrace = null;
	private DIFUserInterface objUser = null;
	private DIFSession 		 objSession = null;

	private UsersChannelFactory usersChannelFactory = null;

	private String submitedPinCode = null;
	private String submitedChannelId = null;
	private String submitedValidationFormFlag = null;
	/**
	 * Read from the session in init, 0 when absent, and replaced when a failure is recorded.
	 */
	private Integer sessionAttemptsCounter = null;


	/**
	 *	inicializa objectos ('request,objtrace ...')
	 *
	 *
	 */
	public boolean init() {
		boolean retValue = true;

		this.context = this.getContext();
		this.objTrace = this.context.getDIFTrace();

		try {
			objTrace.doTrace ( "....Entering " + this.getClass().getName() + ".Init" , 3 );
			this.objUser = this.context.getDIFUser();
			this.request = this.context.getDIFRequest();
			this.objSession = this.context.getDIFSession();
			sessionAttemptsCounter = (Integer)this.objSession.getValue( FAIL_COUNTER_SESSION_KEY );

			this.submitedChannelId           = (String)request.getAttribute( "idCanal" );
			this.submitedPinCode             = (String)request.getAttribute( "pinCode" );
			this.submitedValidationFormFlag  = (String)request.getAttribute( "formValidacaoFlag" );
			if( sessionAttemptsCounter == null ) sessionAttemptsCounter = new Integer(0);

			this.usersChannelFactory = UsersChannelFactoryHome.getFactory();

			objTrace.doTrace ( "....Exiting " + this.getClass().getName() + ".Init" , 3 );
		} catch ( Exception e ) {
			e.printStackTrace();
			objTrace.doTrace ( "..."+ (e.getCause() != null ? e.getCause() : e).getMessage() , 0 );
			throw new TaskException ( "Erro no metodo init().",e );
		}
		return retValue;
	}

	public boolean run() {
		boolean retValue = true;
		Integer attempts = null;
		try {
			objTrace.doTrace ( "....Entering " + this.getClass().getName() + ".Run" , 3 );


			Document dom = this.context.getXMLDocument();
			Element rootElement = dom.getDocumentElement();
			// The channel is loaded whether or not the form was submitted, because its description
			// is always written to the document.
			UsersData channel = usersChannelFactory.getUserChannel( this.objUser.getId().toString(), this.submitedChannelId, request.getLanguage());

			/* Se foi submnetido o formulario de validacao o PIN */
			if( this.submitedValidationFormFlag != null ) {
				// The redirection is built only for a submitted form, and its stage is chosen by
				// the PIN check below. A PIN counts only when it equals the stored one exactly,
				// letter case included.
				DIFRedirection redirect = request.getDefaultRedirector();
				redirect.setProvider( request.getProvider() );
				redirect.setMedia( request.getMedia() );
				redirect.setApplication( request.getApplication() );
				redirect.setService( request.getService() );
				redirect.addParameter( "idCanal", this.submitedChannelId );

				/* Se o PIN foi validado corretamente */
				if( this.submitedPinCode != null && this.submitedPinCode.compareTo(channel.getPincode()) == 0 ) {
					/* Efectua a validacao */
					usersChannelFactory.updateChannelRegistry( channel.getUserId(), channel.getChannelId(), channel.getChannelIdentifier(), channel.getPincode() , channel.getChannelStatus(), "true" );
					// On a correct PIN the registration is rewritten with its own values and the
					// final flag "true". The failure counter is then cleared, so a later
					// validation starts from 0.
					if( objSession.getValue( FAIL_COUNTER_SESSION_KEY ) != null ) objSession.removeValue( FAIL_COUNTER_SESSION_KEY );
					redirect.setStage( new Short(SUCCESS_REDIRECT_STAGE) );

				/* Se o PIN foi introduzido incorrectamente */
				} else {
					/* Se ainda tem tentativas para validar o PIN */
					attempts = sessionAttemptsCounter.intValue();
					// The counter holds earlier failures: 0 and 1 lead to a retry and become 1 and
					// 2, while a third wrong PIN, found with the counter at 2, deletes the
					// registration.
					if( attempts < 2 ) {
						sessionAttemptsCounter = null;
						sessionAttemptsCounter = new Integer(++attempts);
						objSession.putValue(FAIL_COUNTER_SESSION_KEY,sessionAttemptsCounter);
						redirect.setStage( new Short( VALIDATION_RETRY_REDIRECT_STAGE ) );

					/* Caso ja nao possui mais tentativas */
					} else {
						// The counter is cleared before the registration is deleted, so a new
						// registration starts with all three tries.
						if( objSession.getValue( FAIL_COUNTER_SESSION_KEY ) != null ) objSession.removeValue( FAIL_COUNTER_SESSION_KEY );
						usersChannelFactory.deleteChannelRegistry( channel.getUserId(), channel.getChannelId() );
						redirect.setStage( new Short( VALIDATION_FAIL_REDIRECT_STAGE ) );
					}
				}
				request.setRedirection(redirect);
			}

			// The document is filled even when a redirection was set above.
			setParamsInDom( dom, rootElement );
			Element channelNameNode = dom.createElement( "NomeCanal" );
			channelNameNode.setAttribute( "value", channel.getChannelDescription() );
			rootElement.appendChild( channelNameNode );

			/* Retornar o numero de tentativas disponiveis*/
			Integer sessionFailures = objSession.getValue( FAIL_COUNTER_SESSION_KEY );
			int failedAattempts = sessionFailures == null ? 0 : sessionFailures.intValue();
			Element failedAttempsNode = dom.createElement( "Tentativas" );
			rootElement.appendChild( failedAttempsNode );
			// Remaining tries are shown only after a failure, e.g. counter 1 gives "2". The count is
			// the session's as it stands now, so none is shown after a success or the final failure.
			if( failedAattempts > 0 ) failedAttempsNode.setAttribute( "value", Integer.toString( 3 - failedAattempts ) );

			objTrace.doTrace ( "....Exiting " + this.getClass().getName() + ".Run" , 3 );
		} catch ( Exception e ) {
			e.printStackTrace();
			objTrace.doTrace ( "...."+ (e.getCause() != null ? e.getCause() : e).getMessage() );
			throw new TaskException ( "Erro no metodo run().",e );
		}
		return retValue;
	}

	/**
	 *	Coloca valores no DOM
	 *
	 *
	 */
	private void setParamsInDom( Document dom , Element rootElement ) throws Exception {

		// The canalSeleccionado element is always added, but it gets a value only for a non-empty
		// channel id.
		Element submitedChannelNode = dom.createElement("canalSeleccionado");
		rootElement.appendChild( submitedChannelNode );
		if(this.submitedChannelId != null && this.submitedChannelId.length() > 0 ) submitedChannelNode.setAttribute( "value" , this.submitedChannelId );
	}

	/*
	 *	validator e fase de descodificacao do request
	 *
	 *
	 */
	@Override
	public void validator() throws TaskException {
		// Each rule throws a RegistoCanaisException carrying the request: a missing channel id, a
		// flag without a PIN or a PIN without a flag, or a factory that init could not obtain.
		if (this.submitedChannelId == null || this.submitedChannelId.length() <= 0)
			throw new RegistoCanaisException("Falta parametro obrigatorio: idCanal.",
											new Exception("Falta parametro obrigatorio: idCanal."),request);

		if ((this.submitedValidationFormFlag != null && this.submitedPinCode == null) || (this.submitedValidationFormFlag == null && this.submitedPinCode != null))
			throw new RegistoCanaisException("Submissao de parametros incorrecta: formValidacaoFlag e pinCode. Ambos ou nenhum dos dois " +
											"devem ser submetidos.",
											new Exception("Submissao de parametros incorrecta: formValidacaoFlag e pinCode. Ambos ou nenhum " +
											"dos dois devem ser submetidos."),request);

		if (this.usersChannelFactory 		 == null)   throw new RegistoCanaisException("Erro de inicializacao da factory: "+UsersChannelFactory.class.getName(),
											  new Exception("Erro de inicializacao da factory: "+UsersChannelFactory.class.getName()),request);
	}

}
