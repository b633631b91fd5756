/*
 * Interface for two-ended relations that return attribute definitions looked up by an end's name.
 */
package oracle.jbo.server;

/** A relation between two definitions with named ends (entity association or view link). */
public interface Association {
    public String getName();
    public AttributeDefImpl[] getAttributeDefImplsByEndName(String endName);
}
