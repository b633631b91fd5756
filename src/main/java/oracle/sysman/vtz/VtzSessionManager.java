/*
 * Gets, caches and closes database sessions for named services. Credentials come first from a
 * per-service cache, then from the current user's preferred credentials in the management client,
 * and last from a connect dialog. Auto-commit and IDL sessions are either kept in per-instance
 * tables keyed by service or built fresh for one caller. The credential and descriptor-to-alias
 * tables are static, so every instance shares them, and the dialog callbacks pass the entered
 * credentials back through m_targetcreds, which showLogonDialog reads once the dialog is shown.
 * Errors are shown in alerts through the stored application and not thrown, so callers see null,
 * and the constructor must run before any static lookup that can raise an alert.
 */
package oracle.sysman.vtz;

import java.awt.Component;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.StandaloneTargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzSessionManager
  implements VtaDbConnectDialogCallback
{
  /**
   * Static, so each new manager replaces the application used by every instance and by the static
   * credential lookups that raise alerts.
   */
  private static VtzApplication m_theApp = null;
  /**
   * Auto-commit sessions by service name, filled by getCachedASession and by getServiceASession
   * when cached is true.
   */
  private Hashtable m_autoCommitSessions = new Hashtable();
  /**
   * IDL sessions by service name, filled by getCachedIDLSession and by getServiceSession when
   * cached is true.
   */
  private Hashtable m_IDLSessions = new Hashtable();
  /**
   * showLogonDialog seeds this before opening the dialog; onConnectDialogOk replaces it and
   * onConnectDialogCancel clears it, and showLogonDialog returns whatever it holds afterwards.
   */
  private VxxTargetCredentials m_targetcreds = null;

  /**
   * Maps a TNS address or descriptor to the target name it was resolved from; the first alias
   * stored for a descriptor is kept.
   */
  private static Hashtable m_aliasAndDescriptors = new Hashtable();
  /**
   * Credentials found as preferred credentials or entered in the dialog, keyed by service name;
   * getServiceCredentials checks them first.
   */
  private static Hashtable m_credentials = new Hashtable();
  private static MessageBundle m_vtzMsgBundle = MessageBundle.getMessageBundle("Vtz");

  public VtzSessionManager(VtzApplication theApp)
  {
    m_theApp = theApp;
  }

  /**
   * Closes each auto-commit session directly and hands each IDL session to the application to
   * close; the two tables keep their entries afterwards.
   */
  public void cleanUpSessions()
  {
    Enumeration autoCommitEnum = m_autoCommitSessions.elements();
    while (autoCommitEnum.hasMoreElements())
    {
      VdbAutoCommitSession autoCommitSession = (VdbAutoCommitSession)autoCommitEnum.nextElement();
      closeAutoCommitSession(autoCommitSession);
    }
    Enumeration idlEnum = m_IDLSessions.elements();
    while (idlEnum.hasMoreElements())
    {
      VdbIDLSession idlSession = (VdbIDLSession)idlEnum.nextElement();
      m_theApp.getVtzApp().closeSession(idlSession);
    }
  }

  /**
   * A failed close is reported in an alert and not rethrown, so cleanUpSessions goes on to the
   * remaining sessions.
   */
  private void closeAutoCommitSession(VdbAutoCommitSession session)
  {
    try
    {
      if (session != null)
      {
        session.close();
        session = null;
      }
    }
    catch (VdbSQLException sqlException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sqlException.reason, 0, 1);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException lostConnectionException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(lostConnectionException.reason, 0, 1);
      alert.runAlert();
      alert.dispose();
    }
  }

  /**
   * The null check comes first because Hashtable throws on a null key; an existing alias for the
   * descriptor is left as it is.
   */
  private static void createDescAliasEntry(String descriptor, String alias)
  {
    if ((descriptor != null) && (getAliasName(descriptor) == null))
      m_aliasAndDescriptors.put(descriptor, alias);
  }

  /**
   * Returns null when no alias was stored for the descriptor.
   */
  public static String getAliasName(String descriptor)
  {
    return (String)m_aliasAndDescriptors.get(descriptor);
  }

  /**
   * Returns the stored session for the service if there is one; otherwise resolves credentials,
   * opens a session and stores it. With no credentials it returns null and stores nothing, which
   * sends getServiceASession on to the logon dialog.
   */
  private VdbAutoCommitSession getCachedASession(String service)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession session = null;
    session = (VdbAutoCommitSession)m_autoCommitSessions.get(service);
    if (session == null)
    {
      VdbSessionFactory sessionFactory = new VdbSessionFactory(VtzApp.isUsingORB(), false);
      VxxTargetCredentials credentials = getServiceCredentials(service);
      if (credentials == null)
        return null;
      session = sessionFactory.getAutoCommitSession(credentials);
      m_autoCommitSessions.put(service, session);
    }
    return session;
  }

  /**
   * Same lookup-then-create steps as getCachedASession, but the session is wrapped from the
   * application's database server cast to an IDL session factory.
   */
  private VdbIDLSession getCachedIDLSession(String service)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbIDLSession session = null;
    session = (VdbIDLSession)m_IDLSessions.get(service);
    if (session == null)
    {
      VxxTargetCredentials credentials = getServiceCredentials(service);
      if (credentials == null)
        return null;
      session = new VdbIDLSession(((VdbIDLSessionFactory)VtzApp.getVboDBServer()).getSession(credentials));
      m_IDLSessions.put(service, session);
    }
    return session;
  }

  /**
   * Opens a new session on every call and never stores it, so only the caller holds it.
   */
  private static VdbAutoCommitSession getExclusiveASession(String service)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession session = null;
    VdbSessionFactory sessionFactory = new VdbSessionFactory(VtzApp.isUsingORB(), false);
    VxxTargetCredentials credentials = getServiceCredentials(service);
    if (credentials != null)
      session = sessionFactory.getAutoCommitSession(credentials);
    return session;
  }

  /**
   * IDL counterpart of getExclusiveASession; returns null when no credentials are found.
   */
  private static VdbIDLSession getExclusiveIDLSession(String service)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbIDLSession session = null;
    VxxTargetCredentials credentials = getServiceCredentials(service);
    if (credentials != null)
    {
      VdbIDLSessionFactory sessionFactory = (VdbIDLSessionFactory)VtzApp.getVboDBServer();
      session = new VdbIDLSession(sessionFactory.getSession(credentials));
    }
    return session;
  }

  /**
   * Looks the service up as a database target, then, if none is found and the client did not use
   * alternate login, as an ops target. A lookup error whose message contains "VD-4505" counts as
   * not found; other internal or init errors are traced, shown in an alert and give null.
   */
  public static VxxTargetCredentials getPrefCredentials(String service)
  {
    VxxTargetCredentials credentials = null;
    try
    {
      Target target = new Target(service, "oracle_sysman_database");
      Target node = null;
      try
      {
        node = ((Client)VtzApp.getEMClient()).getTargetManager().getNode(target);
      }
      catch (InternalException lookupException)
      {
        // Any other message is rethrown to the outer catch, which shows the alert.
        if (lookupException.getMessage().indexOf("VD-4505") != -1)
          node = null;
        else
          throw lookupException;
      }
      try
      {
        // After alternate login only the database type is tried. The type change stays on target,
        // so the credential lookup below uses the ops type.
        if ((node == null) && (!((Client)VtzApp.getEMClient()).wasAlternateLogin()))
        {
          target.type = "oracle_sysman_ops";
          node = ((Client)VtzApp.getEMClient()).getTargetManager().getNode(target);
        }
      }
      catch (InternalException opsLookupException)
      {
        if (opsLookupException.getMessage().indexOf("VD-4505") != -1)
          node = null;
        else
          throw opsLookupException;
      }
      // With no node of either type, no preferred credentials are read.
      if (node == null)
        return null;
      credentials = getPrefCredentials(target);
    }
    catch (InternalException internalException)
    {
      VxxtTRACE.out(internalException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(internalException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return null;
    }
    catch (InitException initException)
    {
      VxxtTRACE.out(initException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(initException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return null;
    }
    return credentials;
  }

  public static VxxTargetCredentials getPrefCredentials(Target target)
  {
    return getPrefCredsOMSorNOOMS(target);
  }

  /**
   * Reads the current user's preferred credential for the target and builds credentials from its
   * username, password and target data plus the default locale name. Credentials come back only
   * when both username and password are non-null; any client error is traced, shown in an alert
   * and gives null.
   */
  private static VxxTargetCredentials getPrefCredsOMSorNOOMS(Target target)
  {
    VxxTargetCredentials credentials = null;
    try
    {
      User currentUser = ((Client)VtzApp.getEMClient()).getUserManager().getCurrentUser();
      PreferredCredential preferredCredential = currentUser.getPreferredCredential(target);
      // The user is released right after the credential is read, before the address lookup.
      currentUser.release();
      if (preferredCredential == null)
        return null;
      String username = preferredCredential.getUsername();
      String password = preferredCredential.getPassword();
      if ((username != null) && (password != null))
      {
        String tnsAddress = ((Client)VtzApp.getEMClient()).getTargetManager().getTNSAddress(target);
        // Without a TNS address the target name serves as the descriptor, so the alias map then
        // maps the name to itself.
        if (tnsAddress == null)
          tnsAddress = target.name;
        createDescAliasEntry(tnsAddress, target.name);
        credentials = new VxxTargetCredentials(username, password, tnsAddress, preferredCredential.getTargetData(), Locale.getDefault().toString());
      }
    }
    catch (SecureCommException secureCommException)
    {
      VxxtTRACE.out(secureCommException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(secureCommException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      credentials = null;
    }
    catch (BadParameterException badParameterException)
    {
      VxxtTRACE.out(badParameterException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(badParameterException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      credentials = null;
    }
    catch (InternalException internalException)
    {
      VxxtTRACE.out(internalException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(internalException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      credentials = null;
    }
    catch (InitException initException)
    {
      VxxtTRACE.out(initException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(initException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      credentials = null;
    }
    return credentials;
  }

  /**
   * First tries a cached or exclusive session from stored or preferred credentials; if that gives
   * null or throws, the logon dialog repeats until a session opens or the user cancels.
   */
  public VdbAutoCommitSession getServiceASession(String service, boolean cached)
  {
    VdbAutoCommitSession session = null;
    try
    {
      session = null;
      // Example: with cached true and a stored entry for the service, the stored session is
      // returned without any credential lookup.
      session = cached ? getCachedASession(service) : getExclusiveASession(service);
      if (session != null)
        return session;
    }
    catch (VdbSQLException sqlException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sqlException.reason, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    catch (VdbLostConnectionException lostConnectionException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(lostConnectionException.reason, 0, 4);
      alert.runAlert();
      alert.dispose();
    }
    // Keep asking for a logon until a session is created or the dialog is cancelled
    while (true)
      try
      {
        VxxTargetCredentials credentials = showLogonDialog(service);
        if (credentials == null)
          return null;
        // The cursor changes only around the connect itself, after the dialog has closed.
        m_theApp.getVtzApp().setWaitCursor();
        VdbSessionFactory sessionFactory = new VdbSessionFactory(VtzApp.isUsingORB(), false);
        session = sessionFactory.getAutoCommitSession(credentials);
        m_theApp.getVtzApp().setDefaultCursor();
        // Dialog credentials are remembered even when cached is false, so later
        // getServiceCredentials calls for the service reuse them.
        m_credentials.put(service, credentials);
        if ((cached) && (session != null))
          m_autoCommitSessions.put(service, session);
        return session;
      }
      catch (VdbSQLException sqlException)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sqlException.reason, 0, 4);
        alert.runAlert();
        alert.dispose();
      }
      catch (VdbLostConnectionException lostConnectionException)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(lostConnectionException.reason, 0, 4);
        alert.runAlert();
        alert.dispose();
      }
  }

  /**
   * Checks the static table, then preferred credentials; a value found is stored back, so the next
   * call for the same service skips the client lookups.
   */
  public static VxxTargetCredentials getServiceCredentials(String service)
  {
    VxxTargetCredentials credentials = null;
    credentials = searchHashTable(service);
    if (credentials == null)
      credentials = getPrefCredentials(service);
    if (credentials != null)
      m_credentials.put(service, credentials);
    return credentials;
  }

  /**
   * Before connecting, checks that the service names a known target: a standalone target manager
   * is asked only for database targets, any other for database, ops and ops-instance targets.
   * Names are compared ignoring case, so "orcl" matches a target named "ORCL".
   */
  public VdbIDLSession getServiceSession(String service, boolean cached)
  {
    // Returns null straight away when the application has no service list.
    if (VtzApp.getServices() == null)
      return null;
    try
    {
      String[] targetTypes = { "oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst" };
      TargetManager targetManager = ((Client)VtzApp.getEMClient()).getTargetManager();
      Target[] targets;
      if (targetManager instanceof StandaloneTargetManager)
        targets = targetManager.getTargets("oracle_sysman_database");
      else
        targets = targetManager.getTargets(targetTypes);
      // found only records a match; the loop always runs through every target.
      int found = 0;
      for (int j = 0; j < targets.length; j++)
        if (service.toUpperCase().equals(targets[j].name.toUpperCase()))
          found = 1;
      if (found == 0)
      {
        Object[] messageArgs = { service };
        String message = m_vtzMsgBundle.getMessage("10472", false, messageArgs);
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(message, 0, 4);
        alert.runAlert();
        alert.dispose();
        return null;
      }
    }
    catch (InternalException internalException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(internalException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return null;
    }
    catch (InitException initException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(initException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return null;
    }
    VdbIDLSession session = null;
    VxxTargetCredentials credentials = null;
    boolean recoverable = true;
    try
    {
      if (cached)
        session = getCachedIDLSession(service);
      else
        session = getExclusiveIDLSession(service);
      // A session found without the dialog is returned only if it has the additional privileges;
      // otherwise an alert names the service and null is returned.
      if (session != null)
      {
        session.hasAdditionalDbappsPrivs();
        if (!session.hasAdditionalDbappsPrivs())
        {
          Object[] messageArgs = { service };
          String message = m_vtzMsgBundle.getMessage("10077", false, messageArgs);
          AppAlert alert = m_theApp.getVtzApp().getEwtAlert(message, 0, 1);
          alert.runAlert();
          alert.dispose();
          return null;
        }
        return session;
      }
    }
    catch (VdbSQLException sqlException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sqlException.reason, 0, 1);
      alert.runAlert();
      alert.dispose();
      // The error code decides whether the logon loop runs at all; an unrecoverable code skips the
      // dialog.
      recoverable = oErrIsRecoverable(sqlException.oracleError);
    }
    catch (VdbLostConnectionException lostConnectionException)
    {
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(lostConnectionException.reason, 0, 1);
      alert.runAlert();
      alert.dispose();
      recoverable = oErrIsRecoverable(lostConnectionException.oracleError);
    }
    // Retry the logon until it succeeds, is cancelled, or fails unrecoverably
    while (recoverable == true)
    {
      // Success reaches the break and ends the loop with a new session; each caught error
      // recomputes recoverable and continues, so an unrecoverable code ends the loop with session
      // still null.
      try
      {
        credentials = showLogonDialog(service);
        if (credentials == null)
          return null;
        m_theApp.getVtzApp().setWaitCursor();
        VdbIDLSessionFactory sessionFactory = (VdbIDLSessionFactory)VtzApp.getVboDBServer();
        session = new VdbIDLSession(sessionFactory.getSession(credentials));
        m_theApp.getVtzApp().setDefaultCursor();
      }
      catch (VdbSQLException sqlException)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(sqlException.reason, 0, 1);
        alert.runAlert();
        alert.dispose();
        recoverable = oErrIsRecoverable(sqlException.oracleError);
        continue;
      }
      catch (VdbLostConnectionException lostConnectionException)
      {
        AppAlert alert = m_theApp.getVtzApp().getEwtAlert(lostConnectionException.reason, 0, 1);
        alert.runAlert();
        alert.dispose();
        recoverable = oErrIsRecoverable(lostConnectionException.oracleError);
        continue;
      }
      break;
    }
    // A dialog-made session without the additional privileges is closed through the application,
    // and neither it nor its credentials are stored.
    if ((session != null) && (!session.hasAdditionalDbappsPrivs()))
    {
      m_theApp.getVtzApp().closeSession(session);
      Object[] messageArgs = { service };
      String message = m_vtzMsgBundle.getMessage("10077", false, messageArgs);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(message, 0, 1);
      alert.runAlert();
      alert.dispose();
      return null;
    }
    // credentials is set only on the dialog path, so this stores the last credentials entered and
    // not cancelled, including after an unrecoverable failure.
    if (credentials != null)
      m_credentials.put(service, credentials);
    if ((cached) && (session != null))
      m_IDLSessions.put(service, session);
    // In this case session is null, so the extra alert comes before null is returned.
    if (recoverable == false)
    {
      String message = m_vtzMsgBundle.getMessage("8003", false);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(message, 1, 1);
      alert.runAlert();
      alert.dispose();
    }
    return session;
  }

  // Oracle errors 12154 and 1034 are not fixed by logging on again
  private static boolean oErrIsRecoverable(int oracleError)
  {
    // Example: 12154 gives false; 942 or 0 gives true.
    boolean recoverable = true;
    if ((oracleError == 12154) || (oracleError == 1034))
      recoverable = false;
    return recoverable;
  }

  public void onConnectDialogCancel(VtaDbConnectDialog dialog)
  {
    m_targetcreds = null;
  }

  /**
   * When saving is chosen, scans the standalone store for any service with a non-empty username or
   * password; if none is found, a confirmation alert runs first and a result of 4 rejects the
   * dialog. It then saves the entered credentials under the service, resolves the TNS address and
   * puts new credentials in m_targetcreds for showLogonDialog. false tells the dialog the OK
   * failed.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
  {
    boolean hasStoredCredentials = false;
    CredentialRegistry standaloneStore = ((Client)VtzApp.getEMClient()).getStandaloneStore();
    if (dialog.getSavePC() == true)
    {
      hasStoredCredentials = false;
      Enumeration services = standaloneStore.getServices();
      while ((hasStoredCredentials == false) && (services.hasMoreElements()))
      {
        DatabaseCredentials storedCredentials = (DatabaseCredentials)standaloneStore.getDBCredential((String)services.nextElement());
        String storedUsername = storedCredentials.getUsername();
        String storedPassword = storedCredentials.getPassword();
        // && binds tighter than ||, so a non-empty username or a non-empty password alone marks
        // the store as holding credentials and stops the scan.
        hasStoredCredentials = (storedUsername != null) && (!(storedUsername.equals(""))) || (storedPassword != null) && (!(storedPassword.equals("")));
      }
      if (hasStoredCredentials == false)
      {
        AppAlert alert = new AppAlert((Frame)m_theApp.getVtzApp().getMainWindow(), 1, 5);
        ((BaseAlert)alert).setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3152", false));
        switch (alert.runAlert())
        {
        case 4:
          return false;
        }
      }
    }
    if (dialog.getSavePC() == true)
    {
      String password = dialog.getPassword();
      DatabaseCredentials dbCredentials = new DatabaseCredentials(dialog.getUsername(), password, dialog.getRole());
      standaloneStore.addDBCredential(dialog.getService(), dbCredentials);
      // The entered password is saved with the username and role under the dialog's service name.
      standaloneStore.save();
    }
    Locale locale = Locale.getDefault();
    try
    {
      Target target = new Target(dialog.getService(), "oracle_sysman_database");
      // The preferred credential is read only to choose the target type: a database target without
      // one switches to the ops type before the TNS lookup, and its values are not used.
      if (!((Client)VtzApp.getEMClient()).wasAlternateLogin())
      {
        User currentUser = ((Client)VtzApp.getEMClient()).getUserManager().getCurrentUser();
        PreferredCredential preferredCredential = currentUser.getPreferredCredential(target);
        if (preferredCredential == null)
        {
          target.type = "oracle_sysman_ops";
          preferredCredential = currentUser.getPreferredCredential(target);
        }
        currentUser.release();
      }
      String tnsAddress = ((Client)VtzApp.getEMClient()).getTargetManager().getTNSAddress(target);
      if (tnsAddress == null)
        tnsAddress = target.name;
      createDescAliasEntry(tnsAddress, target.name);
      // The dialog's role takes the place of the preferred credential's target data used in
      // getPrefCredsOMSorNOOMS.
      m_targetcreds = new VxxTargetCredentials(dialog.getUsername(), dialog.getPassword(), tnsAddress, dialog.getRole(), locale.toString());
    }
    catch (InitException initException)
    {
      VxxtTRACE.out(initException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(initException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return false;
    }
    catch (InternalException internalException)
    {
      VxxtTRACE.out(internalException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(internalException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return false;
    }
    catch (BadParameterException badParameterException)
    {
      VxxtTRACE.out(badParameterException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(badParameterException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return false;
    }
    catch (SecureCommException secureCommException)
    {
      VxxtTRACE.out(secureCommException);
      AppAlert alert = m_theApp.getVtzApp().getEwtAlert(secureCommException.getMessage(), 0, 4);
      alert.runAlert();
      alert.dispose();
      return false;
    }
    return true;
  }

  /**
   * Returns null when nothing is stored for the service.
   */
  private static VxxTargetCredentials searchHashTable(String service)
  {
    VxxTargetCredentials credentials = null;
    credentials = (VxxTargetCredentials)m_credentials.get(service);
    return credentials;
  }

  /**
   * Seeds m_targetcreds with empty username, password and role for the service, then shows a
   * connect dialog with this manager as its callback. The value returned is whatever m_targetcreds
   * holds once setVisible returns: the seed, the credentials built on OK, or null after Cancel.
   */
  private VxxTargetCredentials showLogonDialog(String service)
  {
    VtaDbConnectDialog connectDialog = null;
    String message = null;
    Target target = new Target(service, "oracle_sysman_database");
    m_targetcreds = new VxxTargetCredentials("", "", target.name, "", Locale.getDefault().toString());
    if (connectDialog == null)
    {
      // The prompt comes from the "Vth" bundle, and each call makes a new frame to parent the
      // dialog.
      message = MessageBundle.getMessageBundle("Vth").getMessage("3151", false);
      BufferedFrame frame = new BufferedFrame();
      boolean alternateLogin = false;
      // The dialog is told whether the client used alternate login.
      if (((Client)VtzApp.getEMClient()).wasAlternateLogin())
        alternateLogin = true;
      connectDialog = new VtaDbConnectDialog(frame, m_theApp.getImageLoader(), this, (String)null, m_targetcreds, alternateLogin, true, message);
      ((Component)connectDialog).setVisible(true);
    }
    // The dialog callbacks set or clear m_targetcreds
    return (VxxTargetCredentials)m_targetcreds;
  }
}
