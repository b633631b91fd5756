/*
 * Expands a macro that takes an argument list into a boolean expression that is true only when
 * every argument is false. Each argument is negated and the negations are joined with AND. An
 * empty list gives the literal true. init registers the macro in the parser's expression map, and
 * parse then reads the arguments and expands them.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.ArgumentList;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.AndExpression;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.NotExpression;

class NOT_Expression
    extends ParserExtension
{
    public NOT_Expression() {}

    public NOT_Expression(ParserExtension caller)
    {
        init(caller);
    }

    public Expression expand(ArgumentList args)
    {
        Expression[] aa = args.getArguments();

        // A missing or empty argument list has no operand to negate, so the result is constant
        // true rather than an index error on aa[0].
        if (aa == null || aa.length == 0)
            return new BooleanExpression(0, true);
        
        // The chain nests to the left: for arguments (a, b, c) the loop builds ((!a && !b) && !c).
        Expression m = new NotExpression(0, aa[0]);
        for (int i = 1; i < aa.length; i++)
            m = new AndExpression(0, m, new NotExpression(0, aa[i]));
        
        return m;
    }

    Expressions expressions;

    /**
     * The key is bound in the expression map of the parser owned by the given Expressions package,
     * so parse is reached only after this call.
     */
    public ParserExtension init(String key, Expressions expressions)
    {
        this.expressions = expressions;
        ParserExtensionMap map = expressions.getParser().getExpressionMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        // Moves past the current token before the argument list is read.
        parser.scan();

        ArgumentList args = new ArgumentList().parse(getParser());

        return expand(args);
    }
}
