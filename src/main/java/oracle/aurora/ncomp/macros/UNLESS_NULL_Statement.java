/*
 * Statement macro that runs its body only when an expression in parentheses is not null. It builds
 * the test "bound == null" and passes it with the body to UNLESS_Statement, so the body runs only
 * when that test is false. init binds the key in the statement map of the Control package's
 * parser.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.EqualExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.Statement;

class UNLESS_NULL_Statement
    extends ParserExtension
{
    public UNLESS_NULL_Statement() {}

    public UNLESS_NULL_Statement(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * The final tree is if ((bound == null) == false) body, with no else. For UNLESS_NULL (x) f();
     * the call f() runs only when x is non-null.
     */
    public Statement expand(Expression bound,
                            Statement body)
    {
        // The UNLESS_Statement is built with this extension as its caller, so it uses the same
        // parser.
        return
            new UNLESS_Statement(this)
            .expand(
                    new EqualExpression
                    (0,
                     bound,
                     new NullExpression(0)),

                    body
                    )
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
        parser.scan();

        // The expression must be in parentheses, and the body statement follows right after it.
        Expression
            bound
            =
            getParser().parseExpressionInParens();

        Statement
            body = parser.parseStatement();

        return expand(bound, body);
    }
}
