/*
 * check never rebuilds anything; get calls reconstitute when the thing was never set or has been
 * cleared, then stores the result again.
 */
package oracle.jbo.common;

import java.lang.ref.SoftReference;

/**
 * Replacement for the JDK 1.1 sun.misc.Ref (gone from the JDK): a holder whose thing the
 * garbage collector may clear under memory pressure. check() gives the thing or null.
 */
public abstract class Ref {
    private SoftReference mThing;

    public Ref() {
    }

    public synchronized Object check() {
        return mThing == null ? null : mThing.get();
    }

    /** Returns the thing, rebuilding it with reconstitute() when it was cleared. */
    public synchronized Object get() {
        Object o = check();
        if (o == null) {
            o = reconstitute();
            // If reconstitute returns null, the reference is dropped, so the next get calls
            // reconstitute again.
            setThing(o);
        }
        return o;
    }

    public synchronized void setThing(Object thing) {
        mThing = thing == null ? null : new SoftReference(thing);
    }

    public abstract Object reconstitute();
}
