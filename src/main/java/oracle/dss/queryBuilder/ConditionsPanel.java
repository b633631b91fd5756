/*
 * Shows the conditions available for the current dimension as a tree inside a shuttle panel, one
 * node per condition step. loadSteps gets the available condition Selection from the query
 * builder's utility, applies the action picked in the action combo to each step, wraps each step
 * in a StepNode and either adds it at the root or, when grouping is enabled, files it under one of
 * five group nodes chosen by step class. setCurrentDimension drops the node list while the panel
 * is inactive and resets the hierarchy/level component to an AllStep on the dimension's default
 * hierarchy. Two inner listeners push hierarchy-level and action changes back into the loaded
 * steps and their views, and getSelectedItems reads the step from the tree's editing path.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.queryBuilder.stepView.ConditionStepView;
import oracle.dss.queryBuilder.stepView.HierLevelComponent;
import oracle.dss.queryBuilder.stepView.HierLevelEvent;
import oracle.dss.queryBuilder.stepView.HierLevelListener;
import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.queryBuilder.stepView.StepView;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.AttributeStep;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.RangeStep;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.selection.step.TwoMeasNumStep;

/**
  Panel containing conditions available on a Query Builder source dimension.<br>
  When grouping is enabled, conditions are separated into groups by condition type.<br>

  <pre><b>Internal class</b></pre>

*/
public class ConditionsPanel extends StepTreeShuttlePanel
{
  /**
   * When non-null, setCurrentDimension resets this component to an AllStep on the new dimension's
   * default hierarchy.
   */
  private HierLevelComponent m_hierLevelComponent;

  /* icon for each item */
  private static ImageIcon m_icon;
  /**
   * Selection from the most recent loadSteps; ActionItemListener changes the action of every step
   * in it.
   */
  private Selection m_condSelection;
  /**
   * Tree nodes from the most recent loadSteps, in step order; GlobalHierLevelListener walks them.
   * Set to null by setCurrentDimension while the panel is inactive, so that listener skips nodes
   * left over from the previous dimension.
   */
  private Vector m_vCondNodes;
  /**
   * Group nodes are created on first use and kept across loads; loadSteps empties one before
   * reattaching it under the root.
   */
  DefaultMutableTreeNode m_topBotGroupNode;  
  DefaultMutableTreeNode m_exceptionGroupNode;
  DefaultMutableTreeNode m_rangeGroupNode;  
  DefaultMutableTreeNode m_hierarchyGroupNode;
  DefaultMutableTreeNode m_matchGroupNode;

  public ConditionsPanel(QueryBuilder qb, String dimension)
  {
    super(qb, dimension, false);
    initConditionPanel();
  }

  /**
    Set current dimension to display in the list.
    @param dimension - String containing name of current dimension.
  */
  public void setCurrentDimension(String dimension)
  {
    super.setCurrentDimension(dimension);

    // m_blnIsActive is inherited; an active panel keeps its node list.
    if(!m_blnIsActive)
      m_vCondNodes = null;

    // The AllStep has null levels and takes the default hierarchy when one is found; with no
    // metadata manager, no dimension or hierarchy, or a lookup failure reported to the error
    // handler, it keeps whatever hierarchy its constructor set.
    if(m_hierLevelComponent != null)
    {
      //set active HierLevelComponent to first hierarchy, toplevel (ALL step with no levels)
      AllStep allStep = new AllStep(dimension);
      MetadataManager mgr = m_queryBuilder.getMetadataManager();

      // Update hierarchy step based on default hierarchy for new dimension
      if (mgr != null)
      {
        try
        {
          MDDimension mdDim = mgr.getDimensionByUniqueID(dimension);
          if (mdDim != null)
          {
            MDObject mdHier = mdDim.getDefaultHierarchy();
            if (mdHier != null)
              allStep.setHierarchy(mdHier.getUniqueID());
          }
        }
        catch(MetadataManagerException mme)
        {
          m_queryBuilder.getErrorHandler().error(mme,
                                                 this.getClass().getName(),
                                                 "setCurrentDimension");

        }
      }

      allStep.setLevels(null);
      m_hierLevelComponent.setConditionStep(allStep);
    }
  }

