/*
 * Builds an Ice_item_group from one ice-item-group element and adds a node for each nested
 * ice-item and ice-item-ref. Those children are parsed by an item content builder and an item ref
 * builder, each created on first use and reused afterwards. On a child start tag this builder
 * forwards the tag and makes the child the parser's document handler, and the child sends its end
 * tag back here. The group's own end tag is passed to the parent, which then regains the parser.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEItemGroupBuilder extends ICEElementBuilder
{
    protected Ice_item_group m_itemGroup = null;
    protected ICEItemContentBuilder m_itemContentBuilder;
    protected ICEItemRefBuilder m_itemRefBuilder;
    
    public ICEItemGroupBuilder()
    {}
    
    protected Ice_item_group createItemGroup(AttributeList attribs)
        throws InvalidContentException
    {
        // The item-group-id attribute, which may be null, is the only value taken from the start
        // tag.
        String szItemGType = attribs.getValue("item-group-id");
        return  new Ice_item_group(szItemGType);
        
    }
    
    
    public void endElement(String szElem)
        throws SAXException
    {
        
        m_szCurrentElementName = null;
        szElem = szElem.intern();
        try
        {
            if(szElem == "ice-item-group" && m_parentHdlr != null)
            {
                // Send ended event to parent
                // reset Parser handler to parent handler
                m_parentHdlr.endElement(szElem);
                m_curParser.setDocumentHandler(m_parentHdlr);    
            }
            else if(szElem == "ice-item")
            {
                // This is reached when the item content builder forwards its end tag, so the item
                // is complete. It is read before the next ice-item start tag resets that builder.
                m_itemGroup.addNode(m_itemContentBuilder.getItemContent());
            }
            else if(szElem == "ice-item-ref")
            {
                m_itemGroup.addNode(m_itemRefBuilder.getItemRef());
            }
            
        }catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }
    
    public Ice_item_group getItemGroup()
        {return m_itemGroup;}
    
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_itemGroup = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();
        try
        {
            if(m_szCurrentElementName == "ice-item-group")
            {
                // create Item group object
                 m_itemGroup = createItemGroup(attribs);
                
            }
            else if(m_szCurrentElementName == "ice-item")
            {
                // A new child gets this builder as its parent for the end-tag callback, while a
                // reused one only has its parser refreshed and its previous result cleared.
                if(m_itemContentBuilder == null)
                {
                   m_itemContentBuilder = ICEElementBuilderFactory.getFactory().createItemContentBuilder();
                   
                   m_itemContentBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                {
                    m_itemContentBuilder.reInit(m_curParser);                    
                }
                // The triggering start tag is forwarded by hand, since the child was not the
                // handler when it arrived.
                m_itemContentBuilder.startElement(szElem, attribs);
                m_curParser.setDocumentHandler(m_itemContentBuilder);
            }
            else if(m_szCurrentElementName == "ice-item-ref")
            {
                if(m_itemRefBuilder == null)
                {
                    m_itemRefBuilder = ICEElementBuilderFactory.getFactory().createItemRefBuilder();
                   
                    m_itemRefBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                {
                    m_itemRefBuilder.reInit(m_curParser);                    
                }
                m_itemRefBuilder.startElement(szElem, attribs);
                m_curParser.setDocumentHandler(m_itemRefBuilder);
            }
        }
        catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }

}
