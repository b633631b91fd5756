package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.sort.LexiComparator;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifyException;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixSet;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class identifies directories and files within the Target Area
 * that can be cleaned up. The two things to clean up are:
 *
 * <br> 1. directories which have only removable directories beneath
 * them; and 2. extra files in the Install Definition jars in staging.
 *
 * <p> A list of directories that must be retained is built from the
 * components and libraries in the Inventory. The entries in each
 * Install Definition jar are checked against the directories and
 * files to keep for that jar; everything else is removed from the
 * jar. The Standard Form of locations is used in determining the
 * locations that correspond to each other.
 */
public class OiiiTargetAreaMap
{

    // Constants

    /** 
     * report debug messages to the log file? 
     */
    private static final boolean s_debug = false;

    /**
     * debugging category
     */
    private static final int s_debugCategory = 4096;


    // Member variables

    /**
     * The names of directories that should not be removed from the
     * Target Area.
     */
    private Vector m_dirNames;

    /**
     * Directories to keep for each Install Definition jar. This Map
     * is indexed by jar file name (without Staging directory) String
     * with the value being an OiixSet of all the directories that
     * would need to be kept.
     */
    private Hashtable m_oJarToDirMap;

    /**
     * Files to keep for each Install Definition jar. This Map is
     * indexed by jar file name (without Staging directory) String
     * with the value being an OiixSet of all the files that would
     * need to be kept.
     */
    private Hashtable m_oJarToFilesMap;

    /**
     * A String with the name of the directory where the staging of
     * files was done.
     */
    private String m_sStageLoc;

    /**
     * The number of components in all Oracle Homes processed by the
     * last build. A value of 0 indicates that no components were involved.
     */
    private int m_nInstallUnits;


    // Constructors

    /**
     * Constructor for OiiiTargetAreaMap.
     */
    public OiiiTargetAreaMap()
    {
        super();

        init();
    }


    // Methods

    /**
     * Initialize the directory list and the jar maps.
     */
    private void init()
    {
        // Existing containers are emptied rather than replaced, so the constructor and every
        // buildInternal start from an empty list and empty maps.
        if (m_dirNames == null)
        {
            m_dirNames = new Vector();
        }
        else
        {
            m_dirNames.removeAllElements();
        }

        if (m_oJarToDirMap == null)
        {
            m_oJarToDirMap = new Hashtable();
        }
        else
        {
            m_oJarToDirMap.clear();
        }

        if (m_oJarToFilesMap == null)
        {
            m_oJarToFilesMap = new Hashtable();
        }
        else
        {
            m_oJarToFilesMap.clear();
        }
    }

    /**
     * Add a directory to the list of directories.
     * @param dir the directory name to add to the directory names
     */
    private void addDir(String dir)
    {

        String dirName = null;

        // The name is directorified before it is upper-cased, so the same directory written in
        // different letter case ends up as one entry.
        dirName = OiixPathOps.directorify(dir);

        // Add it if it isn't a duplicate.
        // We only add it in uppercase since
        // we will be doing case-insensitive
        // comparisons against directories.
        if (OiixVectorOps.vectIndexOf(m_dirNames, dirName.toUpperCase()) == -1)
        {
            m_dirNames.addElement(dirName.toUpperCase());
        }
    }

    /**
     * Check whether passed-in directory is in list of directories.
     * 
     * @param dir the directory name to match against the directory names
     * @return true if the directory matches one or false otherwise
     */
    private boolean existsDir(String dir)
    {

        boolean result;
        String dirName = null;

        // The name is brought to the same directorified, upper-case form as the stored entries
        // before the lookup.
        dirName = OiixPathOps.directorify(dir);

        result = false;

        // Look for an exact match. We do a case-insensitive
        // comparison to what is in the list. The list only
        // contains uppercase directory names.
        if (OiixVectorOps.vectIndexOf(m_dirNames, dirName.toUpperCase()) != -1)
        {
            result = true;
        }

        return result;
    }

