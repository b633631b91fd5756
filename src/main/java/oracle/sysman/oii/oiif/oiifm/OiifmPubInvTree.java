package oracle.sysman.oii.oiif.oiifm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipManager;
import oracle.ewt.popup.ToolTipSite;
import oracle.sysman.oii.oiif.oiift.OiiftDataDrivenTree;
import oracle.sysman.oii.oiif.oiift.OiiftTreeDataSource;
import oracle.sysman.oii.oiig.OiigAvailSoftware;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/*
 * Data driven tree of the published inventory. Component nodes show their
 * tool tip text when the mouse is over them, and the IDs of the selected
 * components are tracked.
 */
@SuppressWarnings("serial")
public class OiifmPubInvTree extends OiiftDataDrivenTree implements ToolTipClient
{

    /**
     * Width in pixels at the left of a component node that belongs to its checkbox; while the
     * pointer is over that strip no tool tip text is kept.
     */
    private static final int CHECKBOX_WIDTH = 12;

    private Vector<Long> m_viCompIDs = new Vector<Long>();

    private OiigAvailSoftware m_availSoftware;

    /*Variables for Tool Tip Text*/
    private String m_sToolTip;
    private boolean m_bHideExistProds = false;

    public OiifmPubInvTree()
    {
        super();
        // Registers this tree as both the watched component and its own tool tip client, so the
        // manager asks getToolTipSite for a site.
        ToolTipManager.getToolTipManager().registerComponent(this, this);
    }

    public void init(OiigAvailSoftware oias)
    {
        setAvailSoftware(oias);

        this.setPreferredItemsOnScreen(10);
        this.setBackground(Color.white);
        this.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.PLAIN, 12));
    }

    public boolean isHideExistProds()
    {
        return m_bHideExistProds;
    }

    public void setHideExistProds(boolean bHideExistProds)
    {
        this.m_bHideExistProds = bHideExistProds;
    }


    /**
   * Gets a tooltip site associated with a context location.
   * @param  viewComp  The component requesting a site.
   * @param  x         x-coordinate location where a site should be created at viewComp, or -1 if a tooltip was not triggered by the mouse.
   * @param  y         y-coordinate location where a site should be created at viewComp, or -1 if a tooltip was not triggered by the mouse.
   * @return           A tooltip site for the given context; null if no site exists at specified
   *                   location.
   */
    public ToolTipSite getToolTipSite(Component viewComp, int x, int y)
    {
        /*Only Return a Valid Site when Tool Tip Text is Available.*/
        if (m_sToolTip != null)
            return new ToolTipSite(m_sToolTip, new Rectangle(x, y, 2, 2), null, MLLabelToolTip.getToolTip());

        return null;
    }


    protected void processMouseMotionEvent(MouseEvent e)
    {
        Point oPoint = null;
        oPoint = convertOuterToCanvas(e.getX(), e.getY());
        // The tool tip text is worked out again on every mouse move: it is set only over a
        // component node, more than CHECKBOX_WIDTH pixels to the right of the node's x, and
        // cleared otherwise so getToolTipSite returns null.
        DTreeItem oItem = getItemAt(oPoint.x, oPoint.y);

	     /*Check if MouseMoved on valid Component Node Branches*/
        if (oItem != null && oItem instanceof OiifmPubInvCompNode && (e.getX() - CHECKBOX_WIDTH) > oItem.getX())
            m_sToolTip = ((OiifmPubInvCompNode) oItem).getToolTipText();
        else
            m_sToolTip = null;

        /*Call Super Method.*/
        super.processMouseMotionEvent(e);
    }

    public final OiigAvailSoftware getAvailSoftware()
    {
        return m_availSoftware;
    }

    /**
     * Toggles an ID: removes it if present, otherwise appends it, so each ID is held at most once
     * and the order is the order of selection.
     */
    public void updateSelCompIDs(int nCompID)
    {
	     /*Check if the given comp id is already existing id, if so then remove it.*/
        for (Enumeration enu = m_viCompIDs.elements(); enu.hasMoreElements(); )
        {
            Object oTempObj = enu.nextElement();

            if (((Long) oTempObj).longValue() == nCompID)
            {
                m_viCompIDs.removeElement(oTempObj);
                // Returning right after removal keeps the enumeration from going on over a vector
                // that has just changed.
                return;
            }
        }

        m_viCompIDs.addElement(new Long(nCompID));
    }

    private void setAvailSoftware(OiigAvailSoftware availSoftware)
    {
        m_availSoftware = availSoftware;
    }

    /**
     * Walks only expanded, non-null items depth first. At the first level holding a component node
     * with the given ID, that whole level (oTree) is reloaded and the search stops. Component
     * nodes with other IDs are not descended into.
     */
    public void refreshCompID(DTreeItem oTree, int nID)
    {
        if (oTree == null || !oTree.isExpanded())
            return;

        boolean bFound = false;
        int nSubItemsCnt = oTree.getItemCount();

        if (nSubItemsCnt == 0)
        {
            // An expanded item with no children is collapsed instead of searched.
            oTree.setExpanded(false);
            return;
        }

	     /*Check for Valid Component ID*/
        for (int nCnt = 0; nCnt < nSubItemsCnt; nCnt++)
        {
            DTreeItem oCurrItem = (DTreeItem) oTree.getItem(nCnt);
            if (oCurrItem instanceof OiifmPubInvCompNode && !bFound)
            {
                if (((OiifmPubInvCompNode) oCurrItem).getCompID() == nID)
                {
					      /*Fill up the Sub-nodes.*/
                    refreshDecendantsOfItem(oTree);
                    bFound = true;
                }
            }
            else
            {
                if (!bFound)
                    refreshCompID(oCurrItem, nID);
            }
        }
    }

    /**
     * Children are reloaded before they are counted, since reloading may change the item count;
     * then each child is reloaded the same way.
     */
    private void refreshDecendantsOfItem(DTreeItem oParentItem)
    {
        /*Populate the children of given item.*/
        refreshChildrenOfItem(oParentItem);

        if (oParentItem.isExpanded())
        {
            int nSubItemsCnt = oParentItem.getItemCount();

            for (int nCnt = 0; nCnt < nSubItemsCnt; nCnt++)
            {
                /* If sub-item is open, iterate through all child elements */
                refreshDecendantsOfItem(oParentItem.getItem(nCnt));
            }
        }
    }

    private void refreshChildrenOfItem(DTreeItem dTreeItem)
    {
        // Only expanded deferring parents whose data source is an OiiftTreeDataSource are
        // reloaded; any other item is left as it is.
        if (!dTreeItem.isExpanded())
            return;

        if (!(dTreeItem instanceof DTreeDeferringParent))
            return;

        OneDDataSource oneddataSource = ((DTreeDeferringParent) dTreeItem).getDataSource();
        if (oneddataSource instanceof OiiftTreeDataSource)
        {
            ((OiiftTreeDataSource) oneddataSource).refreshData();
            dTreeItem.setExpanded(true);
        }
    }

    /**
     * Vector.elements() enumerates the live vector, so a later updateSelCompIDs call changes what
     * an unfinished enumeration sees.
     */
    public final Enumeration getAllSelCompIDs()
    {
        return m_viCompIDs.elements();
    }

}
