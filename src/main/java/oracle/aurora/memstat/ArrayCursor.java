/*
 * Cursor over an Object array that starts before the first element, so next must return true
 * before get yields anything.
 */
package oracle.aurora.memstat;

import java.util.NoSuchElementException;

import oracle.aurora.util.Cursor;

public class ArrayCursor implements Cursor {
 
    protected Object[] array;
    protected int idx;
    
    
    // Constructor.
    public ArrayCursor(Object[] array) {
        this.array = array;
        idx=-1;
    }
    
    public Object get() { 
        if(idx < 0 || idx >= array.length)
            throw new NoSuchElementException();
            
        return array[idx]; 
    }
    
    public int getIndex() { return idx; }
    
    public boolean next() {
        // A false return leaves idx unchanged: still on the last element, or at -1 for an empty
        // array.
        if(idx+1>=array.length)
            return false;
            
        idx++;
        return true;
    }
    
    public void reset() { idx=-1; }
    
}
