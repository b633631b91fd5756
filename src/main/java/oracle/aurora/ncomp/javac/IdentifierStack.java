/*
 * Holds Identifier references in a growable array used as an append-only stack; elementCount marks
 * how many leading slots are filled, and IdentifierGlueReifier reads the result through toArray.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.Identifier;

/**
 * Purpose:	create a dynamic stack of Identifier elements
 */
public class IdentifierStack {
    
private Identifier elementData[];
    private int elementCount;
    
    public IdentifierStack(int initialCapacity) {
        this.elementData = new Identifier[(initialCapacity > 0 ? initialCapacity : 1)];
    }
    
    private void grow() {
        grow(this.elementData.length);
    }
    
    /**
     * Allocates length plus inc and copies only the first elementCount entries; slots past that
     * stay null.
     */
    private void grow(int inc) {
        Identifier[] array = this.elementData;
        this.elementData = new Identifier[this.elementData.length + inc];
        System.arraycopy(array, 0, this.elementData, 0, this.elementCount);
    }
    
    public IdentifierStack push(int sz) {
        return this.push(new Identifier[sz]);
    }
    
    public IdentifierStack push(Identifier id) {
        if (this.elementCount >= this.elementData.length) {
            grow();
        }
        this.elementData[this.elementCount++] = id;
        return this;
    }
    
    public IdentifierStack push(Identifier[] ids) {
        if (ids != null) {
            // A null array is ignored; otherwise diff is how many slots are missing, e.g. capacity
            // 2 holding 2 with 3 ids gives diff 3 and capacity 5.
            int diff = this.elementCount + ids.length - this.elementData.length;
            if (diff > 0) {
                grow(diff);
            }
            System.arraycopy(ids, 0, this.elementData, this.elementCount, ids.length);
            this.elementCount += ids.length;
        }
        return this;
    }
    
    public final int size() {
        return this.elementCount;
    }
    
    public Identifier[] toArray() {
        // An empty stack yields a new zero-length array, since capacity is never zero and so never
        // equals the count of 0.
        if (this.elementData.length == this.elementCount) {
            return this.elementData;
        } else {
            Identifier[] array = new Identifier[this.elementCount];
            System.arraycopy(this.elementData, 0, array, 0, this.elementCount);
            return array;
        }
    }
}
