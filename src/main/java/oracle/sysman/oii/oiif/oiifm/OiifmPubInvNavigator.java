/*
 * Shows the published inventory as one of two trees, top-level sets or all sets, each under a root
 * labelled with the publication URL. Two checkboxes at the bottom switch between the trees and
 * hide existing products. init must run after construction, since it creates the checkboxes and
 * the first tree. Each tree and its scroll box are built the first time they are shown and then
 * reused. The hide flag is pushed into whichever trees exist.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.oii.oiig.OiigAvailSoftware;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifmPubInvNavigator extends EwtComponent
   implements ItemListener
{
  /**
   * TOPLEVEL is not final and defaults to 0, and ALLSETS is 1, matching
   * OiifmPubInvBaseDS.TOP_LEVEL_SETS and ALL_SETS; setupTree passes the chosen one to
   * OiifmPubInvDS.
   */
  private int TOPLEVEL;
  private final int ALLSETS = 1;
  private String             m_pubURL;
  private OiigAvailSoftware  m_availSoftware;
  private LWCheckbox         m_showBox;
  private LWCheckbox         m_hideExistBox;
  private ScrollBox          m_topScrollbox;
  private ScrollBox          m_allScrollbox;
  private boolean            m_bShowTop;
  private Image              m_icon;
  private boolean            m_bHideExistProds = false;
  private OiifmPubInvTree m_topSetsTree;
  private OiifmPubInvTree m_allSetsTree;

  public OiifmPubInvNavigator(String pubURL, OiigAvailSoftware pubInv)
  {
    super();
    m_pubURL = pubURL;
    m_availSoftware = pubInv;
    setLayout(new BorderLayout());
  }

  public void init()
  {
    m_showBox = new LWCheckbox(OiixResourceBundle.getString
                               ("S_SHOW_TOP_LEVEL_SETS"));
    m_showBox.addItemListener(this);
    m_bShowTop = true;
    m_showBox.setState(true);

    m_hideExistBox = new LWCheckbox(OiixResourceBundle.getString
                               ("S_HIDE_EXIST_COMPS"));
    m_hideExistBox.addItemListener(this);
    m_hideExistBox.setState(m_bHideExistProds);

    OiifmImage oiirImages = new OiifmImage (null, "Oiir");
    m_icon = oiirImages.getImage("7001");

    // The top-level tree is built and shown first, so m_topScrollbox exists before the user can
    // switch to all sets.
    refreshTree(m_bShowTop);
    Container box = new LWContainer();
    box.setLayout(new BorderLayout());
    add("South", box);
    box.add("West", m_showBox);
    box.add("East", m_hideExistBox);
    validate();
  }

  public boolean isHideExistProds()
  {
    return m_bHideExistProds;
  }

  public void setHideExistProds(boolean bHideExistProds)
  {
    // The trees and checkbox are touched only on a real change, but the field is stored either
    // way.
    if (m_bHideExistProds != bHideExistProds)
    {
      if (m_topSetsTree != null)
      {
        m_topSetsTree.setHideExistProds(bHideExistProds);
      }
      if (m_allSetsTree != null)
      {
        m_allSetsTree.setHideExistProds(bHideExistProds);
      }
      m_hideExistBox.setState(bHideExistProds);
    }
    m_bHideExistProds = bHideExistProds;
  }

  public void itemStateChanged(ItemEvent evt)
  {
    if (evt.getSource() == m_showBox)
    {
      m_bShowTop = m_showBox.getState();
      refreshTree(m_bShowTop);
    }

    // Both checks run independently, each matching its own checkbox.
    if (evt.getSource() == m_hideExistBox)
    {
      setHideExistProds(m_hideExistBox.getState());
      // The refresh re-adds the current scroll box; the trees themselves were already updated by
      // setHideExistProds.
      refreshTree(m_bShowTop);
    }
  }

  private void refreshTree(boolean showTop)
  {
    if (showTop)
    {
      if (m_topScrollbox == null)
      {
        setupTree(TOPLEVEL);
      }
      if (m_allScrollbox != null)
      {
        remove(m_allScrollbox);
      }
      add("Center", m_topScrollbox);
    }
    else
    {
      // updateFully runs each time the all-sets view is shown, whether its tree is new or reused.
      m_availSoftware.updateFully();
      if (m_allScrollbox == null)
      {
        setupTree(ALLSETS);
      }
      // The top scroll box exists here because init always builds it first.
      remove(m_topScrollbox);
      add("Center", m_allScrollbox);
    }
    validate();
  }

  private void setupTree(int rootList)
  {
    DTree tree = null;
    DTreeDeferringRoot root = null;
    DTreeSimpleRoot topRoot = null;

    // Each tree gets the inventory and the current hide flag before its data source is attached.
    tree = new OiifmPubInvTree();
    ((OiifmPubInvTree) tree).init(m_availSoftware);
    ((OiifmPubInvTree) tree).setHideExistProds(m_bHideExistProds);

    OiifmPubInvDS ds = new OiifmPubInvDS((OiifmPubInvTree) tree, rootList);
    // The deferring root shows the publication URL and icon and uses ds for its data.
    root = new DTreeDeferringRoot(m_pubURL, m_icon, ds, ds);
    topRoot = new DTreeSimpleRoot();
    topRoot.addItem(root, -1);
    tree.setRoot(topRoot);
    // The root is expanded after the tree gets its root, so the first level shows at once.
    root.setExpanded(true);

    // The finished tree is kept both in its scroll box and as a tree, so setHideExistProds can
    // reach it later.
    if(rootList == TOPLEVEL)
    {
      m_topScrollbox = new ScrollBox(tree, 0,0);
      m_topSetsTree = ((OiifmPubInvTree) tree);
    }
    else
    {
      m_allScrollbox = new ScrollBox(tree, 0,0);
      m_allSetsTree = ((OiifmPubInvTree) tree);
    }
  }
}
