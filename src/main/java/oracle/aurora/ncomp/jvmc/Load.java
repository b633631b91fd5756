/*
 * Models a JVM local-variable load whose slot number is either fixed through the constructor or
 * read from a one-byte operand. extract decodes the operand according to the instruction length,
 * eval records the loaded value on the modeled stack, and inflate and mockC both emit a C
 * assignment from the named local variable to the stack temporary at the input height.
 */
package oracle.aurora.ncomp.jvmc;

class Load extends Instruction
{

    /**
     * Local slot number; set by the constructor and overwritten by extract only for the two-byte
     * form.
     */
    int value;

    Load( int op, int len, String sig, String name, int v ){
        opcode = new Opcode( op, name, OpcodeSignature.make( 0, sig ), len );
        value = v;
    }

/**
 * Defines the data flow walker function for this class of instructions
 */

    StackState eval(DataFlowWalker walker)
    {
        super.eval(walker);
        // Both calls use the same slot, in.height() - arity(), so the recorded producer and the
        // propagated value refer to one stack position.
        out.rememberValueProducer(this,in.height() - arity());
        out.propagateStackAndFrame(this,in,out,value,in.height() - arity());
        return out;
    }
    
    Instruction extract(ByteCode code)
    {
        super.extract(code);
        // Length 1 keeps the slot given to the constructor, length 2 reads it from one unsigned
        // byte, and any other length reports an error but still returns this.
        switch ( opcode.getLength() ){
            case 1:
                break;
            case 2:
                value = code.ub1();
                break;
            default:
                Utilities.error("bad Load instruction argument");
                break;
        }
        return this;
    }
    public void inflate(CodeGenerator generator)
    {
        generator.inflateInstructionLoad(
                                             out.lvalueTempLocName(this,in.height(),generator.getFlow())
                                             ,Utilities.VariableName(opcode.getPushType(),value,generator.getFlow())
                                             );
    }
    public void mockC(InstructionFlow flow)
    {
        mockC_emitLabel();
        System.out.print("\n    " + out.lvalueTempLocName(this,in.height(),flow)
                         + " = "
                         + Utilities.VariableName(opcode.getPushType(),value,flow) + ";"
                         );
    }

    public String toString()
    {
        return super.toString() + " " + opcode.getPushValue() + " " + value;
    }
}
