/*
 * Maps an install area rooted at one directory to the relative paths of its components, libraries,
 * install jars, scripts, data files and extra disks, and creates numbered instance directories on
 * disk when no existing one fits. Lookups read the inventory set through setAreaInventory, so it
 * must be set before the location, disk and cleanup methods run. genCompLocations is the main
 * path: findMatchingEntry either reuses an inventory entry or gathers the instance numbers and jar
 * names other entries hold. A free directory and a jar with room are then chosen, and script,
 * data-file and disk paths are derived from the jar's run number and the disk number. Jar names
 * and disk numbers come into play only when the inventory is an OiiiStageInventory. A writer lock
 * on the root is held through the heartbeat kept in m_lockHb between grabWriterLock and
 * releaseWriterLock.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiit.OiitDefaultConflictResolver;
import oracle.sysman.oii.oiit.OiitLockHeartbeat;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiit.OiitTargetLocker;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifierPool;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Abstract base that holds the area root, its inventory and the lock heartbeat; main builds it as
 * an OiiiStageAreaControl.
 */
public abstract class OiiiTargetAreaControl
{
  private static final boolean s_debug = false;
  private static final int     s_debugCategory = 4096;
  /**
   * Folder names used in generated paths: getCollectionDir picks one of the first three by
   * component type, and the rest are appended by the disk, data-file, help and script path
   * builders.
   */
  public static final String COMPONENTS_LOC = "Components";
  public static final String PATCHES_LOC    = "Patches";
  public static final String PATCHSETS_LOC  = "PatchSets";
  public static final String DATAFILES_LOC  = "DataFiles";
  public static final String EXPANDED_LOC   = "Expanded";
  public static final String DISK_LOC       = "Disk";
  public static final String STAGE_LOC      = "stage";
  public static final String HELP_LOC       = "help";
  public static final String SCRIPTS_DIR    = "Scripts";
  // The order of this array is important
  public static final String[]             LIBS_LOC                  =
  { "Actions", "Queries", "Dialogs" };
  /**
   * Indices into the array returned by genCompLocations; STAGE_LOCATIONS_COUNT is that array's
   * length, so a new slot needs both a new index below it and a larger count.
   */
  public static final int                  STAGE_COMP_INSTALL_LOC    = 0;
  public static final int                  STAGE_INSTALL_JAR_NAME    = 1;
  public static final int                  STAGE_COMP_PACKAGE_NAME   = 2;
  public static final int                  STAGE_COMP_SCRIPT_LOC     = 3;
  public static final int                  STAGE_COMP_DATAFILES_LOC  = 4;
  public static final int                  STAGE_COMP_GROUPS_LOC     = 5;
  public static final int                  STAGE_COMP_EXPANDED_LOC   = 6;
  public static final int                  STAGE_COMP_SCRIPTS_BASE   = 7;
  public static final int                  STAGE_COMP_DISK_NUM_STRING = 8;
  public static final int                  STAGE_LOCATIONS_COUNT     = 9;
  /**
   * Install jars are named this prefix, a run number and .jar, such as install3.jar;
   * extractRunCount strips the prefix to get back the 3 used in script folder names.
   */
  public static final String               INSTALL_JAR_PREFIX        = "install";
  /**
   * Null until setAreaInventory runs; several methods below call into it without a null check.
   */
  private OiiiAreaInventory    m_areaInv;
  private String               m_areaRoot;
  /**
   * Heartbeat returned by the locker while this object holds the writer lock; null when it holds
   * none.
   */
  private OiitLockHeartbeat    m_lockHb;

  // ------------------------------------------------------------------

  public OiiiTargetAreaControl(String areaRoot)
  {
    // Only stores the root; no lock is taken and no inventory is read here.
    m_areaRoot = areaRoot;
    m_areaInv = null;
    m_lockHb = null;
  }

  // ------------------------------------------------------------------

  public void grabWriterLock() throws OiitTargetLockNotAvailableException,
      IOException
  {
    // Delegates with waitFlag set to false.
    grabWriterLock(false);
  }

  // ------------------------------------------------------------------

  public void grabWriterLock(boolean waitFlag)
      throws OiitTargetLockNotAvailableException, IOException
  {
    // Default exception handler
    OiitDefaultConflictResolver confResolver =
        new OiitDefaultConflictResolver();

    // Lock the target Installer data
    m_lockHb =
        new OiitTargetLocker(m_areaRoot, confResolver).getWriterLock(waitFlag);
  }

  // ------------------------------------------------------------------

  public void releaseWriterLock()
  {
    // With no lock held this does nothing, so a second call after a release has no effect.
    if (m_lockHb != null)
    {
      m_lockHb.releaseLock();

      // For good measure :-)
      m_lockHb = null;
    }
  }

  // ------------------------------------------------------------------
  public ResourceBundle getResourceBundle(
    OiiiCompInvEntry   entry,
    Locale             loc)
  {
    // This class resolves no bundle and returns null for every entry and locale.
    return null;
  }
  // ------------------------------------------------------------------
  public ResourceBundle getResourceBundle(
    OiiiCompInvEntry   entry)
  {
    // Forwards with a null locale, so the result is whatever the two-argument form gives for null.
    return getResourceBundle(entry, null);
  }

  // -------------------------------------------------------------------

  protected void setAreaInventory(OiiiAreaInventory areaInv)
  {
    // Call before any method that reads the inventory, such as genCompLocations, genLibLocation or
    // cleanUpInvDir.
    m_areaInv = areaInv;
  }

  // -------------------------------------------------------------------

  public OiiiAreaInventory getAreaInventory()
  {
    return m_areaInv;
  }

  // -------------------------------------------------------------------

  public String getAreaRoot()
  {
    return m_areaRoot;
  }

