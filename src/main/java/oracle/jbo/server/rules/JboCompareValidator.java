/*
 * Tests a value against a fixed operand with compare, then maps the sign of the result through the
 * operation code. convertOperType turns a CompareType name into that code.
 */
package oracle.jbo.server.rules;

/** Compares the value with an operand: EQUALTO, NOTEQUALTO, LESSTHAN, GREATERTHAN, LESSOREQUALTO, GREATEROREQUALTO. */
public class JboCompareValidator extends JboBaseValidator {
    public static final int EQUALTO = 0;
    public static final int NOTEQUALTO = 1;
    public static final int LESSTHAN = 2;
    public static final int GREATERTHAN = 3;
    public static final int LESSTHANEQUALTO = 4;
    public static final int GREATERTHANEQUALTO = 5;
    /**
     * The position in this array is the operation code, so its order must match the constants
     * above.
     */
    private static final String[] OPERS = { "EQUALTO", "NOTEQUALTO", "LESSTHAN", "GREATERTHAN", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                            "LESSOREQUALTO", "GREATEROREQUALTO" }; //$NON-NLS-1$ //$NON-NLS-2$

    protected int mOperation;
    protected Object mOperand;

    public JboCompareValidator(boolean inverse, int operation, Object operand) {
        super(inverse);
        mOperation = operation;
        mOperand = operand;
    }

    /** The operation code of a CompareType name; -1 when unknown. */
    public static int convertOperType(String compareType) {
        // Matching ignores case, so "lessorequalto" gives 4.
        for (int i = 0; i < OPERS.length; i++)
            if (OPERS[i].equalsIgnoreCase(compareType)) return i;
        return -1;
    }

    protected Object getOperand() {
        return mOperand;
    }

    protected boolean validateValueImpl(Object value) {
        // For value 3 and operand 5, c is negative, so LESSTHAN passes and GREATERTHAN fails.
        int c = compare(value, getOperand());
        switch (mOperation) {
            case EQUALTO: return c == 0;
            case NOTEQUALTO: return c != 0;
            case LESSTHAN: return c < 0;
            case GREATERTHAN: return c > 0;
            case LESSTHANEQUALTO: return c <= 0;
            case GREATERTHANEQUALTO: return c >= 0;
            // An unknown operation code always fails the test, and so always passes with inverse
            // set.
            default: return false;
        }
    }
}
