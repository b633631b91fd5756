/*
 * Creates client-side application modules over CORBA: create gets a remote application module from
 * the subclass's createRemoteApplicationModule, wraps it in a client adapter chosen by
 * createClientAdapter, and initializes that adapter with the home's environment before returning
 * it. A failure reaches the caller either as an unchanged JboException or as an
 * ApplicationModuleCreateException that wraps the cause. A server-side error carried in a
 * RemoteJboException is first unpacked from its piggyback stream.
 */
package oracle.jbo.client.remote.corba;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.JboContext;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboHome;
import oracle.jbo.common.PiggybackExceptionEntry;
import oracle.jbo.common.PiggybackInput;
import oracle.jbo.common.remote.corba.RemoteApplicationModule;
import oracle.jbo.common.remote.corba.RemoteJboException;

/**
 * The superclass for CORBA-based client-side ApplicationModule home implementations.
 */
public abstract class CORBAApplicationModuleHomeImpl extends JboHome
  implements ApplicationModuleHome {
  public CORBAApplicationModuleHomeImpl(JboContext jboContext) {
    super(jboContext);
  }

  public ApplicationModule create() throws ApplicationModuleCreateException {
    try {
      Hashtable environment = getEnvironment();
      JboEnvUtil.getDeployPlatform(environment);
      RemoteApplicationModule remoteApplicationModule;

      remoteApplicationModule = createRemoteApplicationModule();

      CORBAApplicationModuleImpl appModule = createClientAdapter(remoteApplicationModule);

    
      // The adapter is initialized only after it wraps the remote object, using the same
      // environment table read at the start of create.
      appModule.init(environment);
      return appModule;
    }
    catch (JboException ex) {
      // Rethrown as-is so the generic Exception handler below does not wrap an error that is
      // already a specific JBO error.
      throw ex;
    }
    catch (RemoteJboException ex) {
      // The server-side exception travels back as the first piggyback entry
      PiggybackInput pbIn =
        new PiggybackInput(ex.getStreamData());
      Object[] pbe = pbIn.getPiggybackEntries();
      Exception msgex = (Exception)((PiggybackExceptionEntry)pbe[0]).getMsgObject();
      // A server error that is already a JboException reaches the caller unchanged; any other type
      // is wrapped below.
      if (msgex instanceof JboException) {
        throw (JboException)msgex;
      }
      ApplicationModuleCreateException amce =
        new ApplicationModuleCreateException(msgex);
      throw amce;
    }

    catch (Exception e) {
      ApplicationModuleCreateException amce =
        new ApplicationModuleCreateException(e);
      throw amce;
    }
  }

  ///
  /// This method generates the RemoteApplicationModule object from the
  /// CORBA-based IDL object.
  ///
  protected abstract RemoteApplicationModule createRemoteApplicationModule()
    throws Exception;

    ///
    /// This method creates a user-defined client adapter (ApplicationModuleImpl) that extends
    /// oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl if such a class is registered in the IDL object.
    ///
  protected CORBAApplicationModuleImpl createClientAdapter(RemoteApplicationModule riAppMod)
    throws RemoteJboException {
    String className = riAppMod.riGetClientProxyClassName();
    // When no proxy class is registered, whether the name is null or empty, the default adapter is
    // used directly.
    if (className == null || className.equals("")) {
      return new CORBAApplicationModuleImpl(riAppMod);
    }
    CORBAApplicationModuleImpl clientAdapter = null;
    try {
      Class applicationModuleClass = Class.forName(className);
      // The registered class must expose a public constructor that takes exactly a
      // RemoteApplicationModule, since getConstructor finds only public constructors.
      Constructor constructor =
        applicationModuleClass.getConstructor(Class.forName("oracle.jbo.common.remote.corba.RemoteApplicationModule"));
      Object instance = constructor.newInstance(riAppMod);
      // Checks, before the cast below, that the registered class produced a
      // CORBAApplicationModuleImpl.
      Diagnostic.ASSERT(instance instanceof CORBAApplicationModuleImpl, 
                        "Instance created by {0} is not a {1}",
                        new Object[] {applicationModuleClass.getName(), 
                                      Class.forName("oracle.jbo.client.remote.corba.CORBAApplicationModuleImpl").getName()
                        });
      clientAdapter = (CORBAApplicationModuleImpl)instance;
    } catch (ClassNotFoundException ex) {
        // Ignore error
    } catch (NoSuchMethodException ex) {
        // Ignore error
    } catch (InvocationTargetException ex) {
        // Ignore error
    } catch (IllegalAccessException ex) {
        // Ignore error
    } catch (InstantiationException ex) {
        // Ignore error
    }
    // Any reflective failure caught above leaves clientAdapter null, so the default adapter is
    // used and creation does not fail.
    if (clientAdapter == null) 
       clientAdapter = new CORBAApplicationModuleImpl(riAppMod);
    return clientAdapter;
  }
}
