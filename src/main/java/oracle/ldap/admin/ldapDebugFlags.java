/*
 * Exposes the static boolean switches of chosen classes as numbered admin properties, one per
 * field, read and written through reflection. The constructor collects the fields once,
 * registerMessages gives each a display name, and getProp and setProp map a property id back to
 * its field by subtracting PR_FIRST. Ids outside that range go to AdminProp, apart from the two
 * fixed ids answered in getProp.
 */
package oracle.ldap.admin;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Editor of the tool's own trace switches: one check box per public static boolean debugX
 * field of Root, setting the field itself.
 */
public class ldapDebugFlags extends AdminProp
{
    /**
     * Id of the first switch; the switch at index i of m_flags answers to PR_FIRST + i.
     */
    static final int PR_FIRST = 8400896;
    /**
     * Fixed at construction; the order of this array decides every switch's property id.
     */
    Field[] m_flags;

    public ldapDebugFlags()
    {
        // With no argument only Root is searched.
        this(new Class[] { Root.class });
    }

    /** The switches of the given classes: public static boolean fields named debug... or DEBUG... */
    public ldapDebugFlags(Class[] classes)
    {
        Vector v = new Vector();
        // getFields lists public fields only, including inherited ones. The declaring-class test
        // keeps just those declared by the class being searched, so a field inherited by a later
        // class in the array is not added twice. Ids follow the order getFields returns.
        for (int c = 0; c < classes.length; c++) {
            Field[] f = classes[c].getFields();
            for (int i = 0; i < f.length; i++)
                if (f[i].getType() == Boolean.TYPE && Modifier.isStatic(f[i].getModifiers())
                    && f[i].getDeclaringClass() == classes[c]
                    && (f[i].getName().startsWith("debug") || f[i].getName().startsWith("DEBUG")))
                    v.addElement(f[i]);
        }
        m_flags = new Field[v.size()];
        v.copyInto(m_flags);
    }

    public void registerMessages()
    {
        super.registerMessages();
        // Each switch is registered under its simple class name, a dot and the field name, for
        // example "Root.debugX", with an empty description.
        for (int i = 0; i < m_flags.length; i++)
            registerProp(PR_FIRST + i, m_flags[i].getDeclaringClass().getName().substring(
                m_flags[i].getDeclaringClass().getName().lastIndexOf('.') + 1) + "." + m_flags[i].getName(), "");
    }

    public Object getProp(int id) throws PropertyException
    {
        int i = id - PR_FIRST;
        try {
            // getBoolean(null) works only because every collected field is static. An
            // IllegalAccessException is wrapped in PropertyException.
            if (i >= 0 && i < m_flags.length)
                return new Boolean(m_flags[i].getBoolean(null));
        } catch (IllegalAccessException e) {
            throw new PropertyException(e);
        }
        // These two fixed ids return the LDAPLang text. The switch range is tested first, so it
        // takes precedence if the ranges ever overlap.
        if (id == 1114113 || id == 2031768)
            return LDAPLang.getStrDebugFlags();
        return super.getProp(id);
    }

    public void setProp(int id, Object value) throws PropertyException
    {
        int i = id - PR_FIRST;
        if (i < 0 || i >= m_flags.length) {
            // Ids outside the switch range are left to AdminProp.
            super.setProp(id, value);
            return;
        }
        try {
            // The value must be a Boolean; any other type throws ClassCastException before the
            // field changes.
            m_flags[i].setBoolean(null, ((Boolean)value).booleanValue());
        } catch (IllegalAccessException e) {
            throw new PropertyException(e);
        }
        // Listeners are told only after the field has actually been written.
        sendAdminPropertyChangeEvents(id, value);
    }
}
