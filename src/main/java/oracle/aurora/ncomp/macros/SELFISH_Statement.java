/*
 * Statement macro that reads an expression and a statement. When the statement is a block, it sets
 * that expression as the right operand of each method call that stands as an expression statement
 * directly in the block. Other statements are returned as they are, and nested blocks are not
 * searched. init binds the key in the statement map of the Control package's parser.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;

class SELFISH_Statement
    extends ParserExtension
{
    public SELFISH_Statement() {}

    public SELFISH_Statement(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * The block is changed in place and then returned. Every matching call receives the same
     * self_expr node rather than a copy of it.
     */
    public Statement expand(Expression self_expr,
                            Statement s)
    {
        // every method call statement directly in the block
        // gets self_expr as its receiver
            
        if (s == null ||
            !(s instanceof CompoundStatement))
            return s;

        Statement[]
            aa
            =
            ((CompoundStatement)s)
            .getStatements();

        // A block with no statement array is returned as it is.
        if (aa == null)
            return s;
            
        for (int i = 0; i < aa.length; i++)
        {
            // Entries that are null or not expression statements, such as declarations or if
            // statements, are skipped.
            if (aa[i] == null ||
                !(aa[i] instanceof ExpressionStatement))
                continue;

            Expression
                ee
                =
                ((ExpressionStatement)aa[i])
                .getExpression();

            // Only an expression statement whose expression is itself a MethodExpression is
            // changed. An assignment with a call on its right side is left alone.
            if (ee == null ||
                !(ee instanceof MethodExpression))
                continue;
                
            MethodExpression me
                =
                (MethodExpression)ee;
                
            // Any right operand the call already had is overwritten.
            me.setRight(self_expr);
        }

        return s;
    }
    
    Control control;

    public ParserExtension init(String key,
                                Control control)
    {
        this.control = control;
        ParserExtensionMap map = control.getParser().getStatementMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        parser.scan();

        // The expression comes first, so the macro form is the key, then the expression, then the
        // body.
        Expression
            bound
            =
            parser.parseExpression();

        Statement
            body = parser.parseStatement();

        return expand(bound, body);
    }
}
