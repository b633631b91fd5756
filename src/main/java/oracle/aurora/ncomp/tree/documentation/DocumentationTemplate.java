/*
 * Splits documentation text at "_{...}" escapes into alternating plain-text and parsed-expression
 * segments, held in a Stack. Parsing happens once, in the constructor through chop. constructor
 * joins the segments into a left-nested chain of AddExpression nodes, and toString joins their
 * string forms. Text without an escape leaves the segment stack empty, and both methods then fall
 * back to the plain Documentation behaviour.
 */
package oracle.aurora.ncomp.tree.documentation;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.javac.Template;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

// Documentation text with embedded "_{expression}" escapes, kept as
// alternating text and parsed expression segments.
public class DocumentationTemplate extends Documentation {
    /**
     * Built lazily by getSegments; chop fills it in text order, so each escape's expression comes
     * between the text before it and the text after it.
     */
    private Stack segments;
    private Stack savedStack;
    private Stack stack;

    public static String escapeStarter = "_{";

    public static String escapeEnder = "}";

    public DocumentationTemplate(String text) {
	super(text);
	this.segments = null;
	this.savedStack = null;
	this.stack = null;
	if (DocumentationTemplate.isTemplate(text))
	    chop(text);
    }

    /**
     * Trace for "a_{b}c": the escape starts at 1 and ends at 4, so "a" is pushed, then the parsed
     * expression for "b", and "c" is pushed after the loop. The ender is the first "}" after the
     * starter.
     */
    private void chop(String s) {
	Stack l = getSegments();
	try {
	    int first = 0, last = 0;
	    while ((first = s.indexOf(DocumentationTemplate.escapeStarter)) >
		   -1) {
		last = s.indexOf(DocumentationTemplate.escapeEnder, first);
		// An unterminated escape is kept as plain text.
		if (last < 0)
		    break;
		l.push(s.substring(0, first));
		l.push(
		 new Template(
		  new RebindingBatchParser(),
		  s.substring(first +
			      DocumentationTemplate.escapeStarter.length(),
			      last)).parseExpression());
		// Drops the consumed prefix and escape, so the next indexOf again searches from the start
		// of the rest.
		s = s.substring(last + DocumentationTemplate.escapeEnder.length());
	    }
        } catch (SyntaxError syntaxError) {
        } catch (IOException ioException) {
	}
	// Whatever text is left after the last escape is pushed last, so the final segment is always
	// text, possibly empty.
	l.push(s);
    }

    private Stack computeSavedStack() {
	return new Stack();
    }

    private Stack computeSegments() {
	return new Stack();
    }

    public Expression constructor() {
	Vector s = getSegments();
	if (s.size() == 0)
	    return Documentation.make(getText());
	// Starting from an empty string makes each AddExpression a string concatenation. For the
	// segments "a", b, "c" the result is (("" + "a") + b) + "c".
	Expression e = Syntax.make("");
	Enumeration segments = s.elements();
	while(segments.hasMoreElements()) {
	    Object part = segments.nextElement();
	    Expression constructor = null;
	    if (part instanceof String)
		constructor = Syntax.make((String) part);
	    else if (part instanceof Expression)
		constructor = (Expression) part;
	    else 
		constructor =
		 Documentation.make(" <bad item: " + part + ">");
	    e =
	     new AddExpression(
	      0,
	      e,
	      constructor);
	}
	return e;
    }

    public Stack getS() {
	return stack;
    }

    public Stack getSc() {
	// Created on first call and reused afterwards.
	return (savedStack == null
		? (savedStack = computeSavedStack())
		: savedStack);
    }

    public Stack getSegments() {
	return (segments == null
		? (segments = computeSegments())
		: segments);
    }

    public static boolean isTemplate(String s) {
	return ((s != null) &&
		(s.indexOf(DocumentationTemplate.escapeStarter) > -1));
    }

    public static void main(String args[]) {
	DocumentationTemplate documentation =
	 new DocumentationTemplate(args[0]);
	System.out.println(documentation.getText());
	System.out.println("" + documentation);
	System.out.println("" + documentation.constructor());
    }

    public void setS(Stack stack) {
	this.stack = stack;
    }

    public void setSegments(Stack segments) {
	this.segments = segments;
    }

    /**
     * Expression segments appear through their own toString, not as the "_{...}" source text.
     */
    public String toString() {
	Vector s = getSegments();
	if (s.size() == 0)
	    return getText();
	StringBuffer buffer = new StringBuffer();
	Enumeration segments = s.elements();
	while(segments.hasMoreElements()) {
	    Object next = segments.nextElement();
	    buffer.append("" + next);
	}
	return buffer.toString();
    }
}
