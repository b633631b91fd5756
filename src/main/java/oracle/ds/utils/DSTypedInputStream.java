/*
 * Pairs an input stream with a content-type string, both fixed at construction and returned
 * unchanged by the getters.
 */
package oracle.ds.utils;

import java.io.InputStream;

public class DSTypedInputStream
{
    private InputStream m_is;
    private String m_szContentType;

    public DSTypedInputStream(InputStream is, String contentType)
    {
        m_is = is;
        m_szContentType = contentType;
    }

    public String getContentType()
    {
        return m_szContentType;
    }

    public InputStream getInputStream()
    {
        return m_is;
    }
}
