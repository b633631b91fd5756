/*
 * Captures one ice-offer element as a DOM document and stores it in an Ice_offer together with its
 * offer id. Each start tag becomes an XMLElement carrying its attributes; it is appended under the
 * current node, which then descends into it. Each end tag moves the current node back to its
 * parent. Elements seen before an ice-offer start tag, or after its end, are ignored because no
 * document exists then.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEOfferBuilder extends ICEElementBuilder
{
    protected Ice_offer m_singleOffer = null;
    protected Document  m_curDoc;
    /**
     * This is the insertion point in the DOM tree: the document itself right after ice-offer
     * starts, and afterwards the most recently opened element.
     */
    protected Node  m_curNode;
    protected Element m_curElem;
    
        
    public ICEOfferBuilder()
    {}
    
    
    public void endElement(String szElem)
        throws SAXException
    {
        szElem = szElem.intern();
        m_szCurrentElementName = null;
        
        if ( szElem == "ice-offer" ) {
            if(m_parentHdlr != null){
                // Send ended event to parent
                // reset Parser handler to parent handler
                m_parentHdlr.endElement(szElem);
                m_curParser.setDocumentHandler(m_parentHdlr);
            }
            // This runs after the parent handler has been told of the end tag. The DOM fields are
            // then cleared so that later events are ignored until the next ice-offer.
            m_singleOffer.setOfferDocument((XMLDocument)m_curDoc);
            reInitXMLMembers();
        }
        else if ( m_curNode != null )
            m_curNode = m_curNode.getParentNode();
    }
    
    public Ice_offer getSingleOffer()
    {
        return m_singleOffer;
    }
    
    private XMLElement parseCurrentElement(String szElement,AttributeList attribs)
        throws SAXException
    {
         XMLElement aElem = new XMLElement(szElement);
        int iLen = attribs.getLength();
        for(int i=0; i<iLen; i++)
        {
            aElem.setAttribute(attribs.getName(i),attribs.getValue(i)); 
        } 
        return aElem;
        
    }
    
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_singleOffer = null;
        reInitXMLMembers();
    }
    
    private void reInitXMLMembers()
    {
        m_curDoc = null;
        m_curNode = null;
        m_curElem = null;
    }
    
    public void startElement (String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();  
        
        //Init offer object & create document object
        if(m_szCurrentElementName == "ice-offer")
        {
            m_singleOffer = new Ice_offer();
            String szId = attribs.getValue("offer-id");
            if(szId != null)
                m_singleOffer.setOfferId(szId);
            m_curDoc = new XMLDocument();
            // The ice-offer element itself then falls through to the code below and becomes the
            // document's root element.
            m_curNode = m_curDoc;
        }
         
        if(m_curDoc == null)
            return;
        //parse element & attributes
        m_curElem = parseCurrentElement(szElem, attribs);
        
        m_curNode.appendChild(m_curElem);
        m_curNode = m_curElem;
    }
    
}
