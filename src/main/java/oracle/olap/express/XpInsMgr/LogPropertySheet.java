/*
 * Property sheet that holds the log page. It adds a default Refresh button that reloads that page
 * and a Help button set to the event-log topic. Any other button press goes to the base sheet.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 *
 * The Log property sheet.
 */
public class LogPropertySheet extends GenPropertySheet
{
	// variables
	private LogPropertyPage _logPropertyPage;
	/**
	 * Created in addButtons and matched by identity in actionPerformed.
	 */
	private PushButton _buttonRefresh;
	private HostInstance _hostInstance;

	/**
	 * The LogPropertySheet constructor. 
	 */
	LogPropertySheet(ImageLoader imageLoader, HostInstance hostInstance)
	{
		super(imageLoader);

		Debug.println(this, "Constructor()", 2);

		_hostInstance = hostInstance;
	}

	/**
	 * Adds the Refresh button and the Help button to the sheet.
	 */
	protected void addButtons()
	{
	    final String normalizedLabel = Global.getMessage("00803");
		// The mnemonic index comes from the raw message 00803, while the button shows the text
		// with the marker stripped.
		final int mnemonicIndex = StringUtils.
					  getMnemonicIndex(normalizedLabel);
		String label = StringUtils.
		    stripMnemonic(Global.getMessage("00803"));
		_buttonRefresh = addButton(label);
		_buttonRefresh.setMnemonicIndex(mnemonicIndex);
		_buttonRefresh.setDefault(true);
        addHelpButton();
	}

	void setLogPropertyPage(LogPropertyPage x)
	{
		// Until this is called the field is null, and Refresh does nothing.
		_logPropertyPage = x;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _buttonRefresh)
		{
			if (_logPropertyPage != null)
			{
			    _logPropertyPage.reloadPage();
			}
		}
		else
		{
		    super.actionPerformed(e);
		}
	}

	protected void cleanup()
	{
		Debug.println(this, "cleanup()", 2);
	}


	/**
	 * Called when the propertySheet is being dismissed.
	 */
	public boolean dismissPropertySheet()
	{
        Debug.println(this, "PropertySheet dismiss called", 2);
        // Dismissal runs the base cleanup and always returns true, so the sheet is allowed to
        // close.
        super.cleanup();
		return true;
	}

    /**
     * Adds the help button and points it at the event log sheet topic.
     */
    protected void addHelpButton()
    {
      super.addHelpButton();
      ((LWComponent)this).setHelpBook("master");
      // Whether or not the host is an OLAP server, the help book is "master" and the topic is
      // fixed.
      if(_hostInstance != null && _hostInstance.isOLAPServer())
      {
          ((LWComponent)this).setHelpBook("master");
      }
      ((LWComponent)this).setHelpTopic(
                        "vtosim_event_log_sheet_general_page");
    }
}
