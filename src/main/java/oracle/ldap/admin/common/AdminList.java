/*
 * Holds a list of child property objects, either in a Vector or in an array; wherever both exist,
 * the array takes precedence for counting and reading. State is read and written through integer
 * ids in the getProp/setProp switches, and unknown ids go to getTableProp or the superclass.
 * setChildren, removeChild and removeChildren publish change events carrying the Vector. The add
 * methods and removeAllChildren change the Vector without sending events. Reading the children
 * first calls connect when isConnected is false.
 */
package oracle.ldap.admin.common;

import java.io.Serializable;
import java.util.Vector;

public class AdminList extends AdminProp implements Serializable {

    public          String              m_displayName;
    public          int                 m_displayNameProp;
    public          Vector              m_children;
    public          IAdminProp[]       m_childrenArr;
    public          IAdminProp         m_parent;
    /**
     * One static instance shared by every list that calls setSampleChild() with no argument.
     */
    public static   IAdminProp         m_defaultSampleChild = new AdminListSampleChild();
    public          IAdminProp         m_sampleChild;
    public          IAdminProp[]       m_cmdList;
    public          String              m_iconName;

    /**
     * Id under which getProp and setProp read and write m_sampleChild.
     */
    static final    int                 PR_SAMPLE_CHILD = 4206592;

    /**
     * Leaves every field null and m_displayNameProp 0, so the name property falls back to
     * m_displayName.
     */
    public AdminList() { }

    public AdminList(IAdminProp parent) {
        setParent(parent);
    }

    public AdminList(IAdminProp parent, Vector v) {
        this(parent);
        m_children = v;
    }

    public AdminList(Vector v) {
        m_children = v;
    }

    public AdminList(IAdminProp[] a) {
        m_childrenArr = a;
    }

    public AdminList(IAdminProp parent, IAdminProp[] a) {
        this(parent);
        m_childrenArr = a;
    }

    public AdminList(IAdminProp parent, String displayName, Vector v) {
        this(parent, v);
        setDisplayName(displayName);
    }

    /**
     * Chains through the shorter constructors: parent first, then the Vector, then the display
     * name, then the sample child.
     */
    public AdminList(IAdminProp parent, String displayName, Vector v,
        IAdminProp sampleChild) {
        this(parent, displayName, v);
        m_sampleChild = sampleChild;
    }

    public AdminList(IAdminProp parent, String displayName, Vector v,
        IAdminProp sampleChild, IAdminProp[] cmdList) {
        this(parent, displayName, v, sampleChild);
        m_cmdList = cmdList;
    }

    public void setIconName(String iconName) {
        m_iconName = iconName;
    }

    public void setSampleChild(IAdminProp sampleChild) {
        m_sampleChild = sampleChild;
    }

    public void setSampleChild() {
        m_sampleChild = m_defaultSampleChild;
    }

    public IAdminProp getSampleChild() {
        return m_sampleChild;
    }

    public void setCommandList(IAdminProp[] a) {
        m_cmdList = a;
    }

