/*
 * Puts a GraphCanvas for an admin property inside a scroll pane. The factory method ignores the
 * editor owner and just builds the view from the property.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;

import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.common.IAdminProp;

public class GraphView extends AdminScrollPane
{
    public static Component createGraph (IAdminProp ap, EditorOwner owner) {
        return new GraphView (ap);
    }
    
    public GraphView (IAdminProp ap) {
        GraphCanvas gc = new GraphCanvas (ap, this);
        addScrollComponent (gc);
    }
}
