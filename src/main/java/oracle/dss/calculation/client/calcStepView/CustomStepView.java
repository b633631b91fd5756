package oracle.dss.calculation.client.calcStepView;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * An empty StepView.  This StepView holds the GUI for a CalcStep
 * that shouldn't be edited.
 */
public class CustomStepView extends DefaultCalcStepView implements StepView
{
		/**
		 * a label for displaying a message instead of a GUI for editing the step
		 */
		protected JLabel	m_lblDummy;
   
    public CustomStepView()
    {
    }

	/**
	 * Update the data for the GUI.
	 */
	public boolean updateData(boolean force)
	{   
		return super.updateData(force);
	}
	
	public boolean initStepViewData()
	{
		return super.initStepViewData();
	}
		
		
	/**
	 * Intialize the StepView and add it control to the container(JOptionPane).
	 */
	public boolean initStepViewUI()
	{
		boolean bSuccess = false;
   
		// The base class only returns true, but its result is still honoured.
		bSuccess = super.initStepViewUI();
		if(! bSuccess)
			return bSuccess;   
   	
  	// The label fills the whole view in place of editing controls.
  	this.setLayout(new BorderLayout());
	  this.add(m_lblDummy, BorderLayout.CENTER);
   				
		return true;
	}

	/**
	 * Intialize the data members used by this panel.
	 */
	protected boolean initStepViewMembers()
	{
		// The result of the base method is ignored; this method always succeeds. The label is
		// created once and reused on later calls.
		super.initStepViewMembers();
   		
  	if(m_lblDummy == null)
  		m_lblDummy = new JLabel("Contact Tech Support.", JLabel.CENTER);
		
		return true;	
	}	
	
}
