/*
 * Reads the oratab file and returns the distinct home directories it lists. initOratabLoc fixes
 * the file location once at class load from the current platform number and keeps it in a public
 * static field. getAllOracleHomes reads the file with readNextLine and extracts the home field
 * with parseOraTabLine. It trims each value and keeps each distinct one once, in first-seen order.
 */
package oracle.sysman.oii.oiip.osd.unix;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

public class OiipuReadOratab
{
    /**
     * Not final, so it can be reassigned; getAllOracleHomes opens whatever path it holds at call
     * time.
     */
    public static String m_sOraTabLocation = initOratabLoc ();

    //private class variables
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 262144;

    private static String initOratabLoc ()
    {
        String rtConfigLoc = "";
        String oratabLoc;

        // now get the platform, to find the platform specific
        // oratab file location.
        switch (OiixPlatform.getCurrentPlatform ())
        {
        case 2:
        case 87:
        case 601:
        case 610:
        case 913:
            oratabLoc = "/etc/oratab";

            break;

        case 46:
            oratabLoc = "/etc/oratab";

            break;

        case 173:
        case 453:
            oratabLoc = "/var/opt/oracle/oratab";

            break;

        // Platforms not listed above, as well as 173 and 453, get /var/opt/oracle/oratab.
        default:
            oratabLoc = "/var/opt/oracle/oratab";
        }

        return oratabLoc;
    }

    public static String getOratabLocation ()
    {
        return m_sOraTabLocation;
    }

    public Vector getAllOracleHomes ()
        throws FileNotFoundException, IOException
    {
        FileInputStream fis;
        BufferedInputStream isr;

        fis = new FileInputStream (m_sOraTabLocation);
        isr = new BufferedInputStream (fis, 1024);

        Vector uniqRelDirs = new Vector ();

        while (true)
        {
            String sOneLine = readNextLine (isr);

            if (sOneLine == null)
            {
                break;
            }

            // Now from this string we have to extract the
            // each token.
            String sRelDir = parseOraTabLine (sOneLine);

            if (sRelDir != null)
            {
                // Add unique get checked.
                sRelDir = sRelDir.trim ();

                // search sRelDir in uniqRelDirs
                boolean bFound = false;

                // Linear search with exact, case-sensitive equality, so removing duplicates takes
                // quadratic time in the number of lines.
                for (int i = 0; i < uniqRelDirs.size (); i++)
                {
                    if (((String) uniqRelDirs.elementAt (i)).equals (sRelDir))
                    {
                        bFound = true;

                        break;
                    }
                }

                if (!bFound)
                {
                    uniqRelDirs.addElement (sRelDir);
                }
            }
        }

        isr.close ();

        for (int i = 0; i < uniqRelDirs.size (); i++)
        {
        }

        return uniqRelDirs;
    }

    String parseOraTabLine (String sLine)
    {
        String sRelDir = null;

        sLine = sLine.trim ();

        // check whether any thing is there or not
        if (sLine.length () < 1)
        {
            return null;
        }

        // check whether line starts with #
        if (sLine.startsWith ("#"))
        {
            return null;
        }

        // the home is the field following the first :
        int idx1stCol = sLine.indexOf (':');

        if (idx1stCol == -1)
        {
            // it does not have any :
            return null;
        }

        if (sLine.length () < idx1stCol + 1)
        {
            return null;
        }

        int idx2ndCol = sLine.indexOf (":", idx1stCol + 1);

        if (idx2ndCol == -1)
        {
            idx2ndCol = sLine.length ();
        }

        // For ORCL:/u01/db:Y this returns /u01/db, the text between the first and second colons.
        // With no second colon it runs to the end, so ORCL: yields an empty string, which the
        // caller keeps as a home.
        sRelDir = sLine.substring (idx1stCol + 1, idx2ndCol);

        return sRelDir;
    }

    String readNextLine (BufferedInputStream fis)
        throws IOException
    {
        StringBuffer sb = new StringBuffer ();
        int ch;
        boolean bLineEnd = false;

        while (!bLineEnd)
        {
            // Each byte becomes one char, so multi-byte text is not decoded.
            ch = fis.read ();
            if (ch == -1)
            {
                break;
            }

            switch ((char) ch)
            {
            case 0x0A:
            case 0x0D: // next line
                bLineEnd = true;
                // A terminator appends a space so an empty line still returns a non-null string. A
                // CRLF pair thus yields the line and then a lone space, which parseOraTabLine
                // drops after trimming. Only end of stream with nothing read returns null.
                sb.append (' ');

                break;

            default:
                sb.append ((char) ch);

                break;
            }
        }

        if (sb.length () == 0)
        {
            return null;
        }

        return sb.toString ();
    }

    public static void main (String[] args)
    {
        try
        {
            // Prints only the count of distinct homes, or the stack trace if the file cannot be
            // read.
            OiipuReadOratab oraTabReader = new OiipuReadOratab ();

            Vector vAllHomes = oraTabReader.getAllOracleHomes ();

            System.out.println ("Homes FOUND HOME: " + vAllHomes.size ());
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
    }
}
