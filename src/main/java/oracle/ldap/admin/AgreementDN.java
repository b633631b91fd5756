/*
 * Adds nothing to ProcBase; the constructor passes the root, DN, display name and attributes up
 * unchanged.
 */
package oracle.ldap.admin;

/**
 * One replication agreement entry.
 */
public class AgreementDN extends ProcBase
{
    public AgreementDN() {}

    public AgreementDN(Root parent, String dn, String displayName, Object[] attrs)
    {
        super(parent, dn, displayName, attrs);
    }
}