    /**
     * Check to see if the passed-in directory name is a prefix to one
     * or more of the directory names in the list.
     * @param dir directory name to search which to match
     * @return true if given directory is a prefix or false otherwise
     */
    private boolean startsWithDir(String dir)
    {

        boolean bRetval;
        String dirName = null;
        String nextDir;
        int size,
            i;

        dirName = OiixPathOps.directorify(dir);

        bRetval = false;

        // Only if there is something to search ...
        if (m_dirNames.size() > 0)
        {

            size = m_dirNames.size();

            for (i = 0; i < size; i++)
            {
                // For case insensitive checking we take
                // the uppercase version of every directory
                // name before we compare.
                nextDir = ((String) m_dirNames.elementAt(i)).toUpperCase();
                dirName = dirName.toUpperCase();

                // If the path in the list starts with the
                // path we are in, we got a prefix and
                // there is at least one directory within
                // it where files should be kept, so this
                // directory itself cannot be removed.
                if (nextDir.startsWith(dirName))
                {
                    bRetval = true;
                    break;
                }
            }
        }

        return bRetval;
    }

    /**
     * Get the Set to hold all the directories in the Install
     * Definition jar that we need to keep for the
     * jar entity specified. The caller can
     * update this value. If it does not exist yet, it is
     * created and stored in the map.
     * @param jarName String with name of jar excluding staging area
     * @return an OiixSet containing directories to be kept
     */
    private OiixSet getDirsInInstallJar(String jarName)
    {
        OiixSet oDirs;

        oDirs = null;

        // See if this jar is already in the
        // Hashtable. If it is just return it. If it is not,
        // create a Set, add it to the
        // hashtable just in case something
        // gets added to it, then return it.
        if (m_oJarToDirMap.containsKey(jarName))
        {
            oDirs = (OiixSet) (m_oJarToDirMap.get(jarName));
        }
        else
        {
            try
            {
                oDirs = new OiixSet("java.lang.String",
                                    LexiComparator.getComparator());
                m_oJarToDirMap.put(jarName, oDirs);
            }
            catch (OiixInvalidDataException e)
            {
                // Don't store the Set and
                // return null.
            }
        }

        return oDirs;
    }

    /**
     * Keep track of the directories for this component that we need
     * to keep. They are added to the Set passed in.
     *
     * The following must be kept:
     *
     * -- the package directory of the component
     *
     * -- <help_dir_rel_loc> -- For collecting the component-specific
     * help data
     *
     * -- the individual help directories for each installer language
     *
     * -- the package directory of the component's resources class
     * 
     * @param entry the <code>OiiiStageCompInvEntry</code> whose
     * directories need to be checked against those in the given jar
     * entity
     * @param oDirs the storage to collect the directories
     */
    private void addDirsForComp(OiiiStageCompInvEntry entry,
                                OiixSet oDirs)
    {
        OiisCompJarInfo oCompInfo;

        Locale[] locales;
        String sAreaLoc;
        String sHelpDir,
            sHelpLocaleDir;
        String sResourcesClassNamesDir;
        String sResourcesClassName;
        int i;

        // Add the directory for the component
        // The component directory is derived from its install ID, not from its location.
        sAreaLoc = OiiiTargetAreaControl.genPackageNameDir(entry.getCompInstallID());

        // Each addition has its own try, so a failure on one directory is printed and the rest are
        // still added.
        try
        {
            oDirs.addElement(OiixPathOps.directorify(sAreaLoc));
        }
        catch (OiixInvalidDataException e)
        {
            // Continue on, not adding the value.
            e.printStackTrace(System.err);
        }

        // Add the help areas to keep
        oCompInfo = entry.getCompProperties().getCompJarInfo();
        sHelpDir = oCompInfo.getHelpDir();

        try
        {
            sHelpDir = OiixPathOps.directorify(sHelpDir);
            oDirs.addElement(sHelpDir);
        }
        catch (OiixInvalidDataException e)
        {
            // Continue on, not adding the value.
            e.printStackTrace(System.err);
        }

        locales = OiixLanguage.getLanguages();

        for (i = 0; i < locales.length; i++)
        {
            try
            {
                // Each installer language adds one directory under the help directory, named by
                // Locale.toString, such as "ja" or "zh_CN". This uses sHelpDir after the
                // directorify above.
                sHelpLocaleDir =
                    OiixPathOps.directorify(
                        OiixPathOps.concatPath(sHelpDir,
                                               locales[i].toString()));

                oDirs.addElement(sHelpLocaleDir);
            }
            catch (OiixInvalidDataException e)
            {
                // Continue on, not adding the value.
                e.printStackTrace(System.err);
            }
        }

        // Add the name of the directory that contains
        // the resource files to keep. It is
        // the directory portion of the fully qualified
        // resources class name of the component.
        sResourcesClassName = oCompInfo.getResourcesClass();
        // For example, a resources class "a.b.CompRes" becomes "a/b/CompRes". The last slash is at
        // index 3, so the kept directory is "a/b/" before directorify.
        sResourcesClassNamesDir = sResourcesClassName.replace('.', '/');
        int lastslash = sResourcesClassNamesDir.lastIndexOf('/');

        sResourcesClassNamesDir =
            OiixPathOps.directorify(sResourcesClassNamesDir.substring(0,
                                                                      lastslash +
                                                                      1));

        try
        {
            oDirs.addElement(sResourcesClassNamesDir);
        }
        catch (OiixInvalidDataException e)
        {
            // Continue on, not adding the value.
            e.printStackTrace(System.err);
        }
    }


