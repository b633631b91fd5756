/*
 * Shows the modules held by a ModuleManager in a sortable spread table and lets the user add,
 * remove, re-path and inspect them through three buttons and an editable path column. createUI
 * must run before reloadModules, because reloadModules clears and refills the data source and
 * selection that createUI builds. Each button or cell edit changes the manager's pending module
 * set and then calls reloadModules, which fetches the modules again, sorts them by name and
 * rebuilds every row, so table row i always matches m_moduleObjects[i]. updateObject validates and
 * commits those changes, and on a dependency error it reverts them. Changes are tracked in
 * setModified and passed on to a ModulesPropertyPage parent.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.Vector;

import oracle.bali.share.sort.Sort;
import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.InvalidModule;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingDependentModules;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.MissingRequiredModules;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleManager;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleNeedsAtLeastOneOf;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.SortName;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.OEMHelper;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

// ModuleCommon Class implementation
public 	class ModuleCommon 
	implements ActionListener, TableEditListener, TableCellSelectListener
	{
	/**
	 * Used to reach the owning app component, the frame that dialogs are parented to, and the
	 * required-module icon image.
	 */
	private DataDrivenTree 		m_tree;
	/**
	 * Five columns per row: 0 the 1-based position, 1 the required icon, 2 the display name, 3 the
	 * module path (the only editable column), and 4 the ModuleObject itself.
	 */
	private ArrayTwoDDataSource	m_arrayTwoDModules;
	public SpreadTable			m_spdModule;
	private Grid				m_grdModule;
	private IButton 			m_butAdd;
	private IButton				m_butRemove;
	private IButton				m_butProperties;
	private ModuleManager 		m_moduleManager;
	/**
	 * Replaced on every reload by the manager's modules in name order, so its index matches the
	 * table row.
	 */
	private ModuleObject[] 		m_moduleObjects;
	/**
	 * Set by cellEditing and read by cellEdited, so these two fields carry the row's module and
	 * its path from before the edit across the edit.
	 */
	private ModuleObject		m_editedModule;
	private String				m_oldModuleFileName;
	private HostInstance		m_hostInstance;
	
	/**
	 * Set to true by a successful add, remove or path edit and never cleared here, so it means
	 * "changed since this object was built".
	 */
	private boolean setModified = false;
	/**
	 * Hidden column that holds the ModuleObject behind each row, so handlers can get the module
	 * from a row number without searching by name.
	 */
	public static final int 	MODULE_OBJECT_COL = 4;
	EwtContainer 				m_pane1;
	EwtContainer 				m_pane2;
	/**
	 * Only the first constructor sets this; objects built with the second one never report changes
	 * to a parent page.
	 */
	private Object              _parent;

	private MultipleRowSelection 	_multipleRowSelection;
	/**
	 * Static, so these guards are shared by every ModuleCommon in the process, not just this
	 * table.
	 */
	public static boolean m_propertiesClicked = false;
	public static boolean m_addButtonClicked  = false;

    /**
     * Does not load any modules; m_moduleObjects stays null until reloadModules runs.
     */
    public ModuleCommon(DataDrivenTree tree, ModuleManager moduleManager, HostInstance hostInstance, Object parent)
	{
		super();
		m_tree = tree;
		m_moduleManager = moduleManager;
		m_hostInstance = hostInstance;
		_parent = parent;
	}
	/**
	 * Takes a starting module array, but the first reloadModules call replaces it with the
	 * manager's own list.
	 */
	public ModuleCommon(DataDrivenTree tree, ModuleManager moduleManager, HostInstance hostInstance, ModuleObject[] moduleObjects)
	{
		super();
		m_tree = tree;
		m_moduleManager = moduleManager;
		m_hostInstance = hostInstance;
		m_moduleObjects = moduleObjects;
	}


