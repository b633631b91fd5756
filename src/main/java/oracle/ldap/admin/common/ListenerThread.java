package oracle.ldap.admin.common;

import java.util.Vector;

/* This class is a thread that processes incoming property change events
 * The objects to be notified is placed in the targetQueue queue
 * The events that will be used to make the call is placed in the eventQueue queue.
 */
class ListenerThread extends Thread
{
  /**
   * Static, so every ListenerThread shares these queues. The entries at the same index in the two
   * queues form one job.
   */
  static Vector targetQueue = new Vector();
  static Vector eventQueue = new Vector();
  public ListenerThread(String ThreadName)
  {
    super(ThreadName);
  }

  /**
   * Wakes the thread if it is waiting, then queues the listener and its event as one job.
   */
  public synchronized void addJob(WrapperProxy m_listener, AdminPropertyChangeEvent m_event)
  {
    notify();
    targetQueue.addElement(m_listener);
    eventQueue.addElement(m_event);
  }

  public synchronized int queueSize()
  {
    return targetQueue.size();
  }

  public synchronized void removeJob()
  {
    targetQueue.removeElementAt(0);
    eventQueue.removeElementAt(0);
  }

  /**
   * Notifies each listener held by the wrapper in list order. A null list means there is nothing
   * to call. A listener that throws is logged, and the others are still called.
   */
  public void adminPropertyChange(WrapperProxy m_listener, AdminPropertyChangeEvent event)
  {
    if(m_listener.m_adminPropertyChangeListener !=null)
    {
      for(int i=0; i<m_listener.m_adminPropertyChangeListener.size(); i++)
      {
        AdminPropertyChangeListener m_adminListener =
               (AdminPropertyChangeListener)m_listener.m_adminPropertyChangeListener.elementAt(i);
        try
        {
          m_adminListener.adminPropertyChange(event);
        }
        catch (RuntimeException ex)
        {
          System.err.println(ex);
        }
      }
    }
  }

  public void run()
  {
    for(;;)
    {
      try
      {
        // Handles only the jobs present at this point. Jobs added meanwhile wait for the next
        // pass, after a one-second sleep.
        int size = queueSize();
        if(size != 0)
        {
          for(int i = 0; i < size; i++)
          {
            adminPropertyChange( (WrapperProxy) targetQueue.firstElement(),
                             (AdminPropertyChangeEvent) eventQueue.firstElement());

            removeJob();
          }
        }
        if(queueSize() != 0)
        {
          sleep(1000);
        }
        else
        {
          // With the queue still empty, the thread waits until addJob notifies it.
          synchronized(this)
          {
            if(queueSize() == 0)
              wait();
          }
        }
      }
      catch (InterruptedException ex)
      {
        // An interrupted sleep or wait is logged, and the loop carries on.
        System.err.println(ex);
      }
    }
  }
}
