/*
 * Builds a Swing panel for editing a grid view's formatting rules: a condition list beside an Edit
 * button, and below it a checklist of format elements. Abstract hooks such as _init,
 * printCondition, getMemberLabel and editDimensions supply the conditions, their text and their
 * edits, while the nested lists, models and renderers share the panel's cursor, enable and width
 * fields. Edits in the attached format panels reach propertyChange and check the matching element;
 * toggling an element by mouse or space fires a property event that the panel re-fires.
 * DimensionDialog and EditDialog each edit one condition and write the result back.
 */
package oracle.dss.gridView.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.dimensionList.DimensionListPanel;

/**
 *  The RulesPanel class provides an interface to the rules for specifying row/column conditions -- rules that involve dimensions, and 
 *  rules for specifying format -- rules that involve elements such as background, borders, 
 *  general text attributes, etc.
 */

public abstract class RulesPanel extends JPanel implements ActionListener, PropertyChangeListener, ListDataListener 
{
  // Property events
  
  public static final String PROPERTY_BACKGROUND_SELECTED        = "BackgroundColor";
  /**
   * Like the background name above, each of these is fired by FormatList.eventChange when its
   * element's check flips, with the old and new check state as values, and is then re-fired
   * unchanged from the panel by propertyChange.
   */
  public static final String PROPERTY_DATABARS_SELECTED          = "Databars";
  public static final String PROPERTY_BORDERS_SELECTED           = "Borders";
  public static final String PROPERTY_FONT_NAME_SELECTED         = "FontName";
  public static final String PROPERTY_FONT_STYLE_SELECTED        = "FontStyle";
  public static final String PROPERTY_FONT_SIZE_SELECTED         = "FontSize";
  public static final String PROPERTY_FONT_COLOR_SELECTED        = "FontColor";
  public static final String PROPERTY_FONT_BACKGROUND_SELECTED   = "FontBackground";
  public static final String PROPERTY_FONT_ALIGNMENT_SELECTED    = "FontAlignment";
  public static final String PROPERTY_WORD_WRAP_SELECTED         = "WordWrap";
  public static final String PROPERTY_NUMBER_FORMAT_SELECTED     = "NumberFormat";
  public static final String PROPERTY_DATE_FORMAT_SELECTED       = "DateFormat";
  
  /**
   * Dimension short names are used for dialog labels
   */  
  public String dimLabelType = "dimShortName";
  
  /**
   * Member short names are used for condition labels
   */  
  public String memberLabelType = "shortName";
  
  /**
   * Dimension name. 
   */  
  public static final String dimNameType = "dimName";
  
  /**
   * Member name. 
   */  
  public static final String memberNameType = "value";
  
  /**
   * Format element labels. 
   */  
  public static final String elements[] = 
    {
    "Background", "Databars", "Borders", "FontName", "FontStyle", "FontSize", "FontColor", "FontAlignment", 
    "WordWrap", "NumberFormat", "DateFormat"
    };
    
    
  /**
   * Format element labels. 
   */  
  public static final String header_elements[] = 
    {
    "Background", "Borders", "FontName", "FontStyle", "FontSize", "FontColor", "FontAlignment", 
    "WordWrap"
    };
    
  /**
   * Format element index. Used by setFormatElementsUsed() and getFormatElementsUsed(). 
   */  
  public static final int BACKGROUND                  = 0;   
  /**
   * Positions in elements, the format list shown when m_header is null; DATABARS, NUMBERFORMAT and
   * DATEFORMAT have no entry in header_elements.
   */
  public static final int DATABARS                    = 1;                 
  public static final int BORDERS                     = 2;                  
  public static final int FONTNAME                    = 3;                 
  public static final int FONTSTYLE                   = 4;                  
  public static final int FONTSIZE                    = 5;
  public static final int FONTCOLOR                   = 6;
  public static final int FONTALIGNMENT               = 7;
  public static final int WORDWRAP                    = 8;
  public static final int NUMBERFORMAT                = 9;
  public static final int DATEFORMAT                  = 10;

  /**
   * Positions in header_elements, used when m_header is set. Background keeps index 0 (BACKGROUND)
   * in both lists, so only the entries after it shift down by one compared with the cell list; for
   * example, borders is 2 in elements but 1 here.
   */
  public static final int HEADER_BORDERS              = 1;                  
  public static final int HEADER_FONTNAME             = 2;                 
  public static final int HEADER_FONTSTYLE            = 3;                  
  public static final int HEADER_FONTSIZE             = 4;
  public static final int HEADER_FONTCOLOR            = 5;
  public static final int HEADER_FONTALIGNMENT        = 6;
  public static final int HEADER_WORDWRAP             = 7;
  
  /**
   * GridView reference used to get the metadata. 
   */  
  protected UIGridView m_gridView;
  
  /**
   * DataAccess reference used to get the metadata. 
   */  
  protected DataAccess dataAccess;
  
  /**
   * MemberListAccess reference used to get the elements for list of members dialog. 
   */  
  protected MemberListAccess memberAccess;
  
  /**
   * Is default rule panel. 
   */  
  protected boolean m_isDefault = false;
  

  /**
   * Header dimension name. 
   */  
  public String m_header;
  
  /**
   * Conditions for the cell associated with the rules panel. 
   */  
  protected Vector m_conditions;

  /**
   * Condition list. 
   */  
  protected ConditionList conditionList;

  /**
   * Edit button.  
   */  
  protected JButton m_editButton;

  /**
   * Format element list. 
   */  
  protected FormatList formatList;
  
  /**
   * Condition list pane. 
   */  
  private JScrollPane conditionPane;

  /**
   * Format list pane. 
   */  
  private JScrollPane formatPane;
  
  /**
   * Format list label. 
   */  
  private NoTabMultiLineLabel label;
  
  /**
   * Rule's label. 
   */  
  private NoTabMultiLineLabel rulesLabel;

  /**
   * Condition's panel, which contains a condition list and the edit button. 
   */  
  private JPanel conditionsPanel;

  /**
   * Edit button panel. Contains the edit button. Used to align the button readily. 
   */  
  private JPanel buttonsPanel;
  
  /**
   * Resource bundle, used to get the text labels. 
   */  
  protected ResourceBundle rBundle;
  
/**
 * HeaderFormatGeneralPanel instance from a GridViewPanel. 
 */  
  protected HeaderFormatGeneralPanel m_headerPanel;

/**
 * FormatGeneralPanel instance from a GridViewPanel. 
 */  
  protected FormatGeneralPanel m_formatPanel;

/**
 * FontPanel instance from a GridViewPanel. 
 */  
  protected FontPanel m_fontPanel;

/**
 * NumberFormatPanel instance from a GridViewPanel. 
 */  
  protected NumberFormatPanel m_numberFormatPanel;

/**
 * DatePanel instance from a GridViewPanel. 
 */  
  protected DatePanel m_dateFormatPanel;

        
  protected String m_currentMeasure;
  /**
   * Operator symbols whose array index is the operator code: '=' 0, '<' 1, '<=' 2, '>' 3, '>=' 4.
   * getValueDiscriminator passes that code to the value discriminators, and EditDialog prefills
   * its operator box by matching a stored symbol against this array.
   */
  protected static final String [] operators = {"=", "<", "<=", ">", ">="};
  /**
   * Resource keys for EditDialog's operator box, in the same order as operators, so a box index
   * from 0 to 4 is also the operator code; the extra entry at index 5 selects the two-value
   * between form.
   */
  private static final String [] operatorDesc = {"Equals", "Less than", "Less than or equal", "Greater than", "Greater than or equal", "Between"};
  protected static final String BETWEEN = "between";
  protected static final String DimSep = ": ";
  protected static final String MemSep = ", ";
  protected static final String MIXED = "Mixed";
  protected static final String ANY = "Any";
  /**
   * Resource key whose text marks the default member of the discIndex row; processSelectionEvent
   * compares that row's data with it and refuses to check the row when they match.
   */
  protected static final String DEFAULT_VALUE = "DefaultValue";
  /**
   * Preferred width and height of both scroll panes; panelHeight also sets the height of the row
   * that holds the condition list and the Edit button.
   */
  protected int panelWidth = 240;
  protected int panelHeight = 88;
  /**
   * Set by processSelectionEvent when the measure row is toggled: true when that row's type is
   * ConditionElement.FIXED. The condition renderer then enables the Edit button for the discIndex
   * row only when this is true.
   */
  protected boolean m_editable = true;
  /**
   * Set to the opposite of the measure row's previous check state when that row is toggled, and
   * cleared when the default-valued discIndex row is clicked; setGridView applies it to the Edit
   * button, and the renderer greys out the discIndex row while it is false.
   */
  protected boolean m_enable = true;
  /**
   * Dimension name of the measure. A condition row whose dimension equals it drives m_editable and
   * m_enable in processSelectionEvent; setGridView resets it to null.
   */
  protected String m_measureDim;
  /**
   * When true, conditions behave as one-of-many: rows render as radio buttons, every click
   * toggles, and processSelectionEvent clears all other rows. A condition renderer picks its
   * widgets from this flag when it is created.
   */
  protected boolean m_isTable = false;
  /**
   * Index of the condition row that gets the default-value handling in processSelectionEvent and
   * in the renderer; -1 means no row is treated specially.
   */
  protected int discIndex = -1;
  /**
   * Row that holds the click cursor in each list. A mouse click on another row only moves the
   * cursor there, and a click on the cursor row toggles its check, so in the format list and in a
   * non-table condition list the first click on a row does not toggle it.
   */
  protected int m_cursor_condition;
  protected int m_cursor_format;
  /**
   * Widest rendered row seen so far (text width plus 28) in the condition and format lists; the
   * renderers only ever raise these values.
   */
  private int max_condition;
  private int max_element;
  /**
   * Locale for date parsing and formatting and for DimensionListPanel; taken from the grid view
   * when one is given, otherwise the default locale.
   */
  private Locale m_locale;
          
/**
 * Creates a rules panel. 
 */
 
  public RulesPanel()
  {
      // With no grid view or header yet, the bundle comes from the default locale, and
      // constructPanel builds an empty condition list with the full cell format list; _init is not
      // called on this path.
      m_header = null;
      m_gridView = null;
      m_conditions = null;
      m_isDefault = false;
      m_locale = Locale.getDefault();
      updateResourceBundle(null);
      constructPanel();
  }
  
/**
 * Creates a rules panel. 
 * @param gridView The UIGridView associated with the RulesPanel instance.
 */
 
  public RulesPanel (UIGridView gridView) 
  {
      this(gridView, null, false);
  }
  
/**
 * Creates a rules panel. 
 * @param gridView The UIGridView associated with the RulesPanel instance.
 * @param header The header dimension name.
 */
 
