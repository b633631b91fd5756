/*
 * Carries standard JNDI search settings plus extra ones: two status flags, a time precision and a
 * result filter, each kept in its own field. Callers set these through the setters; the class
 * checks nothing and computes nothing itself.
 */
package oracle.dss.bicontext;

import javax.naming.directory.SearchControls;

/**
 * <code>BISearchControls</code> extends the search controls with additional settings
 *
 */
public class BISearchControls extends SearchControls
{
    private boolean          m_partial = false;     // partial result returned
    private boolean          m_exceeded = false;    // size limit exceeded

    /**
     * Starts at 200, the value of DATE; setTimePrecision accepts any int, not only DATE through
     * SECOND.
     */
    private int              m_precision = 200; // default: date

    /**
     * Null until setResultFilter is called, so getResultFilter may return null.
     */
    private BIFilter m_filter;

    // Additional search scopes
    public final static int SELECTIVE_ONELEVEL_SCOPE        = 100;

    /**
     * These scope codes start at 100, apart from the SearchControls scopes 0 to 2.
     */
    public final static int ONELEVEL_SCOPE_WITH_FOLDERS = 101;

    /**
     * Time precision.
     */
    public static final int DATE                   = 200;
    public static final int HOUR                   = 201;
    public static final int MINUTE                 = 202;
    public static final int SECOND                 = 203;

    /**
     * Constructs a search control
     */
    public BISearchControls()
    {
    }
    public void setPartialReturned(boolean partial) { m_partial = partial; }
    public void setLimitExceeded(boolean exceeded) { m_exceeded = exceeded; }

    public void setTimePrecision(int iPrecision) { m_precision = iPrecision; }
    public int getTimePrecision() {return m_precision; }

    public void setResultFilter(BIFilter filter)
    {
        m_filter = filter;
    }
    public BIFilter getResultFilter()
    {
        return m_filter;
    }
}
