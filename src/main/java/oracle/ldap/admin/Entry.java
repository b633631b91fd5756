/*
 * Holds one directory entry's attribute values as properties and writes edits back to the server.
 * Values arrive from a search result through parseSearchResult, which sets m_bInitializing so that
 * loading is not recorded as an edit. After loading, each setProp on a named attribute queues its
 * id. getMods turns the queue into add, replace or delete modifications, and saveChanges clears
 * the queue only after the Root saves successfully. The two AccessLists are rebuilt from the ACI
 * values on every parse and feed the access-control editor lists; updateAccessInfo turns edits in
 * those lists back into attribute values.
 */
package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * One directory entry: its attributes are properties keyed by the Root's attribute property ids.
 * Changed attribute ids are queued in m_mods (m_addMods marks the ones to add rather than replace)
 * until saveChanges writes them through Root.saveEntry. orclACI and orclEntryLevelACI values are
 * kept as AccessItem lists.
 */
public class Entry extends AdminProp implements ICommandParent
{
    Root m_parent;
    /**
     * Search that created the entry, or null.
     */
    Directory m_directory;
    String m_dn;
    /**
     * When set, it replaces the first-RDN name shown for the entry.
     */
    String m_displayName;
    /**
     * Raw attributes of the last search result, read by getDeletableAttrs and dropped by cleanup.
     */
    Object[] m_attrs;
    Object[] m_attributes;
    /**
     * Adds the 0x4 flag to the status property when set.
     */
    boolean m_hasSub;
    /**
     * While this is false, the status property is 1 whatever m_status holds.
     */
    boolean m_bValid = true;
    /**
     * While true, setProp does not queue modifications. It starts true so that the constructor's
     * parse is not queued.
     */
    boolean m_bInitializing = true;
    boolean m_parseAttr;
    int m_status;
    SubSchema m_subSchema;
    Vector m_mods = new Vector();
    Hashtable m_addMods = new Hashtable();
    /**
     * Names added through addAttr, listed next to the server's attributes by getDeletableAttrs.
     */
    Vector m_setAttrNames = new Vector();
    /**
     * Subtree access items taken from the orclACI values; they are cleared and refilled on each
     * reread.
     */
    AccessList m_orclACI;
    /**
     * Entry-level access items taken from the orclEntryLevelACI values.
     */
    AccessList m_orclEntryACI;
    /**
     * The editor lists are cached by getAccessCntrlChildren, and m_aclSubtree records which mode
     * built them; changing the mode drops both lists.
     */
    ACPStructList m_structList;
    ACPAttrList m_attrList;
    boolean m_aclSubtree;
    /**
     * Built on the first request and dropped by cleanup.
     */
    IAdminProp[] m_cmdList;

    /**
     * Leaves the Root null, so methods that reach the server or attribute registry fail on an
     * instance built this way.
     */
    public Entry() {}

    public Entry(Root root, Directory dir, String dn, Object[] attrs)
    {
        // Assumes the entry has no subordinates.
        this(root, dir, dn, attrs, false);
    }

    public Entry(Root root, Directory dir, String dn, Object[] attrs, boolean hasSub)
    {
        m_parent = root;
        m_directory = dir;
        m_dn = dn;
        m_attrs = attrs;
        m_hasSub = hasSub;
        // Both lists exist even without a DN or attributes, so the ACI accessors never return
        // null; each list points back at this entry.
        m_orclACI = new AccessList(root, dn);
        m_orclACI.setEntry(this);
        m_orclEntryACI = new AccessList(root, dn);
        m_orclEntryACI.setEntry(this);
        // Takes the Root's schema only when the Root has at least one.
        if (root != null && root.getSubSchemas() != null && root.getSubSchemas().size() > 0)
            m_subSchema = root.getSubSchema();
        // Parsing needs the Root's server access, so it is skipped when there is no Root or there
        // are no attributes.
        if (attrs != null && root != null)
            parseAttributes();
        // setProp starts queueing modifications only from here on.
        m_bInitializing = false;
    }

