/*
 * Supplies the character steps of an Uploader for a Clob target, reading from the directive's
 * source string itself through a StringReader. Each read makes one Reader.read call into a buffer
 * sized from the preferences, and write stores those characters at the position it is given. An
 * empty read sets m_iLength to 0.
 */
package oracle.ord.media.annotator.handlers.db;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.sql.Clob;
import java.sql.SQLException;

import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;

/**
 * Copies the XML text of an annotation (the directive's source) into a
 * CLOB, one block at a time.
 */
public class CLOBUploader extends Uploader
{
    private char[] m_acBuffer;
    private int    m_iRead;

    public CLOBUploader(PLSQLPreprocessor.UploadDirective upld, Object obj,
                        AnnTaskManager annTskMngr)
    {
        super(upld, obj, annTskMngr);
    }

    protected void initBuffer() throws SQLException
    {
        // A missing or non-numeric preference makes parseInt throw NumberFormatException; the
        // parsed value sets both m_iChunkSize and the buffer length.
        m_iChunkSize = Integer.parseInt(Preferences.getPrefs().getProperty(
            PreferenceConstants.SZ_UPLOAD_THIN_CLOB_BLOCK_SIZE));
        m_acBuffer = new char[m_iChunkSize];
    }

    protected Object openSrc(String szSource, int iLength) throws IOException
    {
        m_iLength = iLength;
        // szSource is the text to upload, not a location.
        return new StringReader(szSource);
    }

    protected void closeSrc(Object obj) throws IOException
    {
        ((Reader) obj).close();
    }

    protected int read(Object obj) throws IOException
    {
        // Reader.read returns -1 at the end of the text, which Math.max turns into 0; a
        // 2500-character text with a 1000-character buffer reads 1000, 1000 and 500, then 0.
        m_iRead = Math.max(((Reader) obj).read(m_acBuffer), 0);
        if (m_iRead == 0)
            m_iLength = 0;
        return m_iRead;
    }

    protected int write(int pos) throws SQLException
    {
        // The String is built from only the first m_iRead characters, so leftover characters from
        // an earlier, longer block are never written.
        if (m_iRead > 0)
            ((Clob) m_obj).setString(pos, new String(m_acBuffer, 0, m_iRead));
        return m_iRead;
    }
}
