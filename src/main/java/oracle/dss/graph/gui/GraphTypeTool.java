/*
 * Provides a toolbar holding one icon-only combo box that shows and changes the type of the
 * current Graph. The constructor pairs thirteen combo entries with graph type codes in
 * m_graphTypes and hands all twenty-six icons, plain and highlighted, to GraphTypeCellRenderer.
 * selectedAction and update read the graph's type and choose the matching entry, using
 * isCombinationType and isPointType for the two entries that share a type code with another.
 * actionPerformed works in the reverse direction and then refreshes the owning ToolBar. The
 * m_enable and updateEnabled flags keep these two directions from triggering each other.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.Graph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * Implements DataviewTool, so selectedAction receives the current Dataview and its ToolBar, and
 * update re-syncs the selection with that Dataview.
 */
public class GraphTypeTool extends JToolBar implements DataviewTool, ActionListener
{

	/**
	 * Creates a GraphTypeTool.
	 */
	public GraphTypeTool()
	{
		super();
		m_selectedObject = null;
		m_graphType = new JComboBox();
		// Icons 0 to 12 are the list images and 13 to 25 are highlighted versions of the same
		// entries, so the renderer finds a selected icon by adding 13 to an entry index.
		ImageIcon[] imgs = new ImageIcon[26];
		// m_graphTypes is indexed like the combo items: the code at position i is applied when
		// entry i is picked, except for entries 11 and 12, which actionPerformed handles
		// separately.
		m_graphTypes = new int[13];
		imgs[0] = makeImage("images/es_bar_vert_clust.gif");
		m_graphTypes[0] = 0x00000011;
		imgs[1] = makeImage("images/es_bar_horiz_clust.gif");
		m_graphTypes[1] = 0x00000018;
		imgs[2] = makeImage("images/es_line_vert_abs.gif");
		m_graphTypes[2] = 0x00000029;
		imgs[3] = makeImage("images/es_area_vert_abs.gif");
		m_graphTypes[3] = 0x0000001f;
		imgs[4] = makeImage("images/es_pie.gif");
		m_graphTypes[4] = 0x00000037;
		imgs[5] = makeImage("images/es_polar.gif");
		m_graphTypes[5] = 0x00000041;
		imgs[6] = makeImage("images/es_radar_line.gif");
		m_graphTypes[6] = 0x00000043;
		imgs[7] = makeImage("images/es_scatter.gif");
		m_graphTypes[7] = 0x0000003d;
		imgs[8] = makeImage("images/es_bubble.gif");
		m_graphTypes[8] = 0x00000059;
		imgs[9] = makeImage("images/es_stock_hilo_close.gif");
		m_graphTypes[9] = 0x0000004c;
		imgs[10] = makeImage("images/es_threed_bar.gif");
		m_graphTypes[10] = 0x00000000;
		imgs[11] = makeImage("images/es_point_vert_abs.gif");
		m_graphTypes[11] = 0x00000034;
		imgs[12] = makeImage("images/es_combo_graph.gif");
		m_graphTypes[12] = 0x00000034;
		imgs[13] = makeImage("images/S_BAR_VERT_CLUST.gif");
		imgs[14] = makeImage("images/S_BAR_HORIZ_CLUST.gif");
		imgs[15] = makeImage("images/S_LINE_VERT_ABS.gif");
		imgs[16] = makeImage("images/S_AREA_VERT_ABS.gif");
		imgs[17] = makeImage("images/S_PIE.gif");
		imgs[18] = makeImage("images/S_POLAR.gif");
		imgs[19] = makeImage("images/S_RADAR_LINE.gif");
		imgs[20] = makeImage("images/S_SCATTER.gif");
		imgs[21] = makeImage("images/S_BUBBLE.gif");
		imgs[22] = makeImage("images/S_STOCK_HILO_CLOSE.gif");
		imgs[23] = makeImage("images/S_THREED_BAR.gif");
		imgs[24] = makeImage("images/S_POINT_VERT_ABS.gif");
		imgs[25] = makeImage("images/S_COMBO_GRAPH.gif");
		// Only the first 13 icons become items; the items are ImageIcons, so the renderer decides
		// what is drawn for each one.
		for (int i = 0; i < 13; i++)
			m_graphType.addItem(imgs[i]);

		// Fixing minimum, maximum and preferred size to 40x32 keeps the icon-only combo from
		// stretching inside the toolbar.
		m_graphType.setMinimumSize(new Dimension(40, 32));
		m_graphType.setMaximumSize(new Dimension(40, 32));
		m_graphType.setPreferredSize(new Dimension(40, 32));
		GraphTypeCellRenderer graphTypeCellRenderer = new GraphTypeCellRenderer(
				this, imgs);
		m_graphType.setRenderer(graphTypeCellRenderer);
		m_graphType.addActionListener(this);

		// disable the comboBox by default.
		m_graphType.setEnabled(false);

		add(m_graphType);
		// The toolbar itself is pinned to 55x32 for the same reason, with no margin or border
		// around the combo.
		setMinimumSize(new Dimension(55, 32));
		setMaximumSize(new Dimension(55, 32));
		setPreferredSize(new Dimension(55, 32));
		setMargin(insets0);
		setBorderPainted(false);
	}

