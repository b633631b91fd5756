/*
 * Collects Type values in push order into a growable array, with toArray returning them trimmed to
 * the count. Elements are only appended, never removed.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.Type;

public class TypeStack {

    private Type[] elementData;
    private int elementCount;
    
    public TypeStack(int maxsize) {
       elementData = new Type[maxsize > 0 ? maxsize : 1];
    }

    private void grow() {
	grow(elementData.length);
    }

    private void grow(int growCount) {
	Type[] data = elementData;
	elementData = new Type[elementData.length + growCount];
	System.arraycopy(data, 0, elementData, 0, elementCount);
    }

    /**
     * Appends maxSz null entries, each counted by size().
     */
    public TypeStack push(int maxSz) {return push(new Type[maxSz]);}

    public TypeStack push(Type a) {
       if (elementCount >= elementData.length) {grow();}
       elementData[elementCount++] = a;
       return this;
    }

    public TypeStack push(Type[] s) {
        if (s != null) {
            // Only a positive shortfall triggers growth, so an array that fits leaves capacity
            // unchanged.
            int pushAllCount = s.length + elementCount - elementData.length;
            if (pushAllCount > 0) {grow(pushAllCount);}
            System.arraycopy(s, 0, elementData, elementCount, s.length);
            elementCount += s.length;
        }
        return this;
    }

    public final int size() {return elementCount;}

    public Type[] toArray() {
        // Returns the backing array itself when it is exactly full, and a copy trimmed to
        // elementCount otherwise.
        if (elementData.length == elementCount) {
            return elementData;
        } else {
	    Type[] result = new Type[elementCount];
	    System.arraycopy(elementData, 0, result, 0, elementCount);
            return result;
        }
    }
}
