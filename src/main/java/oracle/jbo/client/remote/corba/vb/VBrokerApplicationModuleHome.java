/*
 * Locates a VisiBroker remote application-module home once, when the object is built, and then
 * uses that home to create remote application modules for the inherited create method.
 * initRemoteHome chooses how to reach the server from the environment's connection mode: 1 calls a
 * colocated server class by reflection, 2 resolves the server name through the CORBA naming
 * service, and 4 binds directly by server name, optionally at a host. Any exception during the
 * lookup surfaces as a NamingException from the constructor. Each createRemoteApplicationModule
 * call packs the environment into a SessionInfo that is passed to the remote home's create.
 */
package oracle.jbo.client.remote.corba.vb;

import java.applet.Applet;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.NamingException;

import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.JboContext;
import oracle.jbo.client.remote.corba.CORBAApplicationModuleHomeImpl;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyManager;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHome;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHomeHelper;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;

// UNLESS NECESSARY FOR IMPLEMENTING THE DEPLOYMENT, DO NOT IMPORT
// ANYTHING FROM oracle.jbo.server.
public class VBrokerApplicationModuleHome extends CORBAApplicationModuleHomeImpl
  {
  private RemoteApplicationModuleHome mRemoteHome  = null;
  private String                      mServerName;

  public VBrokerApplicationModuleHome(JboContext jboContext, String serverName) throws NamingException
  {
    super(jboContext);
    mServerName = serverName;
    // mServerName must be set first, because every connection mode looks the home up by that name.
    initRemoteHome();
  }

  
  protected RemoteApplicationModule createRemoteApplicationModule()
    throws Exception
  {
    SessionInfo sInfo = new SessionInfo();
    // A connection mode other than 1, 2 or 4 leaves mRemoteHome null, so creation is refused here.
    if (mRemoteHome == null) throw new ApplicationModuleCreateException();
    
    try {
      Hashtable environment = getEnvironment();
      // Applet parameters are merged into the environment before the applet reference and the
      // credentials entries are removed, so neither of those two entries goes into the session
      // info.
      PropertyManager.loadFromAppletTags(environment, JboEnvUtil.getApplet(environment));
      environment.remove("Applet");
      environment.remove("java.naming.security.credentials");
      sInfo.setContextEnvironment(environment);
    } catch (NamingException ne) { }
    
    // The remote home builds the server-side module from the session info; its exceptions
    // propagate to create, which wraps or unpacks them.
    return mRemoteHome.create(sInfo);
  }

  
  private void initRemoteHome() throws NamingException
  {
    long s = 0;
    long e = 0;

    if (mRemoteHome == null)
    {
      try
      {
        Hashtable environment = getEnvironment();
        String url = JboEnvUtil.getHostName(environment);
        Applet applet = JboEnvUtil.getApplet(environment);
        String ns = JboEnvUtil.getApplicationPath(environment);
        
        int connMode = JboEnvUtil.getConnectionMode(environment);
        if (connMode == 1)
        {
          // colocated: the server class is looked up by name to avoid a compile-time dependency
          mRemoteHome = (RemoteApplicationModuleHome)
              Class.forName("oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule")
                   .getMethod("getColocatedApplicationModuleHome", String.class)
                   .invoke(null, mServerName);
        }
        else if (connMode == 2)
        {
          Properties props = new Properties();
          // Mode 2 configures the ORB to use the naming service, rooting lookups at the
          // application path when one is given.
          props.put(JboVBrokerEnv.PROP_ORB_SERVICES, JboVBrokerEnv.NAMINGSERVICE);
          if (ns != null && ns.length() > 0)
            props.put(JboVBrokerEnv.PROP_NAMING_SERVICE_ROOT, ns);
          JboVBrokerEnv.init(applet, props);
          
          String services[] = JboVBrokerEnv.theORB.list_initial_services();
          for (int i = 0; i < services.length;i++)
          {
          }
          
          s = System.currentTimeMillis();
          org.omg.CosNaming.NamingContext initRoot =
                org.omg.CosNaming.NamingContextHelper.narrow(
                  JboVBrokerEnv.theORB.resolve_initial_references("NameService"));

          //
          // At this point we have the root of the naming service.  Now,
          // instead of using the naming service to process a composite
          // name in NameComponent form, we will use LNameComponent's
          // (which have been flattened into one string form that
          // can be atomically resolved).
          //
          if (initRoot == null)
            throw new NamingException("Unable to find NameService");
          org.omg.CosNaming.LNameFactory lnf =  com.valrovio.vbroker.services.CosNaming.LFactory.instance();
        
          org.omg.CosNaming.LName lname =  lnf.create_lname();
          org.omg.CosNaming.LNameComponent lnc = lnf.create_lname_component();
          // The server name becomes a single name component of kind Application, so the home is
          // resolved in one call against the naming root.
          lnc.set_id(mServerName);
          lnc.set_kind("Application");
          lname.insert_component(1, lnc);
          mRemoteHome = RemoteApplicationModuleHomeHelper.narrow(
                          initRoot.resolve(lname.to_idl_form()));
          e = System.currentTimeMillis();
        }
        else if (connMode == 4)
        {
          s = System.currentTimeMillis();
          JboVBrokerEnv.init(applet);
          // A non-empty host name binds to the server on that host; otherwise the bind locates the
          // server by name alone.
          if (url != null && url.length() > 0)
          {
            mRemoteHome = RemoteApplicationModuleHomeHelper.bind(JboVBrokerEnv.theORB, 
                                                                 mServerName,
                                                                 url,
                                                                 new org.omg.CORBA.BindOptions());
          } else
          {
            mRemoteHome = RemoteApplicationModuleHomeHelper.bind(JboVBrokerEnv.theORB, mServerName);
          }
          e = System.currentTimeMillis();
        }            
      } 
      catch (NamingException ne) { throw ne; }
      catch (InvocationTargetException ex1) { createNamingException(ex1.getTargetException()); }
      catch (Exception ex2) { createNamingException(ex2); }      
    }
  }
  
  /**
   * Always throws, which the catch blocks rely on to propagate the failure as a NamingException
   * with the original error as its root cause.
   */
  private void createNamingException(Throwable ex) throws NamingException
  {
    NamingException ne = new NamingException();
    ne.setRootCause(ex);
    throw ne;
  }
  }
