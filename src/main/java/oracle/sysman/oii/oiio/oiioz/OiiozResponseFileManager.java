/*
 * Loads a session's response files and their includes into one ordered list and answers variable
 * lookups from it. addResponseFile recurses depth first, so each file comes before the files it
 * includes, which follow in include order.
 */
package oracle.sysman.oii.oiio.oiioz;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The response files of a session: the one given by -responseFile and the
 * files it names in its [INCLUDE] section (relative names are taken beside
 * the including file). Values are looked up in the order the files were added.
 */
public class OiiozResponseFileManager
{
    private Vector m_files = new Vector();

    public void addResponseFile(String fileName) throws IOException
    {
        OiiozResponseFile rf = new OiiozResponseFile(fileName);
        // A file equal to one already in the list is skipped, together with its includes.
        if (m_files.contains(rf))
            return;
        m_files.addElement(rf);
        Vector includes = rf.getIncludedResponseFiles();
        String dir = new File(OiixPathOps.getNativeForm(fileName)).getParent();
        for (int i = 0; i < includes.size(); i++)
        {
            String inc = (String) includes.elementAt(i);
            // getParent is null for a bare file name, and that file's relative includes are then
            // kept as given.
            if (!new File(inc).isAbsolute() && dir != null)
                inc = new File(dir, inc).getPath();
            addResponseFile(inc);
        }
    }

    public Vector getResponseFiles()
    {
        return m_files;
    }

    /**
     * The value of a variable of the session (null install ID) or of a
     * component; with bSearchAll false only the first file is read.
     */
    public OiisAdvisedValue getValue(String varName, OiiiCompInstallID compInstallID, boolean bSearchAll)
    {
        // With bSearchAll false only the first file is read: for three files n is 1, and for an
        // empty list n is 0 and null is returned.
        int n = bSearchAll ? m_files.size() : Math.min(1, m_files.size());
        for (int i = 0; i < n; i++)
        {
            OiisAdvisedValue v = ((OiiozResponseFile) m_files.elementAt(i)).getValue(varName, compInstallID);
            // The first file holding the variable wins, so an including file overrides the files
            // it includes.
            if (v != null)
                return v;
        }
        return null;
    }
}
