/*
 * Captures the first attribute value of a RESULT element as a string and parses it on demand
 * through typed getters. The parser must run before any getter is called. When an optional
 * progress control is given, every callback checks it first and returns true once it reports that
 * the operation cannot continue.
 */
package oracle.sysman.oii.oiig;

import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oix.oixp.OixpIAttribute;
import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixp.OixpIRegHandler;

public class OiigXmlSimpleResultHandler implements OixpIRegHandler
{
    /**
     * Stays null until a RESULT tag with at least one attribute is seen; getResultInt and
     * getResultLong then throw NumberFormatException, and getResultBoolean returns false.
     */
    private String m_result;
    private OiifbProgressControl m_progCtrl;

    public OiigXmlSimpleResultHandler()
    {
        this(null);
    }


    public OiigXmlSimpleResultHandler(OiifbProgressControl prg)
    {
        m_progCtrl = prg;
    }


    public boolean doStartTag(OixpIElement e)
    {
        // if operation can't continue it means we should stop.
        if (m_progCtrl != null)
        {
            // The check comes before the tag-type test, so a stop request applies to every tag,
            // not only RESULT.
            if (!m_progCtrl.canContinue())
                return true;
        }

        // Tags other than RESULT, matched ignoring case, are ignored and do not stop parsing.
        if (!e.getType().equalsIgnoreCase("RESULT"))
        {
            return false;
        }

        OixpIAttribute[] attributes = e.getAllAttributes();

        if (attributes == null)
            return false;

        if (attributes.length < 1)
            return false;

        // we expect this tag to have only one 'value'
        // the caller of this handler will follow up
        // with one of the getResult methods
        setResultString(attributes[0].getValue());

        return false;
    }


    public boolean doText(OixpIElement e, String data)
    {
        if (m_progCtrl != null)
        {
            if (!m_progCtrl.canContinue())
                return true;
        }

        return false;
    }


    public boolean doEndTag(OixpIElement e)
    {
        if (m_progCtrl != null)
        {
            if (!m_progCtrl.canContinue())
                return true;
        }

        return false;
    }


    public String[] getTagsForRegistration()
    {
        String retval[] = { "RESULT" };
        return retval;
    }


    private void setResultString(String result)
    {
        m_result = new String(result);
    }


    public String getResultString()
    {
        return m_result;
    }


    public int getResultInt()
    {
        // A stored "42" gives 42, and a non-numeric value throws NumberFormatException.
        return Integer.parseInt(m_result);
    }


    public long getResultLong()
    {
        return Long.parseLong(m_result);
    }


    public boolean getResultBoolean()
    {
        // Only "true" in any letter case gives true; every other string, or null, gives false.
        return Boolean.valueOf(m_result).booleanValue();
    }


    public String toString()
    {
        return "OiigXmlSimpleResultHandler";
    }
}
