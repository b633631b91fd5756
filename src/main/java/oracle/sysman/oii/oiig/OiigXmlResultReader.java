/*
 * Reads an XML result stream through one parser that sends every element back to this reader. Tags
 * of type OSPUBRLT, matched ignoring case, are handled here: the first attribute's value is parsed
 * as an int and kept as the return code. All other tags and all text go to a multi-handler that
 * callers fill through addXmlHandler. Callers register their handlers before readResult and query
 * getReturnCode afterwards.
 */
package oracle.sysman.oii.oiig;

import java.io.InputStream;
import java.util.Vector;

import oracle.sysman.oix.oixp.OixpIAttribute;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIHandler;
import oracle.sysman.oix.oixp.OixpIRegHandler;
import oracle.sysman.oix.oixp.OixpIXmlParser;
import oracle.sysman.oix.oixp.OixpMultiHandler;
import oracle.sysman.oix.oixp.OixpXmlParserFactory;

public class OiigXmlResultReader implements OixpIRegHandler
{
    /**
     * Initial return code, kept when the stream has no OSPUBRLT tag that carries an attribute.
     */
    private int m_returnCode = 50;
    private OixpMultiHandler m_xmlHandlers;
    private Vector m_lsMgr;
    private OixpIXmlParser m_parser;


    public OiigXmlResultReader()
    {
        m_xmlHandlers = new OixpMultiHandler();
        m_lsMgr = new Vector();
    }


    // read result from the stream
    public void readResult(InputStream in) throws OiigException
    {
        try
        {
            // The parser is cached, so repeated reads on this reader reuse the same parser with
            // this reader as its handler.
            OixpIXmlParser parser = getXmlParser();

            parser.setInputStream(in);
            parser.readXML();
        }
        catch (Exception ex)
        {
            // Any failure while creating or running the parser becomes an OiigException built from
            // the message text only.
            throw new OiigException(ex.getMessage());
        }
    }


    // return the xml parser being used
    public OixpIXmlParser getXmlParser() throws OiigException
    {
        // After the first successful call the stored parser is returned, so later calls skip the
        // factory.
        if (m_parser != null)
            return m_parser;

        try
        {
            OixpMultiHandler lsHandler = new OixpMultiHandler();
            m_parser = OixpXmlParserFactory.createXmlParser();
            // Routes the parser's callbacks into doStartTag, doText and doEndTag below.
            m_parser.setHandler(this);
        }
        catch (Exception ex)
        {
            throw new OiigException(ex.getMessage());
        }
        return m_parser;
    }


    public void addXmlHandler(String type, OixpIHandler handler)
    {
        m_xmlHandlers.registerHandler(type, handler);
    }


    public void addXmlHandler(OixpIRegHandler handler)
    {
        m_xmlHandlers.registerHandler(handler);
    }


    public boolean doStartTag(OixpIElement e)
    {
        // Any tag other than OSPUBRLT is passed to the registered handlers, and their answer is
        // returned unchanged.
        if (!e.getType().equalsIgnoreCase("OSPUBRLT"))
        {
            return m_xmlHandlers.doStartTag(e);
        }

        OixpIAttribute[] attributes = e.getAllAttributes();

        // A result tag with a null or empty attribute array leaves the return code unchanged.
        if (attributes == null)
            return false;

        if (attributes.length < 1)
            return false;

        // we expect this tag to have only one 'value'
        // the caller of this handler will follow up
        // with getReturnCode()
        setReturnCode(Integer.parseInt(attributes[0].getValue()));

        return false;
    }


    public boolean doText(OixpIElement e, String data)
    {
        return m_xmlHandlers.doText(e, data);
    }


    public boolean doEndTag(OixpIElement e)
    {
        if (!e.getType().equalsIgnoreCase("OSPUBRLT"))
        {
            return m_xmlHandlers.doEndTag(e);
        }

        // The end of a result tag answers true without consulting the registered handlers.
        return true;
    }


    public String[] getTagsForRegistration()
    {
        String retval[] = { "OSPUBRLT" };
        return retval;
    }


    private void setReturnCode(int rc)
    {
        m_returnCode = rc;
    }


    public int getReturnCode()
    {
        return m_returnCode;
    }
}