	/**
	 * Only a Graph enables the tool; the tooltip is reloaded on each call so it follows the
	 * Dataview's locale. The Dataview and ToolBar are stored for actionPerformed and update.
	 */
	public void selectedAction(ControllerEvent event,
			Dataview currentDataView, ToolBar toolBar)
	{
		if (currentDataView instanceof Graph)
		{
			updateResourceBundle(currentDataView.getLocale());
			m_graphType.setToolTipText(rBundle.getString("GraphType"));
			m_graphType.setEnabled(true);
			m_currentDataView = currentDataView;
			m_toolBar = toolBar;
			int currentIndex = -1;
			// Maps the graph type code to a combo index. For example, type 41 with data lines
			// displayed makes isPointType false, so control falls into the case 42 group and
			// selects index 2; type 17 with any series marker set selects index 12. An unlisted
			// code leaves currentIndex at -1.
			switch (((Graph)m_currentDataView).getGraphType())
			{//we will never get multiple graph-type
				case 0:
				case 4:
				case 6:
				case 7:
				case 12:
		            currentIndex = 10;
					break;
				case 17:
					if (isCombinationType())
					{
						currentIndex = 12;
						break;
					}
					// not a combination: fall through to the plain bar entry
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
		            currentIndex = 0;
					break;
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
		            currentIndex = 1;
					break;
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
		            currentIndex = 3;
					break;
				case 41:
					if (isPointType())
					{
						currentIndex = 11;
						break;
					}
					// lines are displayed: fall through to the line entry
				case 42:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
		            currentIndex = 2;
					break;
				case 55:
				case 56:
				case 57:
				case 58:
				case 93:
				case 94:
		            currentIndex = 4;
					break;
				case 61:
				case 62:
				case 63:
				case 64:
		            currentIndex = 7;
					break;
				case 89:
		            currentIndex = 8;
					break;					
				case 65:
		            currentIndex = 5;
					break;
				case 67:
					currentIndex = 6;
					break;
				case 70:
				case 71:
				case 76:
				case 88:
		            currentIndex = 9;
					break;
				default:
					break;
			}
			// Clearing m_enable first makes actionPerformed ignore the ActionEvent that JComboBox
			// fires on setSelectedIndex, so syncing the display does not write the type back to
			// the graph.
			m_enable = false;
			// An unmapped type, still -1 here, falls back to entry 0.
			if (currentIndex >= 13 || currentIndex < 0)
				m_graphType.setSelectedIndex(0);
			else
				m_graphType.setSelectedIndex(currentIndex);
			m_enable = true;
		} else
		{
			// A non-Graph dataview detaches the tool; actionPerformed returns early while
			// m_currentDataView is null.
			m_currentDataView = null;
		}
	}

