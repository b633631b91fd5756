package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuFileSystemInformation;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Platform-dependent file operations. Platform group -3 is Win32 and -1 is Unix, as marked in each
 * switch; other groups take the defaults or do nothing. Native errors arrive as resource keys and
 * are turned into localized IOException messages.
 */
public class OiipgFileSystem {

    private static final boolean s_debug      = false;

    private static final int s_debugCategory = 131072;

    //Constants used to set File times
    private static final int YEAR     = 0;
    private static final int MONTH    = 1;
    private static final int DAY      = 2;
    private static final int HOURS    = 3;
    private static final int MINUTES  = 4;
    private static final int SECONDS  = 5;
    private static final int MSECONDS = 6;
    private static final int TIME_SIZE= 7;

    /**
     * @param dir   - Specifies dir/file to set the properties on.
     * @param setPermissions - true or false (only applies to unix, ignored in win32)
     * @param permissions - octal permission string, e.g. "0644"
     * @param owner - user who should be the owner of dir
     * @param group - group to chgrp dirs too
     * @param lastModifiedTime - last modified time could be -1 if use System time
     */
    public static void setFileProperties(String dir, boolean setPermissions, String permissions,
                                         String owner, String group, long lastModifiedTime)
            throws IOException {

        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        boolean userSpecified = true;

        if ((owner == null) || (owner.equals("")))
        {
            userSpecified = false;
            owner = "";
        }

        boolean groupSpecified = true;
        if ((group == null) || (group.equals("")))
        {
            groupSpecified = false;
            group = "";
        }


        // 0644 is octal, 420 decimal. On Unix, a permission string that fails to parse turns
        // setPermissions off instead of raising an error.
        int nPerms = 0644;
        if (     (platGroup == -1) // Unix
              && (setPermissions) ) {
            try {
                nPerms = getPermissions(permissions);
            } catch (NumberFormatException e2) {
                setPermissions = false;
            } catch (java.io.IOException ioex) {
                setPermissions = false;
            }
        }

        // Any negative lastModifiedTime, such as -1, means the current time. Unlike copyFile, a
        // time is always computed and passed here.
        int[] times = getTimeArray(lastModifiedTime);
        try {
            switch (platGroup) {
                case -3: // Win32
                    OiipwWin32NativeCalls.setFileProperties(
                            dir,
                            times[YEAR],
                            times[MONTH],
                            times[DAY],
                            times[HOURS],
                            times[MINUTES],
                            times[SECONDS],
                            times[MSECONDS]
                    );
                    break;
                case -1: // Unix
                    OiipuUnixOps.setFileProperties(
                            dir,
                            setPermissions,
                            nPerms,
                            userSpecified,
                            owner,
                            groupSpecified,
                            group,
                            times[YEAR],
                            times[MONTH],
                            times[DAY],
                            times[HOURS],
                            times[MINUTES],
                            times[SECONDS],
                            times[MSECONDS]
                    );
                    break;
            }
        } catch (OiilNativeException e) {
            // Native errors carry a resource key as their message. Only keys starting with S_OWNER
            // or S_PERMISSIONS are turned into an IOException here.
            String exceptionMessage = e.getMessage();

            //
            // for owner/group errors
            //
            if (exceptionMessage.startsWith("S_OWNER")) {

                // owner and group are "" rather than null by now, which getOwnerErrorMessage
                // treats as not given.
                exceptionMessage = getOwnerErrorMessage(
                        exceptionMessage,
                        dir,
                        owner,
                        group);

                throw new IOException(exceptionMessage);
            } else if (exceptionMessage.startsWith("S_PERMISSIONS")) {
                //
                // for permission errors
                //

                exceptionMessage = getPermissionErrorMessage(
                        exceptionMessage,
                        dir,
                        permissions
                        );

                throw new IOException(exceptionMessage);
            }
        }
    }

    /**
     * @param dir            - Specifies dir/file to set the properties on.
     * @param permissions    - octal permission string, e.g. "0644"
     * @throws IOException
     */
    public static void setPermissions(String dir, String permissions)
            throws IOException {

        // A null path or permission string is a no-op, not an error. A blank string is parsed as
        // "0644" by getPermissions.
        if (    (permissions == null)
             || (dir == null)) {
            return;
        }

        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        int nPerms = 0;
        try {
            // Both parse failures, e.g. "rwx" or "0789", give the same
            // S_INCORRECT_PERMISSIONS_SPECIFIED message naming dir and permissions.
            nPerms = getPermissions(permissions);
        } catch (NumberFormatException e) {
            throw new IOException(OiixResourceBundle.getString("S_INCORRECT_PERMISSIONS_SPECIFIED", new Object[]{dir, permissions}));
        } catch (IOException e) {
            throw new IOException(OiixResourceBundle.getString("S_INCORRECT_PERMISSIONS_SPECIFIED", new Object[]{dir, permissions}));
        }
        // Other platforms fall through without changing anything.
        switch (platGroup) {
            case -3: // Win32
                try {
                    OiipwWin32NativeCalls.chmod(dir, nPerms);
                } catch (OiilNativeException e) {
                    throw new IOException(getPermissionErrorMessage(e.getMessage(), dir, permissions));
                }
                break;
            case -1: // Unix
                try {
                    OiipuUnixOps.chmod(dir, nPerms);
                } catch (OiilNativeException e) {
                    throw new IOException(getPermissionErrorMessage(e.getMessage(), dir, permissions));
                }
                break;
        }
    }

