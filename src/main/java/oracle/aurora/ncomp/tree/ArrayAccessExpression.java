/*
 * Array element node that keeps the array as its right operand and the index in a field of its
 * own.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** An array element: a[i] */
public class ArrayAccessExpression extends UnaryExpression {
    public Expression index;

    public ArrayAccessExpression(int where, Expression right, Expression index) {
        // The node takes the array's element type when right is typed as an array, and Type.tError
        // when right or its type is null or not an array.
        super(48, where, right != null && right.type != null && right.type.isType(TC_ARRAY) ? right.type.getElementType() : Type.tError, right);
        this.index = index;
    }

    protected void print_unwrapped(SourcePrintStream out) {
        Expression.print(out, right);
        Expression.print(out, index, "[", "]");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The inherited traversal runs first; then the index is replaced by whatever the walker
        // returns for it.
        index = walker.follow(index);
    }
}
