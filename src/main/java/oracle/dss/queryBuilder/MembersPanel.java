package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;

import oracle.dss.datautil.gui.ButtonPanel;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.DimListDataModel;
import oracle.dss.dimensionList.DimensionList;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;

/**
 * The MembersPanel allows the user to pick the members of a dimension
 * hierarchy.
 *
 * MembersPanel is a container for a DimensionListPanel and a button panel
 * below the panel that has buttons specific for the scrolling tree view.
 */
public class MembersPanel extends DimensionListShuttlePanel
{
  private static final boolean DEBUG = false;

  private boolean m_blnDirty;

  public MembersPanel(QueryBuilder queryBuilder, String dimension)
  {
    super(queryBuilder, dimension, true);

    Utils.setBorders(this);

    if (m_dimListPanel != null)
    {
      JList dimList = m_dimListPanel.getDimensionList();
      if (dimList != null)
        dimList.getAccessibleContext().setAccessibleName(
            DefaultBuilderContext.getIntlString("availableMembers"));
    }

    createButtonPanel();
  }

  private void createButtonPanel()
  {
    BitSet bs = new BitSet();
    bs.set(2);
    bs.set(3);
    bs.set(4);

    // Each override does nothing when the list panel or its list is absent.
    ButtonPanel btnPanel = new ButtonPanel(bs)
    {
      protected void doExpand()
      {
        if (m_dimListPanel != null)
        {
          DimensionList tree = m_dimListPanel.getDimensionList();
          if (tree != null)
            tree.doExpandAll();
        }
      }

      protected void doCollapse()
      {
        if (m_dimListPanel != null)
        {
          DimensionList tree = m_dimListPanel.getDimensionList();
          if (tree != null)
            tree.doCollapseAll();
        }
      }

      protected void doFind()
      {
        if (m_dimListPanel != null)
          m_dimListPanel.doFindDialog(null);
      }
    };
    btnPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    btnPanel.setLocale(m_queryBuilder.getLocale());
    m_dimListPanel.setLocale(m_queryBuilder.getLocale());
    add(btnPanel, BorderLayout.SOUTH);
  }

  /**
   * Does nothing when this card is activated.
   */
  protected void onActive()
  {
    // do nothing
  }

  /**
   * Get the localized title for selecting members.
   * @return the title of the members panel
   */
  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString("titleMembers");
  }

  /**
   * In the members panel, we don't allow the user to drag the selection.  Some
   * dimension trees may be dragable.
   */
  public void makeDimensionList()
  {
    // The parent call must run first; it creates the list that drag is then disabled on.
    super.makeDimensionList();

    // after creating the tree, make sure the user cannot drag.
    m_dimListPanel.getDimensionList().setDragEnabled(false);
  }

  /**
   * Sets the active dimension for this panel.
   */
  public void setCurrentDimension(String dim)
  {
    super.setCurrentDimension(dim);
  }

  public void setHierarchy(String strHier)
  {
    // After the hierarchy switch, the automatic selection is rebuilt as a single AllStep so the
    // list shows every member of the hierarchy.
    super.setHierarchy(strHier);

    // Auto select all data
    Selection autoSelection = m_queryBuilder.m_qautil.getAutoSelection(
        m_queryBuilder.getAvailableQueryAccess(), m_currentDimension);

    // Without an automatic selection nothing changes beyond the superclass switch.
    if (autoSelection != null)
    {
      // Clears earlier steps so the new AllStep is the only one.
      autoSelection.removeAllSteps();

      // first level passed to the all step when starting collapsed
      Vector vHiddenHies = null;
      try
      {
        MDDimension mdf = (MDDimension)m_metadataManager.getDimensionByUniqueID(
            m_currentDimension);
        if (mdf != null)
        {
          // find default hierarchy
          MDHierarchy defaultHierarchy = null;
          // A null hierarchy resolves to the dimension's default one. If there is no default,
          // strHier stays null and is passed on as is.
          if (strHier == null)
          {
            defaultHierarchy = mdf.getDefaultHierarchy();
            if (defaultHierarchy != null)
              strHier = defaultHierarchy.getUniqueID();
          }
          else
          {
            // Despite the variable name, this is the hierarchy named by strHier.
            defaultHierarchy = (MDHierarchy)m_metadataManager.getMDObject("Unique ID",
                strHier, "Hierarchy");
          }

          if (m_queryBuilder.isStartCollapsed() && defaultHierarchy != null)
          {
            MDLevel[] levels = defaultHierarchy.getLevels();
            // A hierarchy with no levels leaves vHiddenHies null, so nothing starts collapsed.
            if (levels != null && levels.length > 0)
            {
              vHiddenHies = new Vector();
              vHiddenHies.addElement(levels[0].getUniqueID());
            }
          }
        }
      }
      catch (MetadataManagerException mme)
      {
        // On a metadata error the AllStep is still built, using whatever strHier holds and no
        // hidden levels.
        m_queryBuilder.getErrorHandler().error(mme, getClass().
                                               getName(), "setHierarchy");
      }

      AllStep all = new AllStep(m_currentDimension, strHier, vHiddenHies);
      autoSelection.addStep(all);
      // The selection is stored on the query access before refresh, so the refreshed model reads
      // the new selection.
      m_queryBuilder.getAvailableQueryAccess().getQueryAccess().setSelection(autoSelection);

      DimensionList dimList = m_dimListPanel.getDimensionList();
      DimListDataModel dlPanelModel = (DimListDataModel)dimList.getModel();

      dlPanelModel.refresh();
    }
  }
}
