/*
 * Message 27016, naming a column whose attribute kind is not valid.
 */
package oracle.jbo;

public class InvalidAttrKindException extends JboException {
    public InvalidAttrKindException(String colName) {
        super(CSMessageBundle.class, "27016", new Object[] { colName }); //$NON-NLS-1$
    }
}
