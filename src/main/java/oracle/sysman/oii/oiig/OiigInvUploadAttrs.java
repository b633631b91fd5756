/*
 * Holds an upload flag and a frequency code and converts the frequency between its int constants
 * and their names. The element constructor maps the Frequency name to an int, and writeXmlForm
 * maps it back to the name, so the XML always carries the name. An int outside the three constants
 * has no name and falls back to UPL_USER_INIT on reading.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;

public class OiigInvUploadAttrs implements OixwIXmlWriter
{
    private boolean                   m_bUploadServer;
    private int                       m_frequency;

    public static final String        INVUPLOAD_TAG = "InvUpload";
    private static final String       UPLOAD_ATTR = "Upload";
    private static final String       FREQUENCY_ATTR = "Frequency";

    // constants relevant to the Frequency attribute
    public static final int           UPL_USER_INIT = 0; // default
    public static final String        UPL_USER_INIT_STR = "UserInitiated";
    public static final int           UPL_SERVER_CONN = 5;
    public static final String        UPL_SERVER_CONN_STR = "PerConnection";
    public static final int           UPL_EVERY_SESSION = 10;
    public static final String        UPL_EVERY_SESSION_STR = "PerSession";

    // Arrays used to convert between string and int values of frequency
    private static final int []       s_iFreqs = { UPL_USER_INIT, UPL_SERVER_CONN, UPL_EVERY_SESSION };
    /**
     * These arrays run in parallel, with s_iFreqs[ii] paired to s_sFreqs[ii], so a new frequency
     * needs an entry at the same position in both.
     */
    private static final String[]     s_sFreqs = { UPL_USER_INIT_STR, UPL_SERVER_CONN_STR, UPL_EVERY_SESSION_STR };

    public OiigInvUploadAttrs(boolean bDownload, int frequency)
    {
        m_bUploadServer = bDownload;
        m_frequency     = frequency;
    }

    public OiigInvUploadAttrs(OixpIElement cfgEl)
    {
        // Upload goes through Boolean.valueOf, so only "true" in any case gives true; Frequency
        // must be present, since stringFreqToInt calls a method on it.
        this(Boolean.valueOf(cfgEl.getAttribValue(UPLOAD_ATTR)).booleanValue(),
             stringFreqToInt(cfgEl.getAttribValue(FREQUENCY_ATTR)));
    }

    public static String intFreqToString(int freq)
    {
        // Stays null for an int not in s_iFreqs, such as 3, and toString and writeXmlForm then
        // append the text "null".
        String returnedFreq = null;

        // Example: 5 matches index 1 and gives "PerConnection".
        for (int ii=0; ii<s_iFreqs.length; ++ii)
            if (freq == s_iFreqs[ii])
                returnedFreq = s_sFreqs[ii];

        return returnedFreq;
    }

    public static int stringFreqToInt(String freq)
    {
        // Matching ignores case, so "persession" gives 10; unknown text such as "Weekly" falls
        // back to 0 (UPL_USER_INIT), and null throws NullPointerException.
        int returnedFreq = UPL_USER_INIT;

        for (int ii=0; ii<s_iFreqs.length; ++ii)
            if (freq.equalsIgnoreCase(s_sFreqs[ii]))
                returnedFreq = s_iFreqs[ii];

        return returnedFreq;
    }

    public boolean isUploadServer()
    {
        return m_bUploadServer;
    }

    public void setUploadServer(boolean b)
    {
        m_bUploadServer = b;
    }

    public int getFrequency()
    {
        return m_frequency;
    }

    public void setFrequency(int freq)
    {
        m_frequency = freq;
    }

    public String toString()
    {
        return new StringBuffer().append("[")
                                    .append(INVUPLOAD_TAG)
                                    .append(" : ")
                                    .append(m_bUploadServer)
                                    .append(" at ")
                                    .append(intFreqToString(m_frequency))
                                .append("] ")
                                .toString();
    }

    /**
     * This overloads rather than overrides Object.equals, so it is chosen only when the argument's
     * static type is OiigInvUploadAttrs; a null argument throws.
     */
    public boolean equals(OiigInvUploadAttrs rhsObj)
    {
        if (m_bUploadServer != rhsObj.isUploadServer())
            return false;
        if (m_frequency != rhsObj.getFrequency())
            return false;

        // everything's good
        return true;
    }

    public void writeXmlForm(PrintWriter s) throws IOException
    {
        // Frequency is written as its name so stringFreqToInt can read it back: 10 becomes
        // "PerSession", and an unlisted value is written as "null" and read back as 0.
        s.println(new StringBuffer().append("<")
                                        .append(INVUPLOAD_TAG + " ")
                                        .append(UPLOAD_ATTR+"=" + "\"")
                                        .append(m_bUploadServer + "\" ")
                                        .append(FREQUENCY_ATTR+"=" + "\"")
                                        .append(intFreqToString(m_frequency))
                                        .append("\"></")
                                    .append(INVUPLOAD_TAG)
                                    .append(">")
                                    .toString());
    }
}
