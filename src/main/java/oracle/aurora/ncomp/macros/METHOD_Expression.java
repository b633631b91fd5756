/*
 * Expression macro that parses a method definition as a SourceField followed by an argument list.
 * It adds that method to the class currently being parsed and replaces itself with a call to it by
 * name, passing the given arguments.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.ArgumentList;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.MethodExpression;

class METHOD_Expression extends ParserExtension {
    Expressions expressions;

    public METHOD_Expression() {
    }

    public METHOD_Expression(ParserExtension old) {
	init(old);
    }

    public Expression expand(SourceField sf, ArgumentList args) {
	// The method is added at parse time, so each use of the macro adds another member to the
	// current class.
	getParser().getCurrentClass().add(env, sf);

	Expression[] eargs = args.getArguments();

	// The receiver is null, so the call names only the method, like a plain call made inside the
	// class.
	return
	    new MethodExpression(0,
				 null, // Self
				 sf.getName(),
				 new ExpressionStack(1)
				 .push(eargs)
				 .toArray());
    }

    public ParserExtension init(String name, Expressions expressions) {
	this.expressions = expressions;

	ParserExtensionMap stmtMap = expressions.getParser().getExpressionMap();

	init(name, stmtMap);
	stmtMap.bind(name, this);

	return this;
    }

    public Object parse(Identifier name)
	throws IOException, SyntaxError
    {
	parser.scan();
	return expand(parser.parseSourceField(),
		      (new ArgumentList()).parse(getParser()));
    }
}
