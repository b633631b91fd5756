/*
 * Writes the HTML pages of a documented program: one page per class, one per package, plus the
 * package list, the class tree and the member index. Each page goes through openFile, then
 * htmlStart, then its body text, then htmlEnd, which also closes the stream. Class and package
 * pages also carry a menu bar linking to packages.html, tree.html and index.html. Class pages are
 * named by the unqualified class name plus .html, so every class link in this file is built the
 * same way. Classes come from the environment's class list, and declarations without a loaded
 * definition are skipped everywhere.
 */
package oracle.aurora.ncomp.javadoc;

import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * HTML documentation: a page per class (Name.html) with its declaration, comment and members, a
 * page per package (package-name.html), packages.html, tree.html and index.html.
 */
public class HTMLDocumentationGenerator extends DocumentationGenerator {
    /**
     * Replaces <, > and & with entities and keeps every other character, so "a<b&c" becomes
     * "a&lt;b&amp;c". A null argument fails the loop test at once and yields an empty result.
     */
    public static String escape(String s) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; s != null && i < s.length(); i++) {
            char c = s.charAt(i);
            b.append(c == '<' ? "&lt;" : c == '>' ? "&gt;" : c == '&' ? "&amp;" : String.valueOf(c));
        }
        return b.toString();
    }

    /**
     * Neither argument is escaped here; callers escape the link text themselves where needed.
     */
    public static String refString(String file, String text) {
        return "<a href=\"" + file + "\">" + text + "</a>";
    }

    /**
     * The title is escaped, but the HTML wrapper itself is written as is.
     */
    public static void htmlStart(SourcePrintStream out, String title) {
        out.println("<html><head><title>" + escape(title) + "</title></head><body>");
    }

    /**
     * Closes out, so nothing may be printed to the stream after this call; every generator method
     * calls it last.
     */
    public static void htmlEnd(SourcePrintStream out) {
        out.println("</body></html>");
        out.close();
    }

    /**
     * Prints the three links on one line, separated by spaces, with no line break; genMenuBar
     * wraps them in a paragraph followed by a rule.
     */
    protected void genMenuBar_primary(Identifier menuTag, SourcePrintStream out) {
        out.print(refString("packages.html", "All Packages") + "   " + refString("tree.html", "Class Hierarchy")
                  + "   " + refString("index.html", "Index"));
    }

    /**
     * Overriding genMenuBar_primary changes the links while this method keeps the paragraph and
     * the rule around them.
     */
    protected void genMenuBar(Identifier menuTag, SourcePrintStream out) {
        out.print("<p>");
        genMenuBar_primary(menuTag, out);
        out.println("</p><hr>");
    }

    /**
     * The file name uses the class's unqualified name, while the title and the heading show the
     * qualified one.
     */
    public void genClassDocumentation(ClassDefinition c, ClassDeclaration declaration, ClassDeclaration enclosing) {
        Identifier name = c.getName().getName();
        SourcePrintStream out = openFile(name + ".html");
        htmlStart(out, (c.isInterface() ? "Interface " : "Class ") + c.getName());
        genMenuBar(c.getName(), out);
        out.println("<h1>" + (c.isInterface() ? "Interface " : "Class ") + escape(c.getName().toString()) + "</h1>");
        // The superclass link target is built the same way as this page's file name, so it
        // resolves only if that class's page was generated too.
        if (c.getSuperClass() != null) {
            out.println("<p>extends " + refString(c.getSuperClass().getName().getName() + ".html", escape(c.getSuperClass().getName().toString())) + "</p>");
        }
        String doc = c.getDocumentation();
        if (doc != null) {
            out.println("<p>" + escape(doc) + "</p>");
        }
        out.println("<dl>");
        // Walks the member chain from getFirstField through getNextField until null, skipping
        // private members.
        for (FieldDefinition f = c.getFirstField(); f != null; f = f.getNextField()) {
            if (f.isPrivate()) {
                continue;
            }
            // The anchor is the member's bare name, which genFieldIndex links to as
            // Name.html#member; members that share a name also share an anchor.
            out.println("<dt><a name=\"" + escape(f.getName().toString()) + "\"><code>" + escape(f.toString()) + "</code></a></dt>");
            String fd = f.getDocumentation();
            out.println("<dd>" + (fd != null ? escape(fd) : "") + "</dd>");
        }
        out.println("</dl>");
        htmlEnd(out);
    }

    /** The classes of the environment in a package, by name. */
    protected Vector classesOf(Identifier pkg) {
        // Keeps declarations whose qualifier equals pkg and whose definition is loaded, in the
        // environment's enumeration order.
        Vector v = new Vector();
        for (Enumeration e = getEnv().getClasses(); e.hasMoreElements(); ) {
            ClassDeclaration d = (ClassDeclaration)e.nextElement();
            if (d.getClassDefinition() != null && d.getName().getQualifier().equals(pkg)) {
                v.addElement(d.getClassDefinition());
            }
        }
        return v;
    }

    public void genPackageDocumentation(Identifier pkg) {
        // The file name is "package-" plus the package identifier, the same name
        // genPackagesDocumentation links to.
        SourcePrintStream out = openFile("package-" + pkg + ".html");
        htmlStart(out, "Package " + pkg);
        genMenuBar(pkg, out);
        out.println("<h1>Package " + escape(pkg.toString()) + "</h1><ul>");
        for (Enumeration e = classesOf(pkg).elements(); e.hasMoreElements(); ) {
            ClassDefinition c = (ClassDefinition)e.nextElement();
            out.println("<li>" + refString(c.getName().getName() + ".html", escape(c.getName().getName().toString())));
        }
        out.println("</ul>");
        htmlEnd(out);
    }

    public void genPackagesDocumentation(Vector packages) {
        SourcePrintStream out = openFile("packages.html");
        htmlStart(out, "Packages");
        out.println("<h1>Packages</h1><ul>");
        for (int i = 0; i < packages.size(); i++) {
            // Each element is concatenated into the link target and converted with toString for
            // the label, so any element type with a useful toString works.
            out.println("<li>" + refString("package-" + packages.elementAt(i) + ".html", escape(packages.elementAt(i).toString())));
        }
        out.println("</ul>");
        htmlEnd(out);
    }

    /**
     * Prints, as children of root, every class in all whose superclass declaration equals root,
     * and recurses into each one. A null root matches classes with no superclass instead. Every
     * level gets its own ul, so a leaf yields an empty list.
     */
    private void tree(SourcePrintStream out, ClassDeclaration root, Vector all) {
        out.println("<ul>");
        for (int i = 0; i < all.size(); i++) {
            ClassDefinition c = (ClassDefinition)all.elementAt(i);
            if (c.getSuperClass() != null ? c.getSuperClass().equals(root) : root == null) {
                out.println("<li>" + refString(c.getName().getName() + ".html", escape(c.getName().toString())));
                tree(out, c.getClassDeclaration(), all);
            }
        }
        out.println("</ul>");
    }

    public void genClassTree() {
        Vector all = new Vector(), roots = new Vector();
        for (Enumeration e = getEnv().getClasses(); e.hasMoreElements(); ) {
            ClassDeclaration d = (ClassDeclaration)e.nextElement();
            // Interfaces are left out, so the tree holds classes only.
            if (d.getClassDefinition() != null && !d.getClassDefinition().isInterface()) {
                all.addElement(d.getClassDefinition());
            }
        }
        SourcePrintStream out = openFile("tree.html");
        htmlStart(out, "Class Hierarchy");
        out.println("<h1>Class Hierarchy</h1>");
        for (int i = 0; i < all.size(); i++) {
            ClassDefinition c = (ClassDefinition)all.elementAt(i);
            // A class is a root when it has no superclass or its superclass has no loaded
            // definition, for example when it extends a class that was not loaded. Roots are
            // printed as plain text, not as links.
            if (c.getSuperClass() == null || c.getSuperClass().getClassDefinition() == null) {
                out.println("<ul><li>" + escape(c.getName().toString()));
                tree(out, c.getClassDeclaration(), all);
                out.println("</ul>");
            }
        }
        htmlEnd(out);
    }

    public void genFieldIndex() {
        SourcePrintStream out = openFile("index.html");
        htmlStart(out, "Index");
        out.println("<h1>Index</h1><ul>");
        for (Enumeration e = getEnv().getClasses(); e.hasMoreElements(); ) {
            ClassDefinition c = ((ClassDeclaration)e.nextElement()).getClassDefinition();
            // c is null for declarations without a definition, which starts the inner loop at null
            // and skips them.
            for (FieldDefinition f = c != null ? c.getFirstField() : null; f != null; f = f.getNextField()) {
                if (!f.isPrivate()) {
                    // Links each non-private member to its anchor on the class page, in
                    // environment order, naming the qualified class after it.
                    out.println("<li>" + refString(c.getName().getName() + ".html#" + f.getName(), escape(f.getName().toString()))
                                + " in " + escape(c.getName().toString()));
                }
            }
        }
        out.println("</ul>");
        htmlEnd(out);
    }
}