  // -------------------------------------------------------------------

  public String genFileSysLoc(String relFileSysLoc)
  {
    // Resolves a path relative to the area root with OiixPathOps.concatPath; log and library paths
    // instead use a root from a system property, with this root as the default.
    return OiixPathOps.concatPath(m_areaRoot, relFileSysLoc);
  }

  // -------------------------------------------------------------------

  public String genLogLoc(String relFileSysLoc)
  {
    // Get the root of all log files
    return OiixPathOps.concatPath(System.getProperties().getProperty(
        "oracle.installer.log_loc", m_areaRoot), relFileSysLoc);
  }

  // -------------------------------------------------------------------

  public String genLibLoc(String relFileSysLoc)
  {
    // Get the root of all library files
    return OiixPathOps.concatPath(System.getProperties().getProperty(
        "oracle.installer.lib_loc", m_areaRoot), relFileSysLoc);
  }

  // -------------------------------------------------------------------

  public void cleanUpInvDir()
  {
    // The no-argument form runs the full cleanup.
    cleanUpInvDir(true);
  }

  // -------------------------------------------------------------------

  public void cleanUpInvDir(boolean doFullClean)
  {
    // Build a target Area Map
    OiiiTargetAreaMap targetAreaMap = new OiiiTargetAreaMap();

    // The map is filled from the inventory before any of the remove calls below, since each of
    // them acts on this map.
    targetAreaMap.buildInternal(m_areaInv, doFullClean);

    // Cleans out extraneous comp dirs
    if (doFullClean)
    {
      // Full cleanup only: component dirs under the log root and install definition jars under the
      // area root.
      targetAreaMap.removeExtraCompDirs(genLogLoc(""));
      targetAreaMap.removeExtraInstallDefnJars(m_areaRoot);
    }
    // Library dirs are pruned in both modes, under the library root taken from the system property
    // or the area root.
    targetAreaMap.removeExtraLibDirs(genLibLoc(""));
    if (doFullClean)
    {
      // Disk 1 is the area root itself, so the loop starts at disk 2; getTotalDisks gives -1 for a
      // non-stage inventory, and then the loop runs zero times.
      for (int diskNum = 2, totalDisks = getTotalDisks(m_areaInv); 
           diskNum <= totalDisks; diskNum++)
      {
        // For disk 2 this is the area root joined with ../../Disk2/stage/, the stage folder of the
        // sibling disk.
        String relDiskLoc = getDefaultDiskLocation(m_areaRoot, diskNum);
        targetAreaMap.removeExtraCompDirs(relDiskLoc);
      }
    }
    // Scripts folders under the area root are handled in both modes.
    targetAreaMap.removeScriptsDirs(OiixPathOps.concatPath(m_areaRoot,
        SCRIPTS_DIR));

  }

  // -------------------------------------------------------------------

  private String genLocation(String oldLoc)
  {
    // Returns the name unchanged; component and library names pass through it on their way into
    // paths.
    return (oldLoc);
  }

  // -------------------------------------------------------------------

  public String genCompInstallLocation(OiiiCompInstallID compInstallID)
  		throws IOException
  {
    // Uses an empty platform list and the form that creates the directory.
    return genCompInstallLocation(compInstallID, new Vector());
  }

  // -------------------------------------------------------------------
  protected boolean genSeparateLoc(OiiiCompInvEntry entry, 
                                Vector platforms)
  {
    // A stage entry needs its own location when OiixVectorOps.vectorSubset reports false for the
    // entry's platforms against the requested list; an entry of any other type never does.
    if (entry instanceof OiiiStageCompInvEntry
      && ! OiixVectorOps.vectorSubset(((OiiiStageCompInvEntry)entry).
                                             getPlatforms(), 
                                      platforms))
    {
      return true;
    }
    return false;
  }    
  // -------------------------------------------------------------------

  public String[] genCompLocations(OiiiCompInstallID compInstallID,
                                   Vector            platforms)
  		throws IOException
  {
		// Fills all nine slots. An inventory entry that matches the ID and platforms supplies the
		// install dir and, when it records one, the jar; otherwise a new numbered dir is created
		// and a jar with room is picked.
		String                 compInstallLoc = null;
    String                 jarName = null;
    String                 packageName = null;
    OiiiStageCompInvEntry  specEntry = null;
    // Both are filled by findMatchingEntry with the instance numbers and jar names that other
    // entries of the same name and version hold, so the allocators below skip them.
    Vector                 usedInstallDirNums = new Vector(5);
    Hashtable              usedInstallJarNames = new Hashtable(5);
    String[]               retLocations = new String[STAGE_LOCATIONS_COUNT];
    int                    diskNum = -1;

		specEntry = (OiiiStageCompInvEntry) findMatchingEntry(compInstallID, platforms, 
                                usedInstallDirNums,
                                usedInstallJarNames);
    if (specEntry != null)
    {
      if (specEntry.getJarName() != null)
        jarName = specEntry.getJarName();
      // A reused entry keeps its recorded location, so nothing is created on disk along this path.
      compInstallLoc = specEntry.getLocation();
    } else
      compInstallLoc =
        getNextAvailableCompLoc(compInstallID, usedInstallDirNums);

    // Reached for new components and for matched entries with no jar name; the chosen jar holds
    // fewer than 2000 entries.
    if (jarName == null)
    {
      jarName = getNextAvailableInstallJarName(usedInstallJarNames);
    }
    retLocations[STAGE_COMP_INSTALL_LOC] = compInstallLoc;
    retLocations[STAGE_INSTALL_JAR_NAME] = jarName;
    retLocations[STAGE_COMP_PACKAGE_NAME] = genPackageName(compInstallID);
    
    // Get the script location
    retLocations[STAGE_COMP_SCRIPT_LOC] = 
      genScriptLocation(jarName, retLocations[STAGE_COMP_PACKAGE_NAME]);
      
    // The disk number comes from the matching inventory entry, falling back to the total disk
    // count and then to 1; for a non-stage inventory it stays -1, which gives no disk prefix
    // below.
    diskNum = getDiskNumber(compInstallID, platforms);
    // For disk 1 or less the data files sit at the install dir plus DataFiles/; for a higher disk
    // the relative ../../Disk<n>/stage/ prefix goes in front.
    retLocations[STAGE_COMP_DATAFILES_LOC] = 
      genDataFilesLocation(compInstallLoc, diskNum);
     
    // genGropsLocation gives the install dir plus DataFiles/ with no disk prefix, unlike the
    // data-files slot above.
    retLocations[STAGE_COMP_GROUPS_LOC] 
        = genGropsLocation(compInstallLoc);
 
    retLocations[STAGE_COMP_EXPANDED_LOC] = 
      genExpandedDataFilesLocation(compInstallLoc, diskNum);

    // Scripts/<run number>, with the number taken from the jar name, so install3.jar gives
    // Scripts/3.
    retLocations[STAGE_COMP_SCRIPTS_BASE] = genScriptBase(jarName);
         
    // Stored as text because the array holds strings; a non-stage inventory puts -1 here.
    retLocations[STAGE_COMP_DISK_NUM_STRING] = Integer.toString(diskNum);
    return (retLocations);
  }
 
