/*
 * Creates the JNDI initial context for the server persistence manager. It reads the application
 * module stored under InitialPersistenceManager.APP_MODULE in the environment, or null if that key
 * is absent, and returns a PersistenceManagerImpl built from that environment and module.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import oracle.jbo.ApplicationModule;

// create the factory that initially spawns our context.  The jndi API requires this
public class InitPersistenceManagerFactory implements InitialContextFactory
{

  public InitPersistenceManagerFactory()
  {
    super();
  }

  public Context getInitialContext(Hashtable environment) throws NamingException
  {
    ApplicationModule appModule = (ApplicationModule)environment.get(InitialPersistenceManager.APP_MODULE);
    
    return new PersistenceManagerImpl(environment, appModule);
  }

}
