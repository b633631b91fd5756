/*
 * Registers seven control-flow macros with the parser. It also offers two static helpers for their
 * expansions: one turns a method's argument names into expressions for a forwarding call, and one
 * makes a new variable through Variable.makeNew.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Variable;

/** Control-flow macros: guarded statements and method wrappers. */
public class Control extends ParserExtensionPackage {
    /**
     * super.init(parser) runs first; each macro is then created and initialized with its name from
     * makeName and with this package.
     */
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        super.init(parser);
        new AFTER_Field().init(makeName("AFTER"), this);
        new BEFORE_Field().init(makeName("BEFORE"), this);
        new IF_ELEMENT_INSTANCEOF_Statement().init(makeName("IF_ELEMENT_INSTANCEOF"), this);
        new IF_INSTANCEOF_Statement().init(makeName("IF_INSTANCEOF"), this);
        new SELFISH_Statement().init(makeName("SELFISH"), this);
        new UNLESS_NULL_Statement().init(makeName("UNLESS_NULL"), this);
        new UNLESS_Statement().init(makeName("UNLESS"), this);
        return this;
    }

    /** The arguments of a method as name expressions, for passing them on in a call. */
    static Expression[] toExpressionArray(Identifier args[]) {
        // A null argument list gives an empty array instead of an exception, so a method with no
        // arguments forwards an empty argument list.
        Expression e[] = new Expression[args == null ? 0 : args.length];
        for (int i = 0; i < e.length; i++) {
            // Each name becomes an IdentifierExpression at position 0, in the same order as the
            // arguments.
            e[i] = new IdentifierExpression(0, args[i]);
        }
        return e;
    }

    /** A fresh variable name for an expansion, renamed on clashes. */
    static Variable name(String base) {
        return Variable.makeNew(base);
    }
}