    /**
     * Get the Set to hold all the files in the Install Definition jar
     * that we need to keep. The caller can update this value. If it
     * does not exist yet, it is created and stored in the map.
     * @param jarName String with name of jar excluding staging area
     * @return an OiixSet containing files to be kept
     */
    private OiixSet getFilesInInstallJar(String jarName)
    {
        OiixSet oFiles;

        oFiles = null;

        // See if this jar is already in the
        // Hashtable. If it is just return it. If it is not,
        // create a Set, add it to the
        // hashtable just in case something
        // gets added to it, then return it.
        if (m_oJarToFilesMap.containsKey(jarName))
        {
            oFiles = (OiixSet) (m_oJarToFilesMap.get(jarName));
        }
        else
        {
            try
            {
                oFiles = new OiixSet("java.lang.String",
                                     LexiComparator.getComparator());
                m_oJarToFilesMap.put(jarName, oFiles);
            }
            catch (OiixInvalidDataException e)
            {
                // Don't store the Set and
                // return null.
                e.printStackTrace(System.err);
            }
        }

        return oFiles;
    }

    /**
     * Keep track of the files for this component that we need to
     * keep. They are added to the Set passed in.
     *
     * The following must be kept:
     *
     * -- compHlp.class -- This is the common component help management class.
     *
     * -- <resource_bundle>.class: This is the class for the
     * resource bundle for this component.
     *
     * @param entry the <code>OiiiStageCompInvEntry</code> whose files
     * need to be checked against those in the given jar entity
     * @param oFiles the storage to collect the files
     */
    private void addFilesForComp(OiiiStageCompInvEntry entry,
                                 OiixSet oFiles)
    {
        OiisCompJarInfo oCompInfo;
        String sResourceBundleClassName,
            sResourceBundleClassNamePath;

        // The resource bundle class

        oCompInfo = entry.getCompProperties().getCompJarInfo();
        sResourceBundleClassName = oCompInfo.getResourceBundleClass();

        // It may be null; use OiixBaseResourceBundle then.
        if (sResourceBundleClassName == null)
        {
            // set it to the base resource bundle
            sResourceBundleClassName = 
                "oracle.sysman.oii.oiix.OiixBaseResourceBundle";
        }

        // For example, "a.b.CompRes" becomes the jar entry "a/b/CompRes.class". cleanupJar matches
        // exactly, so the path uses '/' as in jar entry names.
        sResourceBundleClassNamePath =
            sResourceBundleClassName.replace('.', '/') + ".class";

        try
        {
            oFiles.addElement(sResourceBundleClassNamePath);
        }
        catch (OiixInvalidDataException e)
        {
            // Continue on, not adding the value.
        }

        // The common help management class

        try
        {
            // This file is kept at the jar root. It has no directory part, so only an entry named
            // exactly "compHlp.class" is kept.
            oFiles.addElement("compHlp.class");
        }
        catch (OiixInvalidDataException e)
        {
            // Continue on, not adding the value.
        }
    }


