/*
 * Java face of a natively built array: init sets it up from a length and an objmem code, ref and
 * setRef read and write slots by index, and the memory queries pass the refs field to
 * OracleRuntime.
 */
package oracle.aurora.memoryManager.weak;

import oracle.aurora.vm.OracleRuntime;

public class WeakArray {

    public WeakArray(int len, int objmem) {
        init(len, objmem);
    }

    private Object refs; //reference to OOPArrayOOP::S --Do not change this line

    private native void init(int len, int objmem);

    private native  Object ref(int Index);
    private native  Object setRef(int Index, Object newvalue);


    public Object objAt(int Index) {
        return ref(Index);
    }
    public Object SetObjAt(int Index, Object newvalue) {
        return setRef(Index, newvalue);
    }
    public int memcode() {
        return(OracleRuntime.memcode(refs));
    }
    public int memtype() {
        return(OracleRuntime.memtype(refs));
    }
    public long asLong() {
        return(OracleRuntime.asLong(refs));
    }
}
