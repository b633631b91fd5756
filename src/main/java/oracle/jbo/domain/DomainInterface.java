/*
 * Contract of a domain value: equality and hashing by value, raw data through getData, and
 * setContext to bind an owner row, transaction and parameters.
 */
package oracle.jbo.domain;

import oracle.jbo.Transaction;

public interface DomainInterface {
    public boolean equals(Object obj);
    public Object getData();
    public int hashCode();
    public void setContext(DomainOwnerInterface ownerObj, Transaction txn, Object parameters);
    public String toString();
}
