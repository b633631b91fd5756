/*
 * Declares native entry points for file permissions, ownership, environment variables, process
 * spawning, volume space and directory creation, and loads their library in a static initializer.
 * Loading happens when the class is first used, so every caller, main included, needs the library
 * present and the library location property set. main is a small command-line driver that runs one
 * operation per invocation and then prints PATH.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;

public class OiipuUnixOps
{
    /**
     * Runs once at class initialization; if the load fails, no method here can be used.
     */
    static
    {
        loadNativeLib ();
    }

    public native int getUserId ();

    public native static int chmod (String fileName, int perm)
        throws OiilNativeException;

    public native static int chgrp (String fileName, String groupName);

    public native static int chown (String fileName, String newOwner,
        String newGroup)
        throws OiilNativeException;

    public native static void asyncExec (String command)
        throws IOException;

    public native static String getenv (String key);

    public native static void setenv (String keyValue);

    public native static String[] ssGetVolumeList ()
        throws OiilNativeException;

    /**
     * OiipuFileSysTable multiplies the values from these two calls by 1024.
     */
    public native static long ssGetVolumeFreeSpace (String volumeName);

    public native static long ssGetVolumeTotalSpace (String volumeName);

    public native static int ssMkDir (
        String dirName, boolean ssPrivate,
        String ssPrivateUsr, boolean bossPrivate,
        String bossPrivateUsr)
        throws OiilNativeException;

    public static void loadNativeLib ()
    {
        // The path is oracle.installer.library_loc plus this name; System.load needs an absolute
        // path, so that property must hold an absolute directory.
        String libLoc =
            "/" + OiipgBootstrap.getNativeLibraryFileName ();

        // The unixVersion property defaults to 5.6; only values starting with 5.5.1 switch to the
        // liboraInstaller251 library with the platform extension.
        if (System.getProperty ("oracle.installer.unixVersion", "5.6")
                 .startsWith ("5.5.1"))
        {
            libLoc =
                "/liboraInstaller251" + OiipgBootstrap.getNativeLibraryExt ();
        }

        System.load
            (System.getProperty ("oracle.installer.library_loc") + libLoc);

        return;
    }

    public native static void setFileProperties (
        String fileName, boolean executable,
        int ossProcPrmFlag, boolean owner, String newOwner, boolean group,
        String newGroup, int gUR, int gUW, int gUX, int gOR, int gOW,
        int gOX, int forcePermBit)
        throws OiilNativeException;

    public native static void copyFile (
        String src, String dest, long fileSize,
        boolean timeStamp, int forcePermBit, boolean needTimeCopy,
        String sourceThumbLoc, boolean needOwnerCopy, String sourceDirLoc,
        boolean setFileOwner, int ossProcPrmFlag, int gUR, int gUW, int gUX,
        int gOR, int gOW, int gOX)
        throws OiilNativeException;

    public static void main (String[] s)
    {
        if (s.length < 1)
        {
            printUsage ();
        }
        else
        {
            try
            {
                String arg0 = s[0];

                // This test stands apart from the chain below, so after listing volumes, -df also
                // reaches the final else and prints usage.
                if (arg0.equals ("-df"))
                {
                    String volumes[] = ssGetVolumeList ();

                    for (int i = 0; i < volumes.length; i++)
                    {
                        System.out.println ("Volume : " + volumes[i]);
                        System.out.println ("Total Space : " +
                            ssGetVolumeTotalSpace (volumes[i]));
                        System.out.println ("Free Space : " +
                            ssGetVolumeFreeSpace (volumes[i]));
                    }
                }

                if (arg0.equals ("-spawn"))
                {
                    // A missing argument throws ArrayIndexOutOfBoundsException, which the catch
                    // below reports along with the usage text.
                    asyncExec (s[1]);
                }
                else if (arg0.equals ("-getUserID"))
                {
                    System.out.println ("UserID :: " +
                        new OiipuUnixOps ().getUserId ());
                }
                else if (arg0.equals ("-chmod"))
                {
                    // The permission is parsed as decimal, so 755 is passed as the number 755, not
                    // octal 0755 (493).
                    chmod (s[1], (new Integer (s[2])).intValue ());
                }
                else if (arg0.equals ("-chgrp"))
                {
                    chgrp (s[1], s[2]);
                }
                else
                {
                    printUsage ();
                }
            }
            catch (Exception e)
            {
                System.err.println ("Exception occurred ::");
                e.printStackTrace ();
                printUsage ();
            }
        }

        // Runs after every branch, including usage errors.
        System.out.println (getenv ("PATH"));
    }

    private static void printUsage ()
    {
        System.out.println ("Usage :: java " +
            "oracle.sysman.oii.oiip.oiipu.OiipuUnixOps <operation> " +
            "[<operation args>]");
        System.out.println
            ("  where <operation> [<operation flags>] is one of :");
        System.out.println ("    -spawn <Cmd line>");
        System.out.println ("    -getUserID");
        System.out.println ("    -chmod <filename> <permissions>");
        System.out.println ("    -chgrp <filename> <group>");
    }
}
