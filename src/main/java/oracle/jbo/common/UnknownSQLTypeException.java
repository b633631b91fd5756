/*
 * The SQL type name is passed as the single message argument, looked up under that key in
 * CSMessageBundle.
 */
package oracle.jbo.common;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;

/** A SQL type name the runtime does not know (message 25000). */
public class UnknownSQLTypeException extends JboException {
    public UnknownSQLTypeException(String sqlTypeName) {
        super(CSMessageBundle.class, "25000", new Object[] { sqlTypeName }); //$NON-NLS-1$
    }
}
