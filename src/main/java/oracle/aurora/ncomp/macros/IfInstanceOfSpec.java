/*
 * Parses and holds the parts of an if-instanceof clause in this order: subject expression, class
 * name, local variable name, true branch and an optional else branch, all read from the parser of
 * the calling extension.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;

/**
 * This is a little class used to parse the body of
 *
 *  if instanceof clause.
 */
class IfInstanceOfSpec {
    // Generate unique names for instances of IfInstanceOfSpec.
    static int count = 0;
    /**
     * Copied from the static count, so specs made in turn get 0, 1, 2, and so on; for example, tag
     * 2 with class String and variable s gives _isa_String_s_2.
     */
    int tag;
    RebindingBatchParser parser;
    Expression expression;
    Identifier className;
    Identifier localVariable;
    Statement ifTrue;
    Statement ifFalse;

    IfInstanceOfSpec(ParserExtension parserExtension) {
	parser = parserExtension.getParser();
	tag = count;
	count++;
    }

    IfInstanceOfSpec parse()
	throws SyntaxError, IOException
    {
	expression = parser.parseExpression();
	className = parser.parseIdentifier();
	localVariable = parser.parseIdentifier();
	ifTrue = parser.parseStatement();

	// else token
	if (parser.currentToken() == 91) {
	    // Consumes the else token first. Without that token, ifFalse stays null.
	    parser.scan();
	    ifFalse = parser.parseStatement();
	}
	return this;
    }

    static IfInstanceOfSpec parse(ParserExtension parserExtension)
	throws SyntaxError, IOException
    {
	return new IfInstanceOfSpec(parserExtension).parse();
    }

    public String toString() {
	return new StringBuffer("_isa_")
	    .append(className)
	    .append("_")
	    .append(localVariable)
	    .append("_")
	    .append(tag)
	    .toString();
    }
}
