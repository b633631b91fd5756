/*
 * Holds the configuration sets of one process as children of a ProcBases list, with a ProcConfSet
 * as sample child. It finds the next free set number for new sets and flags meta configuration
 * sets for reload after a connector is saved.
 */
package oracle.ldap.admin;

/**
 * The configuration sets of a directory server process.
 */
public class ProcConfSets extends ProcBases
{
    public ProcConfSets(Root root, String basedn, Proc proc)
    {
        super(root, basedn, proc);
        m_tabName = LDAPLang.getStrTabName1();
        setDisplayName(LDAPLang.getStrTabName1());
        setIconName("images/msconfig.gif");
        setSampleChild(new ProcConfSet());
    }

    /** The lowest set number not taken yet (0 is the default set). */
    public String computeNewSetId()
    {
        int n = 1;
        // The loop stops at the first number no child has, and n++ runs only after a taken number.
        // With children numbered 1 and 2 it returns "3"; with no children it returns "1".
        for (boolean taken = true; taken; n++) {
            taken = false;
            for (int i = 0; i < countChildren(); i++)
                if (((ProcConfSet)nthChild(i)).getBaseNum() == n) taken = true;
            if (!taken) break;
        }
        return String.valueOf(n);
    }

    /** Marks for reload the meta configuration sets that list the saved connector dn. */
    public void updateHolders(String dn) throws oracle.ldap.admin.common.PropertyException
    {
        for (int i = 0; i < countChildren(); i++) {
            if (!(nthChild(i) instanceof ProcMetaConfSet)) continue;
            ProcMetaConfSet pmcs = (ProcMetaConfSet)nthChild(i);
            String[] dns = pmcs.getConnDNs();
            for (int j = 0; dns != null && j < dns.length; j++)
                if (dns[j].equalsIgnoreCase(dn)) {
                    pmcs.updateRefreshFlag();
                    break;
                }
        }
    }
}
