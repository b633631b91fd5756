/*
 * Adds BIException to JNDI's ContextNotEmptyException by recording an optional cause in a
 * BIExceptionSupport helper instead of a remote-exception delegate. Only the two-argument
 * constructor records a cause. getPreviousException and toString both answer through the helper.
 */
package oracle.dss.bicontext;

import javax.naming.ContextNotEmptyException;

import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class BIContextNotEmptyException 
  extends ContextNotEmptyException 
    implements BIException
{

    //-------------------------------------------------------------------------
    //---    Constructors    ---
    //-------------------------------------------------------------------------
    public BIContextNotEmptyException() 
    {
    }

    public BIContextNotEmptyException(String reason) 
    {
        super(reason);
    }

    public BIContextNotEmptyException(String reason, Throwable cause) 
    {
        super(reason);
        m_support.setPreviousException(cause);
    }

    //-------------------------------------------------------------------------
    //---    BIException - Required interface
    //-------------------------------------------------------------------------
    public Throwable getPreviousException() {
        return m_support.getPreviousException();
    }

    public String toString() {
        return m_support.toString(this);
    }

    /**
     * Field initialisers run after the superclass constructor and before each constructor body.
     * The helper therefore already exists when the two-argument constructor stores the cause, even
     * though it is declared last.
     */
    protected BIExceptionSupport	m_support = new BIExceptionSupport();
}
