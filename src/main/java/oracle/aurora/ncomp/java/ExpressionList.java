/*
 * Collects expressions in an array that grows as needed and returns them as a copy of exactly the
 * right length. It also holds an int that callers set and read back unchanged.
 */
package oracle.aurora.ncomp.java;

import oracle.aurora.ncomp.tree.Expression;

public class ExpressionList implements Constants
{
    private Expression arguments[];
    private int index;
    private int where;

    public ExpressionList()
    {
        arguments = new Expression[4];
        index = 0;
    }

    public final void addArgument(Expression expr)
    {
        // A full array doubles, so the starting four slots grow to 8, then 16, which keeps appends
        // cheap on average.
        if (index == arguments.length) {
            Expression args[] = new Expression[arguments.length * 2];
            System.arraycopy(arguments, 0, args, 0, arguments.length);
            arguments = args;
        }
        arguments[index++] = expr;
    }

    public final Expression[] getArguments()
    {
        // The result is cut to the count added, so unused slots are left out and later appends do
        // not change an array already returned.
        Expression args[] = new Expression[index];
        System.arraycopy(arguments, 0, args, 0, index);
        return args;
    }

    public int getWhere()
    {
        return where;
    }

    public void setWhere(int where)
    {
        this.where = where;
    }
}
