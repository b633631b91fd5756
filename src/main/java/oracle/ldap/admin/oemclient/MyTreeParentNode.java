/*
 * Keeps a data-driven tree node in step with an admin object. The constructor stores the object,
 * reads its label and status flags, and registers for its property changes. Those events then
 * refresh the tree's data source, reread the label and status, or set the status-bar message.
 * Whether the node can expand comes from status bits that updateStatus reads, and opening the node
 * refreshes the data source first.
 */
package oracle.ldap.admin.oemclient;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class MyTreeParentNode extends TreeParentNode implements AdminPropertyChangeListener
{
	public static boolean DEBUG = true;
	boolean		m_apHasChildren = true;
	TreeDataSource	m_tds;
	IAdminProp	m_ap;
	TreeProxy 	m_tp;
	String		m_label;
	int		m_status;
	public MyTreeParentNode(TreeDataSource tds, TreeProxy tp, String label, IAdminProp ap)
	{
		super(tds, tp, label);
		// setAdminProp runs while m_tds is still null, before the listener is registered.
		setAdminProp(ap);
		m_tp = tp;
		m_tds = tds;
		AdminUtil.addAdminPropertyChangeListener(m_ap, this);
		updateStatus();
	}
	public String getLabel()
	{
		// A label that is missing or could not be read shows as an empty string instead of null.
		if (m_label == null)
			return "";
		return m_label;
	}
	public void setAdminProp(IAdminProp ap)
	{
		m_ap = ap;
		updateStatus();
		try {
			m_label = (String)m_ap.getProp(1114113);
		} catch(Exception e) {}
	}
	public IAdminProp getAdminProp()
	{
		return m_ap;
	}
	void updateStatus()
	{
		try {
			m_status = ((Integer) m_ap.getProp(3080204)).intValue();
			// Either bit of the 0x300000 mask makes the node expandable. If the read or the cast
			// fails, m_status and m_apHasChildren keep their old values, which start as 0 and
			// true.
			if ( (m_status & 0x300000) != 0)
				m_apHasChildren = true;
			else
				m_apHasChildren = false;
		} catch(Exception e) {}
	}
	public void adminPropertyChange(AdminPropertyChangeEvent evt)
	{
		if (evt.getPropId() == 273612805)
		{
			if (m_tds != null)
				((AdminTreeDataSource)m_tds).external_refreshData();
		}
		else if (evt.getPropId() == 1638408) {
			// This branch and the next call setAdminProp again on the same object, so the label
			// and status are read again.
			this.setAdminProp(m_ap);
		}else if (evt.getPropId() == 1114113) {
			this.setAdminProp(m_ap);
		}else if (evt.getPropId() == 2031631) {
			// Set message line here
			WebApplication oc = ((TreeDetailApp)((TreeDetailAppComponent)m_tp.getTree().getAppComponent()).
                                                    getContainer());
			try {
				String sbText = (String)m_ap.getProp(2031631);
			if (sbText != null)
				AdminUtil.showSBMessage(oc, sbText);
			else
				AdminUtil.showSBMessage(oc, ClientLang.getStrReady());
			} catch (PropertyException ex) {
				new ErrorAlert(oc.getFrame(), ex);
			}
		}
	}
	public void setExpanded(boolean expanded)
	{
		// The children are loaded as the node opens; the data source shows only loaded ones.
		if (expanded && !isExpanded() && m_tds != null)
			((AdminTreeDataSource)m_tds).external_refreshData();
		super.setExpanded(expanded);
	}
	public boolean isExpandable()
	{
		return m_apHasChildren;
	}
}
