package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.ClassNotFound;
import oracle.aurora.ncomp.java.CompilerError;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
  * A node in the syntax tree.
  */

public
class Node extends Syntax {
    protected int op;
    /**
     * Packs the source line into the upper 14 bits and the position within that line into the
     * lower 18. See getLineNumber and getSourcePosition.
     */
    protected int where;

    protected Node() {
        op = 0;
        where = 0;
    }

    protected Node(int op, int where) {
        this.op = op;
        this.where = where;
    }

    public Object clone() {
        try {
            Node clone = (Node)super.clone();
            // A copy carries the same source location as the original, so its line number and its
            // position match.
            clone.where = where;
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    /**
      * Make sure that the expression type matches some other type
      * If it doesn't, but there is an implicit conversion then
      * do that conversion.  If it doesn't, but there is an
      * explicit conversion then do that, but report an error.
      * Otherwise, report an error.
      * Never return null.
      */
    public Expression convert(Environment env, Context ctx, Type t,
                              Expression e) {
        if (e.type.isType(13) || t.isType(13)) {
            // An error has happened already.  Don't bother checking
            // or reporting anything else.  Just propagate the error up.
            return e;
        }
        if (e.type.equals(t)) {
            return e;
        }
        // op must index Constants.opNames, since every error below looks up its name.
        try {
            if (e.fitsType(env, t)) {
                // do implicit conversion
                return new ConvertExpression(where, t, e);
            } else if (env.explicitCast(e.type, t)) {
                // do explicit conversion (but report the error)
                env.error(where, "explicit.cast.needed",
                          Constants.opNames[op], e.type, t);
                return new ConvertExpression(where, t, e);
            }
        } catch (ClassNotFound ee) {
            // Control falls through after this error, so a missing class also reports
            // incompatible.type below.
            env.error(where, "class.not.found", ee.name, Constants.opNames[op]);
        }
        // unconvertable type
        env.error(where, "incompatible.type", Constants.opNames[op], e.type, t);
        // The result is never null, as promised above; it is typed tError rather than t.
        return new ConvertExpression(where, Type.tError, e);
    }

    public int getLineNumber() {
        // The unsigned shift keeps the line non-negative. For example, where = (12 << 18) | 345
        // gives line 12.
        return where >>> 18;
    }

    public int getOp() {
        return op;
    }

    protected int getSourcePosition() {
        // Keeps the low 18 bits, a range of 0 to 262143. The example above gives 345.
        return where & 0x3ffff;
    }

    public int getWhere() {
        return where;
    }

    public void print(SourcePrintStream out) {
        // Subclasses that can be printed must override this.
        throw new CompilerError("print");
    }

    public void printStatistics( SourcePrintStream out ) {
    }

    public String toString() {
        return super.toString();
    }

    /**
      * Returns an unchanged copy of the tree.
      */
    public Node translateToC() {
        return (Node)clone();
    }
}
