/*
 * Creates transaction handlers: either a new DefaultTxnHandlerImpl on each call, or a JTA handler
 * instantiated by reflection from a class named in a system property.
 */
package oracle.jbo.server;

import oracle.jbo.JboException;
import oracle.jbo.common.JBOClass;

/**
 * Makes the transaction handler of a new database transaction: the local JDBC handler, or for
 * container-managed transactions the JTA handler class named by jbo.jta.handler.
 */
public class TransactionHandlerFactory {
    public TransactionHandler createTransactionHandler() {
        return new DefaultTxnHandlerImpl();
    }

    public JTATransactionHandler createJTATransactionHandler() {
        // Read from the JVM system properties on every call, not from the jbo environment.
        String cls = System.getProperty("jbo.jta.handler"); //$NON-NLS-1$
        if (cls == null)
            throw new JboException("No JTA transaction handler configured (jbo.jta.handler)"); //$NON-NLS-1$
        try {
            // The class needs a public no-argument constructor. Any failure, including a class
            // that is not a JTATransactionHandler, is wrapped in an exception naming the class.
            return (JTATransactionHandler) JBOClass.forName(cls).newInstance();
        } catch (Exception e) {
            JboException je = new JboException("Cannot create JTA transaction handler " + cls); //$NON-NLS-1$
            je.addToDetails(e);
            throw je;
        }
    }
}
