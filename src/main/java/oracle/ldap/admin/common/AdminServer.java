/*
 * Runs an admin server object on a CORBA broker and hands each caller a fresh admin root behind a
 * proxy. getAdminRoot builds a new AdminRoot per call, links it to a Proxy through a shared
 * hashtable, and can preload the proxy's cache with the root's properties. main picks the server
 * name, starts the ORB and BOA, optionally registers connect-event handlers, then serves requests.
 */
package oracle.ldap.admin.common;

import com.valrovio.vbroker.interceptor.HandlerExists;
import com.valrovio.vbroker.interceptor.HandlerRegistry;
import com.valrovio.vbroker.interceptor.HandlerRegistryHelper;
import com.valrovio.vbroker.interceptor.InvalidObject;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

public class AdminServer extends _IAdminServerImplBase implements IAdminServer {

  /**
   * getWorkload counts each entry here as ten units of load.
   */
  static java.util.Vector clientList = new java.util.Vector();
  static String srvNameArg = "serverName" ;

  public AdminServer(String name) {
    super(name);
  }

  public IProxy
  getAdminRoot()
  {
    try {
      AdminRoot root = new AdminRoot();
      Proxy proxy = new Proxy();
      // bind the two objects together
      proxy.setMapTable(new java.util.Hashtable());
      // Both directions are stored, so either object can be found from the other.
      proxy.getMapTable().put(root,proxy);
      proxy.getMapTable().put(proxy,root);
      // Cache properties available on root, if caching not disabled.
      if(proxy.do_cache) {
        Object [] curval;
        int [] propids;
        // The property ids are fetched first and their values read in the same order, so cache ids
        // and data match index by index.
        propids=(int []) root.getProp(281083944);
        curval=root.getProps(propids);
        proxy.initCachePropIds(propids);
        proxy.initCacheData(curval);
      }
      return (IProxy)proxy;
    } catch (PropertyException e) {
      // On failure the error is printed and null is returned instead of a proxy.
      System.err.println(e);
      return null;
    }
  }


  /**
   * Example: 2 clients and 15 active threads give 2*10+15 = 35.
   */
  public Integer
  getWorkload()
  {
    // # threads plus 10 per client.
    return new Integer(clientList.size() * 10 + Thread.activeCount());
  }


  public static void
  main(String args[]) {

    HandlerRegistry registry = null;
    String serverName = "AdminServer";
    boolean reg_obj_inst= true;

    // Only "false", in any case, turns off the handler registry lookup and registration.
    String tmp = System.getProperty("ConnectInfo");
    if(tmp != null)
      if(tmp.equalsIgnoreCase("false"))
        reg_obj_inst=false;

    try {
	ORB orb = ORB.init();
	BOA boa = ((com.valrovio.vbroker.orb.ORB)orb).BOA_init();
	if(reg_obj_inst) {
	   registry = HandlerRegistryHelper.narrow(orb.resolve_initial_references("HandlerRegistry"));
        }
	// Check System Properties
	String servName = System.getProperty(srvNameArg);
	if(servName != null) serverName = servName;

	// Check server Arg Value - should override Property Value
	if(args != null && args.length > 1) {
	   // A "-serverName" flag takes the next argument, so the last one wins; a flag with nothing
	   // after it is ignored.
	   for(int ii = 0; ii < args.length; ii++) {
	     if(args[ii].equals("-" + srvNameArg)) {
		if(++ii < args.length) {
		   serverName = args[ii];
		}
	     }
	   }
	}

	AdminServer server = new AdminServer(serverName);
	if(reg_obj_inst) {
          // Register your global handler for connect events.  
          try{
            registry.reg_glob_impl_handler(new oracle.ldap.admin.common.ObjectEventHandler(serverName));
            registry.reg_obj_impl_handler(server, new oracle.ldap.admin.common.ServerObjectEventHandler(serverName));
          }catch(HandlerExists he){
            System.err.println(he);
          }catch(InvalidObject io){
            System.err.println(io);
          }
        }
        boa.obj_is_ready(server);
        System.out.println("Server: " + server + " is ready."+ " at "+
	new java.util.GregorianCalendar().getTime().toString());
	// Blocks here serving requests; any setup exception above is printed and main returns.
	boa.impl_is_ready();

    } catch (Exception e) {
      System.err.println(e);
    }
  }

}; // class AdminServer