  // -------------------------------------------------------------------

  private String getNextAvailableCompLoc(OiiiCompInstallID compID, 
                                         Vector usedInstallDirNums)
    throws IOException
  {
    // Returns the first relative dir <collection>/<name>/<version>/<i>/ whose i is not held by an
    // inventory entry and does not exist on disk, and creates it. With 1 held and 2 on disk, it
    // creates and returns .../3/.
    String unusedInstallDir = null;
    String parentDirString = new StringBuffer(
      getCollectionDir(compID.getCompType()))
      .append('/')
      .append(genLocation(compID.getName()))
      .append('/')
      .append(compID.getVersion().toString())
      .append('/')
        .toString();

    // Probe numbered instance dirs until a free one is found
    for (int i = 1; ; ++i)
    {
      // Numbers held by inventory entries are skipped even if their dirs are gone; the loop ends
      // only by returning a dir or throwing.
      if (usedInstallDirNums.contains(new Integer(i)))
        continue;

      String file = new StringBuffer(parentDirString).append(i)
        .append('/')
        .toString();

      File installInstanceDir
         = new File(OiixPathOps.getNativeForm(OiixPathOps.concatPath(
          m_areaRoot, file)));
      // A dir on disk that the inventory does not know is skipped as well.
      if (installInstanceDir.exists())
        continue;

      // This instance dir number is not used currently

      // Create the install instance dir
      installInstanceDir.mkdirs();

      // Check whether the dir exists. Else throw an exception
      if (! installInstanceDir.exists())
      {
        // mkdirs reports failure only through its return value, so existence is checked again and
        // a missing dir becomes an IOException naming the native path.
        String[] msgArgs = {installInstanceDir.getPath()};

        throw new IOException(MessageFormat.format(
            OiixResourceBundle.getString("S_ERROR_CREAT_DIR"), msgArgs));
      }

      // Return the folder number
      unusedInstallDir = file;
      break;
    }
    return(unusedInstallDir);
  }
  // -------------------------------------------------------------------
  public Hashtable getAllInstallJarNames()
  {
    // Gathers the distinct jar names recorded by the components of a stage inventory, each keyed
    // and valued by the name; any other inventory yields an empty table.
    Hashtable allInstallJarNames = new Hashtable(5);
    
    if (m_areaInv instanceof OiiiStageInventory)
    {
      OiiiStageInventory sinv = (OiiiStageInventory)m_areaInv;
      Enumeration entries = sinv.getAllComps(0);
      while(entries.hasMoreElements())
      {
        OiiiStageCompInvEntry entry = (OiiiStageCompInvEntry)entries.nextElement();
        String jarName = entry.getJarName();
        if (jarName != null)
        {
          allInstallJarNames.put(jarName, jarName);
        }
      }
    }
    return allInstallJarNames;
  }
  // -------------------------------------------------------------------

  private String getNextAvailableInstallJarName(Hashtable usedInstallJarNames)
                  throws IOException
  {
    // Picks a jar in two passes. First it takes an open jar in the pool that this context has not
    // claimed and that holds fewer than 2000 entries. Then it probes install1.jar, install2.jar
    // and so on, skipping claimed names, and takes the first one that the stage inventory records
    // with room left or that does not exist on disk.
    String unusedInstallJarName = null;
    String parentJarString = null;
    
    OiixJarModifierPool     pool = OiixJarModifierPool.getJarModifierPool();
    Hashtable allInstallJarNames = getAllInstallJarNames(); 
    // get a list of all active install jar files
    Enumeration activeIterator = pool.getJarModifiers();
    while(activeIterator.hasMoreElements())
    {
      OiixJarModifier modifier = (OiixJarModifier)activeIterator.nextElement();
      String jarName = OiixPathOps.getFileName(
                  OiixPathOps.getStandardForm(modifier.getJarName()));
      // Full pool jars are added to the caller's table, so the numbered probe below also skips
      // them.
      if (!usedInstallJarNames.containsKey(jarName))
      {
        // not used in current context
        // check jar modifier availability
        if (modifier.getEntryCount() < 2000)
        {
          // The first pool jar with room wins; the order of the pool's enumeration decides among
          // several.
          unusedInstallJarName = jarName;
          break;
        }
        else
        {
          // not available, add to the list of used names
          usedInstallJarNames.put(jarName, jarName);
        }
      }
    }
    if (unusedInstallJarName == null)
    {
      OiixJarModifier modifier = null;
      // With install1.jar claimed and install2.jar on disk but absent from the inventory, the
      // probe returns install3.jar if that file does not exist.
      for (int i = 1; ; i++)
      {
        unusedInstallJarName = new StringBuffer(INSTALL_JAR_PREFIX).
                            append(i).append(".jar").toString();
        String fullJarName =  OiixPathOps.
              concatPath(m_areaRoot, unusedInstallJarName);

        if (usedInstallJarNames.containsKey(unusedInstallJarName))
        {
          continue;  
        }
        
        File file = new File(fullJarName);
        
        // A jar the inventory records is reused only while its modifier from the pool reports
        // fewer than 2000 entries; otherwise the probe moves on.
        if(allInstallJarNames.containsKey(unusedInstallJarName))
        {
          // the jar is already known to the stage inventory; reuse it
          // if it still has room
          modifier = pool.get(fullJarName);
          if (modifier.getEntryCount() < 2000)
          {
            break;
          }
        }
        else
        {
          // A jar on disk that the inventory does not record is never chosen.
          if (!file.exists())
          {
            break;
          }
        }
      }
    }
    return (unusedInstallJarName);
  }
  // -------------------------------------------------------------------
  
