package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

/** ClassMethodArgument  describes the Java bytecodes of the form 
      	invokenonvirtual class-index methodname signature
	invokestatic class-index methodname signature
      When generating c-code, prepend the argument plus a comma; ignore pop 
      count.  */

class ClassMethod extends Instruction {
    /**
     * Constant-pool index of the class, read as two unsigned bytes after the opcode.
     */
    int         classIndex;

    ClassMethod(int opc, int opcsize, String signature, String name) {
        super();
        opcode = new Opcode(opc, name,
                            OpcodeSignature.make(opcsize, signature),
                            3);
    }

    protected void addOperands(CodeGenerator cgen, ExpressionStack args) {
        cgen.getFlow().getTemps().needCpoolAccessCache();
        args.push(cgen.makeArgument
                  (Utilities.classMacroName(cgen.getFlow(), classIndex)));
    }

    Instruction extract(ByteCode code) {
        // The superclass reads the opcode first, so ub2 reads the two bytes that follow it.
        super.extract(code);        
        classIndex = code.ub2();
        return this;
    }

    protected void mockC_primary(InstructionFlow flow) {
        // Adds a leading comma only when the opcode pops operands, so an argument list with no
        // popped values does not start with ", ".
        System.out.print
            (((opcode.getPop() > 0) ? ", " : "") +
             Utilities.classMacroName(flow, classIndex) + ", " + classIndex);
    }
}
