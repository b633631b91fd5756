/*
 * Connects to a CORBA naming service through an ORB and keeps that ORB and the root publishing
 * context in static fields that every other method reads, so getRootContext must succeed before
 * resolveName or setAttributes can do anything. resolveName turns a path into a stringified
 * reference to the activated object, and setAttributes applies attribute lists to an object given
 * as such a string. Failures are printed and stored in excpt, which getLastException hands back
 * once as a stack trace. main runs the connect, login and logout sequence as a command-line check.
 */
package oracle.olapi.indep;

import com.valrovio.vbroker.orb.ORB;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.AuroraServices.LoginServerHelper;
import oracle.aurora.AuroraServices.LogoutServer;
import oracle.aurora.AuroraServices.LogoutServerHelper;
import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.PublishedObjectHelper;
import oracle.aurora.AuroraServices.PublishingContext;
import oracle.aurora.AuroraServices.PublishingContextHelper;
import oracle.aurora.client.Login;
import oracle.aurora.jndi.orb_dep.Orb;

import org.omg.CORBA.SystemException;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

public class AuroraRootContext
{
  /**
   * Set by getRootContext; orb is assigned as soon as Orb.init succeeds, even if the later lookup
   * fails and rootContext stays null.
   */
  static ORB orb = null;
  static PublishingContext rootContext = null;
  /**
   * Holds only the latest caught exception; each new failure in any method overwrites the one
   * before.
   */
  static Exception excpt = null;
  
  public static String getLastException()
  {
    if (excpt != null)
    {
      Throwable t = excpt;
      // Cleared before formatting, so each exception is reported once and a second call returns
      // null until something else fails.
      excpt = null;
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      try {
        sw.close();
        pw.close();
      } catch (Exception e)
      {
      }
      return sw.toString();
    } else
    {
      return null;
    }
  }

  public static String getRootContext(String herdUrl)
  {
    try
    {
      Properties props = new Properties();
      props.put("ORBDefaultInitRef", herdUrl);
      // Force creation of a new ORB instance
      System.getProperties().put("AuroraCreateNewORBInstance", "true");

      props.put("ORBservices",
      		  "oracle.aurora.client,"+
      		            "oracle.aurora.sess_iiop.orb_dep,"+
      		      "oracle.aurora.jts.client.orb_dep,"+
      		"oracle.aurora.transaction.orb_dep,"+
      		  "oracle.aurora.jndi.orb_dep,");

      // Each call replaces the shared orb and rootContext, so later lookups use the newest
      // connection.
      orb = (ORB) Orb.init(props);
      rootContext = PublishingContextHelper.narrow(orb.resolve_initial_references("NameService"));
      // A null from narrowing, like any caught exception, makes the method return null.
      if (rootContext != null)
        return orb.object_to_string(rootContext);
      else
        return null;
    }
    catch (SystemException ex) {
      System.out.println ("Caught System Exception: " + ex);
      ex.printStackTrace();
      excpt = ex;
    }
    catch (Exception e) {
      System.out.println ("Caught Unknown Exception: " + e);
      e.printStackTrace();
      excpt = e;
    }
    return null;
  }
  
  public static void main(String[] args) 
  {
    if (args.length < 3)
    {
      System.out.println("Usage: AuroraRootContext serviceURL uid pwd");
      return;
    }

    try 
    {
      // Runs the whole connect, login and logout sequence twice, reconnecting each pass.
      for(int i=0; i<2; i++)
      {
        System.out.println("i = " + i);

      getRootContext(args[0]);

      org.omg.CORBA.Object obj2 = null;
      Login login = null;
      LoginServer aurlLoginServer = null;
      LogoutServer aurlLogoutServer = null;
      
      String[] name0 = { "etc", "login" };
      obj2 = orb.string_to_object(AuroraRootContext.resolveName(name0));
      System.out.println("checkpoint 1");
      aurlLoginServer = LoginServerHelper.narrow(obj2);
      System.out.println("checkpoint 2");
      login = new Login(aurlLoginServer);
      login.authenticate(args[1], args[2], null);
      System.out.println("checkpoint 3");
      
      String[] name = { "etc", "logout" };
      obj2 = orb.string_to_object(AuroraRootContext.resolveName(name));
      System.out.println("checkpoint 4");
      aurlLogoutServer = LogoutServerHelper.narrow(obj2);
      System.out.println("checkpoint 5");
      aurlLogoutServer.logout();
      System.out.println("checkpoint 6");
      }
      
    }
    catch (Exception e)
    {
      System.out.println("Caught system exception: " + e);
      e.printStackTrace();
    }
  }

  public static String resolveName( String[] name ) {
    org.omg.CORBA.Object ret = null;
    PublishedObject ref = null;
    // Each path element becomes a component with an empty kind, so { "etc", "login" } resolves
    // etc, then login beneath it.
    NameComponent[] nameComponent = new NameComponent[ name.length ];
    for ( int i = 0; i < name.length; i++ ) {
      nameComponent[i] = new NameComponent(name[i], "");
    }
    try {
      if(rootContext != null) {
        ret = ((NamingContext)rootContext).resolve( nameComponent );
        ref = PublishedObjectHelper.narrow(ret);
        // The published entry is activated, and the activated object, not the entry, is what gets
        // stringified.
        ret = ref.activate_no_helper();
      }
    } catch (Exception ex) {
      System.out.println ("Caught System Exception: " + ex);
      ex.printStackTrace();
      excpt = ex;
    }
    // Returns null when no root context was set, when lookup failed, or when orb is unset.
    if (orb != null && ret != null)
      return orb.object_to_string(ret);
    else
      return null;
  }

  public static void setAttributes(String iorUrl) {
    org.omg.CORBA.Object obj = null;
    try {
      // Without a root context obj stays null and the string is never parsed.
      if (rootContext != null) {
        obj = orb.string_to_object(iorUrl);
      }
    } catch(Exception ex) {
      System.out.println ("Caught System Exception: " + ex);
      ex.printStackTrace();
      excpt = ex;
    }
    
    PublishingContext context = null;
    PublishedObject ref = null;
    try {
      context = PublishingContextHelper.narrow(obj);
      if (context != null) {
        String[] pub = { "PUBLIC" };
        String[] emp = { };
        context.set_attributes(null, pub, emp, pub);
      }
    } catch(Exception ex) {
      System.out.println ("Caught System Exception: " + ex);
      ex.printStackTrace();
      excpt = ex;
    }
    
    // Falls back to treating the object as a published entry only when it could not be narrowed to
    // a context.
    if (context == null) {
      try {
        ref = PublishedObjectHelper.narrow(obj);
        if (ref != null) {
          String[] pub = { "PUBLIC" };
          String[] emp = { };
          ref.set_attributes(null, pub, emp, pub);
        }
      } catch(Exception ex) {
        System.out.println ("Caught System Exception: " + ex);
        ex.printStackTrace();
        excpt = ex;
      }
    }
  }
}
