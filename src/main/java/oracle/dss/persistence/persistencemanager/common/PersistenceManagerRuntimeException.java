/*
 * An unchecked exception for persistence code that carries a resource-bundle message key and
 * parameters through BIJboException. It keeps an optional earlier exception in a
 * BIExceptionSupport helper, which also formats toString. getNamingException walks that chain of
 * earlier exceptions to recover a wrapped NamingException.
 */
package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NamingException;

import oracle.dss.appmodule.common.BIJboException;
import oracle.dss.util.BIException;
import oracle.dss.util.BIExceptionSupport;

public class PersistenceManagerRuntimeException extends BIJboException implements BIException {

    protected BIExceptionSupport m_support;

    //  The constructor.
    public PersistenceManagerRuntimeException(String moduleClassName, String messageKey, Object[] params) {
        super(moduleClassName, messageKey, params);
        // Every constructor must create the helper, because getPreviousException and toString use
        // it without a null check.
        m_support = new BIExceptionSupport();
    }

    //  Constructor taking the resource bundle class.
    public PersistenceManagerRuntimeException(Class moduleClass, String messageKey, Object[] params) {
        super(moduleClass, messageKey, params);
        m_support = new BIExceptionSupport();
    }

    //  This constructor passes another exception up.
    public PersistenceManagerRuntimeException(Class moduleClass, String messageKey, Object[] params, Throwable e) {
        super(moduleClass, messageKey, params);
        m_support = new BIExceptionSupport();
        m_support.setPreviousException(e);
    }

    /**
     * This follows previous-exception links through nested instances of this class until it meets
     * a NamingException. For example, A wrapping B wrapping NamingException N returns N. If the
     * chain ends at another type or at null, the result is null.
     */
    public NamingException getNamingException() {
        // recurse if possible otherwise return the current NamingException
        Throwable t = getPreviousException();
        if (t instanceof PersistenceManagerRuntimeException) {
            return ((PersistenceManagerRuntimeException) t).getNamingException();
        }

        else if (t instanceof NamingException) {
            return (NamingException) t;
        }
        return null;
    }

    // Return the previous exception
    public Throwable getPreviousException() {
        return m_support.getPreviousException();
    }

    //  Convert to a string.
    public String toString() {
        return m_support.toString(this);
    }
}
