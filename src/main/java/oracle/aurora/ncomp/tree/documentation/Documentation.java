/*
 * Holds free documentation text and prints it as a comment with caller-chosen prefixes and suffix.
 * makeNew picks a subclass by reflection from a leading ".type" word, or falls back to a plain
 * Documentation. make and constructor turn the text into a syntax expression, and text containing
 * a DocumentationTemplate escape is handed to that subclass. Subclasses change the comment markers
 * by overriding print, or the lead-in by overriding printLeadingNewLines.
 */
package oracle.aurora.ncomp.tree.documentation;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

// An object to convey documentatation.  Implicitly this corresponds
// to unstructured text.
public class Documentation extends Syntax {
    private String text;

    public static String dash =
     "------------------------------------------------------------------------------";

    public static String stars =
     "******************************************************************************";

    public static String semicolons =
     ";;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;";

    public static String bars =
     "//////////////////////////////////////;//////////////////////////////////////;";

    public Documentation() {}

    public Documentation(String text) {
	this.text = text;
    }

    /**
     * Upper-cases only the first character, so "lisp" becomes "Lisp"; an empty string makes
     * substring(0, 1) throw, so callers must pass at least one character.
     */
    static String capitalize(String s) {
	return (s.substring(0, 1).toUpperCase() +
		s.substring(1));
    }

    public Expression constructor() {
	// Rebuilds this object as a constructor-call expression over the text's own expression, so
	// template escapes inside the text are carried into the result.
	return makeConstructorCall(Documentation.make(getText()));
    }

    public String getText() {
	return text;
    }

    /**
     * Returns this so the object makeNewOfType creates can be filled and returned in one
     * expression.
     */
    public Documentation init(String text) {
	this.text = text;
	return this;
    }

    public static void main(String args[]) {
	// On the command line '|' stands for a newline and '-' for a space, so a whole multi-line
	// document fits in one argument.
	Documentation documentation = Documentation.makeNew(
	 args[0].replace('|', '\n').replace('-', ' '));
	System.out.println(documentation.getText());
	System.out.println("" + documentation);
	System.out.println("" + documentation.constructor());
    }

    public static Expression make(String text) {
	// Only text containing the escape starter pays for template parsing; other text becomes a
	// plain Syntax.make string.
	return (DocumentationTemplate.isTemplate(text)
		? new DocumentationTemplate(text).constructor()
		: Syntax.make(text));
    }

    // A leading ".type" selects the subclass <Type>Documentation.
    public static Documentation makeNew(String s) {
	if (s == null)
	    return null;
	int where;
	// The newline position is tried first and the space position only when there is no newline.
	// For ".lisp hello" the type is "lisp" and the contents are " hello", keeping the separator.
	if (s.startsWith(".") &&
	    (((where = s.indexOf('\n')) >= 0) ||
	     ((where = s.indexOf(' ')) >= 0))) {
	    String type = s.substring(1, where);
	    String contents = s.substring(where);
	    // The contents are set through init because reflection can only call the no-argument
	    // constructor.
	    return Documentation.makeNewOfType(type).init(contents);
	}
	return new Documentation(s);
    }

    private static Documentation makeNewOfType(String type) {
	try {
	    return
	     (Documentation)
	      Class.forName(
	       Documentation.typeToDocumentationClassName(type)).newInstance();
	} catch (Exception exception) {
	    return new Documentation();
	}
    }

    // A convenience routine, specialized for java.
    public void print(SourcePrintStream out) {
	printComment(out, "/**", " * ", " */");
    }

    // Print this as a comment.
    public void printComment(
	     SourcePrintStream out, 
	     String firstPrefix, String prefix, String suffix) {
	// Null text prints nothing, not even the leading line break.
	if (text != null) {
	    printLeadingNewLines(out);
	    printComment(out, firstPrefix, prefix, suffix, text);
	}
    }

    public static
    void printComment(SourcePrintStream out,
		      String firstPrefix, String prefix, String suffix,
		      String s) {
	if (s != null) {
	    int i = 0;
	    int where;
	    // Text without a newline is printed on one line as firstPrefix, text, suffix.
	    if (s.indexOf('\n') < 0) {
		out.print(firstPrefix +
			  s +
			  suffix);
	    } else {
		while ((where = s.indexOf('\n')) >= 0) {
		    out.print((i++ == 0
			       ? firstPrefix
			       : prefix) +
			      s.substring(0, where));
		    out.indent();
		    s = s.substring(where + 1);
		}
		// A trailing newline leaves s empty, so no bare prefix line is printed before the suffix.
		if (s.length() > 0) {
		    out.print(prefix + s);
		    // Avoid closing comment to non-leading word-position.
		    if (!suffix.equals(""))
			out.indent();
		}
		out.print(suffix);
	    }
	}
    }

    /**
     * Hook run before the comment body; this version calls out.indent() once.
     */
    protected void printLeadingNewLines(SourcePrintStream out) {
	out.indent();
    }

    public String setText(String s) {
	text = s;
	return s;
    }

    public String toString() {
	return getText();
    }

    public static String toString(Documentation d) {
	return (d == null
		? null
		: d.toString());
    }

    // Not general.
    static String typeToDocumentationClassName(String type) {
	// For "lisp" this gives oracle.aurora.ncomp.tree.documentation.LispDocumentation, so a
	// subclass is found only in this package and only under that naming pattern.
	return ("oracle.aurora.ncomp.tree.documentation." +
		Documentation.capitalize(type) +
		"Documentation");
    }
}
