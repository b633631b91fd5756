/*
 * Keeps ClassDeclaration references in a growable array, filled from index 0 up to elementCount.
 * push appends single items, whole arrays or runs of null slots, and toArray hands back exactly
 * the filled part. Nothing is ever removed.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.ClassDeclaration;

/**
 * Purpose:	create a dynamic stack of ClassDeclaration elements
 */
public class ClassDeclarationStack {
    
private ClassDeclaration elementData[];
    private int elementCount;
    
    public ClassDeclarationStack(int initialCapacity) {
        // Capacity is forced to at least 1 because grow() adds the current length, and a
        // zero-length array would stay at zero.
        this.elementData = new ClassDeclaration[(initialCapacity > 0 ? initialCapacity : 1)];
    }
    
    private void grow() {
        grow(this.elementData.length);
    }
    
    private void grow(int inc) {
        ClassDeclaration[] array = this.elementData;
        this.elementData = new ClassDeclaration[this.elementData.length + inc];
        System.arraycopy(array, 0, this.elementData, 0, this.elementCount);
    }
    
    public ClassDeclarationStack push(int sz) {
        return this.push(new ClassDeclaration[sz]);
    }
    
    public ClassDeclarationStack push(ClassDeclaration id) {
        if (this.elementCount >= this.elementData.length) {
            grow();
        }
        this.elementData[this.elementCount++] = id;
        return this;
    }
    
    public ClassDeclarationStack push(ClassDeclaration[] ids) {
        if (ids != null) {
            // Grows by exactly the shortfall: with capacity 4, three elements and five ids, diff
            // is 4, giving capacity 8 and elementCount 8.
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
    
    public ClassDeclaration[] toArray() {
        if (this.elementData.length == this.elementCount) {
            return this.elementData;
        } else {
            ClassDeclaration[] array = new ClassDeclaration[this.elementCount];
            System.arraycopy(this.elementData, 0, array, 0, this.elementCount);
            return array;
        }
    }
}