    public Root getRoot() { return m_parent; }
    public String getDn() { return m_dn; }
    public void setDn(String dn) { m_dn = dn; }
    public void setSubSchema(SubSchema s) { m_subSchema = s; }
    /**
     * Asks the Root, not this entry's own m_subSchema.
     */
    public boolean hasSubSchema() { return m_parent != null && m_parent.getSubSchemas().size() > 0; }
    public AccessList getOrclACI() { return m_orclACI; }
    public void setDirty(boolean dirty) { setModified(dirty); }
    /**
     * Keeps the names unique; the comparison is exact and case-sensitive.
     */
    void addSetAttrName(String name) { if (!m_setAttrNames.contains(name)) m_setAttrNames.addElement(name); }

    /** Attribute name of a property id: the schema name, else what the Root registered (an OID). */
    public String getPropNameNormal(int propId)
    {
        // Without a Root or a registered name the result is null, which tells setProp and
        // getAttributes that the id is not an LDAP attribute.
        if (m_parent == null) return null;
        String name = m_parent.getPropIdAttr(new Integer(propId));
        Attribute a = name == null ? null : m_parent.getAttributeByPropId(new Integer(propId));
        try {
            // The schema name wins; if getName throws, the registered name is used instead.
            if (a != null && a.getName() != null) return a.getName();
        } catch (PropertyException e) { }
        return name;
    }

    public void parseAttributes() { parseSearchResult(m_attrs); }

