/*
 * Builds an Ice_contact from the description, name and url attributes of one ice-contact element.
 * At its end tag it informs the parent handler and returns the parser to it, after which the
 * parent can read the contact through getOfferContact.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEOfferContactBuilder extends ICEElementBuilder
{
    protected Ice_contact m_contact = null;
    
    public ICEOfferContactBuilder()
    {}
   
    protected Ice_contact createOfferContact(AttributeList attribs)
        throws InvalidContentException
    {
        String szDesc = attribs.getValue("description");
        String szName = attribs.getValue("name");
        String szUrl = attribs.getValue("url");
        // Description and name go into the constructor even when absent, while url is set only if
        // the attribute is present.
        Ice_contact aContact = new Ice_contact(szDesc, szName);
        if(szUrl != null)
            aContact.setUrl(szUrl);
        
        return aContact;
        
    }
    
    public void endElement(String szElem)
        throws SAXException
    {
        m_szCurrentElementName = null;
        
        szElem = szElem.intern();
        
        if(szElem == "ice-contact")
        {
            // With no parent, the end tag only clears the current element name.
            if(m_parentHdlr != null)
            {
                // Send ended event to parent
                // reset Parser handler to parent handler
                m_parentHdlr.endElement(szElem);
                m_curParser.setDocumentHandler(m_parentHdlr);
            }
        }
    }

    public Ice_contact getOfferContact()
    {
        return m_contact;
    }

    /**
     * Clearing the contact keeps a reused builder from reporting the previous ice-contact.
     */
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_contact = null;
    }
    
    public void startElement (String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();
         try
        {
            if(m_szCurrentElementName == "ice-contact")
            {
                m_contact = createOfferContact(attribs);
            }
        }
        catch(InvalidContentException e)
        {
            // Wrapping lets contact-building errors pass through the SAX callback, whose signature
            // declares only SAXException.
            throw new SAXException(e);
        }
    }
    
}