    /**
     * @param dir            - Specifies dir/file to set the properties on.
     * @param owner          - user who should be the owner of dir (can be null)
     * @param group          - group who should be the group of dir (can be null)
     * @throws IOException
     */
    public static void chown(String dir, String owner, String group)
            throws IOException {

        if (dir == null) {
            return;
        }

        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        switch (platGroup) {
            case -1: // Unix
                // The native chown runs only when at least one of owner and group is non-null.
                // Other platforms do nothing.
                if ( !( (owner == null) && (group == null) ) ) {
                    try {
                        OiipuUnixOps.chown(dir, owner, group);
                    } catch (OiilNativeException e) {
                        throw new IOException(getOwnerErrorMessage(e.getMessage(), dir, owner, group));
                    }
                }
                break;
            default:
        }
    }

    /**
     * Picks the fixed volume with the most free space. Ties keep the earlier volume, and a volume
     * whose query failed counts as -1. Returns null when there are no fixed volumes, as on
     * platforms without a volume list.
     */
    public String getMaxFreeVolume() {
        Vector volumes = getAllFixedVolumeNames();
        if (volumes == null)
            return null;

        int size = volumes.size();
        String retVolume = null;
        if (size == 0)
            return retVolume;

        retVolume = (String)volumes.elementAt(0);
        long lMaxFreeSpace = getVolumeFreeSpace(retVolume);
        for (int index = 1; index < size; index++) {
            String volumeName = (String)volumes.elementAt(index);
            long lCurFreeSpace = getVolumeFreeSpace(volumeName);

            if (lCurFreeSpace > lMaxFreeSpace) {
                lMaxFreeSpace = lCurFreeSpace;
                retVolume = volumeName;
            }
        }

        return retVolume;
    }

    /**
     * Builds the default home as a root plus the inventory location; inventoryLocation must not be
     * null. On Win32 the root is the fixed drive with the most free space: "D:\" and "app\oracle"
     * give "D:" + "/app/oracle" before conversion to native form. Elsewhere the root is user.home:
     * "/home/u/" and "app" give "/home/u/app".
     */
    public String getDefHomeLocation(String inventoryLocation) {

        String inventoryLoc = inventoryLocation;

        String homePath = System.getProperty("user.home", "");

        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        switch (platGroup) {
            case -3: // Win32
                String win32Drive = getMaxFreeVolume(); // Fixed drive with the most free space
                if (win32Drive == null) {
                    win32Drive = "c:";
                }
                // Backslashes become forward slashes so the leading-slash check and the
                // trailing-separator trim below also work on Win32 input.
                homePath = win32Drive.replace('\\', '/');
                inventoryLoc = inventoryLoc.replace('\\', '/');
                break;
            default:
                break;
        }

        if (!inventoryLoc.startsWith("/")) // Inventory must have an absolute location.
            inventoryLoc = new StringBuffer("/").append(inventoryLoc).toString();

        // Dropping one trailing separator avoids a doubled separator where the two parts are
        // joined.
        if (     (homePath.endsWith("/"))
              || (homePath.endsWith("\\")) ) {
            homePath = homePath.substring(0, homePath.length() - 1);
        }

        return OiixPathOps.getNativeForm(homePath + inventoryLoc);
    }


    /**
     * Only Unix counts as case sensitive here. Every other platform, including unknown ones, is
     * treated as case insensitive.
     */
    public static boolean isCaseSensitive() {
        boolean isSensitive;
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        switch (platGroup) {
            case -1: // Unix
                isSensitive = true;
                break;
            default:
                isSensitive = false;
        }

        return isSensitive;
    }

    public boolean areLocsSame(String oloc, String nloc) {
        if (isCaseSensitive()) {
            return oloc.equals(nloc);
        } else {
            return oloc.equalsIgnoreCase(nloc);
        }
    }

    /**
     *   Can be used to add the trailing slash if missing on a path.
     */
    public String directorify(String urlName) {
        // Appends File.separator once if absent: "/u01" becomes "/u01/" and "C:" becomes "C:\". A
        // path already ending in the separator is returned unchanged.
        if (!urlName.endsWith(java.io.File.separator)) {
            urlName = new StringBuffer(urlName).append(java.io.File.separatorChar).toString();
        }
        return urlName;
    }

