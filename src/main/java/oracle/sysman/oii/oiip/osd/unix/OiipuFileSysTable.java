/*
 * Answers space queries over a table of file system rows, each a Vector holding the mount name,
 * total space and free space at the positions MOUNTEDON, TOTALSPACE and FREESPACE. The constructor
 * keeps the caller's Vector as the table, and both space lookups scan it by exact mount name.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.util.Vector;

public class OiipuFileSysTable {

    boolean m_bDebug = false;

    /**
     * Public and not final; the row layout built by OiipuFileSystemInformation must match these
     * indices.
     */
    public static int MOUNTEDON = 0;
    public static int TOTALSPACE = 1;
    public static int FREESPACE = 2;

    Vector m_vTable;

    public OiipuFileSysTable( Vector vFileSystemInfo) {
        m_vTable = vFileSystemInfo;
    }

    public Vector getListOfFileSystems() {

        Vector listOfFileSystems = new Vector();
        int listSize = m_vTable.size();

        for (int i=0; i < listSize; i++) {
            listOfFileSystems.addElement( (String) ((Vector) m_vTable.elementAt(i)).elementAt(MOUNTEDON));
        }

        return (listOfFileSystems);
    }


    public Long getTotalSpace( String fileSystem) {

        Vector listOfFileSystems = new Vector();
        Long retValue = new Long(0);

        int listSize = m_vTable.size();

        for (int i =0; i < listSize; i++) {

            Vector fsInfo = (Vector) m_vTable.elementAt(i);

            //
            // Check if the FS is the one we are looking for
            //
            if (( (String) fsInfo.elementAt( OiipuFileSysTable.MOUNTEDON)).equals(fileSystem)) {
                // There is no early exit, so the last matching row wins; an unknown name keeps the
                // default of 0.
                retValue = ( Long) fsInfo.elementAt( OiipuFileSysTable.TOTALSPACE);
            }

        }

        // Returns the stored value scaled by 1024, so a stored 2048 gives 2097152.
        return (new Long ( retValue.longValue() * 1024L));
    }


    public Long getFreeSpace( String fileSystem) {

        Vector listOfFileSystems = new Vector();
        Long retValue = new Long(0);

        int listSize = m_vTable.size();

        for (int i =0; i < listSize; i++) {

            Vector fsInfo = (Vector) m_vTable.elementAt(i);

            //
            // Check if the FS is the one we are looking for
            //
            if (( (String) fsInfo.elementAt( OiipuFileSysTable.MOUNTEDON)).equals(fileSystem)) {
                retValue = ( Long) fsInfo.elementAt( OiipuFileSysTable.FREESPACE);
            }

        }

        return (new Long ( retValue.longValue() *1024L));
    }
}
