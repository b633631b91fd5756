/*
 * Shows the measures and dimensions a query can draw from as a sortable directory tree, with an
 * add-dimensions check box below it. generateRootNode builds a tree model over the metadata
 * manager's root, filtered to Measure and Dimension objects and sorted with the type order Folder,
 * Measure, Dimension. Its nodes are HierarchyDirTreeNode, so a dimension opens as a folder listing
 * its hierarchies. getSelectedItems narrows the inherited selection to measures, dimensions and
 * hierarchies and, while the check box is ticked, appends a node for each dimension of every
 * selected measure. getAllItems offers every measure, then every dimension, as flat tree nodes.
 */
package oracle.dss.queryBuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.bicontext.BISearchControls;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.gui.DefaultDirTreeModel;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.bicontext.gui.DirTree;
import oracle.dss.bicontext.gui.DirTreeCellRenderer;
import oracle.dss.bicontext.gui.DirTreeModel;
import oracle.dss.bicontext.gui.DirTreeNode;
import oracle.dss.bicontext.gui.SortableModel;
import oracle.dss.bicontext.gui.TreeSorter;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.MeasureDimensionFilter;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;

public class AvailableItemsPanel extends ItemsTreeShuttlePanel
{
    private static final boolean DEBUG = false;
    private static final boolean CALC  = false;

    // When selected, the dimensions of selected measures are added to the selection
    // (see getSelectedItems()).
    private JCheckBox m_chkAddDimensions;

    /**
     * Replaces the inherited renderer, names the tree for assistive technology, turns off tool
     * tips when the tree is a DirTree, and adds the south panel; getSouthPanel creates
     * m_chkAddDimensions, so getSelectedItems relies on this constructor having run.
     */
    public AvailableItemsPanel(ItemsPanel itemsPanel)
    {
        super(itemsPanel);

        // Use an accessible cell renderer for available items.
        m_tree.setCellRenderer(
          new AccessibleDirTreeCellRenderer(this));
        if (m_tree.getAccessibleContext() != null)
          m_tree.getAccessibleContext().setAccessibleName(
            DefaultBuilderContext.getIntlString("availableItems"));
        if (m_tree instanceof DirTree) ((DirTree)m_tree).disableToolTip();
        super.add(getSouthPanel(), BorderLayout.SOUTH);
    }

    /**
     * After the base renderer sets the label text, sets the tree's accessible name to that text
     * run through a MessageFormat picked by the node's metadata type.
     */
    static class AccessibleDirTreeCellRenderer extends DirTreeCellRenderer
    {
        private AvailableItemsPanel itemsPanel;

        public Component getTreeCellRendererComponent (JTree tree, Object value,
                                                       boolean sel, boolean expanded,
                                                       boolean leaf, int row,
                                                       boolean hasFocus)
        {
            // Passed in place of the leaf argument, so the base renderer draws every node as a
            // leaf and the type check below runs for every node.
            boolean isLeaf = true;

            super.getTreeCellRendererComponent(tree, value, sel,
                expanded, isLeaf, row, hasFocus);

            // Kept only when the node carries no measure, dimension or hierarchy object, such as a
            // plain folder.
            Format fmt = m_folderFormat;
            if (isLeaf)
            {
                MDObject mdo = Utils.getMDObject(value);
                if (mdo instanceof MDMeasure) fmt = m_measureFormat;
                else if (mdo instanceof MDDimension) fmt = m_dimensionFormat;
                else if (mdo instanceof MDHierarchy) fmt =
                  m_hierarchyFormat;
            }
            if (getAccessibleContext() != null)
            {
                String text = getText();
                // The label text fills argument {0} of the chosen pattern; e.g. with a pattern
                // "Measure {0}" and text "Sales", the name becomes "Measure Sales".
                Object[] items = {text};
                tree.getAccessibleContext().setAccessibleName(
                  fmt.format(items));
            }

            return this;
        }

