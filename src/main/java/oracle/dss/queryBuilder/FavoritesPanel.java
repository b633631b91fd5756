/*
 * Shows a tree of saved selections from the metadata manager and turns the ones the user picks
 * into favorite steps for one dimension. generateRootNode builds a directory tree over the
 * metadata root that keeps only objects of type "Selection", with folders sorted before
 * selections. getSelectedItems and getAllItems take the tree items from the superclass, keep only
 * selections, and getItems wraps each one in a FavoriteStep tagged with m_strDimension. setActive
 * and setCurrentDimension both call reloadFavorites, so the tree is refreshed from the metadata
 * manager whenever the panel is shown or the dimension changes.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Vector;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.gui.DefaultDirTreeModel;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTreeCellRenderer;
import oracle.dss.bicontext.gui.TreeSorter;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MDSelection;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;

public class FavoritesPanel extends TreeShuttlePanel
{
  /**
   * The dimension ID whose favorites are modeled in this panel.
   */
  private String m_strDimension;

  /**
   * Loaded once from images/favorite.gif in createFavoritesPanel.
   */
  private ImageIcon m_icon;

  private boolean m_blnInited;

  public FavoritesPanel(QueryBuilder queryBuilder, String dimension)
  {
    // The superclass supplies m_tree and m_queryBuilder; the renderer and createFavoritesPanel
    // below both rely on m_tree existing.
    super(queryBuilder);

    m_strDimension = dimension;

    // Render the tree with the directory cell renderer.
    m_tree.setCellRenderer(new DirTreeCellRenderer());

    // Adds the instruction label at BorderLayout.NORTH, leaving the other regions to the
    // superclass layout.
    createFavoritesPanel();

    Utils.setBorders(this);
  }

  /**
   * Sets the dimension id whose favorites are browsed/selected by the user.
   * @param dimension the dimension id owning the favorites
   */
  public void setCurrentDimension(String dimension)
  {
    m_strDimension = dimension;
    // The id is stored before reloading; steps built later by getItems carry whichever id was set
    // last.
    reloadFavorites();
  }

  private void createFavoritesPanel()
  {
    m_icon = new ImageIcon(Utils.getImageResource(this,
        "images/favorite.gif"));

    Container description = new JPanel();
    description.setLayout(new BoxLayout(description, BoxLayout.Y_AXIS));

    JLabel lbl = new JLabel(DefaultBuilderContext.getIntlString("strPickFavorite"));
    description.add(lbl);

    // The label is tied to the tree for accessibility only when a tree exists.
    if (m_tree != null)
      lbl.setLabelFor(m_tree);
    add(description, BorderLayout.NORTH);
  }

  /**
   * We need to reload the tree in case data has changed.
   */
  public boolean setActive(boolean active)
  {
    // The flag is ignored: the tree reloads on both activation and deactivation, and the result is
    // always true.
    reloadFavorites();
    return true;
  }

  /**
   * Hook used to transform selections from the tree to Favorite Steps.
   */
  private Object[] getItems(Object[] oItems)
  {
    // Stays null when the input is null or no item converts, so callers get null rather than an
    // empty array.
    Step[] oResults = null;

    if (oItems != null)
    {
      Vector vItems = new Vector();

      for (int i = 0; i < oItems.length; i++)
      {
        MDObject folder = Utils.getMDObject(oItems[i]);
        // Items that are not MDSelection objects are skipped without any report.
        if (folder != null && folder instanceof MDSelection)
        {
          MDObject mdfValue = (MDSelection)folder;

          try
          {
            // The persisted Selection is read from the metadata object's user object; the cast
            // assumes it holds a Selection.
            Selection selection = (Selection)mdfValue.
                getUserObject("Persistence Object", "PERSISTENCE").getObject();

            FavoriteStep favoriteStep = new FavoriteStep(m_strDimension,
                selection);
            // Links the step to the metadata object through its unique id.
            favoriteStep.setSelectionID(mdfValue.getUniqueID());
            try
            {
              favoriteStep.setAction(1);
              vItems.addElement(favoriteStep);
            }
            catch (InvalidStepArgException isae)
            {
              // A step whose action cannot be set is reported and dropped, and the loop goes on
              // with the remaining items.
              m_queryBuilder.getErrorHandler().error(isae, getClass().getName(),
                  "getItems");
            }
          }
          catch(MetadataManagerException mme)
          {
            m_queryBuilder.getErrorHandler().error(mme, getClass().getName(),
                "getItems");
          }
        }
      }

      if (vItems.size() > 0)
      {
        oResults = new Step[vItems.size()];
        vItems.copyInto(oResults);
      }
    }
    return oResults;
  }

  public Object[] getSelectedItems()
  {
    // Only "Selection" items pass keepFilter, so folders never reach getItems.
    return getItems(keepFilter(super.getSelectedItems(), new String[]
                               {"Selection"}));
  }

  public Object[] getAllItems()
  {
    return getItems(keepFilter(super.getAllItems(), new String[]
                               {"Selection"}));
  }

  /**
   * reloadFavorites reloads the tree from the metadata manager. This is needed
   * in case the dimension id has been changed, or if data has changed in the
   * metadata manager.
   */
  public void reloadFavorites()
  {
    // Works on whatever model the tree holds; only a DefaultDirTreeNode root is reloaded, and only
    // a DefaultTreeModel is told its structure changed.
    TreeModel model = m_tree.getModel();
    Object root = model.getRoot();

    // if we're dealing with our tree model, reload it.
    if (root instanceof DefaultDirTreeNode)
      ((DefaultDirTreeNode)root).load();
    if ((model instanceof DefaultTreeModel) &&
        (root instanceof TreeNode))
      ((DefaultTreeModel)model).nodeStructureChanged((TreeNode)root);
  }

  public DefaultMutableTreeNode generateRootNode()
  {
    BasicAttributes attributes = new BasicAttributes();
    // Limits the search to metadata objects whose object_type is "Selection".
    attributes.put(new BasicAttribute("object_type", "Selection"));

    // Orders siblings with folders first, then selections.
    TreeSorter ts = new TreeSorter(new String[]
                                   {"Folder", "Selection"});

    SearchControls controls = new BISearchControls();
    controls.setSearchScope(100);

    DefaultDirTreeModel drillTreeModel = new DefaultDirTreeModel
        (m_queryBuilder.getMetadataManager().getMDRoot(),
         attributes, controls, ts, "Root Name",
         "rootIconKey");

    // Only the root node is returned; the tree model built here is not kept.
    return (DefaultMutableTreeNode)drillTreeModel.getRoot();
  }

  public String getTitle()
  {
    return DefaultBuilderContext.getIntlString("titleFavorites");
  }

  public ImageIcon getImageIcon()
  {
    return null;
  }

  public boolean isSelectableItemPresent()
  {
    // Always false.
    return false;
  }

}
