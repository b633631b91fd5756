/*
 * Appends statements into an array that grows as needed and hands back a right-sized copy through
 * toArray. Elements are only ever appended; nothing is removed.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Statement;

/**
 * A growable stack of statements; splicer statements are flattened
 * into their contained statements when pushed.
 */
public class StatementStack {

    private Statement[] elementData;
    private int elementCount;
    
    public StatementStack(int maxsize) {
       // A size of 0 or less still gets a one-slot array, so doubling in grow always adds room.
       elementData = new Statement[maxsize > 0 ? maxsize : 1];
    }

    private void grow() {
	grow(elementData.length);
    }

    /**
     * Adds exactly growCount slots, copying only the used part of the old array.
     */
    private void grow(int growCount) {
	Statement[] data = elementData;
	elementData = new Statement[elementData.length + growCount];
	System.arraycopy(data, 0, elementData, 0, elementCount);
    }

    public StatementStack push(int maxSz) {return push(new Statement[maxSz]);}

    public StatementStack push(Statement a) {
        if (a == null) {
           return this;
        } else if (a.isSplicer()) {
           // The splicer's contained array goes through the array push, so its elements are added
           // as they are.
           push(((CompoundStatement)a).getStatements());
        } else {
           if (elementCount >= elementData.length) {grow();}
           elementData[elementCount++] = a;
        }
        return this;
    }

    public StatementStack push(Statement[] s) {
        if (s != null) {
            // Grows to exactly what is needed: with 3 of 4 slots used and 5 pushed, it grows by 4
            // to length 8.
            int pushAllCount = s.length + elementCount - elementData.length;
            if (pushAllCount > 0) {grow(pushAllCount);}
            System.arraycopy(s, 0, elementData, elementCount, s.length);
            elementCount += s.length;
        }
        return this;
    }

    public final int size() {return elementCount;}

    /**
     * When exactly full, the backing array itself is returned; any later non-empty push must first
     * grow into a new array, so the returned array is not written again.
     */
    public Statement[] toArray() {
        if (elementData.length == elementCount) {
            return elementData;
        } else {
	    Statement[] result = new Statement[elementCount];
	    System.arraycopy(elementData, 0, result, 0, elementCount);
            return result;
        }
    }
}
