/*
 * Tree item data that holds a label and image plus the admin object it shows, which getAdminProp
 * returns unchanged.
 */
package oracle.ldap.admin.oemclient;

import java.awt.Image;

import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

public class MyTreeItemData extends TreeItemData
{
	IAdminProp	m_iap;
	public MyTreeItemData(String label, Image image, IAdminProp iap)
	{
		super(label, image);
		m_iap = iap;
	}
	IAdminProp getAdminProp()
	{
		return m_iap;
	}
}
