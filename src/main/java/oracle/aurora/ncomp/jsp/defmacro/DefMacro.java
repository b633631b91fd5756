/*
 * Field-level parser extension that defines a macro. After its keyword it reads a
 * SyntaxFormSignature and a statement body, and has the feature's NEW_MACRO extension turn them
 * into an expander identifier. It then registers that expander under the upper-cased signature
 * name. In place of the definition it returns a String field whose name joins the macro name and
 * the signature's return type name. init must run before parse, because it supplies the feature
 * and binds this extension in the parser's field map.
 */
package oracle.aurora.ncomp.jsp.defmacro;

import java.io.IOException;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.jsp.build.SyntaxFormSignature;
import oracle.aurora.ncomp.tree.Statement;

class DefMacro extends ParserExtension {
    private DefiningMacros feature;

    public Object expand(SyntaxFormSignature sig, Statement body) throws SyntaxError, IOException {
        // expander := new-macro.expand(signature, body)
        Identifier expander = (Identifier) feature.newMacro.expand(sig, body);
        Identifier macroName = makeMacroName(sig);
        feature.addMacro(macroName, expander);
        // The second argument is the signature's return type name, so a signature named foo with
        // return type Expression yields a field named FOO_Expression.
        return makeMacroPackageField(macroName, sig.getReturnTypeName());
    }

    public ParserExtension init (String name, DefiningMacros feature) {
        ParserExtensionMap map = feature.getParser ().getFieldMap ();
        init (name, map);
        this.feature = feature;
        map.bind (name, this);
        return this;
    }

    Identifier makeMacroName(SyntaxFormSignature sig) {
        // A signature named foo gives the macro name FOO.
        return Identifier.lookup (String.valueOf (sig.getName().toString().toUpperCase()));
    }


    /**
     * Creates a String field named &lt;macroName&gt;_&lt;macroExpanderId&gt;.
     */
    protected FieldDefinition makeMacroPackageField(Identifier macroName, Identifier macroExpanderId) {
        Identifier innards = Identifier.lookup(new StringBuffer()
            .append (macroName)
            .append ("_")
            .append (macroExpanderId)
            .toString());
        Type type = Type.tType ("Ljava/lang/String;");
        return new SourceField(0, null, null, 2, type, innards, null, null, null);
    }

    public Object parse (Identifier name) throws SyntaxError, IOException {
        parser.scan ();
        return expand (SyntaxFormSignature.parse (parser), parser.parseStatement ());
    }
}
