package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/*
 * The builder class for the Ice-sender element
 *
 */

public class ICESenderBuilder extends ICEElementBuilder
{
    /**
     * Null until a start tag arrives, and null again after reInit.
     */
    protected Ice_sender m_sender = null;

    protected void  createSender (AttributeList list)
        throws InvalidContentException
    {
        String id     = list.getValue ("sender-id");
        String szName = list.getValue ("name");

        // The role attribute is required here, because it is dereferenced below.
        String szRole = list.getValue ("role");
        // 1 = subscriber role, 2 = any other role
        int nRole = 1;

        // The comparison ignores case, so Subscriber or SUBSCRIBER also give 1.
        if (! (szRole.equalsIgnoreCase ("subscriber")) )
            nRole =  2;

        m_sender = new Ice_sender (szName, nRole, id);
    }

    public Ice_sender getSender()
    {
        return m_sender;
    }

    public void reInit (Parser parser)
    {
        m_curParser  = parser;

        m_szCurrentElementName = null;

        // Set sender object to null.
        // It is created again in startElement.
        m_sender = null;
    }


    /**
     * Any start tag delivered here builds a new sender and replaces the previous one. The element
     * name is not checked.
     */
    public void startElement(String name, AttributeList attrlist)
      throws SAXException
    {
        try
        {
            m_szCurrentElementName = name.intern();
            // Sender element of the ICE header
            createSender (attrlist);
        }

        catch (InvalidContentException e)
        {
            throw new SAXException (e);
        }
    }
}
