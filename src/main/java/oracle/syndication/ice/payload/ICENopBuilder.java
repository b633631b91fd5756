/*
 * Creates an empty Ice_nop at the ice-nop start tag. At its end tag it reports the end to the
 * parent handler and gives the parser back to it, and the object is read through getNop.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICENopBuilder extends ICEElementBuilder
{
    
    protected Ice_nop m_nop = null;
    
    public ICENopBuilder()
    {}   
    
    
    /**
     * Attributes are ignored, so every nop is created the same way.
     */
    protected Ice_nop createNop(AttributeList attribs)
    throws InvalidContentException
    {
        return new Ice_nop();
    }
    
    
    public void endElement(String szElem)
        throws SAXException
    {
        m_szCurrentElementName = null;
        
        szElem = szElem.intern();
        
        if(szElem == "ice-nop")
        {
            // Without a parent, as for a root handler, the end tag only clears the current element
            // name.
            if(m_parentHdlr != null)
            {
                // Send ended event to parent
                // reset Parser handler to parent handler
                m_parentHdlr.endElement(szElem);
                m_curParser.setDocumentHandler(m_parentHdlr);
            }
        }
    }
    
    public Ice_nop getNop()
    {return m_nop;}
    
    /**
     * Resets the parser and drops the previous nop so that a reused builder starts empty.
     */
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_nop = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        try
        {
            m_szCurrentElementName = szElem.intern();
            if(m_szCurrentElementName == "ice-nop")
            {
                m_nop = createNop(attribs);
            }
        }
        catch(InvalidContentException e)
        {
           e.printStackTrace();    
        }
    }
    
    
}
