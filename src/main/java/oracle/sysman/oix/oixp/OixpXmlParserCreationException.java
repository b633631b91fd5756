/*
 * Checked exception for a failed parser creation, thrown with or without a message text.
 */
package oracle.sysman.oix.oixp;

/**
 * No XML parser could be created.
 */
public class OixpXmlParserCreationException extends Exception
{
    public OixpXmlParserCreationException()
    {
        super();
    }

    public OixpXmlParserCreationException(String msg)
    {
        super(msg);
    }
}
