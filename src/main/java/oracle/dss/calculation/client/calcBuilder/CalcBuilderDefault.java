/*
 * Sets up a calc builder in wizard mode with long dimension labels and the multi-measure panel
 * hidden, using the caller's enclosing frame, look and feel, calc step, query context and metadata
 * manager.
 */
package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Frame;

import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;

public class CalcBuilderDefault 
	extends CalcBuilder 
{	
	public CalcBuilderDefault(Component parentComp, String laf, 
		CalcStep calcstep, QueryContext queryContext, 
		MetadataManager metadataManager) 
	{
		Frame parentFrame       = null;

                // Find the frame that contains the incoming component...
		parentFrame = Utils.findParentFrame(parentComp);
		// When no enclosing frame is found, the parent frame is left unchanged rather than
		// cleared.
		if (parentFrame != null)
			setParentFrame(parentFrame);
		if ((laf != null) && (laf.length() > 0))
			setLookAndFeel(laf);
		setMode("wizard");
		setDisplayLabelType("dimLongName");
		setMultiMeasureVisible(false);
		if (calcstep != null)
			setBuilderContent(calcstep);
		// Both of these must be non-null, or doBasicValidation makes run return false.
		setQueryContext(queryContext);
		setMetadataManager(metadataManager);
	}
    
  public CalcStep getCalcStepDefault()
  {
    return CalcStepUtil.getCalcStep(500);
  }
}
