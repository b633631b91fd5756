/*
 * Expands a macro that takes an argument list into the OR of all its arguments. With no arguments
 * the result is the literal false. init registers the macro in the parser's expression map, and
 * parse reads the arguments and expands them.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.ArgumentList;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.OrExpression;

class OR_Expression
    extends ParserExtension
{
    public OR_Expression() {}

    public OR_Expression(ParserExtension caller)
    {
        init(caller);
    }

    public Expression expand(ArgumentList args)
    {
        Expression[] aa = args.getArguments();

        // A missing or empty list yields false, so no argument can make the result true.
        if (aa == null || aa.length == 0)
            return new BooleanExpression(0, false);
        
        // A single argument is returned as it is. More arguments nest to the left: (a, b, c)
        // becomes ((a || b) || c).
        Expression m = aa[0];
        for (int i = 1; i < aa.length; i++)
            m = new OrExpression(0, m, aa[i]);
        
        return m;
    }

    Expressions expressions;

    /**
     * The key is bound in the expression map of the Expressions package's parser.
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
