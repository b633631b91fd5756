/*
 * Answers every property id with its label: a registered label, else the bundle text under its hex
 * id, else "0x" followed by the hex id, so the value is never null.
 */
package oracle.ldap.admin.common;

/**
 * The strings of a property tree (its PR_ADMIN_LANG object): the value of a property id is its
 * label from the shared message bundle.
 */
public class AdminLang extends AdminProp
{
    public static boolean DEBUG = false;

    public Object getProp(int id) throws PropertyException
    {
        String s = getPropName(id);
        if (DEBUG)
            System.out.println("AdminLang 0x" + Integer.toHexString(id) + " = " + s);
        return s;
    }
}
