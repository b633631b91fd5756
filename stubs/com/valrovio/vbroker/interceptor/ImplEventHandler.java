// Stand-in for VisiBroker's handler of the events of a server object.
package com.valrovio.vbroker.interceptor;

import org.omg.CORBA.Principal;

public interface ImplEventHandler
{
  void bind(ConnectionInfo info, Principal principal, org.omg.CORBA.Object obj);
  void unbind(ConnectionInfo info, Principal principal, org.omg.CORBA.Object obj);
  void client_aborted(ConnectionInfo info, org.omg.CORBA.Object obj);
  void pre_method(ConnectionInfo info, Principal principal, String operation, org.omg.CORBA.Object obj);
  void post_method(ConnectionInfo info, Principal principal, String operation, org.omg.CORBA.Object obj);
  void post_method_exception(ConnectionInfo info, Principal principal, String operation, String exception,
                             org.omg.CORBA.Object obj);
}
