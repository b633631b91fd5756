/*
 * Provides a Swing toolbar that shows and edits the formatting of whichever part of a Graph is
 * currently selected. The graph's controller reports selections to an inner listener, which passes
 * the chosen object to setSelectedObject. That method enables each control group according to the
 * interfaces the object implements and loads the object's current values into those controls, with
 * m_disableListeners set so the echoed events are ignored. When the user acts, actionPerformed and
 * propertyChange forward the event to handleToolBarEvent, which writes the new value back to the
 * selected object or to the graph. A shared magenta-replacing image filter recolours the three
 * colour-choice icons, and a custom cell renderer keeps the graph-type combo's displayed icon in
 * step with the graph's real type.
 */
package oracle.dss.samples.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.Background;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.ControllerListenerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.HorizontalAlignment;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.Border;
import oracle.dss.graph.Fill;
import oracle.dss.graph.Graph;
import oracle.dss.graph.Line;
import oracle.dss.graph.Series;
import oracle.dss.graph.SliceLabel;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The GraphToolBar is a sample implementation of a JToolBar for use with a Graph.
 * The toolbar buttons are enabled/disabled depending on the graph object that was selected:
 *
 * <ul>
 * <li>Selecting the graph causes the graph-specific buttons (Type, Legend and Gridlines)
 * to be enabled and the buttons that do not apply to the graph to be disabled.
 *
 * <li>Selecting a data item causes the Fill and Border buttons to be enabled.
 *
 * <li>Selecting any other object enables the buttons that apply to that object.
 * If the object is a pie slice label, the Currency and Number buttons stay disabled.
 *
 * </ul>
 *
 */
