/*
 * Carries one pre-translated class's name, C file, library and entry. It prints them as a
 * configuration line and pushes them as name-table entries.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.*;

/**
 * One pre-translated class of an incremental build: a config.txt line "class C-file library
 * entry", and its three entries of the DLL name table (class, library, entry function name).
 */
class IncrementalTranslationConfigurationClassInfo extends Syntax {
    private Identifier className;
    private String cFile;
    private Identifier library;
    private Identifier entry;

    IncrementalTranslationConfigurationClassInfo(Identifier className, String cFile, Identifier library, Identifier entry) {
        this.className = className;
        this.cFile = cFile;
        this.library = library;
        this.entry = entry;
    }

    void pushInto(ExpressionStack elements) {
        Expression text = new IdentifierExpression(0, Identifier.lookup("jtc_text_star"));
        // Pushes three consecutive entries, each cast to jtc_text_star: the class name with dots
        // turned into slashes (a.b.C becomes a/b/C), then the library and the entry as written.
        elements.push(new CastExpression(0, text, new StringExpression(0, className.toString().replace('.', '/'))));
        elements.push(new CastExpression(0, text, new StringExpression(0, library.toString())));
        elements.push(new CastExpression(0, text, new StringExpression(0, entry.toString())));
    }

    public void print(SourcePrintStream out) {
        out.print(className + " " + cFile + " " + library + " " + entry);
        out.indent();
    }
}
