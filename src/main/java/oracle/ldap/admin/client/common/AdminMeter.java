package oracle.ldap.admin.client.common;

import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;

/**
 * An Interface to the OTC Meter Component.
 *
 *
 */

public class AdminMeter extends ProgressBar
{
    /**
     *
     * @param value current value which is used to figure out the
     * current amount of progress of the observed process
     * @param min minimum value contained by the model
     * @param max maximum value contained by the model
     */
    public AdminMeter(int value, int min, int max)
    {
        // Argument order differs from the model's: this takes (value, min, max) and the model gets
        // (min, max, value). AdminMeter(25, 0, 100) builds the model (0, 100, 25).
        super(new BoundedRangeModelImpl(min, max, value));
    }

    /**
     * Return the current value of the meter
     */
    public int getValue()
    {
        // The cast relies on the model set by the constructor being a BoundedRangeModel.
        return ((BoundedRangeModel)this.getModel()).getValue();
    }

    /**
     * Set the current value of the meter
     * @param value  new meter reading
     */
    public void setValue(int value)
    {
        ((BoundedRangeModel)this.getModel()).setValue(value);
    }


}
