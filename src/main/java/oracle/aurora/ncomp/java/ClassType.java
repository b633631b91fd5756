/*
 * Represents a type that names a class, passing the code 10 and the signature to Type and keeping
 * the class Identifier used for printing, building an expression and forming type strings.
 */
package oracle.aurora.ncomp.java;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

/**
 * A class Type.
 *
 */

public
class ClassType extends Type {

    Identifier className;


    public ClassType(String signature, Identifier className) {
	super(10, signature);
	this.className = className;
    }


    public Identifier getClassName() {
	return className;
    }


    /**
     * Format this type for printing.
     */

    public void print(SourcePrintStream out) {
	out.printIdentifier(getClassName());
    }


    public Expression toExpression () {
	return new IdentifierExpression(0,className);
    }

    public String typeString(String name, boolean abbrev, boolean params) {
	// With abbrev the Identifier's getName() form is used, otherwise the whole Identifier; a name
	// "x" gives "Type x", and an empty name gives the type alone.
	String type = (abbrev ? getClassName().getName() : getClassName()).toString();
	if (name.length() > 0)
	    return type + " " + name;
	else
	    return type;
    }

    public String getName() {
        return className.getName().toString();
    }
}
