/*
 * Builds one C table for a translated class that joins two others: the interpreter stub entries,
 * then a generic-cast pointer to the class's function-pointer function, then the compiled function
 * pointers. doMethod hands each method to both inner builders, and makeStruct later drains their
 * bags into this builder's own bag before the superclass turns it into the struct, so makeStruct
 * only sees methods already passed to doMethod.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.Syntax;

public class ClassMethodBidirectionalFptrTableBuilder 
    extends TranslatedClassMethodTableBuilder {

    //////////////////////////////////////////////////////////////////////////
    //                         instance variables                           //
    //////////////////////////////////////////////////////////////////////////
    ClassMethodFptrTableBuilder fptrBuilder;
    InterpreterStubTableBuilder stubBuilder;

    /** Generic function pointer type used to cast the table entries. */
    private static final Identifier 
        _genId_jtc_fptr_generic      = Identifier.lookup("jtc_fptr_generic");


    //////////////////////////////////////////////////////////////////////////
    //                                METHODS                               //
    //////////////////////////////////////////////////////////////////////////

    public
    ClassMethodBidirectionalFptrTableBuilder(TranslatedClass tclass,
                                             Translator      trans) {
        super(tclass, trans);
        fptrBuilder = new ClassMethodFptrTableBuilder(tclass, trans);
        stubBuilder = new InterpreterStubTableBuilder(tclass, trans);
    }

    protected void
    doMethod(FieldDefinition fdef) {
        // Each method goes to both builders in the same call, so entry k of the stub table and
        // entry k of the fptr table describe the same method.
        fptrBuilder.doMethod(fdef);
        stubBuilder.doMethod(fdef);
    }

    public Syntax
    makeStruct() {
        // stub entries go in reverse order
        Expression[] methodTables = stubBuilder.getBag().toArray();
        // Pushing from the last index down stores the stub entries reversed; with stubs A, B, C
        // the bag receives C, B, A.
        for (int i = methodTables.length; --i >= 0; )
            getBag().push(methodTables[i]);
        
        // now push the (generic) pointer to the static method table first
        ClassDefinition cd = getTClass().getClassDefinition();
        Identifier id =
            getTranslator().getNameMapper().classFptrFunc(cd);
        // The class's function-pointer function sits between the reversed stubs and the forward
        // fptr entries.
        getBag().push
            (new CastExpression
             (0,
              new IdentifierExpression
              (0, _genId_jtc_fptr_generic),
              new IdentifierExpression
              (0, id)));

        methodTables = fptrBuilder.getBag().toArray();
        getBag().push(methodTables);
        return super.makeStruct();
    }

    public Identifier
    makeTableName() {
        return getTranslator().getNameMapper()
            .classBidirectFptrTable(getTClass().getClassDefinition());
    }
}
