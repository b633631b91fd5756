/*
 * Statement macro that runs its body only when an expression in parentheses evaluates to false. It
 * expands into an if statement that compares the predicate with the literal false and has no else
 * branch. init binds the key in the statement map of the Control package's parser.
 * UNLESS_NULL_Statement also calls expand directly.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.EqualExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.Statement;

class UNLESS_Statement
    extends ParserExtension
{
    public UNLESS_Statement() {}

    public UNLESS_Statement(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * Compares the predicate with false instead of negating it. For UNLESS (done) step(); the
     * result is if (done == false) step();, so step() runs only when done is false.
     */
    public Statement expand(Expression predicate,
                            Statement body)
    {
        // The predicate node is placed into the tree directly, not copied, so callers should not
        // reuse it elsewhere.
        return
            new IfStatement
            (0,
             new EqualExpression
             (0,
              predicate,
              new BooleanExpression(0, false)),

             body,

             null)
            ;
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
        // Moves past the current token so that the parenthesized predicate is read next.
        parser.scan();

        Expression
            predicate
            =
            getParser().parseExpressionInParens();

        // The body is a single statement, which may be a block, parsed right after the predicate.
        Statement
            body = parser.parseStatement();

        return expand(predicate, body);
    }
}