    /**
     * Builds the list of directories and the per-jar sets of
     * directories and files to keep from the Inventory. We use the
     * Standard Form of locations to determine how various locations
     * correspond to each other.
     *
     * @param inv
     *            the Inventory to build the lists for
     * @param bComponentsInv
     *           whether components are to be taken into account
     */
    public void buildInternal(OiiiAreaInventory inv,
                              boolean bComponentsInv)
    {

        OiiiLibInvEntry libEntry;
        Vector libVect;
        String libLoc,
            libStdFormLoc;
        String relChunk;
        OiiiCompInvEntry entry;
        OiiiStageCompInvEntry stageEntry;
        String dirName;
        int max,
            i,
            j;
        String jarName;
        Vector compVect;
        String[] libsLoc;
        int libType;

        // Set the internal state for this object for a new build.
        init();
        m_nInstallUnits = 0;

        //// COMPONENTS

        if (bComponentsInv)
        {
            max = inv.getNumOHs();

            // Go through every entry in every Oracle Home.
            for (i = 0; i < max; i++)
            {

                // Get the list of components. It is a
                // Vector of OiiiCompInvEntry objects.
                compVect = inv.getAllCompsVect(i);

                // Each home's component count is added to m_nInstallUnits. After the outer
                // loop it holds the count for all homes.
                for (m_nInstallUnits += compVect.size(), j = 0;
                     j < compVect.size(); j++)
                {
                    entry = (OiiiCompInvEntry) compVect.elementAt(j);

                    // The component directory itself needs to be
                    // kept, in Standard Form.
                    dirName =
                        OiixPathOps.getStandardForm(entry.getLocation());

                    addDir(dirName);

                    // Save off directories and files needed for
                    // the components from staging if the version is 2.0
                    // or above.
                    if (entry instanceof OiiiStageCompInvEntry)
                    {
                        stageEntry = (OiiiStageCompInvEntry) entry;
                        // Only staged entries whose minimum installer version is not before 2.0
                        // add to the jar maps. A jar referenced only by older entries gets no set
                        // and is deleted whole by removeExtraInstallDefnJars.
                        if (!stageEntry.isMinInstVersionPreX("2.0"))
                        {
                            jarName = stageEntry.getJarName();

                            // Both getters return the same set for every component that shares a
                            // jar, so each set gathers the entries of all those components.
                            addFilesForComp(stageEntry,
                                            getFilesInInstallJar(jarName));
                            addDirsForComp(stageEntry,
                                           getDirsInInstallJar(jarName));
                        }
                    }
                }
            }
        }

        //// END COMPONENTS

        //// LIBRARIES
        // The three library types are indexed in the same order
        // as OiiiTargetAreaControl.LIBS_LOC.
        
        libsLoc = OiiiTargetAreaControl.LIBS_LOC;

        // The bound 3 relies on LIBS_LOC having three entries in this order, while
        // removeExtraLibDirs walks LIBS_LOC.length.
        for (libType = 0; libType < 3; libType++)
        {
            libVect = inv.getAllLibsVect(libType);

            max = libVect.size();

            // Go through every entry in the Area.
            for (i = 0; i < max; i++)
            {

                // Get the entry.
                libEntry = (OiiiLibInvEntry) libVect.elementAt(i);

                libLoc =
                    OiixPathOps.getStandardForm(libEntry.getLocation());

                relChunk = libsLoc[libType];

                // Keep the portion of the location starting at
                // the library directory of this type.
                libStdFormLoc = libLoc.substring(libLoc.indexOf(relChunk));

                addDir(libStdFormLoc);
            }

        } // END LIBRARIES
    }


