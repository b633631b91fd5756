package oracle.dss.gridView;

import java.awt.Container;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.dss.dataView.DataviewPageItem;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.PagingControl;

/**
 * The paging control of a GridView.
 */

public class GridViewPagingControl extends PagingControl  
{
  protected GridView m_gridView;
  
  /**
   * Creates an GridViewPagingControl.
   * 
   * @param gv the GridView.
   * @param gvm the GridViewModel.
   */
  public GridViewPagingControl(GridView gv, GridViewModel gvm)
  {
    super(gv, gvm);
    m_gridView = gv;
  }
 
  /**
   * Update the styles of the Page items to match the current values and styles.
   *
   */
  protected void updatePageItemStyles()
  {
    int axis = 2;
    // The paging component must be both a Container, for the count, and a PagingComponent, for the
    // items.
    DataviewPagingComponent pc = getPagingComponent();
    
    for( int i=0; i < ((Container)pc).getComponentCount(); i++ )
    {
        PageItem pi = (DataviewPageItem)((PagingComponent)pc).getItem( i );
        int hierarchy = pi.getSelectedIndex();

        // Each item starts from a fresh style on the default page item appearance, so earlier
        // styles do not carry over. The item index is passed as the viewer id.
        GridViewStyle gvs = new GridViewStyle(m_gridView, getDefaultPageItemAppearance());
        GridViewStyle metadataStyle = m_gridView.getGridViewHeaderStyleManager().getMetadataStyle( m_gridView.getGridViewModel(), pi.getSelectedValue(), gvs, axis, i, hierarchy );

        pi.setAppearance( metadataStyle );  
    }
  }
  
  /**
   * Update the styles and data of the paging items.
   * <p>
   * This method should be called by subclasses when the value
   * of the paging items need to be updated.
   * </p>
   */
  public void updatePageItems()
  {
    // Styles are applied after the superclass has updated the items.
    super.updatePageItems();
    
    // update the styles
    updatePageItemStyles();
  }
}