  public RulesPanel (UIGridView gridView, String header) 
  {
      this(gridView, header, false);
  }

/**
 * Creates a rules panel. 
 * @param gridView The UIGridView associated with the RulesPanel instance.
 * @param header The dimension associated with a header that the rules apply to.
 * @param isDefault True if this is to be a default rule for the TableModel/GridView. 
 */

  public RulesPanel(UIGridView gridView, String header, boolean isDefault) 
  {
    // Order matters: the grid view's locale and the header are stored before _init, and _init runs
    // before constructPanel, because constructPanel reads m_conditions, m_header, m_isDefault and
    // rBundle to build its widgets.
    super();
    m_gridView = gridView;
    if (m_gridView != null)
      m_locale = m_gridView.getLocale();
    m_header = header;
    m_isDefault = isDefault;
    _init(null, null); 
    constructPanel();
  }
  
/**
 * Creates a rules panel. 
 * @param gridView The UIGridView associated with the RulesPanel instance.
 * @param discriminator The discriminator associated with the cell's rules.
 * @param conditions The Vector of conditions associated with the cell's rules.
 * @param formatElementsUsed An array of booleans indicating which format elements should be used by the rules panel. 
 * @param header The dimension associated with a header that the rules apply to.
 * @param isDefault True if this is to be a default rule for the TableModel/GridView. 
 */
 
  public RulesPanel (UIGridView gridView, Discriminator discriminator, Vector conditions, boolean [] formatElementsUsed, 
    String header, boolean isDefault) 
  {
     // Same build order as the three-argument constructor. formatElementsUsed is applied last
     // because constructPanel creates the format list with every element unchecked.
     m_gridView = gridView;
     if (m_gridView != null)
      m_locale = m_gridView.getLocale();
    m_header = header;
    m_isDefault = isDefault;
    _init (discriminator, conditions);
    constructPanel();
    if (formatElementsUsed != null)
      setFormatElementsUsed (formatElementsUsed);
  }

/**
 * Sets the attributes of the rules panel.  
 * @param gridView The GridView associated with the rules panel. 
 * @param header The header dimension name.
 * @param isDefault True if this is to be a default rule for the GridView. 
 */
 
  public void setGridView (UIGridView gridView, String header, boolean isDefault)
  {
    // Rebinds the panel to another grid view without rebuilding its widgets. All cached state is
    // reset and _init refills it, and both lists get fresh models, which leaves every format
    // element unchecked and both cursors at row 0.
    m_header = header;
    m_gridView = gridView;
    if (m_gridView != null)
      m_locale = m_gridView.getLocale();
    dataAccess = null; 
    m_isDefault = isDefault;
    m_conditions = null;
    m_currentMeasure = null;
    m_cursor_condition = 0;
    m_cursor_format = 0;
    m_measureDim = null;
    discIndex = -1;
    _init (null, null);
    // The Edit button follows m_enable, and the condition list is disabled for a default rule,
    // whose conditions are not shown.
    m_editButton.setEnabled(m_enable);
    conditionList.setEnabled(!m_isDefault);
    if (conditionList != null && !m_isDefault)
    {
        conditionList.setListData(m_conditions);
        conditionList.setSelectedIndex(0);
    }
    // A header panel shows the shorter header_elements list, so its indices must then be read with
    // the HEADER_ constants.
    if (m_header == null)
    formatList.setListData (elements);
    else
    formatList.setListData (header_elements);
    formatList.setSelectedIndex(0);
    // The label text depends on the header, so it is rebuilt after m_header changes.
    setRulesLabel(m_header);
  }

/** 
 * Sets the attributes of the rules panel.  
 * @param gridView The GridView associated with the rules panel. 
 */
 
  public void setGridView (UIGridView gridView)
  {
    setGridView (gridView, null, false);
  }
  
/**
 * Sets the attributes of the rules panel.  
 * @param gridView The GridView associated with the rules panel. 
 * @param header The header dimension name.
 */
 
  public void setGridView (UIGridView gridView, String header)
  {
    setGridView (gridView, header, false);
  }

/**
 * Sets the attributes of the rules panel.  
 * @param gridView The GridView associated with the rules panel. 
 * @param discriminator The discriminator associated with the cell's rules.
 * @param conditions The Vector of conditions associated with the cell's rules.
 * @param formatElementsUsed An array of booleans indicating which format elements should be used by the rules panel. 
 * @param header The dimension associated with a header that the rules apply to.
 * @param isDefault True if this is to be a default rule for the TableModel/GridView. 
 */
 
 public void setGridView (UIGridView gridView, Discriminator discriminator, Vector conditions, boolean [] formatElementsUsed, 
  String header, boolean isDefault)
  {
    // Same reset as the three-argument setGridView, except that the discriminator and conditions
    // are handed to _init; the cursors are reset after the condition list is refilled.
    m_header = header;
    m_gridView = gridView;
    if (m_gridView != null)
      m_locale = m_gridView.getLocale();
    dataAccess = null; 
    m_isDefault = isDefault;
    m_conditions = null;
    m_currentMeasure = null;
    discIndex = -1;
    m_measureDim = null;
    _init (discriminator, conditions);
    m_editButton.setEnabled(m_enable);
    conditionList.setEnabled(!m_isDefault);
    if (conditionList != null && !m_isDefault)
    {
      conditionList.setListData(m_conditions);
      conditionList.setSelectedIndex(0);
    }
    m_cursor_condition = 0;
    m_cursor_format = 0;
    if (m_header == null)
      formatList.setListData (elements);
    else
      formatList.setListData (header_elements);
    formatList.setSelectedIndex(0);
    // Applied after formatList.setListData, which would otherwise clear these checks.
    if (formatElementsUsed != null)
      setFormatElementsUsed (formatElementsUsed);
    setRulesLabel(m_header);
  }

  /** 
   * Sets the DataAccess interface to be used by the rules panel.  
   * @param dataAccess The DataAccess instance.
   */

public void setDataAccess (DataAccess dataAccess)
  {
    if (dataAccess != null)
      this.dataAccess = dataAccess;
      memberAccess = null;
  }

  /** 
   * Sets the MemberListAccess interface to be used by the rules panel.  
   * @param memberAccess The MemberListAccess instance.
   */

public void setMemberListAccess (MemberListAccess memberAccess)
  {
    // A null argument is ignored and the current MemberListAccess is kept.
    if (memberAccess != null)
      this.memberAccess = memberAccess;
  }

  /** 
   * Sets the header dimension of the rules panel.  
   * @param header Header dimension name.
   */

public void setHeaderDimension (String header)
  {
    // initHeader sets up the header state first; the label and the condition list are then
    // refreshed, and the list shows whatever m_conditions holds after initHeader.
    initHeader(header);
    setRulesLabel(header);
    if (conditionList != null)
      conditionList.setListData(m_conditions);
  }

  
/**
 * Handles rules panel events.  
 * @param e The ActionEvent.
 */

  public void actionPerformed(ActionEvent e)
  {
  }

  /** 
   * Handles the PropertyChangeEvent. 
   * @param e The PropertyChangeEvent.
   */

  public void propertyChange(PropertyChangeEvent e)
  {
    // Routes events by source. Events from the format list are re-fired from the panel under the
    // same name. Events from the attached format panels check the matching element with
    // setSelected, which changes the model only and fires nothing, so no echo comes back through
    // this method.
    String name = e.getPropertyName();
    
    if (e.getSource() == formatList)
    {
        firePropertyChange (e.getPropertyName(), e.getOldValue(), e.getNewValue());
        return;
    }
    
    if (e.getSource() == m_numberFormatPanel) 
    { 
        // Swing raises 'ancestor' changes when a component is moved between containers rather than
        // edited, so they must not check the element. The number and date elements exist only in
        // the cell list, hence the m_header test.
        if (name.equals("ancestor"))
          return;
        if (m_header == null)
          formatList.setSelected (NUMBERFORMAT, true);
        return;
    }
    
    if (e.getSource() == m_dateFormatPanel) 
    { 
        if (name.equals("ancestor"))
          return;
        if (m_header == null)
          formatList.setSelected (DATEFORMAT, true);
        return;
    }
    
    
    // Background, border and data bar edits from either general panel check their element. Border
    // names map to BORDERS or HEADER_BORDERS depending on which list is shown; for example,
    // 'TopLineColor' on a header panel checks index 1, the borders entry of header_elements.
    if (e.getSource() == m_formatPanel || e.getSource() == m_headerPanel) 
    { 
      if (name.equals ("BackgroundColor"))
      {
        formatList.setSelected (BACKGROUND, true);
      }
      else
      if (name.equals ("OutLineWidth") || 
          name.equals ("OutlineColor") || 
          name.equals ("LeftLineWidth") || 
          name.equals ("LeftLineColor") || 
          name.equals ("RightLineWidth") || 
          name.equals ("RightLineColor") || 
          name.equals ("TopLineWidth") || 
          name.equals ("TopLineColor") || 
          name.equals ("BottomLineWidth") || 
          name.equals ("BottomLineColor"))
      {
        if (m_header == null)
          formatList.setSelected (BORDERS, true);
        else
          formatList.setSelected (HEADER_BORDERS, true);
      }
      else
      if (name.equals ("DataBarsVisible") || 
          name.equals ("DataBarsColor"))
      {
        // Data bars have no header entry, so nothing is checked for a header panel.
        if (m_header == null)
          formatList.setSelected (DATABARS, true);
      }
      // Tested separately from the names above; a new header dimension from the general panel
      // rebuilds the label and the condition list through setHeaderDimension.
      if (name.equals ("HeaderDimension")) 
      {
         setHeaderDimension((String)e.getNewValue());
      }
    }
    else
    if (e.getSource() == m_fontPanel)
    {
      // Each font property maps to the cell index or to its HEADER_ twin; horizontal and vertical
      // alignment both check the single alignment element.
      if (name.equals ("fontName"))
      {
        if (m_header == null)
          formatList.setSelected (FONTNAME, true);
        else
          formatList.setSelected (HEADER_FONTNAME, true);
      }
      else
      if (name.equals ("fontStyle"))
      {
        if (m_header == null)
          formatList.setSelected (FONTSTYLE, true);
        else
          formatList.setSelected (HEADER_FONTSTYLE, true);
      }
      else
      if (name.equals ("fontSize"))
      {
        if (m_header == null)
          formatList.setSelected (FONTSIZE, true);
        else
          formatList.setSelected (HEADER_FONTSIZE, true);
      }
      else
      if (name.equals ("fontColor"))
      {
        if (m_header == null)
          formatList.setSelected (FONTCOLOR, true);
        else
          formatList.setSelected (HEADER_FONTCOLOR, true);
      }
      else
      if (name.equals ("fontHorizontalAlignment") || 
          name.equals ("fontVerticalAlignment"))
      {
        if (m_header == null)
          formatList.setSelected (FONTALIGNMENT, true);
        else
          formatList.setSelected (HEADER_FONTALIGNMENT, true);
      }
      else
      if (name.equals ("Wrap Words"))
      {
        if (m_header == null)
          formatList.setSelected (WORDWRAP, true);
        else
          formatList.setSelected (HEADER_WORDWRAP, true);
      }
      return;
    }
  }