/**
 * Sorts m_moduleObjects by name with a collator for the default locale, using an indirect sort
 * that leaves the names array in place and returns an order of indexes. For example, names b, a, c
 * give index 1, 0, 2, so the new array holds the old entries 1, 0 and 2.
 */
private void sortModulesByName()
{
	SortName modSortName = new SortName();
	Collator collator = Collator.getInstance();
	StringComparator stringComparator = new StringComparator(collator);
	
	int modulesSize = m_moduleObjects.length;
	Object[]   names = new Object[modulesSize];
	int[]      index = new int[modulesSize];
	
	for(int i = 0; i < modulesSize; i++)
	{
		names[i] = m_moduleObjects[i].name();
	}
	
	// The code reads index[i] as the original position of the i-th name in sorted order.
	index = Sort.indirectQSort(names, modulesSize, stringComparator);
	
	ModuleObject[] moduleObjs    = new ModuleObject[modulesSize];
	
	for(int i = 0; i < modulesSize; i++)
	{
		moduleObjs[i]	    = m_moduleObjects[index[i]];
	}
	
	m_moduleObjects = moduleObjs;
	
}

/**
 * Gets the current modules from the manager, sorts them, and rebuilds the table rows from scratch.
 * Any failure, whether from the manager or from the data source, reaches the caller, and every
 * handler here catches it and reports it.
 */
public void			reloadModules() throws Exception
{
	Debug.println(this, "reloadModules()", 2);
	m_moduleObjects = m_moduleManager.GetModules();	
	Debug.println(this, "reloadModules() : Size = " + m_moduleObjects.length, 2);
	sortModulesByName();
	try
	{
		// Every row is dropped and the same number of rows as modules is added back, so stale rows
		// from a longer earlier list cannot survive.
		m_arrayTwoDModules.removeRows(0, m_arrayTwoDModules.getRowCount());
		m_arrayTwoDModules.addRows(0, m_moduleObjects.length);
		
		Image iconReq = BaseAppComponent.getImage("images/XpiModuleReq16.gif", m_tree);
		for(int i = 0; i < m_moduleObjects.length; i++)
		{
			// The row number is 1-based, so the third module in name order shows as "3".
			m_arrayTwoDModules.setData(0, i, Integer.toString(i + 1));
			// Only required modules get the icon; other rows leave column 1 empty.
			if(m_moduleObjects[i].isRequired())
			{
				m_arrayTwoDModules.setData(1, i, iconReq);
			}
			m_arrayTwoDModules.setData(2, i, AdminManage.GetModuleNameDisplay(m_moduleObjects[i].name()));
			m_arrayTwoDModules.setData(3, i, m_moduleObjects[i].path());
			m_arrayTwoDModules.setData(MODULE_OBJECT_COL, i, m_moduleObjects[i]); 
		}
		// After a rebuild the first row is selected, so Remove and Properties always have a target
		// while the list is not empty.
		if(m_moduleObjects != null && m_moduleObjects.length > 0 && m_spdModule !=  null)
		{
			_multipleRowSelection.setRowSelected(0, true);
		}
	}
    catch (Exception e)
    {
    	throw e;
    }

}