  public static String genPackageName(OiiiCompInstallID compID)
  {
    // Builds <collection>.<name>.v<version with dots as underscores>; type 2, name x.y and version
    // 1.2.3 give Patches.x.y.v1_2_3, and an unmapped type gives an Error prefix.
    String compName = compID.getName();
    String compVersion = 
        compID.getVersion().toString().replace('.', '_');
    return new StringBuffer(getCollectionDir(compID.getCompType()))
             .append(".")
             .append(compName)
             .append(".v")
             .append(compVersion).toString();   
  }

  // -------------------------------------------------------------------

  public static String genPackageNameDir(OiiiCompInstallID compID)
  {
    // Every dot becomes a slash, those inside the name too, so Patches.x.y.v1_2_3 becomes
    // Patches/x/y/v1_2_3.
    return genPackageName(compID).replace('.', '/');
  }
  // -------------------------------------------------------------------
  
  public String genScriptLocation(String installJarName, String packageName)
  {
    // install2.jar with package Components.a.v1_0 gives Scripts/2/Components/a/v1_0.
    int runNumber = extractRunCount(installJarName);

    String packageLoc = packageName.replace('.', '/');
    StringBuffer  sb = new StringBuffer(SCRIPTS_DIR).append( '/')
                         .append(runNumber).append("/").
                         append(packageLoc);
    return(sb.toString());
  }
  
  // -------------------------------------------------------------------
  
  private String genScriptBase(String installJarName)
  {
    // Same prefix as genScriptLocation without the package part; cleanup handles these folders
    // under the Scripts root.
    int runNumber = extractRunCount(installJarName);
    
    StringBuffer  sb = new StringBuffer(SCRIPTS_DIR).append( '/')
                         .append(runNumber);
    return(sb.toString());
  }
  
  // -------------------------------------------------------------------
  private int extractRunCount(String installJarName)
  {
    // Takes the text between the prefix length and the last dot, so install12.jar gives 12 and a
    // non-numeric middle gives 0; a name with no dot after the prefix makes substring throw.
    int dotIndex = installJarName.lastIndexOf('.');

    String jarRunNum = installJarName.substring(INSTALL_JAR_PREFIX.length(), dotIndex);

    int runNumInt = 0;
    try
    {
      runNumInt = Integer.parseInt(jarRunNum);
    }
    catch (NumberFormatException e)
    {
      // not a numbered install jar; use 0
    }
    return(runNumInt); 
  }
  // -------------------------------------------------------------------
  
  public String genScriptLocation(OiiiCompInstallID compID, 
                                  Vector platIntList) throws IOException                              
  {
    // The jar comes from genInstallJarName, which creates nothing, rather than from the allocator
    // used by genCompLocations.
    String installJarName = genInstallJarName(compID, platIntList);
    int runNumInt = extractRunCount(installJarName);

    String packageLoc = genPackageName(compID).replace('.', '/');
    StringBuffer  sb = new StringBuffer(SCRIPTS_DIR).append('/').append(runNumInt)
                         .append("/").
                         append(packageLoc);
    return(sb.toString());
  }
  // -------------------------------------------------------------------

  private String genInstallJarName(OiiiCompInstallID compID, 
                                   Vector platIntList)
    throws IOException
  {
    // Finds a jar without reserving it: a matching entry's jar while it has fewer than 2000
    // entries, else the first install<i>.jar that is open in the pool or absent from disk and has
    // fewer than 2000 entries.
    String installJarName = null;
    Vector usedInstallDirNums = new Vector();
    Hashtable usedInstallJarNames = new Hashtable();
    OiixJarModifierPool pool = OiixJarModifierPool.getJarModifierPool();

    // just like genCompLocations, find out if there is an entry for the
    // compInstallID in the inventory file of stage
    OiiiStageCompInvEntry specEntry = (OiiiStageCompInvEntry)
              findMatchingEntry(compID, platIntList, usedInstallDirNums, 
               usedInstallJarNames);

    if (specEntry != null)
    {
      // The path here is the root, a slash and the name, while the other jar probe joins them with
      // concatPath.
      String jarFileName = specEntry.getJarName();
      // get the entry count of the jar
      if( jarFileName != null && 
          pool.get(new StringBuffer(m_areaRoot).append("/")
                     .append(jarFileName).toString())
              .getEntryCount() < 2000)
      {
        // return jar filename, just like genCompLocations
        installJarName = jarFileName;
        return(installJarName);
      }
    }

    // This probe starts at install1.jar, and it creates nothing on disk.
    for(int i = 1; ; i++)
    {
      installJarName = new StringBuffer(INSTALL_JAR_PREFIX).append(i).
                          append(".jar").toString();

      String fullJarName = 
          new StringBuffer(m_areaRoot).append("/").append(installJarName).
                     toString();
      
      // Use a jar that is active in the pool or not yet on the disk,
      // as long as its entry count is below the limit
      if ((pool.containsJar(fullJarName) || !new File(fullJarName).exists())
          && pool.get(fullJarName).getEntryCount() < 2000)
      {
        break;
      }
    }
    return(installJarName);
  }
  
