/*
 * Wraps a criteria view's container in a titled border and passes editor calls on to the
 * CriteriaView given to the constructor. The container fills the centre, and a non-null string in
 * property 2032738 becomes the group box title. Every editor method except setupToolbar is
 * forwarded, so m_child must be set before any of them is called.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

class CriteriaPanel extends AdminBorderPanel implements IEditor
{
    CriteriaView m_child;

    public CriteriaPanel() {}

    public CriteriaPanel(Component view, CriteriaView child, IAdminProp ivp)
    {
        setLayout(new BorderLayout());
        super.add(BorderLayout.CENTER, view);

        try {
            String str = (String)ivp.getProp(2032738);
            if (str != null)
            {
                setGroupBoxBorder( str, 2);
            }
        } catch ( PropertyException p ) {
            // A failed title read is only reported; the panel is still built without a border and
            // keeps its child.
            AdminProp.sUnexpectedException( p );    
        }  
        m_child = child;
    }

    public boolean displayObject(Object o) 
    {
        return m_child.displayObject(o);
    }
  
    public Object getHelpObject() 
    {
        return m_child.getHelpObject();
    }

    public Object getObject() 
    {
        return m_child.getObject();
    }
  
    public boolean setObject(Object o) 
    {
        return m_child.setObject(o);
    }
  
    public int getEditorType() 
    {
        return m_child.getEditorType();
    }
  
    /**
     * Toolbar setup is ignored here and not passed to the child.
     */
    public void setupToolbar(int toolbarID) 
    {
    }
  
    public boolean isModified(StringBuffer sb) 
    {
        return m_child.isModified(sb);
    }

    public void revert() 
    {
        m_child.revert();
        return;
    }
  
    public boolean commit() 
    {
        return m_child.commit();
    }
  
    public void update() 
    {
        m_child.update();
    }

    public IAdminProp[] getCommandList() 
    {
        return m_child.getCommandList();
    }
  
    public IAdminProp properties() 
    {
        return m_child.properties();
    }
  
    public void shutdown() 
    {
        m_child.shutdown();
    }
}
