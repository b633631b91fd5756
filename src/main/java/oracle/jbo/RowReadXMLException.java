/*
 * Keeps the row key both in a field and as the second message parameter, and setRowKey also writes
 * index 1 of getErrorParameters() so the two stay the same.
 */
package oracle.jbo;

/** Reading one row from XML failed (25026). */
public class RowReadXMLException extends ReadXMLException {
    public RowReadXMLException(Key key, String tagName, Object partialResults) {
        super("25026", new Object[] { tagName, key }, partialResults); //$NON-NLS-1$
        mRowKey = key;
    }

    private Key mRowKey;

    public Key getRowKey() {
        return mRowKey;
    }

    public void setRowKey(Key key) {
        mRowKey = key;
        getErrorParameters()[1] = key;
    }
}
