/*
 * Base tree data source for the published-inventory tree. It keeps the tree, an object type fixed
 * at construction, and an array of set contents that loadAllPubInvObjs fills. The item count is
 * the array length after a load, and a refresh clears the array, resets m_fetchDone, reloads and
 * reports changes through processEvent. Loading, item creation and data access are empty
 * overridable methods here.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.oii.oiif.oiift.OiiftDataDrivenTree;
import oracle.sysman.oii.oiif.oiift.OiiftTreeDataSource;
import oracle.sysman.oii.oiig.OiigAvailSoftware;
import oracle.sysman.oii.oiig.OiigSetContent;

public class OiifmPubInvBaseDS extends OiiftTreeDataSource
{
  public static final int TOP_LEVEL_SETS = 0;
  public static final int ALL_SETS = 1;
  /**
   * UNCHECK is not final and defaults to 0, next to CHECK 1 and SET 2.
   */
  protected int UNCHECK;
  protected final int CHECK = 1;
  protected final int SET = 2;
  protected OiifmPubInvTree m_tree;
  protected OiigAvailSoftware m_availSoftware;
  protected OiigSetContent[] m_allObjs;
  /**
   * The -1 default is replaced by the constructor's objType.
   */
  protected int m_objType = -1;
  protected boolean m_fetchDone = false;

  OiifmPubInvBaseDS(OiifmPubInvTree tree, int objType)
  {
    super(tree);
    m_tree = tree;
    m_objType = objType;
    setIcons(tree);
  }

  protected final void setIcons(OiiftDataDrivenTree tree)
  {
    OiifmImage oiirImages = new OiifmImage(tree, "Oiir");

    // cache all the images in an array
    Image [] images = new Image [3 ];

    // The array order fixes each image's index in the image list.
    images[0] = oiirImages.getImage("2300");
    images[1] = oiirImages.getImage("2301");
    images[2] = oiirImages.getImage("7000");
    setImageList (images);
  }

  protected void loadAllPubInvObjs()
  {
  }

  protected int internal_getItemCount()
  {
    // The loader runs on every count query, and a null array counts as 0 items.
    loadAllPubInvObjs();
    // return the total number of items
    int i = ((m_allObjs != null) ? m_allObjs.length : 0);
    return i;
  }

  protected final void internal_clearData()
  {
    if (m_allObjs != null)
    {
      OneDDataSourceEvent evt;

      // The event is built before the array is nulled, so its range still covers the old length,
      // e.g. 0 to 4 for 4 objects, while listeners then see an empty source.
      evt = new OneDDataSourceEvent(this, 2002,
                                    0, m_allObjs.length);
      m_allObjs = null;
      processEvent(evt);
    }
  }

  protected final void internal_refreshData()
  {
    internal_clearData();
    m_fetchDone = false;
    loadAllPubInvObjs();
    // An event follows only when the reload produced at least one object.
    if (m_allObjs != null && m_allObjs.length > 0)
    {
      processEvent( new OneDDataSourceEvent(this,
                                            2001,
                                            0, m_allObjs.length));
    }
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
  {
    return null;
  }

  protected Object internal_getData(int i)
  {
    Object o  = null;

    return o;
  }

  protected int getObjType()
  {
    return m_objType;
  }

  protected void internal_setData(int pos, Object newVal)
  {
  }
}