  /** 
   * Sets the format panels that could trigger a property change.
   * @param headerPanel Reference to UIGridView's HeaderFormatGeneralPanel.
   * @param formatPanel Reference to UIGridView's FormatGeneralPanel.
   * @param fontPanel Reference to UIGridView's FontPanel.
   * @param numberFormatPanel Reference to UIGridView's NumberFormatPanel.
   * @param dateFormatPanel Reference to UIGridView's DateFormatPanel.
   */

  public void setFormatPanels 
  (HeaderFormatGeneralPanel headerPanel, FormatGeneralPanel formatPanel, FontPanel fontPanel, 
  NumberFormatPanel numberFormatPanel, DatePanel dateFormatPanel)
  {
    // Stores the panels so that propertyChange can compare event sources against them, and
    // registers this panel as a listener on each non-null one.
    m_headerPanel    = headerPanel;
    m_formatPanel    = formatPanel;
    m_fontPanel     = fontPanel;
    m_numberFormatPanel = numberFormatPanel;
    m_dateFormatPanel = dateFormatPanel;
    if (m_headerPanel != null)
      m_headerPanel.addPropertyChangeListener(this);
    if (m_formatPanel != null)
      m_formatPanel.addPropertyChangeListener(this);
    if (m_fontPanel != null)
      m_fontPanel.addPropertyChangeListener(this);
    if (m_numberFormatPanel != null)
      m_numberFormatPanel.addPropertyChangeListener(this);
    if (m_dateFormatPanel != null)
      m_dateFormatPanel.addPropertyChangeListener(this);
  }

  /** 
   * Sets the format elements used by the rules panel.  
   * @param formatElementsUsed An array of Boolean(s) indicating which format elements are used.
   */

  public void setFormatElementsUsed (boolean[] formatElementsUsed) 
  {
    // Copies entries up to the shorter of the two lengths: extra flags are ignored, and elements
    // past the end of a short array keep their current check. No property events fire. For
    // example, an 11-entry array on a header panel applies only its first 8 values.
    for (int i = 0; i < Math.min (formatElementsUsed.length, formatList.getListSize()); i++) 
    {
     formatList.setSelected (i, formatElementsUsed[i]);
    }
  }
  
  /** 
   * Gets the format elements used by the rules panel.  
   * @return An array of Boolean(s) indicating which format elements are used.
   */

  public boolean[] getFormatElementsUsed () 
  {
    // Returns a new array with one flag per list element, 11 for a cell panel and 8 for a header
    // panel. The flags are read from the check states, not from the list selection.
    boolean[] formatElementsUsed = new boolean[formatList.getListSize()];
    for (int i = 0; i < formatList.getListSize(); i++) 
    {
     formatElementsUsed[i] = formatList.isSelected(i);
    }
    return formatElementsUsed;
  }
    

  /** 
   * Gets whether the format element is selected in the rules panel 
   * @param ndx Index of element to query.
   * @return True if selected
   */

public boolean isFormatElementSelected(int ndx) 
{
  // False before the format list exists; an index out of range also yields false through the
  // model.
  if (formatList == null)
    return false;

  return formatList.isSelected(ndx);
}

  /**
   * Sets the member label type. 
   * @param type Should be one of {longName, mediumName, shortName}.
	*/
  
  public void setMemberLabelType(String type)
  {
    // Any other value is ignored and the current type is kept. The type is passed as the label
    // type to DimensionListPanel.
    if (type.equals("longName") || type.equals("mediumName") || type.equals("shortName")) 
      memberLabelType = type;
  }

  /**
   * Gets the member label type;
   * @return The member label type.
	*/
  
  public String getMemberLabelType()
  {
    return memberLabelType;
  }
  
  /**
   * Gets the rules panel's preferred size.  
   * @return Preferred size for panel. 
   */
 
  public  Dimension getPreferredSize()    
  {
    int width, ptHeight;
    // Both sizes come from the resource bundle as integer strings, so rBundle must be set; a
    // missing key or non-numeric text throws during layout.
    width = Integer.parseInt(rBundle.getString("RulesPanelWidth"));
    ptHeight = Integer.parseInt(rBundle.getString("RulesPanelHeight"));
    return new Dimension (width, ptHeight);
  }
  
  /**
   * Sets the rules panel's locale. 
   *    @param locale The locale. 
   */

  public void setLocale(Locale locale)
  {
    // Only the bundle and the stored locale change. Labels and buttons that are already built keep
    // their text, while the format renderer looks up names in the new bundle on its next paint.
    updateResourceBundle(locale);
    m_locale = locale;
  }
  
  /**
   * Gets the rules panel's locale. 
   *    @return The locale. 
   */

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Handles the list data changed event.
   *    @param e The ListDataEvent.
   */

  public void contentsChanged(ListDataEvent e)
  {
    // Repaints so that the condition renderer redraws changed labels and check states.
    if (conditionList != null)
      conditionList.repaint();
        
  }

  /**
   * Handles the list data interval removed event.
   *    @param e The ListDataEvent.
   */

  public void intervalRemoved(ListDataEvent e)
  {   
  }

  /**
   * Handles the list data interval added event.
   *    @param e The ListDataEvent.
   */

  public void intervalAdded(ListDataEvent e)
  {
  }


  /** 
   * Gets discriminator from the Vector of conditions.   
   * @return The discriminator.
   */

  public abstract Discriminator getDiscriminator();

  /** 
   * Gets the Vector of conditions.  
   * @return The Vector of conditions. Null if a default instance.
   */

  public Vector getConditions ()
  {
    // A default rule has no conditions. Otherwise the returned Vector is the one held by the list
    // model, the same object last passed to conditionList.setListData, so changing it changes the
    // list.
    if (m_isDefault)
      return null;
    return conditionList.getAllData();
  }
  
  /** 
   * Sets the Vector of conditions. 
   * @param conditions The Vector of conditions. 
   */

  public void setConditions (Vector conditions)
  {
    // Null is ignored. The list is not refreshed here; setHeaderDimension or constructPanel pushes
    // m_conditions into it.
    if (conditions == null)
      return;
    m_conditions = conditions;
  }

  /**
   * Initializes the RulesPanel instance with values.  
   * @param discriminator Discriminator associated with the rules.
   * @param conditions Vector of field conditions associated with discriminator.
   */

  protected abstract void _init (Discriminator discriminator, Vector conditions);

  /**
   * Initializes the RulesPanel instance with values.  
   * @param locale Locale instance to set.
   */

