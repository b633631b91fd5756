/*
 * Describes how one instruction is written in C, as a macro name plus flags and operator details
 * that the code generator reads.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * The C form an instruction translates to: the macro it calls, whether the call is an expression
 * (its value is assigned) or a statement (the destination is passed as the last argument), and the
 * operator it stands for with its arity.
 */
public class InstructionTargetForm {
    private Identifier macroName;
    private boolean expression;
    /**
     * A new form is a statement and not an expression until the setters change that; the two flags
     * are independent, so both or neither may be set.
     */
    private boolean statement = true;
    private int arity;
    private String opName;

    InstructionTargetForm(String macroName) {
        // The string is turned into an Identifier through lookup, and the identifier constructor
        // does the rest.
        this(Identifier.lookup(macroName));
    }

    InstructionTargetForm(Identifier macroName) {
        this.macroName = macroName;
    }

    public Identifier getMacroName() { return macroName; }
    public String getName() { return macroName.toString(); }
    public int getArity() { return arity; }
    public void setArity(int arity) { this.arity = arity; }
    public String getOpName() { return opName; }
    public void setOpName(String opName) { this.opName = opName; }
    public boolean isExpression() { return expression; }
    public void isExpression(boolean b) { expression = b; }
    public boolean isStatement() { return statement; }
    public void isStatement(boolean b) { statement = b; }

    public String toString() {
        // Only the expression flag is shown, so a form with both flags false still prints as a
        // statement.
        return macroName + (expression ? " (expression)" : " (statement)");
    }
}
