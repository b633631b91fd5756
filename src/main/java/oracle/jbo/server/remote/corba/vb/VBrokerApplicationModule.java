package oracle.jbo.server.remote.corba.vb;

import com.valrovio.vbroker.interceptor.HandlerExists;
import com.valrovio.vbroker.interceptor.HandlerRegistry;
import com.valrovio.vbroker.interceptor.HandlerRegistryHelper;
import com.valrovio.vbroker.interceptor.ImplEventHandler;
import com.valrovio.vbroker.interceptor.InvalidObject;
import com.valrovio.vbroker.interceptor.NoHandler;
import com.valrovio.vbroker.services.CosNaming.LFactory;

import java.util.Vector;

import oracle.jbo.JboContext;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleHome;
import oracle.jbo.common.remote.corba.RemoteApplicationModuleMgrOperations;
import oracle.jbo.common.remote.corba._tie_RemoteApplicationModuleHome;
import oracle.jbo.common.remote.corba._tie_RemoteApplicationModuleMgr;
import oracle.jbo.common.remote.corba.vb.JboVBrokerEnv;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.MetaObjectManager;
import oracle.jbo.server.remote.corba.RemoteApplicationModuleImpl;

import org.omg.CORBA.BOA;
import org.omg.CosNaming.LName;
import org.omg.CosNaming.LNameComponent;
import org.omg.CosNaming.LNameFactory;
import org.omg.CosNaming.NamingContext;

/**
 * VBrokerApplicationModule is a concrete implementation class that
 * supports a Jbo application running with the Visibroker product.
 * This class may be instantiated either as a collocated ApplicationModule
 * or as a dedicated server process.
 * <br><br>
 * Main driver has the following Usage:
 * <br>
 * java oracle.jbo.server.remote.corba.vb.VBrokerApplicationModule&nbsp;[-load&nbsp;<b>projectname</b>] [-preload] [-exportmanager]
 * <br>
 * <b>-load</b> loads the specified project
 * <br>
 * <b>-preload</b> loads the containees of the ApplicationModuleDef eagerly
 * <br>
 * <b>-exportmanager</b> also exports the ApplicationModule manager
 */
