/*
 * Expression macro that turns IS_INSTANCE(e1, ..., en) into a chain of e != null tests joined by
 * &&. init binds the extension under a name in the parser's expression map. When that name is met,
 * parse steps past it, reads an argument list and hands it to expand, whose tree stands in for the
 * call.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ArgumentList;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.AndExpression;
import oracle.aurora.ncomp.tree.BinaryExpression;
import oracle.aurora.ncomp.tree.BooleanExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.NotEqualExpression;
import oracle.aurora.ncomp.tree.NullExpression;

/**
 * Make the construct 
 *   IS_INSTANCE(e1, e2, ...)
 * make a boolean expression that is true if all of the argument
 * expressions are non-null.
 *
 */

class IS_INSTANCE_Expression extends ParserExtension {
    /**
     * Set by init to the package that registered this extension.
     */
    Expressions expressions;

    public IS_INSTANCE_Expression() {}

    public IS_INSTANCE_Expression(ParserExtension old) {
	init(old);
    }

    // IS_INSTANCE(a,b,c) == (a != null && b != null && c != null)
    public Expression expand(ArgumentList al) {
	Expression[] args = al.getArguments();
	// With no arguments the result is the literal true, since nothing has to be non-null.
	if (args == null || args.length == 0) {
	    return new BooleanExpression(0,
					 true);// IS_INSTANCE() -> true
	} else {
	    BinaryExpression result = new NotEqualExpression(0,
							     args[0],
							     new NullExpression(0));
	    // Each further argument is ANDed onto the left, so IS_INSTANCE(a, b, c) builds ((a != null
	    // && b != null) && c != null) and evaluation stops at the first null.
	    for (int i=1; i<args.length; i++) {
		result =
		    new AndExpression(0,
				      result,
				      new NotEqualExpression(0,
							     args[i],
							     new NullExpression(0)));
	    }
	    return result;
	}
    }

    public ParserExtension init(String name, Expressions expressions) {
	this.expressions = expressions;
	ParserExtensionMap expressionMap = expressions.getParser().getExpressionMap();
	init(name, expressionMap);
	expressionMap.bind(name, this);
	return this;
    }

    public Object parse(Identifier name)
	throws IOException, SyntaxError
    {
	parser.scan();
	return expand(new ArgumentList().parse(getParser()));
    }
}
