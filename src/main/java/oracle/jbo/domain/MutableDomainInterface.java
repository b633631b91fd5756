package oracle.jbo.domain;

/** A domain whose value can change in place; it tells its owner before it does. */
public interface MutableDomainInterface extends DomainInterface {
}
