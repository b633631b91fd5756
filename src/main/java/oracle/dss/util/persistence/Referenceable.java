/*
 * Exposes a Reference, its setter and the resolver that can look it up, typed only as Object.
 */
package oracle.dss.util.persistence;

/**
 * A Persistable that is stored as a reference into its resolver instead of by value.
 */
public interface Referenceable
{
  public Reference getReference();

  public void setReference(Reference ref);

  public Object getReferenceResolver();

  /** True if loading must fail when the object has no reference. */
  public boolean mustResolveOnLoad();
}