  protected void updateResourceBundle(Locale locale)
  {
    // Without a locale, the bundle is resolved for the JVM's default locale.
    if (locale != null) 
    { 
        rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle",locale);
    }
    else 
    {
        rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  /**
   * Gets the date instance based on the locale. 
	* @return Date format.
	*/

  protected DateFormat getDateInstance ()
  { return DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
  }
  
  /** 
   * Gets the name of the layer based on dimension name. 
   * @param dimension The name of dimension.
   * @return A string indicating the label of the layer.
   */

  protected String getLayerLabel(String dimension)
  {
      // Scans every layer of every edge for one whose dimension-name metadata equals the argument,
      // and returns that layer's label under dimLabelType, or the argument itself when the label
      // is null. Edge or layer range errors end the scan and also fall back to the argument, as
      // does finding no match. dataAccess must be set before a non-null dimension is passed.
      if (dimension == null) 
        return null; 
        
    try 
    {
    for (int edge = 0; edge < dataAccess.getEdgeCount(); edge++)
    {
      // Loop through all the layers and look for a match between dimension 
      // names - if a match is found, return the string corresponding to the 
      // dimension long, medium, or short name.
      
      int layerCount = dataAccess.getLayerCount (edge);
      for (int layer = 0; layer < layerCount; layer ++)
      {
        String layerDimension = (String)dataAccess.getLayerMetadata (edge, layer, dimNameType); 
        if (layerDimension != null && layerDimension.equals (dimension))
        {
          String layerLabel = (String)dataAccess.getLayerMetadata (edge, layer, dimLabelType);
          if (layerLabel != null)
            return layerLabel; 
           else
            return dimension;
        }
      }
    }
    }
    catch (LayerOutOfRangeException e) { }
    catch (EdgeOutOfRangeException e) { } 
    return dimension;
  }
  
  /** 
   * Gets the name of the member based on dimension  
   * name and the member's associated value.  
   * @param dimension Dimension name.
   * @param value Member value.
   * @return Member name.
   */

  protected abstract String getMemberLabel(String dimension, String value);

/**
 * Creates the default discriminators for the rules panel.
 * 
 *     @exception EdgeOutOfRangeException Thrown if edge is < 0 or specifies an edge that does not exist.
 *     @exception LayerOutOfRangeException Thrown if layer is < 0 or specifies a layer that does not exist
 */

  protected abstract void setDefaultConditions() throws EdgeOutOfRangeException, LayerOutOfRangeException;

  /** 
   * Initializes the header. Only applies to the CellRulesPanel case. 
   * @param header Header dimension name.
   * @return A boolean value. True if successful; otherwise false.
   */
    
  protected abstract boolean initHeader (String header);

  /** 
   * Checks to see if the queried dimension exists on the edge.
   * @param dimension Dimension name.
   * @param edge Edge.
   * @return A boolean value. True if exists; otherwise false.
   */

  protected boolean isDimensionOnEdge (String dimension, int edge)
  {
    // True only when some layer of the given edge names the dimension; a null dimension, a bad
    // edge or a layer error gives false.
    try
    {
      for (int i = 0; i < dataAccess.getLayerCount (edge); i++)
        if (dimension != null && dimension.equals (dataAccess.getLayerMetadata (edge, i, dimNameType)))
          return true;
    }
    catch (EdgeOutOfRangeException e) { } 
    catch (LayerOutOfRangeException e) { }
    return false;
  }
  
  /** 
   * Generate the corresponding ValueDiscriminator based on a given field condition. 
   * @param condition Condition instance.
   * @return A specific ValueDiscriminator instance built on the condition. 
   */

  protected Discriminator getValueDiscriminator (Vector condition)
    {
      // Reads this condition layout: element 1 is the operator symbol or 'BT', element 2 the
      // value, and element 3 the upper value for 'BT'. Null input, an unknown symbol, or a value
      // that is neither Double nor java.sql.Date yields null.
      if (condition == null) return null;
      String operand;
      operand = (String)condition.elementAt(1);
      if (operand == null) return null;
      // set the operator code
      int operatorCode = 0;
      // 'BT' builds its lower bound with code 4, the same code as '>='.
      if ((operand.equals ("BT")) ||
          (operand.equals (operators[4])))
        operatorCode = 4;
        else
          if (operand.equals (operators[2]))
            operatorCode = 2;
            else
              if (operand.equals (operators[1]))
                operatorCode = 1;
                else
                  if (operand.equals (operators[3]))
                    operatorCode = 3;
                  else
                    if (operand.equals (operators[0]))
                      operatorCode = 0;
                    else
                      return null;
      Discriminator tmp = null;
      // Only java.sql.Date is matched here, since that is the imported Date class; a plain
      // java.util.Date value returns null.
      Object object = condition.elementAt (2);
      if (object instanceof Double)
      {
        Double num = (Double)object;
        tmp = new NumberValueDiscriminator (num.doubleValue(), operatorCode);
      }
      else
      if (object instanceof Date) 
      {
        Date date = ((Date) object);
        tmp = new DateValueDiscriminator (date, operatorCode);
      }
      else
        return null;
        
      // For between, the upper value gets code 2 ('<=') and the two parts are joined by a
      // CompositeDiscriminator with mode 0. Example: [x, 'BT', 10.0, 20.0] gives
      // NumberValueDiscriminator(10.0, 4) combined with NumberValueDiscriminator(20.0, 2).
      if (operand.equals ("BT"))
      {
        // Create upper part of the between range
        operatorCode = 2;
        object = condition.elementAt(3);
        if (object instanceof Double)
        {
          Double num = (Double)object;
          NumberValueDiscriminator tmp1 = new NumberValueDiscriminator (num.doubleValue(), operatorCode);
          tmp = new CompositeDiscriminator (tmp, tmp1, 0);
        }
        else
        if (object instanceof Date) 
        {
          Date date = (Date)object;
          DateValueDiscriminator tmp1 = new DateValueDiscriminator (date, operatorCode);
          tmp = new CompositeDiscriminator (tmp, tmp1, 0);
        }
        else
          return null;
      }
      return tmp;
    }

  /** 
   * Gets the corresponding String for the given condition. 
   * @param condition Condition instance.
   * @return A string indicating condition as text. Example: Measures: Unit Sales = 2900.
   */

  protected abstract String printCondition (ConditionElement condition);

/**
 * Edit dimension selections. 
 *     @param selectedMembers selected members
  */
protected abstract void editDimensions (Vector selectedMembers, int i);

    /**
     * Builds the fixed layout from top to bottom: rules label, condition list with the Edit button
     * to its right, format label, format list. It creates every widget field the other methods
     * use, so it runs once per instance, from the constructors.
     */
    private void constructPanel()
    {
        setLayout (new BoxLayout (this, BoxLayout.Y_AXIS));
        setBorder (BorderFactory.createEmptyBorder(10, 10, 10, 10));
        rulesLabel = new NoTabMultiLineLabel (this);
        rulesLabel.setTextWrapper(WordWrapper.getTextWrapper());
        setRulesLabel(m_header);
        add (rulesLabel);
        add (Box.createRigidArea(new Dimension(0, 3)));
        conditionsPanel = new JPanel();
        conditionsPanel.setLayout (new BoxLayout(conditionsPanel, BoxLayout.X_AXIS));
        conditionsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The row is as wide as the bundle-defined panel width and as tall as one scroll pane.
        conditionsPanel.setPreferredSize(new Dimension(getPreferredSize().width, panelHeight));
        conditionsPanel.setMaximumSize(conditionsPanel.getPreferredSize());
        String value = rBundle.getString ("Edit");
        m_editButton = new JButton(StringUtils.stripMnemonic(value));
        // The button size is measured on the resource text before its mnemonic marker is stripped:
        // text width plus 27, by font height plus 10. Example: text 30 pixels wide in a 15-pixel
        // font gives 57 by 25, used as the minimum, preferred and maximum size.
        Dimension buttonSize = new Dimension(getToolkit().getFontMetrics(rulesLabel.getFont()).stringWidth (value)+27, 
        getToolkit().getFontMetrics(rulesLabel.getFont()).getHeight() + 10);
        m_editButton.setMinimumSize(buttonSize);
        m_editButton.setPreferredSize(buttonSize);
        m_editButton.setMaximumSize(buttonSize);
        m_editButton.addActionListener(this);
        m_editButton.setAlignmentX(Component.LEFT_ALIGNMENT);
        m_editButton.setAlignmentY(Component.TOP_ALIGNMENT);
        // A default rule has no editable conditions, so the button starts disabled.
        if (m_isDefault)
          m_editButton.setEnabled(false);
        else
          m_editButton.setEnabled(true);
        buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.Y_AXIS));
        buttonsPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        buttonsPanel.add(m_editButton);
        buttonsPanel.add (Box.createVerticalGlue());
        conditionList = new ConditionList(this);
        conditionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        conditionList.setAlignmentX(Component.LEFT_ALIGNMENT);
        // Without conditions the list keeps JList's empty default model, selecting row 0 selects
        // nothing, and no custom renderer or mouse and key handlers are installed, since only
        // setListData adds them.
        if (m_conditions != null && !m_isDefault)
          conditionList.setListData(m_conditions);
        conditionList.setSelectedIndex(0);
        conditionList.requestDefaultFocus();
        conditionPane = new JScrollPane(conditionList);
        conditionPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        conditionPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        conditionPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        conditionPane.setPreferredSize(new Dimension(panelWidth, panelHeight));
        conditionPane.setMaximumSize(conditionPane.getPreferredSize());
        conditionsPanel.add (conditionPane);
        conditionsPanel.add (Box.createRigidArea(new Dimension(5, 0)));
        conditionsPanel.add (buttonsPanel);
        add (conditionsPanel);
        add (Box.createRigidArea(new Dimension(0, 10)));
        label = new NoTabMultiLineLabel(this);
        label.setTextWrapper(WordWrapper.getTextWrapper());
        value = rBundle.getString("Format Label");
        label.setText(StringUtils.stripMnemonic(value));
        label.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The format label is held at exactly two rows. Its height is two font heights, for
        // example 30 pixels for a 15-pixel font, and its width is panelWidth + 30, which is 270 by
        // default.
        label.setMaximumRows(2);
        label.setMinimumRows(2);
        label.setPreferredRows(label.getMaximumRows());
        int ppHeight = label.getPreferredRows() * getToolkit().getFontMetrics(label.getFont()).getHeight();
        label.setPreferredSize(new Dimension(panelWidth+30, ppHeight));
        add (label);
        add (Box.createRigidArea(new Dimension(0, 3)));
        JPanel  formatPanel = new JPanel();
        formatPanel.setLayout(new BoxLayout(formatPanel, BoxLayout.X_AXIS));
        formatPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        formatPanel.setPreferredSize(new Dimension(getPreferredSize().width, panelHeight));    
        // Whether a header is set fixes the element list, and with it the meaning of every index.
        if (m_header == null)
          formatList = new FormatList(this, elements);
        else
          formatList = new FormatList(this, header_elements);
        formatList.setAlignmentX(Component.LEFT_ALIGNMENT);
        // The panel listens to its own format list, so toggles fired by FormatList.eventChange are
        // re-fired by propertyChange.
        formatList.addPropertyChangeListener(this);
        formatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        formatList.setSelectedIndex(0);
        formatPane = new JScrollPane(formatList);
        formatPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        formatPane.setPreferredSize(new Dimension(panelWidth, panelHeight));
        formatPane.setMaximumSize(new Dimension(panelWidth, panelHeight));
        formatPanel.add (formatPane);
        formatPanel.add(Box.createHorizontalStrut(70));
        add(formatPanel);
        add (Box.createVerticalGlue());
        // Disabling the list for a default rule comes last, after the list has been populated and
        // its first row selected.
        conditionList.setEnabled(!m_isDefault);
    }

  
    /**
     * Without a header, the label is the one-row condition text. With a header, {0} in the 'Header
     * Label' pattern is replaced by the header's layer label and the label gets two rows. The
     * preferred width is the full unwrapped text width, and the height is rows times font height.
     */
    private void setRulesLabel (String header)
    {
        String label;
        if (header == null)
          label = rBundle.getString("Condition Label");
        else
        {
          label = MessageFormat.format(rBundle.getString("Header Label"), new String[] {getLayerLabel(header)});
        }
        rulesLabel.setText (label);
        rulesLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        if (header == null)
          rulesLabel.setMaximumRows(1);
        else
          rulesLabel.setMaximumRows(2);
        rulesLabel.setPreferredRows(rulesLabel.getMaximumRows());
        int ppHeight = rulesLabel.getPreferredRows() * getToolkit().getFontMetrics(rulesLabel.getFont()).getHeight();
        rulesLabel.setPreferredSize(new Dimension (getToolkit().getFontMetrics(rulesLabel.getFont()).stringWidth(label), ppHeight));
    }

    /**
     * Check list of format elements. The JList selection marks only the cursor row; each element's
     * check lives in its ConditionElement in the model, and a toggle by mouse or space key fires a
     * property event naming the element.
     */
    private static class FormatList extends JList implements KeyListener, MouseListener 
    {
      
      public FormatList(RulesPanel rulesPanel, String[] listData)
      {
          this.rulesPanel = rulesPanel;
          this.rulesPanel = rulesPanel;
          setEnabled(true);
          setListData(listData);
      }

      /**
       * Wraps each name in an unchecked ConditionElement, so every call clears all checks. The
       * handlers are removed before they are added, so repeated calls keep a single registration;
       * a new renderer is installed each time.
       */
      public void setListData(String[] listData)
      {
          Vector vector = new Vector();
          for(int i = 0; i < listData.length; i++)
            vector.addElement(new ConditionElement(listData[i], false));
              
          // FormatListModel is an inner class of RulesPanel, so it is created through the panel
          // instance.
          formatListModel = rulesPanel.new FormatListModel(vector);
          setModel(formatListModel);
          setCellRenderer(new FormatListRenderer(rulesPanel));
          removeMouseListener(this);
          addMouseListener(this);
          removeKeyListener(this);
          addKeyListener(this);
      }

