/*
 * Represents the literal null, of type tNull; codeValue pushes it and print writes it.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A null expression
  */

public
class NullExpression extends ConstantExpression {
    /**
      * Constructor
      */
    public NullExpression(int where) {
        super(84, where, Type.tNull);
    }

    public void codeValue(Environment env, Context ctx, Assembler asm) {
       // push null
       asm.add(where, 1);
    }

    /**
     * Answers true only for 0, so checks such as right.equals(0) in NotEqualExpression treat null
     * like zero.
     */
    public boolean equals(int i) {
        return (i == 0);
    }

    public void print(SourcePrintStream out) {
        out.print("null");
    }
}
