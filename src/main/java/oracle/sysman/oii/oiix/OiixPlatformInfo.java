/*
 * Holds one platform's identity and OS details, all set by the constructor. Afterwards only the OS
 * architecture and version can be changed, through the two setters. clone builds a new instance
 * from the current field values, so a copy also carries any values set since construction.
 */
package oracle.sysman.oii.oiix;

/*
 * A class for storing a subset of the platform information.
 * This class is NOT public as it outside of its usage within the package itself
 * may have questionable value.
 */

class OiixPlatformInfo {

    private int    m_platID;
    private String m_commonName;
    private String m_directoryName;
    private String m_osName; 
    private String m_osArch;
    private String m_osVers;
    private int    m_wordType;
    private int    m_miscInfo;

     

    /**
     * Stores each argument as given, with no checks, so null strings and any int values are
     * accepted.
     */
    public OiixPlatformInfo(int    platID, 
                            String commonName, 
                            String directoryName,
                            String osName, 
                            String osArch,
                            String osVers,
                            int    wordType, 
                            int    miscInfo) 
    {

        m_platID         = platID;
        m_commonName     = commonName;
        m_directoryName  = directoryName;
        m_osName         = osName;
        m_osArch         = osArch;
        m_osVers         = osVers;
        m_wordType       = wordType;
        m_miscInfo       = miscInfo;

        return;
    }


    public int getPlatID() {
        return m_platID;
    }

    public String getCommonName() {
        return m_commonName;
    }

    public String getDirectoryName() {
        return m_directoryName;
    }

    /* Returns the name of the OS. */
    public String getOSName() {
        return m_osName;
    }


    /**
     * Replaces the architecture given to the constructor; a later clone copies this new value.
     */
    public void setOSArch(String osArch) {
        m_osArch = osArch;
    }

    public void setOSVer(String osVer) {
        m_osVers = osVer;
    }

    public String getOSVer() {
        return m_osVers;
    }

    /**
     * Calls the constructor rather than super.clone, so no CloneNotSupportedException can arise.
     * The String fields are shared with the copy, which is harmless because strings are immutable.
     */
    public Object clone() {
        return new OiixPlatformInfo (m_platID,
                                     m_commonName,
                                     m_directoryName,
                                     m_osName,
                                     m_osArch,
                                     m_osVers,
                                     m_wordType,
                                     m_miscInfo);
    }

}
