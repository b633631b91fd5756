package oracle.ord.media.annotator.handlers.db;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;

import oracle.ord.media.annotator.handlers.AnnTaskManager;
import oracle.ord.media.annotator.utils.Status;

/**
 * <code>Uploader</code> is an abstract class to encompass common functionality 
 * for object-specific uploaders.
 * The class provides a public static method for instantiating its extended 
 * (object-specific) classes based on the upload directive passed into that 
 * method.
 * The class defines <code>performUpload</code> method for common uploading 
 * functionality.
 */
public abstract class Uploader
{
    /** a passed in Annotation Task manager */
    protected AnnTaskManager m_annTskMngr;
    /** a passed in upload directive */
    protected PLSQLPreprocessor.UploadDirective m_upld;
    /** a chunk size */
    protected int m_iChunkSize;
    /** total source length */
    protected int m_iLength;
    /** destination for uploading data */
    protected Object m_obj;
    /** beginning task for this times' uploading process */
    private int m_iTaskCurrent;
    /** total upload length for all uploads */
    private static int ms_iTotalLen;
    /** remaining tasks available */
    private static int ms_iTaskLeft;

    /**
     * The progress base is the task manager's current task at construction time, so an instance
     * should be created just before its upload starts.
     */
    protected Uploader(PLSQLPreprocessor.UploadDirective upld
        , Object obj, AnnTaskManager annTskMngr)
    {
        m_upld = upld;
        m_obj = obj;
        m_annTskMngr = annTskMngr;
        m_iTaskCurrent = m_annTskMngr.getTaskCurrent();
        m_iChunkSize = 0;
    }

    /**
     * Set the *estimated* total length for all uploads.
     * @param iTotalLen estimated upload length for local and remote resources
     */
    public static void setTotalLength(int iTotalLen) {
        ms_iTotalLen = iTotalLen;
    }

    /**
     * Set the remaining tasks.
     * @param iTaskLeft tasks left
     */
    public static void setTaskLeft(int iTaskLeft) {
        ms_iTaskLeft = iTaskLeft;
    }

    /**
     * Public static method to create upload handlers, e.g., 
     * BLOBUploader, based on uploading directive.
     * @param upld upload directive
     * @param obj LOB obj
     * @param annTskMngr annotation task manager
     * @return an extended upload class
     */
    public static Uploader createInstance(PLSQLPreprocessor.UploadDirective upld
        , Object obj, AnnTaskManager annTskMngr)
    {
        // XML directives are uploaded as character data through CLOBUploader; every other
        // directive goes through BLOBUploader.
        if (upld.isXML()) {
            return new CLOBUploader(upld, obj, annTskMngr);
        } else {
            return new BLOBUploader(upld, obj, annTskMngr);
        }
    }

    /**
     * Abstract method to be implemented by extending classes. Sets up uploading 
     * buffer, e.g., byte buffer for uploading from URL connection InputStream 
     * into ORDMedia Blob obj.
     * @throws SQLException upon a db errors takes place
     */
    abstract protected void initBuffer() throws SQLException;

    /**
     * Abstract method to be implemented by extending upload classes. Gets a 
     * hanlde for local uploads, e.g., FileReader, or a remote uploads, e.g.,
     * URL Connection InputStream.
     */
    abstract protected Object openSrc(String szSource, int iLength) throws IOException;

    /**
     * Abstract method to be implemented by extending Uploaders. Closes the 
     * underlying input source handle.
     */
    abstract protected void closeSrc(Object obj) throws IOException;

    /**
     * Abstract method to be implemented by extending Uploaders. Reads uploading
     * data from the source and returns the number of units read.
     */
    abstract protected int read(Object obj) throws IOException;

    /**
     * Abstract method to be implemented by extended Uploaders. Writes uploading 
     * data to ORDMedia object.
     */
    abstract protected int write(int count) throws SQLException;

    /**
     * Performs local and remote uploading of an opaque types such as AUDIO, 
     * IMAGE etc..
     */
    public void executeRemoteUpload() throws SQLException, IOException {
        // The directive length is cast to int, so lengths above Integer.MAX_VALUE do not survive
        // the cast.
        Object src = openSrc(m_upld.getSource(), (int)m_upld.getLength());
        performUpload(src, m_obj);
        closeSrc(src);
    }

    /**
     * Reads from the source by calling read() and writes the data by 
     * calling write() until the whole length is uploaded, updating the 
     * task progress on the way.
     */
    private void performUpload(Object src, Object dst) 
        throws IOException, SQLException
    {
        initBuffer();
        int iRead = 0;
        int iWritten = 0;
        int len = 0; // length offset
        String szMsg = "";
        if (m_upld.isXML())
            szMsg = "Remote uploading of XML annotation...";
        else
            szMsg = new StringBuffer("Remote uploading of '").
                append(m_upld.getSource()).append("'").toString();
        Status.Verbose(new StringBuffer(szMsg).append("...").toString());
        Date dtStart = new Date();
        // The loop ends once the summed read counts reach m_iLength; with m_iLength of 0 or less
        // nothing is read or written.
        while (len < m_iLength) {
            iRead = read(src);
            len += iRead;
            // write receives a 1-based position, one past the units already written, and returns
            // the number it wrote.
            iWritten += write(iWritten + 1);
            // Progress is scaled from the static totals, so setTotalLength must be given a nonzero
            // value before any upload, or the integer division throws. Example: start task 10, 40
            // tasks left, total 1000, len 250 gives 10 + 250*40/1000 = 20.
            m_annTskMngr.setTaskCurrent(
                m_iTaskCurrent + (len * ms_iTaskLeft) / ms_iTotalLen
                , szMsg);
        } // while
        // elapsed time
        Date dtEnd = new Date();
        // Milliseconds to seconds, e.g. 2500 ms gives 2.5.
        double dSecs = 
            (new Long(dtEnd.getTime() - dtStart.getTime())).doubleValue() / 1000d;
        Status.Verbose(new StringBuffer(szMsg).append("...Done. Time elapsed: ").
            append(dSecs).append(" seconds.").toString());
    } // perfomUpload
} // Uploader
