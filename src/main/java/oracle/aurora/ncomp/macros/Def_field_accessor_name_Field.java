/*
 * Defines the Def-field-accessor-name field macro. It reads a name and a statement and produces
 * the same cached-field-and-getter pair as Def-CPP-Macro, using the name's own text as the value
 * expression.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

class Def_field_accessor_name_Field extends ParserExtension {
    RuntimeMacros runtimemacros;
    
    public Def_field_accessor_name_Field() {
    }
    
    public Def_field_accessor_name_Field(ParserExtension from) {
        this.init(from);
    }
    
    // Macro definition for `Def-field-accessor-name`.
    
    //JTC: *field-value* = expand( name, body )
    public Field expand(Identifier name, Statement body) {
        // A new Def_CPP_Macro_Field built from this extension performs the expansion. The value
        // passed is Syntax.make of name.toString(), so the generated getter gives JTCRuntime.make
        // an expression made from the field name itself.
        return new Def_CPP_Macro_Field(this).expand( name, Syntax.make( name.toString() ), body );
    }
    
    // Initialization method for `Def-field-accessor-name`.
    public ParserExtension init(String mname, RuntimeMacros loader) {
        this.runtimemacros = loader;
        ParserExtensionMap map = ((ParserExtensionPackage)runtimemacros).getParser().getFieldMap();
        this.init(mname, map);
        map.bind(mname, this);
        return this;
    }

    // Invocation method for `Def-field-accessor-name`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        this.parser.scan();
        // Reads an identifier and then a statement, in that order.
        return this.expand(this.parser.parseIdentifier(),this.parser.parseStatement());
    }
}
