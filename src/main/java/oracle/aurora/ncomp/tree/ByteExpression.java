/*
 * Byte literal node with a shared zero instance. It prints behind a (byte) cast, so -5 prints as
 * (byte)-5 and the printed source keeps the byte type.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A byte literal. */
public class ByteExpression extends IntegerExpression {
    public static final ByteExpression zero = new ByteExpression(0, (byte)0);

    public ByteExpression(int where, byte value) {
        super(BYTEVAL, where, Type.tByte, value);
    }

    public void print(SourcePrintStream out) {
        out.print("(byte)" + value);
    }
}
