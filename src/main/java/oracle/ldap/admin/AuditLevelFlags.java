/*
 * Shows the audit level as a set of boolean properties, one per event. Row i has property id
 * PR_FIRST+i and bit 1<<i. Each toggle changes m_flags and at once writes the decimal value into
 * the entry. Cancel restores the flags saved at construction or at the last saveChanges.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Editor of the DSE's audit level (orclauditlevel): one check box per audited event, the
 * value being the sum of the checked events' bits (1 for the first row, 2 for the next, ...).
 */
public class AuditLevelFlags extends oracle.ldap.admin.common.AdminProp
{
    /**
     * The id of the first row; row ids follow one after another up to PR_FIRST + KEYS.length - 1.
     */
    static final int PR_FIRST = 8400896;

    static final String[] KEYS = {
        "PR_STR_SUPER_USER_LOGIN", "PR_STR_SCHEMA_ELEMENT_CHANGE", "PR_STR_SCHEMA_ELEMENT_DELETE",
        "PR_STR_BIND", "PR_STR_ACCESS_VIOLATION", "PR_STR_DSE_MODIFICATION",
        "PR_STR_REPLICATION_LOGON", "PR_STR_ACL_MODIFICATION", "PR_STR_USER_PASSWORD_MOD",
        "PR_STR_ADD", "PR_STR_DELETE", "PR_STR_MODIFY", "PR_STR_MODIFY_DN" };

    Entry m_entry;
    int m_propId;
    int m_flags;
    int m_backupFlags;
    boolean m_isReadonly;

    public AuditLevelFlags(Entry entry, int propId, int flags, boolean isReadonly)
    {
        m_entry = entry;
        m_propId = propId;
        // The backup starts equal to the initial value, so a cancel before any save returns to it.
        m_flags = m_backupFlags = flags;
        m_isReadonly = isReadonly;
    }

    public void registerMessages()
    {
        super.registerMessages();
        for (int i = 0; i < KEYS.length; i++)
            registerProp(PR_FIRST + i, LDAPLang.m_ll.getMessage(KEYS[i]), "");
    }

    public int getAuditFlags() { return m_flags; }

    public void editorCancel(boolean doingACancel)
    {
        m_flags = m_backupFlags;
        if (doingACancel)
            try {
                // Change events are sent only for a real cancel; any exception from them is
                // ignored.
                sendAdminPropertyChangeEvents((int[])getProp(282001422), null);
            } catch (Exception e) { }
    }

    public Object getProp(int id) throws PropertyException
    {
        int i = id - PR_FIRST;
        // Example: flags 9 (1+8) makes rows 0 and 3 true and every other row false.
        if (i >= 0 && i < KEYS.length)
            return new Boolean((m_flags & (1 << i)) != 0);
        switch (id) {
        case 1114113:
        case 2031768:
            return LDAPLang.m_ll.getMessage("PR_STR_AUDIT_MASK_LEVELS");
        case 2686979:
            // Gives 1 only when read-only; otherwise the id falls through to the superclass.
            if (m_isReadonly) return new Integer(1);
            break;
        case 1638408:
            return "images/auditlog.gif";
        }
        return super.getProp(id);
    }

    /** A flag change is written into the entry's attribute at once. */
    public void setProp(int id, Object value) throws PropertyException
    {
        int i = id - PR_FIRST;
        if (i < 0 || i >= KEYS.length) {
            super.setProp(id, value);
            return;
        }
        // Sets or clears only this row's bit; the other bits are kept.
        if (((Boolean)value).booleanValue()) m_flags |= 1 << i;
        else m_flags &= ~(1 << i);
        // The entry receives the whole mask as decimal text, for example "9".
        m_entry.setProp(m_propId, String.valueOf(m_flags));
        sendAdminPropertyChangeEvents(id, value);
    }

    public void saveChanges(int flags) throws SaveChangeException
    {
        m_entry.saveChanges(flags);
        // The backup moves forward only after the entry saves without throwing.
        m_backupFlags = m_flags;
    }
}
