/*
 * Keeps a pool of application module instances created through a JNDI home and hands them to
 * client sessions identified by session cookies. checkout() first reuses a free, unreferenced
 * instance; failing that it takes an available one still tied to a session, after passivating that
 * session's state; otherwise it creates a new one. checkout(String) first tries to give a session
 * back the instance its cookie still points to, and otherwise activates the session's passivated
 * state on another instance. checkin() ends a session and discards its state, while
 * checkinWithSessionState() keeps the state and returns the reconnect string. Per-instance data
 * lives in mInstanceInfo, session links in mSessionCookies and the mReferencedInstanceList queue.
 */
package oracle.jbo.common.ampool;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ApplicationModuleHome;
import oracle.jbo.JboException;
import oracle.jbo.JboSerializationException;
import oracle.jbo.NotConnectedException;
import oracle.jbo.PCollException;
import oracle.jbo.client.Configuration;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.server.xml.aurora.AuroraJNDIContextHelper;

public class ApplicationPoolImpl implements ApplicationPool
{
    public static int CREATION_POLICY_SERIAL = 0;

    public static int CREATION_POLICY_ROUND_ROBIN = 1;

    public static int MAX_HANDLE_POLICY_SPILL = 0;

    public static int MAX_HANDLE_POLICY_ERROR = 1;

    /**
     * Set to the construction time in milliseconds and read only through the package-level
     * getSignature().
     */
    private long signature;

    private Hashtable env;

    private String poolName;

    /**
     * Every instance the pool created, in creation order; checkout() scans it from the front. Each
     * element needs an ApplicationModuleInfo entry, because the availability and cookie accessors
     * cast that entry without a null check.
     */
    private Vector instances = new Vector(10);

    private Hashtable userData;

    private String sConnectString;

    private String sApplicationModule;

    // key: ApplicationModule, value: ApplicationModuleInfo
    private Hashtable mInstanceInfo = new Hashtable(10);

    /**
     * Entries are added by createSessionCookie and removed only through checkin and
     * releaseInstances. A cookie whose instance was recycled therefore stays findable and keeps
     * its passivation id for checkout(String).
     */
    private Hashtable mSessionCookies = new Hashtable(10); // key: SessionCookie.toString(), value: SessionCookie

    /**
     * Head of the linked list of instances that are referenced by a session cookie.
     */
    private ReferencedListElement mReferencedInstanceList;

    /**
     * Next cookie number, read and incremented only inside getNextCookieNum.
     */
    private int cookieNum = 0;

    private String sUserName;

    private String sPassword;

    private LoadBalanceInfo mLBInfo = null;

    public ApplicationPoolImpl()
    {
        signature = System.currentTimeMillis();
    }

    long getSignature()
    {
        return signature;
    }

    int getNextCookieNum()
    {
        int lReturnValue = -1;

        // The increment is done under the mSessionCookies lock rather than the pool monitor, so
        // concurrent callers still get distinct numbers: the first call returns 0, the next 1, and
        // so on.
        synchronized (mSessionCookies)
        {
            lReturnValue = cookieNum++;
        }

        return lReturnValue;
    }

    public void initialize(String pPoolName, String pApplicationModuleName, String pConnectString, Hashtable pJNDIEnv)
    {
        poolName = pPoolName;
        env = pJNDIEnv;
        sConnectString = pConnectString;
        String sUName = null;
        String sPwd = null;
        // Credentials found in the JNDI environment replace the user name and password only when
        // present; a null environment leaves them as they were set before.
        if (pJNDIEnv != null)
        {
            sUName = (String)pJNDIEnv.get(Configuration.DB_USERNAME_PROPERTY);
            sPwd = (String)pJNDIEnv.get(Configuration.DB_PASSWORD_PROPERTY);
            if (sUName != null)
            {
                this.setUserName(sUName);
            }
            if (sPwd != null)
            {
                this.setPassword(sPwd);
            }
        }
        sApplicationModule = pApplicationModuleName;
    }

    public String getApplicationModuleClass()
    {
        return sApplicationModule;
    }

    public String getConnectString()
    {
        return sConnectString;
    }

    public Hashtable getEnvironment()
    {
        return env;
    }

