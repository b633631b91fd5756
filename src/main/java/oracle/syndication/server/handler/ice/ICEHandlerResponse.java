/*
 * Immutable holder for a handler's result: the ice-code node, the response body node and the
 * response id. Either node may be null, as with a no-op reply that has no body or a pushed package
 * that has no code.
 */
package oracle.syndication.server.handler.ice;

import oracle.syndication.server.handler.OSSHandlerResponse;

import org.w3c.dom.Node;

public class ICEHandlerResponse implements OSSHandlerResponse {

    private Node m_nICECode;
    private Node m_nICEResponse;
    private String m_szResponseId;

    public ICEHandlerResponse (
        Node nICECode, Node nICEResponse, String szResponseId) {
        m_nICECode = nICECode;
        m_nICEResponse = nICEResponse;
        m_szResponseId = szResponseId;
    }

    public Node getCode () {
        return m_nICECode;
    }

    public Node getResponse () {
        return m_nICEResponse;
    }

    public String getResponseId () {
        return m_szResponseId;
    }

}
