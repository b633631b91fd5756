/*
 * Wraps a path selector for browsing a server's directory. Setting property 4260001 opens a new
 * Root built from m_root's upper-cased host, its port and its SSL settings. It then sets property
 * 8454180 on the previous directory root if that root is still connected, and rebuilds the wrapped
 * view around a PathSelector on the new root. Setting 2163220 does the same for the previous root
 * and drops it.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * 
 * LogonLookup shows a path selector over the directory of a server.
 * 
 */
class LogonLookup extends AdminPropView {

    Root m_root;
    Root m_directoryRoot;

    /**
     * Instantiate a LogonLookup instance.
     * @param parent Parent LDAP node object.
     */
    public LogonLookup(Root parent){
        super(new AdminProp());
        m_root = parent;
    }
    
    public void setProp(int id, Object value)
        throws PropertyException {
        
        switch (id) {
        case 4260001:
            Root newDirectoryRoot = new Root(m_root.getHost().toUpperCase(),   
                                       m_root.getPort(),
                                       m_root.getSSLEnabled(),
                                       m_root.getSSLLevel(),
                                       m_root.getSSLLocation(),
                                       m_root.getSSLPassword());
	    // Called before connect() so the setting applies to this connection.
	    newDirectoryRoot.setLoadingDSE(false);
	    newDirectoryRoot.connect();
	    // The old root is flagged only while still connected, and before its reference is
	    // replaced.
	    if (m_directoryRoot != null && m_directoryRoot.isConnected())
	        m_directoryRoot.setProp(8454180, Boolean.TRUE);
	    m_directoryRoot = newDirectoryRoot;
            // Detaches this view from the old wrapped object so its change events stop arriving;
            // the new view is registered below.
            if (m_ap != null) {
                m_ap.removeAdminPropertyChangeListener(this);
            }
            PathSelector ps = new PathSelector(newDirectoryRoot, true);
            int[] pr_keys = new int[] {8978950};
            Object[] pr_vals = new Object[] {Boolean.TRUE};
            m_ap = new AdminPropView(ps, pr_keys, pr_vals);
            if (m_ap != null) {
                m_ap.addAdminPropertyChangeListener(this);
            }
            break;
	case 2163220:
	    if (m_directoryRoot != null && m_directoryRoot.isConnected())
	        m_directoryRoot.setProp(8454180, Boolean.TRUE);
	    m_directoryRoot = null;
	    break;
	}
        // Every id, including the two handled above, is also passed to the base class.
        super.setProp(id, value);
    }

    /**
     * Get value of a property (attribute) of this object.
     * @param id ID of the property whose value is to be retrieved.
     * @exception PropertyException Invalid property.
     */
    public Object getProp(int id) throws PropertyException {
        Object returnValue;
        
        switch (id) {
        case 1639538:
            returnValue = "images/ldapusers.gif";
            break;
	case 1114113:
	    returnValue = LDAPLang.getStrAllEntries();
	    break;
        default:
            returnValue = super.getProp(id);
        }
        return returnValue;
    }
    
    public void saveChanges(int options) throws SaveChangeException {
        super.saveChanges(options);
    }

    
}