    /**
     * Obtains the volume (mount point) of a file/dir name, used for querying
     * disk space information. On Windows the drive form ("C:\") is returned.
     * On Unix the longest mount point that prefixes the canonical path is
     * returned, or "/" if none matches.
     *
     * @param fileName Name of the file whose volume needs to be returned.
     * @return the volume name, or null on other platforms.
     */
    public String getVolumeName(String fileName) {

        // The separator added by directorify lets the Win32 branch cut at the first separator,
        // e.g. "c:\app\x" gives "C:\".
        String nativeForm = directorify(new String(OiixPathOps.getNativeForm(fileName)));
        String volumeName = null;
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        switch (platGroup) {
            case -3: // Win32
                // After getting the file/dir name into the Win32 "C:\" form,
                // the part up to the first slash is the volume.
                int firstSlash, i;
                firstSlash = nativeForm.indexOf(File.separatorChar);
                if (firstSlash == -1) {
                    volumeName = nativeForm.toUpperCase();
                    volumeName = new StringBuffer(volumeName).append(File.separatorChar).toString();
                } else {
                    // A slash was found, take [0..slashPosition] as the mount point
                    volumeName = (nativeForm.substring(0, firstSlash + 1)).toUpperCase();
                }
                break;

            // Example: with mounts "/", "/u01" and "/u01/app", the path "/u01/app/oracle" becomes
            // "/u01/app/oracle/". That matches "/u01/" and "/u01/app/", so "/u01/app" is returned
            // in the form the volume list gave it.
            case -1: // Unix
                // Unix code. First get the mount points of the current system.
                // Next, get all names which match and check its length.  Get
                // the highest one.
                String canonicalPath = null;

                // First get the canonical path.
                try {
                    // If canonicalisation fails, the native form is matched as is.
                    canonicalPath = OiixPathOps.getCanonicalPath(nativeForm);
                    nativeForm = canonicalPath;
                } catch (IOException e) {
                }

                String devices[] = new String[0];

                try {
                    // A failed volume list prints its trace and leaves the list empty, so the
                    // result is "/".
                    devices = OiipuUnixOps.ssGetVolumeList();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The local directory must be clean.
                canonicalPath = nativeForm.trim();
                // Leading and trailing separators line the path up with the mount points, which
                // also get a trailing separator; "/u01" itself becomes "/u01/" and so matches the
                // mount "/u01".
                if (!canonicalPath.startsWith(String.valueOf(File.separatorChar)))
                    canonicalPath = new StringBuffer(String.valueOf(File.separatorChar)).append(canonicalPath).toString();

                if (!canonicalPath.endsWith(String.valueOf(File.separatorChar)))
                    canonicalPath = new StringBuffer(canonicalPath).append(File.separatorChar).toString();

                Vector pathSet = new Vector();

                // All possible device paths must be added.
                for (i = 0, nativeForm = null; i < devices.length; i++, nativeForm = null) {
                    nativeForm = new String(devices[i]);
                    // skip the root mount point
                    if (nativeForm.equals("/"))
                        continue;
                    // The trailing separator makes the prefix test match whole components, so a
                    // mount "/u0" does not claim "/u01/app/".
                    if (!nativeForm.endsWith(""+File.separatorChar))
                        nativeForm = new StringBuffer(nativeForm).append(File.separatorChar).toString(); // add trailing slash.
                    // Any likely match.
                    if (canonicalPath.startsWith(nativeForm)) {
                        pathSet.addElement(devices[i]);
                    }
                }

                String volume = "", highVolume = "";
                for (i = 0; i < pathSet.size(); i++) {
                    // Strict greater-than keeps the first of several equally long matches.
                    if (((String)pathSet.elementAt(i)).length() > highVolume.length()) {
                        highVolume = (String)pathSet.elementAt(i);
                    }
                }

                volume = highVolume;

                // If nothing was found.
                volumeName = new String(volume);
                if (volumeName.length() == 0) {
                    volumeName = "/";
                }
                break;

        }
        return volumeName;
    }
    /*********************************************************************************
     *
     * restricted path name characters
     * "/\\\*\?\"\<\>\|\:" (ie. /*?"<>|:)
     *
     * @param string
     * @param characterSetWithSeparator
     * @param unrestrictedCharacterSet
     * @exception OiipgPathException
     **********************************************************************************/
    private static void tokenPathValidation(String string, String characterSetWithSeparator,
            String unrestrictedCharacterSet) throws OiipgPathException {

        // Each component between separators must contain none of the restricted characters.
        // Splitting it on that set must give exactly one token, as long as the component itself.
        // With separator "/", the path "a/b?c" passes "a", but "b?c" splits to "b" (1 char against
        // 3) and is rejected. A component made only of restricted characters yields no token and
        // is rejected too. StringTokenizer skips runs of separators, so "a//b" is checked as "a"
        // and "b".
        StringTokenizer scanner = new StringTokenizer(string, characterSetWithSeparator);
        scanner.countTokens();
        String token;

        while (scanner.hasMoreTokens() == true) {
            StringTokenizer personal_scanner = new StringTokenizer(token = scanner.nextToken(),
                    unrestrictedCharacterSet);

            if (personal_scanner.hasMoreTokens() == false) {
                throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_INVALID"),
                              OiipgPathException.INVALID_PATH);
            }

            String tmp = personal_scanner.nextToken();

            if (tmp.length() == token.length()) {
                continue;
            }

            throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_INVALID"),
                          OiipgPathException.INVALID_PATH);
        }
    }

    /*********************************************************************************
     *
     * restricted path names - unix
     * "/\\\*\?\"\<\>\|\:" (ie. /*?"<>|:)
     *
     * @param path
     * @return String
     * @exception OiipgPathException
     **********************************************************************************/
    public static String validatePathUnix(String path) throws OiipgPathException {

        // Unix paths must be absolute, and "/" alone is returned without canonicalising. Otherwise
        // the unescaped, canonicalised form is checked without its leading slash and then
        // returned.
        if (path.length() < 1) {
            throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_INVALID"),
                    OiipgPathException.INVALID_PATH);
        }

        if (path.charAt(0) != '/') {
            throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_INVALID"),
                    OiipgPathException.INVALID_PATH);
        }
        // Case with just '/'.
        if (path.length() == 1)
            return path;
        else {
            String TranslatedString =
                OiixPathOps.getUnexpandedCanonicalPath(OiixPathOps.unEscape(path));
            tokenPathValidation(TranslatedString.substring(1), "/", "/*?\"<>|:");
            return TranslatedString;
        }
    }

    /*********************************************************************************
     * restricted path names - win32  (excluding presence of backslashes)
     * "/\\\*\?\"\<\>\|\:" (ie. /*?"<>|:)
     *
     * @param path
     * @return String
     * @exception OiipgPathException
     **********************************************************************************/
    public static String validatePathW32(String path) throws OiipgPathException {
        // A Win32 path must begin with a drive letter and a colon, and "C:" alone is returned
        // unchanged. Only the text after the drive is checked, split on backslash alone, so a
        // forward slash or another colon inside a component rejects the path.
        if ( path.length() < 2 ) {
            throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_INVALID"),
                                                    OiipgPathException.INVALID_PATH);
        }
        if (     (! Character.isLetter(path.charAt(0)))
              || (path.charAt(1) != ':')  ) {
             throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_INVALID"),
                                                     OiipgPathException.INVALID_PATH);
		}
        // Case with 2 characters i.e Just the drive name.
        if ( path.length() == 2 )
            return (path);
        else {
            String translatedString =
                    OiixPathOps.getUnexpandedCanonicalPath(OiixPathOps.unEscape(path));
            tokenPathValidation(translatedString.substring(2), "\\", "/*?\"<>|:");
            return (translatedString);
        }
    }

    /**
     * @param path
     * @return String corresponding to the converted form based on different platforms
     * @exception OiipgPathException
     */
    public static String validatePath(String path) throws OiipgPathException {
        // A null or all-blank path gives EMPTY_PATH. Surrounding whitespace is trimmed first. On
        // platforms other than Unix and Win32, the trimmed string is returned unchecked.
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        if (path == null) {
            throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_EMPTY"),
            	                            OiipgPathException.EMPTY_PATH);
        }

        String translatedString = path.trim();
        if (translatedString.equals("")) {
            throw new OiipgPathException(OiixResourceBundle.getString("S_PATH_EMPTY"),
                                            OiipgPathException.EMPTY_PATH);
        }

        switch (platGroup) {
            case -3: // Win32
                translatedString = validatePathW32(translatedString);
                break;

            case -1: // Unix
                translatedString = validatePathUnix(translatedString);
                break;
        }

        return (translatedString);
    }

    /**
     * @param pathToCheck
     * @return validated String
     * @exception OiipgPathException
     */
    public static String checkWritablePath(String pathToCheck) throws OiipgPathException {
        /*
         * Validate the pathToCheck
         */
        pathToCheck = validatePath(pathToCheck);


        File dirToCheck = new File(pathToCheck);

        // A missing path is tested by creating it, with any missing parents, and then removing
        // what was created. Any failure along the way, including the explicit throw below, becomes
        // PERM_PATH with the S_PATH_PERM message.
        if (! dirToCheck.exists() ) {
            // Does not exist.
			try {
			    /*
                * Try creating the directory, "pathToCheck",
                * this should create any non-existing
                * intermediate directories.
                * Then on createDir's return, remove the
                * path created.
                */
			    String pathCreated =
                        OiixFileOps.createDirForDest(pathToCheck);

				// This throw only routes to the catch below, so a creation that reported nothing
				// but left no directory still ends in PERM_PATH.
				if (!dirToCheck.exists()) {
                    /*
                     * After the creation attempt. Just in case, if directory does not exists,
                     * then, manually execute a throw IOexception.
                     */
					throw new IOException("");
				}
				/*
                * This pathname exists. Now, remove the 
                * parents created on successful directory creation.
                */
				OiixFileOps.recdelete(pathCreated, pathToCheck);

			} catch (Exception exp) {
                // If Exception, also throw the user defined instead of a system error message.  
                String msg = MessageFormat.format(
                                                   OiixResourceBundle.getString("S_PATH_PERM"),
                                                   new Object[]{pathToCheck}
                                                 );
                // An (expected/unexpected) exception will occur.
                // The caller needs to be informed.
                throw new OiipgPathException(msg,
                                             OiipgPathException.PERM_PATH);
			}
            
		} else {
            /*
            * Directory exists.
            */

			/*
            * Check that a file can actually be created
            * under pathname/$$$1$$.$$$
            */
            FileOutputStream fos = null;
            // An existing path is tested by opening a scratch file inside it. If the path names a
            // regular file, the open fails as well and is reported as PERM_PATH.
            String diskFileName = pathToCheck + java.io.File.separator + "$$$1$$.$$$";
                
		    File scratchDir = new File(diskFileName);
		    try {
			    fos = new FileOutputStream(scratchDir);
		    } catch(IOException ioe) {
			    String msg = MessageFormat.format(
                                                  OiixResourceBundle.getString("S_PATH_PERM"),
                                                  new Object[]{pathToCheck}
                                                 );
			    throw new OiipgPathException(msg,
                                             OiipgPathException.PERM_PATH);
		    }
			try {
                if (fos != null)
                    fos.close();
			} catch (IOException ie2) {/* ignore */}
            // Remove the scratch file.
            if (scratchDir.exists())
			    scratchDir.delete();
		}
        return (pathToCheck);
    }

    /**
     * This method will tell caller whether the space requested is available or not
     *
     * Gets the free space available for volume for given file/dir name and
     * @param convertedABSPathLen Length of the directory to compare for 
     * space availability.
     * @param filePath			 Directory name to lookup on the file system.
     * @return true if the amount of disk space is available, false otherwise.
     */
    static public boolean isSpaceAvailable(long convertedABSPathLen, String filePath) {
        OiipgFileSystem fs = new OiipgFileSystem();
        String volName = fs.getVolumeName(filePath);
        boolean canFit = true;
        if ( volName != null ) {
            long currentFreeSpace = fs.getVolumeFreeSpace(volName);
            // Equal counts as not enough room: with 1000 bytes free, a request of 1000 gives
            // false. A failed free-space query returns -1, which fails any non-negative request.
            // When no volume name is found, as on platforms other than Win32 and Unix, the answer
            // is true.
            if ( currentFreeSpace <= convertedABSPathLen ) {
                // Not enough space.
                canFit = false;
            }
        }
        return canFit;
    }

    /**
     * @param dir - path name to be created (unix) with certain owners / groups
     * @param owner - owner who should be the owner
     * @param group - groupname
     * @return boolean - true if created false if not
     */
    public static boolean mkdirs(String dir, String owner, String group)
                                                      throws IOException, OiifbCancelException {

        boolean mkdirSuccess = true;

        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

        boolean ownerSpecified = true;

        if ((owner == null) || (owner.equals("")))
        {
            ownerSpecified = false;
            owner = "";
        }

        boolean groupSpecified = true;
        if ((group == null) || (group.equals("")))
        {
            groupSpecified = false;
            group = "";
        }


        switch (platGroup) {
            case -1: // Unix
                Vector dirNames = new Vector(5, 5);

                String currentName = dir;
                // Stops at the first existing ancestor. getParent returns null above the root,
                // which ends the walk when nothing exists.
                while (currentName != null) {

                    File dirFile = new File(currentName);
                    if (dirFile.exists()) { // Break on the first exist state.
                        break;
                    } else {
                        dirNames.addElement(currentName); // Add to the list of names to create
                    }

                    currentName = dirFile.getParent();
                }


                // Missing levels were collected from the deepest up, so walking the vector
                // backwards creates the topmost missing directory first. Each ssMkDir call then
                // finds its parent present. Example: with "/u01" existing, "/u01/a/b" collects
                // "/u01/a/b" and "/u01/a", then creates "/u01/a" before "/u01/a/b", passing the
                // same owner and group to each.
                int index = dirNames.size() - 1;
                while (index >= 0) {
                    String name = (String) dirNames.elementAt(index);
                    try {
                        int iexist = OiipuUnixOps.ssMkDir(name,ownerSpecified,owner,groupSpecified,group); // Create this level.

                        // A -1 from ssMkDir stops creation at this level, and the method returns
                        // false rather than throwing.
                        if (iexist == -1) { // Set a false status.
                            mkdirSuccess = false;
                            break;
                        }
                                                
                    } catch (OiilNativeException e) {
                        String exceptionMessage = e.getMessage();

                        //
                        // for dir creation error check to see whether it can be 
                        // created in parent dir.
                        //
                        if (exceptionMessage.equalsIgnoreCase("S_UNABLE_TO_CREATE_DIR")) {
                            // The writability check is made on the parent of dir, the final
                            // target. If the check passes, a general creation error is raised.
                            String parentDirName = new File(dir).getParent();
                            try {
                                checkWritablePath(parentDirName);
                                OiixFileOps.validateDiskSpace(0, dir);
                                // Parent is writable; report the creation failure.
                                throw new IOException(OiixResourceBundle.getString("S_UNABLE_TO_CREATE_DIR_GEN", new Object[]{name}));
                            }
                            catch (OiipgPathException e2) {
                                exceptionMessage = OiixResourceBundle.getString("S_UNABLE_TO_CREATE_DIR_READ_ONLY", new Object[]{dir, parentDirName});                                
                                throw new IOException(exceptionMessage);
                            }
                        } else if (exceptionMessage.startsWith("S_OWNER")) {
                            exceptionMessage = getOwnerErrorMessage(
                                                   exceptionMessage,
                                                   dir,
                                                   owner,
                                                   group
                                               );
                            exceptionMessage = OiixResourceBundle.getString("S_UNABLE_TO_SET_DIR_PROPS", new Object[]{exceptionMessage});
                            throw new IOException(exceptionMessage);
                        } else {
                            exceptionMessage = OiixResourceBundle.getString(e.getMessage());
                            exceptionMessage = OiixResourceBundle.getString("S_UNABLE_TO_SET_DIR_PROPS_GEN", new Object[]{dir, owner, group, exceptionMessage});
                            throw new IOException(exceptionMessage);
                        }
                    }
                    index--;
                }

                break;


            default:
                // Other platforms use File.mkdirs and ignore owner and group. Failure is detected
                // only by the directory not existing afterwards.
                File dirFile = new File(dir);
                dirFile.mkdirs();
                if ( ! dirFile.exists() ) {
                    String exceptionMessage = OiixResourceBundle.getString("S_UNABLE_TO_CREATE_DIR_GEN", new Object[]{dir});
                    throw new IOException(exceptionMessage);
                }
        }

        return mkdirSuccess;
    }

   /**
    * Gets the drives for the system.
    *
    * @return DirectoryDrive[] 	An array of directory drives on Win32, null otherwise.
    */
    public DirectoryDrive[] getDirectoryDrives(){
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        switch (platGroup) {
            case -3: // Win32
                return getW32Drives();
            case -1: // Unix: unsupported.
                return null;
            default:
                return null;
        }
    }

    /**
     * Gets the volume names of the system.
     *
     * @return String[] 	array of volume names on the system.
     */
    public String[] getAllVolumeNames() {
        // Get all types of drives on the system
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

        switch (platGroup) {
            case -3: // Win32
                return getW32VolumeNames();

            case -1: // Unix
                return getUnixVolumeNames();

            default:
                break;
        }
        return new String[0];
    }

    /**
     * Gets the fixed Volume names of the system.
     *
     * @return Vector 	fixed volume names on the system.
     */
    public Vector getAllFixedVolumeNames() {
        Vector fixedDrives = new Vector();
        // Get all types of drives on the system
        String sFixedDrives[] = getAllVolumeNames();

        for (int index = 0; index < sFixedDrives.length; index++) {
            int drvType = getVolumeType(sFixedDrives[index]);
            // On Unix getVolumeType returns 3 for every mount point, so all of them count as
            // fixed. Win32 uses the native drive type.
            if (drvType == 3) { // fixed drive
                fixedDrives.addElement(sFixedDrives[index]);
            }
        }
        return fixedDrives;
    }

    /**
     * Gets the names of all fixed and remote Volumes on the system.
     *
     * @return Vector 	the fixed and remote volume names on the system.
     */
    public Vector getAllFixedOrRemoteVolumeNames() {
        Vector fixedAndRemoteDrives = new Vector();
        // Get all types of drives on the system
        String sFixedAndRemoteDrives[] = getAllVolumeNames();

        for (int index = 0; index < sFixedAndRemoteDrives.length; index++) {
            int driveType = getVolumeType(sFixedAndRemoteDrives[index]);
            if (     (driveType == 3)   // fixed drive
                  || (driveType == 4) ) { // remote drive
                fixedAndRemoteDrives.addElement(sFixedAndRemoteDrives[index]);
            }
        }
        return fixedAndRemoteDrives;
    }

   /**
    * Gets the Drive type of the volume.
    *
    * @param   volumeName The name of volume.
    * @return  Drive type of volume, -1 if unknown.
    */
    public int getVolumeType(String volumeName) {
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

        switch (platGroup) {
            case -3: // Win32
                return getW32VolumeType(volumeName);
            case -1: // Unix: always fixed
                return 3;
            default:
                return -1;
        }
    }

   /**
    * Gets the total size of the volume.
    *
    * @param volumeName name of the volume.
    * @return Total size of the volume.
    */
    public long getVolumeTotalSpace(String volumeName) {
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

        switch (platGroup) {
            case -3: // Win32
				return getW32VolumeTotalSpace(volumeName);
            case -1: // Unix
                return getUnixVolumeTotalSpace(volumeName);
            default:
                return -1;
        }
    }

    /**
     * Whether path comparisons should ignore case: true on Win32,
     * false on Unix and other platforms.
     */
    public static boolean ignoreCaseInPath() {
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
        switch (platGroup) {
            case (-3): // Win32
                return true; // Ignore case for equals.
            case (-1): // Unix
                return false; // Do not ignore for equals.
            default:
                return false; // Best guess for odd platforms...
        }
    }

	/**
	* Determines whether two path strings refer to the same path.
	* On Windows, it uses a case insensitive comparison. On Unix
	* systems, it uses a case sensitive check.
	* Returns false if either path is null.
	*/
    public static boolean equalPathStrs(String myPath, String absDestLoc) {
        boolean isSame = false;

        if ( (myPath != null) && (absDestLoc != null) ) {
            if ( ignoreCaseInPath() == true ) {
                // On this system, do not care about the case of drive letters,
                // etc.
                isSame = myPath.equalsIgnoreCase(absDestLoc);
            } else {
                isSame = myPath.equals(absDestLoc);
            }
        }
        return isSame;
    }

    /**
     * Gets the free space available on the volume.
     *
     * @param volumeName name of the volume.
     * @return free space available in bytes.
     */
    public long getVolumeFreeSpace(String volumeName) {
        int platGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

        switch (platGroup) {
            case -3: // Win32
                return getW32VolumeFreeSpace(volumeName);
            case -1: // Unix
                return getUnixVolumeFreeSpace(volumeName);
            default:
                return -1;
        }

    }


    private DirectoryDrive[] getW32Drives() {
        try {
            String[] driveLetters = OiipwWin32NativeCalls.GetLogicalDrives();
            DirectoryDrive[] retDrives = new DirectoryDrive[driveLetters.length];

            for (int i=0; i < driveLetters.length; i++) {
                // Each drive letter becomes a root such as "C:\". Any native failure yields null
                // rather than an empty array.
                retDrives[i] = new DirectoryDrive(new StringBuffer(driveLetters[i]).append(":\\").toString(),
                                                  "");
            }
            return retDrives;
        } catch (Exception e) {
            return null;
        }
    }

    private String[] getW32VolumeNames() {
        try {
            return OiipwWin32NativeCalls.GetAllDrives();
        } catch (Exception e) {
            return new String[0];
        }
    }

    /*
    * Returns the Win32 drive type of the volume, -1 on failure.
    */
    private int getW32VolumeType(String volumeName) {
        try {
            return OiipwWin32NativeCalls.GetDriveTypeInfo(volumeName);
        } catch (Exception e) {
            return -1;
        }
    }

    private long getW32VolumeTotalSpace(String volName) {
        try {
            return OiipwWin32NativeCalls.GetDriveTotalSpace(volName);
        } catch (Exception e) {
            return -1;
        }
    }

    private long getW32VolumeFreeSpace(String volName) {
        try {
            return OiipwWin32NativeCalls.GetDriveFreeSpace(volName);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Clears the cached disk information so that mount points and
     * space available on them are queried again.
     */
    public static void clearInfo() {
        OiipuFileSystemInformation.clearDiskInfo();
    }

    /**
    * Fetches the names of the volumes (mount point directories) on the system.
    *
    * @return String[] 	Name of the mounted file systems, empty on failure.
    */
    private String[] getUnixVolumeNames() {
        // A failed volume list prints its trace and gives an empty array.
        try {
            // Unix code. Get all mount points.
            String devices[] = new String[0];
            try {
                devices = OiipuUnixOps.ssGetVolumeList();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return devices;
        } catch (Exception e) {
            return new String[0];
        }
    }

    private long getUnixVolumeTotalSpace(String volName) {
        try {
            long val = OiipuUnixOps.ssGetVolumeTotalSpace(volName); // in Kb units.
            // The native value is in Kb, and the long multiply gives bytes: 2048 becomes 2097152.
            // A failure gives -1.
            return 1024 * val; // to bytes.
        } catch (Exception e) {
            return -1;
        }
    }

    private long getUnixVolumeFreeSpace(String volName) {
        try {
            // The local directory must be clean.
            String newVolName = new String(volName);
            // One trailing slash is stripped before the native query, but root stays "/": "/u01/"
            // queries "/u01". The Kb result is converted to bytes, and a failure gives -1.
            if (!newVolName.equals("/")) { // Keep the root as is.
                if (newVolName.endsWith("/")) { // Trim off the trailing slash.
                    newVolName = newVolName.substring(0, newVolName.length() - 1);
                }
            }

            long val = OiipuUnixOps.ssGetVolumeFreeSpace(newVolName); // in Kb units.
            return 1024 * val;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * @param srcPath  - copy from path
     * @param destPath - path at which copy will go 
     */
    public static void copyFile(String srcPath, String destPath) 
                                    throws IOException, OiifbCancelException {
        // Plain copy with no permission, owner, group or time applied. "0644" is not applied
        // because setPermissions is false.
        copyFile(srcPath,destPath,false,"0644",null,null,false,0);
    }
    
    /**
     * @param srcPath  - copy from path
     * @param destPath - path at which copy will go
     * @param kcltime - the time to stamp on copied file
     */    
    public static void copyFile(String srcPath, String destPath,long kcltime) 
        		throws IOException, OiifbCancelException {
        // Stamps the copy with kcltime. A negative value stamps the current time.
        copyFile(srcPath,destPath,false,"0644",null,null,true,kcltime);
    }

    /**
     * @param srcPath - the path copy from
     * @param destPath - the path on which to copy 
     * @param setPermissions - (true or false) only unix
     * @param permissions - octal permission string for unix, e.g. "0644"
     * @param owner - owner name who should be the owner (ignored on win32)
     * @param group - groupname who should own the file (ignored on win32)
     * @param timeSet - true or false
     * @param kcltime - value of time (milliseconds)
     */
    public static void copyFile(String srcPath, String destPath,
                                    boolean setPermissions,
                                    String permissions,
                                    String owner,
                                    String group,
                                    boolean timeSet,
                                    long kcltime) throws IOException, OiifbCancelException {

        try {
            int iGroup = OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

            long freemem = Runtime.getRuntime().freeMemory();

            boolean userSpecified = true;
            if ((owner == null) || (owner.equals("")))
            {
                userSpecified = false;
                owner = "";
            }

            boolean groupSpecified = true;
            if ((group == null) || (group.equals("")))
            {
                groupSpecified = false;
                group = "";
            }

            // 0644 is octal, 420 decimal. A permission string that fails to parse turns
            // setPermissions off rather than failing the copy.
            int nPerms = 0644;
            if (     (iGroup == -1) // Unix
                  && (setPermissions) ) {
                try {
                    nPerms = getPermissions(permissions);
                } catch (NumberFormatException e2) {
                    setPermissions = false;
                } catch (java.io.IOException ioex) {
                    setPermissions = false;
                }
            }

            // Without timeSet the array stays all zeros, and the zeros are passed along with
            // timeSet false.
            int[] times = new int[TIME_SIZE];
            if (timeSet) {
                times = getTimeArray(kcltime);
            }
            try {
                switch (iGroup) {
                    case -3: // Win32
                        OiipwWin32NativeCalls.copyFile(
                                srcPath,
                                destPath,
                                freemem,
                                timeSet,
                                times[YEAR],
                                times[MONTH],
                                times[DAY],
                                times[HOURS],
                                times[MINUTES],
                                times[SECONDS],
                                times[MSECONDS]
                        );
                        break;
                    case -1: // Unix
                        OiipuUnixOps.copyFile(
                            srcPath,
                            destPath,
                            freemem,
                            setPermissions,
                            nPerms,
                            userSpecified,
                            owner,
                            groupSpecified,
                            group,
                            timeSet,
                            times[YEAR],
                            times[MONTH],
                            times[DAY],
                            times[HOURS],
                            times[MINUTES],
                            times[SECONDS],
                            times[MSECONDS]
                        );
                        break;
                }
            } catch (OiilNativeException e) {
                String exceptionMessage = e.getMessage();
                // Write and flush failures are checked against disk space for the source file's
                // length at the destination, then reported as a copy error by the final else.
                if (     (exceptionMessage.equals("S_ERROR_FILE_WRITE_STRING"))
                      || (exceptionMessage.equals("S_ERROR_FILE_FLUSH_STRING")) ) {
                    OiixFileOps.validateDiskSpace(
                            (new File(srcPath)).length(),
                            destPath);
                }
                if (exceptionMessage.startsWith("S_OWNER")) {
                    exceptionMessage = getOwnerErrorMessage(
                                           exceptionMessage,
                                           destPath,
                                           owner,
                                           group
                                       );

                    exceptionMessage = OiixResourceBundle.getString(
                                           "S_ERROR_COPYING_FILE",
                                           new Object[]{
                                               srcPath,
                                               destPath,
                                               exceptionMessage
                                           });

                    throw new IOException(exceptionMessage);
                } else if (exceptionMessage.startsWith("S_PERMISSIONS")) {

                    exceptionMessage = getPermissionErrorMessage(
                                           exceptionMessage,
                                           destPath,
                                           permissions
                                       );

                    exceptionMessage = OiixResourceBundle.getString(
                                            "S_ERROR_COPYING_FILE",
                                            new Object[]{
                                                srcPath,
                                                destPath,
                                                exceptionMessage
                                             });

                    throw new IOException(exceptionMessage);
                } else { // Other native errors, including write and flush failures.
                    // The native message is a resource key. It is looked up before being wrapped
                    // in S_ERROR_COPYING_FILE.
                    exceptionMessage = OiixResourceBundle.getString(exceptionMessage);

                    exceptionMessage = OiixResourceBundle.getString("S_ERROR_COPYING_FILE", new Object[]{srcPath, destPath, exceptionMessage});
                    throw new IOException(exceptionMessage);
                }
            }
        } catch (OiifbCancelException e) {
            // cleanup the partially copied file.
            File f = new File(OiixPathOps.getNativeForm(destPath));
            if (f.exists()) {
                f.delete();
            }
            throw e;
        }
    }

    /**
     * Builds the owner/group error message.
     */
    private static String getOwnerErrorMessage(String exceptionMessage, 
                                               String destPath, 
                                               String owner, 
                                               String group) 
    {
        String ownerError = null;

        // include owner & group name 
        if (     ( (owner != null) && !owner.equals("") )
              && ( (group != null) && !group.equals("") ) ) {
            ownerError = "S_OWNERSHIP_ERROR_OWNER_GRP";

        // include owner name
        } else if ( (owner != null) && !owner.equals("") ) {
            ownerError = "S_OWNERSHIP_ERROR_OWNER";

        // include group name
        } else {
            ownerError = "S_OWNERSHIP_ERROR_GRP";
        }

        return OiixResourceBundle.getString(ownerError,
                                               new Object[] {
                                                   destPath,
                                                   owner,
                                                   group,
                                                   OiixResourceBundle.getString(exceptionMessage)
                                               });
    }

    /**
     * Wraps the native error key, looked up in the bundle, into S_PERMISSIONS_NOT_SET with the
     * path and the permission string as given.
     */
    private static String getPermissionErrorMessage(String exceptionMessage, 
                                                    String destPath, 
                                                    String permissions) 
    {
        return OiixResourceBundle.getString("S_PERMISSIONS_NOT_SET",
                                               new Object[] {
                                                   destPath,
                                                   permissions,
                                                   OiixResourceBundle.getString(exceptionMessage)
                                               });
    }

    /**
     * Convert the millisecond value to an array of date/time components.
     * A negative value means the current time.
     * @return int[] 7 values representing the date and time.
     */
    private static int[] getTimeArray(long kcltime) {
        // Fields come from the default time zone through Calendar.getInstance. Calendar.MONTH is
        // zero based, so one is added: January, 0, is sent as 1. The first day of the week does
        // not affect any field read here.
        int[] theTime = new int[TIME_SIZE];
        if (kcltime < 0) {
            kcltime = System.currentTimeMillis();
        }

        Date date = new Date(kcltime);

        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.setTime(date);

        theTime[YEAR]      = cal.get(Calendar.YEAR);
        theTime[MONTH]     = (cal.get(Calendar.MONTH) + 1);
        theTime[DAY]       = cal.get(Calendar.DAY_OF_MONTH);
        theTime[HOURS]     = cal.get(Calendar.HOUR_OF_DAY);
        theTime[MINUTES]   = cal.get(Calendar.MINUTE);
        theTime[SECONDS]   = cal.get(Calendar.SECOND);
        theTime[MSECONDS]  = cal.get(Calendar.MILLISECOND);

        return theTime;
    }

    /**
     * Parses an octal permission string; null or blank means "0644".
     */
    private static int getPermissions(String permissions) 
         throws NumberFormatException, java.io.IOException {

        if (permissions == null) {
            permissions = "0644";
        } else {
            permissions = permissions.trim();
            if (permissions.length() == 0) {
                permissions = "0644";
            }
        }

        // Radix 8: "0644" gives 420 and "0755" gives 493, and leading zeros are optional. The
        // digits 8 and 9, letters, or "rwx" throw NumberFormatException.
        return Integer.valueOf(permissions, 8).intValue();
    }

    /**
     * Prints the fixed volumes found on this machine.
     */
    public static void main(String args[]) {
        Vector all = new OiipgFileSystem().getAllFixedVolumeNames();
        int total = all.size();
        System.out.println("Total Drives " + total);
        for (int i = 0; i < total; i++) {
            System.out.println("Drive " + i + " : " + all.elementAt(i));
        }
    }

}
