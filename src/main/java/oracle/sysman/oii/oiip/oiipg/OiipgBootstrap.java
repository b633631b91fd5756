/*
 * Handles platform-dependent bootstrap work for the installer: loading the native library, naming
 * its directory and file, choosing a default inventory directory and recording where the inventory
 * lives. On platform group -3 the location goes into the inst_loc registry value under ORACLE_KEY
 * in HKEY_LOCAL_MACHINE. On group -1 it is written as inventory_loc and inst_group properties to a
 * pointer file whose path comes from OiipgPropertyLoader. When the current user cannot write
 * there, writeInvLoc instead generates the orainstRoot.sh script and shows a confirmation dialog.
 * S_UNIX_ROOT_SCRIPT_NAME and s_UnixGroup are static and shared, so the constructor and
 * setUnixGroup must run before the pointer file or script is written.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiipgBootstrap
{
    private static final boolean   s_debug                = false;
    private static final int       s_debugCategory        = 131072;

    public static final String      WIN32_NATIVE_LOC       = "bin\\win32";
    public static final String      SOLARIS_NATIVE_LOC     = "bin/solaris";
    public static final String      LINUX_NATIVE_LOC       = "bin/linux";
    public static final String      HP_UX_NATIVE_LOC       = "bin/hpunix";
    public static final String      WIN32_NATIVE_NM        = "oraInstaller.dll";
    public static final String      UNIX_NATIVE_NM         = "liboraInstaller";
    public static final String      HKEY_LOCAL_MACHINE     = "HKEY_LOCAL_MACHINE";
    public static final String      ORACLE_KEY             = "SOFTWARE\\ORACLE";
    public static final String      DEFAULT_INVENTORY      = "oraInventory";
    public static final String      DEFAULT_INVENTORY_WIN32= "Inventory";
    public static final String      JAR_FILENAME           = "OraInstaller.jar";
    /**
     * Set by each constructor call; it is null until the first OiipgBootstrap is created.
     */
    public static String             S_UNIX_ROOT_SCRIPT_NAME = null;
    public static final String      EXECFILE_SOL                    = "runInstaller";

    /**
     * Group written as inst_group to the pointer file and as GRP into the root script; only
     * setUnixGroup assigns it.
     */
    public static String s_UnixGroup                  = null;

    public OiipgBootstrap()
    {
         initRootScriptName();
    }

    private void initRootScriptName() {
        // Falls back to /tmp when the oracle.installer.ORACLE_HOME system property is absent,
        // giving /tmp/orainstRoot.sh.
        String oracleHome = System.getProperty("oracle.installer.ORACLE_HOME", "/tmp"); // just so there's no NPE thrown
        S_UNIX_ROOT_SCRIPT_NAME = new StringBuffer(oracleHome).append("/orainstRoot.sh").toString();
    }

    public boolean ignoreLocChecks()
    {
        // Location checks are skipped only on platform group -1.
        boolean flag = false;
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
            default:
                break;

            case -1:
                flag = true;
            break;
        }
        return flag;
    }

    public static void loadNativeLib()
    {
        // Groups other than -3 and -1 load no native library.
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
            default:
                break;
            case -3:
                OiipwWin32NativeCalls.loadNativeLib();
                break;
            case -1:
                OiipuUnixOps.loadNativeLib();
                break;
        }
    }

    public static boolean isNatLibExecNeeded()
    {
        boolean flag = false;
        // Only platform 2 returns true; getNativeLibraryLoc maps the same code to HP_UX_NATIVE_LOC
        // and getNativeLibraryExt maps it to .sl.
        switch(OiixPlatform.getCurrentPlatform())
        {
            default:
                break;

            case 2:
                flag = true;
                break;
        }
        return flag;
    }


    /**
     * Sets the inventory loc.  Does not create inventory
     */
    public void setInventoryLoc(String invLoc) throws IOException
    {
        // Writes the location at once, without comparing it to any stored value; other groups do
        // nothing.
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())){
            default:
                break;
            case -3:
                setInstallerKey(invLoc);
                break;
            case -1:
                modifyUnixInstallFile(invLoc);
                break;
        }
    }

    public boolean updateInventoryLoc(BufferedFrame frame, String invLoc, String unixGroup) throws IOException
    {
        // for Windows, set the registry key w/o asking
        // for Unices, ask
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())){
            default:
                break;
            case -3:
                try
                {
                    // Rewrites the registry only when the stored value differs, ignoring case; a
                    // failed read raises OiilNativeException, which also leads to a write.
                    String iloc = OiipwWin32NativeCalls.RegGetValue(HKEY_LOCAL_MACHINE,ORACLE_KEY,"inst_loc");
                    if (!iloc.equalsIgnoreCase(invLoc))
                    {
                        setInstallerKey(invLoc);
                    }
                }
                catch(OiilNativeException e)
                {
                    setInstallerKey(invLoc);
                }
                break;
            case -1:
                try
                {
                    // A mismatching pointer file is turned into an IOException so that it takes
                    // the same route as a missing or unreadable file, and writeInvLoc then decides
                    // the result.
                    if(!checkInvFile(invLoc,unixGroup))
                    {
                        throw new IOException("");
                    }
                }
                catch(IOException e)
                {
                    return writeInvLoc(frame, invLoc, unixGroup);
                }
                break;
        }
        // True means the location was already recorded or has been updated; other platform groups
        // do nothing and also return true.
        return true;
    }

    public void setInstallerKey(String loc) throws IOException
    {
        try
        {
            OiipwWin32NativeCalls.RegSetValue(HKEY_LOCAL_MACHINE,ORACLE_KEY,"inst_loc",loc);
        }catch(OiilNativeException e)
        {
            // The native failure is logged to stderr and then reported to callers as an
            // IOException with a localized message.
            System.err.println(new StringBuffer("Error accessing the registry").append(e).toString());
            throw new IOException(OiixResourceBundle.getString("S_ERR_REG_ACCESS"));
        }
    }

    public void modifyUnixInstallFile(String invLoc) throws IOException
    {
        String propsFileName = OiipgPropertyLoader.getUnixPtrFileLoc();
        Properties props = new Properties();
        props.put("inventory_loc",invLoc);
        // Properties rejects a null value with NullPointerException, so s_UnixGroup must already
        // be set, possibly to an empty string, as writeInvLoc does through setUnixGroup.
        props.put("inst_group",s_UnixGroup);
        String path = OiixPathOps.getParentDir(propsFileName);
        try
        {
            File propsFile = new File(path);
            // Creates the pointer file's parent directories first; a failure there shows up as the
            // FileOutputStream IOException, which is rethrown unchanged.
            propsFile.mkdirs();
            FileOutputStream fos = new FileOutputStream(propsFileName);
            // save writes the comment header and a timestamp line before the key=value pairs.
            props.save(fos,"Oracle Installer Location File Location");
            fos.close();
        }catch(IOException ioe)
        {
            throw ioe;
        }
    }

    public boolean checkInvFile(String invLoc,String unixGroup) throws IOException
    {
        String propsFileLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
        // A missing pointer file throws FileNotFoundException, which updateInventoryLoc treats
        // like a mismatch.
        FileInputStream fis = new FileInputStream(propsFileLoc);
        boolean correctFile = false;
        Properties props = new Properties();
        props.load(fis);
        String invLocProp = (String)props.get("inventory_loc");
        String unixGroupProp = (String)props.get("inst_group");
        if(invLocProp != null && invLocProp.equals(invLoc))
          correctFile = true;
        // unixGroup must be non-null. A blank group on either side counts as a match: stored dba
        // against an empty request keeps the file correct, while dba against oinstall marks it
        // wrong. With no inst_group key, only an empty request matches.
        unixGroup = unixGroup.trim();
        if(unixGroupProp != null )
        {
            unixGroupProp = unixGroupProp.trim();
            if(!(unixGroupProp.equals(unixGroup)) && !(unixGroupProp.length() == 0) && !(unixGroup.length() == 0))
            {
                correctFile = false;
            }
        }else
        {
            if(!(unixGroup.length() == 0))
              correctFile = false;
        }
        return correctFile;
    }

    public String getDefaultLocationFileLoc()
    {
        OiipgEnvironment ev = new OiipgEnvironment();
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        // A set, non-empty ORACLE_BASE wins: e.g. /u01/app gives /u01/app/oraInventory on group
        // -1, or the same base plus Inventory on group -3, returned in native form.
        String oraInstUnixPtrFileLoc = OiipgEnvironment.getEnv("ORACLE_BASE");
        if((oraInstUnixPtrFileLoc != null) && !(oraInstUnixPtrFileLoc.equals("")))
        {
            oraInstUnixPtrFileLoc = OiixPathOps.getStandardForm(oraInstUnixPtrFileLoc);
            switch(platGroup)
            {
                default:
                    break;
                case -3:
                    oraInstUnixPtrFileLoc = OiixPathOps.concatPath(oraInstUnixPtrFileLoc,DEFAULT_INVENTORY_WIN32);
                    break;
                case -1:
                    oraInstUnixPtrFileLoc = OiixPathOps.concatPath(oraInstUnixPtrFileLoc,DEFAULT_INVENTORY);
                    break;
            }
            oraInstUnixPtrFileLoc = OiixPathOps.getNativeForm(oraInstUnixPtrFileLoc);
        }else
        {
            // Without ORACLE_BASE, group -3 builds the path from the Program Files directory plus
            // a fixed subfolder and DEFAULT_INVENTORY_WIN32, adding a trailing backslash first if
            // needed. If the native lookup fails, the trace is printed and null is returned.
            if(platGroup == -3)
            {
                try{
                    oraInstUnixPtrFileLoc = OiipwWin32NativeCalls.GetProgramFilesDir();
                    if(!oraInstUnixPtrFileLoc.endsWith("\\")){
                        oraInstUnixPtrFileLoc = new StringBuffer(oraInstUnixPtrFileLoc).append("\\").toString();
                    }
                    oraInstUnixPtrFileLoc = new StringBuffer(oraInstUnixPtrFileLoc).append("Oracle\\").append(DEFAULT_INVENTORY_WIN32).toString();
                }catch(OiilNativeException oose){
                    oose.printStackTrace();
                }
            }
            if(platGroup == -1)
            {
                // Group -1 uses the user's home directory, e.g. /home/inst gives
                // /home/inst/oraInventory; other groups without ORACLE_BASE get null.
                String fullUserDir = System.getProperty("user.home");
                fullUserDir = OiixPathOps.getStandardForm(fullUserDir);
                fullUserDir = OiixPathOps.directorify(fullUserDir);
                oraInstUnixPtrFileLoc = new StringBuffer(fullUserDir).append(DEFAULT_INVENTORY).toString();
            }
        }
        return oraInstUnixPtrFileLoc;
    }

    /**
     * If the UI should show the Inventory Location dialog.
     */
    public boolean showInventoryLocationDialog()
    {
        // The dialog is shown only on platform group -1.
        boolean flag = false;
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
            default:
                break;

            case -3:
                flag = false;
                break;
            case -1:
                flag = true;
                break;
        }

        return flag;
    }

    public String getFirstWritableDrive()
    {
        String    path   = "";

        // Candidates start at drive c, e.g. c:\oraInventory. The loop stops before 'z', so y is
        // the last letter tried. On other platforms, or when every letter raises
        // SecurityException, the empty string is returned.
        if (OiixPlatform.isPlatInGroup(-3, OiixPlatform.getCurrentPlatform()))
        {
            char[] path_ary= {'c'};
            while (path_ary[0] < 'z')
            {
                String path_prefix = new String(path_ary);
                path = new StringBuffer(path_prefix).append(":").append(File.separatorChar).append(DEFAULT_INVENTORY).toString();

                // Test it; only a SecurityException moves on to the next drive
                File test_dir  = new File(path);

                try
                {
                    if (test_dir.exists() &&
                        test_dir.isDirectory() &&
                        test_dir.canWrite())
                    {
                        return path;
                    }
                    return path;
                }
                catch (SecurityException se)
                {
                    path = "";
                    se.printStackTrace();
                    path_ary[0]++;
                }
            }
        }

        return path;
    }

    public static String getNativeLibraryLoc()
    {
        String tempLoc = null;
        int platform = OiixPlatform.getCurrentPlatform();

        // The platform group picks the family, then the exact platform code picks the directory,
        // e.g. platform 46 in group -1 gives bin/linux; any code not listed gives null.
        switch(OiixPlatform.getPlatGroup(platform)){
            default:
                break;

            case -3:
                switch(platform)
                {
                    default:
                        break;
                    case 50:
                    case 615:
                    case 912:
                       tempLoc = WIN32_NATIVE_LOC;
                       break;
                }
                break;

            case -1:
                switch(platform)
                {
                    default:
                        break;
                    case 453:
                       tempLoc = SOLARIS_NATIVE_LOC;
                       break;
                    case 46:
                       tempLoc = LINUX_NATIVE_LOC;
                       break;
                    case 2:
                       tempLoc = HP_UX_NATIVE_LOC;
                       break;
                }
                break;
        }
        return tempLoc;
    }

    public static String getNativeLibraryExt()
    {
        String libExt = null;
        // Every platform except 2 gets .so, including group -3 platforms, but
        // getNativeLibraryFileName uses the extension only for group -1.
        switch(OiixPlatform.getCurrentPlatform())
        {
            default:
                libExt = ".so";
                break;
            case 2:
                libExt = ".sl";
                break;
        }
        return libExt;
    }

    public static String getNativeLibraryFileName()
    {
        String fileName = null;
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())){
            default:
                break;
            case -3:
                fileName = WIN32_NATIVE_NM;
                break;
            case -1:
                // E.g. liboraInstaller.so, or liboraInstaller.sl on platform 2.
                fileName = new StringBuffer(UNIX_NATIVE_NM).append(getNativeLibraryExt()).toString();
                break;
        }
        return fileName;
    }

    /**
     * Returns false only on group -1, when the root script cannot be written, the user cancels the
     * root dialog, or setInventoryLoc throws IOException; every other route returns true.
     */
    public boolean writeInvLoc(BufferedFrame frame, String invLoc, String unixGroup)
    {
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
            default:
                break;
            case -1:
                // A null group is turned into an empty string so that trim and later shellQuote
                // get text. setUnixGroup must come before setInventoryLoc because the pointer file
                // reads s_UnixGroup.
                if(unixGroup == null)
                  unixGroup = "";
                unixGroup = unixGroup.trim();
                String filePath = OiipgPropertyLoader.getUnixPtrFileLoc();
                setUnixGroup(unixGroup);
                try
                {
                    // Both paths must be writable, or their nearest existing ancestors when they
                    // do not exist yet; only then does the current user write the pointer file
                    // directly.
                    if(hasWritePermissions(filePath) && hasWritePermissions(invLoc))
                    {
                        setInventoryLoc(invLoc);
                        // If chgrp fails, the group change is left to the root script and the user
                        // is warned; by this point the pointer file has already been written.
                        if(!(changeGroup(invLoc)))
                        {
                            try
                            {
                                writeRootScript(filePath,invLoc);
                                showGroupAlert(frame, unixGroup);
                            }catch(IOException ie)
                            {
                                String[] args = {S_UNIX_ROOT_SCRIPT_NAME};
                                String message = OiixResourceBundle.getString("S_UNIX_SCRIPT_ERR");
                                System.err.println(MessageFormat.format(message,args));
                                return false;
                            }
                        }
                        // 448 is octal 700 for the inventory location and 420 is octal 644 for the
                        // pointer file, matching the chmod 644 in the root script.
                        setUnixPermissions(invLoc,448);
                        setUnixPermissions(filePath,420);
                    }else
                    {
                        // writeRootScript can throw an IOE
                        try
                        {
                            // Without write access nothing is written directly; the script carries
                            // every step and the dialog decides the result.
                            writeRootScript(filePath,invLoc);
                        }catch(IOException ioe)
                        {
                            String[] args = {S_UNIX_ROOT_SCRIPT_NAME};
                            String message = OiixResourceBundle.getString("S_UNIX_SCRIPT_ERR");
                            System.err.println(MessageFormat.format(message, args));
                            return false;
                        }
                        boolean result = performRootActions(frame);
                        if (!result)
                        {
                            return false;
                        }
                    }
                }catch(IOException ioe)
                {
                    return false;
                }
                break;
        }  // Switch
        return true;
    }

    public static void setUnixGroup(String newUnixGroup)
    {
        s_UnixGroup=newUnixGroup;
    }

    private boolean performRootActions(BufferedFrame frame)
    {
               // A dialog result of 1 counts as cancellation; any other result deletes the
               // generated script and reports success.
               OiipgBootstrapUnixRootDlg confirmation = new OiipgBootstrapUnixRootDlg(frame);
        int result = confirmation.doModal();
        if (result == 1)
        {
            return false;
        }
        else
        {
            File rootScriptFile = new File(S_UNIX_ROOT_SCRIPT_NAME);
            rootScriptFile.delete();
            return true;
        }
    }

    public boolean isUnixGroupNeeded()
    {
        int platGroup = 0;
        boolean flag = false;
        switch(platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
            default:
                break;
            case -1:
                flag = true;
                break;
        }
        return flag;
    }

    /* A repaint is only required on Unix platforms.
     */
    public boolean isRepaintRequired()
    {
        boolean flag = false;
        switch(OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform())){
            default:
                break;
            case -1:
                flag = true;
                break;
        }
        return flag;
    }

    public String writeRootScript(String filePath, String invLoc) throws IOException
    {
        // INVPTR=, INVLOC= and GRP= are only prefixes that get the single-quoted pointer path,
        // inventory path and group appended below. The script creates the pointer's directory,
        // writes both properties, sets the pointer to 644, and creates the inventory directory
        // with 775 if it is missing.
        String[] unixCommands = {
            "#!/bin/sh",
            "INVPTR=",
            "INVLOC=",
            "GRP=",
            "PTRDIR=\"`dirname $INVPTR`\";",
            OiixResourceBundle.getString("S_ROOTSH_INV_LOC_COM"),
            "if [ ! -d \"$PTRDIR\" ]; then",
            " mkdir -p $PTRDIR;",
            "fi",
            new StringBuffer("echo \"").append(OiixResourceBundle.getString("S_ROOTSH_INV_LOC")).append("($INVPTR)\";").toString(),
            "echo    inventory_loc=$INVLOC > $INVPTR",
            "echo    inst_group=$GRP >> $INVPTR",
            "chmod 644 $INVPTR",
            OiixResourceBundle.getString("S_ROOTSH_INV_DIR_COM"),
            "if [ ! -d \"$INVLOC\" ];then",
            new StringBuffer(" echo \"").append(OiixResourceBundle.getString("S_ROOTSH_INV_DIR")).append("($INVLOC)\";").toString(),
            " mkdir -p $INVLOC;",
            " chmod 775 $INVLOC;",
            "fi",
        };
        // Appended only when s_UnixGroup is non-empty; a chgrp failure is echoed but does not stop
        // the script.
        String[] groupSetup = {
            new StringBuffer("echo \"").append(OiixResourceBundle.getString("S_ROOTSH_CHGRP")).append("$INVLOC").append(OiixResourceBundle.getString("S_ROOTSH_TO")).append("$GRP").append(".\";").toString(),
            "chgrp \"$GRP\" $INVLOC;",
            "if [ $? != 0 ]; then",
            new StringBuffer(" echo \"").append(OiixResourceBundle.getString("S_ROOTSH_CHGRP_ERR")).append("$INVLOC").append(OiixResourceBundle.getString("S_ROOTSH_TO")).append("$GRP").append(OiixResourceBundle.getString("S_ROOTSH_FAILED")).append("\";").toString(),
            "fi",
        };
        File file = new File(S_UNIX_ROOT_SCRIPT_NAME);
        // Needs S_UNIX_ROOT_SCRIPT_NAME set by the constructor; its /orainstRoot.sh suffix
        // guarantees a parent directory.
        File parent = new File(file.getParent());
        parent.mkdirs();
        BufferedWriter bw = new BufferedWriter(new FileWriter(S_UNIX_ROOT_SCRIPT_NAME));
        String wString = new StringBuffer(unixCommands[0]).append("\n").toString();
        bw.write(wString,0,wString.length());
        wString = new StringBuffer(unixCommands[1]).append(shellQuote(filePath)).append("\n").toString();
        bw.write(wString,0,wString.length());
        wString = new StringBuffer(unixCommands[2]).append(shellQuote(invLoc)).append("\n").toString();
        bw.write(wString,0,wString.length());
        // String.valueOf inside shellQuote turns a null group into the quoted word null, so
        // setUnixGroup needs to run beforehand.
        wString = new StringBuffer(unixCommands[3]).append(shellQuote(s_UnixGroup)).append("\n").toString();
        bw.write(wString,0,wString.length());
        for(int i=4; i <unixCommands.length; i++)
        {
            wString = new StringBuffer(unixCommands[i]).append("\n").toString();
            bw.write(wString,0,wString.length());
        }
        if((s_UnixGroup != null) && (s_UnixGroup.length() > 0))
        {
            for(int i=0; i < groupSetup.length; i++)
            {
                wString = new StringBuffer(groupSetup[i]).append("\n").toString();
                bw.write(wString,0,wString.length());
            }
        }
        bw.flush();
        bw.close();
        // 448 is octal 700, so only the owner can read, write and execute the script.
        setUnixPermissions(S_UNIX_ROOT_SCRIPT_NAME,448);
        return S_UNIX_ROOT_SCRIPT_NAME;
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
     * quote, reopen), so the shell reads it literally; e.g. it's becomes 'it'\''s'.
     */
    private static String shellQuote(String value)
    {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer("'");
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if(c == '\'')
                sb.append("'\\''");
            else
                sb.append(c);
        }
        return sb.append("'").toString();
    }

    /**
     * For a path that does not exist yet, walks up to the nearest existing ancestor and reports
     * whether that is writable; e.g. a missing /u01/app/oraInventory under a writable /u01/app
     * gives true. Returns false when no ancestor exists or the existing entry is not writable.
     */
    public static boolean hasWritePermissions(String path)
    {
        File file = new File(path);
        if(file.exists())
        {
            if(file.canWrite())
            {
                return true;
            }
        }else
        {
            String parentPath = file.getParent();
            if(parentPath != null)
                return hasWritePermissions(parentPath);
        }
        return false;
    }

    public static boolean changeGroup(String path)
    {
        // Succeeds without calling chgrp when no group is set; otherwise success means chgrp
        // returned 0.
        if(((s_UnixGroup == null) || (s_UnixGroup.length() == 0)) || (OiipuUnixOps.chgrp(path,s_UnixGroup) == 0))
        {
            return true;
        }
        return false;
    }

    public static void setUnixPermissions(String path, int permissions)
    {
        boolean chmodFaild = false;
        String errMsg = null;
        try
        {
            // A nonzero return and a native exception both count as failure, and failures are only
            // reported on stderr, never thrown.
            chmodFaild = (OiipuUnixOps.chmod(path,permissions) != 0);
        }catch(OiilNativeException oose)
        {
            chmodFaild = true;
            errMsg = (OiixResourceBundle.getString("S_PERMISSIONS_NOT_SET",new Object[]{path,Integer.toOctalString(permissions),OiixResourceBundle.getString(errMsg)}));
        }

        if(chmodFaild)
        {
            if(errMsg != null)
            {
                System.err.println(errMsg);
            }else
            {
                System.err.println(new StringBuffer("Warning: Can't chmod ").append(path).append(" to ").append(Integer.toOctalString(permissions)).toString());
            }
        }
    }

    public void showGroupAlert(BufferedFrame win, String unixGroup)
    {
        // The message gets the group as argument 0 and the root script path as argument 1.
        String args[] = { unixGroup, S_UNIX_ROOT_SCRIPT_NAME };
        String warnMsg = MessageFormat.format(OiixResourceBundle.getString("S_UNIX_GROUP_ERR"), args);
        OiifmAlert.displayAlert(win,OiixResourceBundle.getString("S_CAUTION"),warnMsg,1, 1, 0);
    }
}
