/*
 * Checked exception type with no message, cause or state of its own.
 */
package oracle.olap.express.cubeviewer;

public class AuthException extends Exception {
    /**
     * Constructs an AuthException.
     */
    public AuthException() 
    {
    }
}