        public void mouseClicked(MouseEvent mouseevent)
        {
        // Toggles only when the click lands on the row that already holds the cursor; any other
        // row just takes the cursor. Example: with the cursor on row 0, a click on row 3 moves the
        // cursor, and a second click on row 3 checks it and fires that element's event. An index
        // of -1 from an empty list is ignored.
        int index = locationToIndex(mouseevent.getPoint());
        if(index >= getListSize() || index < 0)
            return;
        if (rulesPanel.m_cursor_format == index)
        {
          boolean flag = formatListModel.isSelected(index);
          formatListModel.setSelected(index, !flag);
          eventChange (index, flag);
        }
        else
          rulesPanel.m_cursor_format = index;
        repaint();
        }

        public void keyPressed(KeyEvent keyevent)
        {
        // Space toggles the selected row directly, with no cursor check. With no selection the
        // index is -1: the model ignores it and eventChange falls to its default case, so nothing
        // fires.
        if(keyevent.getKeyCode() == KeyEvent.VK_SPACE)
        {
            int index = getSelectedIndex();
            boolean flag = formatListModel.isSelected(index);
            formatListModel.setSelected(index, !flag);
            eventChange (index, flag);
            repaint();
        }
        }

        public Object getElementAt(int index)
        {
          // Returns the element's data, which is its resource key, such as 'FontSize'.
          return formatListModel.getElementAt(index);
        }

        public boolean isSelected(int index)
        {
          return formatListModel.isSelected(index);
        }

        public void setSelected(int index, boolean selected)
        {
          formatListModel.setSelected(index, selected);
        }

        public int getListSize()
        {
          // Zero before any model exists.
          if(formatListModel == null)
            return 0;
          else
            return formatListModel.getSize();
        }

        public void keyEntered(KeyEvent keyevent){}
        public void keyExited(KeyEvent keyevent){}
        public void keyReleased(KeyEvent keyevent){}
        public void keyTyped(KeyEvent keyevent){}
        public void mouseEntered(MouseEvent mouseevent){}
        public void mouseExited(MouseEvent mouseevent){}
        public void mousePressed(MouseEvent mouseevent){}
        public void mouseReleased(MouseEvent mouseevent){}


      /**
       * Fires one property event from the list, carrying the element's old and new check state,
       * with the name chosen by index. With a header, indices follow header_elements, so index 1
       * means borders rather than data bars; indices without a case fire nothing.
       */
      public void eventChange (int index, boolean wasSelected)
      {
         if (rulesPanel.m_header == null)
         {
          switch(index)
          {
            default:
              break;
            case BACKGROUND:
              firePropertyChange(PROPERTY_BACKGROUND_SELECTED, wasSelected, !wasSelected);
              break;
            case DATABARS:
              firePropertyChange(PROPERTY_DATABARS_SELECTED, wasSelected, !wasSelected);
              break;
          
            case BORDERS:
              firePropertyChange(PROPERTY_BORDERS_SELECTED, wasSelected, !wasSelected);
              break;

            case FONTNAME:
              firePropertyChange(PROPERTY_FONT_NAME_SELECTED, wasSelected, !wasSelected);
              break;
              
            case FONTSTYLE:
              firePropertyChange(PROPERTY_FONT_STYLE_SELECTED, wasSelected, !wasSelected);
              break;
          
            case FONTSIZE:
               firePropertyChange(PROPERTY_FONT_SIZE_SELECTED, wasSelected, !wasSelected);
              break;
          
            case FONTCOLOR:
              firePropertyChange(PROPERTY_FONT_COLOR_SELECTED, wasSelected, !wasSelected);
              break;
              
            case FONTALIGNMENT:
              firePropertyChange(PROPERTY_FONT_ALIGNMENT_SELECTED, wasSelected, !wasSelected);
              break;
          
            case WORDWRAP:
              firePropertyChange(PROPERTY_WORD_WRAP_SELECTED, wasSelected, !wasSelected);
              break;
            case NUMBERFORMAT:
              firePropertyChange(PROPERTY_NUMBER_FORMAT_SELECTED, wasSelected, !wasSelected);
              break;
          
            case DATEFORMAT:
              firePropertyChange(PROPERTY_DATE_FORMAT_SELECTED, wasSelected, !wasSelected);
              break;
          
          }
         }
         else
         {
          switch(index)
          {
            default:
              break;
            case BACKGROUND:
              firePropertyChange(PROPERTY_BACKGROUND_SELECTED, wasSelected, !wasSelected);
              break;
          
            case HEADER_BORDERS:
              firePropertyChange(PROPERTY_BORDERS_SELECTED, wasSelected, !wasSelected);
              break;

            case HEADER_FONTNAME:
              firePropertyChange(PROPERTY_FONT_NAME_SELECTED, wasSelected, !wasSelected);
              break;
              
            case HEADER_FONTSTYLE:
              firePropertyChange(PROPERTY_FONT_STYLE_SELECTED, wasSelected, !wasSelected);
              break;
          
            case HEADER_FONTSIZE:
               firePropertyChange(PROPERTY_FONT_SIZE_SELECTED, wasSelected, !wasSelected);
              break;
          
            case HEADER_FONTCOLOR:
              firePropertyChange(PROPERTY_FONT_COLOR_SELECTED, wasSelected, !wasSelected);
              break;
              
            case HEADER_FONTALIGNMENT:
              firePropertyChange(PROPERTY_FONT_ALIGNMENT_SELECTED, wasSelected, !wasSelected);
              break;
          
            case HEADER_WORDWRAP:
              firePropertyChange(PROPERTY_WORD_WRAP_SELECTED, wasSelected, !wasSelected);
              break;
          }
         }
      }

      private FormatListModel formatListModel;
      private RulesPanel rulesPanel;
    }

    /**
     * List model over a Vector of ConditionElement. Element values are each entry's data, and the
     * check state is read and written per entry. Listeners are kept, but only
     * ConditionListModel.setElementAt notifies them; changing a check here sends no event, so
     * callers repaint themselves.
     */
    private class FormatListModel implements ListModel
    {

    public void addListDataListener(ListDataListener listdatalistener)
    {
        m_dataListeners.addElement(listdatalistener);
    }

    public void removeListDataListener(ListDataListener listdatalistener)
    {
        m_dataListeners.removeElement(listdatalistener);
    }

    public int getSize()
    {
        // A null Vector given to the constructor leaves m_data null and the size 0.
        return m_data != null ? m_data.size() : 0;
    }

    public Object getElementAt(int i)
    {
        if(i < 0 || i >= getSize())
            return null;
        else
            return ((ConditionElement)m_data.elementAt(i)).getData();
    }

    public void setSelected(int index, boolean selected)
    {
        if(index >= 0 && index < m_data.size())
            ((ConditionElement)m_data.elementAt(index)).setSelected(selected);
    }

    public boolean isSelected(int i)
    {
        if(i >= 0 && i < m_data.size())
            return ((ConditionElement)m_data.elementAt(i)).isSelected();
        else
            return false;
    }

    public FormatListModel(Vector vector)
    {
        m_dataListeners = new Vector();
        if(vector != null)
            m_data = vector;
    }

    protected Vector m_dataListeners;
    protected Vector m_data;
    }

    /**
     * One shared component paints every format row: the label shows the bundle text for the
     * element key, the check box shows the element's check state, and the background follows the
     * JList selection. Each paint also raises max_element when the row is wider.
     */
    private static class FormatListRenderer extends JPanel implements ListCellRenderer  
    {  
  
        public FormatListRenderer(RulesPanel rulesPanel)  
        {  
          this.rulesPanel = rulesPanel;
          this.rulesPanel = rulesPanel;
          setOpaque(true);  
          setLayout (new BoxLayout(this, BoxLayout.X_AXIS));
          checkBox = new JCheckBox ();
          add (checkBox);
          label = new JLabel();
          add(label);
      
        }  
  
        public Component getListCellRendererComponent
          (JList list, Object value, int index,  
           boolean isSelected, boolean cellHasFocus)  
        {  
          FontMetrics fontmetrics = getToolkit().getFontMetrics(label.getFont());
          // The width is the key's text width plus 28 for the check box, at a fixed height of 18;
          // for example, a 62-pixel key gives a 90 by 18 row. The width is measured on the key,
          // not on the translated text shown.
          int scrollWidth = fontmetrics.stringWidth(value.toString()) + 28;
          if(scrollWidth > rulesPanel.max_element)
            rulesPanel.max_element = scrollWidth;
          setPreferredSize(new Dimension(scrollWidth, 18));
          getAccessibleContext().setAccessibleName(value.toString());
          // The element key doubles as the resource key, so every entry in elements and
          // header_elements must exist in the bundle.
          label.setText(rulesPanel.rBundle.getString(value.toString()));
          checkBox.setSelected(((FormatList)list).isSelected(index));
          if (isSelected) 
          {            
              setBackground(list.getSelectionBackground());  
          } 
          else 
          {  
              setBackground(list.getBackground());  
          } 
          return this;  
        }

        private JCheckBox checkBox;
        private JLabel label;
        private RulesPanel rulesPanel;  
    }

    /**
     * List of conditions whose displayed values are printed labels. m_changed records, per row,
     * whether the row was touched by a key, a click or a setter since the last setListData;
     * isChanged reads it.
     */
    private static class ConditionList extends JList implements MouseListener, KeyListener 
    {

    public ConditionList(RulesPanel rulesPanel)
    {
        this.rulesPanel = rulesPanel;
        this.rulesPanel = rulesPanel;
        setEnabled(true);
    }

    public ConditionList(RulesPanel rulesPanel,Vector vector)
    {
        this.rulesPanel = rulesPanel;
        this.rulesPanel = rulesPanel;
        setEnabled(true);
        setListData(vector);
    }

    public void setListData(Vector vector)
    {
        // A new model and a new renderer are made on each call, and the renderer picks a radio
        // button or a check box from m_isTable at this moment. m_changed is replaced only for a
        // non-null Vector.
        checkListModel = rulesPanel.new ConditionListModel(vector);
        if (vector != null)
          m_changed = new boolean[vector.size()];
        setModel(checkListModel);
        setCellRenderer(new ConditionListRenderer(rulesPanel));
        removeMouseListener(this);
        addMouseListener(this);
        removeKeyListener(this);
        addKeyListener(this);
    }

  public void keyPressed(KeyEvent keyevent)
    {
        // Any key pressed while a row is selected moves the cursor there and marks the row
        // changed; only space toggles its check state.
        int index = getSelectedIndex();
        if(index == -1)
            return;
        if(keyevent.getKeyCode() == KeyEvent.VK_SPACE)
        {
            processSelectionEvent(index);
            repaint();
        }
        // Track which condition has cursor focus to manage selections properly.
        rulesPanel.m_cursor_condition = index;
        m_changed[index] = true;
    }

