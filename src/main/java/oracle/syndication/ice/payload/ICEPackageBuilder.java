/*
 * Builds an Ice_package from one ice-package element and adds the Ice_item_group produced for each
 * nested ice-item-group. Those groups are parsed by an item group builder created on first use and
 * reused through reInit. This builder forwards the group start tag to it and makes it the parser's
 * handler, and the item group builder sends its end tag back here once the group is complete. The
 * package end tag is passed on to any parent handler, which then regains the parser.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEPackageBuilder extends ICEElementBuilder
{
    
    protected Ice_package m_package = null;
    protected ICEItemGroupBuilder m_itemGroupBuilder;
    
    public ICEPackageBuilder()
    {}
    
    protected Ice_package createPackage(AttributeList attribs)
        throws InvalidContentException
    {
        String szNew = attribs.getValue("new-state");
        String szOld = attribs.getValue("old-state");
        String szPack = attribs.getValue("package-id");
        String szSubId = attribs.getValue("subscription-id");
        // The new-state, old-state, package-id and subscription-id attributes go to the
        // constructor as read, and each is null when absent.
        return new Ice_package(szNew, szOld, szPack, szSubId);
        
    }
    
    
    public void endElement(String szElem)
        throws SAXException
    {
        m_szCurrentElementName = null;
        szElem = szElem.intern();
        try
        {
            if(szElem == "ice-package")
            {
                
                if(m_parentHdlr != null)
                {
                    // Send ended event to parent
                    // reset Parser handler to parent handler
                    m_parentHdlr.endElement(szElem);
                    m_curParser.setDocumentHandler(m_parentHdlr);
                }    
            }
            else if(szElem == "ice-item-group")
            {
            	// This is reached through the item group builder's forwarded end tag, so the group
            	// is complete. It is read before a later ice-item-group resets that builder.
            	m_package.addNode(m_itemGroupBuilder.getItemGroup());
            }
        
        }
        catch(InvalidContentException e)
        {
        	throw new SAXException(e);
        }
    }
    
    public Ice_package getPackage()
       {return m_package;}
    
    public void reInit(Parser p)
    {
        m_package = null;
        m_curParser = p;
        m_szCurrentElementName = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();
        try
        {
            if(m_szCurrentElementName == "ice-package")
            {
              m_package = createPackage(attribs);
            }
            else if(m_szCurrentElementName == "ice-item-group")
            {
                if(m_itemGroupBuilder == null)
                {
                   m_itemGroupBuilder = ICEElementBuilderFactory.getFactory().createItemGroupBuilder();
                   m_itemGroupBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                {
                    m_itemGroupBuilder.reInit(m_curParser);                    
                }
                // The start tag is forwarded by hand, since the parser delivered it to this
                // builder before the switch.
                m_itemGroupBuilder.startElement(szElem, attribs);
                m_curParser.setDocumentHandler(m_itemGroupBuilder);
            }
        }
        catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
        
    }
    
}