    // Return the instance to the pool and discard its session state.
    public synchronized void checkin(ApplicationModule pApplicationModule)
    {
        // Checking in an instance that is not checked out fails with message key 30004 and the
        // pool name.
        if (isAvailable(pApplicationModule))
        {
            throw new ApplicationPoolException(AMPoolMessageBundle.class, "30004",
                                               new Object[] { poolName });
        }
        // The instance is expected to hold a session cookie, as checkout() always attaches one.
        SessionCookie lSessionCookie = getReferencingSessionCookie(pApplicationModule);

        // get rid of the passivated state of the session
        // since the AM can be reused for another session
        if ((lSessionCookie.getPassivationId()) >= 0)
        {
            // A negative passivation id means the session has no saved state, so removal runs only
            // for ids of 0 or more.
            try
            {
                pApplicationModule.removeState(lSessionCookie.getPassivationId());
            }
            catch (PCollException e)
            {
                // Error code 28039 is logged as a root record that was not located, and the
                // checkin goes on. Any other persistence error aborts the checkin before the
                // cookie is dropped.
                if ((e.getErrorCode() != null) && (e.getErrorCode().equals("28039")))
                {
                    Diagnostic.println(new StringBuffer(32).append("The root passivation record for passivate id, ").append(lSessionCookie.getPassivationId())
                                       .append(", was not located").toString());
                }
                else
                {
                    throw e;
                }
            }
            catch (JboSerializationException e)
            {
                // A serialization error without details is logged as a passivation file that was
                // not located and is then ignored; one carrying details is rethrown.
                Object[] lObjects = e.getDetails();
                if ((lObjects != null) && lObjects.length != 0)
                {
                    throw e;
                }

                Diagnostic.println(new StringBuffer(32).append("The passivation file for passivate id, ").append(lSessionCookie.getPassivationId())
                                   .append(", was not located").toString());
            }
        }

        // we can remove the AM from the list of instances available to support a session
        // and then arrange for its release from the session cookie
        removeReferencedInstance(pApplicationModule);
        // Unregisters the cookie and clears both links between cookie and instance, so a later
        // checkout(String) with this session's key finds no cookie and starts a fresh checkout.
        removeSessionCookie(pApplicationModule, lSessionCookie);

        // roll back after the session state is destroyed, then drop the connection
        pApplicationModule.getTransaction().rollback();
        // Passing false drops the connection whatever the pooling setting; reconnect() restores it
        // when the instance is handed out again.
        disconnect(pApplicationModule, false);

        setAvailable(pApplicationModule, true);

    }

    public synchronized String checkinWithSessionState(ApplicationModule pApplicationModule)
    {
        boolean lDoFailover;

        if (isAvailable(pApplicationModule))
        {
            throw new ApplicationPoolException(AMPoolMessageBundle.class, "30004",
                                               new Object[] { poolName });
        }

        // The result starts with the cookie number and, once state is passivated, gets a comma and
        // the passivation id. For example, cookie 7 with passivation id 42 gives "7,42", which
        // checkout(String) splits at the comma.
        StringBuffer sb = new StringBuffer();

        SessionCookie lSessionCookie = getReferencingSessionCookie(pApplicationModule);

        // A checked-out instance without a cookie gets one here, so the returned string always
        // names a session.
        if (lSessionCookie == null)
        {
            lSessionCookie = createSessionCookie(pApplicationModule);
        }

        sb.append(lSessionCookie.getCookieNum());

        // failover (passivation of the AM state on every checkin) is switched on by configuration
        lDoFailover = JboEnvUtil.getPropertyAsBoolean(PropertyMetadata.ENV_DO_FAILOVER.pName,
          Boolean.valueOf(PropertyMetadata.ENV_DO_FAILOVER.pDefault));
        if (lDoFailover)
        {

            Diagnostic.println("Application Module failover is enabled");

            // With failover on, state is passivated at every checkin, and the session's previous
            // passivation is removed.
            doFailover(pApplicationModule, lSessionCookie);
            sb.append(',');
            sb.append(String.valueOf(lSessionCookie.mPassivationId));
        }

        // Passing true releases the connection only when connection pooling is on; otherwise the
        // instance keeps its connection, and checkout(String) can reuse it directly.
        try
        {
            // disconnect from the database
            disconnect(pApplicationModule, true);
        }
        catch (JboException e1)
        {
            // Error 25224, logged as database state found on the connection, is handled by saving
            // the state and dropping the connection. Any other error propagates before
            // setAvailable, so the instance stays checked out.
            if ((e1.getErrorCode() != null) && (e1.getErrorCode().equals("25224")))
            {
                Diagnostic.println("Database state was detected while disconnecting the application module's connection");

                // State is passivated here only if the failover branch has not already done so, so
                // each checkin passivates at most once.
                if (!lDoFailover)
                {
                    Diagnostic.println("Passivating the application module state.");

                    doFailover(pApplicationModule, lSessionCookie);
                    sb.append(',');
                    sb.append(String.valueOf(lSessionCookie.mPassivationId));
                }

                // the connection still holds database state, so roll back and drop it;
                // the passivated state is activated again on the next checkout of this session
                pApplicationModule.getTransaction().rollback();
                disconnect(pApplicationModule, false);
                lSessionCookie.mDoActivate = true;
            }
            else
            {
                throw e1;
            }
        }

        setAvailable(pApplicationModule, true);
        return sb.toString();
    }

