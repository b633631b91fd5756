/*
 * Models anewarray: extract reads the class index, addOperands passes the class macro for it, and
 * eval and evalPopAndPush pop one value per dimension and push one reference.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

/**
 * A jvm opcode 
 **/
class NewObjectArray extends Instruction
{
    /**
     * dimensions stays 1 here; subclasses may replace it.
     */
    int index, dimensions;
    
    NewObjectArray()
    {
        opcode = new Opcode(189, "anewarray", OpcodeSignature.make(1, "a"), 3);
        dimensions = 1;
    }
    
    protected void addOperands(CodeGenerator generator, ExpressionStack stack)
    {
        stack.push(generator.makeArgument(Utilities.classMacroName(generator.getFlow(), this.index)));
    }
   
    protected int arity()
    {
        // The number of stack values consumed, one count per dimension.
        return dimensions;
    }

    StackState eval(DataFlowWalker walker)
    {
        super.eval(walker);
        out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
        return out;
    }
    
    protected void evalPopAndPush(DataFlowWalker walker)
    {
        // Pops the counts, then pushes a single value of kind "a" for the new array.
        out.pop(dimensions);
        out.push("a");
    }
    
    Instruction extract(ByteCode b)
    {
        super.extract(b);
        // Two-byte index, passed to Utilities.classMacroName to name the element class.
        index = b.ub2();
        return this;
    }
    
    protected void mockC_primary(InstructionFlow flow)
    {
        // A leading comma is printed only when the opcode pops something, then the class macro and
        // the raw index.
        System.out.print((opcode.getPop() > 0 ? ", " : "") + 
                         Utilities.classMacroName(flow, index) + ", " +
                         index);
    }
}
