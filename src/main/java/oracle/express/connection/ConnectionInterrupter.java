/*
 * Sends an interrupt call to a server connection by pointing its own stub at the connection
 * object's delegate.
 */
package oracle.express.connection;

import oracle.express.idl.ExpressModule._portable_stub_InterruptableInterface;

/**
 * Interrupts the task a server connection is running, through the connection's remote object
 * (for instance resolved from its IOR in another thread or process).
 */
public final class ConnectionInterrupter
{
  private _portable_stub_InterruptableInterface _stub = new _portable_stub_InterruptableInterface();

  public ConnectionInterrupter(org.omg.CORBA.Object remoteConnection)
  {
    // Sharing the delegate reaches the same remote object; an argument that isn't an ObjectImpl
    // throws ClassCastException.
    _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)remoteConnection)._get_delegate());
  }

  public void interrupt()
  {
    _stub.interrupt();
  }
}