        public void mouseClicked(MouseEvent mouseevent)
        {
        // Uses the JList selection, which the press of this click has already moved. In table mode
        // every click toggles; otherwise the first click on a row only moves the cursor and a
        // second one toggles. The row is marked changed either way.
        int index = getSelectedIndex();
        if(index == -1)
            return;
        // Track which condition has cursor focus to manage selections properly;
        // a click toggles only a condition that already has the cursor.
        if (rulesPanel.m_isTable || rulesPanel.m_cursor_condition == index)
        {
          processSelectionEvent(index);
          repaint();
        }
        else
          rulesPanel.m_cursor_condition = index;
          m_changed[index] = true;
        }

        public Object getElementAt(int index)
        {
        return checkListModel.getElementAt(index);
        }

        public void setElementAt(ConditionElement conditionelement, int index)
        {
        // Indices out of range are ignored; the model recomputes the label of a replaced element.
        if(index >= 0 && index < getListSize())
        {
            checkListModel.setElementAt(conditionelement, index);
            m_changed[index] = true;
        }
        }

        public boolean isSelected(int index)
        {
        return checkListModel.isSelected(index);
        }

        /**
         * The argument order is (selected, index), the reverse of FormatList.setSelected.
         */
        public void setSelected(boolean selected, int index)
        {
        if(index >= 0 && index < getListSize())
        {
            checkListModel.setSelected(selected, index);
            m_changed[index] = true;
        }
        }

        public int getType(int index)
        {
        return checkListModel.getType(index);
        }

        public String getDimension(int index)
        {
        return checkListModel.getDimension(index);
        }

        public Object getMemberData(int index)
        {
        return checkListModel.getMemberData(index);
        }

        public int getListSize()
        {
        if(checkListModel == null)
            return 0;
        else
            return checkListModel.getSize();
        }

        /**
         * Returns the model's own Vector rather than a copy.
         */
        public Vector getAllData()
        {
        return checkListModel.getAllData();
        }

        public boolean isChanged(int index)
        {
          // Rows out of range report false.
          if(index >= 0 && index < getListSize())
          {
            return m_changed[index];
          }
          else
          {
            return false;
          }
        }
        

        public void keyEntered(KeyEvent keyevent){}
        public void keyExited(KeyEvent keyevent){}
        public void keyReleased(KeyEvent keyevent){}
        public void keyTyped(KeyEvent keyevent){}
        public void mouseEntered(MouseEvent mouseevent){}
        public void mouseExited(MouseEvent mouseevent){}
        public void mousePressed(MouseEvent mouseevent){}
        public void mouseReleased(MouseEvent mouseevent){}

        private void processSelectionEvent(int index)
        {
            // Table mode acts as a radio group: all rows are cleared, then the clicked row is
            // checked, or row 0 when a header is set. Otherwise flag holds the row's state before
            // the toggle.
            if (rulesPanel.m_isTable)
            {
              for (int i = 0; i < rulesPanel.conditionList.getListSize(); i++)
                rulesPanel.conditionList.setSelected(false, i);
              if (rulesPanel.m_header == null)
                rulesPanel.conditionList.setSelected(true, index);
              else
                rulesPanel.conditionList.setSelected(true, 0);
              return;
            }
            boolean flag = rulesPanel.conditionList.isSelected(index);
            // Ordinary rows toggle only when there is no header. When the row belongs to the
            // measure dimension, m_editable follows whether its type is FIXED, and m_enable
            // becomes the opposite of the old state. Example: when an unchecked FIXED measure row
            // is checked, m_editable and m_enable both become true.
            if (index != rulesPanel.discIndex)
            {
               if (rulesPanel.m_header == null)
                 rulesPanel.conditionList.setSelected(!flag, index);
               if (rulesPanel.m_measureDim != null && rulesPanel.m_measureDim.equals(rulesPanel.conditionList.getDimension(index)))
               {
                 if (rulesPanel.conditionList.getType(index) == ConditionElement.FIXED)
                     rulesPanel.m_editable = true;
                 else
                     rulesPanel.m_editable = false;
                 rulesPanel.m_enable = !flag; 
                 return;
               }
            }
            else
            {
              // The discIndex row toggles unless its data equals the bundle's default-value text;
              // in that case it is forced unchecked and m_enable is cleared, which greys the row
              // in the renderer.
              if (!rulesPanel.conditionList.getMemberData(index).equals(rulesPanel.rBundle.getString(DEFAULT_VALUE)))
              {
                rulesPanel.conditionList.setSelected(!flag, index);
                return;
              }
              else
              {
                rulesPanel.m_enable = false;
                rulesPanel.conditionList.setSelected(false, index);
              }
            }
        }

        private ConditionListModel checkListModel;
        private RulesPanel rulesPanel;
        private boolean m_changed[];

    }

    /**
     * Adds printed labels to the base model: labels[i] caches printCondition for row i, and
     * getElementAt returns that text instead of the element's data. The constructor and setAllData
     * rebuild the cache and setElementAt updates one row, so an element changed in place keeps its
     * old label until it is replaced through setElementAt.
     */
    private class ConditionListModel extends FormatListModel
    {

    public void setElementAt(ConditionElement conditionelement, int index)
    {
        if(index >= 0 && index < m_data.size())
        {
            m_data.setElementAt(conditionelement, index);
            // The label is recomputed before the listeners hear of the change, so they read the
            // new text; each listener receives a null event.
            labels[index] = RulesPanel.this.printCondition((ConditionElement)m_data.elementAt(index));
            for(int i = 0; i < m_dataListeners.size(); i++)
            {
                ListDataListener listdatalistener = (ListDataListener)m_dataListeners.elementAt(i);
                listdatalistener.contentsChanged(null);
            }

        }
    }

    public void setSelected(boolean selected, int index)
    { if (index >= 0 && index < m_data.size())
        ((ConditionElement)m_data.elementAt(index)).setSelected(selected);
    }

    public ConditionListModel(Vector vector)
    {
        super(vector);
        if(vector != null)
        {
            labels = new String[vector.size()];
            for(int i = 0; i < labels.length; i++)
                labels[i] = RulesPanel.this.printCondition((ConditionElement)vector.elementAt(i));

        }
    }

    public void setAllData(Vector vector)
    {
        // Replaces the data and all labels without notifying listeners; a null Vector leaves both
        // unchanged.
        if(vector != null)
        {
            m_data = vector;
            labels = new String[vector.size()];
            for(int i = 0; i < labels.length; i++)
                labels[i] = RulesPanel.this.printCondition((ConditionElement)vector.elementAt(i));

        }
    }

    public Object getElementAt(int i)
    {
        if(labels != null && i >= 0 && i < labels.length)
            return labels[i];
        else
            return null;
    }

    /**
     * Rows out of range report FIXED.
     */
    public int getType(int i)
    {
        if(i >= 0 && i < m_data.size())
            return ((ConditionElement)m_data.elementAt(i)).getType();
        else
            return ConditionElement.FIXED;
    }

    public String getDimension(int i)
    {
        if(i >= 0 && i < m_data.size())
            return ((ConditionElement)m_data.elementAt(i)).getDimension();
        else
            return null;
    }

    public Object getMemberData(int i)
    {
        if(i >= 0 && i < m_data.size())
            return ((ConditionElement)m_data.elementAt(i)).getData();
        else
            return null;
    }

    public Vector getAllData()
    {
        return m_data;
    }

    private String labels[];
    }

    /**
     * Paints one condition row and, while painting the selected row, enables or disables the
     * panel's Edit button as a side effect. With a header, rows are display-only and only row 0
     * can be edited. Without a header, MIXED rows show as checked and disabled, and the discIndex
     * row follows m_enable and m_editable.
     */
    static private  class ConditionListRenderer extends JPanel implements ListCellRenderer
    {

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        FontMetrics fontmetrics = getToolkit().getFontMetrics(list.getFont());
        // Same width rule as the format renderer: text width plus 28, tracked in max_condition.
        int scrollWidth = fontmetrics.stringWidth(value.toString()) + 28;
        if(scrollWidth > rulesPanel.max_condition)
            rulesPanel.max_condition = scrollWidth;
        setPreferredSize(new Dimension(scrollWidth, 18));
        getAccessibleContext().setAccessibleName(value.toString());
        if (rulesPanel.m_header != null)
        {
          // In header mode, only a selected row 0 outside table mode enables Edit.
          if (isSelected)
          {
            if (index == 0 && !rulesPanel.m_isTable)
              rulesPanel.m_editButton.setEnabled(true);
            else
              rulesPanel.m_editButton.setEnabled(false);
          }
          if (rulesPanel.m_isTable)
          {
             button.setText(value.toString());
             button.setSelected(rulesPanel.conditionList.isSelected(index));
             button.setEnabled (false);
          }
          else
          {
             label.setText(value.toString());
             checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
             checkBox.setEnabled(false);
             // Only row 0's label is enabled in header mode; the check box shows the state but is
             // disabled.
             if (index != 0)
               label.setEnabled (false);
             else
               label.setEnabled (true);
          }
        }
        else
        {
          if (rulesPanel.m_isTable)
          {
             button.setText(value.toString());
             button.setEnabled(true);
             button.setSelected(rulesPanel.conditionList.isSelected(index));
          }
          else
          {
              label.setText(value.toString());
              // A selected MIXED row disables Edit, and the discIndex row overrides this with
              // m_editable.
              if(isSelected)
              {
                  if(rulesPanel.conditionList.getType(index) == ConditionElement.MIXED)
                      rulesPanel.m_editButton.setEnabled(false);
                  else
                    rulesPanel.m_editButton.setEnabled(true);
                  if(index == rulesPanel.discIndex)
                    rulesPanel.m_editButton.setEnabled(rulesPanel.m_editable);
              }
              if(rulesPanel.conditionList.getType(index) == ConditionElement.MIXED)
              {
                  checkBox.setSelected(true);
                  checkBox.setEnabled(false);
                  label.setEnabled(false);
              } 
              else
                if (index == rulesPanel.discIndex)
                {
                  // While m_enable is false, the discIndex row is drawn unchecked and disabled
                  // whatever its stored state.
                  if (!rulesPanel.m_enable)
                  {
                    label.setEnabled (false);
                    checkBox.setEnabled(false);
                    checkBox.setSelected (false);
                  }
                  else
                  {
                    checkBox.setEnabled(true);
                    label.setEnabled(true);
                    checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
                  }
                }
                else
                {
                  checkBox.setEnabled(true);
                  label.setEnabled(true);
                  checkBox.setSelected(rulesPanel.conditionList.isSelected(index));
                }
          }
        }
        if(isSelected)
            setBackground(list.getSelectionBackground());
        else
            setBackground(list.getBackground());
        return this;
    }

