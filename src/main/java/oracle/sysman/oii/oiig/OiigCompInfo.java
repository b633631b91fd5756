/*
 * Describes one component offered by a publishing server, read from or written as a "Comp" XML
 * element with internal name, display name, version and index attributes. Besides these values it
 * carries a selection flag and the stage inventory entry that OiigAvailSoftware sets when the name
 * and version match. The index identifies the component in the server's lists and in
 * OiigAvailSoftware lookups.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * A component offered by the publishing server ("Comp" element), with the
 * entry of the publisher's stage it stands for and whether the user picked it.
 */
public class OiigCompInfo implements OiigSetContent, OixwIXmlWriter
{
    public static final String COMP_TAG = "Comp";

    private static final String INTNAME_ATTR  = "InternalName";
    private static final String DISPNAME_ATTR = "DisplayName";
    private static final String VERSION_ATTR  = "Version";
    private static final String INDEX_ATTR    = "Index";

    private String m_internalName;
    private String m_displayName;
    private OiiiVersion m_version;
    private long m_index;
    private boolean m_selected;
    private OiiiStageCompInvEntry m_stageEntry;

    public OiigCompInfo(String intName, String dispName, OiiiVersion ver, long index)
    {
        m_internalName = intName;
        // A missing display name falls back to the internal name, so getDisplayName returns the
        // internal name instead of null.
        m_displayName = (dispName == null) ? intName : dispName;
        m_version = ver;
        m_index = index;
    }

    /**
     * Builds from a parsed element; a missing or non-numeric Index attribute makes Long.parseLong
     * throw NumberFormatException.
     */
    public OiigCompInfo(OixpIElement el)
    {
        this(el.getAttribValue(INTNAME_ATTR), el.getAttribValue(DISPNAME_ATTR),
             new OiiiVersion(el.getAttribValue(VERSION_ATTR)),
             Long.parseLong(el.getAttribValue(INDEX_ATTR)));
    }

    public long getIndex()
    {
        return m_index;
    }

    public String getInternalName()
    {
        return m_internalName;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public OiiiVersion getVersion()
    {
        return m_version;
    }

    public boolean isSelected()
    {
        return m_selected;
    }

    public void setSelected(boolean selected)
    {
        m_selected = selected;
    }

    public OiiiStageCompInvEntry getStageCompInvEntry()
    {
        return m_stageEntry;
    }

    public void setStageCompInvEntry(OiiiStageCompInvEntry entry)
    {
        m_stageEntry = entry;
    }

    public String toString()
    {
        return m_displayName + " " + m_version;
    }

    public void writeXmlForm(PrintWriter outDev) throws IOException
    {
        // Both names are escaped with encodeSplChars, but the version and the index are written as
        // they are, as one self-closing element per line.
        outDev.println("<" + COMP_TAG + " " + INTNAME_ATTR + "=\""
                       + OixwXmlWriterOps.encodeSplChars(m_internalName) + "\" "
                       + DISPNAME_ATTR + "=\"" + OixwXmlWriterOps.encodeSplChars(m_displayName) + "\" "
                       + VERSION_ATTR + "=\"" + m_version + "\" "
                       + INDEX_ATTR + "=\"" + m_index + "\"/>");
    }
}
