/*
 * Runs one thread that polls every consumer registered per session through the session's
 * pollMessage, and sleeps when a full pass finds nothing. The registration methods and the loop
 * share the sessions table under the object's lock. startAQjmsEventListener creates the thread,
 * while stopAQjmsEventListener only clears the flag the loop checks. The server socket opens on
 * construction so its port can be handed out.
 */
package oracle.jms;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * AQjmsEventListener delivers messages to the MessageListeners of the
 * sessions of a connection. It owns the local port the consumers register
 * for notifications and, while started, polls each registered session's
 * consumers for messages.
 */
class AQjmsEventListener implements Runnable
{
  private String       name;
  private ServerSocket socket;
  private Hashtable    sessions = new Hashtable();   // session -> consumers
  private boolean      started;
  private Thread       thread;
  static long          poll_interval = 500;

  AQjmsEventListener(String name, int backlog) throws AQjmsException
  {
    this.name = name;
    try
    {
      // Port 0 lets the system pick a free port, which getPort reads back.
      socket = new ServerSocket(0, backlog);
    }
    catch (IOException e)
    {
      throw new AQjmsException(e);
    }
  }

  int getPort() { return socket.getLocalPort(); }

  synchronized void addSession(AQjmsSession sess, Hashtable consumers) { sessions.put(sess, consumers); }
  synchronized void removeSession(AQjmsSession sess) { sessions.remove(sess); }

  synchronized void addConsumer(AQjmsSession sess, AQjmsConsumer cons)
  {
    Hashtable c = (Hashtable) sessions.get(sess);
    if (c == null)
      sessions.put(sess, c = new Hashtable());
    c.put(cons, cons);
  }

  synchronized void removeConsumer(AQjmsConsumer cons)
  {
    for (Enumeration e = sessions.elements(); e.hasMoreElements(); )
      ((Hashtable) e.nextElement()).remove(cons);
  }

  synchronized void startAQjmsEventListener()
  {
    started = true;
    // A stop followed by a start before the loop sees the flag keeps the same thread running, so
    // no second thread appears.
    if (thread == null)
    {
      // not a daemon: a started connection's listeners keep the program running until stopped
      thread = new Thread(this, name);
      thread.start();
    }
  }

  synchronized void stopAQjmsEventListener()
  {
    started = false;
  }

  public void run()
  {
    while (true)
    {
      Hashtable work = new Hashtable();
      synchronized (this)
      {
        if (!started)
        {
          // Cleared under the lock so that a later start creates a fresh thread.
          thread = null;
          return;
        }
        for (Enumeration e = sessions.keys(); e.hasMoreElements(); )
        {
          Object s = e.nextElement();
          // The tables are copied under the lock and polled outside it, so sessions and consumers
          // can change while a pass runs.
          work.put(s, ((Hashtable) sessions.get(s)).clone());
        }
      }
      boolean found = false;
      for (Enumeration e = work.keys(); e.hasMoreElements(); )
      {
        AQjmsSession sess = (AQjmsSession) e.nextElement();
        for (Enumeration c = ((Hashtable) work.get(sess)).elements(); c.hasMoreElements(); )
        {
          try
          {
            found |= sess.pollMessage((AQjmsConsumer) c.nextElement());
          }
          catch (Exception ex)
          {
            // One consumer's failure is traced, and the pass goes on to the rest.
            AQjmsOracleDebug.traceEx(3, "AQjmsEventListener.run", ex);
          }
        }
      }
      // Any delivery in a pass loops again at once; only an empty pass waits poll_interval
      // milliseconds, 500 by default.
      if (!found)
        try
        {
          Thread.sleep(poll_interval);
        }
        catch (InterruptedException ie)
        {
          return;
        }
    }
  }
}