// This method is called when any of the buttons are clicked
public void actionPerformed( ActionEvent e )
{
	Debug.println(this, "actionPerformed()", 2);
	
	if (e.getSource() == m_butAdd)
	{
		// Module count before the add; setModified is set only if the count differs after
		// reloading.
		int size = m_moduleObjects.length;
		// Blocks a second Add from starting while a file chooser opened by an earlier click is
		// still being handled.
		if(!m_addButtonClicked)
		{
			m_addButtonClicked = true;
			XpInsMgrComponent appComp  = (XpInsMgrComponent) m_tree.getAppComponent();
			// The modal dialog blocks here until the user closes it; the null check below covers
			// the case where no file names come back.
			Dialog dlg = new XFileChooserDialog(OEMHelper.getDataDrivenTreeFrame(m_tree),appComp, m_hostInstance, 0, null);
			dlg.setModal(true);
			dlg.show();
			String[] fileNames = ((XFileChooserDialog)dlg).getSelectedFileNames();
			String invalidModule = "";
			if(fileNames != null)
			{
				try
				{
					for(int i = 0; i < fileNames.length; i++)
					{
						Debug.println(this,"actionPeformed(): File name added = " + fileNames[i]);
						// Holds the file being added so that the InvalidModule message names the
						// file that failed; files added earlier in the loop stay with the manager.
						invalidModule = fileNames[i];
						m_moduleManager.Add(fileNames[i]);
					}
					try
					{
						reloadModules();
						if(m_moduleObjects.length != size)
							setModified = true;
					}
					catch (Exception ex)
					{
						Message.handleException(ex, m_hostInstance);
					}
				}
				catch (DuplicateModule m)
				{
					Message.displayError("10501", m.duplicate.name());
					try
					{
						reloadModules();
					}
					catch (Exception ex)
					{
						Message.handleException(ex, m_hostInstance);
					}
				 }
				 catch(InvalidModule cl)
				 {
				 	// The same error is shown with a different server wording, depending on
				 	// whether the host is an OLAP server.
				 	if(m_hostInstance.isOLAPServer())
				 	{
				 		Message.displayError("10545", invalidModule, Global.getMessage2("00304"));
				 	}
				 	else
				 	{	
				 		Message.displayError("10545", invalidModule, Global.getMessage2("00303"));
				 	}
				 	try
				 	{
				 		reloadModules();
				 	}
					catch (Exception ex)
					{
						Message.handleException(ex, m_hostInstance);
					}
				 }
				 catch(Exception ex)
				 {
				 	Message.handleException(ex, m_hostInstance);
				 }
			}
			// Cleared whatever the outcome, since every exception from adding is caught above.
			m_addButtonClicked = false;
		}
	}
	GridSelection selection;
	if (e.getSource() == m_butRemove)
	{
		selection = m_grdModule.getGridSelection();
		if ( selection != null)
		{
			// Count before any removal; each reload below compares against this one value.
			int size = m_moduleObjects.length;
			if (selection instanceof MultipleRowSelection)
			{
				int rows[] = ((MultipleRowSelection)selection).getSelectedRows();
				if (rows != null)
				{
					try
					{
						ModuleObject module;
						// Store Modules which need to be replaced in a vector
						Vector modulesToBeReplaced = new Vector();
						// Reloading reorders the table, so take the selected modules before removing any
						ModuleObject[] selectedModules = new ModuleObject[rows.length];
						for (int j=0; j < rows.length; j++)
						{
							// For example, if rows 2 and 0 are selected, both modules are read
							// here, before the first reload reorders the rows.
							selectedModules[j] = (ModuleObject) m_arrayTwoDModules.getData(MODULE_OBJECT_COL, rows[j]);
						}
						for (int j=0; j < rows.length; j++)
						{
							module = selectedModules[j];
							Debug.println(this,"actionPeformed(): Remove Called -- 1");
							// Required modules are held back; the others are removed at once, one
							// at a time.
							if(module.isRequired())
							{
								Debug.println(this,"actionPeformed(): Remove Called -- ISRequired");
								modulesToBeReplaced.addElement(module);
							}
							else
							{
								Debug.println(this,"actionPeformed(): Before Calling RemoveModule");
								m_moduleManager.RemoveModule(module);
								Debug.println(this,"actionPeformed(): Remove Called -- After Remove Module");
								try
								{
									// A reload after each removal keeps m_moduleObjects and the
									// table in step with the manager while the loop continues.
									reloadModules();
									if(m_moduleObjects.length != size)
										setModified = true;
								}
								catch (Exception ex)
								{
									Debug.println(this,"actionPeformed(): *********************** ");
									Message.handleException(ex, m_hostInstance);
								}
							}
						}
						// Required modules are only removed once the user has chosen a replacement for each of them
						if((modulesToBeReplaced.size()) > 0)
						{
							Debug.println(this,"actionPeformed(): SOME REQURED MODULES BEING REMOVED");
							StringBuffer modulesToBeRemoved = new StringBuffer("");
							for(int i = 0; i < modulesToBeReplaced.size(); i++)
							{
								modulesToBeRemoved.append(((ModuleObject)modulesToBeReplaced.elementAt(i)).name());
								modulesToBeRemoved.append("\n");
							}
							Debug.println(this,"actionPeformed(): " + modulesToBeRemoved.toString());
							// Continues only when the message call returns true; otherwise the
							// required modules stay and nothing more happens.
							if(Message.displayErrorStr("10554", modulesToBeRemoved.toString()))
							{
								XpInsMgrComponent appComp1  = (XpInsMgrComponent) m_tree.getAppComponent();
	    						Dialog dlg1 = new XFileChooserDialog(OEMHelper.getDataDrivenTreeFrame(m_tree),appComp1, m_hostInstance, 0, null);
	    						dlg1.setModal(true);
	    						dlg1.show();
	    						String[] fileNames = ((XFileChooserDialog)dlg1).getSelectedFileNames();
	    						boolean someNotSelected = false;
	    						String invalidModule = "";
	    						if(fileNames != null)
	    						{
	    							// One replacement file is needed for each required module
	    							// being removed; for example, removing two required modules
	    							// but picking one file makes the user pick again.
	    							if(fileNames.length != modulesToBeReplaced.size())
	    								someNotSelected = true;
		    						try
		    						{
		    							// Keeps asking until the number of files matches or the
		    							// user returns no files, in which case nothing is
		    							// replaced.
		    							while(someNotSelected)
		    							{
		    								Debug.println(this,"actionPeformed(): Replacement for all to be deleted modules not Selected");
		    								Message.displayError("10558");
						    				XpInsMgrComponent appComp  = (XpInsMgrComponent) m_tree.getAppComponent();
						    				Dialog dlg = new XFileChooserDialog(OEMHelper.getDataDrivenTreeFrame(m_tree),appComp, m_hostInstance, 0, null);
						    				dlg.setModal(true);
						    				dlg.show();
						    				fileNames = ((XFileChooserDialog)dlg).getSelectedFileNames();
						    				if(fileNames == null || fileNames.length == modulesToBeReplaced.size())
						    					someNotSelected = false;
		    							}
	    							
		    						
		    							if(fileNames != null)
		    							{
											for(int i = 0; i < modulesToBeReplaced.size(); i++)
											{
												// All the held-back required modules are removed
												// before any replacement is added, and both happen
												// inside this try, so a failing add is caught below.
												m_moduleManager.RemoveModule((ModuleObject)modulesToBeReplaced.elementAt(i));
											}
											for(int i = 0; i < fileNames.length; i++)
											{
												Debug.println(this,"actionPeformed(): File name added = " + fileNames[i]);
												invalidModule = fileNames[i];
												m_moduleManager.Add(fileNames[i]);
											}
											try
											{
												reloadModules();
												setModified = true;
											}
											catch (Exception ex)
											{
												Debug.println(this,"actionPeformed(): Exception when reloading modules");
												Message.handleException(ex, m_hostInstance);
											}
		    							}
	    							}
		    						catch (DuplicateModule m)
									{
										Debug.println(this,"actionPeformed(): Exception DuplicateModules");
										Message.displayError("10501", m.duplicate.name());
										try
										{
											// As in cellEdited, Revert is called before reloading,
											// and the table is then rebuilt from the manager.
											m_moduleManager.Revert();
											reloadModules();
										}
										catch (Exception ex)
										{
											Debug.println(this,"actionPeformed(): Exception when reloading modules");
											Message.handleException(ex, m_hostInstance);
										}
				 					}
				 					catch(InvalidModule custExc)
				 					{
				 						Debug.println(this,"actionPeformed(): Exception InvalidModules");
				 						if(m_hostInstance.isOLAPServer())
				 						{
				 							Message.displayError("10545", invalidModule, Global.getMessage2("00304"));
				 						}
				 						else
				 						{	
				 							Message.displayError("10545", invalidModule, Global.getMessage2("00303"));
				 						}
				 						try
				 						{
				 							// The InvalidModule path also reverts, after naming
				 							// the last file it tried to add.
				 							m_moduleManager.Revert();
				 							reloadModules();
				 						}
										catch (Exception ex)
										{
											Debug.println(this,"actionPeformed(): Exception when reloading modules");
											Message.handleException(ex, m_hostInstance);
										}
				 					}
				 					catch(Exception ex)
				 					{
				 						Debug.println(this,"------------ CAME HERE ------- ");
										Message.handleException(ex, m_hostInstance);
				 					}
	    						}	
							}		    					
						}
					}
					catch (Exception ex)
	  				{
	  					Debug.println(this,"------------ CAME HERE 2");
	  					Message.handleException(ex, m_hostInstance);
	  				}
				}
			}
		}
	}
	// Properties needs no extra state; it opens the dialog for the selected row.
	if(e.getSource() == m_butProperties)
	{
		showProperties();
	}
	Debug.println(this, "Modified - Module Page = " + getModified());
	// The parent page is only ever told true; a page that is already marked as modified is not
	// reset from here.
	if(_parent != null)
	{
		if(_parent instanceof ModulesPropertyPage)
	    {
	      	if(getModified())
	    	{
	    		((ModulesPropertyPage)_parent).setModified(true);
	    	}
	    }
    }
}

