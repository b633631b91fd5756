/*
 * Collects Expression references in an array that grows on demand and is kept filled from index 0
 * up to elementCount; values are only appended, never popped, and toArray returns the filled
 * prefix.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.tree.Expression;

/**
 * Purpose:	create a dynamic stack of Expression elements
 */
public class ExpressionStack {
    
    private Expression elementData[];
    private int elementCount;
    
    public ExpressionStack(int initialCapacity) {
        this.elementData = new Expression[(initialCapacity > 0 ? initialCapacity : 1)];
    }
    
    private void grow() {
        grow(this.elementData.length);
    }
    
    private void grow(int inc) {
        Expression[] array = this.elementData;
        this.elementData = new Expression[this.elementData.length + inc];
        System.arraycopy(array, 0, this.elementData, 0, this.elementCount);
    }
    
    /**
     * Reserves sz null slots at the top by appending a fresh array of that length; a negative sz
     * throws NegativeArraySizeException.
     */
    public ExpressionStack push(int sz) {
        return this.push(new Expression[sz]);
    }
    
    public ExpressionStack push(Expression id) {
        if (this.elementCount >= this.elementData.length) {
            // Doubles the capacity, so repeated single pushes copy the contents only about log2(n)
            // times.
            grow();
        }
        this.elementData[this.elementCount++] = id;
        return this;
    }
    
    public ExpressionStack push(Expression[] ids) {
        if (ids != null) {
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
    
    public Expression[] toArray() {
        // When the array is exactly full, the backing array itself is returned, so writes to it
        // are seen by this stack; otherwise a trimmed copy is made.
        if (this.elementData.length == this.elementCount) {
            return this.elementData;
        } else {
            Expression[] array = new Expression[this.elementCount];
            System.arraycopy(this.elementData, 0, array, 0, this.elementCount);
            return array;
        }
    }
}
