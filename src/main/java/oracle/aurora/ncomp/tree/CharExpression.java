/*
 * Char literal node with a shared zero instance. It prints as a quoted Java char literal, escaping
 * where needed.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A char literal. */
public class CharExpression extends IntegerExpression {
    public static final CharExpression zero = new CharExpression(0, (char)0);

    public CharExpression(int where, char value) {
        super(CHARVAL, where, Type.tChar, value);
    }

    public void print(SourcePrintStream out) {
        char c = (char)value;
        // Quote and backslash get a backslash, and printable ASCII from space up to 126 prints as
        // is. Anything else prints as four hex digits, padded by 0x10000 | c: c = 10 gives
        // "1000a", which becomes "000a".
        out.print(c == '\'' || c == '\\' ? "'\\" + c + "'" : c >= ' ' && c < 127 ? "'" + c + "'" : "'\\u" + Integer.toHexString(0x10000 | c).substring(1) + "'");
    }
}
