/*
 * Serializable wrapper for an array of object handles plus opaque piggyback bytes. Both fields
 * start as one-element arrays instead of null.
 */
package oracle.jbo.common.remote;

import java.io.Serializable;

/**
 * CompoundHandle consists of an array of ObjectHandles.
 */

public final class CompoundHandle implements Serializable
{
    static final long serialVersionUID = -2715849711521951278L;

    public byte[] piggyback = new byte[]{0};  // Piggyback data

    public ObjectHandle[] hObjArray = new ObjectHandle[]{new ObjectHandle()}; // array of inner objects

    public CompoundHandle() {}
    
    public CompoundHandle(int typ) {
        this.hObjArray = new ObjectHandle[]{new ObjectHandle(typ)};
    }

    /**
     * A null or empty array is ignored, which keeps the single default handle. A non-empty array
     * is stored by reference.
     */
    public CompoundHandle(ObjectHandle[] pObjectHandleArray) {
        if (pObjectHandleArray != null && pObjectHandleArray.length > 0 ) 
            hObjArray = pObjectHandleArray;
    }

    public void setPiggyback(byte[] pPiggyback) {
        if (pPiggyback != null && pPiggyback.length > 0)
            piggyback = pPiggyback;
    }
}
