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

public abstract class OiicPullSession
  implements OiifbWizOperation
{
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4;
  protected OiiiSourceAccess m_sourceAccess;
  protected OiiiStageInventory m_sourceStgInv;
  private OiiiTargetAreaControl m_targetAreaControl;
  protected OiiodDepEngine m_depEngine;
  private Vector m_availTopLevelIDs;
  public static final int INSTALL_SESSION = 1;
  public static final int STAGE_SESSION = 2;
  protected OiifbCondIterator m_iter;
  private OiicInstaller m_installer;
  protected OiicSessionPlan m_sessionPlan;
  private boolean m_publisherSession = false;
  private boolean m_bSuppressedSource;
  private OiigPubClient m_pubClient;
  private Vector m_authCats;
  private OiigServerConfig m_svrCfg;
  private OiigSourceConfigs m_srcCfgs = new OiigSourceConfigs();
  protected Hashtable namespaceTable;
  protected OiicSessionContext m_sessionContext;
  private static Boolean m_silentMode;
  static OiiiCompInstallID sessionContextID;

  protected OiicPullSession(OiicInstaller paramOiicInstaller, boolean paramBoolean)
  {
    this.m_installer = paramOiicInstaller;
    m_silentMode = new Boolean(paramBoolean);
    this.m_availTopLevelIDs = new Vector();
    this.m_bSuppressedSource = java.lang.Boolean.getBoolean("oracle.installer.suppressedSource");
  }

  public void createComponentNamespaces(Vector paramVector)
  {
    int i = paramVector.size();
    // The session context's existing bindings are carried over and every other owner gets a new
    // empty table, so earlier bindings of other owners are dropped. namespaceTable must already
    // hold an entry for m_sessionContext, because Hashtable rejects a null key or value. If the
    // vector also contains the session context, its bindings end up replaced by an empty table.
    Hashtable localHashtable = (Hashtable)this.namespaceTable.get(this.m_sessionContext);
    // The capacity of i + 1 covers one table per owner plus the one for the session context.
    this.namespaceTable = new Hashtable(i + 1);
    this.namespaceTable.put(this.m_sessionContext, localHashtable);

    Enumeration localEnumeration = paramVector.elements();
    while (localEnumeration.hasMoreElements()) {
      OiisVariableOwner localOiisVariableOwner = (OiisVariableOwner)localEnumeration.nextElement();
      this.namespaceTable.put(localOiisVariableOwner, new Hashtable());
    }
  }

  public void bindSessionVariable(String paramString, OiisAdvisedValue paramOiisAdvisedValue)
    throws OiisVarSettingException
  {
    OiisVariable localOiisVariable = this.m_sessionContext.getVariable(paramString);
    try {
      localOiisVariable.validate(paramOiisAdvisedValue.getValue());
    } catch (OiifbCancelException localOiifbCancelException) {
      localOiifbCancelException.printStackTrace();
    }
    ((Hashtable)this.namespaceTable.get(this.m_sessionContext)).put(localOiisVariable, paramOiisAdvisedValue);
  }

  public void unbindSessionVariable(String paramString) {
    OiisVariable localOiisVariable = this.m_sessionContext.getVariable(paramString);
    ((Hashtable)this.namespaceTable.get(this.m_sessionContext)).remove(localOiisVariable);
  }

  /**
   * Returns null for a null owner or variable, for an owner with no namespace, and for a variable
   * not bound in that owner's namespace.
   */
  public OiisAdvisedValue getVariableBinding(OiisVariableOwner paramOiisVariableOwner, OiisVariable paramOiisVariable)
  {
    if ((paramOiisVariableOwner == null) || (paramOiisVariable == null)) {
      return null;
    }
    if (!this.namespaceTable.containsKey(paramOiisVariableOwner)) {
      return null;
    }
    return (OiisAdvisedValue)((Hashtable)this.namespaceTable.get(paramOiisVariableOwner)).get(paramOiisVariable);
  }

  protected void finalize()
  {
  }

  public void disposeAccessLocks()
  {
    // The field is cleared after disposal, so a second call does nothing and the publisher is
    // logged off at most once per source access.
    if (this.m_sourceAccess != null) {
      this.m_sourceAccess.dispose();
      this.m_sourceAccess = null;
      if (isPublisherSession())
        logoutFromPublisher();
    }
  }

  private void logoutFromPublisher()
  {
    try
    {
      getPubClient().logoff();
    } catch (IOException localIOException) {
      localIOException.printStackTrace();
    }
  }

  public void dispose()
  {
    // Locks and the publisher connection are released first, because they depend on m_sourceAccess
    // and not on the state cleared below.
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

  public void setSessionPlan(OiicSessionPlan paramOiicSessionPlan) {
    this.m_sessionPlan = paramOiicSessionPlan;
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

  public int doOperation(boolean paramBoolean)
    throws OiifbEndIterateException
  {
    // When true, the iterator is not advanced and the result is always 0.
    if (paramBoolean) {
      return 0;
    }
    return this.m_iter.iterate(paramBoolean);
  }

  public void initialize()
  {
    initialize(false);
  }

  public void initialize(boolean paramBoolean)
  {
    // initSession must set up m_sessionContext first, because loadSourceConfigs reads
    // INVENTORY_LOCATION from it. The iterator is built last, from the subclass's elements.
    initSession();

    loadSourceConfigs();

    Vector localVector = getIterElements();
    this.m_iter = new OiifbCondIterator(localVector, paramBoolean, getWizardDialog());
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

  public Object getSessionVarValue(String paramString) {
    if (paramString == null) {
      return null;
    }
    OiisVariable localOiisVariable = this.m_sessionContext.getVariable(paramString);
    if (localOiisVariable == null) {
      return null;
    }
    return localOiisVariable.getValue();
  }

  public OiiiCompInstallID getSelTopLevelCompID()
  {
    return (OiiiCompInstallID)this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID).getValue();
  }

  public void setSelTopLevelCompID(OiiiCompInstallID paramOiiiCompInstallID, boolean paramBoolean)
  {
    OiisVariable localOiisVariable = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    try
    {
      localOiisVariable.setValue(paramOiiiCompInstallID);
      localOiisVariable.setAdvice(paramBoolean);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  public OiiiCompInstallID[] getSelTopLevelCompIDs()
  {
    OiiiCompInstallID[] arrayOfOiiiCompInstallID = (OiiiCompInstallID[])this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_IDS).getValue();

    // When no list was set, this falls back to a one-element array holding the single selected ID.
    // That element may itself be null.
    if (arrayOfOiiiCompInstallID == null) {
      arrayOfOiiiCompInstallID = new OiiiCompInstallID[1];
      arrayOfOiiiCompInstallID[0] = getSelTopLevelCompID();
    }

    return arrayOfOiiiCompInstallID;
  }

  public String getStgCompName(OiiiCompInstallID paramOiiiCompInstallID)
  {
    return getStgCompName(paramOiiiCompInstallID, true);
  }

  public String getStgCompName(OiiiCompInstallID paramOiiiCompInstallID, boolean paramBoolean) {
    String str = null;
    // true restricts the lookup to the current platform's vector, and false passes an empty
    // vector. The result is null when there is no staging inventory or no matching entry.
    Vector localVector = getSearchPlats(paramBoolean);
    OiiiCompInvEntry localOiiiCompInvEntry = null;
    if (this.m_sourceStgInv != null)
      localOiiiCompInvEntry = this.m_sourceStgInv.getStageCompInvEntry(paramOiiiCompInstallID, localVector);
    if (localOiiiCompInvEntry != null)
      str = localOiiiCompInvEntry.getName();
    return str;
  }

  public String getStgCompDisplayName(OiiiCompInstallID paramOiiiCompInstallID)
  {
    return getStgCompDisplayName(paramOiiiCompInstallID, true);
  }

  public String getStgCompDisplayName(OiiiCompInstallID paramOiiiCompInstallID, boolean paramBoolean)
  {
    String str = null;
    Vector localVector = getSearchPlats(paramBoolean);
    OiiiCompInvEntry localOiiiCompInvEntry = null;
    if (this.m_sourceStgInv != null)
      localOiiiCompInvEntry = this.m_sourceStgInv.getStageCompInvEntry(paramOiiiCompInstallID, localVector);
    if (localOiiiCompInvEntry != null)
      str = localOiiiCompInvEntry.getFullDisplayName();
    return str;
  }

  public Vector getStgCompLangs(OiiiCompInstallID paramOiiiCompInstallID)
  {
    return getStgCompLangs(paramOiiiCompInstallID, true);
  }

  public Vector getStgCompLangs(OiiiCompInstallID paramOiiiCompInstallID, boolean paramBoolean)
  {
    Vector localVector = null;
    Vector localVector2 = getSearchPlats(paramBoolean);
    OiiiCompInvEntry localOiiiCompInvEntry = this.m_sourceStgInv.getStageCompInvEntry(paramOiiiCompInstallID, localVector2);
    if (localOiiiCompInvEntry != null) {
      localVector = localOiiiCompInvEntry.getLanguages();
    }

    return localVector;
  }

  public Vector getStgCompPlats(OiiiCompInstallID paramOiiiCompInstallID)
  {
    return getStgCompPlats(paramOiiiCompInstallID, true);
  }

  public Vector getStgCompPlats(OiiiCompInstallID paramOiiiCompInstallID, boolean paramBoolean)
  {
    Vector localVector1 = new Vector();

    // With false, platforms from every staged entry of this ID are merged. With true, only the
    // entry returned by getStageCompInvEntry(id) contributes. The result is never null.
    if (!paramBoolean)
    {
      Vector localVector2 = this.m_sourceStgInv.getCompInvEntries(paramOiiiCompInstallID);
      int i = localVector2.size();
      for (int j = 0; j < i; j++) {
        OiiiStageCompInvEntry localOiiiStageCompInvEntry1 = 
          (OiiiStageCompInvEntry)localVector2.elementAt(j);
        OiixVectorOps.unionInPlace(localVector1, 
          localOiiiStageCompInvEntry1.getPlatforms());
      }
      return localVector1;
    }

    OiiiCompInvEntry localOiiiCompInvEntry = this.m_sourceStgInv.getStageCompInvEntry(paramOiiiCompInstallID);
    if (localOiiiCompInvEntry != null) {
      OiixVectorOps.unionInPlace(localVector1, 
        localOiiiCompInvEntry.getPlatforms());
    }
    return localVector1;
  }

  private Vector getSearchPlats(boolean paramBoolean)
  {
    if (paramBoolean) {
      return OiiiAreaInventory.getCurPlatVect();
    }
    return new Vector();
  }

  public String getCompDisplayName(OiiiCompInstallID paramOiiiCompInstallID)
  {
    return getStgCompName(paramOiiiCompInstallID);
  }

  public String getInstCompName(OiiiCompInstallID paramOiiiCompInstallID, int paramInt)
  {
    String str = null;
    OiiiCompInvEntry localOiiiCompInvEntry = 
      OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory().getInstallCompInvEntry(paramOiiiCompInstallID, paramInt);

    if (localOiiiCompInvEntry != null) {
      str = localOiiiCompInvEntry.getName();
    }
    return str;
  }

  public String getInstCompDisplayName(OiiiCompInstallID paramOiiiCompInstallID) {
    String str = null;
    OiiiCompInvEntry localOiiiCompInvEntry = this.m_targetAreaControl.getAreaInventory().getCompInvEntry(paramOiiiCompInstallID);
    if (localOiiiCompInvEntry != null) {
      str = localOiiiCompInvEntry.getFullDisplayName();
    }
    return str;
  }

  protected String checkForPublisherConn()
    throws IOException
  {
    // The returned location is in standard path form. In a publisher session it is replaced by the
    // subset staging URL from the server.
    String str = (String)this.m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

    str = OiixPathOps.getStandardForm(str);
    if (isPublisherSession()) {
      this.m_pubClient = new OiigPubClient(str);
      OiisVariable localOiisVariable1 = this.m_sessionContext.getVariable(OiicSessionContext.ANONYMOUS_LOGIN);

      OiisVariable localOiisVariable2 = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_NAME);

      OiisVariable localOiisVariable3 = this.m_sessionContext.getVariable(OiicSessionContext.PASSWORD);

      OiisVariable localOiisVariable4 = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_CATEGORY);

      try
      {
        // Anonymous logon uses the name "anonymous", an empty password and the category
        // "internal". Otherwise all three come from the session variables.
        String str1 = "anonymous";
        String str2 = "";
        String str3 = "internal";
        boolean bool = ((Boolean)localOiisVariable1.getValue()).booleanValue();
        if (!bool) {
          str3 = (String)localOiisVariable4.getValue();
          str1 = (String)localOiisVariable2.getValue();
          str2 = (String)localOiisVariable3.getValue();
        }

        this.m_pubClient.logon(str1, str2, str3);
        str = OiixPathOps.getStandardForm(this.m_pubClient.getSubsetStgURL());
        // m_svrCfg must be set before this call. Its auth details are written and saved only
        // after a successful logon, so a failed attempt leaves them as they were.
        OiigAuthDetails localOiigAuthDetails = this.m_svrCfg.getAuthDets();
        localOiigAuthDetails.setAnonLogin(bool);
        localOiigAuthDetails.setUsername(str1);
        localOiigAuthDetails.setPassword(str2);
        localOiigAuthDetails.setCategory(str3);
        updateSourceConfigs();
      } catch (OiigLoginFailedException localOiigLoginFailedException) {
        localOiigLoginFailedException.printStackTrace();
        // Clearing the advice on LOGIN_CATEGORY marks it as no longer advised before the failure
        // is reported as an IOException.
        localOiisVariable4.setAdvice(false);
        throw new IOException("Login to publisher failed..");
      } catch (OiigRemoteException localOiigRemoteException) {
        localOiigRemoteException.printStackTrace();
        localOiisVariable4.setAdvice(false);
        throw new IOException("Login to publisher failed..");
      }
    }

    return str;
  }

  public void setPublisherSession(boolean paramBoolean) {
    this.m_publisherSession = paramBoolean;
  }

  public boolean isPublisherSession() {
    return this.m_publisherSession;
  }

  public void setPubClient(OiigPubClient paramOiigPubClient) {
    this.m_pubClient = paramOiigPubClient;
  }

  public OiigPubClient getPubClient() {
    return this.m_pubClient;
  }

  public void setCurAuthCategories(Vector paramVector) {
    this.m_authCats = paramVector;
  }

  public Vector getCurAuthCategories() {
    return this.m_authCats;
  }

  public void setCurServerConfig(OiigServerConfig paramOiigServerConfig) {
    this.m_svrCfg = paramOiigServerConfig;
  }

  public OiigServerConfig getCurServerConfig() {
    return this.m_svrCfg;
  }

  public OiigSourceConfigs getSourceConfigs() {
    return this.m_srcCfgs;
  }

  public void setupAccessObjects()
    throws IOException, ClassNotFoundException, OiisCompLoadingException, OiitTargetLockNotAvailableException
  {
    // The publisher logon must run first, since it can change the location that the source access
    // opens.
    String str = checkForPublisherConn();
    // The jar loader list is cleared before the new source is opened.
    OiixJarClassLoader.clearLoaderList();
    String str1 = System.getProperty("oracle.installer.scratchPath");

    OiiiSourceAccess localOiiiSourceAccess;
    try {
      // The available top-level list starts empty and is filled later by setupTopLevelList.
      this.m_availTopLevelIDs = new Vector(5, 5);
      localOiiiSourceAccess = new OiiiSourceAccess(str, str1, getProgressListener(), true);
    } catch (IOException localIOException) {
      // The underlying IOException is replaced by a localized message.
      String str2 = OiixResourceBundle.getString("S_ERROR_FROMLOC");
      throw new IOException(str2);
    }

    if (localOiiiSourceAccess != null) {
      setSourceAccess(localOiiiSourceAccess);
      // Disk variables are set only after the source access and its staging inventory are
      // installed.
      this.m_sessionContext.setDiskVariables();
      return;
    }

    String str2 = OiixResourceBundle.getString("S_ERROR_FROMLOC");
    IOException localIOException = new IOException(str2);
    localIOException.printStackTrace();
    throw localIOException;
  }

  public void updateSourceConfigs()
  {
    // The current source is recorded unless suppressed via the system property read in the
    // constructor. A publisher session records the server config, any other session records the
    // staging area.
    if (!isSuppressedSource()) {
      if (isPublisherSession()) {
        this.m_srcCfgs.insertSvrConfig(this.m_svrCfg);
      } else {
        String str = (String)this.m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

        this.m_srcCfgs.insertStgArea(new OiigStgAreaInfo(str));
      }
    }

    // The persistence location is derived from INVENTORY_LOCATION only when none is set yet and an
    // inventory location exists. Nothing is saved without one.
    if (this.m_srcCfgs.getPersistLoc() == null) {
      String str = (String)this.m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION).getValue();

      if (str != null) {
        this.m_srcCfgs.setPersistLoc(this.m_srcCfgs.calcFileLoc(str));
      }

    }

    if (this.m_srcCfgs.getPersistLoc() != null)
      try {
        this.m_srcCfgs.saveToFile();
      }
      catch (IOException localIOException)
      {
      }
  }

  private void loadSourceConfigs()
  {
    String str = (String)this.m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION).getValue();

    if (str != null) {
      // A missing file is not reported, and the configs stay as they were. Other read errors are
      // printed and do not stop initialization.
      this.m_srcCfgs.setPersistLoc(this.m_srcCfgs.calcFileLoc(str));
      try {
        this.m_srcCfgs.loadFromFile();
      } catch (IOException localIOException) {
        if (!(localIOException instanceof FileNotFoundException))
          localIOException.printStackTrace();
      }
    }
  }

  public void setSourceTargetObjs(OiiiSourceAccess paramOiiiSourceAccess, OiiiTargetAreaControl paramOiiiTargetAreaControl)
    throws IOException
  {
    setSourceAccess(paramOiiiSourceAccess);
    setTargetAreaControl(paramOiiiTargetAreaControl);
  }

  public void setChosenTLComps(Vector paramVector)
    throws OiisVarSettingException, OiifbCancelException
  {
    OiicSessionContext localOiicSessionContext = getSessionContext();
    OiiiCompInstallID[] arrayOfOiiiCompInstallID = 
      new OiiiCompInstallID[paramVector.size()];
    paramVector.copyInto(arrayOfOiiiCompInstallID);
    localOiicSessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_IDS).setValue(arrayOfOiiiCompInstallID);
  }

  protected void setSourceAccess(OiiiSourceAccess paramOiiiSourceAccess)
    throws IOException
  {
    this.m_sourceAccess = paramOiiiSourceAccess;
    // The staging inventory is always re-read from the new source, so it never refers to a
    // previous source.
    this.m_sourceStgInv = this.m_sourceAccess.getStageInventory(true);
  }

  protected void setTargetAreaControl(OiiiTargetAreaControl paramOiiiTargetAreaControl)
  {
    this.m_targetAreaControl = paramOiiiTargetAreaControl;
    // The target control also becomes the global inventory area control.
    OiiiInstallAreaControl.setInventoryAreaControl(this.m_targetAreaControl);
  }

  public void setupTopLevelList(boolean paramBoolean)
    throws IOException
  {
    if (paramBoolean)
      this.m_availTopLevelIDs = this.m_sourceStgInv.getTopLevelComps(0, OiixPlatform.getCurrentPlatform());
    else {
      this.m_availTopLevelIDs = this.m_sourceStgInv.getTopLevelComps(0);
    }

    // i is the count before filtering by installer version. Later, i == 1 means the single
    // remaining entry is that component.
    int i = this.m_availTopLevelIDs.size();
    if (i == 0) {
      Object[] arrayOfObject = { OiixPlatform.getPlatformName(OiixPlatform.getCurrentPlatform()) };

      String str1 = OiixResourceBundle.getString("S_INVALID_STAGE");

      String str2 = MessageFormat.format(str1, arrayOfObject);

      throw new IOException(str2);
    }

    // Drop top-level components that need a newer installer, remembering the lowest such version
    OiiiVersion localOiiiVersion2 = null;
    int j = 0;
    // j advances only when nothing was removed, so the element shifted into slot j is still
    // checked. The lowest required version is kept. For example, entries needing 2.1 and 2.0 leave
    // 2.0 for the message.
    while (j < this.m_availTopLevelIDs.size()) {
      OiiiCompInstallID localOiiiCompInstallID = 
        (OiiiCompInstallID)this.m_availTopLevelIDs.elementAt(j);
      OiiiStageCompInvEntry localOiiiStageCompInvEntry = 
        (OiiiStageCompInvEntry)this.m_sourceStgInv.getCompInvEntry(localOiiiCompInstallID, 0);

      OiiiVersion localOiiiVersion3 = OiicInstaller.getInstallerVersion();

      if (localOiiiStageCompInvEntry.isMinInstVersionPostX(localOiiiVersion3.getVerString()))
      {
        this.m_availTopLevelIDs.removeElementAt(j);
        OiiiVersion localOiiiVersion4 = localOiiiStageCompInvEntry.getInstallerVersion(OiixPlatform.getCurrentPlatform(), localOiiiVersion3);

        if (localOiiiVersion2 == null) {
          localOiiiVersion2 = localOiiiVersion4;
        } else if (localOiiiVersion2.laterThan(localOiiiVersion4)) {
          localOiiiVersion2 = localOiiiVersion4;
        }
      }
      else {
        j++;
      }
    }

    // Reaching here with an empty list means every entry was removed above. localOiiiVersion2 was
    // therefore set, and the message names the lowest version any of them needs.
    if (this.m_availTopLevelIDs.size() == 0) {
      Object[] arrayOfObject = { localOiiiVersion2.getVerString() };

      String str1 = OiixResourceBundle.getString("S_INSTVER_ERR");

      String str2 = MessageFormat.format(str1, arrayOfObject);

      throw new IOException(str2);
    }

    OiisVariable localOiisVariable1 = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_ID);
    OiisVariable localOiisVariable2 = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT_IDS);
    OiisVariable localOiisVariable3 = this.m_sessionContext.getVariable(OiicSessionContext.TOPLEVEL_COMPONENT);

    OiiiCompInstallID[] arrayOfOiiiCompInstallID = null;
    OiiiCompInstallID localOiiiCompInstallID1 = null;
    // TOPLEVEL_COMPONENT holds name/version pairs. The first match becomes the single selected ID,
    // and all matches become the ID list. Both take the advice flag of TOPLEVEL_COMPONENT.
    arrayOfOiiiCompInstallID = getCompIDValueForToplevel(localOiisVariable3.getValue());

    if ((arrayOfOiiiCompInstallID != null) && (arrayOfOiiiCompInstallID.length > 0)) {
      localOiiiCompInstallID1 = arrayOfOiiiCompInstallID[0];
    }
    boolean bool = localOiisVariable3.getAdvice();

    OiisVariable localOiisVariable4 = this.m_sessionContext.getVariable(OiicSessionContext.SELECTED_LANGUAGES);
    OiisVariable localOiisVariable5 = this.m_sessionContext.getVariable(OiicSessionContext.COMPONENT_LANGUAGES);
    Vector localVector = null;
    try {
      localOiisVariable1.setValue(localOiiiCompInstallID1);
      localOiisVariable1.setAdvice(bool);
      localOiisVariable2.setValue(arrayOfOiiiCompInstallID);
      localOiisVariable2.setAdvice(bool);
      localOiisVariable5.setVariable(localOiiiCompInstallID1);
      localVector = getLangsSelValue(localOiisVariable5.getValue());
      // English is always added to an explicitly given language list.
      if ((localVector != null) && (localVector.indexOf(OiixLanguage.ENGLISH) == -1)) {
        localVector.addElement(OiixLanguage.ENGLISH);
      }
      localOiisVariable4.setValue(localVector);
      localOiisVariable4.setAdvice(localOiisVariable5.getAdvice());
    } catch (OiisVarSettingException localOiisVarSettingException) {
    }
    catch (OiifbCancelException localOiifbCancelException) {
    }
    // With exactly one top-level component on the stage and no advised selection, that component
    // is selected and marked advised.
    if ((!localOiisVariable1.getAdvice()) && (i == 1)) {
      localOiiiCompInstallID1 = (OiiiCompInstallID)this.m_availTopLevelIDs.elementAt(0);
      try {
        localOiisVariable1.setValue(localOiiiCompInstallID1);
        localOiisVariable1.setAdvice(true);
      } catch (OiisVarSettingException localOiisVarSettingException1) {
      }
      catch (OiifbCancelException localOiifbCancelException1) {
      }
    }
    // With still no selection, the advised value is used if there is one. Otherwise the first
    // available component is set, unadvised.
    if (localOiiiCompInstallID1 == null) {
      if (localOiisVariable1.getAdvice())
        localOiiiCompInstallID1 = (OiiiCompInstallID)localOiisVariable1.getValue();
      if (localOiiiCompInstallID1 == null) {
        localOiiiCompInstallID1 = (OiiiCompInstallID)this.m_availTopLevelIDs.firstElement();
        try
        {
          localOiisVariable1.setValue(new OiisAdvisedValue(localOiiiCompInstallID1, false));
        } catch (OiisVarSettingException localOiisVarSettingException2) {
          localOiisVarSettingException2.printStackTrace();
        } catch (OiifbCancelException localOiifbCancelException2) {
          localOiifbCancelException2.printStackTrace();
        }
      }

    }

    // Default languages are computed only when the selection was not advised, so explicit choices
    // are kept.
    if (!localOiisVariable4.getAdvice()) {
      Vector localVector1 = getDefaultLanguageSelection(localOiiiCompInstallID1);
      try
      {
        localOiisVariable4.setValue(localVector1);
        localOiisVariable4.setAdvice(false);
      }
      catch (OiisVarSettingException localOiisVarSettingException3)
      {
      }
      catch (OiifbCancelException localOiifbCancelException3)
      {
      }
    }
  }

  /**
   * The staged language matching the default locale is selected, plus English. The result is an
   * empty vector when the component has no staged languages.
   */
  public Vector getDefaultLanguageSelection(OiiiCompInstallID paramOiiiCompInstallID)
  {
    Vector localVector = getStgCompLangs(paramOiiiCompInstallID);
    Locale localLocale = Locale.getDefault();
    Vector localVector1 = new Vector();

    if (localVector != null) {
      int i = OiixVectorOps.vectIndexOf(localVector, localLocale);
      if (i != -1) {
        localVector1.addElement(localVector.elementAt(i));
      }

      if (OiixVectorOps.vectIndexOf(localVector1, OiixLanguage.ENGLISH) == -1) {
        localVector1.addElement(OiixLanguage.ENGLISH);
      }
    }

    return localVector1;
  }

  public OiiiCompInstallID[] getCompIDValueForToplevel(Object paramObject)
  {
    OiiiCompInstallID[] arrayOfOiiiCompInstallID = null;
    if ((paramObject instanceof String[])) {
      String[] arrayOfString = (String[])paramObject;
      Vector localVector = new Vector();
      // The array holds name/version pairs
      for (int i = 0; i < arrayOfString.length; i += 2) {
        // Each name is matched case-insensitively and each version by OiiiVersion.equals. For
        // example, {"a","1.0","b","2.0"} gives two lookups. An odd-length array throws
        // ArrayIndexOutOfBoundsException on the last name.
        int j = 0;
        Vector localVector1 = this.m_availTopLevelIDs;
        int k = localVector1.size();
        for (j = 0; j < k; j++) {
          OiiiCompInstallID localOiiiCompInstallID2 = 
            (OiiiCompInstallID)localVector1.elementAt(j);
          OiiiVersion localOiiiVersion = new OiiiVersion(arrayOfString[(i + 1)]);
          if ((arrayOfString[i].equalsIgnoreCase(localOiiiCompInstallID2.getName())) && 
            (localOiiiVersion.equals(localOiiiCompInstallID2.getVersion()))) {
            localVector.addElement(localOiiiCompInstallID2);
            break;
          }
        }
        // j == k means no available top-level ID matched. The whole staging inventory is searched
        // instead, and only a match with component type 2 is added.
        if (j == k) {
          OiiiCompInstallID localOiiiCompInstallID1 = 
            getCompIDValue(new String[] { arrayOfString[i], arrayOfString[(i + 1)] });

          if ((localOiiiCompInstallID1 != null) && (localOiiiCompInstallID1.getCompType() == 2))
          {
            System.out.println(new StringBuffer().append("Adding ").append(localOiiiCompInstallID1).toString());

            localVector.addElement(localOiiiCompInstallID1);
          }
        }
      }
      // An array with no matches, or a value that is not a String[], yields null rather than an
      // empty array.
      if (localVector.size() > 0) {
        arrayOfOiiiCompInstallID = new OiiiCompInstallID[localVector.size()];
        localVector.copyInto(arrayOfOiiiCompInstallID);
      }
    }
    return arrayOfOiiiCompInstallID;
  }

  public OiiiCompInstallID getCompIDValue(Object paramObject) {
    OiiiCompInstallID localOiiiCompInstallID = null;
    if ((paramObject instanceof String[])) {
      String[] arrayOfString = (String[])paramObject;
      // Returns the first staged component whose name (ignoring case) and version match. Anything
      // that is not a String[] yields null.
      Enumeration localEnumeration = this.m_sourceStgInv.getAllComps(0);
      while (localEnumeration.hasMoreElements()) {
        localOiiiCompInstallID = 
          ((OiiiCompInvEntry)localEnumeration.nextElement()).getCompInstallID();

        OiiiVersion localOiiiVersion = new OiiiVersion(arrayOfString[1]);
        if ((arrayOfString[0].equalsIgnoreCase(localOiiiCompInstallID.getName())) && 
          (localOiiiVersion.equals(localOiiiCompInstallID.getVersion()))) {
          return localOiiiCompInstallID;
        }
      }
    }
    return null;
  }

  private Vector getLangsSelValue(Object paramObject)
  {
    Vector localVector1 = null;
    if ((paramObject instanceof String[])) {
      String[] arrayOfString = (String[])paramObject;
      Vector localVector2 = new Vector();
      for (int i = 0; i < arrayOfString.length; i++) {
        Locale localLocale = null;
        // Only the first underscore splits the entry: "en_US" becomes Locale("en","US"), "fr"
        // becomes Locale("fr",""), and "zh_CN_x" gets the country "CN_x".
        int j = arrayOfString[i].indexOf('_');
        if (j != -1) {
          String str1 = arrayOfString[i].substring(0, j);
          String str2 = 
            arrayOfString[i].substring(j + 1, arrayOfString[i].length());
          localLocale = new Locale(str1, str2);
        }
        else {
          localLocale = new Locale(arrayOfString[i], "");
        }

        localVector2.addElement(localLocale);
      }
      return localVector2;
    }
    return localVector1;
  }

  public void setInventoryLocation(String paramString)
  {
    if (paramString != null) {
      OiisVariable localOiisVariable1 = this.m_sessionContext.getVariable(OiicSessionContext.INVENTORY_LOCATION);

      OiisVariable localOiisVariable2 = this.m_sessionContext.getVariable(OiicSessionContext.UNIX_GROUP_NAME);
      try
      {
        localOiisVariable1.setValue(paramString);
        // The Unix group is set to a single space together with the inventory location, and both
        // are marked advised.
        localOiisVariable2.setValue(" ");
        localOiisVariable1.setAdvice(true);
        localOiisVariable2.setAdvice(true);
      } catch (OiisVarSettingException localOiisVarSettingException) {
        localOiisVarSettingException.printStackTrace();
      } catch (OiifbCancelException localOiifbCancelException) {
        localOiifbCancelException.printStackTrace();
      }
    }
  }

  public OiixProgressListener getProgressListener()
  {
    return getWizardDialog();
  }

  public abstract void initSession();

  public abstract Vector getIterElements();

  public static boolean isSilentMode()
  {
    // The constructor always sets this shared static flag, so the last session constructed decides
    // it. The system property is read only when no session has been created.
    if (m_silentMode == null) {
      if ("true".equals(System.getProperty("oracle.installer.silent")))
        m_silentMode = new Boolean(true);
      else {
        m_silentMode = new Boolean(false);
      }
    }
    return m_silentMode.booleanValue();
  }

  public static int getSessionType() {
    // "Stage" in any case gives STAGE_SESSION. Any other or missing value gives INSTALL_SESSION.
    if ("Stage".equalsIgnoreCase(System.getProperty("oracle.installer.sessionType"))) {
      return 2;
    }
    return 1;
  }

  public void onBackIntoLocations()
  {
    // The writer lock, source access and staging inventory are all released. The publisher flag is
    // cleared, so the next source is not treated as a publisher until set again.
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

  public void setupLoginDefaults()
  {
    String str = (String)this.m_sessionContext.getVariable(OiicSessionContext.FROM_LOCATION).getValue();

    if ((this.m_srcCfgs == null) || (str == null)) {
      return;
    }
    OiigServerConfig localOiigServerConfig = this.m_srcCfgs.getSvrConfig(str);
    // With no saved config for this location, a new one is created with anonymous auth details
    // before the variables are applied.
    if (localOiigServerConfig == null) {
      localOiigServerConfig = new OiigServerConfig(str, str);

      localOiigServerConfig.setAuthDets(new OiigAuthDetails(true, null, null, null, null));
    }

    OiisVariable localOiisVariable1 = this.m_sessionContext.getVariable(OiicSessionContext.ANONYMOUS_LOGIN);

    OiisVariable localOiisVariable2 = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_NAME);

    OiisVariable localOiisVariable3 = this.m_sessionContext.getVariable(OiicSessionContext.PASSWORD);

    OiisVariable localOiisVariable4 = this.m_sessionContext.getVariable(OiicSessionContext.LOGIN_CATEGORY);

    // Nothing is changed while the anonymous flag is unset, or, for a named login, while the name
    // or password is null. A null category falls back to "internal".
    if (localOiisVariable1.getValue() == null) {
      return;
    }
    boolean bool = ((Boolean)localOiisVariable1.getValue()).booleanValue();

    String str1 = "anonymous";
    String str2 = "";
    String str3 = "internal";

    if (!bool) {
      str1 = (String)localOiisVariable2.getValue();
      str2 = (String)localOiisVariable3.getValue();
      String str4 = (String)localOiisVariable4.getValue();
      if (str4 != null) {
        str3 = str4;
      }
    }
    if ((str1 == null) || (str2 == null)) {
      return;
    }

    OiigAuthDetails localOiigAuthDetails = localOiigServerConfig.getAuthDets();
    localOiigAuthDetails.setAnonLogin(bool);
    localOiigAuthDetails.setUsername(str1);
    localOiigAuthDetails.setPassword(str2);
    localOiigAuthDetails.setCategory(str3);
  }

  public boolean isSuppressedSource()
  {
    return this.m_bSuppressedSource;
  }

  static
  {
    OiiiVersion localOiiiVersion1 = new OiiiVersion("0.0");
    OiiiVersion localOiiiVersion2 = new OiiiVersion("0.0");
    // The session context's component ID uses the fixed name with versions "0.0" and is shared by
    // all sessions.
    sessionContextID = new OiiiCompInstallID("oracle.sysman.installer.session", localOiiiVersion1, new Vector(), localOiiiVersion2, 1, false, 0);
  }
}
