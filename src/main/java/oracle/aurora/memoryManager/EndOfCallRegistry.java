package oracle.aurora.memoryManager;

import java.util.EmptyStackException;
import java.util.Stack;
import java.util.Vector;

public class EndOfCallRegistry {
    
    // The database VM's registry, kept here in Java: a thunk's slot, then its value's. The VM
    // ran runCallbacks at the end of each call; outside it nothing ends calls.
    private static final Vector slots = new Vector();

    static void addThunk(Callback thunk, Object value) {
        synchronized (slots) { slots.addElement(thunk); slots.addElement(value); }
    }
    static Object getThunk(int n) { return slots.elementAt(n); }
    static int nextIndex(int n) { return n + 1 < slots.size() ? n + 1 : -1; }
    // runCallbacks removes from the last slot down, so earlier indexes stay valid
    static void removeThunk(Callback thunk, int index) {
        synchronized (slots) { slots.removeElementAt(index + 1); slots.removeElementAt(index); }
    }
    
    public static void registerCallback(Callback thunk) {
        addThunk(thunk, thunk);
    }

    public static void registerCallback(Callback thunk, Object value) {
        addThunk(thunk, value);
    }
    
    /**
     * Callbacks run in reverse of the registry's slot order, because the collected entries are
     * popped off stacks.
     */
    public static void runCallbacks() {
        ThunkEnumeration e = new ThunkEnumeration();
        Stack thunks  = new Stack();
        Stack values  = new Stack();
        Stack indexes = new Stack();

        //Enqueue the thunks, values and indices
        for (;e.hasMoreElements();) {
            Object thunk = e.nextElement();
            int index=e.getCurrentIndex();
            Object value = e.nextElement();
            // Null slots are skipped and never run.
            if (thunk != null) {
                thunks.push(thunk);
                values.push(value);
                indexes.push(new Integer(index));
            }
        }
        try {
            // The three stacks are pushed and popped together, so they always hold the same number
            // of entries.
            while  (!thunks.empty()) {
                Callback thunk=null;     //The thunk to execute
                
                Object o=thunks.pop();   //temp to hold the object as returned 
                                         //from the thunks Stack
                Object value=values.pop();  //get the value
                int index=((Integer)indexes.pop()).intValue(); //and the index
                //Be paranoid
                try {
                    thunk = (Callback) o;
                }
                catch (Throwable t) {
                    //Shouldn't be possible to get here but ...
                    System.err.println("lost casting an object into a Callback");
                    t.printStackTrace();
                }
                
                // The slot is removed only after act returns normally. A throwing callback keeps
                // its slot, and its error does not stop the rest.
                try{
		    if (thunk != null)	{
                        thunk.act(value);  //Execute the callback
			removeThunk(thunk, index);
		    }
                }
                catch (Throwable t) {
                    //we could either handle the individual callback errors
                    //here or we can just print his stuff out
                    t.printStackTrace();
                }
            };
        } catch (EmptyStackException ese) {
        }
    }
}
