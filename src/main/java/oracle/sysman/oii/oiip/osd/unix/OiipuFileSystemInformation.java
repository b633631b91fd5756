/*
 * Builds and caches one OiipuFileSysTable from the native volume calls in OiipuUnixOps. On first
 * use, getFileSystemInfo fills m_vTable through getInfo and wraps it. It then drops the static
 * reference, so the table object alone holds the rows. clearDiskInfo makes the next call rebuild
 * the table from fresh native data.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.util.Vector;

public class OiipuFileSystemInformation {

    //private class variables
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 262144;
    static Vector m_vTable = new Vector();
    static OiipuFileSysTable m_infoTable = null;

    public static void clearDiskInfo() {
        m_infoTable = null;
    }

    public static OiipuFileSysTable getFileSystemInfo() {

        if( m_infoTable == null) {
            getInfo();
            m_infoTable = new OiipuFileSysTable( m_vTable);
            m_vTable = null;
        }
        return ( m_infoTable);
    }

    private static void getInfo() {

        m_vTable = new Vector();
        String fileSystems[] = {};
        try {
            // If the volume listing fails, the array stays empty, giving an empty table instead of
            // an exception.
            fileSystems = OiipuUnixOps.ssGetVolumeList();
        }
        catch ( Exception e) {
            // no volumes are listed
        }

        //
        // Build a table( FileSystem, TotalSpace, FreeSpace)
        //
        for (int i = 0; i < fileSystems.length; i++) {

            // Row order must follow the MOUNTEDON, TOTALSPACE and FREESPACE indices of
            // OiipuFileSysTable.
            Vector fileSystem = new Vector( 3);
            fileSystem.addElement( new String( fileSystems[i]));
            fileSystem.addElement( new Long( OiipuUnixOps.ssGetVolumeTotalSpace( fileSystems[i])));
            fileSystem.addElement( new Long( OiipuUnixOps.ssGetVolumeFreeSpace( fileSystems[i])));

            m_vTable.addElement( fileSystem);
        }
    }

    public static void main( String [] a) {

        // getFileSystemInfo is static; this instance only serves as the call target.
        OiipuFileSystemInformation fs = new OiipuFileSystemInformation();
        Vector temp;

        OiipuFileSysTable system = fs.getFileSystemInfo();

        temp = system.getListOfFileSystems();
        for( int i = 0; i < temp.size(); i++)
        {
            System.out.println( "****FILE SYSTEM IS : " + (String) temp.elementAt(i));
            System.out.println( "FILE SYSTEM TOTAL SPACE IS : " + system.getTotalSpace( (String) temp.elementAt(i)));
            System.out.println( "FILE SYSTEM Free SPACE IS : " + system.getFreeSpace( (String) temp.elementAt(i)));
        }
    }
}
