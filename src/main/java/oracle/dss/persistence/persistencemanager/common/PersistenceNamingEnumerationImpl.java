/*
 * An enumeration over persistence results, built on BINamingEnumeration from an Enumeration or a
 * Vector, that can flag an incomplete result and cap the number of items returned. When
 * constructed with partial true, hasMore throws BIPartialResultException (key "14080") once the
 * items run out. With a positive limit, next throws BISizeLimitExceededException (key "14081")
 * when asked for one item past the limit.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NamingException;

import oracle.dss.bicontext.BINamingEnumeration;
import oracle.dss.bicontext.BIPartialResultException;
import oracle.dss.bicontext.BISizeLimitExceededException;

/**
 * <code>PersistenceNamingEnumerationImpl</code> is an <code>BINamingEnumeration</code> with
 * the PersistenceManager named objects.
 */
public class PersistenceNamingEnumerationImpl extends BINamingEnumeration {
    public PersistenceNamingEnumerationImpl(Enumeration e) {
        super(e);
    }

    public PersistenceNamingEnumerationImpl(Vector e) {
        super(e);
    }

    public PersistenceNamingEnumerationImpl(Enumeration e, boolean partial) {
        super(e);
        m_partial = partial;
    }

    public PersistenceNamingEnumerationImpl(Vector e, boolean partial) {
        super(e);
        m_partial = partial;
    }

    public PersistenceNamingEnumerationImpl(Enumeration e, int limit, boolean partial) {
        this(e, partial);
        m_limit = limit;
    }

    public PersistenceNamingEnumerationImpl(Vector e, int limit, boolean partial) {
        this(e, partial);
        m_limit = limit;
    }

    //  Returns true if and only if at least one more object is available to return.
    //  if false and partial then we got BIPartialResultException
    public boolean hasMore() throws NamingException {
        // With partial set, hasMore never returns false, so a loop over it ends through this
        // exception rather than a false answer.
        if (!hasMoreElements() && m_partial) {
            throw new BIPartialResultException((persistenceCommonBundleClass != null ?
                    persistenceCommonBundleClass :
                    (persistenceCommonBundleClass =
                     classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14080",
                                    null);
        }
        return hasMoreElements();
    }

    //  Returns the next object.
    public Object next() throws NamingException {
        if (hasMoreElements()) {
            // A limit of zero or less, including the default -1, means no cap. With limit 2, the
            // first two calls return items. A third call throws if items remain, since the counter
            // only grows when an item is returned. If the items ran out exactly at the limit,
            // NoSuchElementException is thrown instead.
            if (m_limit > 0 && m_counter == m_limit) {
                throw new BISizeLimitExceededException((persistenceCommonBundleClass != null ?
                        persistenceCommonBundleClass :
                        (persistenceCommonBundleClass =
                         classForName("oracle.dss.persistence.resource.PersistenceCommonBundle"))), "14081",
                                        null);
            }
            m_counter++;
            return nextElement();
        } else {
            // This is the unchecked NoSuchElementException, not a NamingException.
            throw new NoSuchElementException();
        }
    }

    private int m_limit = -1;
    private int m_counter = 0;
    private boolean m_partial = false;
    static Class persistenceCommonBundleClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
