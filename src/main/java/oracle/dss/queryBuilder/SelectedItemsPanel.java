package oracle.dss.queryBuilder;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;

/**
 * The items panel which contains the selected items (measures, dimensions and
 * their hierarchies). Changes to the tree are pushed to the query access.
 */
public class SelectedItemsPanel extends ItemsTreeShuttlePanel implements
		TreeModelListener {
	private static final boolean DEBUG = false;

	/**
	 * The changed flag.
	 */
	private boolean m_blnChanged = false;

	/**
	 * The message for replacing the hierarchy on a a dimension.
	 */
	private static String m_strReplaceHierarchy = DefaultBuilderContext
			.getIntlString("CONFIRM_REPLACE_HIERARCHY");

	/**
	 * Constructor.
	 *
	 * @param itemspanel
	 *            the <code>ItemsPanel</code> containing this panel.
	 */
	public SelectedItemsPanel(ItemsPanel itemspanel) {
		// The superclass constructor runs first. The listener added below makes every later
		// insertion, removal or structure change in m_model set m_blnChanged through
		// processTreeChange, and so mark the tree as needing updateDims.
		super(itemspanel);

		// Add this object as a way to listen to changes in the tree
		// model.
		m_model.addTreeModelListener(this);

		// set accessible name
		if (m_tree.getAccessibleContext() != null) {
			// The accessible context can be null, so the name is only set when one exists.
			m_tree.getAccessibleContext().setAccessibleName(
					DefaultBuilderContext
							.getIntlString("selectedItems"));
		}

	}

	/**
	 * Gets the existing measures
	 *
	 * @return the MDMeasure of measures from the Measure dimension levels.
	 */
	private MDMeasure[] getDBMeasures() {

		// Stays null rather than an empty array whenever nothing is found. populateTree checks for
		// null.
		MDMeasure[] dbMeasures = null;

		MDObject mdobj = null;

		if (m_queryBuilder != null) {

			MetadataManager mdmc = m_queryBuilder.getMetadataManager();
			QueryAccessUtilities queryaccess = m_queryBuilder
					.getSelectedQueryAccess();

			// See if these are the queryBuilder objects.
			if (mdmc != null && queryaccess != null) {
				// Get the measure dimension's unique id.
				try {
					// If this fails, the error is reported and mdobj stays null, so the method
					// returns null.
					mdobj = mdmc.getMeasureDimension(null);
				} catch (MetadataManagerException mdme) {
					m_queryBuilder.getErrorHandler().error(mdme,
							getClass().getName(), "getDBMeasures");
				}

				// If we got one, go ahead.
				if (mdobj != null) {
					// Get the measure level
					Vector mesuresLevel = queryaccess.getValues(
							mdobj.getUniqueID(), "value",
							1000);

					// See if we got any.
					if (mesuresLevel != null) {

						// Values that are not strings, or that resolve to no measure, are skipped.
						// The result can therefore be shorter than the value list, which is itself
						// capped at 1000 values by the request above.
						Vector vmeasures = new Vector();

						// Try to convert the values into measures.
						for (Enumeration e = mesuresLevel.elements(); e
								.hasMoreElements();) {
							Object o = e.nextElement();

							// See if the object is a string.
							if (o instanceof String) {
								try {
									// A failed lookup is reported, and the loop goes on with the
									// next value instead of abandoning the whole list.
									MDMeasure mdmeasure = m_metadataManager
											.getMeasureByUniqueID((String) o);

									// Add the measure to the list if not null.
									if (mdmeasure != null) {
										vmeasures.addElement(mdmeasure);
									}
								} catch (MetadataManagerException mdme) {
									m_queryBuilder.getErrorHandler().error(mdme,
											getClass().getName(),
											"getDBMeasures");
								}
							}
						}

						// Do we have any?
						if (vmeasures.size() > 0) {
							// Initialize the measures array.
							dbMeasures = new MDMeasure[vmeasures.size()];

							// Copy the elements in the vector into the array.
							int i = 0;
							for (Enumeration e = vmeasures.elements(); e
									.hasMoreElements();) {
								// Measures keep the order in which the query access returned their
								// values.
								dbMeasures[i++] = (MDMeasure) e.nextElement();
							}
						}
					}
				}
			}
		}

		// Null when there is no query builder, metadata manager, query access or measure
		// dimension, or when no value resolved to a measure.
		return dbMeasures;
	}

	// ******************************************************************
	// BEGIN dimensions functions.
	// ******************************************************************

	/**
	 * Gets the unique ID of the hierarchy selected for a given dimension.
	 *
	 * @param root
	 *            the DefaultMutableTreeNode root.
	 * @param dimensionUniqueID
	 *            the unique ID of the dimension.
	 * @return the hierarchy unique ID, or null if none.
	 */
	private String getHierarchy(DefaultMutableTreeNode root,
			String dimensionUniqueID) {
		// Only the first child of the dimension node is examined. insertNode removes all children
		// before adding a hierarchy, so a dimension holds at most one.
		DefaultMutableTreeNode node = getNode(root, dimensionUniqueID);

		// If we are in range.
		if (node != null && node.getChildCount() > 0) {
			Object o = ((DefaultMutableTreeNode) node.getFirstChild())
					.getUserObject();

			if (o != null && o instanceof MDHierarchy) {
				return ((MDHierarchy) o).getUniqueID();
			}
		}

		// Null when the dimension is not in the tree, has no children, or its first child is not a
		// hierarchy.
		return null;
	}

	/**
	 * Gets the node at root for the given unique ID.
	 *
	 * @param root
	 *            the DefaultMutableTreeNode root.
	 * @param uniqueID
	 *            the unique ID of the MDObject
	 * @return the DefaultMutableTreeNode for the MDObject.
	 */
	private DefaultMutableTreeNode getNode(DefaultMutableTreeNode root,
			String uniqueID) {
		// The search is preorder, so the first match in depth-first order wins, even if the same
		// unique ID appears deeper as well.
		for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();) {
			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) e
					.nextElement();
			MDObject mdobj = Utils.getMDObject(dmtn);

			// Got one, return it.
			if (mdobj != null && mdobj.getUniqueID().equals(uniqueID)) {
				return dmtn;
			}
		}

		return null;
	}


	/**
	 * Gets the node at root for the given object's unique ID.
	 *
	 * @param root
	 *            the DefaultMutableTreeNode root.
	 * @param mdobject
	 *            the MDObject
	 * @return the DefaultMutableTreeNode for the MDObject.
	 */
	private DefaultMutableTreeNode getNode(DefaultMutableTreeNode root,
			MDObject mdobject) {
		// mdobject must not be null; its unique ID is read before any search.
		return getNode(root, mdobject.getUniqueID());
	}

	/**
	 * Prefers the first selected child of the dimension node and falls back to the dimension's
	 * default hierarchy. Returns null if either argument is null, or if the fallback fails and is
	 * reported.
	 */
	private MDHierarchy getHierarchy(MDDimension dim,
			DefaultMutableTreeNode dmtnDim) {
		MDHierarchy mdhie = null;

		if (dim != null && dmtnDim != null) {
			// Get hierarchy information
			DefaultMutableTreeNode dmtnHie = TreeUtils.getFirstSelectedChild(
					m_tree, dmtnDim);

			// Get the hierarchy
			if (dmtnHie != null) {
				MDObject mdObj = Utils.getMDObject(dmtnHie);

				// See if this is a hierarchy object.
				if (mdObj != null && mdObj instanceof MDHierarchy) {
					mdhie = (MDHierarchy) mdObj;
				}
			}

			// Fall back to the default hierarchy.
			if (mdhie == null) {
				try {
					mdhie = dim.getDefaultHierarchy();
				} catch (MetadataManagerException mdme) {
					m_queryBuilder.getErrorHandler().error(mdme,
							getClass().getName(), "getHierarchy");
				}
			}
		}

		return mdhie;
	}


	/**
	 * Overrides super class to enable the insertion of items in order only
	 * Measure Dimension Hierarchy.
	 *
	 * @param o
	 *            the <code>Object</code> to insert into the tree.
	 */
	protected void insertNode(Object o) {
		// Call the super using the object passed in as the default.
		if (o != null && o instanceof DefaultMutableTreeNode) {

			// Measures and dimensions are placed by the superclass. A hierarchy is placed under
			// its dimension's node, and that node is created first if it is missing.
			DefaultMutableTreeNode dmtnInsert = (DefaultMutableTreeNode) o;

			// Get the object
			MDObject mdobj = Utils.getMDObject(dmtnInsert);

			// Do some checking.
			if (mdobj instanceof MDMeasure) {
				super.insertNode(dmtnInsert);
			}

			else if (mdobj instanceof MDDimension) {
				super.insertNode(dmtnInsert);
			}

			else if (mdobj instanceof MDHierarchy) {
				// nodeStructureChanged below fires treeStructureChanged, so a replaced hierarchy
				// sets m_blnChanged like any other edit.
				try {

					// Cast the MDOject as a MDHierarchy
					MDHierarchy mdhier = (MDHierarchy) mdobj;

					// Get the parent dimension.
					MDDimension mdDim = mdhier.getDimension();

					// Get the dimension node.
					DefaultMutableTreeNode dmtnDim = getNode(m_dmtnRoot,
							mdDim);

					// If we could not find parent, create it.
					if (dmtnDim == null) {
						// Create the new node
						DefaultMutableTreeNode dmtnNewDim = new DefaultMutableTreeNode(
								mdDim);

						// Insert it as one of the dimensions.
						insertNode(dmtnNewDim);

						// Get the dimension node.
						dmtnDim = getNode(m_dmtnRoot, mdDim);

						// If we could not find or create parent, just return.
						if (dmtnDim == null) {
							// If inserting the dimension did not leave a node for it under
							// m_dmtnRoot, the hierarchy is dropped without notice.
							return;
						}
					}

					// Create the new node.
					DefaultMutableTreeNode dmtnNew = new DefaultMutableTreeNode(
							mdhier);

					// If the node does not already exist.
					if (!TreeUtils.contains(m_dmtnRoot, dmtnNew)) {
						// Only one hierarchy per dimension is kept, so adding one to a dimension
						// that already has a child asks the user first. Any answer other than No,
						// including closing the dialog, replaces the existing hierarchy.
						boolean insert = true;

						// See if it already has a selected hierarchy
						if (dmtnDim.getChildCount() > 0) {

							// Get already selected hierarchy tree.
							Object ohier = ((DefaultMutableTreeNode) dmtnDim
									.getFirstChild()).getUserObject();
							MDHierarchy mdhierSelected = (MDHierarchy) ohier;

							// Build the message arguments.
							String[] psArgs = { mdhierSelected.toString(),
									mdhier.toString() };

							// Get the message.
							String strMessage = MessageFormat.format(
									m_strReplaceHierarchy, psArgs);

							// Insert unless the user answers no.
							insert = (JOptionPane.showConfirmDialog(
									m_queryBuilder.getContainer()
											.getComponent(), strMessage,
									m_queryBuilder.getTitle(),
									JOptionPane.YES_NO_OPTION) != JOptionPane.NO_OPTION);
						}

						// Should we insert the hierarchy?
						if (insert) {
							// Remove any children we have.
							dmtnDim.removeAllChildren();

							// Insert the new hierarchy.
							dmtnDim.add(dmtnNew);

							// Update the tree.
							((DefaultTreeModel) m_model)
									.nodeStructureChanged(dmtnDim);

							// Expand it out.
							m_tree.expandPath(new TreePath(dmtnDim.getPath()));
						}
					}
				} catch (MetadataManagerException mdme) {
					// If this is reached, the tree has not been changed by this call.
					m_queryBuilder.getErrorHandler().error(mdme,
							getClass().getName(), "insertNode");
				}
			}
		}
	}

	// ******************************************************************
	// END dimensions functions.
	// ******************************************************************
	/**
	 * Populates the selected items tree with the selections from the query
	 * dimensions.
	 */
	protected void populateTree() {
		// Add the measures.
		MDMeasure[] measures = getDBMeasures();

		// If we have some measures to add.
		if (measures != null) {
			// Add each measure to the tree.
			for (int i = 0; i < measures.length; i++) {
				// Insert the node into the tree.
				insertNode(new DefaultMutableTreeNode(measures[i]));
			}
		}

		// ******************************************************
		// Add all visible dimension and hierarchy information.
		// ******************************************************

		// Get the visible dimensions.
		Vector visibleDims = m_queryBuilder.m_qautil
				.getVisibleDimensions("dimName");

		// For each dimension id.
		for (Enumeration e = visibleDims.elements(); e.hasMoreElements();) {
			// Get the dimension.
			try {
				// Entries of visibleDims are cast to String. A dimension whose lookup fails is
				// reported and skipped, and the rest are still added.
				MDDimension mddim = m_metadataManager
						.getDimensionByUniqueID((String) e.nextElement());

				// Add the dimension to the tree.
				insertNode(new DefaultMutableTreeNode(mddim));
			} catch (MetadataManagerException mdme) {
				m_queryBuilder.getErrorHandler().error(mdme,
						getClass().getName(), "populateTree");
			}
		}

		// Confirm that all dimensions have at least one hierarchy under them.
		verifyNodes();
	}

	/**
	 * Refresh the contents of the tree from the query model.
	 */
	public void refreshTree() {
		// Nothing is cleared here; populateTree only inserts nodes.
		populateTree();
	}

	/**
	 * Activates or deactivates this ShuttleComponent.
	 *
	 * @param active
	 *            true to refresh the tree, false to update the dimensions in
	 *            the query.
	 * @return always true.
	 */
	public boolean setActive(boolean active) {
		// Leaving the panel pushes pending tree edits to the query, and only does so if
		// m_blnChanged is set. Entering it reloads the tree from the query.
		if (!active) {
			updateDims();
		} else {
			refreshTree();
		}
		return true;
	}

	/**
	 * Gets the measures selected in the selected items panel.
	 *
	 * @return array of selected MDMeasures, null if none selected.
	 */
	public MDMeasure[] getMeasures() {
		// Measures are collected at any depth, in preorder. The method returns null rather than an
		// empty array when there are none.
		Object o = null;
		MDMeasure[] measures = null;
		Vector vmeasures = new Vector();

		// Recurse the whole tree, finding the measures.
		for (Enumeration edim = m_dmtnRoot.preorderEnumeration(); edim
				.hasMoreElements();) {

			// Get the node's object.
			o = ((DefaultMutableTreeNode) edim.nextElement()).getUserObject();

			// Add it to our vector of measures.
			if (o instanceof MDMeasure) {
				vmeasures.addElement(o);
			}
		}

		// Do we have any measures?
		if (vmeasures.size() > 0) {
			// Initialize the measures array.
			measures = new MDMeasure[vmeasures.size()];

			// Copy the elements in the vector into the array.
			vmeasures.copyInto(measures);
		}

		return measures;
	}

	/**
	 * Are there any dimensions selected in the tree?
	 *
	 * @return boolean true if any selected, false otherwise.
	 */
	private boolean areDimensions() {
		// Get the dimensions.
		MDDimension[] dims = getDimensions();

		// See if we have any dimensions
		if (dims != null && dims.length > 0) {
			// getDimensions returns null when there are none, so both null and length zero mean
			// false.
			return true;
		}

		return false;
	}

	/**
	 * Gets the dimensions selected in the selected items panel.
	 *
	 * @return array of selected MDDimensions, null if none selected.
	 */
	public MDDimension[] getDimensions() {
		// Dimensions at any depth are included, in preorder; the method returns null when there
		// are none.
		Object o = null;
		MDDimension[] dims = null;
		Vector vdims = new Vector();

		// Recurse the whole tree, finding the dimensions.
		for (Enumeration edim = m_dmtnRoot.preorderEnumeration(); edim
				.hasMoreElements();) {

			// Get the node's object.
			o = ((DefaultMutableTreeNode) edim.nextElement()).getUserObject();

			// Add it to our vector of dimensions.
			if (o instanceof MDDimension) {
				vdims.addElement(o);
			}
		}

		// Do we have any dimensions?
		if (vdims.size() > 0) {
			// Initialize the dimensions array.
			dims = new MDDimension[vdims.size()];

			// Copy the elements in the vector into the array.
			vdims.copyInto(dims);
		}

		return dims;
	}

	/**
	 * Gets the dimensions which are currently hidden
	 *
	 * @param visibleDims
	 *            an array of visible dimension objects.
	 *
	 * @return an array of hidden dimension objects.
	 */
	private MDDimension[] getHiddenDimensions(MDDimension[] visibleDims) {
		// Hidden dimensions are those in the union dimensionality of the current measures that are
		// missing from visibleDims, matched by unique ID. For example, if the measures span A, B
		// and C and only A is visible, the result is B and C.
		MDDimension[] hiddenDims = null;
		Object[] allDims = null;

		// Get the current measures.
		MDMeasure[] measures = getMeasures();

		// Get the dimensionality of the measures.
		try {
			allDims = m_queryBuilder.getMetadataManager()
					.dimensionalityOfMeasures(measures, "Union");
		} catch (Exception e) {
			// Any failure in the lookup is treated as having no hidden dimensions.
			return hiddenDims;
		}

		Vector vhidden = new Vector();

		// Ensure we have a valid array and some elements.
		if (allDims != null) {

			// Determine which are not in visible dims and add to the
			// vector of hidden objects.
			for (int i = 0; i < allDims.length; i++) {

				// Cast the current object as a dimension.
				MDObject dim = (MDDimension) allDims[i];
				// When visibleDims is null, blnFound stays false, so every dimension counts as
				// hidden.
				boolean blnFound = false;

				// Ensure we have some visible objects.
				if (visibleDims != null) {

					// Loop through all the visible dimensions.
					for (int j = 0; j < visibleDims.length; j++) {

						// See if they are the same object.
						blnFound = dim.getUniqueID().equals(
								visibleDims[j].getUniqueID());

						// If we found it, get out of the loop.
						if (blnFound) {
							break;
						}
					}
				}

				// If we have not found it, add it to the vector.
				if (!blnFound) {
					vhidden.addElement(dim);
				} // end if()

				// Build the hidden dimensions array and copy info into it.
				hiddenDims = new MDDimension[vhidden.size()];
				vhidden.copyInto(hiddenDims);
			} // end for()
		} // end if

		return hiddenDims;
	}

	/**
	 * Creates a <code>MemberStep</code> from the measures.
	 *
	 * @param measures
	 *            the array of measures.
	 * @return a <code>MemberStep</code> with the measures as selections.
	 */
	private MemberStep createMemberStep(MDMeasure[] measures,
			String measuresDimension) {
		// Create the member step.
		MemberStep memberStep = new MemberStep(measuresDimension);

		try {
			// If setting the action fails, the error is reported and the step is still built and
			// returned.
			memberStep.setAction(0);
		} catch (InvalidStepArgException isae) {
			m_queryBuilder.getErrorHandler().error(isae, getClass().getName(),
					"createMemberStep");
		}

		// Create the vector of selected members for the dimension.
		Vector members = new Vector();

		// Add each measure's unique ID to the vector of members.
		for (int i = 0; i < measures.length; i++) {
			// measures must be non-null. Members follow the array order.
			members.addElement(measures[i].getUniqueID());
		}

		// Add the vector of members to the step.
		memberStep.addMembers(members);

		return memberStep;
	}

	/**
	 * Sets the measure dimension and updates the measures vector
	 *
	 * @param measures -
	 *            the measures objects to add to selection object for measure
	 *            dimension.
	 */
	private void updateMeasureDimension(MDMeasure[] measures) {
		// A null array leaves the query untouched. Otherwise every existing step on the measure
		// dimension is replaced by a single member step.
		String measuresDimension;
		Selection selection;

		// Ensure we have other than a null array.
		if (measures != null) {
			// Get the measuresDimension name from the QueryAccess.
			measuresDimension = m_queryBuilder.getSelectedQueryAccess()
					.getQueryAccess().getMeasureDimension(
							"dimName");

			// Get the selection for the measuresDimension from the query
			// access.
			selection = m_queryBuilder.getSelectedQueryAccess()
					.getQueryAccess().getSelection(measuresDimension);

			// Try the selection.
			if (selection != null) {
				// Remove all existing steps.
				selection.removeAllSteps();

				// Add the measures step to the selection.
				selection.addStep(createMemberStep(measures, measuresDimension));

				// Set the selection to the query access.
				m_queryBuilder.getSelectedQueryAccess().getQueryAccess()
						.setSelection(selection);
			}
		}
	}

	/**
	 * Updates the dimensions
	 */
	public void updateDims() {
		// Does nothing unless the tree changed since the last update. The flag is cleared only at
		// the very end, so an exception part way through leaves it set and the next call redoes
		// the whole update.
		if (m_blnChanged) {
			MDMeasure[] measures = getMeasures();

			// update the measure dimension selection and the measures member
			// list.
			updateMeasureDimension(measures);

			// Get an array of MDMeasure objects
			if (measures != null) {
				String[] scorecards = new String[measures.length];

				// Fill the string array with the unique ID's.
				for (int i = 0; i < measures.length; i++) {
					scorecards[i] = measures[i].getUniqueID();
				}

				// Update the query access with the new measures.
				m_queryBuilder.getSelectedQueryAccess().getQueryAccess()
						.updateDimensions(scorecards);

				// change the default measures for this layout
				m_queryBuilder.getLayoutAccess().setMeasures(scorecards);

			}
			// Visible dimensions are maintained as not hidden before hidden ones are computed and
			// maintained as hidden.
			MDDimension[] dims = getDimensions();

			// Add all the dimensions first.
			m_queryBuilder.getSelectedQueryAccess().maintainHiddenDimensions(
					QueryBuilderUtils.convertToUniqueID(dims), false);

			// Hidden dimensions are derived from the measures now in the tree, so they must be
			// computed after the measures were pushed above.
			MDDimension[] hiddenDims = getHiddenDimensions(dims);

			// Any hidden dimensions? , set Flag
			boolean hasHiddenDims = (hiddenDims != null && hiddenDims.length > 0);

			// The flag is set even when false, which clears a value left by an earlier update.
			m_queryBuilder.setHasHiddenDimensions(hasHiddenDims);

			// If any, than maintain those dimensions.
			if (hasHiddenDims) {
				m_queryBuilder.getSelectedQueryAccess()
						.maintainHiddenDimensions(
								QueryBuilderUtils.convertToUniqueID(hiddenDims),
								true);
			}

			// Get the dimensions of the query.
			Vector queryDims = m_queryBuilder.getSelectedQueryAccess()
					.getQueryAccess().getDimensions("dimName");

			// for each dimension, get the hierarchy for the dimension and
			// ensure we set that hierarchy in limit dialog.
			if (queryDims != null) {
				// Only query dimensions that have a hierarchy node in the tree get their
				// selection's hierarchy set; the rest keep their current one.
				Enumeration e = queryDims.elements();

				while (e.hasMoreElements()) {
					// Get dimension name.
					String strdim = (String) e.nextElement();

					// Get the mdHie and set in query to ensure right hierarchy
					// gets displayed in limits dialog
					String strHie = getHierarchy(m_dmtnRoot, strdim);

					// Ensure hierarchy is non null before setting.
					if (strHie != null) {
						// Get selection.
						Selection selection = m_queryBuilder
								.getSelectedQueryAccess().getQueryAccess()
								.getSelection(strdim);

						// Set hierarchy
						selection.setHierarchy(strHie);

						// Set in query
						m_queryBuilder.getSelectedQueryAccess().getQueryAccess()
								.setSelection(selection);
					}
				}
			}

			// Reset the changed flag.
			m_blnChanged = false;
		}
	}

	// ************************************************************************
	// Begin TreeModelListener interface methods.
	// ************************************************************************

	/**
	 * Does nothing.
	 */
	public void treeNodesChanged(TreeModelEvent tme) {
	}

	/**
	 * Updates the measures panel as a result of dimensions being added to
	 * selected items panel.
	 */
	public void treeNodesInserted(TreeModelEvent tme) {
		// Set the changed flag to true.
		processTreeChange();
	}

	/**
	 * Updates the measures panel as a result of dimensions being removed from
	 * selected items panel.
	 */
	public void treeNodesRemoved(TreeModelEvent tme) {
		// Removing nodes is handled the same way as inserting them.
		processTreeChange();
	}

	/**
	 * Updates the measures panel as a result of dimensions being created from
	 * root.
	 */
	public void treeStructureChanged(TreeModelEvent tme) {
		// Set the changed flag to true.
		processTreeChange();
	}

	/**
	 * Does the actual processing for a tree change.
	 */
	private void processTreeChange() {
		// Set the changed flag to true.
		m_blnChanged = true;

		// Every tree event pushes the current measure IDs straight away, passing null when no
		// measures remain. updateDims later repeats this and also sets the layout measures.
		MDMeasure[] measures = getMeasures();

		// presize object to size of measures array in case we have measures.
		String[] scorecards = null;

		// Get an array of MDMeasure objects
		if (measures != null) {
			scorecards = new String[measures.length];

			// Fill the string array with the unique ID's.
			for (int i = 0; i < measures.length; i++) {
				scorecards[i] = measures[i].getUniqueID();
			}
		}

		m_queryBuilder.getSelectedQueryAccess().getQueryAccess()
				.updateDimensions(scorecards);

		// Must run after updateDimensions so the panel state event reflects the edited tree.
		updateEnabled();
	}

	/**
	 * Updates the enabled/disabled state based upon dimensions selections
	 */
	private void updateEnabled() {
		// get the dimensions
		m_queryBuilder.getSelectedQueryAccess()
				.getQueryAccess().getDimensions("dimName");

		// tell the panel which fired this event to potentially change states
		m_itemsPanel.firePanelStateEvent("dimensions",
				areDimensions());
	}

	/**
	 * Ensures every dimension node under the root has a hierarchy, inserting
	 * the default hierarchy where none is set.
	 */
	private void verifyNodes() {
		// Only direct children of the root are checked. Inserting a hierarchy changes only the
		// children of a node that is already a root child, and no dialog appears because that node
		// has no children yet.
		Object obj = null;

		// Loop through the elements under m_dmtnRoot
		for (Enumeration e = m_dmtnRoot.children(); e.hasMoreElements();) {
			obj = e.nextElement();

			// Got a hit.
			if (obj instanceof DefaultMutableTreeNode) {
				DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) obj;
				MDObject mdOb = Utils.getMDObject(dmtn);

				// UserObject is a dimension and no hierarchy set ? , set it.
				if (mdOb != null && mdOb instanceof MDDimension
						&& dmtn.getChildCount() == 0) {
					try {
						// Set the default hierarchy, under the dimension.
						MDObject hier = ((MDDimension) mdOb).getDefaultHierarchy();
						if (hier != null)
							dmtn.add(new DefaultMutableTreeNode(hier));
					} catch (MetadataManagerException mdme) {
						m_queryBuilder.getErrorHandler().error(mdme,
								getClass().getName(), "verifyNodes");
					}
				}
			}
		} // end for (loop through root)
	}

	/**
	 * Inserts the items and then ensures every dimension has a hierarchy.
	 *
	 * @param objs
	 *            the <code>Object</code> array of items to insert.
	 */
	public void insertItems(Object[] objs) {
		// Runs after the superclass insertion so newly added dimensions also get a default
		// hierarchy.
		super.insertItems(objs);

		// Ensure all nodes are correctly put in place.
		verifyNodes();
	}

	/**
	 * Narrows the superclass selection with keepFilter on the Measure and Dimension names.
	 */
	public Object[] getSelectedItems() {
		// get the selected items from super
		Object[] items = super.getSelectedItems();

		// Return object array with items filtered.
		return (keepFilter(items, new String[] { "Measure",
				"Dimension" }));
	}

	/**
	 * The enabled state is announced once the panel is added to its parent, after the tree may
	 * already hold items.
	 */
	public void addNotify() {
		super.addNotify();
		updateEnabled();
	}

}
