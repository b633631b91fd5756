package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.panel.StandardPanel;

/**
 * This is the base class for the GUI construction of the CalcStep editing GUI.  All StepView's
 * contained by the CalcStepViewer must be extended from this class.
 */
public class DefaultCalcStepView extends JPanel implements StepView
{
	/**
	 * Check if currently initializing the data on the StepView's panel.
	 */
	protected boolean 					m_bIsInitializing 	= false;
    
	/**
	 * The GuiContext for the CalcStepViewer/StepView
	 */
	protected BuilderContext					m_builderContext;
    
	/**
	 * The container for this StepView 
	 */
	protected Component							m_container;	
	
	/**
	 * Has the initStepViewUI() method been invoked?
	 */
	protected boolean 					m_bIsUIInited		= false;	
	
	/**
	 * Determine the String value on the specified component.
	 * 
	 * @param jComponent to process.
	 * 
	 * @return String description.
	 */
	public String getComponentText(JComponent jComponent)
	{		
		// Components other than labels, radio buttons and text components give null, so they do
		// not affect the computed width.
		String retVal = null;		
		
		if(jComponent == null)
			return retVal;
		
		if(jComponent instanceof JLabel)
			retVal = ((JLabel)jComponent).getText();
		else if(jComponent instanceof JRadioButton)
			retVal = ((JRadioButton)jComponent).getText() + "Buffer";
		else if(jComponent instanceof JTextComponent)
			retVal = ((JTextComponent)jComponent).getText();
		
		return retVal;
	}
	
	/**
	 * Check if currently initializing the data on the StepView's panel.
	 * 
	 * @return TRUE if initializing, FALSE otherwise.
	 */
	public boolean isInitializing()	{ return m_bIsInitializing; }
	
	/**
	 * Set if currently initializing the data on the StepView's panel.
	 * 
	 * @param bIsInitializing TRUE if initializing, FALSE otherwise.
	 */
	public void setInitializing(boolean bIsInitializing)	{ m_bIsInitializing = bIsInitializing; }
	
	/**
	 * Set the width for the specified components in the Vector to the largest width
	 * of all the components.
	 * 
	 * @param vectControls to modify - the Vector contains JComponents.
	 * 
	 * @see javax.swing.JLabel 
	 */
	public void updateComponentWidth(Vector vectControls)
	{	
		JComponent jComponent = null;
		Dimension cellSize = null;
		Object componentObj = null;
		String text = null;
		FontMetrics fontMetrics = null;
		Dimension preferredSize = null;
		Dimension newDimension = null;
		int maxWidth = 0;
		int width = -1;
		int height = -1;
		
		// -------------------------------------------------------------------------//
		if(vectControls == null || vectControls.size() == 0)
			return;
		
		// -------------------------------------------------------------------------//
		for(int i = 0; i < vectControls.size(); i++)
		{
			componentObj = vectControls.elementAt(i);
			if(componentObj != null && componentObj instanceof JComponent)
			{
				jComponent = (JComponent) componentObj;
				text = getComponentText(jComponent);
				if(text != null)
				{
					// Each text is measured in its own component's font.
					fontMetrics = getToolkit().getFontMetrics(jComponent.getFont());
					width = fontMetrics.stringWidth(text);
	  				if(width > maxWidth)
	  					maxWidth = width;	  					
				}
			}
		}			
		
		// -------------------------------------------------------------------------//
		// add spacing to the widest text
		maxWidth = maxWidth + 3;
		
		// -------------------------------------------------------------------------//
		for(int i = 0; i < vectControls.size(); i++)
		{
			componentObj = vectControls.elementAt(i);
      if(componentObj != null && componentObj instanceof JComponent)
      {
      	jComponent = (JComponent) componentObj;
      	preferredSize = jComponent.getPreferredSize();
      	// Each component keeps its preferred height. Setting minimum, maximum and preferred to the
      	// same width stops layouts from stretching or shrinking it.
      	newDimension = new Dimension(maxWidth, preferredSize.height);
      	jComponent.setMaximumSize(newDimension);
      	jComponent.setMinimumSize(newDimension);
      	jComponent.setPreferredSize(newDimension);
  		}
		}
	}
	
	/**
	 * Clean up the StepView.
	 */
	public void cleanup()
	{
		// Only the context is released; the container reference is kept.
		m_builderContext = null;
	}
	
	/**
	 * The GuiContext for the CalcStepViewer/StepView
	 * 
	 * @return GuiContext.
	 */
	public BuilderContext getBuilderContext()
	{ 
		return m_builderContext; 
	}
	
	/**
	 * The container for this StepView
	 * 
	 * @return Container - usually a JOptionPane
	 */
	public Component getContainer()
	{
		return m_container;
	}
      
	/**
	 * 
	 * @see oracle.dss.calculation.client.calcStepView.StepView#getComponent()
	 */
	public Component getComponent()
	{
		// The view is itself the component to be shown.
		return this;
	}
    
    	
	/**
	 * Intialize the StepView and add it control to the container(JOptionPane).
	 */
	public boolean initStepView()
	{
		boolean bSuccess = false;
    
		if(! m_bIsUIInited)
    {
      bSuccess = initStepViewMembers();
                
      if(! bSuccess)
      {
      	removeAll();
      	return bSuccess;
      }
                
      bSuccess = initStepViewUI();
                
      if(! bSuccess)
      {
      	removeAll();
      	return bSuccess;
      }
                                
      m_bIsUIInited = true;
    }
        
		// This runs on every call, including after the UI already exists.
		bSuccess = initStepViewData();
   
		if(! bSuccess)
			removeAll();
        
		return bSuccess;
	}
	
  /**
   * Set the GuiContext for the CalcStepViewer/StepView
   * 
   * @param builderContext for the CalcStepViewer/StepView
   */
  public void setBuilderContext(BuilderContext builderContext)
  {
      m_builderContext = builderContext;
  }

  /**
   * Set the container for the CalcStepViewer/StepView
   * 
   * @param container for the CalcStepViewer/StepView
   */
  public void setContainer(Component container)
  {
      m_container = container;
  }

	/**
	 * This method can be used to perform update routine everytime
	 * page loses focus.
	 * 
	 * @return TRUE of successful, FALSE for error.
	 */
	public boolean updateData(boolean force)
	{
		boolean bRetVal = true;

		// --------------------------------------------------------//
		//This method can be used to perform update routine everytime 
		//page loses focus.  This would normally be overridden by
		//subclasses to update their update data.
		// --------------------------------------------------------//
		
		return bRetVal;
	}

	/**
	 * Ensure the user typed data is valid, before the data is saved/applied.
	 * 
	 * @param currentStepView for this session.
	 * 
	 * @return TRUE if the data is valid.
	 */
	public boolean validateContents(Object currentStepView)
	{
		return true;
	}
      
    
	////////////////////////////////protected methods//////////////////////////////////////////////////
    
	/**
     * Determine the panel content of the container, if it is a StandardPanel.
     * 
     * @return panel content associated with this StepView.
     */
	protected Object getPanelContent()
	{
		Object retVal = null;
		
		// Returns null unless the container is a StandardPanel.
		if( (m_container != null) && (m_container instanceof StandardPanel) )	
            retVal = ((StandardPanel)m_container).getPanelContent();
		
		return retVal;
	}
	
	 
	/**
	 * These default hooks always succeed. Subclasses override them to build their own members, UI
	 * and data.
	 */
	protected boolean initStepViewData()
	{
		return true;
	}
	
	
	protected boolean initStepViewMembers()
	{
		return true;
	}
	
	protected boolean initStepViewUI()
	{
		return true;
	}
    
}
