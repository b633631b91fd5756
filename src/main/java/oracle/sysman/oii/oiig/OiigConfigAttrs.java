/*
 * Holds name/value configuration attributes of a publishing server in a Hashtable, and reads them
 * from or writes them as the attributes of a single "ConfAttribs" element. Setting a name that
 * already exists replaces its value.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oix.oixp.OixpIAttribute;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * Free configuration attributes (name, value) of a publishing server,
 * written as the attributes of a "ConfAttribs" element.
 */
public class OiigConfigAttrs implements OixwIXmlWriter
{
    public static final String CONFATTRS_TAG = "ConfAttribs";

    private Hashtable m_attrs = new Hashtable();

    public OiigConfigAttrs()
    {
    }

    /**
     * Copies every attribute of the parsed element; a null attribute array gives an empty set.
     */
    public OiigConfigAttrs(OixpIElement el)
    {
        OixpIAttribute[] attrs = el.getAllAttributes();
        for (int i = 0; attrs != null && i < attrs.length; i++)
            setAttribute(attrs[i].getName(), attrs[i].getValue());
    }

    public void setAttribute(String name, String value)
    {
        // Hashtable.put throws NullPointerException on a null name or value.
        m_attrs.put(name, value);
    }

    public String getAttribute(String name)
    {
        return (String) m_attrs.get(name);
    }

    public Enumeration getAttrNames()
    {
        return m_attrs.keys();
    }

    public String toString()
    {
        return m_attrs.toString();
    }

    public void writeXmlForm(PrintWriter outDev) throws IOException
    {
        // Attribute order follows the Hashtable's key enumeration, not insertion order; values are
        // escaped but names are not, so name a with value 1 gives <ConfAttribs a="1"/>.
        StringBuffer sb = new StringBuffer("<" + CONFATTRS_TAG);
        for (Enumeration e = m_attrs.keys(); e.hasMoreElements(); )
        {
            String name = (String) e.nextElement();
            sb.append(" ").append(name).append("=\"")
              .append(OixwXmlWriterOps.encodeSplChars((String) m_attrs.get(name))).append("\"");
        }
        outDev.println(sb.append("/>").toString());
    }
}
