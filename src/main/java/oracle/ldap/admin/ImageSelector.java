/*
 * Holds an image file name as a property and lazily builds a JpegAttr for it, handing that out as
 * a one-element array. Setting the file name either creates the JpegAttr or forwards the new name
 * to the existing one. Saving only passes this object to the LOV notification helper.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ImageSelector extends AdminProp {

    public static boolean DEBUG;
    String m_fileName = "";
    AdminProp m_imageObj;

    public Object getProp(int propId) throws PropertyException {
        switch (propId) {
        case 1048577:
            return m_fileName;
        case 3080204:
            return new Integer(16777216);
        case 273220105:
            AdminProp[] imgobjarr = new AdminProp[1];
            // The JpegAttr is built on first read only when a non-empty name is present, otherwise
            // the single array slot holds null.
            if ((m_imageObj == null) && (m_fileName.length() > 0)) {
                m_imageObj = new JpegAttr(m_fileName);
            }
            imgobjarr[0] = m_imageObj; 
            return imgobjarr;
        case 8978950:    
            return Boolean.TRUE;
        }
        return super.getProp(propId);
    }

    public void setProp(int propId, Object o) throws PropertyException {
        switch (propId) {
        case 1048577:
            // Execution falls through into default and then to super.setProp, so the base class
            // also stores the name.
            m_fileName = (String) o;
            if ((m_imageObj == null) && (m_fileName.length() > 0)) {
                m_imageObj = new JpegAttr(m_fileName);
            } else if (m_imageObj != null) {
                m_imageObj.setProp(JpegAttr.PR_FILE_NAME, o);
            }
        default:
            break;
        }
        super.setProp(propId, o);
    }

    public void saveChanges(int options) throws SaveChangeException {
        AdminProp.handleLOVNotification(this,DEBUG);
    }
}
