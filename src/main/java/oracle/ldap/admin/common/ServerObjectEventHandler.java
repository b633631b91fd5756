/*
 * Logs each client connection once: on bind, the client's string form from toString(ci) is added
 * to the shared AdminServer.clientList and printed with the current time, but only when it is not
 * already listed.
 */
package oracle.ldap.admin.common;

import com.valrovio.vbroker.interceptor.ConnectionInfo;

import java.util.GregorianCalendar;

import org.omg.CORBA.Principal;

class ServerObjectEventHandler extends ObjectEventHandler
{
  ServerObjectEventHandler(String serverName)
  {
    super(serverName);
  }

  public void bind(ConnectionInfo ci, Principal owner, org.omg.CORBA.Object obj)
  {
    if(!(AdminServer.clientList.contains(toString(ci))))
    {
      AdminServer.clientList.addElement(toString(ci));
      System.out.println(super._name + ": Client Connected from " + toString(ci) + " at " + (new GregorianCalendar()).getTime().toString());
    }
  }
}
