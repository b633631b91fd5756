/*
 * Immutable carrier of one entity change, with the entity row as the event source. The
 * changed-column and old-value arrays are stored as passed, not copied, so later changes by the
 * caller show through the getters. Nothing checks that eventType or state is in range.
 */
package oracle.jbo.server;

import java.util.EventObject;

import oracle.jbo.Key;

/**
 * Change of an entity row sent to the entity listeners. Event types: 0 update, 1 remove
 * (state change), 2 before remove, 3 key change.
 */
public class EntityEvent extends EventObject {
    private int mEventType;
    private int mState;
    private int[] mChangedColumns;
    private Object[] mOldValues;
    private Key mNewKey;

    /**
     * Convenience form that leaves the new key null.
     */
    public EntityEvent(EntityImpl entity, int eventType, int state, int[] changedColumns, Object[] oldValues) {
        this(entity, eventType, state, changedColumns, oldValues, null);
    }

    /**
     * All values are stored as given, without any checks.
     */
    public EntityEvent(EntityImpl entity, int eventType, int state, int[] changedColumns, Object[] oldValues, Key newKey) {
        super(entity);
        mEventType = eventType;
        mState = state;
        mChangedColumns = changedColumns;
        mOldValues = oldValues;
        mNewKey = newKey;
    }

    public EntityImpl getEntity() {
        return (EntityImpl) getSource();
    }

    public int getEventType() {
        return mEventType;
    }

    public int getState() {
        return mState;
    }

    public int[] getChangedColumns() {
        return mChangedColumns;
    }

    public Object[] getOldValues() {
        return mOldValues;
    }

    public Key getNewKey() {
        return mNewKey;
    }
}
