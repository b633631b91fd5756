/*
 * Plain data record passed between client and server: an IndexBlockStruct, an int array of starts
 * and a short dependency index, all public and set either directly or through the full
 * constructor.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

final public class ValueCursorBlockStruct implements Serializable {
    public IndexBlockStruct indexBlock;
    public int[] starts;
    public short dependencyValueCursorBlockIndex;

    public ValueCursorBlockStruct() {
    }

    public ValueCursorBlockStruct(IndexBlockStruct _indexBlock,
                                  int[] _starts,
                                  short _dependencyValueCursorBlockIndex) {
        this.indexBlock = _indexBlock;
        this.starts = _starts;
        this.dependencyValueCursorBlockIndex = 
                _dependencyValueCursorBlockIndex;
    }

    public String toString() {
        // Produces its text by marshalling this struct into an Any, so every field goes through
        // the helper's write.
        org.omg.CORBA.Any a = org.omg.CORBA.ORB.init().create_any();
        ValueCursorBlockStructHelper.insert(a, this);
        return a.toString();
    }
}
