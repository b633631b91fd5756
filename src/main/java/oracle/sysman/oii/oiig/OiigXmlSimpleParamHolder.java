/*
 * Holds one parameter value as a string, converted by the constructors from an int, boolean, long
 * or String. writeXmlForm prints it as a PARAM element whose VALUE attribute is passed through
 * OixwXmlWriterOps.encodeSplChars, and debug sends the same two lines to the debug log.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oix.oixw.OixwIXmlWriter;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

public class OiigXmlSimpleParamHolder implements OixwIXmlWriter
{
    // hold the parameter for writing later
    public String m_val;

    public OiigXmlSimpleParamHolder(int value)
    {
        // convert value to string
        setVal(String.valueOf(value));
    }


    public OiigXmlSimpleParamHolder(boolean value)
    {
        // convert value to string
        setVal(String.valueOf(value));
    }


    /**
     * new String(value) throws NullPointerException for a null argument, so a holder built from a
     * String never starts with a null value.
     */
    public OiigXmlSimpleParamHolder(String value)
    {
        // keep a copy of the string
        setVal(new String(value));
    }


    public OiigXmlSimpleParamHolder(long value)
    {
        // convert value to string
        setVal(String.valueOf(value));
    }


    public synchronized void setVal(String val)
    {
        m_val = val;
    }


    public void writeXmlForm(PrintWriter pw) throws IOException
    {
        // For a holder built from 5, this prints <PARAM VALUE="5"> and then </PARAM> on its own
        // line.
        String startTag = new StringBuffer("<PARAM VALUE=\"")
                          .append(OixwXmlWriterOps.encodeSplChars(m_val))
                          .append("\">").toString();

        pw.println(startTag);
        pw.println("</PARAM>");
    }


    public void debug()
    {
        // Builds the same start tag as writeXmlForm so the logged form matches the written one.
        String startTag = new StringBuffer("<PARAM VALUE=\"")
                          .append(OixwXmlWriterOps.encodeSplChars(m_val))
                          .append("\">").toString();

        OiixDebug.debug("OiigXmlSimpleParamHolder", startTag);
        OiixDebug.debug("OiigXmlSimpleParamHolder", "</PARAM>");
    }
}
