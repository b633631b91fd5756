/*
 * Appends Syntax nodes, nulls included, into a growable array and returns them in order through
 * toArray; nothing is ever removed.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.tree.Syntax;

public class SyntaxStack {

    private Syntax[] elementData;
    private int elementCount;
    
    public SyntaxStack(int maxsize) {
       // A nonpositive size becomes 1, so the doubling grow() can never leave the capacity at 0.
       elementData = new Syntax[maxsize > 0 ? maxsize : 1];
    }

    private void grow() {
	grow(elementData.length);
    }

    private void grow(int growCount) {
	Syntax[] data = elementData;
	elementData = new Syntax[elementData.length + growCount];
	System.arraycopy(data, 0, elementData, 0, elementCount);
    }

    /**
     * Appends maxSz null slots, reserving room that the caller's later pushes follow rather than
     * fill.
     */
    public SyntaxStack push(int maxSz) {return push(new Syntax[maxSz]);}

    public SyntaxStack push(Syntax a) {
       if (elementCount >= elementData.length) {grow();}
       elementData[elementCount++] = a;
       return this;
    }

    public SyntaxStack push(Syntax[] s) {
        if (s != null) {
            // Shortfall beyond current capacity: with 2 used in a length of 4 and 5 pushed, it
            // grows by 3 to exactly 7.
            int pushAllCount = s.length + elementCount - elementData.length;
            if (pushAllCount > 0) {grow(pushAllCount);}
            System.arraycopy(s, 0, elementData, elementCount, s.length);
            elementCount += s.length;
        }
        return this;
    }

    public final int size() {return elementCount;}

    public Syntax[] toArray() {
        // Shares the backing array only when it is exactly full; otherwise it returns a trimmed
        // copy.
        if (elementData.length == elementCount) {
            return elementData;
        } else {
	    Syntax[] result = new Syntax[elementCount];
	    System.arraycopy(elementData, 0, result, 0, elementCount);
            return result;
        }
    }
}
