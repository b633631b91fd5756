/*
 * Builds the include guard of a header. The file's guardian becomes a PoundIf on !defined(guard)
 * whose body is a Splicer holding a Define of the guard followed by an empty contents Splicer.
 * That same contents Splicer is handed to the file, so whatever is added to it later prints inside
 * the guard, after the #define.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NotExpression;
import oracle.aurora.ncomp.tree.Splicer;

/** Wraps a header's contents in #if !defined(GUARD) #define GUARD ... #endif. */
class GuardedHeaderFileBuilder {
    static void makeGuardian(GuardedHeaderFile file, Identifier guard) {
        Splicer contents = new Splicer();
        Splicer guarded = new Splicer();
        guarded.add(new Define(null, guard));
        guarded.add(contents);
        Expression defined = new MethodExpression(0, null, Identifier.lookup("defined"),
                                                  new Expression[] { new IdentifierExpression(0, guard) });
        file.setGuardian(new PoundIf(null, new NotExpression(0, defined), guarded));
        file.setCPPContents(contents);
    }
}
