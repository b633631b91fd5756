/*
 * Collects, into the definitions of the class builder, one interpreter stub for each method that
 * has been translated.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.tree.Syntax;

/** The interpreter call stubs of all translated methods of a class. */
public class TranslatedClassInterpreterStubsBuilder extends TranslatedClassDoMethodsBuilder {
    public TranslatedClassInterpreterStubsBuilder(TranslatedClass tc, Translator t) {
        super(tc, t);
    }

    protected void doMethod(FieldDefinition m) {
        // The conversion may give null, and then the method is skipped, as is one that is not
        // translated.
        TranslatedMethod tm = TranslatedMethod.toTranslatedMethod(m);
        if (tm != null && tm.isTranslated()) {
            getDefinitions().add(TranslatedMethodInterpreterStubBuilder.make(tm, getTranslator()));
        }
    }

    public Syntax make() {
        // The base make is called only for what it adds to the definitions; its return value is
        // dropped.
        super.make();
        return getDefinitions();
    }
}