/**
 * Runs when an edit of a cell starts, and saves the row's module and its current path for
 * cellEdited to compare against.
 */
public void cellEditing(TableEvent tableEvent)
{
	Debug.println(this, "cellEditing()", 2);
	int rowCtr = tableEvent.getRow();
	m_editedModule = (ModuleObject)m_arrayTwoDModules.getData(MODULE_OBJECT_COL, rowCtr);
	Debug.println(this, "cellEditing() : m_editedModule = " + m_editedModule.name(), 2);
	m_oldModuleFileName = m_arrayTwoDModules.getData(3, rowCtr).toString();
}

/**
 * Replaces the edited row's module with one loaded from the new path: it removes the old module,
 * reloads, adds the new path and reloads again. If the path text is unchanged nothing happens, so
 * ending an edit without changes does not replace a module.
 */
public void cellEdited(TableEvent tableEvent)
{
	int rowCtr = tableEvent.getRow();
	String dummyNewFileName = null;
	try
	{
		dummyNewFileName = m_arrayTwoDModules.getData(3, rowCtr).toString();
		// should not add the file name if same name exists all ready
		if(dummyNewFileName.equals(m_oldModuleFileName))
		{
			return;
		}
		Debug.println(this, "cellEdited(): Trying to remove the Old Module = " +  m_oldModuleFileName, 2);
		m_moduleManager.RemoveModule(m_editedModule);
		Debug.println(this, "cellEdited() : Before - Size = " + m_moduleObjects.length, 2);
		reloadModules();
		m_moduleManager.Add(dummyNewFileName);
		Debug.println(this, "cellEdited(): Done Adding Module", 2);
		reloadModules();
		setModified = true;
	}
	catch (InvalidModule icl)
	{
		// An invalid new path is reported, then the pending change is reverted and the table
		// rebuilt; any exception raised while doing that is dropped without a message.
		try
		{
			// Revert if the trying to add a invalid Module
			Message.displayError("10537", dummyNewFileName, m_hostInstance.getExpressServerDisplayString());
			m_moduleManager.Revert();
			Debug.println(this, "cellEdited(): Done Reverting", 2);
			Debug.println(this, "cellEdited() : Before Reloading - Size = " + m_moduleObjects.length, 2);
			reloadModules();
		}
		catch (Exception ex)
		{
		}
	}
	catch (DuplicateModule m)
	{
		 // A duplicate is reported, then the pending changes are reverted so the old module
		 // comes back, and the table is reloaded.
		 Message.displayError("10501", m.duplicate.name());
		 try
		 {
			m_moduleManager.Revert();
			reloadModules();
		 }
		 catch (Exception ex)
		 {
			Message.handleException(ex, m_hostInstance);
		 }
	}
	catch (Exception ex)
	{
		Message.handleException(ex, m_hostInstance);
	}
}

