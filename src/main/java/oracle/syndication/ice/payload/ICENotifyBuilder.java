/*
 * Builds an Ice_notify from one ice-notify element, reading its priority attribute and adding the
 * text of each nested ice-text. The text is parsed by a text builder that is created on first use
 * and reused through reInit. This builder forwards the ice-text start tag to it and makes it the
 * parser's handler, and the text builder hands its end tag back here so its result can be added.
 * The ice-notify end tag is then passed to the parent, which regains the parser.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICENotifyBuilder extends ICEElementBuilder
{
    protected Ice_notify m_notify = null;
    protected ICETextBuilder m_txtBuilder = null;
    
    public ICENotifyBuilder()
    {}
    
    protected Ice_notify createNotify(AttributeList attribs)
        throws InvalidContentException
    {
        String szPri = attribs.getValue("priority");
        // Priority defaults to 1. A missing attribute or a value such as "high" makes parseInt
        // throw NumberFormatException, so the default stays and a debug line is printed, while "3"
        // gives priority 3.
        int iPri = 1;
        try{
            iPri = Integer.parseInt(szPri);
        }catch(NumberFormatException e)
        {
            System.err.println("DEBUG Priority of the current notification is malformatted");
        }
        
        return new Ice_notify(iPri);
    }
    
    
    public void endElement(String szElem)
        throws SAXException
    {
        m_szCurrentElementName = null;
        
        szElem = szElem.intern();
        try
        {
            if(szElem == "ice-text")
            {
                // This is reached through the text builder's forwarded end tag, so the text is
                // complete. It is read before a later ice-text resets the builder.
                m_notify.addNode(m_txtBuilder.getText());
            }
            else if(szElem == "ice-notify")
            {
                if(m_parentHdlr != null)
                {
                    // Send ended event to parent
                    // reset Parser handler to parent handler
                    m_parentHdlr.endElement(szElem);
                    m_curParser.setDocumentHandler(m_parentHdlr);
                }
            }
        }
        catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }
    
    public Ice_notify getNotify()
        {return m_notify;}
    
    public void reInit(Parser p)
    {
        m_curParser = p;
        m_szCurrentElementName = null;
        m_notify = null;
    }
    
    public void startElement(String szElem, AttributeList attribs)
        throws SAXException
    {
        m_szCurrentElementName = szElem.intern();
        try
        {
            if(m_szCurrentElementName == "ice-notify")
            {
                m_notify = createNotify(attribs);
            }
            else if(m_szCurrentElementName == "ice-text")
            {
                // A new text builder gets this builder as its parent, while a reused one only has
                // its parser refreshed and its previous text cleared.
                if(m_txtBuilder == null)
                {
                    m_txtBuilder = ICEElementBuilderFactory.getFactory().createTextBuilder();
                    
                    m_txtBuilder.init(m_fVersion, this, m_curParser);
                }
                else
                    m_txtBuilder.reInit(m_curParser);
                
                m_txtBuilder.startElement(szElem, attribs);
                
                m_curParser.setDocumentHandler(m_txtBuilder);
            }
        }
        catch(InvalidContentException e)
        {
            throw new SAXException(e);
        }
    }
    
    
}
