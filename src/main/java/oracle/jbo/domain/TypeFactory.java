/*
 * Converts a value by trying rules in a fixed order: keep it as is, then numeric or string
 * parsing, then date conversion, and last reflection on the target class. The first rule that fits
 * decides the result. The string-typed overloads resolve the class by name and reuse the Class
 * form. Any failure inside the main method is wrapped in a DataCreationException that names the
 * type and carries the value.
 */
package oracle.jbo.domain;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * Converts values read from JDBC or XML to the Java type of an attribute: the value itself when
 * it already is one, a number or date conversion for the standard types, otherwise the type's
 * constructor taking the value (or its String form), or its static valueOf.
 */
public class TypeFactory {
    public static Object getInstance(Class type, Object value) {
        // With copy false, a mutable domain that already has the type comes back as the same
        // instance.
        return getInstance(type, value, false);
    }

    /** With copy set, a mutable domain value is rebuilt so the caller gets its own instance. */
    public static Object getInstance(Class type, Object value, boolean copy) {
        // A null value gives null whatever the type; a null type returns the value unchanged.
        if (value == null || type == null) return value;
        // When copy is set and the value is a MutableDomainInterface of the target type, it falls
        // through to reflection. There a public constructor taking that type builds a separate
        // instance.
        if (type.isInstance(value) && !(copy && value instanceof MutableDomainInterface)) return value;
        try {
            if (value instanceof Number || value instanceof String) {
                // Numbers and Strings are parsed from their trimmed text, so " 42 " is read as
                // "42".
                String s = value.toString().trim();
                // Parsing through BigDecimal drops fractions and accepts exponents: "12.7" becomes
                // Integer 12 and "1E3" becomes 1000. Non-numeric text throws
                // NumberFormatException, which is wrapped below.
                if (type == Integer.class) return Integer.valueOf(new BigDecimal(s).intValue());
                if (type == Long.class) return Long.valueOf(new BigDecimal(s).longValue());
                // Only the low 16 bits survive, so 40000 becomes -25536.
                if (type == Short.class) return Short.valueOf(new BigDecimal(s).shortValue());
                if (type == Double.class) return Double.valueOf(s);
                if (type == Float.class) return Float.valueOf(s);
                if (type == BigDecimal.class) return new BigDecimal(s);
                // The String target gets the untrimmed toString, unlike the numeric branches.
                if (type == String.class) return value.toString();
                // Any nonzero number is true: 0.5 gives true and 0 gives false.
                if (type == Boolean.class && value instanceof Number) return Boolean.valueOf(((Number) value).doubleValue() != 0);
                // Boolean.valueOf gives true only for "true" in any letter case; "yes" or "1" as
                // text give false.
                if (type == Boolean.class) return Boolean.valueOf(s);
            }
            // Any other value type converts to String through toString.
            if (type == String.class) return value.toString();
            // Any java.util.Date, including a Timestamp, converts by carrying over its
            // milliseconds.
            if (type == java.sql.Date.class && value instanceof java.util.Date)
                return new java.sql.Date(((java.util.Date) value).getTime());
            if (type == java.sql.Timestamp.class && value instanceof java.util.Date)
                return new java.sql.Timestamp(((java.util.Date) value).getTime());
            // The text must be in JDBC escape form (yyyy-mm-dd, or yyyy-mm-dd hh:mm:ss[.f] for
            // Timestamp). Other text throws IllegalArgumentException, which is wrapped below.
            if (type == java.sql.Date.class && value instanceof String) return java.sql.Date.valueOf(((String) value).trim());
            if (type == java.sql.Timestamp.class && value instanceof String) return java.sql.Timestamp.valueOf(((String) value).trim());
            // Takes the first public one-argument constructor whose parameter type accepts the
            // value. getConstructors returns them in no fixed order, so when several match, which
            // one runs is not fixed.
            Constructor[] cs = type.getConstructors();
            for (int i = 0; i < cs.length; i++) {
                Class[] p = cs[i].getParameterTypes();
                if (p.length == 1 && p[0].isInstance(value)) return cs[i].newInstance(new Object[] { value });
            }
            try {
                // Next tries a public String constructor fed with value.toString().
                return type.getConstructor(new Class[] { String.class }).newInstance(new Object[] { value.toString() });
            } catch (NoSuchMethodException e) {
                // Last resort is a static valueOf(String). If that is absent too, its
                // NoSuchMethodException is caught by the outer handler.
                Method m = type.getMethod("valueOf", new Class[] { String.class }); //$NON-NLS-1$
                return m.invoke(null, new Object[] { value.toString() });
            }
        } catch (Exception e) {
            // Also catches exceptions thrown inside a constructor or valueOf, which arrive wrapped
            // as InvocationTargetException.
            throw new DataCreationException(type.getName(), value, e);
        }
    }

    /** Converts to the class named typeName; valueTypeName names the type of value (informational). */
    public static Object getInstance(String typeName, String valueTypeName, Object value) {
        try {
            // The class is resolved through JBOClass.forName; an unknown name becomes a
            // JboException with the lookup error's text.
            return getInstance(oracle.jbo.common.JBOClass.forName(typeName), value);
        } catch (ClassNotFoundException e) {
            throw new oracle.jbo.JboException(e.toString());
        }
    }

    public static Object getInstance(String typeName, String value) {
        // Passes String as the value's type name and converts through the class-name form.
        return getInstance(typeName, String.class.getName(), value);
    }
}
