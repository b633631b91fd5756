/*
 * Application module that builds a SecurityDriverManagerImpl from the session environment when
 * created and forwards every SecurityDriverManager call to it. It also stores whatever ORB a
 * caller hands in. create must run before getUser or any getPluggable method, because those
 * dereference the manager field, which stays null until then. createPersistenceManagerObject
 * builds a framework component from a package and class name, then initialises it with a settings
 * table.
 */
package oracle.dss.appmodule.server;

import java.util.Hashtable;

import oracle.dss.appmodule.common.DSSApplicationModule;
import oracle.dss.appmodule.common.Initializable;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.security.SecurityDriverManager;
import oracle.dss.security.SecurityDriverManagerImpl;
import oracle.dss.security.UserCommunityProvider;
import oracle.dss.util.ErrorHandler;
import oracle.jbo.ApplicationModuleCreateException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.server.ApplicationModuleImpl;

import org.omg.CORBA.ORB;

// ----------------------------------------------------------------------------
// ---    CLASS:  DSSApplicationModuleImpl
// ----------------------------------------------------------------------------
/**
 *   Application module that holds an ORB and delegates security driver
 *   management to a SecurityDriverManagerImpl
 **/
// ---    FILE:  DSSApplicationModuleImpl.java
// ----------------------------------------------------------------------------
public class DSSApplicationModuleImpl 
  extends ApplicationModuleImpl 
  implements DSSApplicationModule, SecurityDriverManager 
{
  /**
   * Only setORB writes this and only getORB reads it; it is null until setORB is called.
   */
  private ORB m_orb;
  /**
   * Assigned only in create. If construction there fails, create throws, so a module that finished
   * create always holds a manager.
   */
  private SecurityDriverManager m_manager;

  //  ---    create(void)
  /**
   *  Method called on creation of application module 
   **/
  public void create() 
  {
    try
    {
        Hashtable env = getSession().getEnvironment();
        // A missing "error_handler" entry yields a null handler, which is passed on unchanged. A
        // value of another type makes the cast throw ClassCastException, which the catch below
        // does not handle.
        ErrorHandler eh = (ErrorHandler)env.get("error_handler");
        m_manager = new SecurityDriverManagerImpl(env, null, eh);
    }
    catch(BISecurityException bse)
    {
        Diagnostic.println("BIBEANS: Initializing SecurityDriverManager " +
                            "failed, reason: "+bse.getMessage());
        // create declares no exceptions, so the checked BISecurityException must be wrapped in
        // this unchecked type to leave the method.
        throw new ApplicationModuleCreateException(bse);
    }
  }
  
   public void setORB(ORB orb)
   {
       m_orb = orb;
   }
   
   public ORB getORB()
   {
       return m_orb;
   }
   
  // ---    SecurityDriverManager methods.
  // ---    AM delegates these functions to SecurityDriverManagerImpl
  // ---    which performs the actual work
  public BIUser getUser()
  {
    // Pure delegation. This and the three methods below throw NullPointerException if called
    // before create has set m_manager.
    return m_manager.getUser();
  }
  
  public AuthenticationProvider getPluggableAuthDriver(String driverClassKey)
  {
    return m_manager.getPluggableAuthDriver(driverClassKey);
  }

  public ConnectionProvider getPluggableConnDriver(String driverClassKey)
  {
    return m_manager.getPluggableConnDriver(driverClassKey);
  }

  public UserCommunityProvider getPluggableUserCommunityDriver(
      String driverClassKey)
  {
    return m_manager.getPluggableUserCommunityDriver(driverClassKey);
  }

  // ---    PersistenceManager helper method
  public PersistenceManagerObject createPersistenceManagerObject(
      String sPackage, String sClassName, Hashtable settings)
  {
    // createComponentObject is inherited from ApplicationModuleImpl. The object it returns must be
    // both a PersistenceManagerObject and an Initializable, or one of the two casts throws
    // ClassCastException.
    PersistenceManagerObject dssPersMgr = 
        (PersistenceManagerObject) createComponentObject(sPackage, sClassName);
    Initializable init = (Initializable) dssPersMgr;
    // init takes an Object array, so the settings table is passed as its only element: paramArr is
    // {settings}.
    Object[] paramArr = new Object[1];
    paramArr[0] = settings;
    init.init(paramArr);
    return dssPersMgr;
  }
}
