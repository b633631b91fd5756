/*
 * Records a relation between two numeric ids with an integer type and writes it as a DepReln
 * element. The element constructor reads the same three attributes back, so writeXmlForm output
 * can be parsed into an equal relation.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oix.oixp.OixpIElement;
import oracle.sysman.oix.oixw.OixwIXmlWriter;

/**
 * OiigDepReln class
 */

public class OiigDepReln implements OixwIXmlWriter
{
    private long                           m_dependentId;
    private long                           m_dependeeId;
    private int                            m_depType;

    // tag constants
    public static final String             DEPRELN_TAG         = "DepReln";

    // Attribute keys
    private static final String            DEPDNT_ID_ATTR      = "DependentId";
    private static final String            DEPDEE_ID_ATTR      = "DependeeId";
    private static final String            DEPTYPE_ATTR        = "DepType";


    // Ctor for 'fresh' objects
    public OiigDepReln(
        long dependentId,
        long dependeeId,
        int  depType
    )
    {
        m_dependentId = dependentId;
        m_dependeeId  = dependeeId;
        m_depType     = depType;
    }

    // Ctor for rebuilding a relation from its XML element
    public OiigDepReln(OixpIElement el)
    {
        // All three attributes must hold numeric text; parseLong and parseInt throw
        // NumberFormatException otherwise, including when the text is null.
        this(
             Long.parseLong(el.getAttribValue(DEPDNT_ID_ATTR))
             ,Long.parseLong(el.getAttribValue(DEPDEE_ID_ATTR))
             ,Integer.parseInt(el.getAttribValue(DEPTYPE_ATTR))
            );
    }

    // getters of the various elements
    public long getDependentId()   { return m_dependentId; }
    public long getDependeeId() { return m_dependeeId;  }
    public int getDepType() { return m_depType; }

    // setters

    public void getDependentId(long dependentId)
    {
        // This one-argument overload, like the two below it, assigns the field rather than
        // returning it.
        m_dependentId = dependentId;
    }

    public void getDependeeId(long dependeeId)
    {
        m_dependeeId = dependeeId;
    }

    public void getDepType(int depType)
    {
        m_depType = depType;
    }

    public String toString()
    {
        return "\n[DependentId "        + m_dependentId             + ": " +
               "DependeeId = "        + m_dependeeId         + ": " +
               "DepType = "         + m_depType + "]";
    }

    // Writes this relation as a DepReln element
    public void writeXmlForm(PrintWriter s) throws IOException
    {
        // All values are numbers, so nothing is escaped; the element has no content, only
        // attributes followed directly by its end tag on the same line.
        s.println( "<"    + DEPRELN_TAG   + " "
                         + DEPDNT_ID_ATTR    + "=\"" + m_dependentId                     + "\" "
                         + DEPDEE_ID_ATTR+ "=\"" + m_dependeeId                + "\" "
                         + DEPTYPE_ATTR   + "=\"" + m_depType                     + "\">"
                         + "</" + DEPRELN_TAG + ">");
    }
}
