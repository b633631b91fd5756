/*
 * Identifier with a fixed placeholder name whose constructor arguments are one expression joining
 * the constructor() expressions of every identifier in parts.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

class IdentifierGlueReifier extends Identifier {
    
    IdentifierStack parts;
    static String name = "<glue-identifier-reifier>";
    
    IdentifierGlueReifier(IdentifierStack parts) {
        super(IdentifierGlueReifier.name);
        this.parts = parts;
    }
    
    public Expression[] constructorArgs() {
        Identifier[] val = this.parts.toArray();
        int dim = val.length;
        Expression namestringmaker = Syntax.make("");

        // Builds a left-nested chain: for parts a, b it gives (seed + a) + b; with no parts, only
        // the Syntax.make("") seed remains.
        for (int i = 0; i < dim; ++i) {
            namestringmaker = new AddExpression(0, namestringmaker, val[i].constructor());
        }
        return (new Expression[] {namestringmaker});
    }
}