    /**
     * The widgets depend on m_isTable at construction: either a lone radio button whose text is
     * the label, or a check box followed by a label. Axis 0 is BoxLayout.X_AXIS.
     */
    public ConditionListRenderer(RulesPanel rulesPanel1)
    {
        rulesPanel = rulesPanel1;
        this.rulesPanel = rulesPanel1;
        setOpaque(true);
        setLayout(new BoxLayout(this, 0));
        if (rulesPanel1.m_isTable)
        {
          button = new JRadioButton ();
          add (button);
          return;
        }
        checkBox = new JCheckBox();
        add(checkBox);
        label = new JLabel();
        add(label);
    }

    private JCheckBox checkBox;
    private JLabel label;
    private JRadioButton button;
    private RulesPanel rulesPanel;
  }
  
  /**
   * Multi-line label that reports itself as not focus-traversable, so Tab skips the panel's
   * labels.
   */
  static class NoTabMultiLineLabel extends MultiLineLabel 
  {
    private RulesPanel rulesPanel;
    
    public boolean isFocusTraversable() 
    {
      return false;
    }
    NoTabMultiLineLabel(RulesPanel rulesPanel)
    {
      super ();
      this.rulesPanel = rulesPanel;
      this.rulesPanel = rulesPanel;
    }
  }
  
    /** 
     * A dialog that represents both the cell condition and header dimensions list. 
     */
     
public static class DimensionDialog extends JDialog implements ActionListener 
    {
        /**
         * Panel whose dataAccess, memberAccess, memberLabelType, locale and bundle feed this
         * dialog, and whose editDimensions receives the result on OK.
         */
        private RulesPanel rulesPanel;
        
        /**
        * Creates a dimension dialog. 
        *   @param owner Parent frame.
        *   @param title Dialog title.
        *   @param name Dimension name.
        *   @param index The index of the condition, if the dimension is part of the cell condition as opposed to a header condition.
        *   @param modal True is should be modal.
        *   @param multiple True if multiple selections are supported.
        */

        public DimensionDialog(RulesPanel panel, Frame owner, String title, String name, int index, boolean modal, boolean multiple) 
        { 
            // m_bHelpEnabled is set before init, which reads it, so no Help button is built here.
            // The dialog is then fixed at 355 by 344, clamped to the screen and centred; on a 1280
            // by 1024 screen, for example, it is placed at (462, 340).
            super(owner, title, modal); 
            this.rulesPanel = panel;
            this.rulesPanel = panel;
            m_index = -1;
            m_bHelpEnabled = false;
            m_index = index;
            m_dimension = name;
            init(multiple);           
            pack();
            setSize(new Dimension(355, 344));
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // center it in screen
            Dimension dialogSize = getSize();
            if (dialogSize.height > screenSize.height)
                dialogSize.height = screenSize.height;
            if (dialogSize.width > screenSize.width)
                dialogSize.width = screenSize.width;
            setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);    
        }

        /**
        * Initializes the dimension dialog. 
        */

        public void init(boolean multiple) 
        { 
            // Stacks the member list, a separator built on it, and the button bar. OK is the
            // default button, and Escape is bound to the Cancel button's action, so it reaches
            // actionPerformed with cancelButton as its source.
            Container contentPane = (JComponent)getContentPane();
            contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
            // The member list reads the panel's current DataAccess and MemberListAccess, so both
            // must be set before the dialog is created.
            listPanel = new DimensionListPanel(rulesPanel.dataAccess, rulesPanel.memberAccess, m_dimension, rulesPanel.memberLabelType, multiple);
            listPanel.setLocale(rulesPanel.m_locale);
            listPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
            listPanel.setPreferredSize(new Dimension(355, 240));
            listPanel.setMaximumSize(new Dimension(355, 240));
            listPanel.setMinimumSize(new Dimension(355, 240));
            contentPane.add(listPanel);
            contentPane.add(new GrayPane(listPanel));
            oracle.bali.ewt.button.DialogButtonBar buttonBar = new oracle.bali.ewt.button.DialogButtonBar();
            ((JComponent)buttonBar).setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
            String label;
            if (m_bHelpEnabled)
            {
              label = rulesPanel.rBundle.getString("Help");
              helpButton = new JButton(StringUtils.stripMnemonic(label));
              helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(label));
              buttonBar.add(helpButton, oracle.bali.ewt.button.DialogButtonBar.CONSTRAINT_CANCEL);
              helpButton.addActionListener(this);
            }
            else
              label = "";
            JPanel tempPanel = new JPanel();
            label = rulesPanel.rBundle.getString("OK");
            okButton = new JButton(StringUtils.stripMnemonic(label));
            okButton.setMnemonic(StringUtils.getMnemonicKeyCode(label));
            buttonBar.add(okButton, oracle.bali.ewt.button.DialogButtonBar.CONSTRAINT_NULL);
            okButton.addActionListener(this);
            getRootPane().setDefaultButton(okButton);
            label = rulesPanel.rBundle.getString("Cancel");
            cancelButton = new JButton(StringUtils.stripMnemonic(label));
            cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(label));
            buttonBar.add(cancelButton, oracle.bali.ewt.button.DialogButtonBar.CONSTRAINT_FINISH);
            cancelButton.addActionListener(this);
            cancelButton.registerKeyboardAction(this,
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
            JComponent.WHEN_IN_FOCUSED_WINDOW); 
            ((JComponent)buttonBar).setAlignmentX(Component.LEFT_ALIGNMENT);
            contentPane.add(buttonBar);
            setResizable(false);
        }
        
        /** 
         * Handles the action event. 
         *   @param e The ActionEvent.
         */

        public void actionPerformed(ActionEvent e) 
        {
             // Cancel closes without calling back; OK passes the chosen members, together with the
             // condition index given to the constructor, to editDimensions before closing.
             if (e.getSource() == cancelButton)
             {
                setVisible (false);
                dispose();
                getParent().repaint();
                return;
            }
            if (e.getSource() == okButton) 
            {
                rulesPanel.editDimensions (listPanel.getSelectedMembers(), m_index); 
                setVisible (false);
                dispose();
                return;
            }
            if (e.getSource() == helpButton)
            {
            }
        }
        
        private int m_index;
        private String m_dimension;
        private DimensionListPanel listPanel;
        private JButton okButton;
		private JButton cancelButton;
		private JButton helpButton;
		private boolean m_bHelpEnabled;
    }
    
  /** 
   * A dialog that represents a condition definition for a cell.
   */
     
