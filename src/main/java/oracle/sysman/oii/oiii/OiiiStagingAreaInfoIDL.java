/*
 * Serializable transfer holder for a staging area's location, exported file location and HTTP URL;
 * all fields are public and may be null.
 */
package oracle.sysman.oii.oiii;

/**
 * Transfer (IDL) form of OiiiStagingAreaInfo.
 */
public final class OiiiStagingAreaInfoIDL implements java.io.Serializable
{
    public String m_location;
    public String m_exportedFileLoc;
    public String m_httpUrl;

    public OiiiStagingAreaInfoIDL()
    {
    }

    public OiiiStagingAreaInfoIDL(String location, String exportedFileLoc, String httpUrl)
    {
        m_location = location;
        m_exportedFileLoc = exportedFileLoc;
        m_httpUrl = httpUrl;
    }
}
