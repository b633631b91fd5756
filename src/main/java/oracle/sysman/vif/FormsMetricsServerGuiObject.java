/*
 * Describes the metrics server property sheet. A mode, set by the caller before any page is
 * created, decides which page classes are built and whether they edit data or only show it.
 * createPageAt builds page 0 as a read-only property page in mode 0 and as the editable general
 * page in any other mode. It builds page 1 as an environment page configured from the same mode.
 */
package oracle.sysman.vif;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FormsMetricsServerGuiObject extends GuiObject
	  implements FormsConst
{
	private boolean m_bReadOnly = false; // can be updated?
	private int  m_numPages = 2; // number of pages
	private int m_mode = 0;        // perform mode
		
	public FormsMetricsServerGuiObject(FormsClientObject client)
	{
		super(client);
	}

	protected boolean arePagesResizable() 
	{ 
		return true; 
	}

	public PropertyPage createPageAt(int iPage)
	{
		FormsClientObject client = (FormsClientObject)getClientObject();
		 FormsPropPageBase page = null;
		
		switch(iPage)
		{
			case 0:
				// mode 0 shows the read-only property page
				if(getMode() == 0)
				{
					page = new FormsMetricsServerPropPage(client); 
				}
				else
				{	
				page = new FormsMetricsServerGeneralPage(client);
					((FormsMetricsServerGeneralPage)page).setMode(getMode());
				}
				break;	
				
			case 1:
				page = new FormsEnvPage(client); 
				((FormsEnvPage)page).setMode(getMode());
				
				// Mode 0 shows stored data read-only, mode 1 edits data read from the database,
				// and any other mode edits without the database as data source.
				if(getMode() == 0)
				{
					((FormsEnvPage)page).setIsReadOnly(true);
					((FormsEnvPage)page).setDataSrcToDB(true);
				}
				else if(getMode() == 1)
				{
					((FormsEnvPage)page).setIsReadOnly(false);
					((FormsEnvPage)page).setDataSrcToDB(true);
				}
				else
				{	 
					((FormsEnvPage)page).setIsReadOnly(false);
					((FormsEnvPage)page).setDataSrcToDB(false);
				}
				 break;
			// Any index other than 0 or 1 returns null.
			default:
			     break;
		}

		return page;
	}

	public String getDisplayName()
	{
		return null;
	}

	public String getFullDisplayName()
	{
		return msgBundle().getMessage(FormsMsgID.METRICS_SERVER_PROP_SHEET_TITLE, false);
	}

	int getMode()
	{
		return m_mode;
	}

	public int getNumPages() 
	{ 
		return m_numPages; 
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(400, 450);
	}
	
	private MessageBundle msgBundle()
	{
		return ((FormsClientObject)getClientObject()).getMsgBundle();
	}
		
	public void setMode(int mode)
	{
		m_mode = mode;
	}
	
	protected void setNumPages(int iNumPages) 
	{ 
		m_numPages = iNumPages; 
	}
}