public class GraphToolBar extends JToolBar 
                          implements ActionListener,
                                     PropertyChangeListener
{

  /**
   * Graph being edited, replaced only through setGraph; when it is null every control is disabled.
   */
  protected Graph         m_graph;               
  /**
   * Object whose attributes the controls show and change. For data or series selections this is
   * the graph's Series object, not the handle's component, so calls on it also need
   * m_selectedSeries.
   */
  protected Object        m_selectedObject;
  /**
   * Series index used with every Series colour call; only the controller listener updates it, for
   * data and series handles, and it keeps its old value across other selections.
   */
  protected int           m_selectedSeries;    
  /**
   * True only while setSelectedObject is pushing values into the controls, so the action and
   * property events those updates raise are dropped by handleToolBarEvent instead of being written
   * back.
   */
  protected boolean       m_disableListeners = false;
  /**
   * Kept so setGraph can remove this exact listener from the old graph before switching.
   */
  protected GraphToolbarControllerListener
                          m_controllerListener;

  /**
   * One filter instance serves all three colour icons; getColorIcon sets its replacement colour
   * right before each use.
   */
  private Filter _filter = new Filter(this);

  protected JComboBox m_fontName;

  protected JComboBox m_fontSize;

  protected JToggleButton m_fontBold;

  protected JToggleButton m_fontItalic;

  protected JToggleButton m_alignLeft;

  protected JToggleButton m_alignCenter;

  protected JToggleButton m_alignRight;

  protected ColorChoice m_lineColor;

  protected ColorChoice m_fillColor;

  protected ColorChoice m_borderColor;

  protected JToggleButton m_wordWrap;

  protected JToggleButton m_currency;

  protected JToggleButton m_number;

  protected JButton m_decimalRight;

  protected JButton m_decimalLeft;

  /**
   * Combo whose items are the type icons; its selected index is turned into a graph type code
   * through m_graphTypes.
   */
  protected JComboBox m_graphType;

  protected JToggleButton m_legend;

  protected JToggleButton m_gridlines;

  
  /**
   * This array maps each index inside the graph type JComboBox to the graph type
   * of the corresponding graph icon
   */
  protected int[]         m_graphTypes;

  /**
   * Base images for the three colour icons, loaded on first use by getColorIcon and reused every
   * time an icon is recoloured.
   */
  private Image m_lineColorImage;
  private Image m_fillColorImage;
  private Image m_borderColorImage;

  /**
   * Zero margins shared by the icon buttons so each button is no larger than its image.
   */
  public static final Insets insets0 = new Insets(0, 0, 0, 0);
  
  /**
   * Font sizes offered in the size combo, in ascending order; setSelectedObject treats the first
   * and last entries (8 and 72) as the supported range and index 4 (12) as the fallback.
   */
  private static final Object[] _SIZES = {
    new Integer(8),  
    new Integer(9),
    new Integer(10),
    new Integer(11),
    new Integer(12),
    new Integer(14),
    new Integer(16),
    new Integer(18),
    new Integer(20),
    new Integer(22),
    new Integer(24),
    new Integer(26),
    new Integer(28),
    new Integer(36),
    new Integer(48),
    new Integer(72)
  };

  // Cached class used to load the image resources
  static Class graphToolBarClass;
  

  /**
   * Class constructor.
   *
   * @param graph graph to manipulate with the toolbar.
   */
  public GraphToolBar(Graph graph)
  {
    super();
    
    setBorderPainted(true);
    setMargin(new Insets(20, 20, 20, 20));

    // Font Name
    m_fontName = new JComboBox(getToolkit().getFontList()); 
    m_fontName.setEditable(false);
    m_fontName.setToolTipText("Font");
    m_fontName.addActionListener(this);
    
    
    // Items are Integer objects, which is why handleToolBarEvent checks the selected size with
    // instanceof Number before using it.
    m_fontSize = new JComboBox(_SIZES);
    m_fontSize.setToolTipText("Font Size");
    m_fontSize.addActionListener(this);
    
    // Bold    
    m_fontBold = new JToggleButton(makeImage("images/bold.gif"));
    m_fontBold.setMargin(insets0);
    m_fontBold.setToolTipText("Bold");
    m_fontBold.addActionListener(this);
    
    // Italic
    m_fontItalic = new JToggleButton(makeImage("images/italic.gif"));
    m_fontItalic.setMargin(insets0);
    m_fontItalic.setToolTipText("Italic");
    m_fontItalic.addActionListener(this);
    
    // Align Left    
    m_alignLeft = new JToggleButton(makeImage("images/AlignLeft.gif"));
    m_alignLeft.setMargin(insets0);
    m_alignLeft.setToolTipText("Align Left");
    m_alignLeft.addActionListener(this);
    
    // Align Center
    m_alignCenter = new JToggleButton(makeImage("images/AlignCenter.gif"));
    m_alignCenter.setMargin(insets0);
    m_alignCenter.setToolTipText("Align Center");
    m_alignCenter.addActionListener(this);

    // Align Right
    m_alignRight = new JToggleButton(makeImage("images/AlignRight.gif"));
    m_alignRight.setMargin(insets0);
    m_alignRight.setToolTipText("Align Right");
    m_alignRight.addActionListener(this);

    // Fill Color
    m_fillColor = new ColorChoice();
    // The icon is built from whatever colour the new choice holds; if it has none, Filter.setColor
    // turns null into 0, so the magenta pixels become fully transparent.
    final Icon fillColorIcon = getColorIcon(m_fillColor);
    // Fixes the choice's size to its icon plus padding; an icon of 16 by 16 pixels, for example,
    // gives a 19 by 22 component, and setting preferred, minimum and maximum alike stops the
    // toolbar from stretching it.
    final Dimension dim = new Dimension(fillColorIcon.getIconWidth() + 3,
                                        fillColorIcon.getIconHeight()+ 6);
    ((JComponent)m_fillColor).setPreferredSize(dim);
    ((JComponent)m_fillColor).setMinimumSize(dim);
    ((JComponent)m_fillColor).setMaximumSize(dim);
    m_fillColor.setIcon(fillColorIcon);
    // The grey is set before the disabled icon is built on the next lines, so the disabled look
    // shows a grey swatch where the image has magenta.
    m_fillColor.setSelectedColor(new Color(0x99, 0x99, 0x99));
    // Set the disabled icon
    Icon disabledIcon = getColorIcon(m_fillColor);
    m_fillColor.setDisabledIcon(disabledIcon);
    ((JComponent)m_fillColor).setToolTipText("Fill Color");
    ((ColorChoice)m_fillColor).addPropertyChangeListener(this);

    // Line Color
    m_lineColor = new ColorChoice();
    final Icon lineColorIcon = getColorIcon(m_fillColor);
    final Dimension dim2 = new Dimension(lineColorIcon.getIconWidth() + 3,
                                         lineColorIcon.getIconHeight() + 6);
    ((JComponent) m_lineColor).setPreferredSize(dim2);
    ((JComponent) m_lineColor).setMinimumSize(dim2);
    ((JComponent) m_lineColor).setMaximumSize(dim2);
    // Unlike the size above, the visible icon is built from this choice itself, so it uses the
    // line-colour image and this choice's colour.
    m_lineColor.setIcon(getColorIcon(m_lineColor));
    m_lineColor.setSelectedColor(new Color(0x99, 0x99, 0x99));
    final Icon disabledIcon2 = getColorIcon(m_lineColor);
    m_lineColor.setDisabledIcon(disabledIcon2);

    ((JComponent)m_lineColor).setToolTipText("Line Color");
    ((ColorChoice)m_lineColor).addPropertyChangeListener(this);
    
    // Border Color
    m_borderColor = new ColorChoice();
    final Icon borderColorIcon = getColorIcon(m_borderColor);
    final Dimension dim3 = new Dimension(borderColorIcon.getIconWidth() + 3,
                                         borderColorIcon.getIconHeight() + 6);
    ((JComponent)m_borderColor).setPreferredSize(dim3);
    ((JComponent)m_borderColor).setMinimumSize(dim3);
    ((JComponent)m_borderColor).setMaximumSize(dim3);
    // The icon is set before the grey colour, so the grey appears only in the disabled icon until
    // updateIconColor rebuilds the normal one.
    m_borderColor.setIcon(borderColorIcon);
    m_borderColor.setSelectedColor(new Color(0x99, 0x99, 0x99));
    final Icon disabledIcon3 = getColorIcon(m_borderColor);
    m_borderColor.setDisabledIcon(disabledIcon3);
    ((JComponent)m_borderColor).setToolTipText("Border Color");
    ((ColorChoice)m_borderColor).addPropertyChangeListener(this);
    
    // Currency Format    
    m_currency = new JToggleButton(makeImage("images/CurrencyFormat.gif"));
    m_currency.setMargin(insets0);
    m_currency.setToolTipText("Currency Format");
    m_currency.addActionListener(this);

    // Number Format    
    m_number = new JToggleButton(makeImage("images/NumberFormat.gif"));
    m_number.setMargin(insets0);
    m_number.setToolTipText("Number Format");
    m_number.addActionListener(this);

    // Increase Decimal    
    m_decimalRight = new JButton(makeImage("images/DecimalRight.gif"));
    m_decimalRight.setMargin(insets0);
    m_decimalRight.setToolTipText("Increase Decimal");
    m_decimalRight.addActionListener(this);

    // Decrease Decimal    
    m_decimalLeft = new JButton(makeImage("images/DecimalLeft.gif"));
    m_decimalLeft.setMargin(insets0);
    m_decimalLeft.setToolTipText("Decrease Decimal");
    m_decimalLeft.addActionListener(this);    

    // Word Wrap    
    m_wordWrap = new JToggleButton(makeImage("images/WrapText.gif"));
    m_wordWrap.setMargin(insets0);
    m_wordWrap.setToolTipText("Wrap Text");
    m_wordWrap.addActionListener(this);

    // Legend Visible
    m_legend = new JToggleButton(makeImage("images/ShowLegend.gif"));
    m_legend.setMargin(insets0);
    m_legend.setToolTipText("Show Legend");
    m_legend.addActionListener(this);

    // Gridlines
    m_gridlines = new JToggleButton(makeImage("images/GridLines.gif"));
    m_gridlines.setMargin(insets0);
    m_gridlines.setToolTipText("Show Gridlines");
    m_gridlines.addActionListener(this);

    // Graph Type picker
    ImageIcon[] graphTypeIcons = new ImageIcon[11];
    
    // Kept in parallel with graphTypeIcons: combo index i shows graphTypeIcons[i] and selects
    // graph type m_graphTypes[i], and the renderer's switch maps these codes back to the same
    // indexes.
    m_graphTypes = new int[11];
    
    // S_BAR_VERT_CLUST
    graphTypeIcons[0] = makeImage("images/S_BAR_VERT_CLUST.gif");
    m_graphTypes[0] = 17;

    // S_BAR_HORIZ_CLUST
    graphTypeIcons[1] = makeImage("images/S_BAR_HORIZ_CLUST.gif");
    m_graphTypes[1] = 24;

    // S_LINE_VERT_ABS
    graphTypeIcons[2] = makeImage("images/S_LINE_VERT_ABS.gif");
    m_graphTypes[2] = 41;
    
    // S_AREA_VERT_ABS
    graphTypeIcons[3] = makeImage("images/S_AREA_VERT_ABS.gif");
    m_graphTypes[3] = 31;
    
    // S_PIE
    graphTypeIcons[4] = makeImage("images/S_PIE.gif");
    m_graphTypes[4] = 55;
    
    // S_POLAR
    graphTypeIcons[5] = makeImage("images/S_POLAR.gif");
    m_graphTypes[5] = 65;
    
    // S_RADAR_LINE
    graphTypeIcons[6] = makeImage("images/S_RADAR_LINE.gif");
    m_graphTypes[6] = 67;
    
    // S_SCATTER
    graphTypeIcons[7] = makeImage("images/S_SCATTER.gif");
    m_graphTypes[7] = 61;
    
    // S_BUBBLE
    graphTypeIcons[8] = makeImage("images/S_BUBBLE.gif");
    m_graphTypes[8] = 89;
    
    // S_STOCK_HILO_CLOSE
    graphTypeIcons[9] = makeImage("images/S_STOCK_HILO_CLOSE.gif");
    m_graphTypes[9] = 70;
    
    // S_THREED_BAR
    graphTypeIcons[10] = makeImage("images/S_THREED_BAR.gif");
    m_graphTypes[10] = 0;

    // The combo holds the icons themselves, so the position in the list is the only link from a
    // choice to its type code.
    m_graphType = new JComboBox(graphTypeIcons);
    m_graphType.setMinimumSize(new Dimension(55, 25));
    m_graphType.setMaximumSize(new Dimension(55, 25));
    m_graphType.setPreferredSize(new Dimension(55, 25));
    // The renderer keeps a reference to this toolbar so it can read the graph's current type when
    // drawing the closed combo.
    GraphTypeCellRenderer renderer = new GraphTypeCellRenderer(this, graphTypeIcons);
    m_graphType.setRenderer(renderer);
    m_graphType.setToolTipText("Graph Type");
    m_graphType.addActionListener(this);
    
    // Controls are added in left-to-right display order; setGraph is called only after every
    // control exists, because setSelectedObject touches all of them.
    add(m_fontName);
    addSeparator();
    add(m_fontSize);
    addSeparator();
    add(m_fontBold);
    add(m_fontItalic);  
    addSeparator();
    add(m_alignLeft);
    add(m_alignCenter);
    add(m_alignRight);  
    addSeparator();
    add(m_lineColor);
    add(m_fillColor);
    add(m_borderColor);    
    addSeparator();
    add(m_currency);
    add(m_number);
    add(m_decimalRight);
    add(m_decimalLeft);
    add(m_wordWrap);    
    addSeparator();
    add(m_graphType);
    add(m_legend);
    add(m_gridlines);   

    // Link the graph to this toolbar
    setGraph(graph);
  }



  /**
   * Returns the graph that the toolbar links to.
   *
   * @return Returns the graph that the toolbar links to.
   */
  public Graph getGraph()
  {
    return(m_graph);
  }


  /**
   * This method is used to set a graph for use with this ToolBar.  You can set the graph
   * to null and it will disable the toolbar.
   */
  public void setGraph(Graph graph)
  {
    // Returns early for the same graph, which also prevents a second listener from being
    // registered on it.
    if(m_graph == graph)
      return;

    if(m_graph != null)
    {
      // Detaches from the previous graph so its selection events no longer drive this toolbar.
      m_graph.removeControllerListener(m_controllerListener);
    }

    m_graph = graph;

    if(m_graph != null)
    {
      // A fresh listener is created for each graph attached.
      m_controllerListener = new GraphToolbarControllerListener();
      m_graph.addControllerListener(m_controllerListener);
    }

    // The graph itself becomes the first selection, so any graph-level attributes it exposes are
    // shown at once; with a null graph every instanceof check fails and all controls end up
    // disabled.
    setSelectedObject(m_graph);
  }


  /**
   * Called whenever a given graph object is selected.  This method will call setEnable
   * on all of the toolbar buttons based on the type of graph object.
   */
  protected void setSelectedObject(Object object)
  {
    // While we are updating the UI, disable listeners to prevent those events
    // from being handled.
    m_disableListeners = true;
    // Disable everything by default
    m_fontName.setEnabled(false);
    // The graph type, legend and gridline controls are not part of this reset; the final if/else
    // sets them from whether a graph exists.
    m_fontSize.setEnabled(false);
    m_fontBold.setEnabled(false);
    m_fontItalic.setEnabled(false);
    m_alignLeft.setEnabled(false);
    m_alignCenter.setEnabled(false);
    m_alignRight.setEnabled(false);
    m_lineColor.setEnabled(false);
    m_fillColor.setEnabled(false);
    m_borderColor.setEnabled(false);
    m_currency.setEnabled(false);
    m_number.setEnabled(false);
    m_decimalRight.setEnabled(false);
    m_decimalLeft.setEnabled(false);
    m_wordWrap.setEnabled(false);
    
    // Stored before the checks below, which read the field rather than the parameter.
    m_selectedObject = object;
    
    // Each interface block below is independent, so an object that implements several interfaces
    // enables several control groups.
    if(m_selectedObject instanceof FontAttribute)
    {
      Font font = ((FontAttribute)m_selectedObject).getFont();
      int i;
      // The loop leaves i equal to count only when no entry's name matches the font's name.
      int count = m_fontName.getItemCount();

      // Set the font name if it is one that we know about
      for(i = 0; i < count; i ++)
      {
        // Items come from the toolkit's font name list, so this is a plain string comparison with
        // the font's name.
        if(m_fontName.getItemAt(i).equals(font.getName()))
        {
          m_fontName.setSelectedIndex(i);
          break;
        }
      }

      if(i == count)
      {
        // The selected font name didn't match one of the available fonts,
        // select the entry at index 1
        m_fontName.setSelectedIndex(1);
      }

      // The size is checked against the first and last _SIZES entries; a 100-point font selects
      // index 4 (12) first, and the setSelectedItem call below then leaves 12 showing because a
      // non-editable combo keeps its selection when the item is not in its list.
      int size = font.getSize();
      int low = ((Number)_SIZES[0]).intValue();
      int high = ((Number)_SIZES[_SIZES.length - 1]).intValue();

      if(size < low || 
         size > high)
      {
        // Size is outside the range of default sizes that we support, set it to 12
        m_fontSize.setSelectedIndex(4);
      }
      
      m_fontSize.setSelectedItem(new Integer(size));

      // Changes made here are not written back, because m_disableListeners is still true.
      m_fontBold.setSelected(font.isBold());
      m_fontItalic.setSelected(font.isItalic());
      
      m_fontName.setEnabled(true);
      m_fontSize.setEnabled(true);
      m_fontBold.setEnabled(true);
      m_fontItalic.setEnabled(true);
    }
    
    // Code 0 shows center and 2 shows left; any other code, including the 4 the right-align button
    // sets, shows right, and exactly one button is left selected.
    if(m_selectedObject instanceof HorizontalAlignment)
    {
      switch(((HorizontalAlignment)m_selectedObject).getHorizontalAlignment())
      {
        // Center
        case 0:
          m_alignLeft.setSelected(false);
          m_alignCenter.setSelected(true);
          m_alignRight.setSelected(false);
          break;          
          
        // Left
        case 2:
          m_alignLeft.setSelected(true);
          m_alignCenter.setSelected(false);
          m_alignRight.setSelected(false);
          break;          
          
        default:
          m_alignLeft.setSelected(false);
          m_alignCenter.setSelected(false);
          m_alignRight.setSelected(true);
          break;
      }
      
      m_alignLeft.setEnabled(true);
      m_alignCenter.setEnabled(true);
      m_alignRight.setEnabled(true);
    }

    if(m_selectedObject instanceof WordWrapEnabled)
    {
      m_wordWrap.setSelected(((WordWrapEnabled)m_selectedObject).isWordWrapEnabled());
      m_wordWrap.setEnabled(true);
    }
    
    // Border and Line each load their own colour choice; the three blocks that follow all load the
    // fill choice, so when an object implements several of them the last matching block decides
    // the colour shown.
    if(m_selectedObject instanceof Border)
    {
      m_borderColor.setSelectedColor(((Border)m_selectedObject).getBorderColor());
      updateIconColor(m_borderColor);
      m_borderColor.setEnabled(true);
    }

    if(m_selectedObject instanceof Line)
    {
      m_lineColor.setSelectedColor(((Line)m_selectedObject).getLineColor());
      updateIconColor(m_lineColor);
      m_lineColor.setEnabled(true);
    }

    if(m_selectedObject instanceof Background)
    {
      m_fillColor.setSelectedColor(((Background)m_selectedObject).getBackground());
      updateIconColor(m_fillColor);
      m_fillColor.setEnabled(true);
    }

    if(m_selectedObject instanceof Fill)
    {
      m_fillColor.setSelectedColor(((Fill)m_selectedObject).getFillColor());
      updateIconColor(m_fillColor);
      m_fillColor.setEnabled(true);
    }
    
    if(m_selectedObject instanceof Series)
    {
      try
      {
        // Reads the colours of series m_selectedSeries; if that index is out of range the trace is
        // printed, the choices keep their previous colours, and they are still enabled below.
        m_fillColor.setSelectedColor(((Series)m_selectedObject).getColor(m_selectedSeries));
        updateIconColor(m_fillColor);
        m_borderColor.setSelectedColor(((Series)m_selectedObject).getBorderColor(m_selectedSeries));
        updateIconColor(m_borderColor);
      }
      catch(SeriesOutOfRangeException e)
      {
        e.printStackTrace();
      }

      m_fillColor.setEnabled(true);
      m_borderColor.setEnabled(true);
    }
    
    if(m_selectedObject instanceof Formattable)
    {
      // The same ViewFormat drives both number-type buttons and both decimal buttons.
      ViewFormat format = ((Formattable)m_selectedObject).getViewFormat();

      // Number type 1 is currency, 0 is number
      m_currency.setSelected(format.getNumberType() == 1);
      m_number.setSelected(format.getNumberType() == 0);
      
      // Decrease-decimal stays disabled at zero or fewer digits; for example, 2 digits enables it
      // and 0 digits disables it.
      if(format.getDecimalDigit() <= 0)
        m_decimalLeft.setEnabled(false);
      else      
        m_decimalLeft.setEnabled(true);
      
      // For slice labels the currency and number buttons still show their selected state but
      // remain disabled.
      if(!(m_selectedObject instanceof SliceLabel))
      {
        m_currency.setEnabled(true);
        m_number.setEnabled(true);
      }
      
      m_decimalRight.setEnabled(true);
    }

    // Graph buttons are enabled whenever there is a graph
    if(m_graph != null)
    {
      // Graph Legend
      m_legend.setSelected(((Graph)m_graph).getLegendArea().isVisible());
      // Gridlines
      m_gridlines.setSelected(
        m_graph.getO1MajorTick().isVisible() ||
        m_graph.getX1MajorTick().isVisible() ||
        m_graph.getY1MajorTick().isVisible() ||
        m_graph.getY2MajorTick().isVisible());
      // The combo's selection is not set here; GraphTypeCellRenderer draws the closed combo from
      // the graph's current type instead.
      m_graphType.setEnabled(true);
      m_legend.setEnabled(true);
      m_gridlines.setEnabled(true);
    }
    else
    {
      // Set to false if there is no graph
      m_legend.setSelected(false);
      // Legend and gridline buttons are cleared so they don't show the state of a graph that is no
      // longer attached.
      m_gridlines.setSelected(false);
      m_graphType.setEnabled(false);
      m_legend.setEnabled(false);
      m_gridlines.setEnabled(false);
    }

    // Cleared only after every control has been updated, so events raised by any of the updates
    // above are ignored.
    m_disableListeners = false;
  }


  // Handles all of the toolbar button and text events and forwards it to the toolbar events handler
  public void actionPerformed(ActionEvent e)
  {
    handleToolBarEvent(e);
  }

  // This method handles all of the property change events sent by the color choices (line, fill and border)
  public void propertyChange(PropertyChangeEvent pce)
  {
    // Only selectedColor changes are acted on; any other property the colour choices report is
    // ignored.
    if(pce.getPropertyName().equals("selectedColor"))
      handleToolBarEvent(pce);
  }
  
  // This handles all of the native toolbar events.
  protected void handleToolBarEvent(EventObject event)
  {
    // Events raised while setSelectedObject loads values must not be written back to the object
    // being read.
    if(m_disableListeners)
    // Don't handle events fired while the toolbar is being updated
    return;
    
    // FontAttribute
    if(m_selectedObject instanceof FontAttribute)
    {
      // Checks run in sequence and each handled case returns, so a single event changes at most
      // one attribute.
      if(event.getSource() == m_fontName)
      {
        // Builds a new font that keeps the current style and size and changes only the name.
        Font font = ((FontAttribute)m_selectedObject).getFont();
        ((FontAttribute)m_selectedObject).setFont(
          new Font((String)m_fontName.getSelectedItem(), font.getStyle(), font.getSize()));
        return;
      }
      
      if(event.getSource() == m_fontSize)
      {
	
        Object selectedObject = m_fontSize.getSelectedItem();
        
        // Guards against a selected item that is not a number before reading its value.
        if(selectedObject instanceof Number)
        {
          Font font = ((FontAttribute)m_selectedObject).getFont();
          ((FontAttribute)m_selectedObject).setFont( 
            new Font(font.getName(), font.getStyle(), ((Number)selectedObject).intValue()));
        }  
        return;    
      }
      
      if(event.getSource() == m_fontBold)
      {
        Font font = ((FontAttribute)m_selectedObject).getFont();
        int style;
        int oldStyle = font.getStyle();
        // Style is a bit mask, so only the bold bit is touched; with BOLD|ITALIC (3), clearing
        // bold gives 3 & ~1 = 2, which leaves italic set.
        if(m_fontBold.isSelected())
          style = oldStyle | Font.BOLD;
        else
          style = oldStyle & (~Font.BOLD);
          
        ((FontAttribute)m_selectedObject).setFont( 
          new Font(font.getName(), style, font.getSize()));
        return;      
      }
      
      if(event.getSource() == m_fontItalic)
      {
        Font font = ((FontAttribute)m_selectedObject).getFont();
        int style;
        int oldStyle = font.getStyle();
        // Same bit logic as bold, applied to the italic bit.
        if(m_fontItalic.isSelected())
          style = oldStyle | Font.ITALIC;
        else
          style = oldStyle & (~Font.ITALIC);
          
        ((FontAttribute)m_selectedObject).setFont( 
          new Font(font.getName(), style, font.getSize()));
        return;                  
      }      
    }
    
    if(m_selectedObject instanceof HorizontalAlignment)
    {
      // Writes code 0 for center, 4 for right and 2 for left, then sets the three toggles by hand
      // so only the clicked one appears selected.
      if(event.getSource() == m_alignCenter)
      {
        ((HorizontalAlignment)m_selectedObject).setHorizontalAlignment(0);
        m_alignLeft.setSelected(false);
        m_alignCenter.setSelected(true);
        m_alignRight.setSelected(false);
        return;
      }

      if(event.getSource() == m_alignRight)
      {
        ((HorizontalAlignment)m_selectedObject).setHorizontalAlignment(4);
        m_alignLeft.setSelected(false);
        m_alignCenter.setSelected(false);
        m_alignRight.setSelected(true);
        return;
      }

      if(event.getSource() == m_alignLeft)
      {
        ((HorizontalAlignment)m_selectedObject).setHorizontalAlignment(2);
        m_alignLeft.setSelected(true);
        m_alignCenter.setSelected(false);
        m_alignRight.setSelected(false);
        return;
      }     
    }

    if(m_selectedObject instanceof WordWrapEnabled)
    {
      // Copies the toggle's new state straight to the object.
      if(event.getSource() == m_wordWrap)
      {
        ((WordWrapEnabled)m_selectedObject).setWordWrapEnabled(m_wordWrap.isSelected());
        return;
      }
    }
    
    if(event.getSource() == m_fillColor)
    {
      // If the series index is out of range, the trace is printed and control falls through to the
      // Background and Fill checks below.
      if(m_selectedObject instanceof Series)
      {
        try
        {
          ((Series)m_selectedObject).setColor(m_fillColor.getSelectedColor(), m_selectedSeries);
          updateIconColor(m_fillColor);
          return;
        }
        catch(SeriesOutOfRangeException e)
        {
          e.printStackTrace();
        }
      }

      // Background is checked before Fill, so an object implementing both gets only its background
      // changed.
      if(m_selectedObject instanceof Background)
      {
        ((Background)m_selectedObject).setBackground(m_fillColor.getSelectedColor());
        updateIconColor(m_fillColor);
        return;
      }

      if(m_selectedObject instanceof Fill)
      {
        ((Fill)m_selectedObject).setFillColor(m_fillColor.getSelectedColor());
        updateIconColor(m_fillColor);
        return;
      }
    }
    
    if(event.getSource() == m_borderColor)
    {
      // As with fill, a failed series update falls through to the Border check.
      if(m_selectedObject instanceof Series)
      {
        try
        {
          ((Series)m_selectedObject).setBorderColor(m_borderColor.getSelectedColor(), m_selectedSeries);
          updateIconColor(m_borderColor);
          return;
        }
        catch(SeriesOutOfRangeException e)
        {
          e.printStackTrace();
        }
      }

      if(m_selectedObject instanceof Border)
      {
        ((Border)m_selectedObject).setBorderColor(m_borderColor.getSelectedColor());
        updateIconColor(m_borderColor);
        return;
      }
    }
    
    if(event.getSource() == m_lineColor)
    {
      // The icon is rebuilt only after the colour is applied, so it matches the value now in the
      // graph.
      if(m_selectedObject instanceof Line)
      {
        ((Line)m_selectedObject).setLineColor(m_lineColor.getSelectedColor());
        updateIconColor(m_lineColor);
        return;
      }
    }

    if(m_selectedObject instanceof Formattable)
    {
      if(event.getSource() == m_decimalRight )
      {
        ViewFormat format = ((Formattable)m_selectedObject).getViewFormat();
        // Changes the object's ViewFormat and passes it back through setViewFormat so the object
        // applies the change.
        format.setDecimalDigit(format.getDecimalDigit() + 1);
        ((Formattable)m_selectedObject).setViewFormat(format);
        
        // Any increase lifts the count above zero, so decrease-decimal becomes usable again.
        if(!m_decimalLeft.isEnabled())
          m_decimalLeft.setEnabled(true);
        
        return;
      }
      
      if(event.getSource() == m_decimalLeft)
      {
        ViewFormat format = ((Formattable)m_selectedObject).getViewFormat();
        format.setDecimalDigit(format.getDecimalDigit() - 1);
        ((Formattable)m_selectedObject).setViewFormat(format);
        
        // Going from 1 digit to 0 disables decrease-decimal, so the count is not pushed further
        // down through this button.
        if(format.getDecimalDigit() <= 0)
          m_decimalLeft.setEnabled(false);
        
        return;
      }
    
      if(event.getSource() == m_currency)
      {
        // Currency and number act like a radio pair: selecting one sets its type and clears the
        // other, and a click that would unselect the active one re-selects it instead.
        if(m_currency.isSelected())
        {
          ViewFormat format = ((Formattable)m_selectedObject).getViewFormat();
          // Currency number type
          format.setNumberType(1);
          ((Formattable)m_selectedObject).setViewFormat(format);
          
          if(m_number.isSelected())
            // Unselect the Number format button
            m_number.setSelected(false);            
            
          return;
        }
        else
        {
          // Don't allow unselection
          m_currency.setSelected(true);
        }
        return;      
      }
      
      if(event.getSource() == m_number)
      {
        // Mirror of the currency case, using number type 0.
        if(m_number.isSelected())
        {
          ViewFormat format = ((Formattable)m_selectedObject).getViewFormat();
          // Number number type
          format.setNumberType(0);
          ((Formattable)m_selectedObject).setViewFormat(format);
          
          if(m_currency.isSelected())
            // Unselect the Currency format button
            m_currency.setSelected(false);
            
          return;
        }
        else
        {
          // Don't allow unselection
          m_number.setSelected(true);
        }          
        return;
      }    
    }

    // Graph Type
    if(event.getSource() == m_graphType)
    {
      // Converts the combo position into the graph's type code through the parallel array.
      int graphType = m_graphTypes[m_graphType.getSelectedIndex()];
      
      // When the graph already has this type nothing is set, and the method simply ends.
      if(m_graph.getGraphType() != graphType)
      {
        m_graph.setGraphType(graphType);
        return;
      }
    }
    
    else
    {
      // Legend
      if(event.getSource() == m_legend)
      {
        // The legend and gridline checks sit in the else branch, so they are reached only when the
        // event did not come from the type combo.
        m_graph.getLegendArea().setVisible(m_legend.isSelected());
        return;
      }
      
      // Gridlines    
      if(event.getSource() == m_gridlines)
      {
        // One toggle sets all four major tick marks together; setSelectedObject shows the toggle
        // selected when any one of them is visible.
        m_graph.getO1MajorTick().setVisible(m_gridlines.isSelected());
        m_graph.getX1MajorTick().setVisible(m_gridlines.isSelected());
        m_graph.getY1MajorTick().setVisible(m_gridlines.isSelected());
        m_graph.getY2MajorTick().setVisible(m_gridlines.isSelected());
        return;
      }
    }
  }
  
  /**
   * Rebuilds the icon of the given choice from its current colour; a choice that is none of the
   * three fields is left unchanged.
   */
  protected void updateIconColor(ColorChoice cc)
  {
    if(cc == m_fillColor)
    {
      m_fillColor.setIcon(getColorIcon(m_fillColor));
      return;
    }  
    else if(cc == m_borderColor)
    {
      m_borderColor.setIcon(getColorIcon(m_borderColor));
      return;
    }  
    else if(cc == m_lineColor)
    {
      m_lineColor.setIcon(getColorIcon(m_lineColor));
    }
  }


  /**
   * Class to track control events from the controller for 
   * the GraphToolBar. 
   */
  protected class GraphToolbarControllerListener
    extends ControllerListenerAdapter
  {

    /**
     * New component has been selected.
     * @param evt The ControllerEvent describing the selected component.
     */
    public void componentSelected(ControllerEvent evt)
    {
      // Check to see that the source of the event is the current graph
      if(evt.getSource() == m_graph)
      {
        // Only events from the attached graph reach here, so selections in other graphs leave the
        // toolbar unchanged.
        ComponentHandle handle = evt.getComponentHandle();
        
        // These components are selected directly, even for data or series handles
        switch(handle.getID())
        {
          // These three handle IDs are selected with their own component, even when the handle is
          // a data or series handle.
          case 14: 
          case 29:
          case 55:
            setSelectedObject(handle.getComponent());
            break;
    
          default:          
            // The series index must be stored before setSelectedObject runs, because that method
            // reads m_selectedSeries to load the series colours.
            if(handle instanceof DataComponentHandle)
            {
              m_selectedSeries = ((DataComponentHandle)handle).getSeries();
              setSelectedObject(m_graph.getSeries());
              break;
            }

            if(handle instanceof SeriesComponentHandle)
            {
              m_selectedSeries = ((SeriesComponentHandle)handle).getSeries();
              setSelectedObject(m_graph.getSeries());             
              break;
            }
    
            // Any other handle selects its component directly, which then decides which control
            // groups are enabled.
            setSelectedObject(handle.getComponent());
        }
      }
    }    
  }


  /**
   * RGBImageFilter that converts all pure magenta to the selected color
   */
  private static class Filter extends RGBImageFilter
  {
    /**
     * Magenta as a full ARGB int including opaque alpha, so only fully opaque magenta pixels
     * match.
     */
    private int _sCOLOR;
    /**
     * Replacement pixel value; 0 when no colour is set, which is a fully transparent pixel.
     */
    private int _color;
    private GraphToolBar toolBar;

    public Filter(GraphToolBar toolBar)
    {
      this.toolBar = toolBar;
      _sCOLOR = new Color(0xFF, 0x00, 0xFF).getRGB();
      // The result depends only on the colour value, not on x and y, so the filter may be applied
      // to an indexed image's colour table instead of to each pixel.
      canFilterIndexColorModel = true;
    }
    
    public void setColor(Color color)
    {
      // A null colour maps to 0, which makes magenta areas transparent.
      _color = color == null ? 0 : color.getRGB();
    }
    
    public int filterRGB(int xx, int yy, int rgb)
    {
      // Exact comparison: any pixel that differs from magenta in even one channel passes through
      // unchanged.
      return (rgb == _sCOLOR) ? _color : rgb;
    }
  }


  // Builds the icon of a color choice by recoloring the magenta pixels of its image
  // with the currently selected color.
  private Icon getColorIcon(ColorChoice cc)
  {
    // Set on the shared filter just before the image is built for this choice.
    _filter.setColor(cc.getSelectedColor());
    Image image = null;

    if(cc == m_lineColor)
    {
      // Each base image is loaded once, relative to this class, and kept for later recolouring.
      if(m_lineColorImage == null)
        m_lineColorImage = ImageUtils.getImageResource(graphToolBarClass != null ? graphToolBarClass : (graphToolBarClass = classForName("oracle.dss.samples.graph.GraphToolBar")), "images/ColorDropButton.gif");
      image = m_lineColorImage;
    }
    else if(cc == m_borderColor)
    {
      if(m_borderColorImage == null)
        m_borderColorImage = ImageUtils.getImageResource(graphToolBarClass != null ? graphToolBarClass : (graphToolBarClass = classForName("oracle.dss.samples.graph.GraphToolBar")), "images/BorderColorWithArrow.gif");
      image = m_borderColorImage;
    }
    else if(cc == m_fillColor)
    {
      if(m_fillColorImage == null)
        m_fillColorImage = ImageUtils.getImageResource(graphToolBarClass != null ? graphToolBarClass : (graphToolBarClass = classForName("oracle.dss.samples.graph.GraphToolBar")), "images/FillColorWithArrow.gif");
      image = m_fillColorImage;
    }
      
    // Produces a new filtered image each call while the cached base image stays unchanged, so a
    // choice can be recoloured any number of times.
    Image newImage = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), _filter));
    return new ImageIcon(newImage);
  }


  /**
   * Loads an image resource relative to this class, resolving and caching the Class object on
   * first use.
   */
  private ImageIcon makeImage(String filename)
  {
    return new ImageIcon(ImageUtils.getImageResource((graphToolBarClass != null ? graphToolBarClass : (graphToolBarClass = classForName("oracle.dss.samples.graph.GraphToolBar"))), filename));
  }




  // Added to the JComboBox to display each of the GraphType icons.  It places the
  // correct icon based on the current type of graph that is being displayed.
  static class GraphTypeCellRenderer extends JLabel  implements ListCellRenderer
  {
    /**
     * The same array the combo holds, so indexes line up with m_graphTypes in the toolbar.
     */
    protected ImageIcon[] m_graphTypeIcons;
    
    private GraphToolBar toolBar;

    public GraphTypeCellRenderer(GraphToolBar toolBar, ImageIcon[] graphTypeIcons)
    {
      // Kept to read the toolbar's m_graph each time the closed combo is drawn.
      this.toolBar = toolBar;
      m_graphTypeIcons = graphTypeIcons;
      setOpaque(true);
    }

    
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // Swing passes -1 when drawing the closed combo's selected value, so the icon comes from the
      // graph's actual type rather than from the combo's selection.
      if(index == -1)
      {
        // Case of displaying the selected item
        int iconIndex = 0;
        
        // Reset the selected icon based on the type of graph.
        if(toolBar.m_graph != null)
        {
          // The type of the graph is set, find appropriate icon to display
          switch(toolBar.m_graph.getGraphType())
          {
            // Threed Bar
            case 0:
            // Each group of type codes maps to one icon index; a type not listed in the switch
            // leaves iconIndex at 0.
            case 4:
            case 6:
            case 7:
            case 12:
              // 3D
              iconIndex = 10;
              break;

            // Bar
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
              // V Bar
              iconIndex = 0;
              break;
              
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
              // H Bar
              iconIndex = 1;
              break;

            // Area  
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
              // V Area
              iconIndex = 3;
              break;

            // Line            
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
              // V Line
              iconIndex = 2;
              break;
                
            // Pie  
            case 55:
            case 56:
            case 57:
            case 58:
            case 93:
            case 94:
              // Pie
              iconIndex = 4;
              break;

            // Scatter  
            case 61:
              // Scatter
              iconIndex = 7;
              break;
            
            // Polar  
            case 65:
              // Polar
              iconIndex = 5;
              break;
            
            // Radar  
            case 67:
              // Radar
              iconIndex = 6;
              break;

            // Stock  
            case 70:
            case 71:
            case 76:
            case 88:
              // Stock
              iconIndex = 9;
              break;
            
            // Bubble  
            case 89:
              // Bubble
              iconIndex = 8;
              break;
          }
        }
        else
        {
          // There is no graph, display S_BAR_VERT_CLUST
          iconIndex = 0;
        }

        // The chosen index is always between 0 and 10, inside the eleven-entry icon array.
        setIcon(m_graphTypeIcons[iconIndex]);
      }  
      else
      {
        // Rows in the open list are drawn by position, so the value argument is not used.
        setIcon(m_graphTypeIcons[index]);
      }

      // One label is reused for every cell, which is why it is set opaque once in the constructor.
      return(this);      
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, so the lookup can sit inside an
   * expression without a try block.
   */
  static Class classForName(String class_name)
  {
    try
    {
      return Class.forName(class_name);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }




}