/**
 * Validates and commits the manager's pending changes, then reloads. Each of the three dependency
 * exceptions gets a message listing the modules concerned, one per line, then a revert and reload,
 * and nothing is thrown to the caller. Any other exception is reported and then thrown again as a
 * GuiException, so only that case stops the caller.
 */
protected void updateObject() throws GuiException
{
	Debug.println(this, "updateObject()", 2);
	try
	{
		m_moduleManager.Validate();
		m_moduleManager.Commit();
		reloadModules();
	}
	catch (Exception ex)
	{
		if(ex instanceof MissingRequiredModules)
		{
			MissingRequiredModules mrm = (MissingRequiredModules)ex;
			ModuleObject[] seqmoduleobs = null;
			Debug.println(this, "updateObject(): MissingRequiredModules EXCEPTION");
			StringBuffer requiredModules = new StringBuffer("");
			seqmoduleobs = mrm.seqmoduleobs;
			for(int i = 0; i < seqmoduleobs.length; i++)
			{
				requiredModules.append(seqmoduleobs[i].name());
				requiredModules.append("\n");
			}
			// The missing-required message chooses its server wording the same way as the add
			// errors.
			if(m_hostInstance.isOLAPServer())
			{
				Message.displayError("10555", requiredModules.toString(), Global.getMessage2("00304"));
			}
			else
			{	
				Message.displayError("10555", requiredModules.toString(), Global.getMessage2("00303"));
			}
			try
			{
				m_moduleManager.Revert();
				reloadModules();
			}
			catch (Exception ex1)
			{
				Message.handleException(ex1, m_hostInstance);
			}
	
		}
		else if( ex instanceof MissingDependentModules )
		{
			// seqDependents is missing for the module moduleObj
			MissingDependentModules mdm 	  = (MissingDependentModules)ex;
			// The module whose dependents are missing is named in the message, followed by those
			// dependents.
			ModuleObject 			moduleObj = mdm.moduleObj;
			ModuleObject[]			seqDependents = null;
			Debug.println(this, "updateObject(): MissingDependentModules EXCEPTION");
			StringBuffer requiredModules = new StringBuffer("");
			seqDependents     = mdm.seqDependents;
			for(int i = 0; i < seqDependents.length; i ++)
			{
				requiredModules.append(seqDependents[i].name());
				requiredModules.append("\n");
			}
			Message.displayError("10556", moduleObj.name(), requiredModules.toString());
			try
			{
				m_moduleManager.Revert();
				reloadModules();
			}
			catch (Exception ex1)
			{
				Message.handleException(ex1, m_hostInstance);
			}
		}
		else if (ex instanceof ModuleNeedsAtLeastOneOf)
		{
			// The message lists the choices, at least one of which the module needs.
			ModuleNeedsAtLeastOneOf mnaoo = (ModuleNeedsAtLeastOneOf)ex;
			Debug.println(this, "updateObject(): ModuleNeedsAtLeastOneOf EXCEPTION");
			ModuleObject   moduleObj = mnaoo.moduleObj;
			ModuleObject[] seqChoiceList = null;
			StringBuffer requiredModules = new StringBuffer("");
			seqChoiceList = mnaoo.seqChoiceList;
			for(int i = 0; i < seqChoiceList.length;i++)
			{
				requiredModules.append(seqChoiceList[i].name());
				requiredModules.append("\n");
			}
			Message.displayError("10557", moduleObj.name(), requiredModules.toString());
			try
			{
				m_moduleManager.Revert();
				reloadModules();
			}
			catch(Exception ex1)
			{
				Message.handleException(ex1, m_hostInstance);
			}
		}
		else
		{
			Message.handleException(ex, m_hostInstance);
			throw new GuiException();
		}
	}
}

