/*
 * An error made from plain message text, without a bundle code.
 */
package oracle.jbo;

public class PiggybackException extends JboException {
    public PiggybackException(String msg) {
        super(msg);
    }
}