  private void initConditionPanel()
  {
    // m_icon is static and is reloaded each time a panel is created; loadSteps puts it on every
    // StepNode.
    m_icon = new ImageIcon(Utils.getImageResource(QueryBuilder.class, "images/condition.gif"));

    //add list
    add(m_scrollPane, BorderLayout.CENTER);
    // Single selection matches getSelectedItems, which returns at most one step.
    m_Tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  public boolean setActive(boolean blnActive)
  {
    // Layout is revalidated only when activating, before the superclass handles the state change.
    if (blnActive)
      revalidate();

    return super.setActive(blnActive);
  }

  /**
    Load conditions from definition of conditions available for the current dimension.
  */
  protected void loadSteps()
  {
    // With no current dimension nothing is cleared or loaded and the cursor is left unchanged.
    if(m_currentDimension != null)
    {
      // The wait cursor is shown while the tree is rebuilt and reset to the default cursor after
      // the last step is added.
      Utils.setParentWindowCursor(this,Cursor.WAIT_CURSOR);

      removeAllItems();
      m_Tree.setShowsRootHandles(m_queryBuilder.isConditionGroupingEnabled());
      m_vCondNodes = new Vector();

      //create separate entry in the tree for each condition
      m_condSelection = m_queryBuilder.m_qautil.getAvailableConditionSelection(m_currentDimension);

      if(m_condSelection != null)
      {
        for(int i=0; i<m_condSelection.getStepCount(); i++)
        {
          // Each step is cast to ConditionStep, so a step of any other class in the Selection ends
          // the load with a ClassCastException.
          ConditionStep step = (ConditionStep)m_condSelection.getStep(i);

          // If action is available, set step's action to selected action.
          if (m_cmbAction != null)
          {
            try
            {
              // The combo text is mapped to an action by StepView.getActionSetting; an
              // InvalidStepArgException is printed and the step keeps its previous action.
              step.setAction(StepView.getActionSetting((String)m_cmbAction.getSelectedItem()));
            }
            catch(InvalidStepArgException e)
            {
              System.out.println("Invalid Action setting: " + e);
            }
          }

          StepNode sn = new StepNode(step, m_queryBuilder, m_blnSelected, isEnabled());
          sn.setIcon(m_icon);
          DefaultMutableTreeNode stepNode = new DefaultMutableTreeNode(sn);
          m_vCondNodes.addElement(stepNode);

          //using group nodes if needed
          if(m_queryBuilder.isConditionGroupingEnabled())
          {
            //determine which group this step belongs to
            DefaultMutableTreeNode groupNode = null;
            
            // The first matching branch picks the group: top/bottom, measure exception, range,
            // hierarchy (All and family steps), then match and attribute.
            if((step instanceof TopBottomStep) || (step instanceof TopBottomSumStep))
            {
              if(m_topBotGroupNode == null)
                m_topBotGroupNode = new DefaultMutableTreeNode(m_strTopBotGroupNode);

              groupNode = m_topBotGroupNode;
            }
            else if((step instanceof MeasValStep) || (step instanceof MeasValRangeStep) ||
                    (step instanceof TwoMeasNumStep) || (step instanceof TwoMeasNumRangeStep))
            {
              if(m_exceptionGroupNode == null)
                m_exceptionGroupNode = new DefaultMutableTreeNode(m_strExceptionGroupNode);
            
              groupNode = m_exceptionGroupNode;
            }
            else if((step instanceof RangeStep) || (step instanceof RangeTimeStep) ||
                    (step instanceof FirstLastStep))
            {
              if(m_rangeGroupNode == null)
                m_rangeGroupNode = new DefaultMutableTreeNode(m_strRangeGroupNode);
            
              groupNode = m_rangeGroupNode;
            }
            else if((step instanceof AllStep) || (step instanceof BasicFamilyStep))
            {
              if(m_hierarchyGroupNode == null)
                m_hierarchyGroupNode = new DefaultMutableTreeNode(m_strHierarchyGroupNode);
            
              groupNode = m_hierarchyGroupNode;
            }
            else if((step instanceof MatchStep) || (step instanceof AttributeStep))
            {
              if(m_matchGroupNode == null)
                m_matchGroupNode = new DefaultMutableTreeNode(m_strMatchGroupNode);
            
              groupNode = m_matchGroupNode;
            }
    
            //if group is not already a node, add it
            if (!m_root.isNodeChild(groupNode))
            {
              // A group node that is not currently a child of the root loses the children from an
              // earlier load and is re-added, so it holds only the steps of this load.
              groupNode.removeAllChildren();
              super.addNode(groupNode, false);
            }
              
            //add condition to the group
            m_treeModel.insertNodeInto(stepNode, groupNode, groupNode.getChildCount());
            m_treeModel.nodeStructureChanged(groupNode);
          }
          else
            super.addNode(stepNode, false);
        }
      }

      Utils.setParentWindowCursor(this,Cursor.DEFAULT_CURSOR);
    }
  }

  /**
   * On a hierarchy or level change, each loaded node's ConditionStepView updates its step for the
   * new hierarchy and level, and that node is redrawn; nodes without a StepNode are skipped.
   */
  private class GlobalHierLevelListener implements HierLevelListener
  {
    public void hierLevelChanged(HierLevelEvent hle)
    {
      if(m_vCondNodes != null)
      {
        for(Enumeration e = m_vCondNodes.elements(); e.hasMoreElements();)
        {
          DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)e.nextElement();
          StepNode sn = TreeUtils.getStepNode(dmtn);
          if(sn != null)
          {
            // Update condition string
            ConditionStep cs = (ConditionStep)sn.getStep();
            ConditionStepView csv = (ConditionStepView)sn.getStepView();
            csv.updateStepHierLevel(hle, cs);
            m_treeModel.nodeStructureChanged(dmtn);
          }
        }
      }
    }
  }

