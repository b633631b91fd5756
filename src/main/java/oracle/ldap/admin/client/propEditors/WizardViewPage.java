/*
 * A single wizard page that wraps the editor EditorFactory builds for one IAdminProp, or a label
 * when no editor exists. It reads its page name and finish flag from the prop. When the editor,
 * with any scroll box removed, is an IEditor, editing calls are forwarded to it. Without one, the
 * page reports no changes and commits successfully. The no-argument constructor makes an empty
 * filler page.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
* A single wizard page showing the editor of one IAdminProp.
*/
class WizardViewPage extends AdminPanel implements IEditor {
   IEditor m_ieditor;
   IAdminProp m_ap;
   boolean canFinish = false;
   /**
    * Kept only when no prop is read: a null property value replaces it with null.
    */
   String name = "Unnamed Page";

   /**
    * Filler page with no prop and no editor: getObject returns null and the page has nothing to
    * commit.
    */
   public WizardViewPage(){
   	super();
        AdminUtil.setBackground(this);
	setLayout(new BorderLayout());
   }

   public WizardViewPage(IAdminProp p_ap, EditorOwner owner) {

	super();

	m_ap = p_ap;

	AdminUtil.setBackground(this);
	Component comp;
	Boolean tmpBool;
	try {
		name = (String) p_ap.getProp(1114113);
		tmpBool = null;
		tmpBool = (Boolean)p_ap.getProp(8389766);
		// A missing flag, or a failed read, leaves the page unable to finish.
		canFinish = (tmpBool != null) ? tmpBool.booleanValue() : false;
	} catch (PropertyException pe) {AdminProp.sUnexpectedException(pe);}
 	comp = (Component)EditorFactory.getEditor (p_ap, owner, true);
	// Without an editor, a label naming the page and the prop's class fills the page.
	if (comp == null) {
	    		Container p = new AdminPanel();
	    		p.setLayout(new BorderLayout());
			p.add("Center", new AdminLabel(new StringBuffer("No Editor ").append(name).append(" javaclass=")
				.append(p_ap.getClass().getName()).toString()));
			comp = p;
	}
	else {
	    //Check to see if this component contains an IEditor
	    Component tmpComp = AdminUtil.removeScrollBox(comp);
	    if (tmpComp instanceof IEditor) {
    		try {
		m_ieditor = (IEditor) tmpComp;
		} catch (Exception e){AdminProp.sUnexpectedException(e);}
	    }
	}
	setLayout(new BorderLayout());
	// The full component, including any scroll box, is what is shown.
	add("Center", comp);
   }

   
   /**
    * Overrides Component.getName; WizardView uses it as the page's title in addPage.
    */
   public String getName() {
	return name;
   }


   public boolean getCanFinish() {
	return canFinish;
   }

   public boolean displayObject(Object p_ap) {
	return (getObject() != p_ap) ? false : true;
   }
   public Object getHelpObject() {
	return getObject();
   }
   public Object getObject() {
	return m_ap;
   }


   /**
    * Only changes what getObject returns; the wrapped editor stays tied to the prop it was built
    * for.
    */
   public void setAdminProp (IAdminProp p_ap) {
	m_ap = p_ap;
   }

    public boolean setObject(Object p_ap) {
	return false;
    }

    public int getEditorType() {
	return 262144;
    }

    public void setupToolbar(int editor_type) {
    }

    public boolean isModified(StringBuffer sb) {

	// Without an editor, the page reports no changes.
	if (m_ieditor != null)
		if (m_ieditor.isModified(sb))
			return true;
		else
			return false;
	else 
		return false;
    }

    public void revert() {
	if (m_ieditor != null)
	    m_ieditor.revert();
    }

    public boolean commit() {

	// Returns true without an editor, so WizardView.commit does not count the page as failed.
	if (m_ieditor != null)
		return m_ieditor.commit();
	else
		return true;

    }

    public void update() {
	if (m_ieditor != null)
	    m_ieditor.update();
    }

    public IAdminProp[] getCommandList() {
	if (m_ieditor != null)
	    return m_ieditor.getCommandList();
        else
            return null;
    }

    public IAdminProp properties() { return null; }


    public void shutdown() {
	if (m_ieditor != null)
	    m_ieditor.shutdown();
    }



}
