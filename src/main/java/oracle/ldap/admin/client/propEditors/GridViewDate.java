/*
 * Edits a Calendar-valued property inside a GridView with a date editor. The editor keeps the
 * value read from the property and, for properties the grid view treats as synchronous, a rollback
 * value; commit sets both to the edited Calendar. For synchronous properties, losing focus with a
 * changed value marks the property modified in the parent and writes it straight to the property
 * object. update re-reads the value from that object and resets the editor.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ldap.admin.client.common.AdminDateEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;


class GridViewDate extends AdminDateEditor implements GridViewItem, ActionListener, FocusListener
{
    GridView m_parent;
    IAdminProp m_ap;
    int m_propId;
    Object m_initValue;
    Object m_rollbackValue;
    boolean m_isReadOnly = false;


    /**
     * Shared formatter, created on the first getDf call; the constructor builds its own instance
     * with the same pattern.
     */
    static SimpleDateFormat df;
    public static SimpleDateFormat getDf() {
        if (df == null) {
            df = new SimpleDateFormat("MMMMM dd,yyyy  HH:mm:ss");
        }
        return df;
    }

    public GridViewDate(GridView parent, IAdminProp ap, int propId, boolean isReadOnly, Object value) {
	// A null value is replaced by a Calendar for the current time, and that Calendar also becomes
	// the initial value. Any other value must be a Calendar.
	super(((Calendar) (value == null ? (value = Calendar.getInstance()) : value)).getTime(),
		  Calendar.getInstance(), new SimpleDateFormat("MMMMM dd,yyyy  HH:mm:ss"));
	m_parent = parent;
	m_ap = ap;
	m_propId = propId;
	m_isReadOnly = isReadOnly;
	setEnabled(!isReadOnly);

	m_initValue = value;
	m_rollbackValue = m_initValue;
	if (m_parent.isSyncProp(propId)) {
	    addFocusListener(this);
	}
    }

    public void setItemValue(Object value) {
    }

    public Object getInitValue() {
        return m_initValue;
    }

    public void setInitValue(Object v) {
        m_initValue = v;
    }

    public Object getItemValue() {
	try {
	    return getCalendar();
	} catch (Exception e) {
            // If reading the editor's calendar fails, the failure is reported and the last loaded
            // value is returned instead.
            AdminProp.sUnexpectedException(e);
            return m_initValue;
        }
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
	if (m_isReadOnly) {
	    return false;
	}
	// Synchronous properties compare against the rollback value, which commit updates, rather than
	// the loaded value. Read-only editors and a null old value never count as modified.
	Object oldValue = m_initValue;
	if (m_parent.isSyncProp(m_propId)) {
	    oldValue = m_rollbackValue;
	}
	if (GridView.DEBUG) {
	    System.out.println("Old Value is :" + m_initValue.toString() + ":");
	    System.out.println("New Value is :" + getItemValue().toString() + ":");
	}
	if (oldValue != null) {
	    if (getItemValue().equals(oldValue)) {
		    return false;
	    }
	    else {
		    return true;
	    }
	} else {
            return false;
	}
    }

    public void revert() {
        // A null loaded value resets the editor to the current time.
        if (m_initValue != null) {
	    setDate(((Calendar) m_initValue).getTime());
	} else {
	    setDate(new Date());
	}
    }

    public void update(){
	try {
        	m_initValue = m_ap.getProp(getPropId());
        	revert();
	} catch(PropertyException e) {
            AdminProp.sUnexpectedException(e);
        }
    }

    public void commit() {
        m_rollbackValue = m_initValue = getItemValue();
    }

    public void shutdown() {
    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
	if (isModified(null)) {
	    try {
		int ai[] = new int[1];
		Object ao[] = new Object[1];
		ai[0] = m_propId;
		ao[0] = getItemValue();
		// The parent is flagged before the write, so the property counts as modified even if
		// setProps then throws.
		m_parent.setModified(m_propId);
		m_ap.setProps(ai, ao);
	    } catch(PropertyException ex) {
		AdminProp.sUnexpectedException(ex);
	    }
	}
    }

    public void actionPerformed(ActionEvent e) {
	m_parent.actionPerformed(null);
    }


}
