// Stand-in for VisiBroker's handler of the connection events of a client's object reference.
package com.valrovio.vbroker.interceptor;

public interface ClientEventHandler
{
  void bind_succeeded(org.omg.CORBA.Object obj, ConnectionInfo info);
  void bind_failed(org.omg.CORBA.Object obj);
  void server_aborted(org.omg.CORBA.Object obj);
  void rebind_succeeded(org.omg.CORBA.Object obj, ConnectionInfo info);
  void rebind_failed(org.omg.CORBA.Object obj);
}
