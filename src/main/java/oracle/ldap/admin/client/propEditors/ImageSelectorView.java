/*
 * Builds an AWT file dialog for picking an image file and uses this otherwise empty frame as the
 * dialog's owner and as the editor that holds the property and its owner. A chosen name goes
 * through setFileName, which stores it and writes it into the property. commit then asks the
 * property to save its changes and shows an error alert if that fails.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * This class implements the IEditor interface and is used to implement 
 * an AWT file dialog for selecting an image file for a property.
 */

public class ImageSelectorView
        extends AdminFrame
	implements IEditor
{
    static public boolean DEBUG = false;
    IAdminProp m_ap;
    EditorOwner m_owner;
    String	m_fileName;
    
    /**
     * The caller gets the FileDialog, not the view. The view is only the dialog's parent frame, so
     * the editor methods below belong to that hidden frame.
     */
    static public Component createImageSelectorView (IAdminProp ap, EditorOwner owner)
    {
           ImageSelectorView    sView =  new ImageSelectorView (ap, owner);
   java.awt.FileDialog      fView = new FileDialog (sView);
   fView.setFilenameFilter (new ImageFileFilter());
   fView.setSize (fView.getPreferredSize());
   fView.setLocation (50,50);
   fView.setBackground(Color.white);
           return fView;
    }

    public ImageSelectorView (IAdminProp ap, EditorOwner owner)
    {
        super();
        m_ap = ap;
        m_owner = owner;
    }

    /**
     * The size is fixed at 800 by 420, and getMinimumSize returns the same value, so layouts that
     * honour the minimum cannot shrink the frame.
     */
    public Dimension getPreferredSize ()
    {
        return new Dimension (800,420);
    }

    public Dimension getMinimumSize ()
    {
	return getPreferredSize();
    }

    /**
     * The name is stored before the property write, so m_fileName keeps the new value even when
     * setProp throws and the exception is swallowed.
     */
    public void setFileName (String fileName)
    {
        try {
            m_fileName = fileName;
            m_ap.setProp (1048577, fileName);
        } catch (PropertyException ex) {
            // XXX - this should add something to the alarm log
        }
    }

    
    /**
     * Compares by reference, so only the exact property object passed at construction matches, not
     * an equal copy.
     */
    public boolean displayObject (Object obj)
    {
	if (getObject() != obj)
	    return false;
	else
	    return true;
    }

    public Object getHelpObject()
    {
        return getObject();
    }

    public Object getObject()
    {
	return m_ap;
    }

    /**
     * Always refuses a new object, so the editor stays bound to the property it was built with.
     */
    public boolean setObject (Object obj)
    {
	return false;
    }

    public int getEditorType()
    {
	return 16777216;
    }

    public void setupToolbar(int type)
    {
    }

    /**
     * Both branches return false and differ only in the trace code they print, so callers never
     * see pending changes from this editor.
     */
    public boolean isModified(StringBuffer wherepage)
    {
        System.out.println ("1100");
        if (m_fileName == null) {
         System.out.println ("1101");
	    return false;
        } else {
        System.out.println ("1102");
            return false;
        }
    }

    public void revert()
    {
    }

    /**
     * saveChanges(0) either succeeds, giving true, or throws; the failure is shown over the
     * enclosing frame and reported as false.
     */
    public boolean commit()
    {
	try {
	    m_ap.saveChanges(0);
	} catch (SaveChangeException e) {
	    new ErrorAlert(AdminUtil.getFrame(this), e);
	    return false;
	}
	return true;
    }

    public void update()
    {
    }

    public IAdminProp [] getCommandList()
    {
	return null;
    }

    public IAdminProp properties()
    {
	return null;
    }

    public void shutdown()
    {
    }
}
