/*
 * Collects messages for active campaigns through a message manager and sends each one as a JMS
 * ObjectMessage to a configured queue. run calls initialize to look up the connection factory and
 * queue through JNDI, then marks the process state 1 and loads the campaigns. It gathers their
 * messages with retreaveMessages and passes them to registerMessage. Any failure is logged to the
 * process listener instead of being thrown from run, and the finally block always sets state 4 and
 * reports processFinished.
 */
package tasks.mensagensadmin;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;

import model.msg.transport.CampaignsData;
import model.msg.transport.dao.MSGTransportFactoryHome;
import model.msg.transport.plugin.OptimusMsgManager;

import tasks.job.DIFJobErrorMessage;
import tasks.message.QueryMessage;
import tasks.message.plugin.MessageCollector;
import tasks.message.plugin.MessageCollectorException;

/**
 * <p>Pugin de recolha de mensagens por intermedio da API Optimus.</p>
 */

public class OptimusMsgCollector extends MessageCollector<QueryMessage>{

	/**
	 * Filled by run from the transport factory just before retreaveMessages reads it.
	 */
	private ArrayList<CampaignsData> campaigns;
	private  OptimusMsgManager manager = null;
	private  Context jndiContext			   = null;
	private  QueueConnectionFactory connectionFactory = null;
	private  Queue                  queue             = null;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private long interval;

	/**
	 * Devolve o intervalo de execucao
	 */
	public long getInterval() {
		return interval;
	}

	public void setInterval( long interval ) {
		this.interval = interval;
	}

	protected void initialize() throws MessageCollectorException {
		try {
			Hashtable<String, String> env = new Hashtable<String, String>();
			// The manager is created first because the JNDI settings and the queue name are read
			// from its configuration.
			manager = new OptimusMsgManager();
			env.put( "java.naming.provider.url",    manager.getConfigValue("java.naming.provider.url") );
			env.put( "java.naming.factory.initial", manager.getConfigValue("java.naming.factory.initial") );
			env.put( "java.naming.factory.url.pkgs",manager.getConfigValue("java.naming.factory.url.pkgs") );
			jndiContext = new InitialContext(env);
	 		// The connection factory has a fixed JNDI name, while the queue's name comes from
	 		// configuration.
	 		connectionFactory = (QueueConnectionFactory) jndiContext.lookup( "java:/ConnectionFactory" );
	 		queue = (Queue)jndiContext.lookup(  manager.getConfigValue("smspro.jms.queue") );
		}catch ( Exception e ){
			super.getDifProcessListener().logProcessError( new DIFJobErrorMessage( "Excep\u00e7\u00e3o fatal na inicializa\u00e7\u00e3o do collector." , e.toString() ) );
			throw new MessageCollectorException( "Excep\u00e7\u00e3o fatal na inicializa\u00e7\u00e3o do collector." , e );
		}
	}

	protected void registerMessage( List<QueryMessage> msg )throws MessageCollectorException {
		QueueSender sender = null;
		QueueConnection connection = null;
		List<QueryMessage> messages = msg;
		QueryMessage message;
		try{
			// A fresh connection is opened for each call and closed in finally; closing a JMS
			// connection also closes the session and sender made from it.
			connection = connectionFactory.createQueueConnection();
			// Non-transacted, with automatic acknowledgement, so each send stands on its own and
			// an aborted loop keeps what was already sent.
			QueueSession session = connection.createQueueSession( false , Session.AUTO_ACKNOWLEDGE);
			sender = session.createSender( queue );
			ObjectMessage jmsMessage = null;
			int errorIndex = 0 ;
			for( int mIndex = 0 ; mIndex < messages.size() ; mIndex ++ ) {
				try {
					message = messages.get(mIndex);
					jmsMessage = session.createObjectMessage( message );
					sender.send( jmsMessage );
					// errorIndex counts consecutive failures and resets after every successful
					// send.
					errorIndex = 0;
				} catch ( Exception E ) {
		    		// The first two consecutive failures are logged, the 3rd to 14th are skipped
		    		// silently, and the 15th aborts the loop; the outer catch then wraps that
		    		// exception once more.
		    		if(++errorIndex < 3){
		    			super.getDifProcessListener().logProcessError( new DIFJobErrorMessage( "Erro durante o processamento da mensagem." , E.toString() ) );
		    		}else if(errorIndex >= 15)
		    			throw new MessageCollectorException( "Erros consecutivos durante o prcessamento de mensagens. Processamento abortado." , E );
				}
			}

		} catch( Exception E ){
			throw new MessageCollectorException( "Erro durante o processamento de mensagens." , E );
		}finally{
			if(connection != null){
				try{
					connection.close();
				}catch( JMSException ignored){

				}
			}
		}
	}

	protected List<QueryMessage> retreaveMessages() throws MessageCollectorException {
		ArrayList<QueryMessage> retValue = new ArrayList<QueryMessage>();
		CampaignsData campaign;
		boolean campaignInternalStatus;
		ArrayList<QueryMessage> campaignMessages;
		for( int cIndex = 0 ; cIndex < campaigns.size() ; cIndex++ ){
			try{
				campaign = campaigns.get(cIndex);
				// parseBoolean gives true only for "true" in any letter case, so null or any other
				// text leaves this campaign's messages out.
				campaignInternalStatus = Boolean.parseBoolean( campaign.getInternalStatus() );
				/*Se a campanha estiver activa obtem as mensagens para a mesma*/
				if(manager.getCampaignStatus( Integer.parseInt(campaign.getCampaignId()) ) == 1){
					// Messages are fetched for every campaign whose status is 1, but added only
					// when the internal status is true; a failure on any one campaign aborts the
					// whole retrieval.
					campaignMessages = manager.getMessages( campaign.getCampaignCode() );
					if(campaignInternalStatus){
						retValue.addAll( campaignMessages );
					}
				}
			}catch(Exception E){
				throw new MessageCollectorException( "Erro durante a obtencao das mensagens." , E );
			}
		}
		return retValue;
	}

	public void run()  {
		try{
			initialize();
			// State 1 is set only after initialize succeeds; the finally block sets state 4 on
			// every path.
			super.setProcessState( (byte) 1 );
			campaigns = MSGTransportFactoryHome.getFactory().getCampaigns();
			List<QueryMessage> messages = retreaveMessages();
			registerMessage( messages );
		}catch( Exception e ){
			e.printStackTrace();
			super.getDifProcessListener().logProcessError( new DIFJobErrorMessage( "Excep\u00e7\u00e3o fatal que impossibilita a continua\u00e7\u00e3o do processamento dos itens." , e.toString() ) );
		}finally{
			super.setProcessState( (byte) 4 );
			super.getDifProcessListener().processFinished();
		}
	}

}