    /**
     * Clean up the Install Definition jar files in staging. Jars
     * with nothing to keep are deleted; the others only keep
     * the needed entries.
     * @param sStageDir
     *           where the staged files reside
     */
    public void removeExtraInstallDefnJars(String sStageDir)
    {
        Vector oJarFiles;
        int max,
            i;
        String sInstallDefFile;
        String sInstallDefFileLoc;
        OiixSet oFileSet;
        OiixSet oDirSet;

        // Get a list of the Install Definition jars in staging.
        oJarFiles = getInstallJarsInStage(sStageDir);

        for (max = oJarFiles.size(), i = 0; i < max; i++)
        {

            sInstallDefFile = (String) oJarFiles.elementAt(i);

            // Get the location of this jar file in the Stage.
            sInstallDefFileLoc =
                OiixPathOps.concatPath(sStageDir, sInstallDefFile);

            // The set of directories to
            // keep within this jar.
            oDirSet = null;

            // The set of files to
            // keep within this jar.
            oFileSet = null;

            // Collect the set of directories and files
            // to keep for this jar. We remove anything
            // else.
            if (m_oJarToDirMap.containsKey(sInstallDefFile))
            {
                oDirSet = (OiixSet) (m_oJarToDirMap.get(sInstallDefFile));
            }

            if (m_oJarToFilesMap.containsKey(sInstallDefFile))
            {
                oFileSet = (OiixSet) (m_oJarToFilesMap.get(sInstallDefFile));
            }

            // The two maps gain entries together for each staged component of version 2.0 or
            // later. A jar that none of them names has no entry in either map, so the whole file
            // is deleted. The result of delete is not checked.
            if (oDirSet == null && oFileSet == null)
            {
                // We have no set of files we need for this jar, so
                // simply remove it.
                (new File(OiixPathOps.getNativeForm(sInstallDefFileLoc))).delete();
            }
            else
            {
                // Clean up this jar, passing the directories and
                // files that need to be retained.
                cleanupJar(sInstallDefFileLoc, oDirSet, oFileSet);
            }
        }
    }


    /**
     * Clean up a single Install Definition jar, removing every
     * entry that is not to be kept.
     *
     * @param sJarLoc
     *            String with location of jar in which to work
     * @param oDirSet
     *            OiixSet holding directory names whose entries are kept
     * @param oFileSet
     *            OiixSet holding file names that are kept
     */
    private void cleanupJar(String sJarLoc, OiixSet oDirSet, 
                            OiixSet oFileSet)
    {
        OiixJarModifier oJarFile;
        Vector oJarContents;
        boolean inSet = false;
        int newMax;
        Enumeration eKeys;
        String entryName;
        String sTestStr;
        String sPath;

        // A jar that does not exist is skipped without a message.
        if ((new File(sJarLoc)).exists())
        {

            oJarFile = null;
            oJarFile = new OiixJarModifier(sJarLoc);
            newMax = oDirSet == null ? 0 : oDirSet.size();
            newMax = oFileSet == null ? 0 : oFileSet.size();
            try
            {
                // edit state
                oJarFile.setState(1);
                // After this pass, oJarContents holds only the entries to remove, because every
                // kept entry has been taken out of it.
                oJarContents = oJarFile.getCurrentEntries();
                // Entries to keep are taken out of the list, so the
                // index only moves on past entries that stay in it.
                for (int i=0; i<oJarContents.size(); )
                {
                    entryName = (String)oJarContents.elementAt(i);
                    if (oFileSet != null)
                    {
                        // see if there is an exact match
                        // against a file to keep
                        eKeys = oFileSet.elements();
                        inSet = false; // determine if we keep it
                        while (eKeys.hasMoreElements())
                        {
                            sTestStr = (String) eKeys.nextElement();
                            // it is a match, for keeping 
                            if (entryName.equals(sTestStr))
                            {
                                oJarContents.removeElementAt(i);
                                // remember we already did this
                                inSet = true;
                                // we found what we were looking for
                                break;
                            }
                        }
                        if (inSet)
                        { 
                            continue;
                        }
                    }
                    if (oDirSet != null)
                    {
                        // see if the parent directory of the entry
                        // is in the set 
                        eKeys = oDirSet.elements();
                        inSet = false;  // determine if we keep it
                        while (eKeys.hasMoreElements())
                        {
                            sTestStr = (String) eKeys.nextElement();    
                            // Only the entry's immediate parent is compared. An entry in a
                            // subdirectory of a kept directory therefore stays in the removal list
                            // unless its own parent is also in the set. The match is exact and
                            // case-sensitive, unlike the upper-cased directory list used for the
                            // Target Area.
                            sPath = OiixPathOps.getParentDir(entryName);
                            if (sPath != null)
                            {
                                sPath = OiixPathOps.directorify(sPath);
                                if (sPath.equals(sTestStr))
                                { 
                                    // we keep it, so remove it from the contents
                                    oJarContents.removeElementAt(i);
                                    // note it is done, so we don't do it again
                                    inSet = true;
                                    // we found what we were looking for, no sense looking more
                                    break;
                                }
                            }
                        }   
                        if (inSet)
                        { 
                            continue;
                        }
                    }
                    i++;
                } // we have passed through the jar contents
                // remove every entry that is not kept
                for (int i = 0, iMax = oJarContents.size(); i < iMax; i++)
                { 
                    entryName = (String) oJarContents.elementAt(i);
                    try
                    {
                        // A failed removal is printed and the loop goes on, so that entry stays in
                        // the jar.
                        oJarFile.removeEntry(entryName);
                    } 
                    catch (OiixJarModifyException e)
                    {
                        System.err.println(e.getMessage());
                    }
                }
                // write state
                oJarFile.setState(2);
            }
            catch (IOException e)
            {
                System.err.println(e.getMessage());
            }
            catch (OiifbCancelException e)
            {
                System.err.println(e.getMessage());
            } 
        }
    }