public static class EditDialog extends JDialog implements ActionListener, ItemListener
    {

        /**
         * Panel whose condition list this dialog reads to prefill its fields and writes back to on
         * OK, at m_index.
         */
        private  RulesPanel rulesPanel;
        
        /** 
         * Edit dialog. 
         * @param owner The parent frame. 
         * @param title The dialog title.
         * @param name The name of the measure, which is used as the measure label.
         * @param index The index of the condition definition that is to be edited.
         * @param modal Indicates whether the dialog is modal. 
         */

        public EditDialog(RulesPanel panel, Frame owner, String title, String name, int index, boolean modal) 
        { 
            // pack sizes the dialog around its contents; the size is then clamped to the screen
            // and the dialog centred.
            super(owner, title, modal); 
            this.rulesPanel = panel;
            this.rulesPanel = panel;
            m_bHelpEnabled = true;
            m_index = -1;
            m_measure = name;
            m_index = index;
            constructPanel();            
            pack();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // center it in screen
            Dimension dialogSize = getSize();
            if (dialogSize.height > screenSize.height)
                dialogSize.height = screenSize.height;
            if (dialogSize.width > screenSize.width)
                dialogSize.width = screenSize.width;
            setLocation((screenSize.width - dialogSize.width) / 2, (screenSize.height - dialogSize.height) / 2);    
        }

        /** 
         * Handles the action event.
         *    @param e The ActionEvent.
         */

        public void actionPerformed(ActionEvent e) 
        {
            // OK closes the dialog after makeCondition whether or not a condition was stored.
            if (e.getSource() == cancelButton) 
            {
                setVisible (false);
                dispose();
                getParent().repaint();
                return;
            }
            if (e.getSource() == okButton) 
            {
                makeCondition();
                setVisible (false);
                dispose();
                return;
            }
            if (e.getSource() == helpButton)
            {
                return;
            }
        }
        
        /** 
         * Handles the item state changed event.
         *    @param e The ItemEvent.
         */

        public void itemStateChanged(ItemEvent e)
        {
            // Index 5 is Between, the only operator that shows the second value panel. A selection
            // change raises a deselect event and a select event; removing an absent panel does
            // nothing and adding a present one keeps a single copy, so the pair ends in the right
            // layout. pack then resizes the dialog.
            if (e.getSource() == operatorBox && andPanel != null)
            { 
                int index = operatorBox.getSelectedIndex();
                int initY = Integer.parseInt(rulesPanel.rBundle.getString("EditDialogHeight"));
                // Show the second value field only for the "Between" operator
                if (index != 5)
                {
                    mainPanel.remove(andPanel);
                }
                else  
                {
                    mainPanel.add(andPanel);
                }
                pack();
            }
            return;  
        }
        
        /**
         * Validates, parses and stores the condition at m_index, keeping that row's current check
         * state. An empty field or a parse failure returns without storing. Emptiness is tested on
         * untrimmed text, so a field of spaces passes that test and then fails parsing.
         */
        private void makeCondition() 
        {
            int operator = operatorBox.getSelectedIndex();
            if (operator != 5)
            {
              if (valueField.getText().length() == 0)
              {
                return;
              }
            }
            else
            if (valueField.getText().length() == 0 || andField.getText().length() == 0) 
              return;
            
            Double dValue1 = null;
            java.sql.Date dValue2 = null;
            // The value is tried as a number first, then as a date in the locale's short format;
            // for example, '2900' becomes Double 2900.0, while text that is neither returns before
            // anything is stored.
            try
            {
                dValue1 = new Double(valueField.getText().trim());
            }
            catch (NumberFormatException e)
            {
                // might be date
                try
                {
                  java.util.Date tempDate = (rulesPanel.getDateInstance().parse(valueField.getText().trim()));
                  dValue2 = new java.sql.Date(tempDate.getTime());
                }
                catch (ParseException ep)
                {
                  return;
                }
            }
              
            // For Between, the upper field is parsed as the same kind as the lower one. Numbers
            // need an upper value strictly greater, so 100 and 100 is rejected; dates only need
            // the upper not to be before the lower, so equal dates are accepted. The stored
            // operator is 5.
            if (operator == 5)
            {
               if (dValue1 != null)
               {
                  Double upper;
                  try
                  {
                    upper = new Double(andField.getText().trim());
                  }
                  catch (NumberFormatException ep)
                  {
                    return;
                  }
                  // The upper value must be greater than the lower one
                  if (upper.doubleValue() <= dValue1.doubleValue())
                   {
                        return;
                   }
                   rulesPanel.conditionList.setElementAt (new ConditionElement (m_measure, 5, dValue1, upper, rulesPanel.conditionList.isSelected(m_index)), m_index);
               }
               else
               if (dValue2 != null)
               {
                 java.sql.Date upper = null;
                 try
                 {
                   upper = new java.sql.Date(rulesPanel.getDateInstance().parse(andField.getText().trim()).getTime());
                 }
                 catch (ParseException ep)
                 {
                   return;
                 }
                  // The upper date must not be before the lower one
                  if (upper.before (dValue2))
                   {
                        return;
                   }
                   rulesPanel.conditionList.setElementAt (new ConditionElement (m_measure, 5, dValue2, upper, rulesPanel.conditionList.isSelected(m_index)), m_index);
               }
            }
            else
            {
            // Other operators store the box index, which equals the code in the operators array,
            // with no upper value.
            if (dValue1 != null)
                rulesPanel.conditionList.setElementAt (new ConditionElement (m_measure, operator, dValue1, null, rulesPanel.conditionList.isSelected(m_index)), m_index);
            else
                rulesPanel.conditionList.setElementAt (new ConditionElement (m_measure, operator, dValue2, null, rulesPanel.conditionList.isSelected(m_index)), m_index);
            }
        }
        
        /**
         * Lays out measure, operator and value columns in mainPanel; the 'And' column is built but
         * added only for Between. A separator and the button bar follow, and the existing
         * condition at m_index prefills the fields.
         */
        private boolean constructPanel() 
        {
            oracle.bali.ewt.button.DialogButtonBar buttonBar;
            JLabel label = null;
            JComponent contentPane = (JComponent)getContentPane();
            contentPane.setLayout (new BoxLayout(contentPane, BoxLayout.Y_AXIS));
            contentPane.setBackground (UIManager.getColor(ColorScheme.DARK_LOOK));
            contentPane.setBorder(BorderFactory.createEmptyBorder(6, 6, 10, 6));
            mainPanel = new JPanel();
            mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
            mainPanel.setBorder (BorderFactory.createEmptyBorder(10, 10, 10, 10));
            contentPane.add(mainPanel);
            measurePanel = new JPanel();
            measurePanel.setLayout(new BoxLayout(measurePanel, BoxLayout.Y_AXIS));
            measurePanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
            String value = rulesPanel.rBundle.getString ("Measure");
            label = new JLabel(StringUtils.stripMnemonic(value));
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(value));
            label.setAlignmentX(Component.LEFT_ALIGNMENT);
            measurePanel.add(label);
            String measureList[] = new String[1];
            // Table mode labels the measure by its layer label; otherwise by the member label of
            // m_measure within the measure dimension. The box holds just that one entry.
            if (rulesPanel.m_isTable)
              measureList[0] = rulesPanel.getLayerLabel(m_measure);
            else
              measureList[0] = rulesPanel.getMemberLabel(rulesPanel.m_measureDim, m_measure);
            measureBox = new JComboBox(measureList);
            measureBox.setMaximumRowCount(1);
            label.setLabelFor(measureBox);
            measurePanel.add(measureBox);
            mainPanel.add (measurePanel);
            operatorPanel = new JPanel();
            operatorPanel.setLayout(new BoxLayout(operatorPanel, BoxLayout.Y_AXIS));
            operatorPanel.setBorder(BorderFactory.createEmptyBorder(0,5,0,5));
            value = rulesPanel.rBundle.getString ("Operator");
            label = new JLabel(StringUtils.stripMnemonic(value));
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(value));
            label.setAlignmentX(Component.LEFT_ALIGNMENT);
            operatorPanel.add(label);
            // Entries are translated through the bundle in operatorDesc order, which keeps each
            // box index equal to its operator code.
            String operatorList[] = new String[operatorDesc.length];
            for (int i = 0; i < operatorDesc.length; i++)
              operatorList[i] = rulesPanel.rBundle.getString(operatorDesc[i]);
            operatorBox = new JComboBox(operatorList);
            operatorBox.setMaximumRowCount(3);
            operatorBox.addItemListener (this);
            label.setLabelFor(operatorBox);
            operatorPanel.add (operatorBox);
            mainPanel.add (operatorPanel);
            valuePanel = new JPanel();
            valuePanel.setLayout(new BoxLayout(valuePanel, BoxLayout.Y_AXIS));
            valuePanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
            value = rulesPanel.rBundle.getString ("Value");
            label = new JLabel(StringUtils.stripMnemonic(value));
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(value));
            label.setAlignmentX(Component.LEFT_ALIGNMENT);
            valuePanel.add(label);
            valueField = new JTextField();
            valueField.setAlignmentX(Component.LEFT_ALIGNMENT);
            valueField.setPreferredSize(new Dimension(100, 22));
            valueField.setMinimumSize(valueField.getPreferredSize());
            valueField.setMaximumSize(valueField.getPreferredSize());
            valueField.setHorizontalAlignment(JTextField.LEFT);
            label.setLabelFor(valueField);
            valuePanel.add (valueField);
            mainPanel.add (valuePanel);
            // andPanel must exist before the prefill below changes the operator selection, because
            // itemStateChanged adjusts the layout only when andPanel is not null.
            andPanel = new JPanel();
            andPanel.setLayout(new BoxLayout(andPanel, BoxLayout.Y_AXIS));
            andPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
            value = rulesPanel.rBundle.getString ("And");
            label = new JLabel(StringUtils.stripMnemonic(value));
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(value));
            label.setAlignmentX(Component.LEFT_ALIGNMENT);
            andPanel.add(label);
            andField = new JTextField();
            andField.setAlignmentX(Component.LEFT_ALIGNMENT);
            andField.setPreferredSize(new Dimension(100, 22));
            andField.setMinimumSize(valueField.getPreferredSize());
            andField.setMaximumSize(valueField.getPreferredSize());
            andField.setHorizontalAlignment(JTextField.LEFT);
            label.setLabelFor(andField);
            andPanel.add (andField);
            int initY = Integer.parseInt(rulesPanel.rBundle.getString("EditDialogHeight"));
            // Prefill reads the same layout as getValueDiscriminator: element 2 is the value,
            // element 1 the symbol or 'BT', element 3 the upper value. Dates are formatted in the
            // short locale format so that makeCondition can parse them back. Non-Vector data, or
            // any failure while reading, leaves the fields blank with '=' selected.
            Object memberData = rulesPanel.conditionList.getMemberData (m_index);
            if (memberData != null) 
            {
                Object object;
                if (memberData instanceof Vector)
                {
                  Vector condition = (Vector)memberData;
                  // set default value
                  try
                  {
                    String temp;
                    object = condition.elementAt(2);
                    if (object instanceof java.sql.Date)
                      temp = rulesPanel.getDateInstance().format((java.sql.Date)object).toString();
                    else
                      temp = condition.elementAt(2).toString();
                    valueField.setText(temp);
                  
                    String operand;
                    operand = condition.elementAt(1).toString();
                    // A symbol is selected by its position in operators; an unknown symbol leaves
                    // the default selection.
                    if (!operand.equals ("BT"))
                    {
                      for (int i = 0; i < operators.length; i++)
                        if (operand.equals (operators[i]))
                          operatorBox.setSelectedIndex(i); 
                    }
                    else
                    {
                      // Selecting index 5 already adds andPanel through itemStateChanged, and the
                      // explicit add below keeps the same single copy.
                      operatorBox.setSelectedIndex(5); 
                      String temp1;
                      object = condition.elementAt(3);
                      if (object instanceof java.sql.Date)
                        temp1 = rulesPanel.getDateInstance().format((java.sql.Date)object).toString();
                      else
                        temp1 = condition.elementAt(3).toString();
                      andField.setText(temp1);
                      mainPanel.add (andPanel);
                    }
                  }
                  catch (Exception e)
                  {
                    // ignore and show blank dialog
                  }
                }
            } 
            contentPane.add(new GrayPane (mainPanel));
            buttonBar = new oracle.bali.ewt.button.DialogButtonBar();
            ((JComponent)buttonBar).setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
            
            // m_bHelpEnabled is set to true in this dialog's constructor, so a Help button is
            // always added.
            if (m_bHelpEnabled)
            {
              value = rulesPanel.rBundle.getString("Help");
              helpButton = new JButton(StringUtils.stripMnemonic(value));
              helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(value));
              buttonBar.add(helpButton, oracle.bali.ewt.button.DialogButtonBar.CONSTRAINT_CANCEL);
              helpButton.addActionListener(this);
            }
            JPanel tempPanel = new JPanel();
            value = rulesPanel.rBundle.getString ("OK");
            okButton = new JButton(StringUtils.stripMnemonic(value));
            okButton.setMnemonic(StringUtils.getMnemonicKeyCode(value));
            buttonBar.add(okButton, oracle.bali.ewt.button.DialogButtonBar.CONSTRAINT_NULL);
            okButton.addActionListener(this);
            getRootPane().setDefaultButton(okButton);
            value = rulesPanel.rBundle.getString ("Cancel");
            cancelButton = new JButton(StringUtils.stripMnemonic(value));
            cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(value));
            buttonBar.add(cancelButton, oracle.bali.ewt.button.DialogButtonBar.CONSTRAINT_FINISH);
            cancelButton.addActionListener(this);
            // Escape reaches actionPerformed as a Cancel, since the Cancel button is the
            // registered source.
            cancelButton.registerKeyboardAction(this,
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
            JComponent.WHEN_IN_FOCUSED_WINDOW); 
            getContentPane().add(buttonBar);
            return true;
        }
        
        private String m_measure;
        private boolean m_bHelpEnabled;
        private JButton okButton;
		private JButton cancelButton;
		private JButton helpButton;
        private JComboBox measureBox;
        private JComboBox operatorBox;
        private JTextField valueField;
        private JTextField andField; 
        private JPanel mainPanel;
        private JPanel measurePanel;
        private JPanel operatorPanel;
        private JPanel valuePanel;
        private JPanel andPanel;
        private int m_index;
    }
    
    
}
