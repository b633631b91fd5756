package oracle.ops.mgmt.nativesystem;

import java.util.Vector;

/**
 * Classifies the running OS once, when the class loads, from the os.name value. Matching is
 * case sensitive.
 */
public class DeterminePlatform {
    private static String OSGroup;  // UNIX, WINDOWS, Desktop;

    static {
        // Map the os.name system property onto an OS group
        OSGroup ="## UNKNOWN ##";
        // os.name must equal a list entry exactly, or start with "Windows " for the Windows group. Any other value leaves the UNKNOWN marker.
        String os=System.getProperty("os.name");
        Vector plat = new Vector();
        plat.addElement("Solaris");
        plat.addElement("SunOS");
        plat.addElement("HP-UX");
        plat.addElement("Digital UNIX");
        plat.addElement("AIX");
        plat.addElement("Intel_Solaris");
        plat.addElement("SINIX_Y");
        plat.addElement("ReliantUNIX_M");
        plat.addElement("UNIX_Alpha");
        plat.addElement("Dynix");
        plat.addElement("DYNIX/ptx");
        plat.addElement("Unixware");
        plat.addElement("NEC");
        plat.addElement("UX/4800");
        plat.addElement("Hitachi_UX");
        plat.addElement("Iris");
        plat.addElement("NCOS");
        plat.addElement("OpenVMS");
        plat.addElement("IBM_MVS");
        plat.addElement("Linux");

        if(plat.contains(os))
        {
           OSGroup="UNIX";
        }

        plat.removeAllElements();
        plat.addElement("Windows NT");
        plat.addElement("Windows 95");
        plat.addElement("Windows 98");
        plat.addElement("NT_Alpha");
        if(plat.contains(os) || (os != null && os.startsWith("Windows ")))
        {
           OSGroup="WINDOWS";
        }

        plat.removeAllElements();
        plat.addElement("NetWare_411");
        plat.addElement("NetWare_500");
        if(plat.contains(os))
        {
           OSGroup="Desktop";
        }
    }
   /**
    * Returns UNIX, WINDOWS, Desktop or the UNKNOWN marker string.
    */
   public static String getOSGroup() {
       return OSGroup;
   }
}