  // --------------------------------------------------------------------------
  private OiiiCompInvEntry findMatchingEntry(OiiiCompInstallID compID,
                Vector platIntList,
                Vector usedInstallDirNums, 
                Hashtable usedInstallJarNames) 
  {
    // Scans the entries that share the name and version. It returns the last one whose full
    // install ID equals compID and whose platforms allow sharing. Along the way it records every
    // numeric instance dir in usedInstallDirNums and, until a match is seen, each stage entry's
    // jar name in usedInstallJarNames.
    OiiiCompInvEntry matchedEntry = null;
    String compName = compID.getName();
    OiiiVersion version = compID.getVersion();

    // Get all corresponding entries of this component name 
    // from workArea inventory	
    Vector invEntries = m_areaInv.getCompInvEntries(
      compName, version, 0);
    
    for (Enumeration entriesEnum = invEntries.elements();
      entriesEnum.hasMoreElements(); 
      )
    {
      OiiiCompInvEntry invEntry = (OiiiCompInvEntry) entriesEnum.nextElement();
      String compLoc = invEntry.getLocation();
      if (invEntry.getCompInstallID().equals(compID)
          && !genSeparateLoc(invEntry, platIntList))
      {
        matchedEntry = invEntry;
      }
      // Once an entry has matched, the jar names of later entries are no longer recorded, because
      // matchedEntry stays set.
      if (matchedEntry == null &&
          invEntry instanceof OiiiStageCompInvEntry)
      {
        String jarName = ((OiiiStageCompInvEntry)invEntry).getJarName();
        if (jarName != null)
        {
          usedInstallJarNames.put(jarName, jarName);
        }
      }
      // The instance number is read from the last segment of the location's parent directory;
      // non-numeric names are ignored.
      String compParentDirName = OiixPathOps.getParentDir(compLoc);
      
      String instanceDirName = OiixPathOps.getFileName(compParentDirName);
  
      int instanceDirNum = 0;
      try
      {
        instanceDirNum = Integer.parseInt(instanceDirName);
      }
      catch (NumberFormatException e)
      {
        // this component was probably not installed by us
        // ignore this case
      }
  
      // 0 also stands for not a number, so a dir named 0 is never marked as held.
      if (instanceDirNum != 0)
      {
        // Accumulate the used dir nums in this vector 
        usedInstallDirNums.addElement(new Integer(instanceDirNum));
      }
    }
    return(matchedEntry);   
  }
  // -------------------------------------------------------------------

  public String genCompInstallLocation(OiiiCompInstallID compID, 
                                Vector platIntList) 
                                throws IOException
  {
    // Creates the directory when a new one has to be made.
    return(genCompInstallLocation(compID, platIntList, true));

  } 
  
  // -------------------------------------------------------------------
  /**
   * Generates a comp install location. This location is unique depending
   * on the host platform int list.
   **/

  public String genCompInstallLocation(OiiiCompInstallID compID, 
                                Vector platIntList,
                                boolean createDirs) 
                                throws IOException
  {
    // Returns the first inventory entry whose ID equals compID and whose platforms allow sharing;
    // otherwise it returns the lowest instance number that no entry holds and that is not on disk.
    // With createDirs false the path is only computed, so repeated calls can return the same new
    // location.
    String compName = compID.getName();
    OiiiVersion version = compID.getVersion();
    String compInstallLoc = null;

    // Get all corresponding entries of this component name and version
    // from workArea inventory	
    Vector invEntries = m_areaInv.getCompInvEntries(
      compName, version, 0);
    
    Vector usedInstallDirNums = new Vector();

    for (Enumeration entriesEnum = invEntries.elements();
      entriesEnum.hasMoreElements(); 
      )
    {
      OiiiCompInvEntry invEntry = (OiiiCompInvEntry) entriesEnum.nextElement();
      // Overwritten for each entry and returned only on a match; if nothing matches, the probe
      // below sets it again before returning.
      compInstallLoc = invEntry.getLocation();
      if (invEntry.getCompInstallID().equals(compID))
      {
        // Unlike findMatchingEntry, the first acceptable entry wins here.
        if(!genSeparateLoc(invEntry, platIntList))
        {
          return (compInstallLoc);
        }
      }

      String compParentDirName = OiixPathOps.getParentDir(compInstallLoc);
      
      String instanceDirName = OiixPathOps.getFileName(compParentDirName);
  
      int instanceDirNum = 0;
      try
      {
        instanceDirNum = Integer.parseInt(instanceDirName);
      }
      catch (NumberFormatException e)
      {
        // this component was probably not installed by us
        // ignore this case
      }
  
      if (instanceDirNum != 0)
      {
        // Accumulate the used dir nums in this vector 
        usedInstallDirNums.addElement(new Integer(instanceDirNum));
      }
    }

    // If we have reached this point we have not found a suitable location
    // Generate one and send it back
    String   parentDirString = new StringBuffer(
      getCollectionDir(compID.getCompType()))
                     .append('/')
                     .append(genLocation(compName))
                     .append('/')
                     .append(version.toString())
                     .append('/')
           .toString();

    // Probe numbered instance dirs until a free one is found
    for (int i = 1; ; ++i)
    {
      // Every number no entry holds is assigned before the disk check, so the value left after
      // break is the free one.
      if (!usedInstallDirNums.contains(new Integer(i)))
      {
       compInstallLoc = new StringBuffer(parentDirString).append(i)
                                                  .append('/')
                                               .toString();

         File   installInstance = new File(
         OiixPathOps.getNativeForm(OiixPathOps.concatPath(
           m_areaRoot, compInstallLoc)));

        if (!installInstance.exists())
        {
          // This instance dir number is not used currently

          // Create the install instance dir
          if (createDirs)
          {
            installInstance.mkdirs();
          }

          // Check whether the dir exists. Else throw an exception
          if (createDirs && !installInstance.exists())
          {
            String[]   msgArgs = { installInstance.getPath() };

            throw new IOException(MessageFormat.format(
                OiixResourceBundle.getString("S_ERROR_CREAT_DIR"), msgArgs));
          }

          break;
        }
      }
    }

    // Return the comp install location
    return (compInstallLoc);
  }

