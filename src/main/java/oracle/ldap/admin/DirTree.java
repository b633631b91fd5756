/*
 * Models the directory tree as Entry nodes that load lazily. The top node has no DN; its children
 * come from the naming contexts attribute of the root DSE. An entry node reads its attributes and
 * its one-level children only when a property first needs them. Replies arrive through update, and
 * m_refreshed decides where a reply lands: while it is true, the reply updates this node, and
 * otherwise it becomes a child. Every search sets the flag and then clears it in finally.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * A node of the directory tree. The top node (no DN) lists the naming contexts of the root DSE;
 * every other node is an entry whose children, the entries one level below, are read on first
 * use. Search results come back through Root.searchFoundEntry: while m_refreshed is set the reply
 * is this node's own entry, else a child.
 */
public class DirTree extends Entry
{
    /**
     * The size and time limits passed to every one-level child search.
     */
    static int m_sizeLimit = 200;
    static int m_timeLimit = 25;

    Vector m_children;
    /**
     * Set before the search runs, so a failed read still counts as loaded until a refresh clears
     * it.
     */
    boolean m_childrenLoaded;
    boolean m_refreshed;

    public DirTree(Root parent)
    {
        this(parent, null);
    }

    public DirTree(Root parent, Directory dir)
    {
        super(parent, dir, null, null);
        // The top node always reports that it has children.
        m_hasSub = true;
    }

    public DirTree(Root parent, Directory dir, String dn, String name, Object[] attrs, boolean refreshed)
    {
        super(parent, dir, dn, attrs, true);
        m_displayName = name;
        m_refreshed = refreshed;
    }

    public boolean isEntryRefreshed() { return m_refreshed; }

    public void addChild(Object child)
    {
        if (m_children == null) m_children = new Vector();
        m_children.addElement(child);
    }

    /** The top node takes the naming contexts as children; an entry takes the new attributes. */
    public void update(Object[] attrs)
    {
        // Nodes with a DN update their attributes as usual; only the top node builds children
        // here.
        if (m_dn != null) {
            super.update(attrs);
            return;
        }
        for (int i = 0; attrs != null && i < attrs.length; i++) {
            // Attribute names are compared without regard to case, and any attribute other than
            // the naming contexts is skipped.
            if (!m_parent.m_serverAccess.getType(attrs[i]).equalsIgnoreCase(Root.ATTR_NAME_FOR_NAMING_CONTEXTS)) continue;
            String[] vals = m_parent.m_serverAccess.getValues(attrs[i]);
            for (int j = 0; vals != null && j < vals.length; j++)
                addChild(new DirTree(m_parent, m_directory, vals[j], vals[j], null, false));
        }
    }

    String getBindFailedMessage() { return m_parent.getErrorMessage(); }

    /** Reads the children: the naming contexts for the top node, else one level below the entry. */
    void populateChildren() throws PropertyException
    {
        // A new vector replaces any earlier children, so a reload does not duplicate them.
        m_children = new Vector();
        m_childrenLoaded = true;
        try {
            if (m_dn == null) {
                // For the top node, the root DSE reply must reach this node's update, which turns
                // it into children.
                m_refreshed = true;
                m_parent.m_serverAccess.findObjectSync("", new String[] { Root.ATTR_NAME_FOR_NAMING_CONTEXTS }, this);
            } else {
                // For an entry, each search hit must arrive as a child rather than overwrite this
                // node.
                m_refreshed = false;
                Object[] criteria = { new Integer(IServerAccessGlobals.PRESENT), "objectclass", "" };
                m_parent.m_serverAccess.findEntry("(objectclass=*)", criteria, m_dn,
                        IServerAccessGlobals.SEARCH_DEPTH_ONE_LEVEL, null, this, m_sizeLimit, m_timeLimit);
            }
        } catch (Exception e) {
            // Root's stored message is preferred over the exception text.
            throw new PropertyException(getBindFailedMessage() == null ? e.toString() : getBindFailedMessage());
        } finally {
            m_refreshed = false;
        }
    }

    /** Reads the entry's attributes on first use (a search hit comes without them). */
    void loadEntry() throws PropertyException
    {
        // Set before the fetch, so later getProp calls on this node do not trigger another load.
        m_parseAttr = true;
        m_refreshed = true;
        try {
            m_parent.m_serverAccess.findObjectSync(m_dn, null, this);
        } catch (Exception e) {
            throw new PropertyException(e);
        } finally {
            m_refreshed = false;
        }
    }

    public void update(boolean changed)
    {
        // The flag is raised around the superclass update so that any reply it causes goes to this
        // node.
        m_refreshed = true;
        super.update(changed);
        m_refreshed = false;
    }

    public Object getProp(int propId) throws PropertyException
    {
        // Attributes are loaded only for a node with a DN that has not parsed them yet, and only
        // for id 282001422 or an id that maps to an attribute name.
        if (m_dn != null && !m_parseAttr && (propId == 282001422 || getPropNameNormal(propId) != null))
            loadEntry();
        switch (propId) {
        case 272695330:
        case 273219601:
        case 273612805:
            // Three ids all return the children, which are read on the first of them.
            if (!m_childrenLoaded) populateChildren();
            return AdminProp.vectorToObjectArray(m_children);
        case 1114113:
            return m_dn == null ? LDAPLang.getStrEntry() : super.getProp(propId);
        case 1638408:
            return m_dn == null ? "images/msdir.gif" : "images/msentry.gif";
        }
        return super.getProp(propId);
    }

    /** Refresh rereads the entry and forgets the children. */
    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        // Command -5 is a refresh; any other command goes to the superclass.
        if (((Integer)cmd.getProp(2687496)).intValue() == -5) {
            // The children are forgotten, so the next child request searches again; the top node
            // has no entry to reread.
            m_childrenLoaded = false;
            if (m_dn != null) {
                m_refreshed = true;
                try {
                    m_parent.m_serverAccess.findObjectSync(m_dn, null, this);
                } catch (Exception e) {
                    throw new PropertyException(e);
                } finally {
                    m_refreshed = false;
                }
            }
            // Tells listeners the children changed, so that views ask for them again.
            sendAdminPropertyChangeEvents(273612805, null);
            return null;
        }
        return super.doCommand(cmd);
    }
}