    /**
     * Methods returns a vector of file names identifying the
     * Install Definition jars in staging.
     * @param sStageDir where the staged files reside
     * @return vector of names of the jar files in stage
     */
    private Vector getInstallJarsInStage(String sStageDir)
    {
        Vector oJarFiles;
        String dircontents[];
        File dir;
        String name;
        String suffix;
        String sNumber;
        int i;

        // The names of the Install Definition jars found.
        oJarFiles = new Vector();

        dir = new File(sStageDir);

        if (dir.exists() && dir.isDirectory())
        {
            // These are bare file names without the staging directory, the same form used as keys
            // of both jar maps.
            dircontents = dir.list();
            name = "install";
            suffix = ".jar";

            for (i = 0; i < dircontents.length; i++)
            {
                if (dircontents[i].startsWith(name) &&
                    dircontents[i].endsWith(suffix))
                {
                    // Only names with an integer between the
                    // prefix and the suffix are taken.
                    sNumber =
                            dircontents[i].substring(name.length(),
                                                     dircontents[i].length() -
                                                     suffix.length());
                    // For example, "install12.jar" gives "12" and is taken. "installer.jar" gives
                    // "er" and "install.jar" gives "", and both are rejected by the
                    // NumberFormatException.
                    try
                    {
                        new Integer(sNumber);
                        oJarFiles.addElement(dircontents[i]);
                    }
                    catch (NumberFormatException e)
                    {
                        // Not a number. Just don't
                        // add this one.
                    }
                }
            }
        }
        dircontents = null;
        dir = null;

        return oJarFiles;
    }


    /**
     * Remove unused directories under the Components, Patches and
     * PatchSets directories of the Target Area. Unused directories
     * are those that are not kept and have no kept directories
     * beneath them. If no components were involved, disk.label and
     * products.jar are removed as well.
     * @param sAreaDir directory of Target Area
     */
    public void removeExtraCompDirs(String sAreaDir)
    {
        File targetAreaDir;
        int nAreaLen;
        File dircomps;
        File patches;
        File patchSets;
        String sAreaName;

        targetAreaDir = new File(OiixPathOps.getNativeForm(sAreaDir));
        sAreaName = targetAreaDir.getPath();
        // The length comes from the native-form path, the same form File.getPath gives for the
        // children. The substring in removeUnusedDirsBelow then cuts exactly the area root.
        nAreaLen = sAreaName.length();

        // the directories we are looking for
        dircomps = new File(targetAreaDir, "Components");
        patches = new File(targetAreaDir, "Patches");
        patchSets = new File(targetAreaDir, "PatchSets");

        // if the directory exists, we have to clean out parts of it
        // that have not been kept.
        if (dircomps.exists())
        {
            // buildInternal must run first. With an empty directory list nothing is kept or a
            // prefix, so every subdirectory is removed and then the emptied directory itself.
            removeUnusedDirsBelow(nAreaLen, dircomps);
        }

        if (patches.exists())
        {
            removeUnusedDirsBelow(nAreaLen, patches);
        }

        if (patchSets.exists())
        {
            removeUnusedDirsBelow(nAreaLen, patchSets);
        }

        // If there were no components involved, these files
        // are removed.
        if (m_nInstallUnits == 0)
        {
            (new File(OiixPathOps.concatPath(sAreaName,
                                             "disk.label"))).delete();
            (new File(OiixPathOps.concatPath(sAreaName,
                                             "products.jar"))).delete();
        }
    }