  // -------------------------------------------------------------------

  private static String getCollectionDir(int compType)
  {
    // Maps 1, 2 and 4 to Components, Patches and PatchSets; any other value gives the literal
    // Error, which then shows up inside generated paths and package names.
    switch (compType)
    {
      case 1:
        return (COMPONENTS_LOC);

      case 2:
        return (PATCHES_LOC);

      case 4:
        return (PATCHSETS_LOC);
    }
    return ("Error");
  }

  // -------------------------------------------------------------------

  public static String genCompHelpLocation(String relCompInstallLoc)
  {
    // Make sure that the passed in location is in standard form
    relCompInstallLoc =
        OiixPathOps.directorify(OiixPathOps.getStandardForm(relCompInstallLoc));

    // Appends help/ to the install dir after putting it into standard form with a trailing
    // separator.
    return (new StringBuffer(relCompInstallLoc).append(HELP_LOC)
                                               .append("/")
             .toString());
  }

  // -------------------------------------------------------------------

  public static String genGropsLocation(String relCompInstallLoc)
  {
    // Make sure that the passed in location is in standard form
    relCompInstallLoc =
        OiixPathOps.directorify(OiixPathOps.getStandardForm(relCompInstallLoc));

    // Same normalising step, then DataFiles/; genCompLocations fills the groups slot with this.
    return (new StringBuffer(relCompInstallLoc).append(DATAFILES_LOC)
                                               .append('/')
             .toString());
  }
   // -------------------------------------------------------------------

  public static String getDefaultDiskLocation(
      String areaRoot, int diskNumber)
  {
    // Disk numbers of 1 or less, -1 included, return the root in standard form unchanged; for disk
    // 3 and root R the result is R joined with ../../ and then Disk3/stage/.
    String defaultDiskLoc = OiixPathOps.getStandardForm(areaRoot);
    
    if (diskNumber > 1)
    {
      // If the relative comploc is used then the areaRoot will be empty.
      // You have to explicitly point it to the root of the area.
      // What it means it convert relative comploc ./comps/oracle_swd_oui/1
      // to ../../disk2/stage/
      defaultDiskLoc = new StringBuffer(
      OiixPathOps.concatPath(defaultDiskLoc, "../../")).append(DISK_LOC)
                        .append(diskNumber).append('/')
                                            .append(STAGE_LOC).append('/')
                           .toString();
    }
    return (defaultDiskLoc);
  }
 
 // -------------------------------------------------------------------
 
  public static String genDataFilesLocation(String relCompInstallLoc, int 
                                            diskNumber)
  {
    // An empty root makes the disk prefix relative: nothing for disk 1 or less,
    // ../../Disk<n>/stage/ above that, followed by the install dir and DataFiles/.
    String defaultDiskLoc = getDefaultDiskLocation("", diskNumber);
    
    // Make sure that the passed in location is a directory path
    relCompInstallLoc =
        OiixPathOps.directorify(relCompInstallLoc);

    return (new StringBuffer(defaultDiskLoc).append(relCompInstallLoc).
            append(DATAFILES_LOC).
    append('/').                       
                           toString());
  }
  // -------------------------------------------------------------------

  public static String genExpandedDataFilesLocation(
      String relCompInstallLoc, int diskNumber)
  {
    // Data-file path plus Expanded/, so it carries the same disk prefix.
    return (new StringBuffer(genDataFilesLocation(
      relCompInstallLoc, diskNumber)).append(EXPANDED_LOC)
                                    .append('/')
             .toString());
  }
   
  // -------------------------------------------------------------------

  public static String genStageLocation(String baseDir)
  {
    // Make sure that the passed in location is in standard form
    baseDir =
        OiixPathOps.directorify(OiixPathOps.getStandardForm(baseDir));

    // Check whether there is a stage dir
		String            oneFolderAbove = new StringBuffer(baseDir).append(DISK_LOC)
                 .append(1).append('/').append(STAGE_LOC).append('/')
                                         .toString();
    
		// Check whether the products.jar file exists in the inner stage dir
		if (!new File(oneFolderAbove + "products.jar").exists())
		{	
			// Fall back to the base dir if products.jar is found there
      if (new File(baseDir + "products.jar").exists())
      {
        oneFolderAbove = baseDir;
      }
		}
    // Prefers <base>/Disk1/stage/ and falls back to the base dir only when products.jar is missing
    // there but present in the base; if neither holds it, the Disk1 path is returned.
    return (oneFolderAbove); 
  }

  // -------------------------------------------------------------------

