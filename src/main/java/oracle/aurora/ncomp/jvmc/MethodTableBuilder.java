/*
 * Builds the Syntax tree of a C function that takes ctx and mtbl and fills the method table. Each
 * slot gets one statement that calls the setter named after the slot's base method, passing mtbl
 * and the implementing function cast to the entry type. The result is a SourceField, so it is
 * emitted like any other translated method.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.*;

/**
 * The C function that fills a class's method table: for each slot, the slot's setter macro
 * (named after the slot's base method) gets the function of the most specific method.
 */
class MethodTableBuilder {
    static Syntax buildCInitializerFunc(MethodTable table, Identifier funcName, Translator t) {
        NameMapper names = t.getNameMapper();
        // This name must match the second parameter name declared below, because the generated
        // statements refer to the parameter by it.
        Expression mtbl = new IdentifierExpression(0, Identifier.lookup("mtbl"));
        // One statement per table slot, so an empty table yields a function with an empty body.
        Statement body[] = new Statement[table.size()];
        for (int i = 0; i < body.length; i++) {
            FieldDefinition base = table.getMethodGroupBase(i);
            FieldDefinition impl = table.getMethod(i);
            // For slot i this builds setter(base)(mtbl, (entry type) function(impl)); the cast
            // gives every implementation the one pointer type the table stores.
            Expression fn = new CastExpression(0, new IdentifierExpression(0, RuntimeNames.MTblEntryType),
                                               new IdentifierExpression(0, names.functionName(impl)));
            body[i] = new ExpressionStatement(0, new MethodExpression(0, null, names.methodVtblSetter(base),
                                                                      new Expression[] { mtbl, fn }));
        }
        // The function returns void and takes a jtc_context and a jtc_mtbl_struct pointer, named
        // ctx and mtbl; all syntax positions are 0.
        return new SourceField(t.getEnv(), null, "\nfills the method table\n", 0,
                               Type.tMethod(Type.tVoid, new Type[] { Type.tType("Loracle/aurora/ncomp/jvmc/jtc_context;"),
                                                                     Type.tType("Loracle/aurora/ncomp/jvmc/jtc_mtbl_struct*;") }),
                               funcName, new Identifier[] { Identifier.lookup("ctx"), Identifier.lookup("mtbl") },
                               new Identifier[0], new CompoundStatement(0, body));
    }
}
