package oracle.ldap.admin.common;

import com.valrovio.vbroker.interceptor.ConnectionInfo;
import com.valrovio.vbroker.interceptor.ImplEventHandler;

import java.util.GregorianCalendar;

import org.omg.CORBA.Principal;

/**
 *
 * Handles server-side connection events and logs when a client <BR>
 *	disconnects.
 *
 */
class ObjectEventHandler implements ImplEventHandler
{
  /**
   *Name used as the prefix of log messages.
   */
  protected String _name;

	/**
	 * initializes the ObjectEventHandler. 
	 * @param name a String variable that contains the name.
	 */

  ObjectEventHandler(String name)
  {
    // The name is used as the prefix of each disconnect message.
    _name = name;
  }

	/**
	 * This method is used to remove the hostname and port number from the client list.
   * @param cis ConnectionInfo to access the hostname and port number.
	 * @param obj a CORBA object.
   */

  public void client_aborted(  ConnectionInfo cis, org.omg.CORBA.Object obj)
  {
    // Clients are matched by the exact string from toString(cis). An address not in the list is
    // ignored and nothing is logged.
    if (AdminServer.clientList.contains(toString(cis)))
    {
      // Removed before logging, so a repeated abort for the same address logs nothing unless it is
      // added again.
      AdminServer.clientList.removeElement(toString(cis));

       // The timestamp is the local time at which the abort is handled, not the time the
       // connection was lost.
       GregorianCalendar cal = new GregorianCalendar();
       // Written to standard output rather than standard error.
       System.out.println(_name +": Client Disconnected from " + toString(cis)
                           + " at " + cal.getTime().toString());
     }
  }

	/**
	 *A CORBA bind event has occured. 
	 * @param cis ConnectionInfo to access the hostname and port number.
	 * @param obj a CORBA object.
	 *
   */
  public void bind(  ConnectionInfo cis, Principal principal, org.omg.CORBA.Object obj) {}

	/**
	 * A CORBA unbind event has occured. 
	 * @param cis ConnectionInfo to access the hostname and port number.
	 * @param obj a CORBA object.
	 *
   */

  public void unbind(ConnectionInfo cis, Principal principal, org.omg.CORBA.Object obj) {}

	/**
	 * A CORBA pre_method event has occured. 
	 * @param cis ConnectionInfo to access the hostname and port number.
	 * @param obj a CORBA object.
	 * @param operation operation to be performed
	 *
   */

  public void pre_method( ConnectionInfo cis, Principal principal, String operation, org.omg.CORBA.Object obj) {}

	/**
	 * A CORBA post_method event has occured. 
	 * @param cis ConnectionInfo to access the hostname and port number.
	 * @param obj a CORBA object.
	 * @param operation operation to be performed
	 *
   */

  public void post_method(ConnectionInfo cis, Principal principal, String operation, org.omg.CORBA.Object obj) {}

	/**
	 * A CORBA post_method_exception event has occured. 
	 * @param cis ConnectionInfo to access the hostname and port number.
	 * @param obj a CORBA object.
	 * @param operation operation to be performed
	 * @param exception a String that contains the name of the exception
	 * to be shown when a post_method exception occurs.
	 *
   */

  public void post_method_exception(ConnectionInfo cis, Principal principal, String operation,
		                                                                      String exception, org.omg.CORBA.Object obj) {}
	
	/**
	 *This method returns the hostname and port numbers of the client.
	 * @param cis ConnectionInfo to access the hostname and port number.
	 *
   */

  public String toString(ConnectionInfo cis)
  {
    // For example, host h on port 389 gives [hostname=h,port=389]. Both the client list and the
    // log rely on this exact format.
    return("[hostname=" + cis.hostname + ",port=" + cis.port + "]");
  }
}
