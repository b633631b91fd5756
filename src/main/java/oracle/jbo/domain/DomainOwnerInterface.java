/*
 * Callback that a mutable domain value uses to warn its owner before the value changes.
 */
package oracle.jbo.domain;

/** Owner (row) of mutable domain values; told before one of them changes so it can lock and mark itself. */
public interface DomainOwnerInterface {
    public void domainToBeModified(DomainInterface d);
}
