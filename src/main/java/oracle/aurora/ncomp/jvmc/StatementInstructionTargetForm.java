/*
 * Builds instruction target forms marked as statements rather than expressions, starting from
 * either a type string or an Identifier scope. The longer constructors delegate and then also set
 * an arity and an operator name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * Target form of an instruction that is translated into a statement. */

public class StatementInstructionTargetForm extends InstructionTargetForm {
  // construct

  StatementInstructionTargetForm(String type) {
    super(type);

    isExpression(false);
    isStatement(true);
  }

  StatementInstructionTargetForm(String primary, int secondary, String type) {
    this(primary);

    setArity(secondary);
    setOpName(type);
  }

  StatementInstructionTargetForm(Identifier scope) {
    super(scope);

    isExpression(false);
    isStatement(true);
  }

  StatementInstructionTargetForm(Identifier scope, int arity, String name) {
    this(scope);

    setArity(arity);
    setOpName(name);
  }

}