  /**
    Returns selected conditions.
    @return Object[] containing selected conditions.
  */
  public Object[] getSelectedItems()
  {
    Object[] stepSelect = null;
    // Reads the tree's editing path, not its selection path; returns null when nothing is being
    // edited or the node holds no step, otherwise a one-element Step array.
    TreePath tp = m_Tree.getEditingPath();
    if(tp != null)
    {
      DefaultMutableTreeNode stepListNode = (DefaultMutableTreeNode)tp.getLastPathComponent();
      Step step = TreeUtils.getStep(stepListNode);
      if(step != null)
      {
        ConditionStep cond = (ConditionStep)step;
        stepSelect = new Step[1];
        stepSelect[0] = cond;
      }
    }
    return stepSelect;
  }

  public boolean isSelectableItemPresent()
  {
    // Always false for this panel.
    return false;
  }


////////////////////////////////////////////////////////////////////////////////
// Static & private data
////////////////////////////////////////////////////////////////////////////////
  private static String m_strCondIntro = DefaultBuilderContext.getIntlString("strCondIntro");
  /**
   * Localized titles used as the user objects of the group nodes created in loadSteps.
   */
  private static String m_strTopBotGroupNode =  DefaultBuilderContext.getIntlString("titleTopBotGroupNode");
  private static String m_strExceptionGroupNode =  DefaultBuilderContext.getIntlString("titleExceptionGroupNode");
  private static String m_strRangeGroupNode =  DefaultBuilderContext.getIntlString("titleRangeGroupNode");
  private static String m_strHierarchyGroupNode =  DefaultBuilderContext.getIntlString("titleHierarchyGroupNode");
  private static String m_strMatchGroupNode =  DefaultBuilderContext.getIntlString("titleMatchGroupNode");

  public ImageIcon getImageIcon()
  {
    // This panel supplies no icon.
    return null;
  }
  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString("titleConditions");
  }

  /**
   * Acts only on the SELECTED event, so the paired deselect of the old item is ignored. The item
   * text is mapped to an action, set on every step in m_condSelection, and each step's view from
   * the step view manager regenerates its long description; an invalid action is printed and that
   * step is left unchanged.
   */
  private class ActionItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent ie)
    {
      if (ie.getStateChange() == ItemEvent.SELECTED)
      {
        int action = StepView.getActionSetting((String)ie.getItem());
        if (m_condSelection != null)
          for (int i = 0; i < m_condSelection.getStepCount(); i++)
          {
            ConditionStep cs = (ConditionStep)m_condSelection.getStep(i);
            ConditionStepView csv = (ConditionStepView)m_queryBuilder.getStepViewManager().getStepView(cs);
            try
            {
              cs.setAction(action);
              csv.generateLongDesc(cs);
            }
            catch (InvalidStepArgException e)
            {
              System.out.println("Invalid Action setting: " + e);
            }
          }
      }
    }
  }
}
