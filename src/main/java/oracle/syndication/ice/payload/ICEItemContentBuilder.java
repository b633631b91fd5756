/*
 * Builds an Ice_item_content from one ice-item element. Its attributes set the name, item id,
 * transfer encoding and content type, and its character data is added to the item. At the ice-item
 * end tag it reports to the parent handler and hands the parser back, so the parent can read the
 * result through getItemContent.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEItemContentBuilder extends ICEElementBuilder
{
    protected Ice_item_content m_itemContent = null;
    
    public ICEItemContentBuilder()
    {}
    
     public void characters(char chars[], int iStart, int iLen) 
        throws SAXException
    {
        try{
            // Text is kept only while the current element is ice-item. Because endElement clears
            // the name and nested start tags replace it, text inside or after a nested child is
            // not added. A SAX parser may split one text run across several calls, and each call
            // adds its own piece.
            if(m_szCurrentElementName == "ice-item" &&
                m_itemContent != null)
            {
                m_itemContent.addData(new String(chars, iStart, iLen));
            }
        }catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }
    
    protected Ice_item_content createItemContent(AttributeList attribs)
        throws InvalidContentException
    {
        String szItemId = attribs.getValue("item-id");
        String szName = attribs.getValue("name");
        
        Ice_item_content aItem = new Ice_item_content(szName, szItemId);
        String szEnc = attribs.getValue("content-transfer-encoding");
        if(szEnc != null)
        {
            // 0 = base64, 1 = any other encoding
            int iEnc = 1;
            if(szEnc.equalsIgnoreCase("base64"))
                iEnc = 0;
            aItem.setContent_transfer_encoding(iEnc);
        }
        String szType = attribs.getValue("content-type");
        if(szType != null)
            aItem.setContent_type(szType);
        
        return aItem;
    }
                                                
    public void endElement(String szElem)
        throws SAXException
    {
        m_szCurrentElementName = null;
        szElem = szElem.intern();
        if(szElem.equals("ice-item") && m_parentHdlr != null)
        {
            m_parentHdlr.endElement(szElem);
            m_curParser.setDocumentHandler(m_parentHdlr);    
        }
    }
    
    public Ice_item_content getItemContent()
        {return m_itemContent;}
    
    /**
     * Clearing the previous item keeps a reused builder from reporting it for the next ice-item.
     */
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_itemContent = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();
        try
        {
            if(m_szCurrentElementName == "ice-item")
            {
                // create item content object
                m_itemContent = createItemContent(attribs);
            }
        }
        catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }
    

}
