package oracle.ds.comm.event;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ds.comm.DSInitFailedException;
import oracle.ds.context.ConnectionContext;

/**
 *	Implementation of the ProfileEventPublisher interface. This class provides
 *	mechanisms to publish the profile events of a DS transaction
 */
public class DSProfileEventPublisher extends DSEventPublisher implements ProfileEventPublisher, EventConstants, EventPublisherConstants
{
    private Vector		m_vctProfileEvents	= new Vector();
    private Stack		m_stStartEvents		= new Stack();
    private Hashtable	m_htStacks			= new Hashtable();
    private boolean 	m_bStarted			= false;
    
    private String		m_szConnectionID	= null;
    private String		m_szRequestID		= null;
    
	/**
	 *	Creates a new DSProfileEventPublisher instance.
	 *	@param cc The connectionContext
	 *  @exception DSInitFailedException Failed to initialize
	 *		DSProfileEventPublisher
	 */	
	public DSProfileEventPublisher(ConnectionContext cc) throws DSInitFailedException {
		super(cc);
	}
	
	public String getPublisherName() {
		return EV_PROFILE;
	}	
	
    /**
     *  Profiles the start or end of a specified task.  Profile events are cached
     *  until stopProfile() is called. This will call profile(t, start, taskname, rid, 0).
     *  @param t object being profiled. ex: request or response
	 *	@param start <b>true</b> for start of event, <b>false</b> for end of event
     *	@param taskname task being performed
	 *	@param rid ID of thread being executed
     */
    public void profile(Object t, boolean start, String taskname, String rid) {
    	// Uses m_stStartEvents, a stack kept apart from the per-resource stacks in m_htStacks, so
    	// these calls never nest with profile(..., 0). startProfile does not clear this stack.
    	profile(t, start, taskname, rid, m_stStartEvents, 0);
    }
	
    /**
     *  Profiles the start or end of a specified task using the specified resource ID.
     *  Profile events are cached until stopProfile() is called.
     *  @param t object being profiled. ex: request or response
	 *	@param start <b>true</b> for start of event, <b>false</b> for end of event
     *	@param taskname task being performed
	 *	@param rid ID of thread being executed
     *	@param rscid ID of connection or environment being used
     */
    public void profile(Object t, boolean start, String taskname, String rid, int rscid) {
    	if (!m_bIsEnabled) return;
    	// Each resource ID gets its own stack, so start/stop nesting is tracked per connection or
    	// environment. Integer keys compare by value, so a fresh Integer finds the existing stack.
    	Stack  stack = (Stack)m_htStacks.get(new Integer(rscid));
    	if (stack == null) {
    		stack = new Stack();
    		m_htStacks.put(new Integer(rscid), stack);
    	}
    	profile(t, start, taskname, rid, stack, rscid);
    }

    /**
     *  Profiles the start or end of a specified task using the specified resource ID.  Profile
     *  events are cached until stopProfile() is called.
     *  @param t object being profiled. ex: request or response
	 *	@param start <b>true</b> for start of event, <b>false</b> for end of event
     *	@param taskname task being performed
	 *	@param rid ID of thread being executed
     *	@param rscid ID of connection or environment being used
     */
    private void profile(Object t, boolean start, String taskname, String rid, Stack stack, int rscid) {
    	if (!m_bIsEnabled) return;
        // An event is built for both start and stop. For a stop only its timestamp is used, as the
        // stop time of the popped start event.
        DSProfileEvent pe = new DSProfileEvent(m_cc.getConsumer(), taskname, m_szConnectionID, m_szRequestID, t, rid, rscid, EV_PROFILE);
        if (start) {
        	if (!stack.empty()) {
                DSProfileEvent pe0 = (DSProfileEvent)stack.peek();
        		// The task on top of the stack is still open, so it becomes the parent of this
        		// nested task.
        		pe.setParentTaskID(pe0.getTaskID());
            }
            stack.push(pe);
        }
        else {
        	// A stop with no open start is logged and dropped, and nothing is recorded.
        	if (stack.empty()) {
                String sMsg = "Warning: DSProfileEvent. Stop profile for task: " + rid + " encountered before start";
		        m_dbg.terse(sMsg);
		        // nothing was started, so there is nothing to stop
		        return;
            }
            DSProfileEvent pe0 = (DSProfileEvent)stack.pop();
            // A stop whose rid differs from the popped task's ID is only warned about. The popped
            // event is still closed and recorded, so mismatched pairs pair up by stack order, not
            // by ID.
            if (!pe0.getTaskID().equals(rid)) {
                String sMsg = "Warning: DSProfileEvent. Stop profile for task: " + rid + " encountered before start";
		        m_dbg.terse(sMsg);
            }
        	pe0.setStopTime(pe.getTime());
            // Events are recorded in the order they stop, so inner tasks come before the tasks
            // that enclose them.
            m_vctProfileEvents.addElement(pe0);            
        }
    }

    /**
     *  Starts the caching of profile events for a session.
     *  @param cid ID of connection or environment being used
     *  @param rid ID of thread being executed
     */
    public void startProfile(String cid, String rid) {
    	if (!m_bIsEnabled) return;
    	
    	m_szConnectionID	= cid;
		m_szRequestID		= rid;
    	
		// A new session discards events and open starts left over from the previous one.
		m_vctProfileEvents.clear();
    	m_htStacks.clear();
		m_bStarted = true;
    }
    
	/**
	 *  Stops the caching of events and published them to the queue.
	 */
    public void stopProfile() {
    	if (!m_bIsEnabled) return;
    	try {
    		// Events are published in stop order. If a publish throws, the rest are skipped and
    		// m_bStarted stays true. The vector is not cleared here, only by the next
    		// startProfile.
    		Enumeration enm = m_vctProfileEvents.elements();
	    	while (enm.hasMoreElements()) {
    	    	DSProfileEvent pe = (DSProfileEvent) enm.nextElement();
        		publish(pe);
    	    }
        	m_bStarted = false;
		}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    }
}
