/*
 * Turns popup-menu commands on the navigator tree into calls on adapters for each node type. The
 * constructor fetches the system command adapter from the client runtime and registers this object
 * as a system listener. When a command arrives, the single selected tree item is resolved. The
 * popup item supplies a subject type and a command ID. The subject type picks the adapter class,
 * built around the item's tree proxy, and the command ID picks the adapter method. If no item or
 * more than one item is selected, or the subject type or command ID matches nothing, the command
 * is ignored.
 */
package oracle.sysman.vif;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class FormsCommandHandler
	implements CommandListener, FormsConst, SystemListener
{
	/**
	 * Set once by the constructor; this handler is registered on it right away, so
	 * commandIssued(SystemEvent) gets events from this adapter.
	 */
	private SystemCommandAdapter m_adapter = null;

	public FormsCommandHandler()
	{
		m_adapter =
			(SystemCommandAdapter) ClientRuntime.getDefault().getResource(
				"EMSDK_SYS_CMD_ADP_RSC");
		m_adapter.addSystemListener(this);
	}

	/**
	 * getSelectedNode returns null unless exactly one item is selected, so multiple selections are
	 * ignored. Only PopupMenuCommandItem sources are handled; any other source falls through doing
	 * nothing.
	 */
	public void commandIssued(CommandEvent event)
	{
		TreeItem selNode = (TreeItem) getSelectedNode();
		if (selNode == null)
		{
			return;
		}
		// The proxy is cast below to the type each adapter needs, so a subject type paired with a
		// proxy of another class throws ClassCastException.
		TreeProxy proxy = selNode.getProxy();
		String commandID = "";
		String subjectType = "";

		if (event.getSource() instanceof PopupMenuCommandItem)
		{
			commandID =
				((PopupMenuCommandItem) event.getSource()).getLabel();
			subjectType = ((PopupMenuCommandItem) event.getSource()).getType();
			// The value from getCommand is the one compared with the FormsConst command IDs below.
			commandID = ((PopupMenuCommandItem) event.getSource()).getCommand();

			// For example, subject type oracle_forms_listener with command VIF_REFRESH_LISTENERS
			// reaches onRefreshListeners. The root type and any unmatched pair do nothing.
			if (subjectType.equals(ORACLE_SYSMAN_FORMS))
			{
				// nothing to do for the root node
			}
			else
				if (subjectType.equals(ORACLE_FORMS_LISTENER))
				{
					// Listener folder node: it handles create-new, list runtime instances and
					// refresh.
					FormsListenerAdapter nodeAdapter =
						new FormsListenerAdapter(
							(FormsListenerTreeProxy) proxy,
							selNode);

					if (commandID.equals(CREATE_FORMS_LISTENER_NEW))
					{
						nodeAdapter.onCreateNew();
					}
					else
						if (commandID.equals(LIST_RUNTIME_INSTANCES))
						{
							nodeAdapter.onListRti();
						}
						else
							if (commandID.equals(REFRESH_LISTENERS))
							{
								nodeAdapter.onRefreshListeners();
							}
				}
				else
					if (subjectType.equals(ORACLE_FORMS_LISTENER_INSTANCE))
					{
						// Instance nodes wrap the selected item in a node class for their type and
						// map PROP, START, STOP, MODIFY, DELETE and CREATE_LIKE to the handlers of
						// the same names. STOP always passes false.
						FormsListenerInstanceAdapter nodeAdapter =
							new FormsListenerInstanceAdapter(
								(FormsBaseInstanceTreeProxy) proxy,
								new FormsListenerInstanceNode(selNode));

						if (commandID.equals(PROP))
							nodeAdapter.onProp();
						else
							if (commandID.equals(START))
								nodeAdapter.onStart();
							else
								if (commandID.equals(STOP))
									nodeAdapter.onStop(false);
								else
									if (commandID.equals(MODIFY))
										nodeAdapter.onModify();
									else
										if (commandID.equals(DELETE))
											nodeAdapter.onDelete();
										else
											if (commandID.equals(CREATE_LIKE))
												nodeAdapter.onCreateLike();
					}
					else
						if (subjectType.equals(FormsConst.ORACLE_FORMS_METRICS_SERVER))
						{
							// Metrics server and client folder nodes dispatch only their
							// CREATE_..._NEW command; the CREATE_..._LIKE constants are not
							// matched here.
							FormsMetricsServerAdapter nodeAdapter =
								new FormsMetricsServerAdapter(
									(FormsMetricsServerTreeProxy) proxy,
									selNode);

							if (commandID.equals(CREATE_METRICS_SERVER_NEW))
							{
								nodeAdapter.onCreateNew();
							}
						}
						else
							if (subjectType.equals(FormsConst.ORACLE_FORMS_METRICS_CLIENT))
							{
								FormsMetricsClientAdapter nodeAdapter =
									new FormsMetricsClientAdapter(
										(FormsMetricsClientTreeProxy) proxy,
										selNode);

								if (commandID.equals(CREATE_METRICS_CLIENT_NEW))
								{
									nodeAdapter.onCreateNew();
								}
							}
							else
								if (subjectType.equals(FormsConst.ORACLE_FORMS_METRICS_SERVER_INSTANCE))
								{
									// Uses the same six-command mapping as listener instances,
									// through the FormsBaseInstanceAdapter type.
									FormsBaseInstanceAdapter nodeAdapter =
										new FormsMetricsServerInstanceAdapter(
											(FormsBaseInstanceTreeProxy) proxy,
											new FormsMetricsServerInstanceNode(selNode));

									if (commandID.equals(PROP))
										nodeAdapter.onProp();
									else
										if (commandID.equals(START))
											nodeAdapter.onStart();
										else
											if (commandID.equals(STOP))
												nodeAdapter.onStop(false);
											else
												if (commandID.equals(MODIFY))
													nodeAdapter.onModify();
												else
													if (commandID.equals(DELETE))
														nodeAdapter.onDelete();
													else
														if (commandID.equals(CREATE_LIKE))
															nodeAdapter.onCreateLike();
								}
								else
									if (subjectType.equals(FormsConst.ORACLE_FORMS_METRICS_CLIENT_INSTANCE))
									{
										FormsBaseInstanceAdapter nodeAdapter =
											new FormsMetricsClientInstanceAdapter(
												(FormsBaseInstanceTreeProxy) proxy,
												new FormsMetricsClientInstanceNode(selNode));

										if (commandID.equals(PROP))
											nodeAdapter.onProp();
										else
											if (commandID.equals(START))
												nodeAdapter.onStart();
											else
												if (commandID.equals(STOP))
													nodeAdapter.onStop(false);
												else
													if (commandID.equals(MODIFY))
														nodeAdapter.onModify();
													else
														if (commandID.equals(DELETE))
															nodeAdapter.onDelete();
														else
															if (commandID.equals(CREATE_LIKE))
																nodeAdapter.onCreateLike();
									}
		}
	}

	/**
	 * Reads the type of the first selection when any selection exists; every path returns false.
	 */
	public boolean commandIssued(SystemEvent event)
	{
		SelectionManager selMgr = null;
		Selection selection = null;
		String selType = "";

		selMgr = (SelectionManager) ClientRuntime.getDefault().getResource("EMSDK_SEL_MGR_RSC");
		Selection selArr[] = selMgr.getAllSelections();
		if (selArr == null || selArr.length == 0)
		{
			return false;
		}

		selection = selArr[0];
		selType = selection.getType();

		return false;
	}

	/**
	 * An item is returned only when the selection has exactly one range holding exactly one item.
	 * The start index is relative to the range's parent, so a range starting at 3 with count 1
	 * yields dParent.getItem(3).
	 */
	private DTreeItem getSelectedNode()
	{
		final DataDrivenTree treeRsc =
			(DataDrivenTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
		DTreeRangeSet selRangeSet = treeRsc.getSelection().getSelectionRanges();

		if (selRangeSet.getCount() != 1)
		{
			return null;
		}

		DTreeRange selRange = selRangeSet.getRange(0);
		DTreeItem dParent = selRange.getParent();
		if (selRange.getCount() != 1)
		{
			return null;
		}

		int rangeStartIdx = selRange.getStartIndex();
		return dParent.getItem(rangeStartIdx);
	}
}
