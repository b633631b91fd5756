/*
 * Declares the value test, the description accessors and, through VetoableChangeListener, the
 * change check that validators share.
 */
package oracle.jbo.server.rules;

import oracle.jbo.server.util.VetoableChangeListener;

/** A validation rule attached to an attribute or an entity. */
public interface JbiValidator extends VetoableChangeListener {
    public boolean validateValue(Object value);
    public String getDescription();
    public void setDescription(String description);
}
