/*
 * Puts an editor component in a border-layout panel with an optional toolbar, and acts as an
 * IEditor itself by forwarding each call to the wrapped editor when one was found. The component
 * is taken out of any scroll box before the IEditor check. When it is not an IEditor, the
 * forwarding methods return null, false or 0, and commit returns true. shutdown also removes the
 * toolbar's prop, and setupToolbar installs this panel's toolbar at the given level and passes
 * level + 1 to the inner editor.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.IAdminProp;

public class EditorPanel extends AdminPanel implements IEditor {

	IEditor ieditor;

	PropToolbar _toolbar;
	int m_level;

	Component m_c;

	public EditorPanel(PropToolbar toolbar, Component c) {

		setLayout(new BorderLayout());
		_toolbar = toolbar;
		if (c == null) {
			// A null component is replaced by a message label, so the panel still has a center
			// child.
			c = new AdminLabel("EditorPanel was unable to display editor.");
		}
		add("Center", c);

		m_c = AdminUtil.removeScrollBox(c);
		if (m_c instanceof IEditor) {
			try {
				ieditor = (IEditor) (m_c);
			}
			catch (Exception e) {
			}
		}
	}

	public IEditor getEditor() {
		return ieditor;
	}

	public Object getHelpObject() {
		if (ieditor == null)
			return null;

		return ieditor.getHelpObject();
	}

	public boolean displayObject(Object o) {
		if (ieditor == null)
			return false;

		return ieditor.displayObject(o);
	}

	public Object getObject() {
		if (ieditor == null)
			return null;

		return ieditor.getObject();
	}

	public boolean setObject(Object o) {
		if (ieditor == null)
			return false;

		return ieditor.setObject(o);
	}

	public int getEditorType() {
		if (ieditor == null)
			return 0;

		return ieditor.getEditorType();
	}

	public boolean isModified(StringBuffer buf) {
		if (ieditor == null)
			return false;

		return ieditor.isModified(buf);
	}

	public IAdminProp[] getCommandList() {
		if (ieditor == null)
			return null;

		return ieditor.getCommandList();
	}

	public void revert() {
		if (ieditor != null)
			ieditor.revert();
	}

	public boolean commit() {
		if (ieditor != null)
			return ieditor.commit();
		// With no inner editor there is nothing to save, so commit reports success.
		return true;
	}

	public void update() {
		if (ieditor != null)
			ieditor.update();
	}

	public void shutdown() {
		if (ieditor != null)
			ieditor.shutdown();

		if (_toolbar != null) {
			_toolbar.removeProp();
		}
	}

	public IAdminProp properties() {
		if (ieditor != null)
			return ieditor.properties();

		return null;
	}

	public void setupToolbar(int level) {
		m_level = level;

		AdminUtil.setEditorToolbar(this, level, _toolbar);
		if (ieditor != null)
			ieditor.setupToolbar(level + 1);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Enables or disables the unwrapped component as well, not only this panel.
		m_c.setEnabled(enabled);
	}
}
