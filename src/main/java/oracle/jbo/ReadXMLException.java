/*
 * The partial results are stored as given, null included, and getPartialResults returns them. The
 * protected constructor lets subclasses such as RowReadXMLException supply their own code and
 * parameters while still keeping the partial results.
 */
package oracle.jbo;

/** Reading a row set from XML failed at the tag given (25025); partial results are kept. */
public class ReadXMLException extends JboException {
    private Object mPartialResults;

    public ReadXMLException(String tagName, Object partialResults) {
        super(CSMessageBundle.class, "25025", new Object[] { tagName }); //$NON-NLS-1$
        mPartialResults = partialResults;
    }

    protected ReadXMLException(String code, Object[] params, Object partialResults) {
        super(CSMessageBundle.class, code, params);
        mPartialResults = partialResults;
    }

    public Object getPartialResults() {
        return mPartialResults;
    }
}
