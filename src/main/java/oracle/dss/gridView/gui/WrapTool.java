package oracle.dss.gridView.gui;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * @xshortdesc Class for wrap behavior.
 * @xdescription Class for wrap functionality.
 **/
public class WrapTool extends JToggleButton implements DataviewTool, ActionListener
{
	Object m_selectedObject;
	//The current selected object.
	  ComponentHandle m_selectedComponentHandle;
 	  // The current selected component handle.
			  Dataview m_currentDataview;//The current Dataview this tool is acting on

	private static final Insets insets0 = new Insets(0, 0, 0, 0);
	private ResourceBundle rBundle;
	protected boolean m_enable = true;
	/**
	 * Constructor for Wrap tool.
 * @xdescription Constructor for Wrap tool.
 */	
public WrapTool()
	{
		super();
		
		setMargin(insets0);
		addActionListener(this);
		setSelected(false);
		this.setEnabled(false);

		// set image icon.
		setIcon(makeImage("images/WrapText.gif"));

		setRolloverIcon(makeImage("images/l_WrapText.gif"));

		setBorder(null);
	}	
/**
 * @xdescription Notify the Tool of changes in the currently selected object.
  * @param cEvent	Controller event
 * @param dPort	Dataview, the owner of the controller
 * @param tBar	Toolbar, the owner of this tool
 */
public void selectedAction(ControllerEvent cEvent, Dataview dPort, ToolBar tBar)
	{
		Object tSelectedObject=null;
		
		// A null dataview leaves every field and the button state as they were.
		if( dPort==null ) return;
		m_currentDataview = dPort;
		
		// The dataview is already recorded, but a null event keeps the previous selection and
		// enablement.
		if (cEvent == null)
			return;
						
		if( cEvent.getComponentHandle()==null || cEvent.getComponentHandle().getComponent()==null )
		{
			m_selectedObject=null;
			m_selectedComponentHandle = null;
			setEnabled(false);
			return;
		}
		else		
			tSelectedObject = cEvent.getComponentHandle().getComponent();
		
		// Enables the button only when the dataview is a GridViewAttribute and has a view style
		// for this handle. That is also what keeps getWrap from dereferencing a null style.
		if( isEnabled(cEvent.getComponentHandle()) )
		{
			// Reloaded on every enabled selection so the tooltip follows the dataview's current
			// locale. rBundle stays null until this first runs.
			updateResourceBundle(dPort.getLocale());
			
			setToolTipText(rBundle.getString("Wrap"));
		
			m_selectedObject = tSelectedObject;
			// Must be assigned before getWrap below, which looks up the view style through this
			// field rather than through the event.
			m_selectedComponentHandle = cEvent.getComponentHandle();
			setEnabled(true);			
			// Clears the guard so that actionPerformed ignores any action raised while the button
			// is synced to the stored wrap state. Otherwise the current state would be written
			// straight back to the view.
			m_enable = false;
			if( getWrap() )
				setSelected(true);
			else
				setSelected(false);
			// Restores the guard; from here on, user clicks apply wrap again.
			m_enable = true;
		}
		else
		{
			setEnabled(false);
			m_selectedObject = null;
			m_selectedComponentHandle = null;
		}
	}
		
/**
 * @xdescription Required property of ActionListener.
 * @param ae ActionEvent
 */
public void actionPerformed(ActionEvent ae)
	{		
		// Drops null events and any event fired while the guard is cleared.
		if( ae==null || m_enable==false) return;
		
		if( ae.getSource() == this )
		{			
			setWrap(isSelected());
		}
				
	}	

	/**
	 * Update the resource bundle
	 * @xdescription Update the resource bundle
	 * @param locale locale
	 */
	private void updateResourceBundle(Locale locale)
	{
		if( locale!=null)
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",	locale);
		else
			rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");

	}

	/**
	 * Does nothing for this tool.
	 * @xdescription Does nothing for this tool.
	 */
	public void update() {}

	/**
	 * Nothing to clean up for this tool.
 	* @xdescription Nothing to clean up for this tool.
 	*/
	public void cleanUp() {}

	/**
	 * @param cHandle ComponentHandle
	 * @return True if the tool is enabled, False otherwise.
  	 * @xdescription Return true if the tool is enabled, else false. Check if the tool is enabled based on the given component handle.
	 */
	private boolean isEnabled(ComponentHandle cHandle)
	{
		if( m_currentDataview instanceof GridViewAttribute )
		{
			if(  ((GridViewAttribute)m_currentDataview).getComponentViewStyle(cHandle)!=null )
				return true;
		}
		
		return false;
	}
	
	//get the current wrap state
	private boolean getWrap()
	{
		if( m_currentDataview instanceof GridViewAttribute )
		{
			return ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle).isWordWrapEnabled();
		}
		
		return false;
	}
	
	private void setWrap(boolean iIsWrap)
	{
		if( m_currentDataview instanceof GridViewAttribute )
		{
			// Holds only the word-wrap setting and is applied to the selected handle.
			ViewStyle tVStyle = new ViewStyle();
			tVStyle.setWordWrapEnabled(iIsWrap);

			
			((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle,tVStyle);
		}	
	}
	
	private ImageIcon makeImage(String loc)
	{
		// Resolves this class once and caches it in the static field for later icon loads.
		return new ImageIcon(ImageUtils.getImageResource(wrapToolClass == null ? 	(wrapToolClass = loadClass("oracle.dss.gridView.gui.WrapTool")) : wrapToolClass, loc));
	}
	
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			// Turns the checked exception into an Error, so makeImage needs no throws clause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
static Class wrapToolClass;
}
