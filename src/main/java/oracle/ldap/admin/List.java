/*
 * Keeps a lazily created Vector of child objects under a parent Root, and answers table-style
 * property queries over them. The add methods create the Vector on demand. setChildren and
 * removeChild fire change events through update(), but the add methods and removeAllChildren do
 * not, so callers must call update() themselves. Ids not handled here are answered by getTableProp
 * using the children and the sample child.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class List extends AdminProp{

    String m_displayName;
    Vector m_children;
    Root m_parent;
    //an object which is one of the objects inside m_children, for use in
    //getTableProp
    IAdminProp m_sampleChild;

    public void setSampleChild(IAdminProp sampleChild) {
        m_sampleChild = sampleChild;
    }

    public Root getParent() {
        return m_parent;
    }

    public void setParent(Root parent) {
        m_parent = parent;
    }

    public java.util.Vector getChildren() {
        return m_children;
    }

    public void setChildren(java.util.Vector children) {
        m_children = children;
        update();
    }

    public int countChildren() {
        //m_children may be null.  this is to guard against it.
        if (m_children == null) {
            return 0;
        }
	else {
	    return m_children.size();
	}
    }

    public void addChild(java.lang.Object child) {
        //m_children may be null.  this is to guard against it.
        if (null == m_children) {
	    m_children = new Vector();
	}
        m_children.addElement(child);
    }


    /**
     * Skips the child when vectorContains reports it already present, so a duplicate is dropped
     * silently.
     */
    public void addChildUnique(java.lang.Object child) {
        //m_children may be null.  this is to guard against it.
       if (null == m_children) {
	    m_children = new Vector();
	}

	if (!vectorContains(m_children, child)) {
	    m_children.addElement(child);
	}
    }


    /**
     * Inserts through the inherited addSorted helper instead of appending at the end.
     */
    public void addChildSorted(IAdminProp child) {

        if(null == m_children) { m_children = new Vector(); }
	addSorted(m_children, child);
    }


    /**
     * Both child-list property ids are notified, and both receive the same Vector.
     */
    public void update() {
	sendAdminPropertyChangeEvents(273612805, m_children);
	sendAdminPropertyChangeEvents(273219601, m_children);
    }

    /**
     * Unlike removeChild, this does not call update(), so listeners are not told the list was
     * emptied.
     */
    public void removeAllChildren() {
        if (null == m_children) {
	    return;
	}
        m_children.removeAllElements();
    }

    public void removeChild(java.lang.Object child) {
        if (null == m_children) {
	    return;
	}
        m_children.removeElement(child);
	update();
    }

    public List() { }

    public List(Root parent) {
        setParent(parent);
    }

    public List(Root parent, Vector children) {
        setParent(parent);
        m_children = children;
    }

    public Object getProp(int id) throws PropertyException {

        switch (id) {
        case 2031631:
            if (m_parent != null) {
                return m_parent.getProp(2031631);
            } else {
                return LDAPLang.getStrReady();
            }
        case 2686979:
            return new Integer(3);
	case 4784130:
            return m_parent;
	case 273219601:
	case 273612805:
            // Reading the children first gives connect() a chance to run; in this class
            // isConnected always returns true and connect does nothing.
            if (!isConnected()) {
		connect();
	    }
	    if (m_children == null)
	    {
		return null;
	    }
	    // A list that was never created yields null rather than an empty array.
	    return vectorToObjectArray(m_children);

	case 273613313:
	    return null;
	case 3080204:
	    // Flags are ORed together, e.g. two children and a connected parent give 1048576 | 2097152
	    // | 4 = 3145732. getParent() must be non-null for this case.
	    return new Integer(((m_children != null && m_children.size() != 0) ? 1048576 : 0) |
			       0x200000 |
			       ((getParent().isConnected()? 4:0)));
        default:
	    {
		return getTableProp(id, m_children, m_sampleChild);
	    }
		
		
        }
    }


    public void setProp(int id, Object o) throws PropertyException
    {
        switch (id) 
	{
	// These two ids are read-only and throw, while the parent id replaces m_parent directly
	// without calling the base class.
	case 2686979:
	case 3080204:
            throw new PropertyException("Cannot modify a readonly property",
					1,
					id,
					null);
	case 4784130:
	    m_parent = (Root) o;
	    return;
	default:
	    super.setProp(id, o);
	}
    }

    boolean isConnected() { 
	return true; 
    }

    void connect() { 
    }

    /**
     * After this, countChildren returns 0 and the next add starts a fresh Vector.
     */
    public void cleanup() {
	this.m_parent = null;
	this.m_children = null;
	this.m_sampleChild = null;
    }

}//class List
