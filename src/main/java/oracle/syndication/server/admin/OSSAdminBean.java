/*
 * Base class for the admin beans. It holds a connection cache that callers set from outside, and
 * the Oracle error codes that subclasses compare with SQLException codes. It also provides a
 * helper that streams a Reader into a CLOB in chunks the size of the CLOB's buffer. Subclasses
 * take their connections from m_dbConn, so setCacheConnection must be called before any database
 * work.
 */
package oracle.syndication.server.admin;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;

import oracle.jsp.dbutil.ConnCacheBean;
import oracle.sql.CLOB;
import oracle.syndication.OSSException;

public class OSSAdminBean {

    ConnCacheBean m_dbConn;

    public ConnCacheBean getCacheConnection() {
        return this.m_dbConn;
    }

    public void setCacheConnection(ConnCacheBean ccbConn) {
        this.m_dbConn = ccbConn;
    }
    
    static int SQL_DATA_NOT_FOUND = 1403;
    static int OSS_SUBSCRIBER_NOT_FOUND = 20601;
    static int OSS_SUBSCRIPTION_NOT_FOUND = 20605;
    static int OSS_CPA_ALREADY_EXIST = 20607;
    static int OSS_CPA_NOT_FOUND = 20609;
    static int OSS_SUBSCRIBER_ALREADY_EXIST = 20613;
    
    /**
     * Copies the reader into the CLOB until end of stream and returns the total number of
     * characters written; any read or write failure becomes OSSException 500. Example: with a
     * buffer size of 4096 and 10000 characters, writes land at CLOB positions 1, 4097 and 8193
     * (positions are 1-based), and the method returns 10000.
     */
    protected long uploadToCLOB(Reader reader, CLOB clob)
        throws OSSException {
        long sum = 0;
        int chunkSize = 0;
        try {
            chunkSize = clob.getBufferSize();
        } catch (SQLException sqe) {
            throw new OSSException(500, sqe);
        }
        char[] chars = new char[chunkSize];
        while (true) {
            int numRead = 0;
            try {
                numRead = reader.read(chars, 0, chars.length);
            } catch (IOException ex) {
                throw new OSSException(500, ex);
            }
            if (numRead < 0) {
                break;
            }
            char[] curChars = chars;
            // putChars writes the whole array it is given, so a short read is copied into an array
            // of exactly numRead characters; otherwise characters left over from the previous
            // chunk would be written too.
            if (numRead != chars.length) {
                curChars = new char[numRead];
                System.arraycopy(chars, 0, curChars, 0, numRead);
            }
            int numWritten = 0;
            try {
                numWritten = clob.putChars(sum + 1, curChars);
            } catch (SQLException sqe) {
                throw new OSSException(500, sqe);
            }
            // A partial write counts as a failure, and the exception carries both the read and
            // written counts.
            if (numWritten != numRead) {
                throw new OSSException(500, new Integer(
                    numRead), new Integer(numWritten));
            }
            sum += numRead;
        }
        return sum;
    }
}
