/*
 * Edits an Integer property with a numeric spin box whose bounds come from an int[] {min, max}
 * list of values. It keeps a loaded value and a rollback value, and commit sets both. update
 * re-reads the property and resets the spinner. For synchronous properties, losing focus with a
 * changed value flags the parent and writes the value straight to the property object.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ldap.admin.client.common.AdminNumericSpinBox;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class GridViewIntegerRange extends AdminNumericSpinBox implements GridViewItem, FocusListener
{
    Object m_initValue;
    Object m_rollbackValue;
    GridView m_parent;
    IAdminProp m_ap;
    int m_propId;

    public GridViewIntegerRange(GridView parent, IAdminProp ap, int propId, Object value, Object lovObj) {

	// The spin box bounds are read from the array first, so lovObj must be an int[] with at least
	// two elements.
	super(((int[]) lovObj)[0], ((int[]) lovObj)[1]);

        int range[] = (int[]) lovObj;

	m_ap = ap;
	m_initValue = value;
	m_rollbackValue = m_initValue;
	setItemValue(m_initValue);

        m_parent = parent;
	m_propId = propId;

        m_adjustBound(value, range);

        if (m_parent.isSyncProp(m_propId))
	    addFocusListener(this);

    }

    // widens the range array so that it contains the given value
    private void m_adjustBound(Object value, int range[])
    {
        if(value == null)
            return;

        // The array passed in is lovObj itself, so whoever holds it sees the change. For range {1,
        // 10} and value 15 it becomes {1, 15}.
        int intValue = ((Integer) value).intValue();

        if(intValue < range[0])
            range[0] = intValue;

        if(intValue > range[1])
            range[1] = intValue;

    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
	if (m_parent.isSyncProp(m_propId)) {

	    if (isModified(null)) {
		try {
        		int ai[] = new int[1];
	                Object ao[] = new Object[1];
        	        ai[0] = m_propId;
                	ao[0] = getItemValue();
			m_parent.setModified(m_propId);
        	        m_ap.setProps(ai, ao);

	        } catch(PropertyException ex) {
			AdminProp.sUnexpectedException(ex);
	        }
	    }
	}
    }

    public Object getInitValue() {
        return m_initValue;
    }

    public void setInitValue(Object v) {
        m_initValue = v;
    }

    public Object getItemValue() {
        return new Integer(getIntValue());
    }

    public void setItemValue(Object value) {
	// A null value shows the spin box minimum.
	if (value == null) {
	    value = new Integer(getMinimum());
	}
        setIntValue(((Integer) value).intValue());
    }

    public int getPropId() {
        return m_propId;
    }

    public boolean setObject(Object obj) {
            m_ap = (IAdminProp) obj;

	update();

	return true;
    }

    public boolean isModified(StringBuffer badValue) {
	Object oldValue = m_initValue;

	if (m_parent.isSyncProp(m_propId)) {
	    oldValue = m_rollbackValue;
        }
	// A null old value counts as the minimum. With minimum 1, a null loaded value and the spinner
	// at 1, the item is not modified.
	if (oldValue == null) {
            oldValue = new Integer(getMinimum());
	}

        if (oldValue.equals(getItemValue())) {
	    return false;
        }

	return true;
    }

    public void revert() {
        setItemValue(m_initValue);
    }

    public void commit() {
        m_rollbackValue = m_initValue = getItemValue();
    }

    public void update(){
	try {
        	m_initValue = m_ap.getProp(getPropId());
        	revert();
	} catch(PropertyException e) {
		AdminProp.sUnexpectedException(e);
        }
    }

    public void shutdown() { ; }
}
