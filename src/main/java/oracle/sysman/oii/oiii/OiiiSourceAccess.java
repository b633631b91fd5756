/*
 * Gives access to a staged source area whose inventory jar sits at a given path. The constructor
 * takes the jar's parent directory as the source root, takes a reader lock when that root is
 * writeable, and creates one file loader for the root that also serves disk 1. The stage inventory
 * is loaded lazily from a local copy of the jar and cached until disposeStageInventory. Fetch
 * methods look up a component's inventory entry and copy its jars or files to a local destination,
 * through the root loader or, for group data files, through the loader registered for the entry's
 * disk number by createFileLoader. After dispose, the loaders and caches are null, so the object
 * cannot be used again.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoader;
import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiit.OiitDefaultConflictResolver;
import oracle.sysman.oii.oiit.OiitLockHeartbeat;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiit.OiitTargetLocker;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixResourceVariants;

public class OiiiSourceAccess
{
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4096;

  private OiiiStageInventory   m_stageInv;
  private String               m_tempLoc;
  private String               m_sourceRoot;
  private OiiofFileLoader      m_fileLoader;
  /**
   * File loaders keyed by Integer disk number; the constructor maps disk 1 to the same object held
   * in m_fileLoader.
   */
  private Hashtable            m_dataFileLoaders;
  private OiiiStageInvLoader   m_stgLoader;
  /**
   * Path of the local copy of the inventory jar, set on each load; getLocalStgInvLoc reports an
   * empty string until then.
   */
  private String               m_stgLoc;
  private String               m_jarName;
  private String               m_sourceInvLoc;
  private OiixProgressListener m_progressListener;
  private OiitLockHeartbeat    m_lockHb;
  /**
   * Component jar loaders keyed by the install definition location joined with the jar name,
   * filled only for components whose minimum installer version is not before 2.0.
   */
  private Hashtable            m_installJarCache;

  public static final boolean S_KEEP_INSTALL_JAR_OPEN       = true;
  public static final boolean S_DONOT_KEEP_INSTALL_JAR_OPEN = false;

  /**
   * Passed to every OiisCompJarLoader created for m_installJarCache.
   */
  private boolean              m_bKeepInstallJarOpen        = S_DONOT_KEEP_INSTALL_JAR_OPEN;


  public OiiiSourceAccess(String sSourceInvLoc, String sTempLoc)
  throws IOException, OiitTargetLockNotAvailableException
  {
    this(sSourceInvLoc, sTempLoc, null);
  }

  public OiiiSourceAccess(String sSourceInvLoc, String sTempLoc, OiixProgressListener progressListener)
  throws IOException, OiitTargetLockNotAvailableException
  {
    this(sSourceInvLoc, sTempLoc, progressListener, S_DONOT_KEEP_INSTALL_JAR_OPEN);
  }

  /**
   * The other constructors delegate here with a null listener and S_DONOT_KEEP_INSTALL_JAR_OPEN as
   * defaults.
   */
  public OiiiSourceAccess(String sSourceInvLoc, String sTempLoc, OiixProgressListener progressListener, boolean keepInstallJarOpen)
  throws IOException, OiitTargetLockNotAvailableException
  {
    super();

    m_sourceRoot       = OiixPathOps.getParentDir(sSourceInvLoc);
    m_sourceInvLoc     = sSourceInvLoc;
    m_progressListener = progressListener;
    m_bKeepInstallJarOpen = keepInstallJarOpen;

    // The reader lock is taken only for a writeable source; its heartbeat is kept so dispose can
    // release it.
    if (OiiofFileLoaderFactory.isWriteableSource(m_sourceRoot))
    {
      OiitDefaultConflictResolver resolver = new OiitDefaultConflictResolver();
      m_lockHb = (new OiitTargetLocker(m_sourceRoot, resolver)).getReaderLock();
    }
    // file loader for the source root, also used as the loader for disk 1
    boolean bLoaderCreated = false;
    // If creating the loader throws, the finally block releases the lock just taken, so a failed
    // constructor does not leave the source locked; the exception still propagates to the caller.
    try
    {
      m_fileLoader    = OiiofFileLoaderFactory.createFileLoader(m_sourceRoot, sTempLoc);
      bLoaderCreated  = true;
    }
    finally
    {
      if (!bLoaderCreated && m_lockHb != null)
      {
        m_lockHb.releaseLock();
        m_lockHb = null;
      }
    }
    m_stageInv        = null;
    m_tempLoc         = sTempLoc;
    m_dataFileLoaders = new Hashtable(10);
    // Disk 1 is registered here, so a later createFileLoader call for disk 1 has no effect.
    m_dataFileLoaders.put(new Integer(1), m_fileLoader);

    m_installJarCache = new Hashtable(5);
  }

  /**
   * Normalizes the path and appends products.jar unless the path already ends with that name, so
   * both the stage directory and the jar path itself are accepted.
   */
  public static boolean stgAreaExists(String sTargetInvLoc)
  {
    String sStdInvLoc = OiixPathOps.getStandardForm(sTargetInvLoc);

    if (!sStdInvLoc.endsWith("products.jar"))
    {
      sStdInvLoc = OiixPathOps.concatPath(sStdInvLoc, "products.jar");
    }

    return OiiofFileLoaderFactory.pathExists(sStdInvLoc);
  }

  /**
   * Trims the path and returns the canonical path only when a file exists there; otherwise,
   * including when canonicalization throws or the path starts with http:, the trimmed string is
   * returned unchanged. sPath must not be null.
   */
  public static String getCanonicalForm(String sPath)
  {
    String sTempPath = sPath.trim();
    String sCanonicalPath = null;

    try
    {
      File file = new File(sTempPath);
      if (file.exists())
        sCanonicalPath = file.getCanonicalPath();
    }
    catch(Exception e)
    {
    }

    if (sCanonicalPath == null)
    {
      if (sTempPath.startsWith("http:"))
        sCanonicalPath = sTempPath;
    }

    if (sCanonicalPath == null)
      sCanonicalPath = sTempPath;

    return sCanonicalPath;
  }

  protected void finalize()
  {
  }


  /**
   * Drops the cached inventory and its loader, so the next getStageInventoryImpl call reloads from
   * the jar.
   */
  public void disposeStageInventory()
  {
    if (m_stgLoader != null)
    {
    	m_stgLoader.dispose();
    	m_stgLoader = null;
    }

    m_stageInv = null;
  }

  /**
   * Disposes the loaders, releases the reader lock, tells OiixJarClassLoader to forget each cached
   * jar location, and finally drops the stage inventory.
   */
  public void dispose()
  {
    if (m_fileLoader != null)
    {
      m_fileLoader.dispose();
      m_fileLoader = null;
    }

    if (m_dataFileLoaders != null)
    {
      Enumeration enuml = m_dataFileLoaders.elements();
      while (enuml.hasMoreElements())
      {
        OiiofFileLoader fileLoader = (OiiofFileLoader) enuml.nextElement();
        fileLoader.dispose();
      }

      m_dataFileLoaders.clear();
      m_dataFileLoaders = null;
    }

    if (m_lockHb != null)
    {
      m_lockHb.releaseLock();;
      m_lockHb = null;
    }

    if (m_installJarCache != null)
    {
      Enumeration enuml = m_installJarCache.elements();
      while (enuml.hasMoreElements())
      {
        OiisCompJarLoader compJarLoader = (OiisCompJarLoader) enuml.nextElement();
        if (compJarLoader != null)
          OiixJarClassLoader.forgetLoader(compJarLoader.getJarLoc());
      }

      m_installJarCache.clear();
      m_installJarCache = null;

      // Runs only while the jar cache still exists, so a second dispose call does not repeat it.
      OiixHelp.dispose();
    }

    disposeStageInventory();
  }

  public String getSourceRoot()
  {
    return OiiiSourceAccess.getCanonicalForm(m_sourceRoot);
  }

  /**
   * The first loader registered for a disk number wins; later calls with the same number are
   * ignored even when sCDPath differs.
   */
  public void createFileLoader(String sCDPath, int cdNumber) throws IOException
  {
    if (m_dataFileLoaders.get(new Integer(cdNumber)) == null)
    {
      OiiofFileLoader fileLoader = OiiofFileLoaderFactory.createFileLoader(sCDPath, m_tempLoc);
      m_dataFileLoaders.put(new Integer(cdNumber), fileLoader);
    }
  }

  /**
   * Only the file name of sInvLoc is used, resolved through the root loader, so the jar must sit
   * directly under the source root. The stage loader is created once and reused.
   */
  private OiiiStageInventory loadStageInventory(String sInvLoc, OiixProgressListener progressListener)
  throws IOException
  {
    try
    {
      String sFileName = OiixPathOps.getFileName(sInvLoc);
      String sTempInv = m_fileLoader.getLocalCopy(sFileName);;

      m_stgLoc = sTempInv;
      if (m_stgLoader == null)
      {
        m_stgLoader = new OiiiStageInvLoader(sTempInv, progressListener);
        m_stgLoader.setSourceAccess(this);
      }
      return m_stgLoader.getStageInventory();
    }
    catch(Exception e)
    {
      // Other exceptions are wrapped with their message only. An IOException is replaced by a
      // localized message chosen by whether sInvLoc exists as a local java.io.File, so a path not
      // on the local file system is reported as not found.
      IOException ie;

      if (!(e instanceof IOException))
        ie = new IOException(e.getMessage());
      else
      {
        String [] errParams = new String [1];
        errParams[0] = sInvLoc;

        File invFile = new File(sInvLoc);
        String sBundleKey;
        if (!invFile.exists())
        {
          sBundleKey = "S_ERROR_JARFILE_NOT_FOUND";
        }
        else
        {
          sBundleKey = "S_ERROR_JARFILE_CORRUPT";
        }

        ie = new IOException(OiixResourceBundle.getString(sBundleKey, errParams));
      }

      throw ie;
    }
  }

  /**
   * Cannot report load errors: the call with false already catches and prints them, so failure
   * yields null.
   */
  public OiiiStageInventory getStageInventory()
  {
    OiiiStageInventory inv = null;

    try
    {
      inv = getStageInventory(false);
    }
    catch(IOException e)
    {
    }

    return inv;
  }

  /**
   * With updateInv true a load failure is rethrown; with false its message goes to System.err and
   * null is returned.
   */
  public OiiiStageInventory getStageInventory(boolean updateInv)
  throws IOException
  {
    OiiiStageInventory inv = null;
    try
    {
      inv = getStageInventoryImpl();
    }
    catch(IOException e)
    {
      if (updateInv)
        throw e;
      else
        System.err.println(e.getMessage());
    }

    return inv;
  }

  public OiiiStageInventory getStageInventoryImpl()
  throws IOException
  {
    // Loads at most once until disposeStageInventory clears the field; a failed load leaves it
    // null, so the next call tries again.
    if (m_stageInv == null)
      m_stageInv = loadStageInventory(m_sourceInvLoc, m_progressListener);

    return m_stageInv;
  }

  /**
   * Components whose minimum installer version is not before 2.0 share one cached loader per
   * install jar. Older ones fetch compIns.jar, CompRes.jar and a help jar anew on each call, and
   * the resource and help paths may be null because those fetches return null on failure.
   */
  public OiisCompJarLoader getCompJarLoader(OiiiStageCompInvEntry sLEntry)
  throws IOException, OiifbCancelException
  {
    OiisCompJarLoader compJarLoader = null;

    if (!sLEntry.isMinInstVersionPreX("2.0"))
    {
      compJarLoader = getLoaderFromCache(sLEntry);
    }
    else
    {
      String sInsJar = fetchCompInsJar(sLEntry, null);
      String sResJar = fetchCompResJar(sLEntry, null);
      String sHelpJar = fetchCompHelpJar(sLEntry, null);

      compJarLoader = new OiisCompJarLoader(sInsJar);
      compJarLoader.initResHelpLocs(sResJar, sHelpJar);
    }

    return compJarLoader;
  }


  private OiisCompJarLoader getLoaderFromCache(OiiiStageCompInvEntry sLEntry)
  throws IOException, OiifbCancelException
  {
    OiisCompJarLoader compJarLoader = null;

    String sJarLoc = OiixPathOps.concatPath(sLEntry.getInstallDefnLoc(), sLEntry.getJarName());
    
    if (m_installJarCache.containsKey(sJarLoc))
    {
      compJarLoader = (OiisCompJarLoader) m_installJarCache.get(sJarLoc);
    }
    else
    {
      String sInstallJar = fetchCompInstallJar(sLEntry, null);
      compJarLoader      = new OiisCompJarLoader(sInstallJar, m_bKeepInstallJarOpen);
      
      // The single install jar also serves as the resource and help location.
      compJarLoader.initResHelpLocs(sInstallJar, sInstallJar);
      m_installJarCache.put(sJarLoc, compJarLoader);
    }

    return compJarLoader;
  }

  private String fetchCompInstallJar(OiiiStageCompInvEntry sLEntry, String sDestPath)
  throws IOException, OiifbCancelException
  {
    String sJarLoc = OiixPathOps.concatPath(sLEntry.getInstallDefnLoc(), sLEntry.getJarName());
    return m_fileLoader.getLocalCopyToDest(sJarLoc, sDestPath);
  }

  public String fetchCompInsJar(OiiiCompInstallID sCompID, String sDestPath)
  throws IOException, OiifbCancelException
  {
    // Uses the current platform vector from OiiiAreaInventory to select the entry.
    return fetchCompInsJar(sCompID, OiiiAreaInventory.getCurPlatVect(), sDestPath);
  }

  public String fetchCompInsJar(OiiiCompInstallID sCompID, Vector vPlats, String sDestPath)
  throws IOException, OiifbCancelException
  {
    OiiiStageInventory inv = getStageInventory();
    return fetchCompInsJar(inv.getStageCompInvEntry(sCompID, vPlats), sDestPath);
  }

  public String fetchCompInsJar(OiiiStageCompInvEntry sLEntry, String sDestPath)
  throws IOException, OiifbCancelException
  {
    String sJarLoc = OiixPathOps.concatPath(sLEntry.getLocation(), "compIns.jar");
    return m_fileLoader.getLocalCopyToDest(sJarLoc, sDestPath);
  }

  public void releaseCompInsJar(String sTempFile)
  {
    m_fileLoader.releaseTempFile(sTempFile);
  }

  public String fetchCompHelpJar(OiiiCompInstallID sCompID, String sDestPath)
  throws IOException
  {
    OiiiStageInventory inv = getStageInventory();
    return fetchCompHelpJar(inv.getStageCompInvEntry(sCompID), sDestPath);
  }

  /**
   * Tries each variant from genResourceVariants in order, looking for help/CompHelp<variant>.jar,
   * and returns the first whose local copy exists. If none exists, the result comes from the last
   * variant: the path it returned even though nothing is there, or null if it threw; with no
   * variants it is null.
   */
  public String fetchCompHelpJar(OiiiStageCompInvEntry sLEntry, String sDestPath)
  throws IOException
  {
    String sJarLoc = null;

    String sStgHome =  sLEntry.getLocation();
    String sHelpDir = OiixPathOps.concatPath(sStgHome, "help");

    Enumeration enuml = OiixResourceVariants.genResourceVariants();
    String sVar = null;

    while (enuml.hasMoreElements())
    {
      sVar = (String) enuml.nextElement();
      sJarLoc = OiixPathOps.concatPath(sHelpDir, "CompHelp" + sVar + ".jar");

      try
      {
        sJarLoc = m_fileLoader.getLocalCopyToDest(sJarLoc, sDestPath);
        if ((new File(sJarLoc)).exists())
          return sJarLoc;
      }
      catch(Exception e)
      {
        sJarLoc = null;
      }
    }

    return sJarLoc;
  }

  public void releaseCompHelpJar(String sTempFile)
  {
    m_fileLoader.releaseTempFile(sTempFile);
  }

  public String fetchCompResJar(OiiiCompInstallID sCompID, String sDestPath)
  throws IOException
  {
    return fetchCompResJar(sCompID, OiiiAreaInventory.getCurPlatVect(), sDestPath);
  }

  public String fetchCompResJar(OiiiCompInstallID sCompID, Vector vPlats, String sDestPath)
  throws IOException
  {
    OiiiStageInventory inv = getStageInventory();
    return fetchCompResJar(inv.getStageCompInvEntry(sCompID, vPlats), sDestPath);
  }

  /**
   * Any failure yields null instead of an exception.
   */
  public String fetchCompResJar(OiiiStageCompInvEntry sLEntry, String sDestPath)
  {
    String sJarLoc = null;

    String sStgHome =  sLEntry.getLocation();
    String sResDir = OiixPathOps.concatPath(sStgHome, "resources");
    sJarLoc = OiixPathOps.concatPath(sResDir, "CompRes.jar");

    try
    {
      sJarLoc = m_fileLoader.getLocalCopyToDest(sJarLoc, sDestPath);
    }
    catch(Exception e)
    {
      sJarLoc = null;
    }

    return sJarLoc;
  }

  public void releaseCompResJar(String sTempFile)
  {
    m_fileLoader.releaseTempFile(sTempFile);
  }

  public String fetchCompFilesJar(OiiiCompInstallID sCompID, String sRelPath, String sDestPath)
  throws IOException, OiifbCancelException
  {
    return fetchCompFilesJar(sCompID, OiiiAreaInventory.getCurPlatVect(), sRelPath, sDestPath);
  }

  /**
   * Group files come from the loader of the entry's disk, not the root loader; if createFileLoader
   * was never called for that disk, an IOException with the S_LOADER_NOT_FOUND message is thrown.
   */
  public String fetchCompFilesJar(OiiiCompInstallID sCompID, Vector vPlats, String sRelPath, String sDestPath)
  throws IOException, OiifbCancelException
  {
    OiiiStageInventory inv = getStageInventory();
    OiiiStageCompInvEntry entry = inv.getStageCompInvEntry(sCompID, vPlats);

    int diskNumber = entry.getDiskNumber();
    OiiofFileLoader dataFileLoader = (OiiofFileLoader) m_dataFileLoaders.get(new Integer(diskNumber));

    if (dataFileLoader == null)
    {
      String sMsg = OiixResourceBundle.getString("S_LOADER_NOT_FOUND");
      throw new IOException(sMsg);
    }

    return dataFileLoader.getLocalCopyToDest(OiixPathOps.concatPath(
      entry.getGroupFilesLoc(), sRelPath), sDestPath);
  }

  public String fetchCompFileForExpandedGroup(OiiiCompInstallID sCompID, String subGroupDir, String sRelPath, String sDestPath)
  throws IOException
  {
    return fetchCompFileForExpandedGroup(sCompID, OiiiAreaInventory.getCurPlatVect(), subGroupDir, sRelPath, sDestPath);
  }
  
  /**
   * Calls the strict variant and rethrows a cancel as an IOException that carries only its
   * message.
   */
  public String fetchCompFileForExpandedGroup(OiiiCompInstallID sCompID, Vector vPlats, String subGroupDir, String sRelPath, String sDestPath)
  		throws IOException
  {
  	String sFile = "";  	
  	try
  	{
  		sFile = fetchCompFileForExpandedGroup(sCompID, vPlats, subGroupDir, sRelPath, sDestPath, true);
  	}
  	catch(OiifbCancelException ce)
  	{
  		throw new IOException(ce.getMessage());
  	}
  	return sFile;
  }
  
  
  public String fetchCompFileForExpandedGroup(OiiiCompInstallID sCompID, Vector vPlats, String subGroupDir, String sRelPath, String sDestPath, boolean isStrict)
  throws IOException, OiifbCancelException
  {
    OiiiStageInventory inv = getStageInventory();
    OiiiStageCompInvEntry entry = inv.getStageCompInvEntry(sCompID, vPlats);

    int diskNumber = entry.getDiskNumber();
    OiiofFileLoader dataFileLoader = (OiiofFileLoader) m_dataFileLoaders.get(new Integer(diskNumber));

    if (dataFileLoader == null)
    {
      String sMsg = OiixResourceBundle.getString("S_LOADER_NOT_FOUND");
      throw new IOException(sMsg);
    }

    // The file is located at the group files location, then Expanded, then subGroupDir, then
    // sRelPath.
    return dataFileLoader.getLocalCopyToDest(
       OiixPathOps.concatPath(OiixPathOps.concatPath(OiixPathOps.concatPath(
       entry.getGroupFilesLoc(), "Expanded"), subGroupDir), sRelPath), sDestPath);
  }

  /**
   * Releases through the root loader; the overload taking a component ID uses the loader of that
   * component's disk instead.
   */
  public void releaseCompFilesJar(String sTempFile)
  {
    m_fileLoader.releaseTempFile(sTempFile);
  }

  /**
   * Looks up the entry without a platform vector and does nothing when its disk has no loader.
   */
  public void releaseCompFilesJar(OiiiCompInstallID sCompID, String sTempFile)
  {
    OiiiStageInventory inv = getStageInventory();
    OiiiStageCompInvEntry entry = inv.getStageCompInvEntry(sCompID);

    int diskNumber = entry.getDiskNumber();
    OiiofFileLoader dataFileLoader = (OiiofFileLoader) m_dataFileLoaders.get(new Integer(diskNumber));

    if (dataFileLoader != null)
      dataFileLoader.releaseTempFile(sTempFile);
  }

  /**
   * nSel selects among library inventory entries; the entry's location is resolved through the
   * root loader.
   */
  public String fetchLibJar(OiiiLibraryID sLibID, String sDestPath, int nSel)
  throws IOException, OiifbCancelException
  {
    OiiiStageInventory sLEI = getStageInventory();
    
    String sJarLoc = sLEI.getLibInvEntry(sLibID, nSel).getLocation();
    return m_fileLoader.getLocalCopyToDest(sJarLoc, sDestPath);
  }

  /**
   * sRelPath is resolved relative to the source root.
   */
  public String fetchSourceFile(String sRelPath, String sDestPath)
  throws IOException, OiifbCancelException
  {
    return m_fileLoader.getLocalCopyToDest(sRelPath, sDestPath);
  }

  public String getLocalStgInvLoc()
  {
    return m_stgLoc != null ? m_stgLoc : "";
  }
}