public void createUI( )
{
	FixedBorderPainter borderPainter;

	borderPainter = new FixedBorderPainter (10, 10, 10, 10);

	try
	{
		// Five columns, matching MODULE_OBJECT_COL as the last index, and one starting row that
		// the first reload removes.
		m_arrayTwoDModules = new ArrayTwoDDataSource(5,1);
	}
	catch	(Exception e)
	{
		Message.handleException(e, m_hostInstance);
	}
	int i = StringUtils.getMnemonicIndex(Global.getMessage("01005"));
	m_butAdd = new IButton();
	m_butAdd.setLabel(Global.getMessage("01005"));
	m_butRemove = new IButton();
	m_butRemove.setLabel(Global.getMessage("01006"));
	((LWComponent)m_butRemove).setMnemonicIndex(i);
	m_butProperties = new IButton();
	m_butProperties.setLabel(Global.getMessage("01007"));
	// Only four headers are filled; the fifth, for the hidden object column, stays null.
	String[] headerTwoString = new String[5];
	headerTwoString[0] = Global.getMessage("01001");
	headerTwoString[1] = Global.getMessage("01002");
	headerTwoString[2] = Global.getMessage("01003");
	headerTwoString[3] = Global.getMessage("01004");
	ArrayOneDDataSource oneArray = new ArrayOneDDataSource(headerTwoString);
	m_spdModule = new SpreadTable(m_arrayTwoDModules,oneArray,null);
	m_grdModule  = m_spdModule.getGrid();
	m_grdModule.setDefaultColumnWidth(80);
	m_grdModule.setPreferredRowsOnScreen(10);
	m_spdModule.setColumnWidth(0, 30);
	m_spdModule.setColumnWidth(1, 60);
	m_spdModule.setColumnWidth(2, 160);
	m_spdModule.setColumnWidth(3, 250);
	// The icon column gets an image painter below but is hidden, so required modules are not
	// marked in the visible table.
	m_spdModule.setColumnVisible(1, false);
	
	m_spdModule.setColumnVisible(MODULE_OBJECT_COL, false);
	m_grdModule.setColumnPainter(1, new ImagePainter(2));
	_multipleRowSelection = new MultipleRowSelection();
	m_grdModule.setGridSelection(_multipleRowSelection);
	
	
	// Columns 0 to 2 use the double-click handler, and column 3 uses a text field, so only the
	// path can be edited; that edit fires cellEditing and cellEdited.
	m_grdModule.setDefaultInputHandler(new ModuleGridDoubleClickHandler(m_tree, m_hostInstance));
	m_grdModule.setColumnCellInputHandler(0, new ModuleGridDoubleClickHandler(m_tree, m_hostInstance) );
	m_grdModule.setColumnCellInputHandler(1, new ModuleGridDoubleClickHandler(m_tree, m_hostInstance) );
	m_grdModule.setColumnCellInputHandler(2, new ModuleGridDoubleClickHandler(m_tree, m_hostInstance) );
	
	m_grdModule.setColumnCellInputHandler(3, TextFieldInputHandler.getCellInputHandler() );
	
	TableScrollBox m_sbxModule       = new TableScrollBox(m_spdModule);
	m_pane1 = new EwtContainer();
	m_pane1.setLayout(new BorderLayout());
	m_pane1.setBorderPainter(borderPainter);
	m_pane1.add(BorderLayout.CENTER, m_sbxModule);

	//
	// --- Button Bar ---
	//
	m_pane2 = new EwtContainer();
	m_pane2.setLayout(new FlowLayout(FlowLayout.RIGHT));
	
	Container buttonBar = new ButtonBar();
	m_pane2.add( buttonBar );
	buttonBar.add( m_butAdd );
	buttonBar.add( m_butRemove );
	buttonBar.add( m_butProperties );

	// This object listens to all three buttons and the table's edits, so actionPerformed tells the
	// buttons apart by event source.
	m_butAdd.addActionListener( this );
	m_butRemove.addActionListener( this );
	m_butProperties.addActionListener( this );
	m_spdModule.addEditListener(this);
	m_spdModule.addCellSelectListener(this);
	// The tooltip client is added only when the global tooltip setting is on.
	if(Global.getToolTip()) // should only set tip for grid
			((LWComponent)m_grdModule).setToolTipValue(GridToolTipClient.getToolTipClient());
}


