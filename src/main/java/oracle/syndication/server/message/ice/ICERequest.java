/*
 * Wraps a BufferedReader as an OSSRequest; read returns that same reader every time, so all
 * callers share its position.
 */
package oracle.syndication.server.message.ice;

import java.io.BufferedReader;
import java.io.Reader;

import oracle.syndication.server.message.OSSRequest;

public class ICERequest implements OSSRequest {

    private String m_szContentType;
    private BufferedReader m_br;

    public ICERequest(BufferedReader br) {
        m_br = br;
    }

    public String getContentType() {
        return m_szContentType;
    }

    public Reader read() {
        return m_br;
    }
}
