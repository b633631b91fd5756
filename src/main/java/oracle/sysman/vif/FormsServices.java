/*
 * Gives static access to one shared message bundle for the "Forms" resources, created at class
 * load, and to the database manager held by FormsBaseInstanceDataSource.
 */
package oracle.sysman.vif;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FormsServices implements FormsConst
{	
	private static MessageBundle m_msgBundle = new MessageBundle("Forms", (Locale) null, "oracle.sysman.vif"); 

	public static FormsDBManager getDBMgr()
	{
		return FormsBaseInstanceDataSource.getDBMgr();
	}
	
	public static MessageBundle getMsgBundle()
	{
		return m_msgBundle;
	}
}