	public static int getTotalDisks(OiiiAreaInventory areaInv)
	{
	  // Assumption that entrys are valid disks
	  int totalDisks = -1;

		// Returns the highest disk number among all stage components; it is -1 for a non-stage
		// inventory or one with no components.
		if (areaInv instanceof OiiiStageInventory)
		{
		  Vector allCompVect = areaInv.getAllCompsVect(0);

			for(int i = 0, size = allCompVect.size(); i < size; i++)
			{
				OiiiStageCompInvEntry entry = 
          (OiiiStageCompInvEntry) allCompVect.elementAt(i);

				if (entry.getDiskNumber() > totalDisks)
        {
					totalDisks = entry.getDiskNumber();
        }
			}
		}
		// The assumption is that all the disks have to present for the
		// installation to occur
		return (totalDisks);
	}

  // -------------------------------------------------------------------

  public int getDiskNumber(OiiiCompInstallID compInstallID, Vector platIntList)
  {
    int diskNum = -1;
    
		// Takes the disk of the first entry whose ID matches under equalsWithPlatInt and whose
		// platforms intersect platIntList; a non-stage inventory leaves -1.
		if (m_areaInv instanceof OiiiStageInventory)
		{
			// Get all corresponding entries of this component name from 
      // workArea inventory	
      String compName = compInstallID.getName();
      OiiiVersion compVersion = compInstallID.getVersion();
     
      Vector foundMatches = m_areaInv.getCompInvEntries(compName, compVersion,
			    0);

                                                        
      for(int i = 0, size = foundMatches.size(); i < size; i++)
			{
				OiiiCompInvEntry scieTemp = 
					(OiiiCompInvEntry) foundMatches.elementAt(i);
        if (scieTemp.getCompInstallID().equalsWithPlatInt(compInstallID) &&
           OiixVectorOps.checkIntersection(scieTemp.getPlatforms(), 
                                           platIntList))
        {
          diskNum = ((OiiiStageCompInvEntry) scieTemp).getDiskNumber();
          break;
        }
      }
      // No disk number found: fall back to the total disk count,
      // else assign 1 to the disk number
      if (diskNum == -1)
        diskNum = getTotalDisks(m_areaInv);
      // A stage inventory with no components ends on disk 1.
      if (diskNum == -1)
        diskNum = 1;
    }
		return(diskNum);
	}

  // -------------------------------------------------------------------

  public String genLibLocation(OiiiLibraryID libID, int libType)
  	throws IOException
  {
    // A library already in the inventory returns the parent of its recorded location and creates
    // nothing; otherwise a new numbered dir is created under the library root.
    OiiiLibInvEntry  invEntry = m_areaInv.getLibInvEntry(libID, 
                                                         libType);
    if (invEntry != null)
    {
      return (OiixPathOps.getParentDir(invEntry.getLocation()));
    }

    String libName = libID.getName();
    OiiiVersion libVersion = libID.getVersion();

    // Probing starts one past the highest numeric last segment among entries of this name, version
    // and type, so entries ending in 1 and 4 start it at 5; libType also indexes LIBS_LOC and so
    // must be 0, 1 or 2.
    int libDirNum = genLibDirNum(m_areaInv.getLibInvEntries(libName,
      libVersion, libType));
      
    // We have reached this point we have not found a suitable location
    // Generate one and send it back
    String   parentDirString = new StringBuffer(LIBS_LOC[libType])
                   .append('/')
                   .append(genLocation(libName))
                   .append('/')
                   .append(libVersion.toString())
                   .append('/')
    .toString();

    // Probe numbered library dirs until a free one is found
    for (;; ++libDirNum)
    {
      String libDirLoc = new StringBuffer(parentDirString).append(libDirNum)
                   .append('/')
                   .toString();

      // Existence is checked under the library root from the system property, which can differ
      // from the area root.
      File   libDirObj = new File(
          OiixPathOps.getNativeForm(genLibLoc(libDirLoc)));

      // Unlike component probing, numbers are not checked against a held set: any existing dir is
      // skipped and the first missing one is created, and the loop ends only by returning or
      // throwing.
      if (! libDirObj.exists())
      {
        // This instance dir number is not used currently
        // Create the install instance dir
        libDirObj.mkdirs();

        // Check whether the dir exists. Else throw an exception
        if (! libDirObj.exists())
        {
          String[]   msgArgs = { libDirObj.getPath() };

          throw new IOException(MessageFormat.format(
          OiixResourceBundle.getString("S_ERROR_CREAT_DIR"), msgArgs));
       }

       // Return the library dir
       return (libDirLoc);
      }
    }
  }

  // -------------------------------------------------------------------

  private int genLibDirNum(Vector invEntries)
  {
    int            highDirNum = 0;

    // Iterate through all the entries to create a new location
    for (Enumeration entriesEnum = invEntries.elements();
      entriesEnum.hasMoreElements(); )
    {
      OiiiLibInvEntry  invEntry = (OiiiLibInvEntry) entriesEnum.nextElement();
      String fileName = OiixPathOps.getFileName(invEntry.getLocation());
       
      int            libDirNum = 0;

      try
      {
        libDirNum = Integer.parseInt(fileName);
      } 
      catch (NumberFormatException e)
      {
        // this component was probably not installed by us
        // ignore this case
      }
      
      // Is this dir number greater than the other dirs
      if (highDirNum < libDirNum)
				highDirNum = libDirNum;
    }
    // No entries, or only non-numeric ones, give 1.
    return (highDirNum + 1);
  }

  // -------------------------------------------------------------------

