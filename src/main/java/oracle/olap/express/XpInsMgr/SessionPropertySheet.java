/*
 * Builds a property sheet with Remove, Refresh, Interrupt and Help buttons, and passes Remove,
 * Refresh and Interrupt clicks to the session page set through setSessionPropertyPage. The Remove
 * button is disabled when the node label contains "Session Manager", ignoring case. Until a page
 * is set, those three buttons trigger no page action.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class SessionPropertySheet extends GenPropertySheet
{
	/**
	 * Null until setSessionPropertyPage is called. Each page action checks for null before
	 * calling.
	 */
	private SessionPropertyPage _sessionPropertyPage = null;
	private PushButton _removeButton                 = null;
	private PushButton _refreshButton                = null;
	private PushButton _interruptButton              = null;
	private String _nodeLabel                        = null;
        private HostInstance _hostInstance               = null;

	SessionPropertySheet(ImageLoader imageloader, String nodeLabel, HostInstance hostInstance)
	{
		super(imageloader);
		_nodeLabel = nodeLabel;
                Debug.println(this, "Constructor()", 2);
	}

	/**
	 * Each label's mnemonic index is read from the unstripped message before stripMnemonic removes
	 * the marker, so the two calls must stay in this order.
	 */
	protected void addButtons()
	{
                Debug.println(this, "addButtons()", 2);
		int removeMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00007"));
		_removeButton = addButton(StringUtils.stripMnemonic(Global.getMessage("00007")));
		_removeButton.setMnemonicIndex(removeMnemonic);
		// Case-insensitive substring match: a label such as "session manager (3)" gives an index
		// of 0 and disables Remove. _nodeLabel must be non-null, because toLowerCase is called on
		// it.
		int index = _nodeLabel.toLowerCase().indexOf("Session Manager".toLowerCase());
                Debug.println(this, "addButtons(): " + "Index = " + index);
		// The Session Manager's own session cannot be removed
		if(index != -1)
			_removeButton.setEnabled(false);
		int refreshMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00008"));
		_refreshButton = addButton(StringUtils.stripMnemonic(Global.getMessage("00008")));
		_refreshButton.setMnemonicIndex(refreshMnemonic);
		int interruptMnemonic = StringUtils.getMnemonicIndex(Global.getMessage("00010"));
		_interruptButton = addButton(StringUtils.stripMnemonic(Global.getMessage("00010")));
		_interruptButton.setMnemonicIndex(interruptMnemonic);
		addHelpButton();
	}

	/**
	 * Uses the "master" help book and a fixed topic for the sessions sheet's general page.
	 */
	protected void addHelpButton()
	{
		super.addHelpButton();
		setHelpBook("master");
		if ( ( _hostInstance != null ) && _hostInstance.isOLAPServer())
		{
			setHelpBook("master");
                }
		setHelpTopic("vtosim_sessions_sheet_general_page");
	}

	/**
	 * Source buttons are matched by identity against the buttons created in addButtons, so
	 * addButtons must have run before any click can be matched.
	 */
	public void actionPerformed(ActionEvent actionevent)
	{
                Debug.println(this, "actionPerformed()", 2);
		if(actionevent.getSource() == _removeButton)
		{
		   if(_sessionPropertyPage != null)
			_sessionPropertyPage.remove();
                }
		else
		if(actionevent.getSource() == _refreshButton)
		   if(_sessionPropertyPage != null)
			_sessionPropertyPage.reloadPage();
		if(actionevent.getSource() == _interruptButton)
		{
		   if(_sessionPropertyPage != null)
			_sessionPropertyPage.interrupt();
		}
                else
		   super.actionPerformed(actionevent);
	}

	/**
	 * Links the sheet to the page whose remove, reloadPage and interrupt the buttons call. Passing
	 * null turns those actions off again.
	 */
	public void setSessionPropertyPage(SessionPropertyPage sessionpropertypage)
	{
		_sessionPropertyPage = sessionpropertypage;
	}

}
