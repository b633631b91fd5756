/*
 * Walks the registry's slots by index from 0 upward, one element per nextElement call;
 * runCallbacks pairs each thunk with the next value slot and takes the thunk's index from
 * getCurrentIndex.
 */
package oracle.aurora.memoryManager;

import java.util.Enumeration;

class ThunkEnumeration implements Enumeration {
    private int currentIndex; //The Index of the last element returned
    private int nextIndex;    //The index that "should" be next
    
    ThunkEnumeration() {
        // Yields 0 if any slot exists, otherwise -1, so an empty registry has no elements.
        nextIndex = EndOfCallRegistry.nextIndex(-1);
        if (nextIndex < -1) nextIndex=-1;
        currentIndex=nextIndex;
    }
    
    public int getCurrentIndex(){
        return currentIndex;
    }

    public boolean hasMoreElements() {
        if (nextIndex == -1)
            return false;
        else
            return true;
    }
    
    public Object nextElement() {
        int nextNext = EndOfCallRegistry.nextIndex(nextIndex);
        Object elt = EndOfCallRegistry.getThunk(nextIndex);
        currentIndex=nextIndex;
        if (nextNext > nextIndex)
            nextIndex = nextNext;
        else
            nextIndex=-1;
        return elt;
    } 
    
}
