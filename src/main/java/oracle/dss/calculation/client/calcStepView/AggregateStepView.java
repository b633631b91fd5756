/*
 * Shows an aggregate calculation step for editing by hosting an AggregateStepPanel. The base
 * class's initStepView calls initStepViewMembers before initStepViewUI. The first builds the panel
 * only when a builder context exists and the container's panel content is an aggregate step. The
 * second lays that panel out, so it fails when the first did not build it. updateData passes the
 * active flag on to the panel.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.BorderLayout;

import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.panel.AggregateStepPanel;
import oracle.dss.selection.calcStep.AggregateStep;

public class AggregateStepView extends DefaultCalcStepView implements StepView 
{
   protected AggregateStepPanel   m_aggregateStepPanel;

   public AggregateStepView()
   {
   }
   
   public void cleanup()
   {
       m_aggregateStepPanel.cleanup();
   }
    

   protected boolean initStepViewMembers()
   {
      AggregateStep step = null;
      BuilderContext context = null;
      
      context = getBuilderContext();
      if(context == null)
            return false;
         
      // Without an aggregate step of the expected type there is nothing to edit, so initialization
      // stops and the base class clears the view.
      step = getAggregateStep();
      if(step == null)
         return false;
      
      m_aggregateStepPanel = new AggregateStepPanel();
      m_aggregateStepPanel.setGuiContext(context);
      m_aggregateStepPanel.setPanelContent(getPanelContent());

      m_aggregateStepPanel.setSize(context.getSize());
      
      
      return true;   
   }
   
   
   protected boolean initStepViewUI()
   {
      if(m_aggregateStepPanel == null)
         return false;
      
      this.setLayout(new BorderLayout());
      this.add(m_aggregateStepPanel, BorderLayout.CENTER);
      
      return true; 
   }

   public boolean updateData(boolean bActive)
   {
      return m_aggregateStepPanel.setActive(bActive);  
   }
   
   private AggregateStep getAggregateStep()
   {
      AggregateStep retVal = null;
      AggregateStep step = null;
      Object panelContent = null;
      
      panelContent = this.getPanelContent();
      
      if(panelContent != null)
      {
         if(panelContent instanceof AggregateStep)
         {
            step = (AggregateStep) panelContent;
            // 100 is the aggregate calculation step type
            if( step.getType() == 100 ) 
               retVal = (AggregateStep) panelContent;
         }
      }
      
      return retVal;
   }
}
