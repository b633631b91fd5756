/*
 * Handles multianewarray by reusing NewObjectArray, reading the dimension count from the bytecode
 * so arity and the runtime helper name follow it.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.runtime.JTCRuntime;

/**
 * A jvm opcode 
 **/
class NewMultiArray extends NewObjectArray
{
    NewMultiArray()
    {
        opcode = new Opcode(197, "multianewarray",
                                OpcodeSignature.make(0, "a"), 4);
    }
    
    Instruction extract(ByteCode b)
    {
        // The superclass reads the two-byte class index first; the next unsigned byte is the
        // dimension count.
        super.extract(b);
        dimensions = b.ub1();
        return this;
    }
    
    protected Identifier operatorName(CodeGenerator generator)
    {
        // For example, three dimensions call "MAKE_MULTIARRAY_3".
        return JTCRuntime.make("MAKE_MULTIARRAY_" + dimensions);
    }
}
