/*
 * Builds the function-pointer table of a translated class: one entry per method handed to
 * doMethod, in that order, each cast to jtc_fptr_generic. A method with translated code
 * contributes its C function's name; any other contributes a null pointer, so its slot still
 * exists and later entries keep their positions.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;

public class ClassMethodFptrTableBuilder extends TranslatedClassMethodTableBuilder {

    //////////////////////////////////////////////////////////////////////////
    //                             CLASS VARIABLES                          //
    //////////////////////////////////////////////////////////////////////////
    /** Generic function pointer type used to cast the table entries. */
    private static final Identifier 
        _genId_jtc_fptr_generic      = Identifier.lookup("jtc_fptr_generic");

    
    //////////////////////////////////////////////////////////////////////////
    //                                METHODS                               //
    //////////////////////////////////////////////////////////////////////////
    public
    ClassMethodFptrTableBuilder(TranslatedClass tclass, Translator trans) {
        super(tclass, trans);
    }


    protected void 
    doMethod(FieldDefinition fdef) {
        TranslatedMethod tmeth = TranslatedMethod.toTranslatedMethod(fdef);
        // For methods m1 (translated to f1) and m2 (not translated), the bag ends as
        // (jtc_fptr_generic) f1, (jtc_fptr_generic) 0.
        if (tmeth.isTranslated()) {
            Identifier id = tmeth.getFunction().getName();
            getBag().push
                (new CastExpression
                 (0,
                  new IdentifierExpression
                  (0,_genId_jtc_fptr_generic),
                  new IdentifierExpression
                  (0,id)));
        } else
            // untranslated method: null fptr
            getBag().push
                (new CastExpression
                 (0,
                  new IdentifierExpression
                  (0,_genId_jtc_fptr_generic),
                  new IntExpression(0)));
    }

    
    public Identifier
    makeTableName() {
        // The name comes from the name mapper's classFptrTable, distinct from the
        // classBidirectFptrTable name used by the bidirectional table.
        return getTranslator().getNameMapper()
            .classFptrTable(getTClass().getClassDefinition());
    }
}
