/*
 * Builds an Ice_item_ref from the url and content-filename attributes of one ice-item-ref element.
 * On its end tag it reports to the parent handler and returns the parser to it, so the parent can
 * read the result through getItemRef.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEItemRefBuilder extends ICEElementBuilder
{
    protected Ice_item_ref m_itemRef = null;
    
    public ICEItemRefBuilder()
    {}
    
    protected Ice_item_ref createItemRef(AttributeList attribs)
        throws InvalidContentException
    {
        String szUrl = attribs.getValue("url");
        String szFileName = attribs.getValue("content-filename");
        Ice_item_ref aItemRef= new Ice_item_ref(szUrl);
        // A missing content-filename is replaced by the fixed name DEFAULT_NAME, so the filename
        // is always set.
        if(szFileName == null)
            szFileName = "DEFAULT_NAME";
        
         aItemRef.setContent_filename(szFileName);
        return aItemRef; 
   }
   
    public void endElement(String szElem)
        throws SAXException
    {
        m_szCurrentElementName = null;
        szElem = szElem.intern();
        // Only the matching end tag hands control back, and any other end tag just clears the
        // current name.
        if(szElem.equals("ice-item-ref") && m_parentHdlr != null)
        {
            m_parentHdlr.endElement(szElem);
            m_curParser.setDocumentHandler(m_parentHdlr);    
        }
    }
    
    public Ice_item_ref getItemRef()
        {return m_itemRef;}
    
    /**
     * Clearing the reference keeps a reused builder from reporting the previous ice-item-ref.
     */
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_itemRef = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();
        try
        {
            if(m_szCurrentElementName == "ice-item-ref")
            {
                // create item ref object
                m_itemRef = createItemRef(attribs);
            }
        }
        catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }
    

}
