/*
 * Spin box that pairs a buddy display with an iterator of values, and installs the toolkit's
 * default accelerator built from the value 100.
 */
package oracle.ldap.admin.client.common;

import oracle.ewt.button.SpinAccelerator;
import oracle.ewt.iterator.Iterator;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBuddy;

/**
 * Class for the OTC Spinbox
 *
 *
 */
public class AdminSpinBox extends SpinBox
{
    public AdminSpinBox(SpinBuddy buddy, Iterator iterator) {
        super(buddy,iterator);
        setAccelerator(SpinAccelerator.createDefaultAccelerator(
                                                        100));
    }


}