public class VBrokerApplicationModule extends RemoteApplicationModuleImpl
  implements RemoteApplicationModuleMgrOperations {
  /**
   * Home shared by all collocated callers in this process; built only on the first call.
   */
  private static RemoteApplicationModuleHome sHomeInterface = null;

  private String mProjectName;
  private boolean mLoadEagerly;
  private boolean mExportManager = false;
  
  private static String CMDARG_LOAD               = "-load";
  private static String CMDARG_PRELOAD            = "-preload";
  private static String CMDARG_EXPORT_MANAGER     = "-exportmanager";

  private Vector mAppPool = new Vector();


  /**
   * Return the home interface of an ApplicationModule running in this process.
   * The home is created and made ready on the BOA on the first call.
   * @param appDefName Name of the ApplicationModule definition to use.
   * @return RemoteApplicationModuleHome object reference to be used to create a ApplicationModule instance.
   */
  public static final RemoteApplicationModuleHome getColocatedApplicationModuleHome(String appDefName) {
    // Bind to collocated instance
    if (sHomeInterface == null) {
      // If any step throws, the trace is printed and null is returned, so the next call tries
      // again. The appDefName of later calls is ignored.
      VBrokerApplicationModule am = new VBrokerApplicationModule();
      try {
        am.setApplicationModuleDefName(appDefName);
        // Mode 1 neither exports the home nor blocks in impl_is_ready, so this call returns.
        am.initServer(1, null);
        sHomeInterface = new _tie_RemoteApplicationModuleHome(am);
        am.getBOA().obj_is_ready(sHomeInterface);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return sHomeInterface;
  }

  // Utility method that just takes a default and calls init server
  public final void initServer() {
    initServer((String[])null);
  }

  // Utility method that just takes a String args and calls init server
  public final void initServer(String[] args) {
    // Any mode other than 1 runs as a dedicated server and blocks in impl_is_ready.
    initServer(2, args);
  }

  /**
   * Destructor method.
   */
  public void finalize() {
  }

  public final void initServer(int var, String[] args) {
    // Arguments are parsed first so -preload and -load are known before loading.
    // JboVBrokerEnv.init() without an applet then creates the ORB and BOA that the export steps
    // need.
    parseArgs(args);
    loadProject(mProjectName);
    loadApplication();
    JboVBrokerEnv.init();

    // Mode 1 is collocated; otherwise export the home and block in impl_is_ready
    if (var != 1) {
        String appName = getApplicationModuleDefName();
        org.omg.CORBA.Object amHome = new _tie_RemoteApplicationModuleHome(this, appName);
        // The naming service entry is written only when the SVCnameroot system property is set;
        // otherwise clients must use bind mode.
        registerWithNamingService(appName, (RemoteApplicationModuleHome)amHome);
        getBOA().obj_is_ready(amHome);
        registerCommEventHandler(amHome,  new RemoteAmHomeEventHandler());
        Diagnostic.println("Started " + appName);
        if ( mExportManager ) {
            // The manager is published under the home name plus "__Manager", e.g. "Dept" becomes
            // "Dept__Manager".
            getBOA().obj_is_ready(new _tie_RemoteApplicationModuleMgr(this, appName+"__Manager"));
            Diagnostic.println("Exporting manager as " + appName+"__Manager");
        }
        // Serves requests on this thread; initServer does not return while the BOA is serving.
        getBOA().impl_is_ready();
    }
  }

  /**
   * Null when JboVBrokerEnv was initialised with an applet.
   */
  public final BOA getBOA() {
    return JboVBrokerEnv.theBOA;
  }

 /**
  * Base connect method
  * @param tiedObj tie object to make ready on the BOA
  */
  protected void doConnect(org.omg.CORBA.Object tiedObj) {
      getBOA().obj_is_ready(tiedObj);
  }

   /**
    * Base disconnect method
    * @param tiedObj tie object to disconnect
    */
  protected void doDisconnect(org.omg.CORBA.Object tiedObj) {
    getBOA().deactivate_obj(tiedObj);
  }

  protected void preConnect() {
  }

  protected void postConnect() {
    // Registered after the tie object is ready, so the handler is bound to the live object.
    registerCommEventHandler((org.omg.CORBA.Object)getTiedObject(), new RemoteAmEventHandler());
  }

  protected void preDisconnect() {
    // Removed while the tie object is still active, before the BOA deactivates it.
    unRegisterCommEventHandler((org.omg.CORBA.Object)getTiedObject());
  }

  protected void postDisconnect() {
  }

  public static void main(String[] args) {
      (new VBrokerApplicationModule()).initServer(args);
  }

  protected void parseArgs(String[] args) {
    if (args == null) {
      return;
    }
      // Flags match in any case. -load takes the next argument and ends parsing, so flags after
      // the project name are ignored. A missing or empty name prints usage and throws
      // IllegalArgumentException.
      for (int i = 0; i < args.length; i++) {
        if (args[i].toLowerCase().equals(CMDARG_LOAD)) {
          mProjectName = (i + 1 < args.length) ? args[i+1] : null;
          if ((mProjectName == null) || (mProjectName.length() == 0)) {
            usage();
            throw new IllegalArgumentException();
          }
          break;             // Done nothing else is allowed to follow on this arg!
        } else if (args[i].toLowerCase().equals(CMDARG_PRELOAD)) {
            setLoadEagerly(true);
        } else if (args[i].toLowerCase().equals(CMDARG_EXPORT_MANAGER)) {
            mExportManager = true;
        }
      }
  }

    protected void loadApplication() {
        String appDefName = getApplicationModuleDefName();
        // The "$DefaultAppModule" definition is never loaded eagerly.
        if (isLoadEagerly() && !appDefName.equals("$DefaultAppModule")) {
            ApplicationModuleDefImpl appDef =
                ApplicationModuleDefImpl.findDefObject(appDefName);
            appDef.loadContainees();
        }
    }

    public void exitServer() {
        // Always exits with status 1.
        System.exit(1);
    }

  /**
   * Implementation - Load the requested application project.
   */
  protected void loadProject(String projName) {
      // No project is loaded when none was given.
      if (projName != null) {
          MetaObjectManager.init();
          MetaObjectManager.loadProject(mProjectName);
      }
  }

  protected void setLoadEagerly(boolean var) {
    mLoadEagerly = var;
  }

  protected boolean isLoadEagerly() {
      return mLoadEagerly;
  }

  protected final String getPlatform() {
      return JboContext.PLATFORM_VB;
  }

  private void usage() {
      Diagnostic.println("Usage: java " + this.getClass().getName() + " [-load <projectname>] [-preload]");
  }

    private static void registerWithNamingService(String amName, RemoteApplicationModuleHome home) {
        // rootName only gates registration and appears in messages. The name is bound at the
        // NameService root with kind "Application".
        String rootName = (String)System.getProperties().get(JboVBrokerEnv.PROP_NAMING_SERVICE_ROOT);
        if (rootName != null) {
            try {
                NamingContext nsRoot =
                (NamingContext)JboVBrokerEnv.theORB.resolve_initial_references("NameService");
                LNameFactory nFact = LFactory.instance();
                LName lName = nFact.create_lname();
                LNameComponent lNameComp = nFact.create_lname_component();
                lNameComp.set_id(amName);
                lNameComp.set_kind("Application");
                lName.insert_component(1, lNameComp);
                // rebind replaces any existing binding with the same name.
                nsRoot.rebind(lName.to_idl_form(), home);
                Diagnostic.println("Registered " + amName + " at context " + rootName);
            } catch (Exception e) {
                // A registration failure is logged and the server keeps starting.
                e.printStackTrace();
                Diagnostic.println("Unable to register " + amName + " to naming context " + rootName);
                Diagnostic.println("Use bind mode to connect");
            }
        }
    }

    /**
     * HandlerExists and InvalidObject are logged and not rethrown, so the connect or export step
     * still completes.
     */
    private void registerCommEventHandler(org.omg.CORBA.Object obj, ImplEventHandler handler) {
        HandlerRegistry hr = getHandlerRegistry();
        try {
            hr.reg_obj_impl_handler(obj, handler);
        } catch (HandlerExists he) {
            Diagnostic.printStackTrace(he);
        } catch (InvalidObject io) {
            Diagnostic.printStackTrace(io);
        }
    }

  private void unRegisterCommEventHandler(org.omg.CORBA.Object tiedObj) {
      HandlerRegistry hr = getHandlerRegistry();
      try {
          hr.unreg_obj_impl_handler(tiedObj);
      } catch (NoHandler nh) {
          // Ignored: no handler was registered for this object
      } catch (InvalidObject io) {
          // Ignored
      }
  }

    /**
     * Returns null when resolving the registry throws.
     */
    private HandlerRegistry getHandlerRegistry() {
        HandlerRegistry hr = null;
        try {
            hr = HandlerRegistryHelper.narrow(JboVBrokerEnv.theORB.resolve_initial_references("HandlerRegistry"));
            Diagnostic.ASSERT(hr != null, "Unable to find HandlerRegistry");
        } catch (Exception e) {
            Diagnostic.ASSERT(false, "Unable to find HandlerRegistry");
        }
        return hr;
    }

}
