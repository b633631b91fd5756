package oracle.ldap.admin.common;

/**
 *  A class to keep the version info for the JNDI Admin tool. This is a static
 *  value which is easy to change and keep track of on every build.<BR>
 */

public class AdminVersion
{
    /**
     * A compile-time constant, copied into readers; recompile them after changing it.
     */
    public static final String value =
                               "4.2.0.12.30";      // Adminconsole
}
