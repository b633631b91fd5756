/*
 * Carries a localized error taken from the given resource class and key, with an optional cause
 * stored as a detail. throwException builds one, logs its message and the cause's stack trace
 * through Diagnostic, then throws it.
 */
package oracle.jbo;

import oracle.jbo.common.Diagnostic;

public class PCollException extends JboException {
    static final
      long serialVersionUID = 8359350638118734521L;

    public PCollException( Class resourceClass, String errorKey, Object[] params, 
                           Exception e ) {
        super( resourceClass, errorKey, params );
        if ( e != null ) this.addToDetails( e );
    }

    public static
    void throwException( Class resourceClass, String errorKey, Object[] params, 
                          Exception sourceException ) {
        PCollException pe = new PCollException( resourceClass, 
                                                errorKey, 
                                                params, 
                                                sourceException );
        // The message is logged before the throw, so it appears even if a caller catches the
        // exception and discards it.
        Diagnostic.println( pe.getMessage() );
        if ( sourceException != null ) {
            Diagnostic.println( "*** Stack trace for detail exception ***" );
            Diagnostic.printStackTrace( sourceException );
        }
        throw pe;
    }
}