/**
 * The four cell-select callbacks do nothing; they exist only to satisfy TableCellSelectListener.
 */
public void cellSelected( TableEvent tableEvent )
{
}
public void cellDeselecting( TableEvent tableEvent )
{

}
public void cellDeselected( TableEvent tableEvent )
{

}
public void cellSelecting( TableEvent tableEvent )
{
}

/**
 * Opens a modal properties dialog for the first selected row, or row 0 when no row is selected.
 * The cast assumes the selection set by createUI, and getData needs at least one row, so this must
 * run after createUI and a reload that found modules.
 */
public void showProperties()
{
	if(!m_propertiesClicked)
	{
		MultipleRowSelection selection = (MultipleRowSelection)m_grdModule.getGridSelection();
		ModuleObject module;
		int i = 0;
		if(selection != null)
		{
			int rows[] = selection.getSelectedRows();
			if(rows != null)
				if(rows.length > 0)
					i = rows[0];
			module = (ModuleObject)m_arrayTwoDModules.getData(MODULE_OBJECT_COL, i);
			ModulePropertiesDialog dlg = new ModulePropertiesDialog(OEMHelper.getDataDrivenTreeFrame(m_tree), m_hostInstance, module);
			dlg.setModal(true);
			dlg.show();
			m_propertiesClicked = false;
		}
	}
}

