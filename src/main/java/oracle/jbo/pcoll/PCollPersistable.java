/*
 * Bookkeeping contract for objects held in a persistent collection: a persistent id, the parent
 * node id, a changed flag and a persisted flag.
 */
package oracle.jbo.pcoll;

public interface PCollPersistable {
    public boolean canBePersisted();
    public boolean getHasBeenPersisted();
    public boolean getPCollChanged();
    public long getPCollParentId();
    public long getPersistentId();
    public void setHasBeenPersisted(boolean hasBeenPersisted);
    public void setPCollChanged(boolean dirty);
    public void setPCollParentId(long pid);
    public void setPersistentId(long pid);
}
