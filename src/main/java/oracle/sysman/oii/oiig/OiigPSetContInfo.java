/*
 * Groups one index with an ordered list of patch ids, kept as Long objects, and converts that list
 * to and from long arrays. writeXmlForm writes a PSetCont element whose CPatches child appears
 * only when the list is non-empty. The element-based constructor reads only the Index attribute,
 * so contained patches have to be set afterwards.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;

/** A simple class that groups together the contained patches for a
 *	newcomp in a patchset.
 */
public class OiigPSetContInfo implements OiigSetContent, OixwIXmlWriter {
    private Vector m_contPatches;

    private long m_index;

    public static final String PSETCONT_TAG = "PSetCont";

    public static final String CPATCHES_TAG = "CPatches";

    private static final String INDEX_ATTR = "Index";

    public OiigPSetContInfo(long p_index) {
        m_index = p_index;
        m_contPatches = new Vector();
    }

    /**
     * A missing or non-numeric Index attribute makes Long.parseLong throw NumberFormatException.
     */
    public OiigPSetContInfo(OixpIElement p_elter) {
        this(Long.parseLong(p_elter.getAttribValue(INDEX_ATTR)));
    }

    public long getIndex() {
        return m_index;
    }

    public void addContPatch(long p_patchId) {
        m_contPatches.addElement(new Long(p_patchId));
    }

    public void setContPatchIDs(long[] p_patIDs) {
        int i = 0;
        // Replaces the whole list rather than appending to it; a null array leaves it empty.
        m_contPatches.removeAllElements();
        int size = p_patIDs != null ? p_patIDs.length : 0;
        for (i = 0; i < size; i++)
            m_contPatches.addElement(new Long(p_patIDs[i]));
    }

    /**
     * Builds a new array on each call, so changing the returned array does not change the stored
     * list.
     */
    public long[] getContPatchIDs() {
        int i = 0, size = m_contPatches.size();
        long[] contPatches = new long[size];
        for (i = 0; i < size; i++)
            contPatches[i] = ((Long) m_contPatches.elementAt(i)).longValue();
        return contPatches;
    }

    public String toString() {
        return new StringBuffer("\n[PSetConts ").append(m_index).append(
                " contains the patches : ").append(m_contPatches).append("]")
                .toString();
    }

    public void writeXmlForm(PrintWriter p_out) throws IOException {
        p_out
                .println(new StringBuffer("<").append(PSETCONT_TAG)
                        .append(" ").append(INDEX_ATTR).append("=\"").append(
                                m_index).append("\"").append(">").toString());
        long[] contPatches = getContPatchIDs();
        // For ids {7, 9}, a CPatches line is written with the text from stringWithNumArr. With no
        // patches, only the opening and closing PSetCont tags are written.
        if (contPatches.length > 0) {
            p_out.println(new StringBuffer("<").append(CPATCHES_TAG).append(
                    "> ").append(
                    OiigXmlOps.stringWithNumArr(contPatches)).append("</")
                    .append(CPATCHES_TAG).append("> ").toString());
        }
        p_out.println(new StringBuffer("</").append(PSETCONT_TAG).append(">")
                .toString());
    }
} // End of class OiigPSetContInfo
