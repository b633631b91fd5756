package oracle.ds.comm.event;

import java.sql.Connection;
import java.util.Vector;

import oracle.AQ.AQDriverManager;
import oracle.AQ.AQException;
import oracle.AQ.AQOracleDriver;
import oracle.AQ.AQQueue;
import oracle.AQ.AQSession;
import oracle.ds.comm.CommConstants;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSCommunicationManagerConstants;
import oracle.ds.comm.DSInitFailedException;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.Debugger;
import oracle.ds.utils.DSProperties;

/**
 *	DSTopicOwner is the base implementation of the notification mechanism
 *	used by the DS components for publishing event data.
 *	
 */
public abstract class DSTopicOwner implements EventPublisherConstants, EventConstants, CommExceptionConstants, CommConstants, DSCommunicationManagerConstants
{
	protected Connection	m_c					= null;
 	protected Debugger 		m_dbg 				= null;
	protected AQSession		m_aqSession			= null;
	protected AQQueue		m_aqQueue			= null;
    protected DSProperties	m_dsp				= null;
    
    protected Vector		m_vctSubscribers	= new Vector();

	/**
	 * init runs during construction and calls the overridable initTopic, so an override sees
	 * subclass fields before their initializers have run.
	 */
	protected DSTopicOwner(ConnectionContext cc) throws DSInitFailedException
	{
		// init
		init(cc.getDebugger(), cc.getDBConnection());
    }

	public Connection getDBConnection() {
		return m_c;
	}
	
	/**
	 *	Gets the name of this topic owner's event publisher
	 *	@return The name of this topic owner's event publisher
	 */
	public abstract String getPublisherName();

	public AQQueue getQueue() {
		return m_aqQueue;
	}
	
	public AQSession getSession() {
		return m_aqSession;
	}
	
	protected void init(Debugger dbg, Connection c) throws DSInitFailedException {
		m_dbg = dbg;
		m_c   = c;	

		m_dbg.trace("DSTO.init: Topic Initializing...");
		initTopic();
		m_dbg.trace("DSTO.init: Topic Initialized");
	}

  	/**
	 *	Initializes the topic supplier for this component
	 */
	protected void initTopic() throws DSInitFailedException
	{
		// create & register the oracle AQOracle driver
		try {
			// A new driver instance is registered every time a topic owner is initialized.
			AQDriverManager.registerDriver(new AQOracleDriver());
			m_dbg.trace("DSTO.initTopic: Driver Registered");

			// create the session
			m_aqSession = AQDriverManager.createAQSession(m_c);
			m_dbg.trace("DSTO.initTopic: AQSession created");

			// grab the appropriate queue from the session
			m_aqQueue = m_aqSession.getQueue(DSE_ENVMG_TOPIC_SCHEMA, DSE_ENVMG_TOPIC_NAME);
			m_dbg.trace("DSTO.initTopic: AQQueue gotten");
		} catch (AQException e) {
			String excepClass = this.getClass().getName();
			// Keeps only the simple class name for the message. lastIndexOf gives -1 when there is
			// no package, so the whole name is kept.
			excepClass = excepClass.substring(excepClass.lastIndexOf(".")+1);
			throw new DSInitFailedException(37, excepClass, "Topic", e);
		}
	}
}
