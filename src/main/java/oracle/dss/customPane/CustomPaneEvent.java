/*
 * Immutable record of the document offset where a mouse event landed, together with the document
 * it refers to.
 */
package oracle.dss.customPane;

public class CustomPaneEvent {

    public CustomPaneEvent(int position, CustomDocument doc) {
        m_nLocation = -1;
        m_nLocation = position;
        m_document = doc;
    }

    public CustomDocument getDocument() {
        return m_document;
    }

    public int getEventLoc() {
        return m_nLocation;
    }

    protected int m_nLocation;
    protected CustomDocument m_document;
}