  public static String getDiskLocation(
      String completeDiskLoc, String volumeLabel, int diskNumber,
      OiiiIDiskValidator diskValidator)
      throws OiiiDiskNotFoundException
  {
    // Without a volume label the given path is returned as is and the validator is never called.
    String            diskLoc = completeDiskLoc;

    if (volumeLabel != null)
    {
      // Let the disk validator locate the disk
      diskLoc = diskValidator.getDiskLocation(
          completeDiskLoc, volumeLabel, diskNumber);
    }

    return (diskLoc);
  }

  // -------------------------------------------------------------------

  public static boolean isValidDisk(
      String diskLoc, String volumeLabel, int diskNumber)
  {
    OiiiCdLabel       cdLabel = new OiiiCdLabel();

    // Read the label value from the disk
    try
    {
      // A read failure is not reported; the comparison below still runs on the label in whatever
      // state the failed read left it.
      cdLabel.readLabelFile(diskLoc);
    } 
    catch (Exception e)
    {
      // Errors while reading the label file are ignored
    }

    // The disk is valid if its volume label matches the one we are expecting
    return (cdLabel.equals(volumeLabel, diskNumber));
  }
  
  // -------------------------------------------------------------------
  // Main routine
  // -------------------------------------------------------------------

  public static void main(String[] args)
  {
    // Get the controller
    String            rootLocation = args[0];
    // Test driver: args[0] is the area root, opened as a stage area, and the nine locations
    // computed for one sample ID are printed.
    OiiiTargetAreaControl  tac = null;

    // Create the correct target area control objects
    try
    {
      // The stage area constructor can throw the lock and IO exceptions caught below.
      tac = new OiiiStageAreaControl(rootLocation);
    } 
    catch (OiitTargetLockNotAvailableException e)
    {
      System.out.println("TargetLock Not available : " + e.getMessage());
    }
    catch (IOException e)
    {
      System.out.println("Error : " + e.getMessage());
    }

    OiixPlatform.getCurrentPlatformVector();
    int releaseLevel = OiiiReleaseLevels.DefaultReleaseLevel();
    tac.getAreaInventory().getCompInvEntries(
        "oracle.swd.oui", new OiiiVersion(
        "1.7.1.4.0"), 0);
    
		// Get the platforms vector and comp install id
		Vector platforms1 = OiixPlatform.getCurrentPlatformVector();
		Vector hPlatforms = new Vector();
		hPlatforms.addElement(new Integer(453));
		OiiiCompInstallID compInstallID1 = 
      new OiiiCompInstallID("Sample1", new OiiiVersion("1"), platforms1,
                       							new OiiiVersion("1"),
			                      0,
			                      false, releaseLevel);

		// Get the platforms vector and comp install id
		Vector platforms2 = OiixPlatform.getCurrentPlatformVector();
		Vector hInstalledPlats2 = new Vector();
		hInstalledPlats2.addElement(
    new Integer(912));
		OiiiCompInstallID compInstallID2 = 
          new OiiiCompInstallID("oracle.swd.jre", new OiiiVersion("1.1.7.24"),
                       platforms2, new OiiiVersion("1.1.7"),
                       0,
			           	           false, releaseLevel);
    
    // Get the platforms vector and comp install id
		Vector platforms3 = OiixPlatform.getCurrentPlatformVector();
		Vector hInstalledPlats3 = new Vector();
		hInstalledPlats3.addElement(
      new Integer(912));
    hInstalledPlats3.addElement(
      new Integer(453));
		OiiiCompInstallID compInstallID3 = 
            new OiiiCompInstallID("oracle.swd.oui", new OiiiVersion("1.7.1.4.0"),
                       platforms3, new OiiiVersion("1.1.7"),
                       0,
			           	           false, releaseLevel);
   
    // Get the platforms vector and comp install id
		Vector platforms4 = OiixPlatform.getCurrentPlatformVector();
		Vector hInstalledPlats4 = new Vector();
		hInstalledPlats4.addElement(
      new Integer(46));
		OiiiCompInstallID compInstallID4 = 
            new OiiiCompInstallID("oracle.swd.oui", new OiiiVersion("1.7.1.4.0"),
                       platforms4, new OiiiVersion("1.1.7"),
                       0,
			           	           false, releaseLevel);             		

    String[] retLocations = null;
    try
    {
      // Computes the locations for the second sample ID against the platform list built for the
      // fourth.
      retLocations = tac.genCompLocations(compInstallID2, hInstalledPlats4);
    }
    catch (Exception Ioexc)
    {
      Ioexc.printStackTrace();
      System.out.println(Ioexc.getMessage());
    }
    
    // Prints each slot in index order, labelled with its constant's name.
    System.out.println("STAGE_COMP_INSTALL_LOC = " + retLocations[STAGE_COMP_INSTALL_LOC]);

		System.out.println("STAGE_INSTALL_JAR_NAME = " + retLocations[STAGE_INSTALL_JAR_NAME]);


		System.out.println("STAGE_COMP_PACKAGE_NAME = " + retLocations[STAGE_COMP_PACKAGE_NAME]);


		System.out.println("STAGE_COMP_SCRIPT_LOC = " + retLocations[STAGE_COMP_SCRIPT_LOC]);


		System.out.println("STAGE_COMP_DATAFILES_LOC = " + retLocations[STAGE_COMP_DATAFILES_LOC]);


		System.out.println("STAGE_COMP_GROUPS_LOC = " + retLocations[STAGE_COMP_GROUPS_LOC]);


		System.out.println("STAGE_COMP_EXPANDED_LOC = " + retLocations[STAGE_COMP_EXPANDED_LOC]);


		System.out.println("STAGE_COMP_SCRIPTS_BASE = " + retLocations[STAGE_COMP_SCRIPTS_BASE]);


		System.out.println("STAGE_COMP_DISK_NUM_STRING = " + retLocations[STAGE_COMP_DISK_NUM_STRING]);


    System.exit(0);
  }

  // -------------------------------------------------------------------

}
