/*
 * Collects Operation objects for a QueryManagerCommon client and decides when the subclass's
 * update runs them. They run at once when auto-update is on and a client is set; otherwise they
 * are held. A null client sets the hold-for-proxy flag, and m_heldOps then records that operations
 * are waiting. After an immediate update the queue is flushed, including when update throws
 * InvocationTargetException, whose wrapped cause is rethrown. The client field is transient, so
 * after deserialization it is null until setQueryManager is called again.
 */
package oracle.dss.dataSource.common;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import oracle.dss.util.Operation;

public abstract class BaseOperationQueue implements Serializable
{
  protected int m_id;
  private boolean m_autoUpdate = true;
  private boolean m_holdForProxy = false;
  protected boolean m_heldOps = false;
  protected Vector m_operations = new Vector();

  protected transient QueryManagerCommon m_client;

  //---------------------------------------------------------------------------
  // METHODS
  //---------------------------------------------------------------------------

  public BaseOperationQueue(boolean autoUpdate, QueryManagerCommon client, int id)
  {
    // The client is set before auto-update so that setAutoUpdate sees the right hold flag. Any
    // throwable, including one from an initial update, is caught here.
    setID(id);
    
    try
    {
      setQueryManager(client);
      
      setAutoUpdate(autoUpdate);
    }
    catch (Throwable t)
    {
    }
  }
  
  public void setQueryManager(QueryManagerCommon client) throws Throwable
  {
    m_client = client;
    // Having no client is what puts the queue on hold.
    setHoldForProxy((client == null));
  }

  public void setAutoUpdate(boolean b) throws Throwable
  {
    m_autoUpdate = b;

    // Switching auto-update on while a client is set runs update at once over the operations
    // already queued; this method does not flush them.
    if (isAutoUpdate() && !isHoldForProxy())
    {
      update();
    }
  }

  public boolean isAutoUpdate()
  {
    return m_autoUpdate;
  }

  public void setHoldForProxy(boolean b) throws Throwable
  {
    m_holdForProxy = b;
  }
  
  public boolean isHoldForProxy()
  {
    return m_holdForProxy;
  }
  
  public boolean areOpsHeldForProxy()
  {
    return m_heldOps;
  }

  public boolean isUpdatePending()
  {
    if (m_operations.size() <= 0)
      return false;
    return true;
  }

  public int getID()
  {
    return m_id;
  }

  public void setID(int id)
  {
    m_id = id;
  }

  public void flush()
  {
    m_heldOps = false;
    m_operations.removeAllElements();
  }

  public Object addOperation(Operation op) throws Throwable
  {
    return addOperation(op,  -1);
  }

  /**
   * Any index other than -1 inserts at that position and shifts later operations back. An index
   * beyond the current size makes Vector throw ArrayIndexOutOfBoundsException.
   */
  public Object addOperation(Operation op, int index) throws Throwable
  {
    // if index is -1, append it to the end.

    if (index == -1)
    {
      m_operations.addElement(op);
    }
    else
    {
      m_operations.insertElementAt(op, index);
    }

    Object retVal = null;

    // if held for proxy, mark it and return.

    if (isHoldForProxy())
    {
      m_heldOps = true;
    }

    // else if this queue is autoUpdate perform an immediate update,
    // returning the result of the update.

    else if (isAutoUpdate()) 
    {
      try
      {
        retVal = update();
      }
      catch (InvocationTargetException t)
      {
        // Flushing before rethrowing keeps the failed operations from staying queued.
        flush();
        throw t.getTargetException();
      }

      flush();
    }

    return retVal;
  }

  /** Events are only kept by queues that broadcast them. */
  public Object addOperation(Operation op, EventList events) throws Throwable
  {
    return addOperation(op);
  }

  public void removeOperation(Operation delOp)
  {
    // remove the given operation from the queue.

    m_operations.removeElement(delOp);

    // Once the queue is empty, nothing is held for the proxy any more.
    if (m_operations.size() == 0)
    {
      m_heldOps = false;
    }
  }

  public abstract Object update() throws Throwable;

  public Vector getOperations()
  {
    return m_operations;
  }

  /**
   * Searches from the end for the most recent non-null operation that generates a cursor, falling
   * back to the last element. For example, [A(cursor), B, C] yields A, while [B, C] with neither
   * generating a cursor yields C.
   */
  public Operation getLastCursorGeneratingOperation()
  {
    if (getOperations() == null ||
      getOperations().size() == 0)
    {
      return null;
    }

    Operation cursorOp = null;

    int size = getOperations().size();

    while (--size >= 0)
    {
      Operation op = (Operation)getOperations().elementAt(size);

      if (op != null &&
        op.generatesCursor())
      {
        cursorOp = op;
        break;
      }
    }

    // if no ops found, return the last one

    if (cursorOp == null)
    {
      cursorOp = (Operation)getOperations().lastElement();
    }

    return cursorOp;
  }
}
