/*
 * Runs a queue of operations against a query, and can be seeded by copying every operation out of
 * another queue. The constructor that copies appends the operations in the order that queue
 * enumerates them, and update() later executes them in that same order.
 */
package oracle.dss.dataSource;

import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import oracle.dss.dataSource.common.BaseOperationQueue;
import oracle.dss.dataSource.common.QueryManagerCommon;
import oracle.dss.util.Operation;

public class OperationQueue extends BaseOperationQueue
{
  public OperationQueue(boolean supportsUpdate, QueryManagerCommon client, int id)
  {
    super(supportsUpdate, client, id);
  }
  
  public OperationQueue(boolean supportsUpdate, QueryManagerCommon client, int id, BaseOperationQueue inputQueue) throws Throwable
  {
    this(supportsUpdate, client, id);

    Enumeration allOps = inputQueue.getOperations().elements();
    while(allOps.hasMoreElements())
      addOperation((Operation)allOps.nextElement());
  }
  
  public Object update() throws InvocationTargetException
  {
    // update() clears the held-operations flag, then executes each operation against the query
    // looked up by this queue's id; only the last operation's return value is kept, so an empty
    // queue returns null.
    m_heldOps = false;
    Object lastRetval = null;
    Enumeration e = null;
    Operation op = null;
    e = getOperations().elements();
    while(e.hasMoreElements())
    {
      op = (Operation)e.nextElement();
      lastRetval = op.execute(m_client.getQuery(getID()));
    }
  
    return lastRetval;
  }
}
