/*
 * Per-statement hooks for the parser plus a parameter list addressed by index; subclasses override
 * processResults and processError.
 */
package oracle.qsma;

import java.util.Vector;

/**
 * Receives each statement the parser reads: the parse tree when it parsed, the error when it did
 * not. The default keeps going on both. Parameters carry what the callback needs (parameter 0 is
 * the QsmaSql it parses for).
 */
public class QsmaParserCallback
{
    private Vector m_parameters = new Vector();

    public void setParameter(Object parameter, int index) {
        // Grows the list with nulls: setting index 3 on an empty list makes its size 4.
        if (m_parameters.size() <= index)
            m_parameters.setSize(index + 1);
        m_parameters.setElementAt(parameter, index);
    }

    public Object getParameter(int index) {
        return index < m_parameters.size() ? m_parameters.elementAt(index) : null;
    }

    public void processResults(Object result) throws Exception {
    }

    public void processError(ParseException e) throws Exception {
        // By default the parse error is rethrown to the caller.
        throw e;
    }
}
