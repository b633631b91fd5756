/*
 * Checked exception carrying only a message, thrown by VersionHandler.processElement.
 */
package oracle.jbo.server.xml;

public class VersionProcessException extends Exception {
    public VersionProcessException(String msg) {
        super(msg);
    }
}
