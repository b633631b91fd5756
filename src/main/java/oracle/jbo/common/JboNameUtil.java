/*
 * Static checks and splits on dotted names, plus a reflective method search that walks up a class
 * hierarchy.
 */
package oracle.jbo.common;

import java.lang.reflect.Method;

/**
 * Rules for the dotted names of the runtime: "pkg.sub.Object" has container part "pkg.sub" and
 * last part "Object". A simple name is a Java identifier; a full name is identifiers joined by '.'.
 */
public class JboNameUtil {
    public static boolean isNameValid(String name) {
        // Example: "Dept1" and "_x" pass, while "1Dept" and "my-name" fail; null and empty are
        // invalid.
        if (name == null || name.length() == 0) return false;
        if (!Character.isJavaIdentifierStart(name.charAt(0))) return false;
        for (int i = 1; i < name.length(); i++)
            if (!Character.isJavaIdentifierPart(name.charAt(i))) return false;
        return true;
    }

    public static boolean isFullNameValid(String name) {
        if (name == null || name.length() == 0) return false;
        int start = 0;
        // Each segment between dots must itself be a valid simple name, so "a..b", ".a" and "a."
        // all fail on their empty segment.
        while (true) {
            int dot = name.indexOf('.', start);
            if (!isNameValid(dot < 0 ? name.substring(start) : name.substring(start, dot))) return false;
            if (dot < 0) return true;
            start = dot + 1;
        }
    }

    public static String getLastPartOfName(String name) {
        if (name == null) return null;
        // With no dot, lastIndexOf gives -1, so the substring starts at 0 and the whole name comes
        // back.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Everything before the last '.', or null for a simple name. */
    public static String getContainerPartOfName(String name) {
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : name.substring(0, dot);
    }

    /** Everything after the first '.', or the name itself when it has none. */
    public static String getRemainingPartOfName(String name) {
        if (name == null) return null;
        int dot = name.indexOf('.');
        // Example: "pkg.sub.Obj" gives "sub.Obj".
        return dot < 0 ? name : name.substring(dot + 1);
    }

    /** Dots become '_', so a full name can serve as a single identifier. */
    public static String flattenName(String name) {
        // Example: "pkg.sub.Obj" becomes "pkg_sub_Obj"; distinct names such as "a.b" and "a_b"
        // flatten to the same text.
        return name == null ? null : name.replace('.', '_');
    }

    /** Instance name for a definition name: its last part. */
    public static String getInstNameFromDefName(String defName) {
        return getLastPartOfName(defName);
    }

    /**
     * The method declared in clazz or one of its superclasses below stopClass, or null.
     */
    public static Method findMethod(Class clazz, String name, Class[] argTypes, Class stopClass) {
        // stopClass itself is never searched; a null stopClass searches up to and including
        // Object.
        for (Class c = clazz; c != null && c != stopClass; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name, argTypes);
                // Lets callers invoke private or protected methods found here.
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
            } catch (SecurityException e) {
                return null;
            }
        }
        return null;
    }
}
