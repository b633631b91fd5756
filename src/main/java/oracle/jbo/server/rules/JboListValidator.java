/*
 * Passes a value found in the list by compare.
 */
package oracle.jbo.server.rules;

import java.util.Vector;

/** The value is one of a list (compared by text). */
public class JboListValidator extends JboBaseValidator {
    protected Vector mValues;

    public JboListValidator(boolean inverse, Vector values) {
        super(inverse);
        mValues = values;
    }

    protected Vector getValues() {
        return mValues;
    }

    protected boolean validateValueImpl(Object value) {
        Vector vals = getValues();
        // A null or empty list makes every value fail; compare matches numbers by value, so 5
        // matches 5.0.
        for (int i = 0; vals != null && i < vals.size(); i++)
            if (compare(value, vals.elementAt(i)) == 0) return true;
        return false;
    }
}