/**
 * Returns the module paths in the current name order, one entry per loaded module; m_moduleObjects
 * must be set first, either through reloadModules or the second constructor.
 */
public String[] getModulesList()
{
	int moduleSize = m_moduleObjects.length;
	String[] modules = new String[moduleSize];
	for(int i = 0; i < moduleSize; i++)
	{
		modules[i] = m_moduleObjects[i].path();
	}
	return modules;
}

/**
 * Sets the wait cursor when show is true, otherwise the default cursor, on the container and then
 * depth-first on every nested container, since a cursor set on a parent may be overridden by a
 * child that has its own.
 */
private void doCursor(Container container, boolean show)
{
	if (show)
		container.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
	else
		container.setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );

	// Recurse through the container hierarchy to set the cursor on all levels.
	Component[] components = container.getComponents();
	if (components == null)
		return;

	int			nCount = components.length;
	Component	component;

	for (int i = 0;  i < nCount;  i++)
	{
		component = components[i];
		if (component instanceof Container)
			doCursor((Container)component, show);
	}
}

/**
 * Index 0 is the bordered table pane and index 1 the right-aligned button bar; both are null until
 * createUI runs.
 */
public EwtContainer[] getPanes()
{
	EwtContainer[] panes = new EwtContainer[2];
	panes[0] = m_pane1;
	panes[1] = m_pane2;
	return panes;
}

/**
 * Reports whether any add, remove or edit has changed the modules since construction.
 */
public boolean getModified()
{
	return setModified;
}
}
