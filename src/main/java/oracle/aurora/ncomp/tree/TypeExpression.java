/*
 * Expression node that wraps a type; it prints and converts to that type but cannot be checked as
 * a value.
 */
package oracle.aurora.ncomp.tree;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public
class TypeExpression extends Expression
{
    public TypeExpression(int where, Type type)
    {
        super(147, where, type);
    }

    public long checkValue(Environment env, Context ctx, long vset, Hashtable tab)
    {
        // Used as a value it is an error, so its type becomes tError while vset passes through
        // unchanged.
        env.error(where, "invalid.term");
        type = Type.tError;
        return vset;
    }

    public Expression constructor()
    {
        return makeConstructorCall(IntExpression.zero, type.constructor());
    }

    public void print(SourcePrintStream out)
    {
        out.print(type.toString());
    }

    public Type toType(Environment env, Context ctx)
    {
        return type;
    }
}