	/**
	 * Applies the picked entry to the graph. Entries 12 and 11 are not plain type codes: they set
	 * type 17 plus series markers, or type 41 with data lines hidden.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (!m_enable || e == null)
			return;
		Object actionObject = e.getSource();
		if (m_currentDataView == null)
			return;
		if (actionObject == m_graphType)
		{
			int selectedType = m_graphTypes[((JComboBox) m_graphType)
					.getSelectedIndex()];
			if (m_graphType.getSelectedIndex() == 12)
			{
				// Point mode is cleared before markers are added so the combination entry shows
				// data lines again; _setPointType(false) only turns data lines back on.
				_setPointType(false);
				_setCombinationType(true);
				// updateEnabled stays false during the toolbar refresh, so update on this tool
				// returns at once if it is called then, and the selection just made is not
				// recomputed.
				updateEnabled = false;
				m_toolBar.update();
				updateEnabled = true;
				return;
			}
			if (m_graphType.getSelectedIndex() == 11)
			{
				// Markers are removed first, then _setPointType(true) sets type 41 and hides the
				// data lines.
				_setCombinationType(false);
				_setPointType(true);
				updateEnabled = false;
				m_toolBar.update();
				updateEnabled = true;
				return;
			}
			// For an ordinary entry both special modes are undone before the type is set, so
			// leftover markers or hidden lines do not carry into the new type.
			_setCombinationType(false);
			_setPointType(false);
			((Graph) m_currentDataView).setGraphType(selectedType);
			updateEnabled = false;
			m_toolBar.update();
			updateEnabled = true;
		}

	}

	/**
	 * Re-reads the graph type and reselects the matching entry using the same mapping as
	 * selectedAction, plus code 91 in the index 8 group. It does nothing while updateEnabled is
	 * false or when no Graph is current.
	 */
	public void update()
	{
		if (updateEnabled == false)
			return;
		if (m_currentDataView instanceof Graph)
		{
			m_graphType.setEnabled(true);
			int currentIndex = -1;
			switch (((Graph)m_currentDataView).getGraphType())
			{//we will never get multiple graph-type
				case 0:
				case 4:
				case 6:
				case 7:
				case 12:
		            currentIndex = 10;
					break;
				case 17:
					if (isCombinationType())
					{
						currentIndex = 12;
						break;
					}
					// not a combination: fall through to the plain bar entry
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
		            currentIndex = 0;
					break;
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 30:
		            currentIndex = 1;
					break;
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
		            currentIndex = 3;
					break;
				case 41:
					if (isPointType())
					{
						currentIndex = 11;
						break;
					}
					// lines are displayed: fall through to the line entry
				case 42:
				case 43:
				case 44:
				case 45:
				case 46:
				case 47:
		            currentIndex = 2;
					break;
				case 55:
				case 56:
				case 57:
				case 58:
				case 93:
				case 94:
		            currentIndex = 4;
					break;
				case 61:
				case 62:
				case 63:
				case 64:
		            currentIndex = 7;
					break;
				case 89:
	            case 91:
		            currentIndex = 8;
					break;					
				case 65:
		            currentIndex = 5;
					break;
				case 67:
					currentIndex = 6;
					break;
				case 70:
				case 71:
				case 76:
				case 88:
		            currentIndex = 9;
					break;
				default:
					break;
			}
			m_enable = false;
			if (currentIndex >= 13 || currentIndex < 0)
				m_graphType.setSelectedIndex(0);
			else
				m_graphType.setSelectedIndex(currentIndex);
			m_enable = true;
		}
	}

	/**
	 * Loads an image resource relative to this class, caching the Class object in the static
	 * graphTypeToolClass after the first lookup.
	 */
	private ImageIcon makeImage(String filename)
	{
		Image image = ImageUtils
				.getImageResource(graphTypeToolClass != null ? graphTypeToolClass
						: (graphTypeToolClass = classForName("oracle.dss.graph.gui.GraphTypeTool")),
						filename);
		return new ImageIcon(image);
	}

	/**
	 * Point mode is inferred from the graph hiding its data lines; with no current dataview the
	 * result is false.
	 */
	public boolean isPointType()
	{
		if (m_currentDataView == null)
		{
			return false;
		} else
		{
			if (((Graph) m_currentDataView).isLineDataLineDisplayed())
				return false;
			return true;
		}
	}
	
	/**
	 * Treats the graph as a combination when any row's series marker type is non-zero, checking
	 * rows from 0 upward and stopping at the first hit. Either out-of-range exception yields
	 * false.
	 */
	public boolean isCombinationType()
	{
		if (m_currentDataView == null)
		{
			return false;
		} else
		{
			try
			{
				for (int i = 0; i < ((Graph) m_currentDataView).getRowCount(); i++)
				{
					if (((Graph) m_currentDataView).getUISeries().getMarkerType(
							i) != 0)
						return true;
				}
			}
			catch (SeriesOutOfRangeException err) 
			{
				return false;
			} catch (EdgeOutOfRangeException err)
			{
			}
			return false;
		}
	}

	/**
	 * Turning point mode on switches the type to 41 and hides data lines; turning it off only
	 * shows data lines again and leaves the type unchanged.
	 */
	private void _setPointType(boolean isPointNow)
	{
		if (isPointNow)
			((Graph) m_currentDataView).setGraphType(41);
		((Graph) m_currentDataView).setLineDataLineDisplayed(!isPointNow);
	}
	
