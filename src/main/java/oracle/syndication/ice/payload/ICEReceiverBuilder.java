/*
 * Builds an Ice_receiver from the name and receiver-id attributes of the element whose start event
 * it is given. Each start event replaces the previously built receiver.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/*
 * The builder class for the Ice-receiver element
 *
 */

public class ICEReceiverBuilder extends ICEElementBuilder
{
    /**
     * Null until startElement runs and again after reInit.
     */
    protected Ice_receiver m_receiver = null;

    protected void  createReceiver (AttributeList list)
        throws InvalidContentException
    {
        String szName = list.getValue ("name");
        String id     = list.getValue ("receiver-id");

        // Missing attributes are passed on as null.
        m_receiver = new Ice_receiver (id, szName);
    }

    public Ice_receiver getReceiver()
    {
        return m_receiver;
    }

    /**
     * Resets the builder for reuse with a new parser and drops the last receiver.
     */
    public void reInit (Parser parser)
    {
        m_curParser  = parser;

        m_szCurrentElementName = null;

        // Set receiver objects to null.
        m_receiver = null;
    }


    public void startElement(String name, AttributeList attrlist)
      throws SAXException
    {
        try
        {
            m_szCurrentElementName = name.intern();

            createReceiver (attrlist);
        }

        catch (InvalidContentException e)
        {
            throw new SAXException (e);
        }
    }
}
