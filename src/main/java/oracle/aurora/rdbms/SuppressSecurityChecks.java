package oracle.aurora.rdbms;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/** Execute a block of code with reduced security checks given by
 * <tt>flag</tt>.  The reduced check with the value <tt>NORMAL</tt> is the same
 * as the standard check.  <tt>SYS</tt> represents a weakening of access control
 * to access the <tt>SYS</tt> schema.
 * <tt>NONE</tt> represents the suppression of all access control.
 * <p>
 * <tt>SuppressSecurityChecks</tt> implements a dynamically scoped approach to
 * temporarily weakening access control.
 */
public class SuppressSecurityChecks {

    /** Do not suppress any security checks */
    public static final int NORMAL = 0;
    /** Suppress security checks for the SYS schema */ 
    public static final int SYS    = 1;
    /** Suppress all security checks */
    public static final int NONE   = 2;

    /**
     * One value for each thread, NORMAL until set. Each doSuper/doSys method saves it and restores it
     * in finally, so nested calls get the outer level back on normal return or exception.
     */
    static final ThreadLocal<Integer> flag = new ThreadLocal<Integer>();

    /** Execute <tt>action</tt> (secured as normal).  This method exists for
     * symmetry with the other <tt>doPrivileged</tt> methods. */
    public static Object doPrivileged( PrivilegedAction action ) {
        // Leaves flag unchanged. This is the plain AccessController call.
        return AccessController.doPrivileged( action );
    }

    /** Execute <tt>action</tt> (secured as normal).  This method exists for
     * symmetry with the other <tt>doPrivileged</tt> methods. */
    public static Object doPrivileged( PrivilegedExceptionAction action )
        throws PrivilegedActionException {
        return AccessController.doPrivileged( action );
    }

    /** Execute <tt>action</tt> with the <tt>NONE</tt> security flag set. */
    public static Object doSuperPrivileged( PrivilegedAction action ) {
        // The save comes before the change and the restore is in finally, so an exception thrown
        // from action cannot leave NONE in effect.
        int old =  getFlag();
        flag.set(NONE);
        try {
            return AccessController.doPrivileged( action );
        } finally {
            flag.set(old);
        }
    }

    /** Execute <tt>action</tt> with the <tt>NONE</tt> security flag set. */
    public static Object doSuperPrivileged( PrivilegedExceptionAction action )
        throws PrivilegedActionException {
        int old = getFlag();
        flag.set(NONE);
        try {
            return AccessController.doPrivileged( action );
        } finally {
            flag.set(old);
        }
    }

    /** Execute <tt>action</tt> with the <tt>SYS</tt> security flag set. */
    public static Object doSysPrivileged( PrivilegedAction action ) {
        // Same save and restore pattern as doSuperPrivileged, with SYS as the level set.
        int old = getFlag();
        flag.set(SYS);
        try {
            return AccessController.doPrivileged( action );
        } finally {
            flag.set(old);
        }
    }

    /** Execute <tt>action</tt> with the <tt>SYS</tt> security flag set. */
    public static Object doSysPrivileged( PrivilegedExceptionAction action ) 
        throws PrivilegedActionException {
        int old = getFlag();
        flag.set(SYS);
        try {
            return AccessController.doPrivileged( action );
        } finally {
            flag.set(old);
        }
    }

    /** Return the value of the security flag. */
    public static int getFlag() {
        Integer f = flag.get();
        return f == null ? NORMAL : f;
    }

}
