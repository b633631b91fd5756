/*
 * Wraps one OrdMultiMedia and forwards each data, type, source, connection and locator call to it.
 * Every forwarding method first checks the wrapped object and throws NullPointerException when it
 * is null. initCheck reports that same state without throwing, so callers can test the wrapper
 * before using it.
 */
package oracle.ord.media;

import java.io.InputStream;

public class DataSource
{
    OrdMultiMedia mediaObject;


    public DataSource(OrdMultiMedia mediaObject)
    {
        this.mediaObject = mediaObject;
    }

    public int getContentLength() throws java.sql.SQLException, NullPointerException
    {
        if (mediaObject!= null)
        {
            return mediaObject.getContentLength();
        }
        else
        {
            throw new NullPointerException();
        }
    }

    /**
     * Named content type here, but it answers with the wrapped object's getMimeType value.
     */
    public String getContentType() throws java.sql.SQLException, NullPointerException
    {
        if (mediaObject!= null)
        {
            return mediaObject.getMimeType();
        }
        else
        {
            throw new NullPointerException();
        }
    }

    /**
     * The whole content comes back in one byte array, which is why OutOfMemoryError appears in the
     * throws list. getDataInStream forwards to the stream variant instead.
     */
    public byte[] getData() throws java.sql.SQLException, NullPointerException, OutOfMemoryError
    {
        if (mediaObject!= null)
        {
            return mediaObject.getData();
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public void getDataInFile(String fileName) throws java.sql.SQLException,
    java.io.FileNotFoundException,
    java.io.IOException,
    NullPointerException
    {
        if (mediaObject!= null)
        {
            mediaObject.getDataInFile(fileName);
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public InputStream getDataInStream() throws java.sql.SQLException, NullPointerException
    {
        if (mediaObject!= null)
        {
            return mediaObject.getDataInStream();
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public String getSourceInformation() throws NullPointerException
    {
        if (mediaObject!= null)
        {
            return mediaObject.getSource();
        }
        else
        {
            throw new NullPointerException();
        }
    }

    /**
     * Returns whether a media object is wrapped. A true result means the forwarding methods will
     * not throw from this class's own null check, though the wrapped object may still throw.
     */
    public boolean initCheck()
    {
        if (mediaObject == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public boolean loadData(String filePath) throws java.sql.SQLException,
    java.io.FileNotFoundException,
    java.io.IOException,
    NullPointerException

    {
        if (mediaObject!= null)
        {
            return mediaObject.loadData(filePath);
        }
        else
        {
            throw new NullPointerException();
        }
    }

    public void setConnection(java.sql.Connection con) throws NullPointerException
    {
        if (mediaObject!= null)
        {
            mediaObject.setConnection(con);
        }
        else
        {
            throw new NullPointerException();
        }
    }

    /**
     * Forwards to setBindParams under a different name, passing the table, column and condition
     * through unchanged and in the same order.
     */
    public void setMediaLocator(String tableName,
    String columnName,
    String condition) throws NullPointerException
    {
        if (mediaObject!= null)
        {
            mediaObject.setBindParams(tableName, columnName, condition);
        }
        else
        {
            throw new NullPointerException();
        }
    }

    /**
     * Forwards type, location and name to setSource in that order.
     */
    public void setSourceInformation(String srcType, String srcLocation, String srcName) throws NullPointerException
    {
        if (mediaObject!= null)
        {
            mediaObject.setSource(srcType, srcLocation, srcName);
        }
        else
        {
            throw new NullPointerException();
        }
    }
}
