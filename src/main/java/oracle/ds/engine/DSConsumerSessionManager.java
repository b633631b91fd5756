package oracle.ds.engine;

import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;

import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.AdaptorContext;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.cache.CacheManager;

/**
 * Driver session manager. Keeps track of opened sessions and validates
 * them
 */
public class DSConsumerSessionManager implements CommunicationMessageConstants
{
    /**
     * Three levels of map: consumer name, then session ID, then adaptor class name, then that
     * adaptor's own session map. All access goes through synchronized methods of the single
     * instance.
     */
    private Hashtable m_htConsumerSessionContexts = new Hashtable();
    /**
     * One shared instance, created when the class loads. The constructor is protected, so
     * getInstance is the normal way in.
     */
    private static DSConsumerSessionManager ms_csm = new DSConsumerSessionManager();
    
    protected DSConsumerSessionManager()
    {
    }

    /** Remove a session from the list of active sessions
     * known to this driver instance
     * @throws InvalidSessionException*/
    public synchronized void closeConsumerSession(String sSessionID, ConnectionContext ctx) throws InvalidSessionException, ProtocolException
    {
        // A null or blank ID is rejected before any lookup or cache flush.
        if (sSessionID == null || sSessionID.trim().length() == 0)
        {
            throw new InvalidSessionException(sSessionID);
        }

        String consumerName = ctx.getConsumer();
        
        Hashtable consumerContext = (Hashtable)m_htConsumerSessionContexts.get(consumerName);
        // An unknown consumer returns quietly. A known consumer with an unknown session throws
        // below.
        if (consumerContext == null)
            return;

        // flush the resources cached for this session
        new CacheManager(ctx).closeSession(sSessionID);


        Hashtable htAdaptorContext = (Hashtable)consumerContext.get(sSessionID);
       
        if (htAdaptorContext == null)        
        {
            throw new InvalidSessionException(sSessionID);
        }

        
        // call close session for each adaptor
        String sAdaptorClassName = null;
        ProtocolAdaptor adaptor = null;
        for (Enumeration eAdaptorContexts = htAdaptorContext.keys(); eAdaptorContexts.hasMoreElements(); )
        {
            // load the module to be executed
            sAdaptorClassName = (String)eAdaptorContexts.nextElement();
            
            try
            {
                // Adaptors are re-created from their class-name keys, so each needs a public
                // no-arg constructor reachable from this class's loader.
                Class clsProtocolAdaptor = Class.forName(sAdaptorClassName);
                adaptor  = (ProtocolAdaptor) clsProtocolAdaptor.newInstance();
                ClassLoader mainloader = adaptor.getClass().getClassLoader();
                // this context will have an emply data service context but this is ok
                AdaptorContext mtx = new DefaultAdaptorContext(adaptor, ctx, mainloader);
                adaptor.setAdaptorContext(mtx);
            }
            catch (Exception e)
            {
                ctx.getDebugger().terse("Warning: DSConsumerSessionManager.closeConsumerSession. " + 
                    "Could not load adaptor:" + sAdaptorClassName + ": " + e);
                // An adaptor that cannot be loaded is logged and skipped. The rest are still
                // closed and the session is still removed.
                continue;
            }
            // Each adaptor gets back the same map it received from getConsumerSessionContext.
            adaptor.closeConsumerSession((Hashtable)htAdaptorContext.get(sAdaptorClassName));
        }            
        
        // clear session
        consumerContext.remove(sSessionID);
    }
    
    
    /* 
     * Return a map for storing session information for a given adaptor.
     */
    public synchronized Hashtable getConsumerSessionContext(DSRequestMessage message, 
                                            ProtocolAdaptor adaptor, 
                                            String consumerName)
        throws InvalidSessionException
    {
        // This registers the consumer even when the request carries no session.
        Hashtable consumerContext = getConsumerSessionIDs(consumerName);
        
        // find the session to associated context from
        String sessionID = (String)message.getHeaderValue("MSG_SESS_ID");
        
        // no session, no context
        if (sessionID == null || sessionID.trim().length() == 0) {
            return null;
        }
        
        Hashtable sessionContext = (Hashtable) consumerContext.get(sessionID);
        if (sessionContext == null)
        {
            throw new InvalidSessionException(sessionID);
        }
        
        // The key is the runtime class name, which closeConsumerSession later loads again with
        // Class.forName.
        String adaptorClassName = adaptor.getClass().getName();        
        Hashtable adaptorSessionContext = (Hashtable)sessionContext.get(adaptorClassName);
        
        // context for this adaptor not present, create it        
        if (adaptorSessionContext == null)
        {
            adaptorSessionContext = new Hashtable();
            sessionContext.put(adaptorClassName, adaptorSessionContext);
        }
        
        return adaptorSessionContext;
    }
    
    
    private Hashtable getConsumerSessionIDs(String userName)
    {
        Hashtable ssnidHT = (Hashtable)m_htConsumerSessionContexts.get(userName);
        if (ssnidHT == null)
        {
            ssnidHT = new Hashtable();
            m_htConsumerSessionContexts.put(userName, ssnidHT);
        }
        
        return ssnidHT;
    }
    
    /** 
     * Return a handle to the session repository. There is only
     * one instance of this object for each JVM 
     */
    public static DSConsumerSessionManager getInstance()
    {
        return ms_csm;
    }
    
    /** 
     * Open a new session. The session ID is returned to the caller,
     * and it is added to the list of valid session known to 
     * this driver
     */     
    public synchronized String openConsumerSession(String userName)
    {
        String sNewSSNID = null;
        // IDs are unique only within one consumer's sessions. The same ID could exist under
        // another consumer.
        Hashtable csids =getConsumerSessionIDs(userName); 

        Random r = new SecureRandom();
        long lNewSSNID = 0;
        do
        {
            // The ID is the decimal random long, which may be negative, followed by the current
            // millis. For example, -42 and 1000 give "-421000".
            lNewSSNID = r.nextLong();
            // add current time
            sNewSSNID = new String(String.valueOf(lNewSSNID)+String.valueOf(System.currentTimeMillis()));
        }
        while (csids.get(sNewSSNID) != null);
        
        // add sesson to repository
        csids.put(sNewSSNID, new Hashtable());
        return sNewSSNID;    
    }
}
