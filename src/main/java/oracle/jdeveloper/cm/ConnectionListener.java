/*
 * Each kind of connection change has its own callback, all taking the same ConnectionEvent type;
 * an implementer must define all five methods, even ones it ignores.
 */
package oracle.jdeveloper.cm;

import java.util.EventListener;

/**
 * Notified by the <code>ConnectionManager</code> when a connection is
 * added, modified, opened, closed or removed.
 */
public interface ConnectionListener extends EventListener
{
  public void connectionAdded(ConnectionEvent evt);
  public void connectionModified(ConnectionEvent evt);
  public void connectionOpened(ConnectionEvent evt);
  public void connectionClosed(ConnectionEvent evt);
  public void connectionRemoved(ConnectionEvent evt);
}
