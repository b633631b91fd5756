/*
 * Models newarray: extract reads a one-byte element type code, which addOperands passes on as a
 * syntax node and mockC_primary prints raw.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * A jvm opcode 
 **/
class NewPrimitiveArray extends Instruction
{
    int type;
    
    NewPrimitiveArray()
    {
        opcode = new Opcode(188, "newarray", 
                            OpcodeSignature.make(1, "a"), 2);
    }
    
    protected void addOperands(CodeGenerator generator, ExpressionStack stack)
    {
        // Only the type code is pushed here as an operand.
        stack.push(Syntax.make(this.type)); 
    }
    
    StackState eval(DataFlowWalker walker)
    {
        super.eval(walker);
        // Stack and frame are propagated from height in.height() - arity(), as in the other array
        // instructions.
        out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
        return out;
    }
     
    Instruction extract(ByteCode b)
    {
        super.extract(b);
        // Kept as the raw unsigned byte, not mapped to a type name.
        type = b.ub1();                  
        return this;
    }
    
    protected void mockC_primary(InstructionFlow flow)
    {
        // Prints a comma only when the opcode pops values, then the numeric type code.
        System.out.print((opcode.getPop() > 0 ? ", " : "") +this.type);
    }
}
