/*
 * Represents an entry below a directory server process, with a display name for the property
 * lookup and a number taken from the trailing digits of its first RDN.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;

/**
 * An entry under a directory server process (instance, configuration set, connector, agreement),
 * held by the list it is shown in (m_holder). Its number is the one ending its first RDN, as in
 * cn=configset3.
 */
public class ProcBase extends Entry
{
    AdminList m_holder;

    public ProcBase() {}

    public ProcBase(Root parent, String dn, String displayName, Object[] attrs)
    {
        super(parent, null, dn, attrs, false);
        m_displayName = displayName;
    }

    public void setHolder(AdminList holder) { m_holder = holder; }
    public AdminList getHolder() { return m_holder; }

    /**
     * Scans the first RDN from its end over digits; "cn=configset3,cn=x" gives "cn=configset3" and
     * returns 3, while a null DN or "cn=foo" returns 0, and a digit run too large for an int makes
     * parseInt throw NumberFormatException.
     */
    public int getBaseNum()
    {
        String dn = getDn();
        if (dn == null) return 0;
        int end = dn.indexOf(',');
        String rdn = end < 0 ? dn : dn.substring(0, end);
        int i = rdn.length();
        while (i > 0 && Character.isDigit(rdn.charAt(i - 1))) i--;
        return i == rdn.length() ? 0 : Integer.parseInt(rdn.substring(i));
    }

    public Object getProp(int propId) throws PropertyException
    {
        // Only the four-argument constructor sets m_displayName, so entries built with the
        // no-argument constructor answer this id with whatever m_displayName holds after that
        // constructor runs; every other id goes to Entry.
        if (propId == 1114113) return m_displayName;
        return super.getProp(propId);
    }
}
