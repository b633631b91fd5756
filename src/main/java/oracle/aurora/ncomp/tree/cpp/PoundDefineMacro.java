/*
 * Declares a macro definition node that is built either from a name, parameters and body or from a
 * FieldDefinition; all of its behaviour comes from DefineMacro.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Syntax;

/** #define name(params) body, as the translator emits it. */
public class PoundDefineMacro extends DefineMacro {
    public PoundDefineMacro(String documentation, Identifier name, Identifier arguments[], Syntax value) {
        super(documentation, name, arguments, value);
    }

    public PoundDefineMacro(FieldDefinition field) {
        super(field);
    }
}