    public long getTimeToCreateMillis(ApplicationModule pApplicationModule)
    {
        // Both timing getters read values recorded once in createNewInstance, and they need the
        // instance to belong to this pool.
        return ((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).timeToCreateMillis;
    }

    public long getCreationTimeMillis(ApplicationModule pApplicationModule)
    {
        return ((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).creationTimeMillis;
    }

    public boolean isAvailable(ApplicationModule pApplicationModule)
    {
        // The flag is guarded by the instance's own monitor rather than the pool's, and it is
        // stored inverted as isCheckedOut.
        synchronized (pApplicationModule)
        {
            return !((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).isCheckedOut;
        }
    }

    public void setAvailable(ApplicationModule pApplicationModule, boolean pAvailable)
    {
        synchronized (pApplicationModule)
        {
            ((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).isCheckedOut = !pAvailable;
        }
    }

    public synchronized ApplicationModule createNewInstance() throws Exception
    {
        Context ctx;

        // The JNDI context comes from AuroraJNDIContextHelper when JboEnvUtil.inJServer() is true;
        // otherwise it is a plain InitialContext over env.
        if (JboEnvUtil.inJServer())
        {
            ctx = AuroraJNDIContextHelper.createContext(env);
        }
        else
        {
            ctx = new InitialContext(env);
        }
        // The module name given to initialize serves as the JNDI name of the home.
        ApplicationModuleHome home = (ApplicationModuleHome)ctx.lookup(sApplicationModule);

        // measure the time needed to create the instance
        long startCreateTime = System.currentTimeMillis();
        ApplicationModule applicationModule = home.create();
        long endCreateTime = System.currentTimeMillis();
        connect(applicationModule);
        ApplicationModuleInfo lInfo = new ApplicationModuleInfo();
        // Only home.create() is timed, not connect(). For example, a start of 1000 and an end of
        // 1250 give 250 ms, and the end time is kept as the creation time.
        lInfo.timeToCreateMillis = (endCreateTime - startCreateTime);
        lInfo.creationTimeMillis = endCreateTime;
        // The info entry must exist before setAvailable, which writes into it.
        mInstanceInfo.put(applicationModule, lInfo);

        // New instances join the pool as available; the checkout caller flips the flag after
        // attaching a cookie.
        instances.addElement(applicationModule);
        setAvailable(applicationModule, true);

        return applicationModule;
    }

    /**
     * Return the next available ApplicationModule instance. Try and recycle an existing one first before creating a new one from the
     * home.
     */
    public synchronized ApplicationModule checkout() throws Exception
    {
        ApplicationModule lAM = null;
        ReferencedListElement lApplicationModuleList = null;

        // try and find an unused, existing instance to reuse
        for (int i = 0; i < instances.size(); i++)
        {
            ApplicationModule lCandidateAM = (ApplicationModule)instances.elementAt(i);
            if (lCandidateAM != null)
            {
                // Stage one takes the first instance, in creation order, that is both free and
                // tied to no session, so no session loses its instance.
                if (isAvailable(lCandidateAM) && !isReferenced(lCandidateAM))
                {
                    Diagnostic.println("Recycling an unreferenced, available pool instance");

                    lAM = lCandidateAM;

                    // Restores the connection in case a checkin dropped it.
                    reconnect(lAM);

                    break;
                }
            }
        }

        if (lAM == null)
        {
            // try and reuse an available AM that is still referenced by a session

            lApplicationModuleList = mReferencedInstanceList;

            // Stage two runs only once the pool holds at least the recycle-threshold number of
            // instances; below it, a new instance is created instead. For example, with a
            // threshold of 10 and 6 instances, all referenced, the pool grows to 7.
            int lMaxApplicationModuleListCnt = JboEnvUtil.getPropertyAsInt(PropertyMetadata.ENV_POOL_RECYCLE_THRESHOLD.pName,
              Integer.valueOf(PropertyMetadata.ENV_POOL_RECYCLE_THRESHOLD.pDefault));

            if (getInstanceCount() >= lMaxApplicationModuleListCnt)
            {

                // Walks from the head, which is the instance appended longest ago. The session
                // whose instance was least recently acquired loses it first.
                while (lApplicationModuleList != null)
                {
                    ApplicationModule lApplicationModule = lApplicationModuleList.appModule;
                    if (lApplicationModule != null)
                    {
                        if (isAvailable(lApplicationModule))
                        {
                            // take the first available instance on the list

                            Diagnostic.println("Recycling a referenced, available pool instance");

                            lAM = lApplicationModule;

                            reconnect(lAM);

                            // passivate the state of the session that currently references the candidate
                            SessionCookie lSessionCookie = getReferencingSessionCookie(lAM);
                            // With failover on, checkinWithSessionState already passivated this
                            // session at its last checkin, so state is passivated here only when
                            // failover is off. The id stays on the old cookie, which remains in
                            // mSessionCookies for checkout(String) to find.
                            if (!JboEnvUtil.getPropertyAsBoolean(PropertyMetadata.ENV_DO_FAILOVER.pName,
                              Boolean.valueOf(PropertyMetadata.ENV_DO_FAILOVER.pDefault)))
                            {
                                lSessionCookie.setPassivationId(lAM.passivateState(null));
                            }
                            removeReferencedInstance(lAM);

                            // disassociate the AM from the cookie since that AM will be recycled for
                            // another client session
                            lSessionCookie.setApplicationModule(null);

                            // The rollback and the cache clearing keep the next session from
                            // seeing the previous session's pending changes or cached rows.
                            lAM.getTransaction().rollback();

                            // clear the view object and entity caches since the AM will be recycled
                            lAM.clearVOCaches(null, true);
                            lAM.getTransaction().clearEntityCache(null);

                            break;
                        }
                    }

                    lApplicationModuleList = lApplicationModuleList.nextElement;
                }
            }
        }

        if (lAM == null)
        {
            Diagnostic.println("Creating a new pool instance");
            // Stage three creates and connects a new instance.
            lAM = createNewInstance();
        }

        // create a new session cookie associated with the
        // now unavailable AM instance to be used to reference a
        // client session
        createSessionCookie(lAM);

        // By now the instance's referencing cookie is the new one; a recycled instance's old
        // cookie was already unlinked from it above.
        setAvailable(lAM, false);

        // add the session cookied AM instance to a linked list where it is serviced
        addReferencedInstance(lAM);

        // A recycled instance was taken off the referenced list above, so addReferencedInstance
        // appends it at the tail again.
        return lAM;
    }

    public synchronized void releaseInstances()
    {
        // The count is read once, so the second loop clears exactly the instances removed in the
        // first.
        int lInstanceCount = instances.size();
        int i;

        // remove every instance
        for (i = 0; i < lInstanceCount; i++)
        {
            ApplicationModule lApplicationModule = (ApplicationModule)instances.elementAt(i);
            // remove() is called on every instance, whether checked out or not.
            lApplicationModule.remove();
        }

        // then clear the list, iterating in reverse order
        for (i = (lInstanceCount - 1); i >= 0; i--)
        {
            // Removing from the end never shifts the remaining elements, so index i stays valid.
            instances.removeElementAt(i);
        }

        mInstanceInfo.clear();
        mSessionCookies.clear();
        // cookieNum is not reset, so cookie numbers keep increasing across releases.
        mReferencedInstanceList = null;
    }

    /**
     * Release the passed ApplicationModule instance and remove from pool.
     */
    protected synchronized void releaseInstance(ApplicationModule pApplicationModule)
    {
        // An instance still tied to a session is detached first, so the session's cookie no longer
        // points at an instance about to be removed.
        SessionCookie lSessionCookie = getReferencingSessionCookie(pApplicationModule);
        if (lSessionCookie != null)
        {

            removeReferencedInstance(pApplicationModule);
            lSessionCookie.setApplicationModule(null);
        }

        // The instance leaves the info table and the instance list before remove() is called on
        // it.
        mInstanceInfo.remove(pApplicationModule);
        instances.removeElement(pApplicationModule);

        pApplicationModule.remove();
    }

    public synchronized int getAvailableNumPools()
    {
        int i;
        int lCountAvailable = 0;
        ApplicationModule lAM = null;

        for (i = 0; i < instances.size(); i++)
        {
            lAM = (ApplicationModule)instances.elementAt(i);

            // Counts instances that are not checked out, including ones still referenced by an
            // idle session. For example, 5 instances with 2 checked out give 3.
            if (isAvailable(lAM))
            {
                lCountAvailable++;
            }
        }

        return lCountAvailable;
    }

    public synchronized int getInstanceCount()
    {
        return instances.size();
    }

    public synchronized ApplicationModule getInstance(int pIndex)
    {
        return (ApplicationModule)instances.elementAt(pIndex);
    }

    public synchronized ApplicationModule checkout(String pReconnectString)
    {
        ApplicationModule lAM = null;
        Integer lPassivationId = null;
        SessionCookie lSessionCookie;
        // The string has the form that checkinWithSessionState returns: "7,42" gives key "7" and
        // passivation id 42, while "7" alone gives key "7" and no id. A non-numeric tail makes the
        // Integer constructor throw NumberFormatException.
        int lCommaOffset = pReconnectString.indexOf(',');

        // the reconnect string may carry the passivation id after a comma
        if (lCommaOffset >= 0)
        {
            lPassivationId = new Integer(pReconnectString.substring(lCommaOffset + 1));
            pReconnectString = pReconnectString.substring(0, lCommaOffset);
        }

        // find cookie to see if we have an existing AM reference
        lSessionCookie = (SessionCookie)mSessionCookies.get(pReconnectString);

        // An unknown key, or a cookie whose instance was recycled or released, leaves lAM null.
        if (lSessionCookie != null)
        {
            lAM = lSessionCookie.getApplicationModule();
        }

        // A fresh checkout is needed when the session has no instance, or when its instance is
        // currently checked out.
        if ((lAM == null) || !isAvailable(lAM))
        {

            try
            {
                lAM = checkout();
            }
            catch (Exception e)
            {
                // Any checkout failure is logged with its stack trace before being wrapped under
                // message key 30003 with the pool name.
                Diagnostic.printStackTrace(e);

                Exception lPassedException = e;

                if (e instanceof NamingException)
                {
                    NamingException lNamingException = (NamingException)e;
                    Throwable lRootCause = lNamingException.getRootCause();

                    if (lRootCause != null)
                    {
                        lPassedException = e;
                    }
                }

                ApplicationPoolException lPoolException = new ApplicationPoolException(AMPoolMessageBundle.class,
                  "30003", new Object[] { poolName });
                lPoolException.addToDetails(lPassedException);
                // throw internal exception and retain the original exception as a detail
                throw lPoolException;
            }

            // fall back to the passivation id held by the session's old cookie
            if ((lSessionCookie != null) && (lPassivationId == null) && (lSessionCookie.getPassivationId() >= 0))
            {
                lPassivationId = new Integer(lSessionCookie.getPassivationId());
            }

            // now found something or created a new instance of an application module...

            SessionCookie lNewSessionCookie = getReferencingSessionCookie(lAM);

            // The cookie that checkout() created takes over the passivation id, so a later checkin
            // or recycle works with the restored session's state.
            if (lPassivationId != null)
            {
                lNewSessionCookie.setPassivationId(lPassivationId);
                try
                {
                    // Passivation data that is not located is logged and skipped, as in checkin,
                    // so the session goes on with a clean instance. Other persistence errors
                    // propagate with the instance still checked out.
                    lAM.activateState(lPassivationId, true);
                }
                catch (PCollException e)
                {
                    if ((e.getErrorCode() != null)
                      && (e.getErrorCode().equals("28039")))
                    {
                        Diagnostic.println(new StringBuffer(32).append("The root passivation record for passivate id, ").append(lPassivationId)
                                           .append(", was not located").toString());
                    }
                    else
                    {
                        throw e;
                    }
                }
                catch (JboSerializationException e)
                {
                    Object[] lObjects = e.getDetails();
                    if ((lObjects != null) && lObjects.length != 0)
                    {
                        throw e;
                    }

                    Diagnostic.println(new StringBuffer(32).append("The passivation file for passivate id, ").append(lNewSessionCookie.getPassivationId())
                                       .append(", was not located").toString());
                }
                // The state has just been activated, so the new cookie must not trigger another
                // activation.
                lNewSessionCookie.mDoActivate = false;
            }
        }
        else
        {
            Diagnostic.println("Reusing cached session instance");
            // The session's own instance is taken back directly, without checkout(), so no other
            // session loses its instance.
            setAvailable(lAM, false);
            reconnect(lAM);

            // activate the state that was passivated when the connection had to be dropped at checkin
            if (lSessionCookie.mDoActivate)
            {
                try
                {
                    lAM.activateState(lPassivationId, true);
                }
                catch (PCollException e)
                {
                    if ((e.getErrorCode() != null)
                      && (e.getErrorCode().equals("28039")))
                    {
                        Diagnostic.println(new StringBuffer(32).append("The root passivation record for passivate id, ").append(lPassivationId)
                                           .append(", was not located").toString());
                    }
                    else
                    {
                        throw e;
                    }
                }
                catch (JboSerializationException e)
                {
                    Object[] lObjects = e.getDetails();
                    if ((lObjects != null) && lObjects.length != 0)
                    {
                        throw e;
                    }

                    Diagnostic.println(new StringBuffer(32).append("The passivation file for passivate id, ").append(lSessionCookie.getPassivationId())
                                       .append(", was not located").toString());
                }
                lSessionCookie.mDoActivate = false;
            }

            // the instance gets a new cookie that keeps the passivation id of the old one
            SessionCookie lNewSessionCookie = createSessionCookie(lAM);
            lNewSessionCookie.setPassivationId(lSessionCookie.getPassivationId());
            // The old cookie stays registered but points at no instance. Presenting its key again
            // therefore goes through checkout() and activation of passivated state.
            lSessionCookie.setApplicationModule(null);

            // move the reacquired AM to the end of the referenced list
            removeReferencedInstance(lAM);
            addReferencedInstance(lAM);
        }

        // return the AM back to the client to service the requests on the specified session (cookie)
        return lAM;
    }

    public synchronized String getPoolName()
    {
        return poolName;
    }

    public Hashtable getUserData()
    {
        return userData;
    }

    public void setUserData(Hashtable userData)
    {
        this.userData = userData;
    }

    public String getUserName()
    {
        return sUserName;
    }

    public void setUserName(String pUserName)
    {
        this.sUserName = pUserName;
    }

    public void setPassword(String pPassword)
    {
        this.sPassword = pPassword;
    }

    public String getPassword()
    {
        return sPassword;
    }

  // Commits the transaction of the given ApplicationModule and applies the
  // resulting change set to all other ApplicationModule instances in the pool.
  public void commitAndSyncCache(ApplicationModule pApplicationModule) 
  {
     // A negative change-set id means nothing was saved, and then no other instance is touched.
     int lChangeSetId = pApplicationModule.getTransaction().commitAndSaveChangeSet();
     if ( lChangeSetId >= 0 )
     {
        for (int i = 0; i < instances.size(); i++)
        {
           ApplicationModule lOtherAm = (ApplicationModule)instances.elementAt(i);
           // Every other instance in the pool, checked out or not, applies the change set.
           if ( lOtherAm != pApplicationModule )
           {
              lOtherAm.getTransaction().applyChangeSet(lChangeSetId);
           }
        }
        // all other application modules have been synched up, discard the change set
        pApplicationModule.getTransaction().removeChangeSet(lChangeSetId);
     }
  }   

    /**
     * The cookie accessors need the instance to have an info entry, that is, to have been created
     * by this pool and not yet released.
     */
    private SessionCookie getReferencingSessionCookie(ApplicationModule pApplicationModule)
    {
        return ((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).mReferencingSessionCookie;
    }

    private void setReferencingSessionCookie(ApplicationModule pApplicationModule, SessionCookie pSessionCookie)
    {
        ((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).mReferencingSessionCookie = pSessionCookie;
    }

    private boolean isReferenced(ApplicationModule pApplicationModule)
    {
        return ((ApplicationModuleInfo)mInstanceInfo.get(pApplicationModule)).mReferencingSessionCookie != null;
    }

    /**
     * Returns the head of the referenced list, the instance appended longest ago, or null when the
     * list is empty.
     */
    private ApplicationModule getReferencedInstance()
    {
        ApplicationModule lReturnAM = null;
        if (mReferencedInstanceList != null)
        {
            lReturnAM = mReferencedInstanceList.appModule;
        }
        return lReturnAM;
    }

    /**
     * Unlinks the first node holding this instance and moves the head when that node is first. It
     * returns the instance, or null with the list unchanged when the instance is not on the list.
     */
    private ApplicationModule removeReferencedInstance(ApplicationModule pApplicationModule)
    {
        ApplicationModule lReturnAM = null;
        ReferencedListElement listEntry = null;
        ReferencedListElement nextListEntry = mReferencedInstanceList;
        while (nextListEntry != null)
        {
            if (pApplicationModule == nextListEntry.appModule)
            {
                lReturnAM = nextListEntry.appModule;

                if (listEntry != null)
                {
                    listEntry.nextElement = nextListEntry.nextElement;
                }
                else
                {
                    mReferencedInstanceList = nextListEntry.nextElement;
                }
                break;
            }
            else
            {
                listEntry = nextListEntry;
                nextListEntry = nextListEntry.nextElement;
            }
        }

        return lReturnAM;
    }

    /**
     * Appends at the tail, so the list stays ordered by when each instance was last acquired. An
     * instance already on the list is left where it is, so each instance has at most one node.
     */
    private void addReferencedInstance(ApplicationModule pApplicationModule)
    {
        ReferencedListElement listEntry = null;
        ReferencedListElement previousListEntry = null;

        listEntry = new ReferencedListElement();
        listEntry.appModule = pApplicationModule;
        ReferencedListElement nextListEntry = mReferencedInstanceList;

        while (nextListEntry != null)
        { // check if already in list

            if (nextListEntry.appModule == pApplicationModule)
            {
                return;
            }

            previousListEntry = nextListEntry;

            nextListEntry = nextListEntry.nextElement;
        }

        if (previousListEntry != null)
        { // end
            previousListEntry.nextElement = listEntry;
        }
        else
        { // head
            mReferencedInstanceList = listEntry;
        }
    }

    /**
     * Links cookie and instance both ways and registers the cookie by its toString() key. Any
     * previous referencing cookie of the instance is overwritten but stays registered.
     */
    private SessionCookie createSessionCookie(ApplicationModule pApplicationModule)
    {

        SessionCookie lSessionCookie = new SessionCookie(this);

        String lSessionKey = lSessionCookie.toString();

        mSessionCookies.put(lSessionKey, lSessionCookie);

        setReferencingSessionCookie(pApplicationModule, lSessionCookie);
        lSessionCookie.setApplicationModule(pApplicationModule);

        return lSessionCookie;
    }

    /**
     * Reverses createSessionCookie for checkin: unregisters the key and clears both links.
     */
    private void removeSessionCookie(ApplicationModule pApplicationModule, SessionCookie pSessionCookie)
    {
        String lSessionKey = pSessionCookie.toString();

        mSessionCookies.remove(lSessionKey);
        pSessionCookie.setApplicationModule(null);

        setReferencingSessionCookie(pApplicationModule, null);
    }

    private void doFailover(ApplicationModule pApplicationModule, SessionCookie pSessionCookie)
    {
        // passivate all state for the candidate surrendered by the caller
        // and if we had a previous state, ensure that its passivation is
        // removed and not leaked in the database

        int lRootPassivationId = pSessionCookie.getPassivationId();
        // The new state is saved before the old one is removed, so if passivateState fails the
        // cookie still holds the old id and its state. For example, old id 5 and new id 9 leave
        // the cookie at 9, and state 5 is removed.
        Integer lPassivationId = pApplicationModule.passivateState(null);
        pSessionCookie.setPassivationId(lPassivationId);
        // A negative old id means there was no earlier state, so nothing is removed.
        if (lRootPassivationId >= 0)
        {
            try
            {
                pApplicationModule.removeState(lRootPassivationId);
            }
            catch (PCollException e)
            {
                if ((e.getErrorCode() != null) && (e.getErrorCode().equals("28039")))
                {
                    Diagnostic.println(new StringBuffer(32).append("The root passivation record for passivate id, ").append(lRootPassivationId)
                                       .append(", was not located").toString());
                }
                else
                {
                    throw e;
                }
            }
            catch (JboSerializationException e)
            {
                Object[] lObjects = e.getDetails();
                if ((lObjects != null) && lObjects.length != 0)
                {
                    throw e;
                }

                Diagnostic.println(new StringBuffer(32).append("The passivation file for passivate id, ").append(lRootPassivationId)
                                   .append(", was not located").toString());
            }
        }
    }

    // connects the instance with the pool's connect string and credentials
    // unless it is already connected
    protected void connect(ApplicationModule pApplicationModule)
    {

        if (!pApplicationModule.getTransaction().isConnected())
        {
            Diagnostic.println("AM pool is establishing an application module connection");

            Properties lProperties = new Properties();

            // Credentials are passed only when both are set; otherwise the connect uses an empty
            // Properties with just the connect string.
            if ((sUserName != null) && (sPassword != null))
            {
                lProperties.put(Configuration.DB_USERNAME_PROPERTY, sUserName);
                lProperties.put(Configuration.DB_PASSWORD_PROPERTY, sPassword);
            }

            pApplicationModule.getTransaction().connect(sConnectString, lProperties);
        }
    }

    protected void reconnect(ApplicationModule pApplicationModule)
    {
        // the application module may have been disconnected before becoming available for
        // reuse so its connection needs to be reestablished
        if (!pApplicationModule.getTransaction().isConnected())
        {
            Diagnostic.println("AM pool is re-establishing an application module connection"); 
            try
            {
                // If the plain reconnect reports no connection, reconnect(true) is tried once, and
                // a second failure propagates.
                pApplicationModule.getTransaction().reconnect();
            }
            catch (NotConnectedException e)
            {
                pApplicationModule.getTransaction().reconnect(true);
            }
        }
    }

    /**
     * With pPoolDisconnectOnly the connection is released only if connection pooling is enabled;
     * otherwise the connection is always dropped.
     */
    protected void disconnect(ApplicationModule pApplicationModule, boolean pPoolDisconnectOnly)
    {
        if (pPoolDisconnectOnly)
        {
            boolean lDoPooling;
            // The pooling flag is read from the pool's own JNDI environment, and the
            // PropertyMetadata default applies when env is null or has no entry. Boolean.valueOf
            // is true only for "true" in any letter case, so any other value turns pooling off and
            // leaves the connection in place.
            String lDoPoolingString = (env != null) ? (String)env.get(PropertyMetadata.ENV_DO_CONNECTION_POOLING.pName) : null;

            lDoPooling = (lDoPoolingString == null) ? Boolean.valueOf(PropertyMetadata.ENV_DO_CONNECTION_POOLING.pDefault).booleanValue()
              : Boolean.valueOf(lDoPoolingString).booleanValue();

            if (lDoPooling)
            {
                Diagnostic.println("AM pool is disconnecting an application module connection"); 
                pApplicationModule.getTransaction().disconnect(true);
            }
        }
        else
        {
            Diagnostic.println("AM pool is disconnecting an application module connection"); 
            pApplicationModule.getTransaction().disconnect(); // drop connection
        }
    }
}
