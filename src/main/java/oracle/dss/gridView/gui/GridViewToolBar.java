package oracle.dss.gridView.gui;

import java.awt.Dimension;

import oracle.dss.dataView.gui.BoldFontTool;
import oracle.dss.dataView.gui.FillColorTool;
import oracle.dss.dataView.gui.FontColorTool;
import oracle.dss.dataView.gui.FontNameTool;
import oracle.dss.dataView.gui.FontSizeTool;
import oracle.dss.dataView.gui.FontUnderLineTool;
import oracle.dss.dataView.gui.HorizontalAlignmentTool;
import oracle.dss.dataView.gui.ItalicFontTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.gridView.GridView;

/**
 * The toolbar that allows users to set General, Font and Fill style properties.
 */
public class GridViewToolBar extends ToolBar {

  /**
   * Create a new ToolBar.
   *
   * @param gridView The ToolBar is associated with a GridView.
   */
  public GridViewToolBar(GridView gridView) {
    super(gridView);

    initialize();
  }

  /**
   * Builds the same tools without an associated GridView.
   */
  public GridViewToolBar() {
    initialize();
  }

  /**
   * Tools appear left to right in the order added. The 1 by 26 pixel separators split them into
   * font name and size, style buttons, alignment and wrap, number formatting, and colors.
   */
  private void initialize() {

    // Add Font Name Tool
    add(new FontNameTool());

    // Add Font SizeTool
    add(new FontSizeTool());

    addSeparator(new Dimension(1, 26));

    // Add Font Style Tools.
    add(new BoldFontTool());

    add(new ItalicFontTool());

    add(new FontUnderLineTool());

    addSeparator(new Dimension(1, 26));

    // Add Horizontal Alignment Tool.
    add(new HorizontalAlignmentTool());


    // Add Wrap Tool
    add(new WrapTool());

    addSeparator(new Dimension(1, 26));

    //Add Number Type Tool    
    add(new NumberTypeTool());

    // Add Decimal tool
    add(new DecimalTool());

    // Add Data Bar Tool 
    add(new DataBarTool());
    
    addSeparator(new Dimension(1, 26));
    
    // Add Font Color Tool
    add(new FontColorTool());

    // Add Fill Color Tool.
    add(new FillColorTool());
     

  }

}
