/*
 * Exception handler of type CONTINUE for the given internal exception name.
 */
package oracle.sysman.oii.oiil;

/**
 * Handler that ignores the named exception and goes on.
 */
public class OiilExceptionContinue extends OiilExceptionHandler
{
    public OiilExceptionContinue( String intlName )
    {
        super( CONTINUE, intlName );
    }
}
