/*
 * Accepts a value when compare places it at or above mMin and at or below mMax; inverse goes to
 * JboBaseValidator unchanged.
 */
package oracle.jbo.server.rules;

/** The value lies between the minimum and the maximum, both included. */
public class JboRangeValidator extends JboBaseValidator {
    private Object mMin;
    private Object mMax;

    public JboRangeValidator(boolean inverse, Object min, Object max) {
        super(inverse);
        mMin = min;
        mMax = max;
    }

    protected boolean validateValueImpl(Object value) {
        // Both bounds are inclusive: with min 1 and max 10, the values 1 and 10 pass, and 0 fails
        // without the second compare running.
        return compare(value, mMin) >= 0 && compare(value, mMax) <= 0;
    }
}
