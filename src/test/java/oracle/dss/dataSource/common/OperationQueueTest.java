package oracle.dss.dataSource.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import oracle.dss.util.Operation;

import org.junit.Test;

/** A queue held until its query manager is set keeps each operation's events at its index. */
public class OperationQueueTest
{
  /** An operation put in front of a queued one leaves the queued one's event on it. */
  @Test
  public void insertedOperationKeepsEventsInLine() throws Throwable
  {
    OperationQueue queue = new OperationQueue(true, null, 0);
    Operation pivot = new Operation("pivot", null, true);
    QueryEvent pivoting = new QueryEvent(this) {};
    queue.addOperation(pivot, pivoting);
    queue.insertOperation(new Operation("_restartFromPersistence", null, true), 0);
    queue.removeOperation(pivot);
    assertFalse(queue.eventList.contains(pivoting));
    assertEquals(1, queue.eventList.size());
  }

  /** An operation queued without events, as initCubeQuery is, leaves the next one's event on it. */
  @Test
  public void operationWithoutEventsKeepsEventsInLine() throws Throwable
  {
    OperationQueue queue = new OperationQueue(true, null, 0);
    queue.addOperation(new Operation("initCubeQuery", null, true));
    Operation pivot = new Operation("pivot", null, true);
    QueryEvent pivoting = new QueryEvent(this) {};
    queue.addOperation(pivot, pivoting);
    queue.removeOperation(pivot);
    assertFalse(queue.eventList.contains(pivoting));
    assertEquals(1, queue.eventList.size());
  }
}
