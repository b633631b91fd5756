/*
 * Abstract base for a wizard session that pulls components from a source location, either a plain
 * staging area or a publisher server that needs a logon, into a target area. initialize runs the
 * subclass's initSession, loads saved source configurations from the inventory location, and wraps
 * the subclass's getIterElements in an OiifbCondIterator that doOperation steps forward.
 * setupAccessObjects opens the source and its staging inventory, and setupTopLevelList then
 * filters the offered top-level components and seeds the session variables for component and
 * language choice. Variable bindings live in namespaceTable, keyed by owner. dispose and
 * onBackIntoLocations release the source, the locks and the publisher logon.
 */
package oracle.sysman.oii.oiic;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigLoginFailedException;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiig.OiigRemoteException;
import oracle.sysman.oii.oiig.OiigServerConfig;
import oracle.sysman.oii.oiig.OiigSourceConfigs;
import oracle.sysman.oii.oiig.OiigStgAreaInfo;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiCompType;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * initSession must leave m_sessionContext set, because initialize calls loadSourceConfigs right
 * after it, and that reads INVENTORY_LOCATION from the context.
 */
public abstract class OiicPullSession
  implements OiifbWizOperation
{
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4;
  /**
   * Set through setSourceAccess and cleared by disposeAccessLocks; while it is non-null, a
   * publisher logoff is still pending for publisher sessions.
   */
  protected OiiiSourceAccess m_sourceAccess;
  /**
   * Staging inventory taken from m_sourceAccess when the source is set; onBackIntoLocations
   * disposes it and sets it to null.
   */
  protected OiiiStageInventory m_sourceStgInv;
  private OiiiTargetAreaControl m_targetAreaControl;
  protected OiiodDepEngine m_depEngine;
  /**
   * setupTopLevelList replaces this vector and then prunes it in place, so callers holding the old
   * reference keep the old list.
   */
  private Vector m_availTopLevelIDs;
  /**
   * Values returned by getSessionType, chosen from the oracle.installer.sessionType system
   * property.
   */
  public static final int INSTALL_SESSION = 1;
  public static final int STAGE_SESSION = 2;
  /**
   * Created by initialize; doOperation needs it set before any forward step.
   */
  protected OiifbCondIterator m_iter;
  private OiicInstaller m_installer;
  protected OiicSessionPlan m_sessionPlan;
  /**
   * When true, checkForPublisherConn logs on to the publisher and disposeAccessLocks logs off
   * again.
   */
  private boolean m_publisherSession = false;
  /**
   * Boolean.getBoolean is true only when the named system property equals "true", ignoring case;
   * when set, updateSourceConfigs records no entry for the current source.
   */
  private boolean m_bSuppressedSource;
  private OiigPubClient m_pubClient;
  private Vector m_authCats;
  private OiigServerConfig m_svrCfg;
  /**
   * Created with the object, so it is non-null for the life of the session; it is loaded from and
   * saved to a file derived from the inventory location.
   */
  private OiigSourceConfigs m_srcCfgs = new OiigSourceConfigs();
  /**
   * Maps each variable owner (the session context and component owners) to a Hashtable from
   * OiisVariable to OiisAdvisedValue; it must already hold the session context's table before
   * createComponentNamespaces runs.
   */
  protected Hashtable namespaceTable;
  protected OiicSessionContext m_sessionContext;
  /**
   * Static, so every constructor overwrites it for all sessions; isSilentMode reads the system
   * property only while no session has been constructed.
   */
  private static Boolean m_silentMode;
  static OiiiCompInstallID sessionContextID;

  /**
   * The silent flag is stored statically, so with several sessions the last one constructed
   * decides what isSilentMode reports.
   */
  protected OiicPullSession(OiicInstaller installer, boolean silent)
  {
    this.m_installer = installer;
    m_silentMode = new Boolean(silent);
    this.m_availTopLevelIDs = new Vector();
    this.m_bSuppressedSource = java.lang.Boolean.getBoolean("oracle.installer.suppressedSource");
  }

  /**
   * Rebuilds namespaceTable with room for every owner plus the session context, e.g. 3 owners give
   * capacity 4, carrying over only the session context's bindings; bindings of earlier component
   * owners are dropped, and each listed owner starts with an empty table.
   */
  public void createComponentNamespaces(Vector owners)
  {
    int i = owners.size();
    Hashtable sessionBindings = (Hashtable)this.namespaceTable.get(this.m_sessionContext);
    this.namespaceTable = new Hashtable(i + 1);
    this.namespaceTable.put(this.m_sessionContext, sessionBindings);

    Enumeration ownerEnum = owners.elements();
    while (ownerEnum.hasMoreElements()) {
      OiisVariableOwner owner = (OiisVariableOwner)ownerEnum.nextElement();
      this.namespaceTable.put(owner, new Hashtable());
    }
  }

  /**
   * Validates the value against the named session variable, then stores it under the variable
   * object, not the name; a cancel during validation is printed and the value is still bound,
   * while OiisVarSettingException propagates before anything is stored.
   */
  public void bindSessionVariable(String varName, OiisAdvisedValue value)
    throws OiisVarSettingException
  {
    OiisVariable variable = this.m_sessionContext.getVariable(varName);
    try {
      variable.validate(value.getValue());
    } catch (OiifbCancelException e) {
      e.printStackTrace();
    }
    ((Hashtable)this.namespaceTable.get(this.m_sessionContext)).put(variable, value);
  }

  public void unbindSessionVariable(String varName) {
    OiisVariable variable = this.m_sessionContext.getVariable(varName);
    ((Hashtable)this.namespaceTable.get(this.m_sessionContext)).remove(variable);
  }

  /**
   * Returns null for a null argument, an owner with no namespace or a variable with no binding in
   * that owner's namespace.
   */
  public OiisAdvisedValue getVariableBinding(OiisVariableOwner owner, OiisVariable variable)
  {
    if ((owner == null) || (variable == null)) {
      return null;
    }
    if (!this.namespaceTable.containsKey(owner)) {
      return null;
    }
    return (OiisAdvisedValue)((Hashtable)this.namespaceTable.get(owner)).get(variable);
  }

  protected void finalize()
  {
  }

  /**
   * Does nothing once m_sourceAccess is null, so a second call is harmless; the publisher logoff
   * happens only when a source was open.
   */
  public void disposeAccessLocks()
  {
    if (this.m_sourceAccess != null) {
      this.m_sourceAccess.dispose();
      this.m_sourceAccess = null;
      if (isPublisherSession())
        logoutFromPublisher();
    }
  }

  /**
   * An IOException from logoff is printed, not thrown, so dispose and onBackIntoLocations carry
   * on.
   */
  private void logoutFromPublisher()
  {
    try
    {
      getPubClient().logoff();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Releases the source first, which may log off the publisher, then the iterator and plan;
   * m_sessionContext is set to null, so methods that read session variables cannot be used
   * afterwards.
   */
  public void dispose()
  {
    disposeAccessLocks();
    if (this.m_iter != null)
      this.m_iter.dispose();
    this.m_sessionContext = null;
    this.m_depEngine = null;
    if (this.m_sessionPlan != null) {
      this.m_sessionPlan.dispose();
      this.m_sessionPlan = null;
    }
  }

  public OiicSessionPlan getSessionPlan() {
    return this.m_sessionPlan;
  }

  public void setSessionPlan(OiicSessionPlan sessionPlan) {
    this.m_sessionPlan = sessionPlan;
  }

  public OiifmMainFrame getMainFrame()
  {
    return this.m_installer.getMainFrame();
  }

  public OiifwWizDialog getWizardDialog()
  {
    return this.m_installer.getWizardDialog();
  }

  public OiicNotifChecker getNotifChecker()
  {
    return this.m_installer.getNotifChecker();
  }

  /**
   * A backward step returns 0 without touching the iterator; only forward steps reach m_iter.
   */
  public int doOperation(boolean back)
    throws OiifbEndIterateException
  {
    if (back) {
      return 0;
    }
    return this.m_iter.iterate(back);
  }

  public void initialize()
  {
    initialize(false);
  }

  /**
   * Order matters: initSession must provide the session context that loadSourceConfigs reads, and
   * the iterator is built last from the subclass's elements, with noBack passed through.
   */
  public void initialize(boolean noBack)
  {
    initSession();

    loadSourceConfigs();

    Vector iterElements = getIterElements();
    this.m_iter = new OiifbCondIterator(iterElements, noBack, getWizardDialog());
  }

  public OiiiSourceAccess getSourceAccess() {
    return this.m_sourceAccess;
  }

  public OiiiTargetAreaControl getTargetAreaControl() {
    return this.m_targetAreaControl;
  }

  public OiiodDepEngine getDepEngine() {
    return this.m_depEngine;
  }

  public OiicSessionContext getSessionContext() {
    return this.m_sessionContext;
  }

  public Vector getAvailTopLevelCompIDs()
  {
    return this.m_availTopLevelIDs;
  }

  /**
   * Returns null for a null name or a name the session context does not know; otherwise it returns
   * the variable's current value, which may itself be null.
   */
  public Object getSessionVarValue(String varName) {
    if (varName == null) {
      return null;
    }
    OiisVariable variable = this.m_sessionContext.getVariable(varName);
    if (variable == null) {
      return null;
    }
    return variable.getValue();
  }

  public OiiiCompInstallID getSelTopLevelCompID()
  {
    return (OiiiCompInstallID)this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID).getValue();
  }

  public void setSelTopLevelCompID(OiiiCompInstallID compID, boolean advised)
  {
    OiisVariable variable = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    try
    {
      variable.setValue(compID);
      variable.setAdvice(advised);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Falls back to a one-element array holding TOPLEVEL_COMPONENT_ID when the plural variable is
   * unset, so it never returns null, though that single element may be null.
   */
  public OiiiCompInstallID[] getSelTopLevelCompIDs()
  {
    OiiiCompInstallID[] compIDs = (OiiiCompInstallID[])this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_IDS).getValue();

    if (compIDs == null) {
      compIDs = new OiiiCompInstallID[1];
      compIDs[0] = getSelTopLevelCompID();
    }

    return compIDs;
  }

  public String getStgCompName(OiiiCompInstallID compID)
  {
    return getStgCompName(compID, true);
  }

  /**
   * With curPlatOnly the inventory lookup gets the current-platform vector; otherwise it gets an
   * empty vector. Returns null when no staging inventory is loaded or no entry matches.
   */
  public String getStgCompName(OiiiCompInstallID compID, boolean curPlatOnly) {
    String name = null;
    Vector searchPlats = getSearchPlats(curPlatOnly);
    OiiiCompInvEntry entry = null;
    if (this.m_sourceStgInv != null)
      entry = this.m_sourceStgInv.getStageCompInvEntry(compID, searchPlats);
    if (entry != null)
      name = entry.getName();
    return name;
  }

  public String getStgCompDisplayName(OiiiCompInstallID compID)
  {
    return getStgCompDisplayName(compID, true);
  }

  public String getStgCompDisplayName(OiiiCompInstallID compID, boolean curPlatOnly)
  {
    String displayName = null;
    Vector searchPlats = getSearchPlats(curPlatOnly);
    OiiiCompInvEntry entry = null;
    if (this.m_sourceStgInv != null)
      entry = this.m_sourceStgInv.getStageCompInvEntry(compID, searchPlats);
    if (entry != null)
      displayName = entry.getFullDisplayName();
    return displayName;
  }

  public Vector getStgCompLangs(OiiiCompInstallID compID)
  {
    return getStgCompLangs(compID, true);
  }

  /**
   * Needs the staging inventory loaded; returns null when no entry matches.
   */
  public Vector getStgCompLangs(OiiiCompInstallID compID, boolean curPlatOnly)
  {
    Vector langs = null;
    Vector searchPlats = getSearchPlats(curPlatOnly);
    OiiiCompInvEntry entry = this.m_sourceStgInv.getStageCompInvEntry(compID, searchPlats);
    if (entry != null) {
      langs = entry.getLanguages();
    }

    return langs;
  }

  public Vector getStgCompPlats(OiiiCompInstallID compID)
  {
    return getStgCompPlats(compID, true);
  }

  /**
   * With curPlatOnly false, merges the platform vectors of every inventory entry for the ID;
   * otherwise it uses the single entry from the one-argument lookup. Returns an empty vector,
   * never null, when nothing is found.
   */
  public Vector getStgCompPlats(OiiiCompInstallID compID, boolean curPlatOnly)
  {
    Vector plats = new Vector();

    if (!curPlatOnly)
    {
      Vector entries = this.m_sourceStgInv.getCompInvEntries(compID);
      int i = entries.size();
      for (int j = 0; j < i; j++) {
        OiiiStageCompInvEntry stgEntry = 
          (OiiiStageCompInvEntry)entries.elementAt(j);
        OiixVectorOps.unionInPlace(plats, 
          stgEntry.getPlatforms());
      }
      return plats;
    }

    OiiiCompInvEntry entry = this.m_sourceStgInv.getStageCompInvEntry(compID);
    if (entry != null) {
      OiixVectorOps.unionInPlace(plats, 
        entry.getPlatforms());
    }
    return plats;
  }

  private Vector getSearchPlats(boolean curPlatOnly)
  {
    if (curPlatOnly) {
      return OiiiAreaInventory.getCurPlatVect();
    }
    return new Vector();
  }

  /**
   * Returns the staged component's name through getStgCompName, limited to the current platform,
   * not the full display name.
   */
  public String getCompDisplayName(OiiiCompInstallID compID)
  {
    return getStgCompName(compID);
  }

  /**
   * Reads from the globally registered install area control rather than m_targetAreaControl, with
   * origIndex passed straight to the inventory lookup.
   */
  public String getInstCompName(OiiiCompInstallID compID, int origIndex)
  {
    String name = null;
    OiiiCompInvEntry entry = 
      OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getInstallCompInvEntry(compID, origIndex);

    if (entry != null) {
      name = entry.getName();
    }
    return name;
  }

  /**
   * Needs m_targetAreaControl set through setTargetAreaControl or setSourceTargetObjs.
   */
  public String getInstCompDisplayName(OiiiCompInstallID compID) {
    String displayName = null;
    OiiiCompInvEntry entry = this.m_targetAreaControl.getAreaInventory().getCompInvEntry(compID);
    if (entry != null) {
      displayName = entry.getFullDisplayName();
    }
    return displayName;
  }

  /**
   * Returns FROM_LOCATION in standard form. For a publisher session it first logs on and returns
   * the publisher's subset staging URL instead, so setupAccessObjects opens that URL rather than
   * the typed location.
   */
  protected String checkForPublisherConn()
    throws IOException
  {
    String location = (String)this.m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

    location = OiixPathOps.getStandardForm(location);
    if (isPublisherSession()) {
      this.m_pubClient = new OiigPubClient(location);
      OiisVariable anonLoginVar = this.m_sessionContext.getVariable(OiicSessionContext.ANONYMOUS_LOGIN);

      OiisVariable loginNameVar = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_NAME);

      OiisVariable passwordVar = this.m_sessionContext.getVariable(OiicSessionContext.PASSWORD);

      OiisVariable categoryVar = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_CATEGORY);

      try
      {
        // Credentials used for an anonymous logon; the login variables are read only when
        // anonymous login is off.
        String userName = "anonymous";
        String password = "";
        String category = "internal";
        boolean anonLogin = ((Boolean)anonLoginVar.getValue()).booleanValue();
        if (!anonLogin) {
          category = (String)categoryVar.getValue();
          userName = (String)loginNameVar.getValue();
          password = (String)passwordVar.getValue();
        }

        this.m_pubClient.logon(userName, password, category);
        location = OiixPathOps.getStandardForm(this.m_pubClient.getSubsetStgURL());
        // m_svrCfg must be set before this call. Its auth details are written and saved only
        // after a successful logon, so a failed attempt leaves them as they were.
        OiigAuthDetails authDets = this.m_svrCfg.getAuthDets();
        authDets.setAnonLogin(anonLogin);
        authDets.setUsername(userName);
        authDets.setPassword(password);
        authDets.setCategory(category);
        updateSourceConfigs();
      } catch (OiigLoginFailedException e) {
        e.printStackTrace();
        categoryVar.setAdvice(false);
        throw new IOException("Login to publisher failed..");
      } catch (OiigRemoteException e) {
        e.printStackTrace();
        categoryVar.setAdvice(false);
        throw new IOException("Login to publisher failed..");
      }
    }

    return location;
  }

  public void setPublisherSession(boolean publisherSession) {
    this.m_publisherSession = publisherSession;
  }

  public boolean isPublisherSession() {
    return this.m_publisherSession;
  }

  public void setPubClient(OiigPubClient pubClient) {
    this.m_pubClient = pubClient;
  }

  public OiigPubClient getPubClient() {
    return this.m_pubClient;
  }

  public void setCurAuthCategories(Vector authCats) {
    this.m_authCats = authCats;
  }

  public Vector getCurAuthCategories() {
    return this.m_authCats;
  }

  public void setCurServerConfig(OiigServerConfig svrCfg) {
    this.m_svrCfg = svrCfg;
  }

  public OiigServerConfig getCurServerConfig() {
    return this.m_svrCfg;
  }

  public OiigSourceConfigs getSourceConfigs() {
    return this.m_srcCfgs;
  }

  /**
   * The publisher check comes first because it may change the location. A failure to open the
   * source is rethrown with the localized S_ERROR_FROMLOC message, and the original exception text
   * is not passed on. On success, setSourceAccess also loads the staging inventory before the
   * session context sets its disk variables.
   */
  public void setupAccessObjects()
    throws IOException, ClassNotFoundException, OiisCompLoadingException, OiitTargetLockNotAvailableException
  {
    String location = checkForPublisherConn();
    OiixJarClassLoader.clearLoaderList();
    String scratchPath = System.getProperty("oracle.installer.scratchPath");

    OiiiSourceAccess sourceAccess;
    try {
      // The available list is emptied before the open attempt; a vector with capacity 5 that grows
      // 5 at a time.
      this.m_availTopLevelIDs = new Vector(5, 5);
      sourceAccess = new OiiiSourceAccess(location, scratchPath, getProgressListener(), true);
    } catch (IOException e) {
      String msg = OiixResourceBundle.getString("S_ERROR_FROMLOC");
      throw new IOException(msg);
    }

    if (sourceAccess != null) {
      setSourceAccess(sourceAccess);
      this.m_sessionContext.setDiskVariables();
      return;
    }

    String msg = OiixResourceBundle.getString("S_ERROR_FROMLOC");
    IOException error = new IOException(msg);
    error.printStackTrace();
    throw error;
  }

  /**
   * Records the current source, the server config for publisher sessions or a staging area built
   * from FROM_LOCATION otherwise, unless the source is suppressed. It derives the save file from
   * INVENTORY_LOCATION when none is set and ignores save errors. Publisher sessions need m_svrCfg
   * set.
   */
  public void updateSourceConfigs()
  {
    if (!isSuppressedSource()) {
      if (isPublisherSession()) {
        this.m_srcCfgs.insertSvrConfig(this.m_svrCfg);
      } else {
        String fromLoc = (String)this.m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

        this.m_srcCfgs.insertStgArea(new OiigStgAreaInfo(fromLoc));
      }
    }

    if (this.m_srcCfgs.getPersistLoc() == null) {
      String invLoc = (String)this.m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION).getValue();

      if (invLoc != null) {
        this.m_srcCfgs.setPersistLoc(this.m_srcCfgs.calcFileLoc(invLoc));
      }

    }

    if (this.m_srcCfgs.getPersistLoc() != null)
      try {
        this.m_srcCfgs.saveToFile();
      }
      catch (IOException e)
      {
      }
  }

  /**
   * With no inventory location nothing is loaded and the save location stays unset; a missing file
   * is the expected first-run case and stays silent, while other read errors are printed.
   */
  private void loadSourceConfigs()
  {
    String invLoc = (String)this.m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION).getValue();

    if (invLoc != null) {
      this.m_srcCfgs.setPersistLoc(this.m_srcCfgs.calcFileLoc(invLoc));
      try {
        this.m_srcCfgs.loadFromFile();
      } catch (IOException e) {
        if (!(e instanceof FileNotFoundException))
          e.printStackTrace();
      }
    }
  }

  public void setSourceTargetObjs(OiiiSourceAccess sourceAccess, OiiiTargetAreaControl targetAreaControl)
    throws IOException
  {
    setSourceAccess(sourceAccess);
    setTargetAreaControl(targetAreaControl);
  }

  /**
   * Copies the vector into an array of the same length for TOPLEVEL_COMPONENT_IDS; setting errors
   * and cancels propagate to the caller.
   */
  public void setChosenTLComps(Vector chosenCompIDs)
    throws OiisVarSettingException, OiifbCancelException
  {
    OiicSessionContext sessionContext = getSessionContext();
    OiiiCompInstallID[] compIDs = 
      new OiiiCompInstallID[chosenCompIDs.size()];
    chosenCompIDs.copyInto(compIDs);
    sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_IDS).setValue(compIDs);
  }

  protected void setSourceAccess(OiiiSourceAccess sourceAccess)
    throws IOException
  {
    this.m_sourceAccess = sourceAccess;
    this.m_sourceStgInv = this.m_sourceAccess.getStageInventory(true);
  }

  /**
   * Also registers the control globally with OiiiInstallAreaControl, which getInstCompName reads
   * back.
   */
  protected void setTargetAreaControl(OiiiTargetAreaControl targetAreaControl)
  {
    this.m_targetAreaControl = targetAreaControl;
    OiiiInstallAreaControl.setInventoryAreaControl(this.m_targetAreaControl);
  }

  /**
   * Fills m_availTopLevelIDs for the current platform or all platforms, then drops components that
   * need a newer installer. It then seeds the top-level ID variables from the TOPLEVEL_COMPONENT
   * name/version pairs and the languages from COMPONENT_LANGUAGES, with fallbacks when nothing was
   * advised. Needs the staging inventory loaded. It throws S_INVALID_STAGE when none are staged
   * and S_INSTVER_ERR when all are too new.
   */
  public void setupTopLevelList(boolean curPlatOnly)
    throws IOException
  {
    if (curPlatOnly)
      this.m_availTopLevelIDs = this.m_sourceStgInv.getTopLevelComps(0, OiixPlatform.getCurrentPlatform());
    else {
      this.m_availTopLevelIDs = this.m_sourceStgInv.getTopLevelComps(0);
    }

    // i keeps the count from before pruning, and the single-component check further down uses it.
    int i = this.m_availTopLevelIDs.size();
    if (i == 0) {
      Object[] msgArgs = { OiixPlatform.getPlatformName(OiixPlatform.getCurrentPlatform()) };

      String msgPattern = OiixResourceBundle.getString("S_INVALID_STAGE");

      String msg = MessageFormat.format(msgPattern, msgArgs);

      throw new IOException(msg);
    }

    // Drop top-level components that need a newer installer, remembering the lowest such version
    OiiiVersion minNeededVersion = null;
    int j = 0;
    // j advances only when an entry is kept, because removeElementAt shifts later entries down;
    // e.g. with [A, B, C] and B too new, C moves to index 1 and is checked next at j = 1.
    while (j < this.m_availTopLevelIDs.size()) {
      OiiiCompInstallID compID = 
        (OiiiCompInstallID)this.m_availTopLevelIDs.elementAt(j);
      OiiiStageCompInvEntry stgEntry = 
        (OiiiStageCompInvEntry)this.m_sourceStgInv.getCompInvEntry(compID, 0);

      OiiiVersion installerVersion = OiicInstaller.getInstallerVersion();

      if (stgEntry.isMinInstVersionPostX(installerVersion.getVerString()))
      {
        this.m_availTopLevelIDs.removeElementAt(j);
        OiiiVersion neededVersion = stgEntry.getInstallerVersion(OiixPlatform.getCurrentPlatform(), installerVersion);

        // Keeps the lowest needed version: with 2.0 stored and 1.5 needed, laterThan is true and
        // 1.5 replaces it.
        if (minNeededVersion == null) {
          minNeededVersion = neededVersion;
        } else if (minNeededVersion.laterThan(neededVersion)) {
          minNeededVersion = neededVersion;
        }
      }
      else {
        j++;
      }
    }

    // Reaching here with an empty list means every entry was removed above. minNeededVersion was
    // therefore set, and the message names the lowest version any of them needs.
    if (this.m_availTopLevelIDs.size() == 0) {
      Object[] msgArgs = { minNeededVersion.getVerString() };

      String msgPattern = OiixResourceBundle.getString("S_INSTVER_ERR");

      String msg = MessageFormat.format(msgPattern, msgArgs);

      throw new IOException(msg);
    }

    OiisVariable topCompIDVar = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    OiisVariable topCompIDsVar = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_IDS);
    OiisVariable topCompVar = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT);

    OiiiCompInstallID[] topCompIDs = null;
    OiiiCompInstallID selCompID = null;
    // A String[] value is matched as name/version pairs; any other value gives null, leaving
    // selCompID null.
    topCompIDs = getCompIDValueForToplevel(topCompVar.getValue());

    if ((topCompIDs != null) && (topCompIDs.length > 0)) {
      selCompID = topCompIDs[0];
    }
    boolean advised = topCompVar.getAdvice();

    OiisVariable selLangsVar = this.m_sessionContext.getVariable(OiicSessionContext.SELECTED_LANGUAGES);
    OiisVariable compLangsVar = this.m_sessionContext.getVariable(OiicSessionContext.COMPONENT_LANGUAGES);
    Vector selLangs = null;
    // Setting errors and cancels in this block are ignored, so later steps may run with some
    // variables unset.
    try {
      topCompIDVar.setValue(selCompID);
      topCompIDVar.setAdvice(advised);
      topCompIDsVar.setValue(topCompIDs);
      topCompIDsVar.setAdvice(advised);
      compLangsVar.setVariable(selCompID);
      selLangs = getLangsSelValue(compLangsVar.getValue());
      // English is added whenever a language list was given, so an advised list always includes
      // it.
      if ((selLangs != null) && (selLangs.indexOf(OiixLanguage.ENGLISH) == -1)) {
        selLangs.addElement(OiixLanguage.ENGLISH);
      }
      selLangsVar.setValue(selLangs);
      selLangsVar.setAdvice(compLangsVar.getAdvice());
    } catch (OiisVarSettingException e) {
    }
    catch (OiifbCancelException e) {
    }
    // If exactly one top-level component was found and the ID was not advised, that component is
    // chosen and marked advised.
    if ((!topCompIDVar.getAdvice()) && (i == 1)) {
      selCompID = (OiiiCompInstallID)this.m_availTopLevelIDs.elementAt(0);
      try {
        topCompIDVar.setValue(selCompID);
        topCompIDVar.setAdvice(true);
      } catch (OiisVarSettingException e) {
      }
      catch (OiifbCancelException e) {
      }
    }
    // When still unset, an advised ID is taken first, then the first available component, stored
    // as a non-advised OiisAdvisedValue.
    if (selCompID == null) {
      if (topCompIDVar.getAdvice())
        selCompID = (OiiiCompInstallID)topCompIDVar.getValue();
      if (selCompID == null) {
        selCompID = (OiiiCompInstallID)this.m_availTopLevelIDs.firstElement();
        try
        {
          topCompIDVar.setValue(new OiisAdvisedValue(selCompID, false));
        } catch (OiisVarSettingException e) {
          e.printStackTrace();
        } catch (OiifbCancelException e) {
          e.printStackTrace();
        }
      }

    }

    // Without advised languages, the selection falls back to the default locale plus English for
    // the chosen component.
    if (!selLangsVar.getAdvice()) {
      Vector defaultLangs = getDefaultLanguageSelection(selCompID);
      try
      {
        selLangsVar.setValue(defaultLangs);
        selLangsVar.setAdvice(false);
      }
      catch (OiisVarSettingException e)
      {
      }
      catch (OiifbCancelException e)
      {
      }
    }
  }

  /**
   * E.g. default locale fr with staged [en, fr] gives [fr, en]; with no staged language list the
   * result is empty, and English is added only when a list exists.
   */
  public Vector getDefaultLanguageSelection(OiiiCompInstallID compID)
  {
    Vector stgLangs = getStgCompLangs(compID);
    Locale defaultLocale = Locale.getDefault();
    Vector selection = new Vector();

    if (stgLangs != null) {
      int i = OiixVectorOps.vectIndexOf(stgLangs, defaultLocale);
      if (i != -1) {
        selection.addElement(stgLangs.elementAt(i));
      }

      if (OiixVectorOps.vectIndexOf(selection, OiixLanguage.ENGLISH) == -1) {
        selection.addElement(OiixLanguage.ENGLISH);
      }
    }

    return selection;
  }

  /**
   * Expects alternating name and version strings; an odd length makes the last version index fall
   * outside the array, which throws. Each pair takes the first available ID whose name matches
   * ignoring case and whose version is equal. A pair with no such ID is searched in the whole
   * staging inventory and kept only if it is a PATCH. Returns null when nothing matches.
   */
  public OiiiCompInstallID[] getCompIDValueForToplevel(Object value)
  {
    OiiiCompInstallID[] compIDs = null;
    if ((value instanceof String[])) {
      String[] nameVersionPairs = (String[])value;
      Vector matches = new Vector();
      // The array holds name/version pairs
      for (int i = 0; i < nameVersionPairs.length; i += 2) {
        int j = 0;
        Vector availIDs = this.m_availTopLevelIDs;
        int k = availIDs.size();
        for (j = 0; j < k; j++) {
          OiiiCompInstallID availID = 
            (OiiiCompInstallID)availIDs.elementAt(j);
          OiiiVersion version = new OiiiVersion(nameVersionPairs[(i + 1)]);
          if ((nameVersionPairs[i].equalsIgnoreCase(availID.getName())) && 
            (version.equals(availID.getVersion()))) {
            matches.addElement(availID);
            break;
          }
        }
        // j reaches k only when the inner loop finished without a break, meaning no available
        // top-level ID matched this pair.
        if (j == k) {
          OiiiCompInstallID stgCompID = 
            getCompIDValue(new String[] { nameVersionPairs[i], nameVersionPairs[(i + 1)] });

          if ((stgCompID != null) && (stgCompID.getCompType() == OiiiCompType.PATCH))
          {
            System.out.println(new StringBuffer().append("Adding ").append(stgCompID).toString());

            matches.addElement(stgCompID);
          }
        }
      }
      if (matches.size() > 0) {
        compIDs = new OiiiCompInstallID[matches.size()];
        matches.copyInto(compIDs);
      }
    }
    return compIDs;
  }

  /**
   * Scans every staged component in inventory order and returns the first whose name matches
   * ignoring case and whose version equals nameVersion[1]; returns null for a non-String[] value
   * or when nothing matches.
   */
  public OiiiCompInstallID getCompIDValue(Object value) {
    OiiiCompInstallID compID = null;
    if ((value instanceof String[])) {
      String[] nameVersion = (String[])value;
      Enumeration compEntries = this.m_sourceStgInv.getAllComps(0);
      while (compEntries.hasMoreElements()) {
        compID = 
          ((OiiiCompInvEntry)compEntries.nextElement()).getCompInstallID();

        OiiiVersion version = new OiiiVersion(nameVersion[1]);
        if ((nameVersion[0].equalsIgnoreCase(compID.getName())) && 
          (version.equals(compID.getVersion()))) {
          return compID;
        }
      }
    }
    return null;
  }

  /**
   * Splits each name at its first underscore, so "en_US" gives Locale("en", "US") and "fr" gives
   * Locale("fr", ""); any value other than a String[] gives null.
   */
  private Vector getLangsSelValue(Object value)
  {
    Vector result = null;
    if ((value instanceof String[])) {
      String[] langNames = (String[])value;
      Vector langs = new Vector();
      for (int i = 0; i < langNames.length; i++) {
        Locale locale = null;
        int j = langNames[i].indexOf('_');
        if (j != -1) {
          String language = langNames[i].substring(0, j);
          String country = 
            langNames[i].substring(j + 1, langNames[i].length());
          locale = new Locale(language, country);
        }
        else {
          locale = new Locale(langNames[i], "");
        }

        langs.addElement(locale);
      }
      return langs;
    }
    return result;
  }

  /**
   * A null location is ignored; otherwise the location and UNIX_GROUP_NAME, set to a single space,
   * are both marked advised, and setting errors are printed.
   */
  public void setInventoryLocation(String invLoc)
  {
    if (invLoc != null) {
      OiisVariable invLocVar = this.m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION);

      OiisVariable unixGroupVar = this.m_sessionContext.getVariable(OiicSessionContext.UNIX_GROUP_NAME);
      try
      {
        invLocVar.setValue(invLoc);
        unixGroupVar.setValue(" ");
        invLocVar.setAdvice(true);
        unixGroupVar.setAdvice(true);
      } catch (OiisVarSettingException e) {
        e.printStackTrace();
      } catch (OiifbCancelException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * The wizard dialog serves as the progress listener for opening the source in
   * setupAccessObjects.
   */
  public OiixProgressListener getProgressListener()
  {
    return getWizardDialog();
  }

  public abstract void initSession();

  public abstract Vector getIterElements();

  /**
   * The property check runs only when no session has set the flag, and its result is cached in the
   * same static field.
   */
  public static boolean isSilentMode()
  {
    if (m_silentMode == null) {
      if ("true".equals(System.getProperty("oracle.installer.silent")))
        m_silentMode = new Boolean(true);
      else {
        m_silentMode = new Boolean(false);
      }
    }
    return m_silentMode.booleanValue();
  }

  /**
   * Only "Stage", ignoring case, gives STAGE_SESSION; an unset or other value gives
   * INSTALL_SESSION.
   */
  public static int getSessionType() {
    if ("Stage".equalsIgnoreCase(System.getProperty("oracle.installer.sessionType"))) {
      return STAGE_SESSION;
    }
    return INSTALL_SESSION;
  }

  /**
   * Undoes setupAccessObjects so the location step can run again. The publisher flag is cleared
   * only after disposeAccessLocks, which reads it to decide on logoff.
   */
  public void onBackIntoLocations()
  {
    if (this.m_targetAreaControl != null) {
      this.m_targetAreaControl.releaseWriterLock();
    }
    disposeAccessLocks();
    if (this.m_sourceStgInv != null) {
      this.m_sourceStgInv.dispose();
    }
    this.m_sourceStgInv = null;
    setPublisherSession(false);
  }

  /**
   * Copies the login variables into the auth details of the server config stored for
   * FROM_LOCATION. It returns early when the location or anonymous flag is unset, or when a named
   * login lacks user name or password. When no config is stored, one with anonymous auth is built
   * here and is not added to m_srcCfgs. The category falls back to "internal" when none is given.
   */
  public void setupLoginDefaults()
  {
    String fromLoc = (String)this.m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

    if ((this.m_srcCfgs == null) || (fromLoc == null)) {
      return;
    }
    OiigServerConfig svrCfg = this.m_srcCfgs.getSvrConfig(fromLoc);
    if (svrCfg == null) {
      svrCfg = new OiigServerConfig(fromLoc, fromLoc);

      svrCfg.setAuthDets(new OiigAuthDetails(true, null, null, null, null));
    }

    OiisVariable anonLoginVar = this.m_sessionContext.getVariable(OiicSessionContext.ANONYMOUS_LOGIN);

    OiisVariable loginNameVar = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_NAME);

    OiisVariable passwordVar = this.m_sessionContext.getVariable(OiicSessionContext.PASSWORD);

    OiisVariable categoryVar = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_CATEGORY);

    if (anonLoginVar.getValue() == null) {
      return;
    }
    boolean anonLogin = ((Boolean)anonLoginVar.getValue()).booleanValue();

    String userName = "anonymous";
    String password = "";
    String category = "internal";

    if (!anonLogin) {
      userName = (String)loginNameVar.getValue();
      password = (String)passwordVar.getValue();
      String givenCategory = (String)categoryVar.getValue();
      if (givenCategory != null) {
        category = givenCategory;
      }
    }
    if ((userName == null) || (password == null)) {
      return;
    }

    OiigAuthDetails authDets = svrCfg.getAuthDets();
    authDets.setAnonLogin(anonLogin);
    authDets.setUsername(userName);
    authDets.setPassword(password);
    authDets.setCategory(category);
  }

  public boolean isSuppressedSource()
  {
    return this.m_bSuppressedSource;
  }

  /**
   * Builds the shared sessionContextID once, when the class loads, with version and replace
   * version "0.0".
   */
  static
  {
    OiiiVersion version = new OiiiVersion("0.0");
    OiiiVersion replaceVersion = new OiiiVersion("0.0");
    sessionContextID = new OiiiCompInstallID("oracle.sysman.installer.session", version, new Vector(), replaceVersion, 1, false, 0);
  }
}
