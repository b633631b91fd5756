/*
 * Provides a toggle button that shows and sets whether the current Graph draws major tick
 * gridlines on its O1, X1, Y1 and Y2 axes together. selectedAction reads the four ticks'
 * visibility into the toggle state and enables the button only for graph types that support
 * gridlines. actionPerformed writes the toggle state to all four ticks, and update re-evaluates
 * only the enabled state.
 */
package oracle.dss.graph.gui;

import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;

public class GridLineTool extends JToggleButton implements DataviewTool,
		ActionListener
{

	/**
	 * Creates a GridLineTool.
	 */
	public GridLineTool()
	{
		// Starts disabled until selectedAction sees a Graph.
		setEnabled(false);
		setIcon(makeImage("images/s_grid.gif"));
		// mouse over.
		setRolloverIcon(makeImage("images/l_grid.gif"));
		// selected and
		// mouse over.
		setRolloverSelectedIcon(makeImage("images/l_grid.gif"));
		addActionListener(this);
		setBorder(null);
	}

	public void selectedAction(ControllerEvent event,
			Dataview currentDataView, ToolBar toolBar)
	{
		// m_enable is false during this sync, so actionPerformed ignores any action event raised
		// while the toggle state is set.
		m_enable = false;
		if (currentDataView instanceof Graph)
		{
			updateResourceBundle(currentDataView.getLocale());
			setToolTipText(rBundle.getString("GridLine"));
			// The button shows as pressed if any one of the four ticks is visible, even when the
			// others are hidden.
			setSelected(((Graph) currentDataView).getO1MajorTick().isVisible()
					|| ((Graph) currentDataView).getX1MajorTick().isVisible()
					|| ((Graph) currentDataView).getY1MajorTick().isVisible()
					|| ((Graph) currentDataView).getY2MajorTick().isVisible());
			setEnabled(_isGridLineSupport(currentDataView));
			m_currentDataView = currentDataView;
		} else
		{
			setEnabled(false);
			m_currentDataView = null;
		}
		m_enable = true;
	}

	/**
	 * Lists the graph type codes for which gridlines are not offered; any other Graph type,
	 * including unlisted codes, counts as supported.
	 */
	private boolean _isGridLineSupport(Dataview currentDataView)
	{
		if (!(currentDataView instanceof Graph))
			return false;
		switch (((Graph) currentDataView).getGraphType())
		{
			case 0:
			case 1:
			case 2:
			case 4:
			case 5:
			case 6:
			case 7:
			case 9:
			case 10:
			case 12:
			case 13:
			case 14:
			case 55:
			case 56:
			case 57:
			case 58:
			case 93:
			case 94:
				return false;
			default:
				break;
		}
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e == null || !m_enable)
			return;
		Object actionObject = e.getSource();
		// All four ticks get the same visibility, so clicking a button that shows pressed because
		// one tick was visible hides all four.
		if (actionObject == this)
		{
			((Graph) m_currentDataView).getO1MajorTick().setVisible(
					isSelected());
			((Graph) m_currentDataView).getX1MajorTick().setVisible(
					isSelected());
			((Graph) m_currentDataView).getY1MajorTick().setVisible(
					isSelected());
			((Graph) m_currentDataView).getY2MajorTick().setVisible(
					isSelected());
		}
	}

	/**
	 * Disables the button for type codes 0 to 14, 55 to 60, 93 and 94, tested as ranges, and
	 * enables it for all others; the toggle state is not re-read.
	 */
	public void update()
	{
		if (m_currentDataView == null)
			return;
		if (((((Graph) m_currentDataView).getGraphType() >= 55) 
				&& (((Graph) m_currentDataView).getGraphType() <= 60))
				|| (((Graph) m_currentDataView).getGraphType() == 93) 
				|| (((Graph) m_currentDataView).getGraphType() == 94)
				|| (((Graph) m_currentDataView).getGraphType() >= 0 
				&& ((Graph) m_currentDataView).getGraphType() <= 14))
			setEnabled(false);
		else
			setEnabled(true);
	}

	/**
	 * Loads the image relative to this class, caching the Class object in gridLineToolClass after
	 * the first lookup.
	 */
	private ImageIcon makeImage(String filename)
	{
		Image image = ImageUtils
				.getImageResource(gridLineToolClass != null ? gridLineToolClass
						: (gridLineToolClass = classForName("oracle.dss.graph.gui.GridLineTool")),
						filename);
		return new ImageIcon(image);
	}

	private void updateResourceBundle(Locale loc)
	{
		if (loc != null)
		{
			rBundle = ResourceBundle.getBundle(
					"oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
		} else
		{
			rBundle = ResourceBundle
					.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
		}
	}

	public void cleanUp()
	{
	}

	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException _ex)
		{
			throw new NoClassDefFoundError(_ex.getMessage());
		}
	}

	/**
	 * Held as Object but set only to a Graph or null, so the casts in actionPerformed and update
	 * assume a Graph.
	 */
	Object m_currentDataView;
	private static final Insets insets0 = new Insets(0, 0, 0, 0);
	private ResourceBundle rBundle;
	private boolean m_enable = true;
	static Class gridLineToolClass;

}
