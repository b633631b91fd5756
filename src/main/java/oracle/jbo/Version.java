/*
 * getVersion joins the two constants with a dot, giving "3.2".
 */
package oracle.jbo;

/** Version of this business components runtime. */
public class Version {
    public static final int major = 3;
    public static final int minor = 2;

    /** True only when the runtime runs inside the 3.2 design-time IDE, which is never the case here. */
    public static boolean isUsing32IDE() {
        // Boolean.getBoolean is true only when the system property jbo.using32IDE equals "true",
        // ignoring case; when the property is unset the result is false.
        return Boolean.getBoolean("jbo.using32IDE"); //$NON-NLS-1$
    }

    public static String getVersion() {
        return major + "." + minor; //$NON-NLS-1$
    }
}
