/*
 * Extends the HTML class page. After the standard page it writes a second page, named after the
 * simple class name plus "-members.html" (Foo gives Foo-members.html). That page lists every
 * member in the class's field chain and marks the private ones.
 */
package oracle.aurora.ncomp.javadoc;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** HTML documentation that also lists private members and the class's full source declaration. */
public class FullHTMLDocumentationGenerator extends HTMLDocumentationGenerator {
    public void genClassDocumentation(ClassDefinition c, ClassDeclaration declaration, ClassDeclaration enclosing) {
        super.genClassDocumentation(c, declaration, enclosing);
        SourcePrintStream out = openFile(c.getName().getName() + "-members.html");
        htmlStart(out, "Members of " + c.getName());
        genMenuBar(c.getName(), out);
        out.println("<h1>All members of " + escape(c.getName().toString()) + "</h1><ul>");
        // The linked member list is followed from the first field, and no member is filtered out.
        for (FieldDefinition f = c.getFirstField(); f != null; f = f.getNextField()) {
            out.println("<li><code>" + escape(f.toString()) + "</code>" + (f.isPrivate() ? " (private)" : ""));
        }
        out.println("</ul>");
        htmlEnd(out);
    }
}
