/*
 * Persistence error 26001, giving the name of the XML file that was not found.
 */
package oracle.jbo;

public class NoXMLFileException extends PersistenceException {
    public NoXMLFileException(String fileName) {
        super("26001", new Object[] { fileName }); //$NON-NLS-1$
    }
}