    /** Stores each returned attribute as a property; the ACI attributes become access items. */
    public void parseSearchResult(Object[] attrs)
    {
        if (attrs == null) return;
        // Saves the flag and restores it at the end. A parse inside the constructor leaves it true
        // until the constructor clears it, and a later parse returns it to false.
        boolean init = m_bInitializing;
        m_bInitializing = true;
        for (int i = 0; i < attrs.length; i++) {
            String type = m_parent.m_serverAccess.getType(attrs[i]);
            String[] vals = m_parent.m_serverAccess.getValues(attrs[i]);
            // ACI values become access items, and the loop does not skip them, so they are also
            // stored as ordinary properties below.
            if (type.equalsIgnoreCase("orclaci") || type.equalsIgnoreCase("orclentrylevelaci")) {
                AccessList acl = type.equalsIgnoreCase("orclaci") ? m_orclACI : m_orclEntryACI;
                // Items are appended, so callers clear both lists first, as both update methods
                // do, or entries are duplicated.
                for (int j = 0; vals != null && j < vals.length; j++)
                    acl.addAccessItem(new AccessItem(m_parent, vals[j], new int[1], acl));
            }
            Integer id = m_parent.getAttrPropId(type);
            // Attribute types without a property id at the Root are dropped here, after their ACI
            // items were already added.
            if (id == null) continue;
            try {
                registerProp(id.intValue(), m_parent.getAttrDisplayName(type), type);
                // The property is registered even when there are no values, so the attribute is
                // still listed.
                if (vals == null || vals.length == 0) continue;
                // Multi-valued properties get the whole array; others get only the first value, so
                // {"a","b"} stores "a".
                setProp(id.intValue(), AdminProp.isPropArray(id.intValue()) ? (Object)vals : vals[0]);
            } catch (PropertyException e) {
                // A failure on one attribute is reported, and the loop goes on with the rest.
                unexpectedException(e);
            }
        }
        m_parseAttr = true;
        m_bInitializing = init;
        // Values just loaded do not count as an unsaved edit.
        setModified(false);
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
        case 1114113:
            // Falls back to the first RDN: "cn=x,o=y" shows "cn=x". A DN without a comma, or with
            // a comma at index 0, is shown whole.
            if (m_displayName != null) return m_displayName;
            if (m_dn == null) return null;
            int x = m_dn.indexOf(",");
            return x > 0 ? m_dn.substring(0, x) : m_dn;
        case 1638408:
            return "images/msentry.gif";
        case 2031768:
            return LDAPLang.getStrEditorTitle1();
        case 3080204:
            // Example: m_status 0x2 with subordinates gives 0x6, and an invalid entry always gives
            // 1.
            return new Integer(m_bValid ? m_status | (m_hasSub ? 0x4 : 0) : 1);
        case 273613313:
            // The refresh command is built once and reused; its id -5 is the one doCommand
            // handles.
            if (m_cmdList == null)
                m_cmdList = new IAdminProp[] {
                    new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrRefreshDescp7(), "images/refresh.gif", 1, 0) };
            return m_cmdList;
        }
        // The dn attribute is answered from m_dn rather than from a stored value, so it follows
        // setDn.
        if (m_parent != null && new Integer(propId).equals(m_parent.getAttrPropId("dn")))
            return m_dn;
        return super.getProp(propId);
    }

    public void setProp(int propId, Object value) throws PropertyException
    {
        // The value is stored first, so a store that throws queues nothing.
        super.setProp(propId, value);
        // Queues only edits made after loading, and only for ids that have an attribute name. Each
        // id appears once however often it is set, and its value is read again at save time.
        if (!m_bInitializing && getPropNameNormal(propId) != null) {
            Integer id = new Integer(propId);
            if (!m_mods.contains(id)) m_mods.addElement(id);
        }
    }

    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        // Any other command id is ignored, and null is always returned.
        int nCmd = ((Integer)cmd.getProp(2687496)).intValue();
        // Refresh rereads the entry without saving pending edits first.
        if (nCmd == -5) update(false);
        return null;
    }

    /** The queued changes as modifications: queued adds as add, cleared values as delete, the rest replace. */
    public Object[] getMods()
    {
        // Builds one modification per queued id, in queue order.
        Object[] mods = m_parent.m_serverAccess.createModificationArray(m_mods.size());
        for (int i = 0; i < m_mods.size(); i++) {
            Integer id = (Integer)m_mods.elementAt(i);
            String name = getPropNameNormal(id.intValue());
            Object v;
            // A failed read counts as no value and so produces a delete.
            try { v = getProp(id.intValue()); } catch (PropertyException e) { v = null; }
            // Null or an empty string deletes the attribute; this is where removeAttr with
            // queueDelete, which sets null, ends up.
            if (v == null || (v instanceof String && ((String)v).length() == 0))
                mods[i] = m_parent.m_serverAccess.createModification(IServerAccessGlobals.DELETE, name);
            else
                mods[i] = m_parent.m_serverAccess.createModification(
                    m_addMods.get(id) != null ? IServerAccessGlobals.ADD : IServerAccessGlobals.REPLACE, name,
                    v instanceof String[] ? (Object)v : v.toString());
        }
        return mods;
    }

    /** All set attributes, for an add request. */
    public Object[] getAttributes()
    {
        Vector names = new Vector(), vals = new Vector();
        int[] ids;
        // The ids come from the base class's property 282001422; if it cannot be read, the result
        // is null rather than an empty array.
        try { ids = (int[])getProp(282001422); } catch (PropertyException e) { return null; }
        for (int i = 0; ids != null && i < ids.length; i++) {
            String name = getPropNameNormal(ids[i]);
            Object v;
            try { v = getProp(ids[i]); } catch (PropertyException e) { v = null; }
            // Ids without an attribute name, and attributes with no value, are skipped.
            if (name == null || v == null) continue;
            names.addElement(name);
            vals.addElement(v);
        }
        Object[] attrs = m_parent.m_serverAccess.createAttributeArray(names.size());
        // Values are passed as stored, either a String or a String array.
        for (int i = 0; i < attrs.length; i++)
            attrs[i] = m_parent.m_serverAccess.createAttribute((String)names.elementAt(i), vals.elementAt(i));
        return attrs;
    }

    public void saveChanges(int mode) throws SaveChangeException
    {
        // Nothing queued means no server call, even when the modified flag was set through
        // setDirty.
        if (m_mods.size() == 0) return;
        try {
            // False from the Root means the save failed, and the Root's error message is reported.
            if (!m_parent.saveEntry(this))
                throw new SaveChangeException(m_parent.getErrorMessage());
        } catch (PropertyException e) {
            throw new SaveChangeException(e);
        }
        // The queues are reset only after a successful save, so a failed save keeps the queued
        // edits for a retry.
        m_mods = new Vector();
        m_addMods = new Hashtable();
        setModified(false);
    }

    /** A DN is valid when each comma-separated part is type=value. */
    public void verifyDN(String dn) throws PropertyException
    {
        // The tokenizer skips empty parts, so "cn=a,,o=b" passes, and an empty DN has no parts and
        // passes too.
        java.util.StringTokenizer st = new java.util.StringTokenizer(dn, ",");
        while (st.hasMoreTokens()) {
            String rdn = st.nextToken().trim();
            int eq = rdn.indexOf('=');
            // eq <= 0 rejects a part with no '=' or no type, and eq at the last index rejects an
            // empty value. Example: "cn=a,o" fails on "o", and "cn=,o=b" fails on "cn=".
            if (eq <= 0 || eq == rdn.length() - 1)
                throw new PropertyException(LDAPLang.getStrInvalidDn() + ": " + dn);
        }
    }

    /** Names of the attributes the entry holds. */
    public Vector getDeletableAttrs()
    {
        Vector v = new Vector();
        for (int i = 0; m_attrs != null && i < m_attrs.length; i++) {
            String type = m_parent.m_serverAccess.getType(m_attrs[i]);
            // objectclass, in any case, is never listed, so it is never offered for removal.
            if (!type.equalsIgnoreCase("objectclass") && !v.contains(type)) v.addElement(type);
        }
        // Then the names added through addAttr, skipping any that are already listed.
        for (int i = 0; i < m_setAttrNames.size(); i++)
            if (!v.contains(m_setAttrNames.elementAt(i))) v.addElement(m_setAttrNames.elementAt(i));
        return v;
    }

    /** Schema attributes the entry does not hold yet. */
    public Vector getAddableAttrs()
    {
        Vector all = m_parent.getAllAttrNames();
        Vector have = getDeletableAttrs();
        Vector v = new Vector();
        // The comparison with the names already held is exact and case-sensitive.
        for (int i = 0; i < all.size(); i++)
            if (!have.contains(all.elementAt(i))) v.addElement(all.elementAt(i));
        return v;
    }

    public void addAttr(String name, boolean notify)
    {
        Integer id = m_parent.getAttrPropId(name);
        // Names the Root does not know are ignored.
        if (id == null) return;
        registerProp(id.intValue(), m_parent.getAttrDisplayName(name), name);
        addSetAttrName(name);
        // Marks the id so that a later value is sent as an add rather than a replace; nothing is
        // queued until a value is set.
        m_addMods.put(id, Boolean.TRUE);
        if (notify) sendAdminPropertyChangeEvents(282001422, null);
    }

    public void removeAttr(String name, boolean notify, boolean keepProp, boolean queueDelete)
    {
        Integer id = m_parent.getAttrPropId(name);
        if (id == null) return;
        try {
            // Setting null queues the id, except while loading, and getMods then emits a delete.
            if (queueDelete) setProp(id.intValue(), null);
        } catch (PropertyException e) { unexpectedException(e); }
        m_setAttrNames.removeElement(name);
        // Unless keepProp is set, the property is unregistered after the delete was queued; the id
        // stays queued either way.
        if (!keepProp) unregisterProp(id.intValue());
        if (notify) sendAdminPropertyChangeEvents(282001422, null);
    }

    /** Rereads the entry from the server (after attribute changes when changed is true). */
    public void update(boolean changed)
    {
        // Pending edits are saved first. A failed save is only reported, and the reread still
        // runs.
        if (changed) {
            try { saveChanges(0); } catch (SaveChangeException e) { unexpectedException(e); }
        }
        try {
            // Both lists are cleared before the reread because parsing appends items.
            m_orclACI.removeAllChildren();
            m_orclEntryACI.removeAllChildren();
            // Reads this DN synchronously and passes this entry as the receiver of the result.
            m_parent.m_serverAccess.findObjectSync(m_dn, null, this);
        } catch (Exception e) {
            unexpectedException(e);
        }
        // Listeners are told that the attribute list changed even when the reread failed.
        sendAdminPropertyChangeEvents(282001422, null);
    }

    /** Replaces the attributes with those of a new search result. */
    public void update(Object[] attrs)
    {
        // Replaces the raw attributes read by getDeletableAttrs; properties of attributes missing
        // from the new result stay registered.
        m_attrs = attrs;
        m_orclACI.removeAllChildren();
        m_orclEntryACI.removeAllChildren();
        parseSearchResult(attrs);
    }

    /** Structure and attribute access lists of orclACI for the access-control editor. */
    public Object getAccessCntrlChildren(boolean subtree)
    {
        // Subtree mode uses the orclACI list; otherwise the entry-level list is used.
        AccessList acl = subtree ? m_orclACI : m_orclEntryACI;
        // Switching mode drops both cached lists, so they are rebuilt from the other access list.
        if (m_aclSubtree != subtree) { m_structList = null; m_attrList = null; m_aclSubtree = subtree; }
        if (m_structList == null) m_structList = new ACPStructList(acl, this);
        // Entry-level mode uses the ACPEntryAttrList variant for attribute items.
        if (m_attrList == null) m_attrList = subtree ? new ACPAttrList(acl, this) : new ACPEntryAttrList(acl, this);
        return new IAdminProp[] { m_structList, m_attrList };
    }

    public Object getAccessCntrlLayout(boolean subtree)
    {
        // Both modes return the same two-element layout.
        return new int[] { 0, 1 };
    }

    /** Writes the edited lists back as orclACI values. */
    public void updateSubtreeAccessInfo() throws PropertyException
    {
        // Nothing is written if the editor lists were never built.
        if (m_structList == null && m_attrList == null) return;
        // Both write methods read the same cached lists, whichever mode built them last.
        updateAccessInfo(m_structList == null ? null : m_structList.toStrings(),
                         m_attrList == null ? null : m_attrList.toStrings(), "orclACI", true);
    }

    public void updateEntryAccessInfo() throws PropertyException
    {
        if (m_structList == null && m_attrList == null) return;
        updateAccessInfo(m_structList == null ? null : m_structList.toStrings(),
                         m_attrList == null ? null : m_attrList.toStrings(), "orclEntryLevelACI", true);
    }

    /** Sets attrName to the structure items followed by the attribute items (a null part keeps the current items of that kind). */
    public void updateAccessInfo(String[] structInfo, String[] attrInfo, String attrName, boolean parsed)
        throws PropertyException
    {
        // Any name other than orclaci, compared ignoring case, selects the entry-level list.
        AccessList acl = attrName.equalsIgnoreCase("orclaci") ? m_orclACI : m_orclEntryACI;
        Vector v = new Vector();
        Vector items = acl.getChildren();
        for (int i = 0; items != null && i < items.size(); i++) {
            AccessItem a = (AccessItem)items.elementAt(i);
            // A null new list keeps the current items of that kind, as strings. Example:
            // structInfo null and attrInfo {"x"} keep the entry items and replace the attribute
            // items with "x".
            if ((structInfo == null && a.isEntry()) || (attrInfo == null && a.isAttr()))
                v.addElement(a.toString());
        }
        // New structure items come before new attribute items.
        for (int i = 0; structInfo != null && i < structInfo.length; i++) v.addElement(structInfo[i]);
        for (int i = 0; attrInfo != null && i < attrInfo.length; i++) v.addElement(attrInfo[i]);
        Integer id = m_parent.getAttrPropId(attrName);
        // An empty result stores null, which getMods sends as a delete. The attribute must be
        // known to the Root, because its id is unboxed directly.
        setProp(id.intValue(), v.size() == 0 ? null : AdminProp.vectorToStringArray(v));
    }

    public void removeOrclACI() throws PropertyException
    {
        Integer id = m_parent.getAttrPropId("orclACI");
        // Returns early when there is no orclACI value, so no server call is made.
        if (getProp(id.intValue()) == null) return;
        setProp(id.intValue(), null);
        // Saves at once, which also writes any other queued edits; a failed save is rethrown as
        // PropertyException.
        try { saveChanges(0); } catch (SaveChangeException e) { throw new PropertyException(e); }
    }

    public void cleanup()
    {
        // Drops the cached search result and command list; the command list is rebuilt on the next
        // request.
        super.cleanup();
        m_attrs = null;
        m_cmdList = null;
    }
}
