/*
 * Lazy data source for the publisher inventory tree. The first data or item request fills
 * m_allObjs once from the available software. A source backed by a set lists that set's child
 * sets, then its child components that aren't hidden; a root source lists either the top-level
 * sets or every set. A set item becomes a parent node backed by a new source of this class, so
 * each level loads on its own first request.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.oii.oiif.oiift.OiiftTreeItemData;
import oracle.sysman.oii.oiif.oiift.OiiftTreeParentNode;
import oracle.sysman.oii.oiig.OiigCompInfo;
import oracle.sysman.oii.oiig.OiigSetContent;
import oracle.sysman.oii.oiig.OiigSetInfo;

/**
 * Data source of the publisher's inventory tree: at the root the top level
 * (or all) sets, under a set its child sets and components.
 */
public class OiifmPubInvDS extends OiifmPubInvBaseDS
{
  private OiigSetInfo m_set;

  public OiifmPubInvDS(OiifmPubInvTree tree, int rootList)
  {
    super(tree, rootList);
    // Taken from the tree; if it is null, loadAllPubInvObjs returns without loading.
    m_availSoftware = tree.getAvailSoftware();
  }

  private OiifmPubInvDS(OiifmPubInvTree tree, OiigSetInfo set)
  {
    // A child source uses root list type 2 and carries its set, and the set decides what it loads.
    this(tree, 2);  // SET
    m_set = set;
  }

  protected void loadAllPubInvObjs()
  {
    // Once m_fetchDone is set, later calls do nothing, so each instance loads at most once.
    if (m_fetchDone || m_availSoftware == null)
      return;
    Vector v = new Vector();
    if (m_set != null)
    {
      long[] ids = m_set.getChildSetIDs();
      // IDs the available software doesn't know are skipped, so the list can be shorter than the
      // ID arrays.
      for (int i = 0; i < ids.length; i++)
        if (m_availSoftware.getSet(ids[i]) != null)
          v.addElement(m_availSoftware.getSet(ids[i]));
      ids = m_set.getChildCompIDs();
      for (int i = 0; i < ids.length; i++)
        if (m_availSoftware.getComp(ids[i]) != null && !hidden(m_availSoftware.getComp(ids[i])))
          v.addElement(m_availSoftware.getComp(ids[i]));
    }
    else if (m_objType == TOP_LEVEL_SETS)
      v = m_availSoftware.getTopLevelSets();
    else
    {
      long[] ids = m_availSoftware.getAllSetIDs();
      for (int i = 0; i < ids.length; i++)
        v.addElement(m_availSoftware.getSet(ids[i]));
    }
    // Sets come before components, in ID order, and this order is what the indexes passed to
    // internal_getData and internal_createItem refer to.
    m_allObjs = new OiigSetContent[v.size()];
    v.copyInto(m_allObjs);
    m_fetchDone = true;
  }

  // products already installed are hidden when the tree asks for it
  private boolean hidden(OiigCompInfo comp)
  {
    // Hidden only when the tree asks to hide existing products and the component has no stage
    // inventory entry.
    return m_tree.isHideExistProds() && comp.getStageCompInvEntry() == null;
  }

  protected Object internal_getData(int i)
  {
    loadAllPubInvObjs();
    // Final copies let the anonymous item data read them; the icon array is taken once, when the
    // data is built.
    final OiigSetContent obj = m_allObjs[i];
    final Image[] icons = getImageList();
    return new OiiftTreeItemData()
    {
      public String getLabel()
      {
        return (obj instanceof OiigSetInfo) ? ((OiigSetInfo) obj).getSetName() : obj.toString();
      }

      public Image getIcon()
      {
        // Needs at least three icons: 0 for an unselected component, 1 for a selected one, 2 for a
        // set.
        if (icons == null || icons.length < 3)
          return null;
        if (obj instanceof OiigSetInfo)
          return icons[2];
        // Selection is read on each call, so the icon follows changes made after the data was
        // built.
        return ((OiigCompInfo) obj).isSelected() ? icons[1] : icons[0];
      }
    };
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
  {
    loadAllPubInvObjs();
    OiigSetContent obj = m_allObjs[i];
    if (obj instanceof OiigSetInfo)
      return new OiiftTreeParentNode(new OiifmPubInvDS(m_tree, (OiigSetInfo) obj));
    return new OiifmPubInvCompNode((OiigCompInfo) obj);
  }
}
