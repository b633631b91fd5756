/*
 * Carries nothing beyond an optional message, because the throw itself is the signal to stop.
 */
package oracle.sysman.oix.oixs;

/**
 * Marker thrown through the SAX parser to stop parsing.
 */
public class OixsEndDocumentException extends Exception
{
    public OixsEndDocumentException()
    {
        super();
    }

    public OixsEndDocumentException(String msg)
    {
        super(msg);
    }
}
