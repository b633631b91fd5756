package oracle.sysman.oii.oiif.oiifc;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * Second-column handler for patch rows. A patch with more than one level shows a choice control,
 * and a single-level patch shows its version as text.
 */
public class OiifcCTPatchHandler extends OiifcHCellHandlerJoiner
{
  /////////////////////////////////////////////////////////////////////////////
  // constructors

  /** Creates a new OiifcCTPatchHandler.  This method is the main
      constructor.
      @param editHandler the CellInputHandler for when we are in edit mode
      @param grid for mouse event stuff
  */
  public OiifcCTPatchHandler(OiifcCTComponentHandler editHandler, Grid grid)
  {
    // The superclass stores the choice painter as m_secondPainter. It is kept in m_choicePainter
    // before paint() starts overwriting m_secondPainter row by row.
    super(editHandler, editHandler,OiifcCTPatchChoicePainter.getChoicePainter(),new OiifcCTChoiceInputHandler(grid));
    
    // we need a special painter for when there is only one
    // patch level. This is to avoid the case where you have a patch
    // with one level
    
    m_choicePainter = m_secondPainter;
    // Single-level patches paint the selected level as plain text instead of a one-entry choice.
    m_textPainter = new OiifcCTGridDisablingPainter(new OiifcCTVersionPainter());
  }
  
  /////////////////////////////////////////////////////////////////////////////
  // CellInputHandler methods

  /** Returns the custom component to use for editing the cell.  Subclasses
      can override this method to return the custom control.
      @param grid the Grid requesting the component
      @param row the grid row of the cell to edit
      @param column the grid column of the cell to edit
      @return the component used to edit the cell or null for a custom editor
      
      Get the grid to edit the patch if there is more than one patch, rather than just
      leaving it.
  */
  public Component getEditControl(Grid grid, int row, int column)
  {
     // No editor (null) unless the cell is enabled, the patch has at least two levels, and its
     // interface object is selected.
     OiifcCompTreeObject compTreeObj = OiifcCTUtils.getCTObjectFromHGrid(grid, row, column);
     // The patch must be enabled, it must have have more than one level, and the actual parent
     // assoicated component should be selected.
     if((displayEnabled(grid, row, column, false))&&(getNumPatchLevels(compTreeObj)>1))
     {
       OiifcIDepCompObject depCompObj = (OiifcIDepCompObject) compTreeObj.getInterfaceObject();
       if(depCompObj.isSelected())
       {
         return super.getEditControl(grid,row,column);
       }
     }
     
    return null;
  }
  
 
  /**
   * Overrides the paint method to take into account how many patch levels there are.
   */
  public void paint(PaintContext paintContext,Graphics g,int x,int y,int width,int height)
  {
     // m_secondPainter is reassigned on every paint so each row gets the painter for its own level
     // count. Rows whose data is not a tree object keep the painter left by the previous row.
     Object paintData = paintContext.getPaintData(null);
     // get whether there are one or more associated patches
     if(paintData instanceof OiifcCompTreeObject)
     {
       OiifcCompTreeObject compTreeObj = (OiifcCompTreeObject) paintData;
       boolean choicePainter = getNumPatchLevels(compTreeObj) > 1;
       
       // set the appropriate painter
       if(choicePainter)
       {
         m_secondPainter = m_choicePainter;
       }
       else
       {
         m_secondPainter = m_textPainter;
       }
     }
     super.paint(paintContext,g,x,y,width,height);
  }
    
  /** Determines whether the secondary outlook painter should be used
      as opposed to the regular one. Also have a go at seeing if the patch is enabled.
      @returns true if the secondary painter should be used.
  */
  protected boolean displayEnabled(Object data, boolean isEnabled)
  {
     // get whether enabled
     if(isEnabled||(!(data instanceof OiifcCompTreeObject)))
     {
       // Only tree objects can be disabled, and only through their patch-enabled flag. Anything
       // else, or an already enabled cell, counts as enabled.
       return true;
     }
     else
     {
        OiifcCompTreeObject compTreeObj = (OiifcCompTreeObject) data;
        return compTreeObj.isPatchEnabled();
     }
  }
  
 
  /**
   * Request the number of associated patch levels for a patch.
   */
   protected int getNumPatchLevels(OiifcCompTreeObject compTreeObj)
   {
      // Zero for a null tree object, a non-patch interface object, or a null level vector. All of
      // these then count as single-level.
      int nPatchLevels  = 0;
      if(compTreeObj!=null)
      {
         OiifcIDepBaseObject baseObj = compTreeObj.getInterfaceObject();
         if(baseObj instanceof OiifcIDepPatchObject)
         {
            OiifcIDepPatchObject patchObj = (OiifcIDepPatchObject) baseObj;
            Vector patchLevels  = patchObj.getPatchLevels();
            if(patchLevels!=null)
            {
               nPatchLevels  = patchLevels.size();
            }
         }
      }
      return nPatchLevels;
   }
   
   protected Painter m_choicePainter;
   protected Painter m_textPainter;
  
}
