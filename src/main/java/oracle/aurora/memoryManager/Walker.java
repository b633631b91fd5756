/*
 * Wraps native routines that walk single objects, class statics and session entry tables, with the
 * FollowWeak setting handed to init at construction or by reinitWalker. Instance methods delegate
 * straight to the natives; the static helpers build a fresh Walker, run one walk on it and then
 * call dumpStatistics.
 */
package oracle.aurora.memoryManager;

public class Walker {
    private Object State;

    private native void init(boolean FollowWeak);
    private native void walk(Object o);
    private native void clear();
    private native void walkEntryKeys();
    private native void walkEntryTable();
    private static native void grovel();
    private native void dumpStats();
    private native void walkStatics(Class c);
    
    /**
     * Re-runs init with a new FollowWeak setting, so one Walker can be reused rather than
     * constructing another.
     */
    public void reinitWalker(boolean FollowWeak) {
        init(FollowWeak);
    }
    
    public void walkObject(Object o) {
        walk(o);
    }
    
    public void walkClass(Class c) {
        walkStatics(c);
    }
    
    public void walkSessionKeys() {
        walkEntryKeys();
    }
    
    public void walkSessionRoots() {
        walkEntryTable();
    }
    
    public void grovelSession() {
        grovel();
    }

    public void dumpStatistics() {
        dumpStats();
    }
    
    public Walker(boolean FollowWeak) {
        init(FollowWeak);
    }

    /**
     * One-shot form: a throwaway Walker walks c's statics and then dumps its statistics.
     */
    public static void walkClass(Class c, boolean FollowWeak) {
        Walker w = new Walker(FollowWeak);
        w.walkStatics(c);
        w.dumpStatistics();
    }

    public static void walkObject(Object o, boolean FollowWeak) {
        Walker w = new Walker(FollowWeak);
        w.walkObject(o);
        w.dumpStatistics();
    }
    
    public static void walkSessionKeys(boolean FollowWeak) {
        Walker w = new Walker(FollowWeak);
        w.walkEntryKeys();
        w.dumpStatistics();
    }

    public static void walkSessionRoots(boolean FollowWeak) {
        Walker w = new Walker(FollowWeak);
        w.walkEntryTable();
        w.dumpStatistics();
    }
    
    /**
     * grovel is static and does not use w; w is built only so dumpStatistics has an instance to
     * run on.
     */
    public static void grovelSession(boolean FollowWeak) {
        Walker w = new Walker(FollowWeak);
        grovel();
        w.dumpStatistics();
    }

}
