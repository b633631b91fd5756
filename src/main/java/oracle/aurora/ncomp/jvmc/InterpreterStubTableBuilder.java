/*
 * Builds a table of C function pointers with one entry per method of a translated class, and takes
 * the table name from the translator's name mapper. For each method, doMethod pushes one
 * expression, cast to jtc_fptr_generic, onto the inherited bag.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;

public class InterpreterStubTableBuilder extends TranslatedClassMethodTableBuilder {
  public InterpreterStubTableBuilder (TranslatedClass tc, Translator t) {
    super(tc, t);
  }
  protected void doMethod(FieldDefinition m) {
    TranslatedMethod tm = TranslatedMethod.toTranslatedMethod(m);
    // Translated methods contribute their stub's name. Any other method gets a cast integer 0, so
    // every method still fills exactly one slot.
    if (tm.isTranslated()) getBag().push
      (new CastExpression
       (0,
        new IdentifierExpression(0, Identifier.lookup("jtc_fptr_generic")),
        new IdentifierExpression(0, tm.getStubName(getTranslator())))
       );
    else getBag().push
      (new CastExpression
       (0,
        new IdentifierExpression(0, Identifier.lookup("jtc_fptr_generic")),
        new IntExpression(0))
       );
  }
  public Identifier makeTableName() {
    return getTranslator().getNameMapper().classStubFptrTable
      (getTClass().getClassDefinition());
  }
}
