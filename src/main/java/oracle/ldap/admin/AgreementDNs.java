/*
 * Lists agreement entries through ProcBases, with a localized tab name as the display name and
 * AgreementDN as the template for each child.
 */
package oracle.ldap.admin;

/**
 * The replication agreements below a replication server's entry.
 */
public class AgreementDNs extends ProcBases
{
    public AgreementDNs(Root root, String basedn, Proc proc)
    {
        super(root, basedn, proc);
        m_tabName = LDAPLang.getStrTabName();
        setDisplayName(m_tabName);
        setSampleChild(new AgreementDN());
    }

    /**
     * The list is its own base for queries.
     */
    public Object getQueryBase() { return this; }
}
