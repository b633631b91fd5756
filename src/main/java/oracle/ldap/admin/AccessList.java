/*
 * Keeps an entry's access items as ordered AdminList children and writes them back as one
 * multi-valued attribute. Adding or removing an item changes the children first; saveAccessList
 * then turns every child's toString into a value. When an owning Entry is set, the values go into
 * its orclACI property and are saved through Root. Otherwise they replace or delete this DN's
 * accessdirective through the server access layer. Errors are left on Root.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * The access items (ACI values) of one directory entry. Alone it is a subACL entry whose values
 * are in accessdirective; held by an Entry it stands for that entry's orclACI values.
 */
public class AccessList extends AdminList
{
    Root m_root;
    String m_dn;
    Entry m_entry;
    AccessCtrlPoint m_acp;
    /**
     * One sample item shared by every list, used as the template for new children.
     */
    static AccessItem m_sampleItem = new AccessItem();

    public AccessList() {}

    public AccessList(Root root, String dn)
    {
        // Starts with an empty child vector; items come later through addAccessItem or
        // saveNewAccessItem.
        super(root, dn, new Vector());
        m_root = root;
        m_dn = dn;
        setSampleChild(m_sampleItem);
    }

    public String getDn() { return m_dn; }
    public Entry getEntry() { return m_entry; }
    void setEntry(Entry e) { m_entry = e; }
    /**
     * The control point also becomes the owning entry, so later saves go to its orclACI rather
     * than to accessdirective.
     */
    public void setAccessCtrlPoint(AccessCtrlPoint acp) { m_acp = acp; m_entry = acp; }
    /**
     * The owning entry's DN, or this list's own DN when there is no owner.
     */
    public String getThisEntry() { return m_entry != null ? m_entry.getDn() : m_dn; }

    public void addAccessItem(AccessItem item) { addChild(item); }

    public Object getProp(int id) throws PropertyException
    {
        switch (id) {
        case 1114113:
            return m_dn;
        case 1638408:
            return "images/ldapaci.gif";
        }
        return super.getProp(id);
    }

    public void deleteItem(AccessItem item) throws SaveChangeException
    {
        removeChild(item);
        // On a failed save, the message Root holds is raised as a SaveChangeException.
        if (!saveAccessList())
            throw new SaveChangeException(m_root.getErrorMessage());
    }

    public void saveNewAccessItem(NewAccessItem item) throws PropertyException
    {
        addChild(item);
        // update() runs after the item is added and before the values are written.
        update();
        if (!saveAccessList())
            throw new PropertyException(LDAPLang.getStrCannotUpdateServer());
    }

    /** Writes the items back: into the owning entry's orclACI, else as this entry's accessdirective values. */
    public boolean saveAccessList()
    {
        // Each child becomes one attribute value, in child order.
        String[] vals = new String[countChildren()];
        for (int i = 0; i < vals.length; i++)
            vals[i] = nthChild(i).toString();
        try {
            if (m_entry != null) {
                // An empty list sets null, so the attribute is cleared rather than set to an empty
                // array.
                m_entry.setProp(m_root.getAttrPropId("orclACI").intValue(), vals.length == 0 ? null : vals);
                return m_root.saveEntry(m_entry);
            }
            Object[] mods = m_root.m_serverAccess.createModificationArray(1);
            // An empty list is sent as a DELETE of accessdirective, because a REPLACE needs at
            // least one value.
            mods[0] = vals.length == 0
                ? m_root.m_serverAccess.createModification(IServerAccessGlobals.DELETE, Root.ACCESSDIRECTIVE)
                : m_root.m_serverAccess.createModification(IServerAccessGlobals.REPLACE, Root.ACCESSDIRECTIVE, vals);
            // Success only when the server access layer returns 2; any other result gives false.
            return m_root.m_serverAccess.saveEntry(m_dn, mods) == 2;
        } catch (PropertyException e) {
            // The message is kept on Root, which is where deleteItem reads it for its exception.
            m_root.setErrorMessage(e.getMessage());
            return false;
        }
    }
}