	/**
	 * Switching on sets type 17 and, unless some marker is already set, assigns marker types 1, 2
	 * and 3 to rows in repeating groups of three: with six rows, rows 0 to 5 get 1,2,3,1,2,3.
	 * Switching off resets every non-zero marker to 0.
	 */
	private void _setCombinationType(boolean isCobinationType)
	{
		if (isCobinationType)
		{
			((Graph) m_currentDataView).setGraphType(17);
			if (isCombinationType()) return;
			try 
			{
				// Each pass writes rows i, i+1 and i+2, so when the row count is not a multiple of
				// three the last pass addresses rows past the count; any out-of-range exception
				// ends the loop silently.
				for (int i = 0; i < ((Graph) m_currentDataView).getRowCount(); i = i+3)
				{
					((Graph) m_currentDataView).getUISeries().setMarkerType(1,i);
					((Graph) m_currentDataView).getUISeries().setMarkerType(2,i+1);
					((Graph) m_currentDataView).getUISeries().setMarkerType(3,i+2);
				}
			}
			catch (SeriesOutOfRangeException err)	{}
			catch (EdgeOutOfRangeException err2) {}			
		}
		else
		{
			try 
			{			
				for (int i = 0; i < ((Graph) m_currentDataView).getRowCount(); i++)
				{
					//turn off the marker for the combination type
					if (((Graph) m_currentDataView).getUISeries().getMarkerType(i) != 0)
						((Graph) m_currentDataView).getUISeries().setMarkerType(0, i);
				}
			}
			catch (SeriesOutOfRangeException err)    {}
			catch (EdgeOutOfRangeException err2)  {}		
		}
	}
	
	/**
	 * Uses the given locale when there is one, else the default locale's bundle.
	 */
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
	 * Converts a missing class into NoClassDefFoundError, an unchecked error, so makeImage needs
	 * no throws clause.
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

	Object m_selectedObject;
	protected int m_graphTypes[];
	protected Dataview m_currentDataView;
	protected ToolBar m_toolBar;
	/**
	 * While false, actionPerformed ignores events; it is false only while the selection is being
	 * set from code.
	 */
	protected boolean m_enable = true;
	protected JComboBox m_graphType;

	private static final Insets insets0 = new Insets(0, 0, 0, 0);
	private ResourceBundle rBundle;
	private boolean updateEnabled = true;
	static Class graphTypeToolClass;

	/**
	 * Draws each entry as its icon alone: the highlighted icon on white when selected, the plain
	 * icon on gray otherwise.
	 */
	static class GraphTypeCellRenderer extends JLabel implements ListCellRenderer
	{

		public GraphTypeCellRenderer(GraphTypeTool comb, ImageIcon imgs[])
		{
			tool = comb;
			m_graphTypeIcons = imgs;
			setOpaque(true);
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus)
		{
			int i = 0;
			// Indices 0 to 12 are list rows and use their own icon; any other index, such as the
			// -1 Swing passes when painting the closed combo, is resolved from the current graph
			// type instead.
			if (index >= 0 && index <= 12)
			{
				if (isSelected)
				{
					int selIndex = index + 13;
					setIcon(m_graphTypeIcons[selIndex]);
					setBackground(Color.white);
				}
			else
				{
					setIcon(m_graphTypeIcons[index]);
					setBackground(Color.gray);
				}
			}
		else
			{
				if (tool.m_currentDataView != null)
				{
					// Uses the same type-to-entry mapping as update, so the closed combo shows the
					// current graph type even before the selection is synced; an unmapped type
					// leaves i at 0.
					switch (((Graph)tool.m_currentDataView).getGraphType())
					{//we will never get multiple graph-type
						case 0:
						case 4:
						case 6:
						case 7:
						case 12:
				            i = 10;
							break;
						case 17:
							if (tool.isCombinationType())
							{
								i = 12;
								break;
							}
							i = 0;
							break;
						case 18:
						case 19:
						case 20:
						case 21:
						case 22:
						case 23:
				            i = 0;
							break;
						case 24:
						case 25:
						case 26:
						case 27:
						case 28:
						case 29:
						case 30:
				            i = 1;
							break;
						case 31:
						case 32:
						case 33:
						case 34:
						case 35:
				            i = 3;
							break;
						case 41:
							if (tool.isPointType())
							{
								i = 11;
								break;
							}
							// lines are displayed: fall through to the line entry
						case 42:
						case 43:
						case 44:
						case 45:
						case 46:
						case 47:
				            i = 2;
							break;
						case 55:
						case 56:
						case 57:
						case 58:
						case 93:
						case 94:
				            i = 4;
							break;
						case 61:
						case 62:
						case 63:
						case 64:
				            i = 7;
							break;
						case 89:
			            case 91:
				            i = 8;
							break;					
						case 65:
				            i = 5;
							break;
						case 67:
				            i = 6;
							break;
						case 70:
						case 71:
						case 76:
						case 88:
				            i = 9;
							break;
						default:
							break;
					}
				} else
				{
					// With no dataview, the first entry's icon is shown.
					i = 0;
				}
				if (isSelected)
				{
					int selIndex = i + 13;
					setIcon(m_graphTypeIcons[selIndex]);
					setBackground(Color.white);
				}
			else
				{
					setIcon(m_graphTypeIcons[i]);
					setBackground(Color.gray);
				}
			}
			return this;
		}

		private GraphTypeTool tool;
		protected ImageIcon m_graphTypeIcons[];
	}

}
