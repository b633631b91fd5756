package oracle.dss.appmodule.common;

import java.util.Hashtable;

import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.jbo.ApplicationModule;

/**
 * The root application module of a session.
 */
public interface DSSApplicationModule extends ApplicationModule
{
  /** Creates the persistence manager component object and initializes it with the settings. */
  public PersistenceManagerObject createPersistenceManagerObject(String sPackage, String sClassName, Hashtable settings);
}
