/*
 * fits decides acceptance, and vetoableChange turns a failure into an exception naming the entity
 * and the property. A precision of zero or less, a null value and a value whose text is not a
 * number all pass. Strings are compared by length alone. Numbers must not have more decimal places
 * than the scale, and their integer digits must fit in precision minus scale.
 */
package oracle.jbo.server;

import java.math.BigDecimal;

import oracle.jbo.AttrValException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbo.server.util.VetoableChangeListener;

/**
 * Attribute rule: a number fits the column's precision and scale, a string its length
 * (the precision); otherwise message 27010.
 */
public class JboPrecisionScaleValidator implements VetoableChangeListener {
    private int mPrecision;
    private int mScale;

    public void setPrecision(int precision) {
        mPrecision = precision;
    }

    public void setScale(int scale) {
        mScale = scale;
    }

    /**
     * Example with precision 5 and scale 2: 123.45 has scale 2 and 3 integer digits, which is at
     * most 5-2, so it fits. 1234.5 has 4 integer digits and fails.
     */
    boolean fits(Object v) {
        if (v == null || mPrecision <= 0) return true;
        if (v instanceof String) return ((String) v).length() <= mPrecision;
        try {
            BigDecimal d = new BigDecimal(v.toString());
            // When mScale is -127 the scale limit is skipped and the value's own scale, with
            // negatives counted as 0, is used below instead. For example, with precision 5, 12.345
            // gives 2 ≤ 5-3 and fits.
            if (mScale != -127 && d.scale() > mScale) return false;
            int scale = mScale == -127 ? Math.max(d.scale(), 0) : mScale;
            return d.precision() - d.scale() <= mPrecision - scale;
        } catch (NumberFormatException e) {
            // Values whose text does not parse as a number are accepted.
            return true;
        }
    }

    public void vetoableChange(PropertyChangeEvent e) {
        if (!fits(e.getNewValue())) {
            // For a non-entity source the message uses String.valueOf(source), so a null source
            // prints "null".
            String obj = e.getSource() instanceof EntityImpl ? ((EntityImpl) e.getSource()).getEntityDef().getName() : String.valueOf(e.getSource());
            throw new AttrValException(121, CSMessageBundle.class, "27010", obj, e.getPropertyName()); //$NON-NLS-1$
        }
    }
}
