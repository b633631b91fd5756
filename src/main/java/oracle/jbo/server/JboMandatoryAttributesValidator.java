/*
 * Checked through vetoableChange on entity-row events. It skips events from other sources,
 * revalidation events and rows in post state 3 or 4. Otherwise it walks the mandatory attributes
 * in list order and throws on the first null value.
 */
package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.AttrValException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbo.server.util.VetoableChangeListener;

/** Entity-level rule: the mandatory attributes of the entity row have values (message 27014). */
public class JboMandatoryAttributesValidator implements VetoableChangeListener {
    private ArrayList mAttrs;

    /**
     * The list is kept by reference, so later changes to it change which attributes are checked.
     */
    public JboMandatoryAttributesValidator(ArrayList mandatoryAttrs) {
        mAttrs = mandatoryAttrs;
    }

    public void vetoableChange(PropertyChangeEvent e) {
        // Events from any other source pass without checks.
        if (!(e.getSource() instanceof EntityImpl)) return;
        // Property names that begin with "Revalidating: " are let through without checking.
        if (e.getPropertyName() != null && e.getPropertyName().startsWith("Revalidating: ")) return; //$NON-NLS-1$
        EntityImpl row = (EntityImpl) e.getSource();
        // Rows whose post state is 3 or 4 are not checked.
        if (row.getPostState() == 3 || row.getPostState() == 4) return;
        // Stops at the first null attribute, so only that one is reported even when several are
        // missing.
        for (int i = 0; i < mAttrs.size(); i++) {
            AttributeDefImpl attr = (AttributeDefImpl) mAttrs.get(i);
            if (row.getAttribute(attr.getIndex()) == null)
                throw new AttrValException(121, CSMessageBundle.class, "27014", row.getEntityDef().getName(), attr.getName()); //$NON-NLS-1$
        }
    }
}