        AccessibleDirTreeCellRenderer(AvailableItemsPanel itemsPanel)
        {
            super();
            this.itemsPanel = itemsPanel;
        }
    }

    /**
     * Tree node that treats a node of object type Dimension as a folder whose children are that
     * dimension's hierarchies; any other node lists children by searching its directory context.
     * Every child is again a HierarchyDirTreeNode sharing the same panel, so this behaviour
     * carries down the whole tree.
     */
    static class HierarchyDirTreeNode extends DefaultDirTreeNode
    {
        public HierarchyDirTreeNode(
          AvailableItemsPanel itemsPanel,
          DirTreeModel model, String fullPathName, String type)
        {
            super(model, fullPathName, type);
            // The panel is kept so that failures while listing children can reach the query
            // builder's error handler.
            this.itemsPanel = itemsPanel;
        }

        public HierarchyDirTreeNode(
          AvailableItemsPanel itemsPanel,
          DirTreeModel model, String fullPathName, SearchResult searchResult)
        {
            super(model, fullPathName, searchResult);
            this.itemsPanel = itemsPanel;
        }

        //make dimensions "open folders"
        public boolean isFolder(SearchResult searchResult)
        {
          String objectType = getObjectType();
          if (objectType != null && objectType.equals("Dimension"))
          {
            return true;
          }
          return super.isFolder(searchResult);
        }

        /**
         * Places the child in sorted position when the model asks for ordered insertion; otherwise
         * appends it after the current last child.
         */
        private void insertNode(DirTreeNode node)
        {
            if (m_model.orderInsert()) orderInsert(node);
            else insert(node, super.getChildCount());
        }

        /**
         * Rebuilds this node's children from scratch, then stores the child count, tells the model
         * the structure changed, and re-sorts when the model is sortable; removing children first
         * keeps repeated calls from duplicating them.
         */
        protected void getChildList()
        {
            // Clear all children, since we need to create new children.
            this.removeAllChildren();

            String objectType = getObjectType();

            // A dimension lists its hierarchies as children.
            if (objectType != null && objectType.equals("Dimension"))
            {
                // The search result's object is cast directly, so a node typed Dimension must
                // carry an MDDimension.
                MDDimension m_dimension = (MDDimension)getSearchResult().getObject();
                try{
                    MDHierarchy[] m_hierarchies = m_dimension.getHierarchies();
                    Attributes     attrs = m_model.getSearchFilters();
                    if (m_hierarchies != null) {
                        BISearchResult srs;
                        // Assumes MDHierarchy.toString() returns the name of the hierarchy.
                        for (int i = 0; i < m_hierarchies.length; i++)
                        {
                            // Each hierarchy becomes a search result of type Hierarchy carrying
                            // the model's current search filters.
                            srs = new BISearchResult(m_hierarchies[i].toString(), m_hierarchies[i], attrs, "Hierarchy");
                            insertNode(new HierarchyDirTreeNode(itemsPanel, getModel(), m_fullPathName, srs));
                        }
                    }
                } catch(MetadataManagerException e){
                    // A metadata failure is reported and the node keeps whatever hierarchies were
                    // inserted before it.
                    itemsPanel.m_queryBuilder.getErrorHandler().error(e, getClass().getName(), "getChildList");
                }
            } else {
                getDirContext();
                // With no directory context, returns before the child count and model events are
                // updated.
                if (m_context == null) return;

                // Get our subdirectories.
                NamingEnumeration ne = null;
                Attributes     attrs  = m_model.getSearchFilters();
                SearchControls scexpr = m_model.getSearchControls();

                try
                {
                    // Search controls, when the model has them, narrow the search; without them
                    // only the attribute filter applies.
                    if (scexpr != null)
                    {
                        ne = m_context.search("",
                                attrs, scexpr);
                    }
                    else
                    {
                        ne = m_context.search("",
                                attrs);
                    }
                }
                catch (NamingException e)
                {
                  // After a failed search ne stays null, the loop below is skipped and the node
                  // ends with no children.
                  itemsPanel.m_queryBuilder.getErrorHandler().error(e,
                    getClass().getName(), "getToolTipText");
                }
                // Each search result under this node's context, searched with an empty relative
                // name, becomes a child node.
                while(ne != null && ne.hasMoreElements())
                {
                    try
                    {
                        SearchResult sr = (SearchResult) ne.next();
                        insertNode(new HierarchyDirTreeNode(itemsPanel, getModel(), m_fullPathName, sr));
                    }
                    catch (Exception e)
                    {
                        // Skip entries that cannot be read.
                        continue;
                    }
                }
            }
            // Counted only after all inserts, so the stored value matches the children just built.
            m_children = super.getChildCount();
            m_model.fireTreeStructureChanged(this);

            // If we are sorting the tree, sort it.
            if (m_model instanceof SortableModel)
                ((SortableModel)m_model).sort(this, true);
        }
        private AvailableItemsPanel itemsPanel;
    }

