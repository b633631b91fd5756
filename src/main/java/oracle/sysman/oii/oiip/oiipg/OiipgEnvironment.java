package oracle.sysman.oii.oiip.oiipg;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Static helpers that read and set environment variables through native calls chosen by platform
 * group. Groups not handled get an empty string or no change.
 */
public class OiipgEnvironment
{
    /** Registry root key of the system environment on Windows */
    private static String key = "HKEY_LOCAL_MACHINE";
    /** Registry subkey of the system environment on Windows */
    private static String subKey = "SYSTEM\\CurrentControlSet\\Control\\Session Manager\\Environment";

    /**
     * Get a system environment variable.
     * @param   name     environment variable name
     * @return  String   returns the filtered environment. An empty string
     *                   will be returned if environment variable is not found.
     */
    public static String getSystemEnvironment(String name)
    {
        // This empty default is returned for group -1, for platforms in group -3 other than 912,
        // and when the registry read fails, because the native exception is swallowed.
        String envVal = "";
        int platformId = OiixPlatform.getCurrentPlatform();
        
        switch (OiixPlatform.getPlatGroup(platformId))
        {
            case -1:
                break; 
            case -3:
                switch (platformId)
                {
                    case 912:
                        try
                        {
                            envVal = OiipwWin32NativeCalls.RegGetValue(key, subKey, name);
                        }
                        catch (OiilNativeException ne)
                        {
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
        return envVal;
    }
    /**
     * Get an environment variable.
     * @param   name     environment variable name
     * @return  String   returns the filtered environment. An empty string
     *                   will be returned if environment variable is not found.
     */
    public static String getEnv(String name)
    {
        // Any platform group other than -1 and -3 returns this empty default.
        String envVal = "";
        int platformId = OiixPlatform.getCurrentPlatform();

        switch (OiixPlatform.getPlatGroup(platformId))
        {
            case -1:
                envVal = OiipuUnixOps.getenv(name);
		        break;
            case -3:
                if (platformId == 912)
                {
                    // Within group -3, only platform 912 is read; the others return the empty
                    // string.
                    envVal = OiipwWin32NativeCalls.getenv(name);
                }
                break;
        }
        return envVal;
    }

    /**
     * Set an environment variable.
     * @param   name     environment variable name
     * @param   val      environment variable value
     */
    public static void setEnv(String name, String val)
    {
        switch (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()))
        {
            case -1:
                // The Unix call takes a single "name=value" string, e.g. PATH and /bin become
                // "PATH=/bin".
                OiipuUnixOps.setenv(name + "=" + val);
                break;
            case -3:
                // Unlike the getters, this branch applies to every platform in group -3, not only
                // 912.
                OiipwWin32NativeCalls.PutEnv(name, val);
                break;
        }
    }

    /**
     * Set a system environment variable.
     * Note - on UNIX, a system environment variable should
     * be a shell environment variable stored globally, but
     * currently this function is not useful on UNIX and is
     * not supported, due to the fact that environment variables
     * created by the current process is not shared by other
     * processes on UNIX.
     * @param   name     environment variable name
     * @param   val      environment variable value
     * @throws           OiilNativeException
     */
    public static void setSystemEnvironment(String name, String val)
            throws OiilNativeException
    {
        // Native failures propagate to the caller here, unlike in getSystemEnvironment. Group -1
        // and any other platform do nothing.
        int platformId = OiixPlatform.getCurrentPlatform();

        switch (OiixPlatform.getPlatGroup(platformId))
        {
            case -1:
                break;
            case -3:
                switch (platformId)
                {
                    case 912:
                        OiipwWin32NativeCalls.RegSetValue(key, subKey, name, val);
                        // Sent after the registry write, so anything reacting to the change
                        // message reads the new value.
                        OiipwWin32NativeCalls.SendIniChangeMessage();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Prints PATH as seen through getEnv.
     */
    public static void main(String args[])
    {
        System.out.println("PATH is " + getEnv("PATH"));
    }
}