    /**
     * A nonzero id makes getProp build the name from this property of each child in the Vector
     * instead of using m_displayName.
     */
    public void setDisplayNameProp(int prop) {
        m_displayNameProp = prop;
    }

    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }

    public IAdminProp getParent() {
        return m_parent;
    }

    public void setParent(IAdminProp parent) {
        m_parent = parent;
    }

    public Vector getChildren() {
        return m_children;
    }

    /**
     * Does not clear m_childrenArr, so an array set earlier still takes precedence over this
     * Vector in countChildren and getProp.
     */
    public void setChildren(Vector v) {
        m_children = v;
        update();
    }

    public void setChildren(IAdminProp[] a) {
        m_childrenArr = a;
        update();
    }

    /**
     * Checks the array first, so a set array's length wins even if the Vector also has elements.
     */
    public int countChildren() {
        if (m_childrenArr != null)
            return m_childrenArr.length;
        if (m_children == null) {
            return 0;
        }
        else {
            return m_children.size();
        }
    }

    /**
     * Creates the Vector on first use; sends no change event.
     */
    public void addChild(Object o) {
        if (m_children == null) {
            m_children = new Vector();
        }
        m_children.addElement(o);
    }

    // Return true if specified child already exists
    public boolean existChild(Object o) {
        return vectorContains(m_children, o);
    }

    public void addChildUnique(Object o) {
        if (m_children == null) {
            m_children = new Vector();
        }
        if (!vectorContains(m_children, o)) {
            m_children.addElement(o);
        }
    }

    /**
     * Returns null for an index at or past the end. A negative index makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public Object nthChild(int n) {
        if (m_children == null) {
            m_children = new Vector();
        }
        if (n >= m_children.size()) {
            return null;
        }
        else {
            return m_children.elementAt(n);
        }
    }

    /**
     * Placement is left to the inherited addSorted.
     */
    public void addChildSorted(IAdminProp o) {
        if (m_children == null) {
            m_children = new Vector();
        }
        addSorted(m_children, o);
    }

    /**
     * Both events carry the Vector, even when the array is what getProp returns.
     */
    public void update() {
        sendAdminPropertyChangeEvents(273612805, m_children);
        sendAdminPropertyChangeEvents(273219601, m_children);
    }

    /**
     * Vector.removeElement drops only the first equal element. A list with no Vector returns early
     * and sends no event.
     */
    public void removeChild(Object o) {
        if (m_children == null) {
            return;
        }
        m_children.removeElement(o);
        update();
    }

    /**
     * Clears the Vector without calling update, so listeners are not told.
     */
    public void removeAllChildren() {
        if (m_children == null) {
            return;
        }
        m_children.removeAllElements();
    }

    /**
     * Adds only children not already present by equals, so saving the same object twice keeps one
     * entry.
     */
    public void save(Object o) {
        if (m_children == null  ||  ! m_children.contains(o)) {         // if it is a new child
            addChild(o);
        }
    }

    /**
     * Unlike removeChild, needs m_children non-null and sends no event.
     */
    public void remove(Object o) {
        m_children.removeElement(o);
    }

    public Object getProp(int iProp) throws PropertyException {
        Object value = null;

        switch (iProp) {
        case 4784130:                       // parent
            value = m_parent;
            break;

        case 272695330:
        case 273219601:
        case 273612805:                     // children
            // isConnected in this class always returns true, so connect runs only if a subclass
            // changes that.
            if (! isConnected()) {
                connect();
            }
            if (m_childrenArr != null) {
                value = m_childrenArr;
            } else {
                // Children are returned as an Object array built from the Vector; an unset Vector
                // gives null.
                value = (m_children == null)? null : vectorToObjectArray(m_children);
            }
            break;
        case 1114113:                       // name
            // Example: with a display-name property set and two children whose values for it are
            // "a" and "b", the result is "a, b". An empty Vector gives an empty string.
            if (m_displayNameProp == 0  ||  m_children == null) {
                value = m_displayName;
            }
            else {                  // Build up selected name string
                StringBuffer buf = new StringBuffer();
                int len = m_children.size();
                for (int i=0; i<len; i++) {
                    // Each element must be an IAdminProp, or the cast throws ClassCastException.
                    buf.append(((IAdminProp)m_children.elementAt(i)).getProp(m_displayNameProp));
                    if (i+1 < len) {
                        buf.append(", ");
                    }
                }
                value = buf.toString();
            }
            break;
        case 2031631:                       // description
            // Uses the parent's description when there is a parent; otherwise it uses a registered
            // message.
            if (m_parent != null) {
                value = m_parent.getProp(2031631);
            } else {
                value = getMessage(1065995);
            }
            break;
        case 273220108:                     // command list
            value = m_cmdList;
            break;
        case 2686979:                       // node type
            value = new Integer(3);
            break;

        case PR_SAMPLE_CHILD:
            value = m_sampleChild;
            break;
        case 3080204:                       // data mask
            // The base mask is 0x200044. A non-empty array or Vector adds 1048576 (0x100000),
            // giving 0x300044; an empty list keeps 0x200044.
            int flags = (0x200000 | 0x40 | 4);
            if (m_childrenArr != null) {
                flags |= (m_childrenArr.length != 0) ? 1048576 : 0;
            } else {
                flags |= ((m_children == null) || (m_children.size() == 0)) ? 0 : 1048576;
            }
            value = new Integer(flags);
            break;
        case 1638408:
        // Both ids read m_iconName, but setProp writes it only through 1638408.
        case 7929864:                       // icon names
            value = m_iconName;
            break;
        default:
            value = getTableProp(iProp, m_children, m_childrenArr, m_sampleChild);
        }

        return value;
    }

    /**
     * Values are cast to the field's type, so a value of the wrong type throws ClassCastException.
     */
    public void setProp(int iProp, Object value) throws PropertyException {
        switch (iProp) {
        case 4784130:                       // parent
            m_parent = (IAdminProp) value;
            break;

        case 1638408:                       // icon name
            m_iconName = (String) value;
            break;

        case PR_SAMPLE_CHILD:
            m_sampleChild = (IAdminProp) value;
            break;

        default:
            super.setProp(iProp, value);
            break;
        }
    }

    public void removeChildren(IAdminProp pickList) {
        Object o;
        IAdminProp[] a;

        try {
            // selected children of the pick list
            a = (IAdminProp[]) pickList.getProp(273220105);
        } catch(Exception e) {
            // Any failure reading the pick list is reported and the method returns, leaving the
            // children unchanged.
            unexpectedException(e);
            return;
        }
        // Find the sublist that matches the new provision list
        if (a == null  ||  m_children == null  ||  countChildren() == 0) {
            return;
        }
        // Removes the first equal occurrence of each selected child; selected objects not in the
        // Vector are ignored.
        for (int i=0; i<a.length; i++) {
            o = a[i];
            m_children.removeElement(o);
        }
        // Sends the same two events as update, but in the opposite order.
        sendAdminPropertyChangeEvents(273219601, m_children);
        sendAdminPropertyChangeEvents(273612805, m_children);
    }

    /**
     * connects (AUTHENTICATE some object, connect to server,...) to
     * the list
     */
    void connect() {}

    /**
      * return if list has connected.
      */
    boolean isConnected() {
        return true;
    }

}
