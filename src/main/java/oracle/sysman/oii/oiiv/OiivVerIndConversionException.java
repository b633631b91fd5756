/*
 * Subclasses IOException, so conversion failures pass through stream code that already handles I/O
 * errors.
 */
package oracle.sysman.oii.oiiv;

/**
 * An object could not be converted to or from its version independent form.
 */
public class OiivVerIndConversionException extends java.io.IOException
{
    public OiivVerIndConversionException()
    {
        super();
    }

    public OiivVerIndConversionException(String msg)
    {
        super(msg);
    }
}
