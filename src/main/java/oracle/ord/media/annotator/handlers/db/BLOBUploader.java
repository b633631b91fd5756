/*
 * Supplies the byte-level steps of an Uploader for a Blob target. The block size comes from the
 * preferences, the source is the stream of a URL, each read fills the buffer as far as the stream
 * allows, and write stores those bytes at the position it is given. m_iLength takes the announced
 * length when the source opens and is set to 0 when a read finds no data.
 */
package oracle.ord.media.annotator.handlers.db;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Blob;
import java.sql.SQLException;

import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;

/**
 * Copies the media of a URL into a BLOB, one block at a time.
 */
public class BLOBUploader extends Uploader
{
    private byte[] m_abBuffer;
    private int    m_iRead;

    public BLOBUploader(PLSQLPreprocessor.UploadDirective upld, Object obj,
                        AnnTaskManager annTskMngr)
    {
        super(upld, obj, annTskMngr);
    }

    protected void initBuffer() throws SQLException
    {
        // A missing or non-numeric preference makes parseInt throw NumberFormatException; the
        // parsed value sets both m_iChunkSize and the buffer length.
        m_iChunkSize = Integer.parseInt(Preferences.getPrefs().getProperty(
            PreferenceConstants.SZ_UPLOAD_THIN_BLOB_BLOCK_SIZE));
        m_abBuffer = new byte[m_iChunkSize];
    }

    protected Object openSrc(String szSource, int iLength) throws IOException
    {
        m_iLength = iLength;
        // The stream is opened on each call and is released only through closeSrc.
        return new URL(szSource).openStream();
    }

    protected void closeSrc(Object obj) throws IOException
    {
        ((InputStream) obj).close();
    }

    protected int read(Object obj) throws IOException
    {
        InputStream in = (InputStream) obj;
        m_iRead = 0;
        // Reading repeats until the buffer is full or the stream ends, so every block but the last
        // is full; with a 4096-byte buffer, a 10000-byte source reads 4096, 4096 and 1808, then 0.
        while (m_iRead < m_abBuffer.length)
        {
            int n = in.read(m_abBuffer, m_iRead, m_abBuffer.length - m_iRead);
            if (n < 0)
                break;
            m_iRead += n;
        }
        // a source shorter than announced ends the upload
        if (m_iRead == 0)
            m_iLength = 0;
        return m_iRead;
    }

    protected int write(int pos) throws SQLException
    {
        // Nothing is written after an empty read, and the return value tells the caller how many
        // bytes were stored at pos.
        if (m_iRead > 0)
            ((Blob) m_obj).setBytes(pos, m_abBuffer, 0, m_iRead);
        return m_iRead;
    }
}
