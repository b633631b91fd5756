package oracle.dss.dataSource.common;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.util.Operation;

/**
 * The OperationQueue class maintains the lists of operations that form a 
 * queue sent to the QueryManager.
 */

public class OperationQueue extends BaseOperationQueue
{
  protected transient EventList eventList = new EventList();
  private transient ListenerLists m_listeners = new ListenerLists();
  private transient QueryManagerObject m_dsProxy;

  public OperationQueue(boolean bUpdateAuto, QueryManagerCommon parent, QueryManagerObject DSP, int id, ListenerLists listeners)
  {
    super(bUpdateAuto, parent, id);
    try
    {
      // A null proxy puts the queue on hold, and any Throwable from setProxy is ignored, so
      // construction always completes.
      setProxy(DSP); // set up hold pattern
    }
    catch(Throwable t)
    {
    }  
    m_listeners = listeners;
  }

  public OperationQueue(boolean bUpdateAuto, QueryManagerCommon parent, int id, ListenerLists listeners)
  {
    this(bUpdateAuto, parent, null, id, listeners); // local queue only
  }

  public OperationQueue(boolean bUpdateAuto, QueryManagerCommon parent, int id)
  {
    this(bUpdateAuto, parent, null, id, new ListenerLists()); // local queue, own listeners
  }

  /** Assign this component an ID.
   */
  public void setID(int id)
  {
    super.setID(id);
    if(eventList != null)
    {
      eventList.setIDs(id);
    }
  }  

  public void setProxy(QueryManagerObject newProxy) throws Throwable
  {
    m_dsProxy = newProxy;
    // While no proxy is set, update returns null and operations stay queued.
    setHoldForProxy(m_dsProxy == null);
  }

  public Object addOperation(Operation op, QueryEvent qe) throws Throwable
  {
    // Events are kept at the same index as their operation, so removeOperation can drop both by
    // one position.
    eventList.addElement(qe);
    return super.addOperation(op);
  }

  public Object insertOperation(Operation op, int atIndex) throws Throwable
  {
    // An operation without events holds an empty event list at its index, so the events of the
    // others stay at their operations' positions. An index of -1 appends, as in addOperation.
    eventList.insertElementAt(new EventList(), (atIndex == -1) ? eventList.size() : atIndex);
    return super.addOperation(op, atIndex);
  }

  /** Add an operation that has no events.
   */
  public Object addOperation(Operation op) throws Throwable
  {
    return insertOperation(op, -1);
  }

  /** Add an operation with broadcast events.
   */
  public Object addOperation(Operation op, EventList events) throws Throwable
  {
    // The broadcast list is linked to this queue's list and added as a single entry.
    events.setParentList(eventList);
    eventList.addElement(events);
    return super.addOperation(op);
  }  

  public void flush()
  {
    m_heldOps = false;
    super.flush();
    eventList.removeAllElements();
  }

  public void removeOperation(Operation op)
  {
    int loc = m_operations.indexOf(op);
    if(loc > -1)
    {
      super.removeOperation(op);
      // The index was read before the operation was removed, so it matches the event's position.
      eventList.removeElementAt(loc);
    }
    if(m_operations.size() == 0)
    {
      m_heldOps = false;
    }  
  }

  /** Merge any pending operations and broadcast their events.
   *  Returns the result of calling the Data Source Proxy with the merged queue.
   */  
  public Object update() throws Throwable
  {
    if(isHoldForProxy())
    {
      return null; // hold queue until a Data Source Proxy pointer is set.
    }  
    m_heldOps = false;
    
    Vector cancelFlags = new Vector();
    // Each entry in cancelFlags is read as a Boolean for the operation at the same index.
    eventList.fire(m_client, cancelFlags, false);
    int cancels = cancelFlags.size();

    for(int j = cancels - 1; j >= 0; j--)
    {
      Boolean flag = (Boolean) cancelFlags.elementAt(j);
      if(flag.booleanValue() == true)
      {
        super.removeOperation((Operation)m_operations.elementAt(j));
      }
    }
    // clone the portion we want to send to the Data Source Proxy
    BaseOperationQueue tempQueue = new OperationQueue(isAutoUpdate(), m_client, m_dsProxy, getID(), m_listeners);
    Vector v = this.getOperations();
    Enumeration e = v.elements();
    while(e.hasMoreElements())
    {
      tempQueue.m_operations.addElement(e.nextElement()); // add each op to the temporary queue
    }

    // Flush runs only after the operations are copied into tempQueue, which is what gets sent.
    flush();
    Object ret = null;
    try
    {  
      ret = m_dsProxy.sendQueue(tempQueue);
    }
    catch(InvocationTargetException ite)
    {
      // The proxy's underlying exception is rethrown; other exceptions go to the error handler and
      // null is returned.
      throw ite.getTargetException();
    }
    catch(Exception ex)
    {
      m_client.getErrorHandler().error(ex,getClass().getName(),"update");
    }
    return ret;
  }
}
