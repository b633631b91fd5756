/*
 * Declares a pool of application module instances. The pool is set up once with a pool name, a
 * module name, a connect string and a JNDI environment. It then hands out instances either freshly
 * or by a session's reconnect string, and takes them back through a checkin that either keeps or
 * discards the session state.
 */
package oracle.jbo.common.ampool;

import java.util.Hashtable;

import oracle.jbo.ApplicationModule;

public interface ApplicationPool
{
  public void initialize(String pPoolName, String pApplicationModuleName,
                         String pConnectString, Hashtable pJNDIEnv)
    throws Exception;

  public String getApplicationModuleClass();

  public String getConnectString();

  public Hashtable getEnvironment();

  public void checkin(ApplicationModule pApplicationModule);

  /**
   * Returns the reconnect string that checkout(String) accepts to give a session back its instance
   * or its passivated state.
   */
  public String checkinWithSessionState(ApplicationModule pApplicationModule);

  public boolean isAvailable(ApplicationModule pApplicationModule);

  public void setAvailable(ApplicationModule pApplicationModule,
              boolean pAvailable);

  public ApplicationModule checkout() throws Exception;

  /**
   * Takes the string that checkinWithSessionState returned for the session.
   */
  public ApplicationModule checkout(String pSessionId);

  public void releaseInstances();

  public int getInstanceCount();

  public ApplicationModule createNewInstance() throws Exception;

  public ApplicationModule getInstance(int pIndex);

  public String getPoolName();

  public Hashtable getUserData();

  public void setUserData(Hashtable pUserData);

  public int getAvailableNumPools();

  public long getTimeToCreateMillis(ApplicationModule pApplicationModule);

  public long getCreationTimeMillis(ApplicationModule pApplicationModule);

  public String getUserName();

  public String getPassword();

  public void setUserName(String pUserName);

  public void setPassword(String pPassword);

  // Commits the transaction of the given ApplicationModule and applies the
  // resulting change set to all other ApplicationModule instances in the pool.
  public void commitAndSyncCache(ApplicationModule pApplicationModule);
}