    private JPanel getNorthPanel()
    {
        JPanel northPanel = new JPanel();
        return northPanel;
    }

    /**
     * Builds a vertical panel holding the add-dimensions check box, ticked by default; the
     * localised label's mnemonic marker is stripped for display and turned into the box's mnemonic
     * key code.
     */
    private JPanel getSouthPanel()
    {
        JPanel southPanel = new JPanel();
        southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.Y_AXIS));

        String strDimensionsLabel = DefaultBuilderContext.getIntlString("chkAddDimensions");

        m_chkAddDimensions = new JCheckBox(StringUtils.stripMnemonic(strDimensionsLabel), true);
        m_chkAddDimensions.setMnemonic(StringUtils.getMnemonicKeyCode(strDimensionsLabel));

        southPanel.add(m_chkAddDimensions);
        return southPanel;
    }

    /**
     * Localised patterns shared by all instances, one per metadata type, each taking the node's
     * label text as its single argument.
     */
    private static MessageFormat m_measureFormat = new MessageFormat(
      DefaultBuilderContext.getIntlString("measureFormat"));
    private static MessageFormat m_dimensionFormat = new MessageFormat(
      DefaultBuilderContext.getIntlString("dimensionFormat"));
    private static MessageFormat m_hierarchyFormat = new MessageFormat(
      DefaultBuilderContext.getIntlString("hierarchyFormat"));
    private static MessageFormat m_folderFormat = new MessageFormat(
      DefaultBuilderContext.getIntlString("folderFormat"));

    /**
     * Returns all measures followed by all dimensions, each wrapped in a DefaultMutableTreeNode.
     * The result is null when both lists are null or empty, or when either metadata call throws.
     * E.g. 3 measures and 2 dimensions give an array of 5, with measures at indexes 0 to 2.
     */
    public Object [] getAllItems()
    {
        Object [] allItems = null;
        try
        {
            // Collect all measures and dimensions from the metadata manager.
            MDMeasure[] measures = m_queryBuilder.getMetadataManager().getMeasures();
                
            Vector vector= new Vector();
                    
            if ( measures != null )
            {
 		    for ( int i = 0; i < measures.length; i++ )
 		    {
                vector.addElement(new DefaultMutableTreeNode(
                            measures[i]));
            }
				
			}
            MDDimension[] dims = m_queryBuilder.getMetadataManager().getDimensions();
                
            if ( dims != null )
            {
 		    for ( int i = 0; i < dims.length; i++ )
 		    {
                vector.addElement(new DefaultMutableTreeNode(
                            dims[i]));
            }
				
			}
            // An empty collection leaves the result null rather than a zero-length array.
            if (vector.size() > 0)
            {
                allItems = new Object[vector.size()];
                vector.copyInto(allItems);
            }
        }
        catch (MetadataManagerException e)
        {
          m_queryBuilder.getErrorHandler().error(e, getClass().getName(),
            "getAllItems");
        }
        return allItems;
    }

    /**
     * Keeps the filtered items in their original order and, when the check box is ticked, appends
     * a new node for each dimension of every selected measure; no duplicates are removed, so two
     * measures sharing a dimension add it twice. E.g. selecting measure M (dimensions A and B) and
     * dimension C yields M, C, A, B.
     */
    public Object [] getSelectedItems()
    {
        Object [] selectedItems = super.getSelectedItems();
        
        // Keep only measures, dimensions and hierarchies.
        selectedItems = keepFilter(selectedItems,
              new String [] {"Measure", "Dimension", "Hierarchy"});

        // Add the dimensions of each selected measure when requested.
        if ((selectedItems != null) 
            && (selectedItems.length > 0)
            && (m_chkAddDimensions.isSelected() == true))
        {
          Vector items   = new Vector();
          Vector dimVec  = new Vector();

          for (int i=0; i<selectedItems.length; i++)
          {
            Object obj = selectedItems[i];
            items.addElement(obj);
            MDObject mdso = Utils.getMDObject(obj);
            if ((mdso != null) && (mdso instanceof MDMeasure))
            {
              try {
                // A failure reading a measure's dimensions is ignored, so that measure contributes
                // none.
                MDDimension[] mdDims = ((MDMeasure)mdso).getDimensions();
                int numDims=(mdDims != null)?mdDims.length : 0;
                for (int j=0; j<numDims; j++) dimVec.addElement(new DefaultMutableTreeNode(mdDims[j]));
              } catch (Exception e) {};
            }
          }
          // With no dimensions to add, the filtered selection is returned unchanged.
          if (dimVec.size() > 0) 
          {
            Object [] dObjs = new Object[items.size() + dimVec.size()];
            items.copyInto(dObjs);
            Object [] dimObjs = new Object[dimVec.size()];
            dimVec.copyInto(dimObjs);
            // Dimension nodes start at index items.size(), after every kept item.
            System.arraycopy(dimObjs, 0, dObjs, items.size(), dimObjs.length);
            selectedItems = dObjs;
          }
        }

        return selectedItems;
    }

    /**
     * Builds a fresh directory tree model over the metadata manager's root and returns its root
     * node; the model's initialize override makes that root a HierarchyDirTreeNode, so dimensions
     * expand into hierarchies.
     */
    public DefaultMutableTreeNode generateRootNode()
    {
        // Instantiate a list of attributes.
        BasicAttributes fltAttribs = new BasicAttributes();

        // One multi-valued object_type attribute accepts either Measure or Dimension.
        BasicAttribute bat = new BasicAttribute("object_type", "Measure");
        bat.add("Dimension");
        fltAttribs.put(bat);

        fltAttribs.put("Sort", new Boolean(true));

        // Instantiate a sorter for the tree.
        TreeSorter sorter = new TreeSorter(new String[] {"Folder", "Measure", "Dimension" });

        // Set some meaningful search controls based on our filter settings.
        BISearchControls controls = new BISearchControls();
        controls.setSearchScope(101);
        controls.setResultFilter(new MeasureDimensionFilter());

        // Build our model.
        DefaultDirTreeModel m_model = new DefaultDirTreeModel(m_queryBuilder.getMetadataManager().getRoot(), fltAttribs, controls, sorter, "Root Name", "rootIconKey")
        {
          // With null data, creates a new root whose path is name and whose type is iconKey;
          // otherwise the given node, which must be a HierarchyDirTreeNode, is rebound to this
          // model.
          protected void initialize(Object data, String name, String iconKey)
          {
            DirTreeNode node=null;
            if (data == null)
                // No node given: create the root node.
                node = new HierarchyDirTreeNode(AvailableItemsPanel.this, this, name, iconKey);
            else
            {
              // Reuse the given node and attach it to this model.
              node = (DirTreeNode)data;
              ((HierarchyDirTreeNode)node).setModel(this);
            }
            setRoot((TreeNode)node);
          }
        };
        // The cast assumes the model's root is a DefaultMutableTreeNode.
        return (DefaultMutableTreeNode) m_model.getRoot();
    }
}
