/*
 * Wraps one JboElementImpl, fixed at construction, and forwards each named string read to it.
 */
package oracle.jbo.server.xml;

/** Reads the named values of a persisted object (the attributes of its element). */
public class JTStorageInput {
    private JboElementImpl mElement;

    public JTStorageInput(JboElementImpl element) {
        mElement = element;
    }

    public String readString(String name) {
        return mElement.readString(name);
    }
}