    /**
     * Remove the given scripts directory and everything below it.
     * @param sDir the scripts directory
     */
    public void removeScriptsDirs(String sDir)
    {
        File targetAreaStandardDir;

        targetAreaStandardDir = new File(OiixPathOps.getNativeForm(sDir));

        if (targetAreaStandardDir.exists())
        {
            // The whole tree is removed, whatever the kept directory list holds.
            OiixFileOps.recdelete(targetAreaStandardDir);
        }
    }

    /**
     * Remove unused directories under the library directories of the
     * Target Area.
     * @param sAreaDir the Target Area directory
     */
    public void removeExtraLibDirs(String sAreaDir)
    {
        File targetAreaDir;
        int nAreaLen;
        File targetAreaStandardDir;
        String[] libsLoc;

        targetAreaDir = new File(OiixPathOps.getNativeForm(sAreaDir));
        nAreaLen = targetAreaDir.getPath().length();

        libsLoc = OiiiTargetAreaControl.LIBS_LOC;

        for (int i1 = 0; i1 < libsLoc.length; i1++)
        {
            targetAreaStandardDir = new File(targetAreaDir, libsLoc[i1]);

            if (targetAreaStandardDir.exists())
            {
                // Each existing library directory is cleaned against the same kept list. Library
                // locations were added to that list from the point where their LIBS_LOC chunk
                // begins.
                removeUnusedDirsBelow(nAreaLen, targetAreaStandardDir);
            }
        }
    }


    /**
     * Remove directories below the given one that are not kept and
     * are not a prefix of any kept directory. Directories that are a
     * prefix are examined recursively. The given directory is
     * removed if it is empty afterwards.
     *
     * @param nAreaLen
     *            number of characters in the root path
     * @param dir
     *            File which to remove if possible
     */
    public void removeUnusedDirsBelow(int nAreaLen, File dir)
    {
        File fCurrent;
        String sCurrent;
        int i;
        String saveStr;
        String[] dircontents;

        dircontents = dir.list();

        // Go through every entry.
        for (i = 0; i < dircontents.length; i++)
        {
            fCurrent = new File(dir, dircontents[i]);

            // We only care about directories. Everything else needs to
            // be kept.
            if (fCurrent.isDirectory())
            {

                sCurrent = fCurrent.getPath();

                // Remove the Target Area root at the beginning to
                // get the relative path.
                saveStr = sCurrent.substring(nAreaLen);

                // The kept directories are stored in Standard Form.
                sCurrent = OiixPathOps.getStandardForm(saveStr);

                // If it is in the set of directories specified,
                // keep it.
                if (existsDir(sCurrent))
                {
                }
                else
                {
                    // If it is a prefix of a directory we keep,
                    // clean it up recursively; otherwise remove it
                    // entirely.
                    if (startsWithDir(sCurrent) == true)
                    {
                        removeUnusedDirsBelow(nAreaLen, fCurrent);
                    }
                    else
                    {
                        OiixFileOps.recdelete(fCurrent);
                    }
                }
            }
        }

        // Get the contents again after the deletes; if the
        // directory is empty now, delete it.
        dircontents = dir.list();

        // This runs after the recursion. A prefix directory whose children were all removed is
        // deleted here, and so is the starting directory, such as Components, when nothing is left
        // in it.
        if (dircontents.length == 0)
        {
            dir.delete();
        }
    }
}
