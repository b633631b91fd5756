/*
 * Prints a C typedef struct in this order: the optional section comment, "typedef struct", the
 * name, the fields statement, the name again as the alias, and a closing semicolon.
 */
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * C struct declaration
 *
 * typedef struct %s {
 *     field1;
 *     field2;
 * } %s;
 *
 */

public class StructDefinition extends Syntax {

    /**
     * Summary of struct, declarations etc
     */
    private SectionComment documentation = null;

    private Identifier name = null;

    /**
     * Statement holding the field declarations
     */
    private Statement fields = null;

    /**
     * doc is always wrapped in a SectionComment, so documentation is non-null after construction
     * even for a null doc; only setDocumentation(null) makes print skip it.
     */
    public StructDefinition(String doc, Identifier name, Statement fields) {
	super();
	this.documentation = new SectionComment(doc);
	this.name = name;
	this.fields = fields;
    }

    public SectionComment getDocumentation() {
	return documentation;
    }

    public Statement getFields() {
	return fields;
    }

    public Identifier getName() {
	return name;
    }

    public void print(SourcePrintStream out) {
	if (documentation != null) {
	    documentation.print(out);
	}
	out.indent();
	out.print("typedef struct ");
	// name and fields are used without null checks, so both must be set before print is called.
	getName().print( out );
	out.print(" ");
	getFields().print( out );
	out.print(" ");
	getName().print( out );
	out.print(";");
    }

    public void setDocumentation(SectionComment documentation) {
	this.documentation = documentation;
    }

    public void setFields(Statement fields) {
	this.fields = fields;
    }

    public void setName(Identifier name) {
	this.name = name;
    }
}
