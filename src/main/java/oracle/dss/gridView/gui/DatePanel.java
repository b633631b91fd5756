/*
 * Builds a Swing panel for choosing a date display format: a category list (None, Default, Date,
 * Time, DateTime, Custom) on the left and, on the right, an area that is swapped to show the type
 * list or the custom-format editor for the chosen category. Each selection is turned by
 * convertOffsetsToString or getCustomStringFromOffset into a format string kept in
 * m_newDateFormatString, and a DateFormatChanged property change is fired with the previous and
 * the new string. Each constructor runs constructPanel to build every component and then _init,
 * which reads the ViewFormat's current format and selects the matching category and type, driving
 * the same selection listeners a user click would. apply later rebuilds the string from the stored
 * offsets, writes it into the ViewFormat and reads it back to confirm it was accepted.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.gui.Insert;

/**
 * Listens for property changes on its own four lists, though the handler below has an empty body,
 * and for actions from the custom editor's Insert drop-down and its Add and Delete buttons.
 */
public class DatePanel extends JPanel 
                         implements PropertyChangeListener, 
                                    ActionListener
{
  /**
   * Localized strings, loaded by updateResourceBundle at the start of constructPanel; every
   * getString call in the class depends on it having been set first.
   */
  private ResourceBundle rBundle;
  /**
   * Read in constructPanel to choose the bundle locale and the category list's locale; setLocale
   * only stores it.
   */
  protected Locale m_locale;
  /**
   * Supplies the starting format in _init and receives the chosen format in apply.
   */
  protected ViewFormat m_viewFormat;
  /**
   * Holds the six fixed categories; its selection index is one of the CATEGORIES_OFFSET constants.
   */
  protected JList<Object> m_CategoriesList;
  /**
   * Each of these three type lists lives in its own panel, and processCategory places that panel
   * in m_rightPanel when its category is chosen.
   */
  protected JList<Object> m_TimeList;
  protected JList<Object> m_DateList;
  protected JList<Object> m_DateTimeList;
  /**
   * Displays m_customTypeVector and is refreshed with setListData after each change to that
   * vector, since the vector itself sends no change events.
   */
  private JList<Object> m_customTypeList;
  protected JPanel m_TimeListPanel;
  protected JPanel m_DateListPanel;
  protected JPanel m_DateTimeListPanel;
  /**
   * Custom editor holding the custom list, Delete, Edit Type with Insert and Add, and the text
   * field; shown in m_rightPanel only for the Custom category.
   */
  private JPanel m_customPanel;
  /**
   * Index of the selected category, stored even when it is outside 0 to 5; apply and
   * getCategoryType read it.
   */
  protected int m_iCategoryListOffset;
  /**
   * Selected row of the time list; processCategory resets it to 0 when Time is chosen. The next
   * two fields do the same for the date and date-time lists.
   */
  protected int m_iTimeListOffset;
  protected int m_iDateListOffset;
  protected int m_iDateTimeListOffset;
  protected JLabel m_typeLabelDate;
  protected JLabel m_typeLabelTime;
  protected JLabel m_typeLabelDateTime;
  /**
   * Right-hand area whose children processCategory removes and replaces each time the category
   * changes.
   */
  protected JPanel m_rightPanel;
  /**
   * Both strings start at "-1" so the first event, fired by _init, carries a previous value unlike
   * any real format; each handler copies new into old before computing the next string.
   */
  protected String m_oldDateFormatString = "-1";
  protected String m_newDateFormatString = "-1";
  private JTextField m_customTypeTextField;
  /**
   * Custom format strings. After either list-taking constructor or setCustomList this field is the
   * caller's own Vector, so Add and Delete change the caller's vector directly.
   */
  private Vector m_customTypeVector = new Vector();
  private JButton m_customDeleteButton;
  private JLabel m_customEditTypeLabel;
  /**
   * Drop-down of 48 format tokens; actionPerformed maps its selected index to the literal token
   * that is inserted.
   */
  private Insert m_customInsert;
  private JButton m_customAddButton;
  protected JLabel m_typeLabelCustom;
  protected JPanel m_customLabelPanel;
  /**
   * Row of the custom list last chosen, set by processCategory and processCustomList.
   */
  protected int m_iCustomListOffset;

  protected JScrollPane m_dateScrollPane;
  protected JScrollPane m_dateTimeScrollPane;
  protected JScrollPane m_timeScrollPane;
  /**
   * Holder for the localized text of the label being built, reused for each label in
   * constructPanel.
   */
  protected String m_translatedText;

  /**
   * Format that the Default category stands for. _init compares the ViewFormat's format with it,
   * so it must be set before _init runs, which only the three-argument constructor does.
   */
  protected String m_defaultDateFormat = "";

  /**
   * Title of error dialogs; set from the bundle in constructPanel and replaceable with
   * setApplicationName.
   */
  protected String m_applicationName;

  // PUBLIC EVENT NAMES
  public static final String PROPERTY_DATEPANEL_DATEFORMATCHANGED = "DateFormatChanged";

  // Offsets
  private final static int CATEGORIES_OFFSET_NONE       = 0;
  /**
   * These constants, starting with NONE at 0, are the positions of the categories array built in
   * constructPanel; that array's order, these values and the switches in apply and
   * convertOffsetsToString must stay in step.
   */
  private final static int CATEGORIES_OFFSET_DEFAULT    = 1;
  private final static int CATEGORIES_OFFSET_DATE       = 2;
  private final static int CATEGORIES_OFFSET_TIME       = 3;
  private final static int CATEGORIES_OFFSET_DATETIME   = 4;
  private final static int CATEGORIES_OFFSET_CUSTOM     = 5;
  
  /**
   * Positions in the dateTypes array; convertOffsetsToString maps each to one format string and
   * _init maps each string back, so the list order, these values and both mappings must match case
   * by case.
   */
  private final static int DATE_OFFSET_0                = 0;
  private final static int DATE_OFFSET_1                = 1;
  private final static int DATE_OFFSET_2                = 2;
  private final static int DATE_OFFSET_3                = 3;
  private final static int DATE_OFFSET_4                = 4;
  private final static int DATE_OFFSET_5                = 5;
  private final static int DATE_OFFSET_6                = 6;
  private final static int DATE_OFFSET_7                = 7;
  private final static int DATE_OFFSET_8                = 8;
  private final static int DATE_OFFSET_9                = 9;
  private final static int DATE_OFFSET_10               = 10;
  private final static int DATE_OFFSET_11               = 11;
  private final static int DATE_OFFSET_12               = 12;
  private final static int DATE_OFFSET_13               = 13;
  private final static int DATE_OFFSET_14               = 14;
  private final static int DATE_OFFSET_15               = 15;
  private final static int DATE_OFFSET_16               = 16;
  private final static int DATE_OFFSET_17               = 17;
  private final static int DATE_OFFSET_18               = 18;
  private final static int DATE_OFFSET_19               = 19;

  /**
   * Positions in the timeTypes array, mapped the same way as the date offsets.
   */
  private final static int TIME_OFFSET_0                = 0;
  private final static int TIME_OFFSET_1                = 1;
  private final static int TIME_OFFSET_2                = 2;

  /**
   * Positions in the dateTimeTypes array, mapped the same way as the date offsets.
   */
  private final static int DATETIME_OFFSET_0            = 0;
  private final static int DATETIME_OFFSET_1            = 1;
  private final static int DATETIME_OFFSET_2            = 2;
  private final static int DATETIME_OFFSET_3            = 3;
  private final static int DATETIME_OFFSET_4            = 4;
  private final static int DATETIME_OFFSET_5            = 5;
  private final static int DATETIME_OFFSET_6            = 6;

  // cached class used to locate the error icon resource
  static Class datePanelClass;

  /**
   * Constructor
   */
  public DatePanel(ViewFormat viewFormat)
  {
    // Stored before constructPanel and _init, since _init reads the current format from it. This
    // constructor keeps the empty Vector from the field initializer as the custom list.
    m_viewFormat = viewFormat;

    constructPanel();
    _init();
  };

  /**
   * Constructor given a custom list
   */
  public DatePanel(ViewFormat viewFormat,
                   Vector customList)
  {
    // Field initializers run before this body, so the Vector created there exists and the test
    // passes; that empty default is cleared and then replaced by the caller's vector.
    if ( m_customTypeVector != null )
    {
      m_customTypeVector.removeAllElements(); // empty out vector
      m_customTypeVector = customList;
    }
    m_viewFormat = viewFormat;

    constructPanel();
    _init();
  }

  /**
   * Constructor
   */
  public DatePanel(ViewFormat viewFormat,
                   Vector customList,
                   String defaultDateFormatString)
  {
    // Set before _init so a ViewFormat format equal to this string selects the Default category.
    m_defaultDateFormat = defaultDateFormatString;
    if ( m_customTypeVector != null )
    {
      m_customTypeVector.removeAllElements(); // empty out vector
      m_customTypeVector = customList;
    }
    m_viewFormat = viewFormat;
    
    // constructPanel must come before _init, which selects rows in lists that constructPanel
    // creates.
    constructPanel();
    _init();
  }

  /**
   * constructPanel
   */
  private void constructPanel()
  {
    if ( m_locale != null )
    {
      m_CategoriesList.setLocale(m_locale);
    }
    // Loads rBundle before any getString call below.
    updateResourceBundle(m_locale);
      
    // name this class
    m_applicationName = rBundle.getString("DateFormatting");

    this.setBorder(new EmptyBorder(10, 10, 10, 10));
    this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    JPanel mainPanel;
    // The overall panel size comes from the bundle as integer strings; Integer.parseInt throws
    // NumberFormatException if either value is not a plain integer.
    int iWidth = Integer.parseInt(rBundle.getString("DatePanelWidth"));
    int iHeight = Integer.parseInt(rBundle.getString("DatePanelHeight"));

    mainPanel = new JPanel();
    mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));
    mainPanel.setPreferredSize(new Dimension(iWidth, iHeight));
    // Setting minimum and maximum to the preferred size makes BoxLayout keep the panel at that
    // exact size; the same pattern is used for most components below.
    mainPanel.setMinimumSize(mainPanel.getPreferredSize());
    mainPanel.setMaximumSize(mainPanel.getPreferredSize());

    m_rightPanel = new JPanel();
    m_rightPanel.setPreferredSize(new Dimension(220, 242));
    m_rightPanel.setMinimumSize(m_rightPanel.getPreferredSize());
    m_rightPanel.setMaximumSize(m_rightPanel.getPreferredSize());
    m_rightPanel.setLayout(new BoxLayout(m_rightPanel, BoxLayout.Y_AXIS));

    // Blank label as a spacer above the description, the same layout processCategory rebuilds for
    // None and Default.
    m_rightPanel.add(new JLabel(" "));

    // The right panel starts with the None description; _init then selects a category, and
    // processCategory replaces these children.
    String sDescription = rBundle.getString("None Description");

    // The word wrapper lets the description break across lines inside the fixed 220-pixel width.
    WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
    MultiLineLabel descriptionLabel = new MultiLineLabel(wrapper,
                                                         sDescription);

    m_rightPanel.add(descriptionLabel);

    JPanel leftPanel = new JPanel();
    leftPanel.setPreferredSize(new Dimension(90, 242));
    leftPanel.setMinimumSize(leftPanel.getPreferredSize());
    leftPanel.setMaximumSize(leftPanel.getPreferredSize());
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));

    m_translatedText = rBundle.getString("Categories");

    // stripMnemonic gives the text to display and getMnemonicKeyCode the key marked in the
    // localized string; setLabelFor below lets that key move focus to the list.
    JLabel categoriesLabel = new JLabel(
      StringUtils.stripMnemonic(m_translatedText));

    categoriesLabel.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(m_translatedText));

    // Order must match CATEGORIES_OFFSET_NONE through CATEGORIES_OFFSET_CUSTOM, 0 to 5.
    String[] categories = {rBundle.getString("None"),
                           rBundle.getString("Default"),
                           rBundle.getString("Date"),
                           rBundle.getString("Time"),
                           rBundle.getString("DateTime"),
                           rBundle.getString("Custom")};

    m_CategoriesList = new JList<Object>(categories);
    m_CategoriesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_CategoriesList.setPreferredSize(leftPanel.getPreferredSize());
    m_CategoriesList.setMinimumSize(leftPanel.getPreferredSize());
    m_CategoriesList.setMaximumSize(leftPanel.getPreferredSize());
    categoriesLabel.setLabelFor(m_CategoriesList);

    m_CategoriesList.addListSelectionListener(
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          // The lead index is the row last touched; it can be -1 when nothing is selected, and
          // processCategory then stores -1 but matches no branch, leaving the panel and format as
          // they were.
          int iSelected =
            m_CategoriesList.getSelectionModel().getLeadSelectionIndex();
          
          processCategory(iSelected);
        }
      }
    );

    // ***** dates *****
    m_translatedText = rBundle.getString("Type");
    m_typeLabelDate = new JLabel(
      StringUtils.stripMnemonic(m_translatedText));

    m_typeLabelDate.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(m_translatedText));

    m_DateListPanel = new JPanel();
    m_DateListPanel.setLayout(new BoxLayout(m_DateListPanel, BoxLayout.Y_AXIS));

    // Twenty entries in the order DATE_OFFSET_0 to DATE_OFFSET_19; the strings are bundle keys for
    // display text, while the stored formats come from convertOffsetsToString.
    String[] dateTypes = {rBundle.getString("Date 3/21"),
                          rBundle.getString("Date 3/21/2000"),
                          rBundle.getString("Date 3/21/00"),
                          rBundle.getString("Date 03/21/2000"),
                          rBundle.getString("Date 3-21"),
                          rBundle.getString("Date 3-21-00"),
                          rBundle.getString("Date 3-21-2000"),
                          rBundle.getString("Date 03-21-2000"),
                          rBundle.getString("Date Mar-21"),
                          rBundle.getString("Date Mar-21-00"),
                          rBundle.getString("Date Mar-21-2000"),
                          rBundle.getString("Date March 21, 2000"),
                          rBundle.getString("Date 21/3/00"),
                          rBundle.getString("Date 21-3-00"),
                          rBundle.getString("Date 21-Mar-00"),
                          rBundle.getString("Date 21-Mar-2000"),
                          rBundle.getString("Date 2000/3/21"),
                          rBundle.getString("Date 00/3/21"),
                          rBundle.getString("Date 2000-3-21"),
                          rBundle.getString("Date 00-3-21")};

    m_DateList = new JList<Object>(dateTypes);
    m_DateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Fixed 220 by 226 scroll pane; together with the 16 pixels or so of the label it fills the
    // 242-pixel right panel.
    m_dateScrollPane = new JScrollPane(m_DateList);
    m_dateScrollPane.setPreferredSize(new Dimension(220, 226));
    m_dateScrollPane.setMinimumSize(m_dateScrollPane.getPreferredSize());
    m_dateScrollPane.setMaximumSize(m_dateScrollPane.getPreferredSize());
    m_dateScrollPane.setVerticalScrollBarPolicy(
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    m_typeLabelDate.setLabelFor(m_DateList);

    m_DateListPanel.add(m_typeLabelDate);
    m_DateListPanel.add(m_dateScrollPane);
    // Label and scroll pane both use left alignment so BoxLayout lines their left edges up.
    m_dateScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_typeLabelDate.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_DateList.addListSelectionListener(
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          // A lead index of -1 reaches processDateList unchanged; convertOffsetsToString has no
          // date case for it, so the new format becomes the empty string.
          int iSelected =
            m_DateList.getSelectionModel().getLeadSelectionIndex();
          
          processDateList(iSelected);
        }
      }
    );

    // ***** date times *****
    m_translatedText = rBundle.getString("Type");
    m_typeLabelDateTime = new JLabel(
      StringUtils.stripMnemonic(m_translatedText));

    m_typeLabelDateTime.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(m_translatedText));

    m_DateTimeListPanel = new JPanel();
    m_DateTimeListPanel.setLayout(new BoxLayout(m_DateTimeListPanel, 
                                                BoxLayout.Y_AXIS));

    // Seven entries in the order DATETIME_OFFSET_0 to DATETIME_OFFSET_6.
    String[] dateTimeTypes = {rBundle.getString("DateTime 3/21/2000 3:15 PM"),
                              rBundle.getString("DateTime Mar-21-2000 3:15 PM"),
                              rBundle.getString("DateTime March 21, 2000 3:15 PM"),
                              rBundle.getString("DateTime 21-Mar-2000 3:15 PM"),
                              rBundle.getString("DateTime 21-Mar-2000 15:15"),
                              rBundle.getString("DateTime 2000/3/21 15:15"),
                              rBundle.getString("DateTime 2000-3-21 15:15")};

    m_DateTimeList = new JList<Object>(dateTimeTypes);
    m_DateTimeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    m_dateTimeScrollPane = new JScrollPane(m_DateTimeList);
    m_dateTimeScrollPane.setPreferredSize(new Dimension(220, 226));
    m_dateTimeScrollPane.setMinimumSize(m_dateTimeScrollPane.getPreferredSize());
    m_dateTimeScrollPane.setMaximumSize(m_dateTimeScrollPane.getPreferredSize());
    m_dateTimeScrollPane.setVerticalScrollBarPolicy(
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    m_typeLabelDateTime.setLabelFor(m_DateTimeList);

    m_DateTimeListPanel.add(m_typeLabelDateTime);
    m_DateTimeListPanel.add(m_dateTimeScrollPane);
    m_dateTimeScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_typeLabelDateTime.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_DateTimeList.addListSelectionListener(
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          int iSelected =
            m_DateTimeList.getSelectionModel().getLeadSelectionIndex();
          
          processDateTimeList(iSelected);
        }
      }
    );

    // ***** times *****
    m_translatedText = rBundle.getString("Type");
    m_typeLabelTime = new JLabel(
      StringUtils.stripMnemonic(m_translatedText));

    m_typeLabelTime.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(m_translatedText));

    m_TimeListPanel = new JPanel();
    m_TimeListPanel.setLayout(new BoxLayout(m_TimeListPanel, BoxLayout.Y_AXIS));

    // Three entries in the order TIME_OFFSET_0 to TIME_OFFSET_2.
    String[] timeTypes = {rBundle.getString("Time 3:15"),
                          rBundle.getString("Time 3:15 PM"),
                          rBundle.getString("Time 15:15")};
     
    m_TimeList = new JList<Object>(timeTypes);
    m_TimeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    m_timeScrollPane = new JScrollPane(m_TimeList);
    m_timeScrollPane.setPreferredSize(new Dimension(220, 226));
    m_timeScrollPane.setMinimumSize(m_timeScrollPane.getPreferredSize());
    m_timeScrollPane.setMaximumSize(m_timeScrollPane.getPreferredSize());
    m_timeScrollPane.setVerticalScrollBarPolicy(
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    m_typeLabelTime.setLabelFor(m_TimeList);

    m_TimeListPanel.add(m_typeLabelTime);
    m_TimeListPanel.add(m_timeScrollPane);
    m_timeScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_typeLabelTime.setAlignmentX(Component.LEFT_ALIGNMENT);

    m_TimeList.addListSelectionListener(
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          int iSelected =
            m_TimeList.getSelectionModel().getLeadSelectionIndex();
          
          processTimeList(iSelected);
        }
      }
    );

    // BorderLayout with the label in WEST keeps the custom Type label at the left edge inside the
    // vertical BoxLayout.
    m_customLabelPanel = new JPanel();
    m_customLabelPanel.setLayout(new BorderLayout());
    m_translatedText = rBundle.getString("Type");
    m_typeLabelCustom = new JLabel(
      StringUtils.stripMnemonic(m_translatedText));

    m_typeLabelCustom.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(m_translatedText));

    m_customLabelPanel.add(m_typeLabelCustom, BorderLayout.WEST);
                           
    // ***** custom type *****
    m_customPanel = new JPanel();
    m_customPanel.setLayout(new BoxLayout(m_customPanel, BoxLayout.Y_AXIS));
    m_customPanel.setPreferredSize(new Dimension(220, 242));
    m_customPanel.setMinimumSize(m_customPanel.getPreferredSize());
    m_customPanel.setMaximumSize(m_customPanel.getPreferredSize());

    JPanel customListPanel = new JPanel();
    customListPanel.setLayout(new BoxLayout(customListPanel, BoxLayout.X_AXIS));
    customListPanel.setPreferredSize(new Dimension(220, 126));
    customListPanel.setMinimumSize(customListPanel.getPreferredSize());
    customListPanel.setMaximumSize(customListPanel.getPreferredSize());

    // Built on the Vector itself, so the list reads the vector's current elements; changes still
    // need setListData or repaint to show.
    m_customTypeList = new JList<Object>(m_customTypeVector);
    m_customTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_typeLabelCustom.setLabelFor(m_customTypeList);

    m_customTypeList.addListSelectionListener(
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          int iSelected =
            m_customTypeList.getSelectionModel().getLeadSelectionIndex();

          // Passes the lead row to processCustomList, which fetches the string at that position in
          // m_customTypeVector.
          processCustomList(iSelected);
        }
      }
    );
    
    JScrollPane scrollPane = new JScrollPane(m_customTypeList);
    scrollPane.setPreferredSize(new Dimension(220, 126));
    scrollPane.setMinimumSize(scrollPane.getPreferredSize());
    scrollPane.setMaximumSize(scrollPane.getPreferredSize());
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

    // The list and its scroll pane share the 220 by 126 size of this row.
    customListPanel.add(scrollPane);

    JPanel deletePanel = new JPanel();
    deletePanel.setLayout(new BoxLayout(deletePanel, BoxLayout.X_AXIS));
    deletePanel.setPreferredSize(new Dimension(220, 24));
    deletePanel.setMinimumSize(deletePanel.getPreferredSize());
    deletePanel.setMaximumSize(deletePanel.getPreferredSize());

    String translatedText = rBundle.getString("Delete");
    m_customDeleteButton = new JButton(
      StringUtils.stripMnemonic(translatedText));

    m_customDeleteButton.setMnemonic(
      StringUtils.getMnemonicKeyCode(translatedText));

    m_customDeleteButton.setPreferredSize(new Dimension(60, 24));
    m_customDeleteButton.setMinimumSize(m_customDeleteButton.getPreferredSize());
    m_customDeleteButton.setMaximumSize(m_customDeleteButton.getPreferredSize());

    m_customDeleteButton.addActionListener(this);

    // The 160-pixel strut plus the 60-pixel button fill the 220-pixel row, so Delete sits at the
    // right edge.
    deletePanel.add(Box.createHorizontalStrut(160));
    deletePanel.add(m_customDeleteButton);

    JPanel editPanel = new JPanel();
    editPanel.setLayout(new BoxLayout(editPanel, BoxLayout.X_AXIS));
    editPanel.setPreferredSize(new Dimension(220, 24));
    editPanel.setMinimumSize(editPanel.getPreferredSize());
    editPanel.setMaximumSize(editPanel.getPreferredSize());

    translatedText = rBundle.getString("Edit Type");

    m_customEditTypeLabel = new JLabel(
      StringUtils.stripMnemonic(translatedText));

    m_customEditTypeLabel.setDisplayedMnemonic(
      StringUtils.getMnemonicKeyCode(translatedText));

    m_customEditTypeLabel.setPreferredSize(new Dimension(90, 24));
    m_customEditTypeLabel.setMinimumSize(m_customEditTypeLabel.getPreferredSize());
    m_customEditTypeLabel.setMaximumSize(m_customEditTypeLabel.getPreferredSize());

    rBundle.getString("Insert");
    Object[] insertStrings;
    // Forty-eight display strings from the bundle; entry i here must name the same token as case i
    // in actionPerformed, which inserts its own literal and not this text.
    insertStrings = new Object[48];

    insertStrings[0] = rBundle.getString("a.d.");
    insertStrings[1] = rBundle.getString("a.m.");
    insertStrings[2] = rBundle.getString("ad");
    insertStrings[3] = rBundle.getString("am");
    insertStrings[4] = rBundle.getString("b.c.");
    insertStrings[5] = rBundle.getString("bc");
    insertStrings[6] = rBundle.getString("cc");
    insertStrings[7] = rBundle.getString("d");
    insertStrings[8] = rBundle.getString("day");
    insertStrings[9] = rBundle.getString("dd");
    insertStrings[10] = rBundle.getString("ddd");
    insertStrings[11] = rBundle.getString("dy");
    insertStrings[12] = rBundle.getString("E");
    insertStrings[13] = rBundle.getString("EE");
    insertStrings[14] = rBundle.getString("FX");
    insertStrings[15] = rBundle.getString("hh");
    insertStrings[16] = rBundle.getString("hh12");
    insertStrings[17] = rBundle.getString("hh24");
    insertStrings[18] = rBundle.getString("I");
    insertStrings[19] = rBundle.getString("iw");
    insertStrings[20] = rBundle.getString("iy");
    insertStrings[21] = rBundle.getString("IYY");
    insertStrings[22] = rBundle.getString("iyyy");
    insertStrings[23] = rBundle.getString("j");
    insertStrings[24] = rBundle.getString("mi");
    insertStrings[25] = rBundle.getString("mm");
    insertStrings[26] = rBundle.getString("mon");
    insertStrings[27] = rBundle.getString("month");
    insertStrings[28] = rBundle.getString("p.m.");
    insertStrings[29] = rBundle.getString("pm");
    insertStrings[30] = rBundle.getString("q");
    insertStrings[31] = rBundle.getString("RM");
    insertStrings[32] = rBundle.getString("RR");
    insertStrings[33] = rBundle.getString("RRRR");
    insertStrings[34] = rBundle.getString("scc");
    insertStrings[35] = rBundle.getString("ss");
    insertStrings[36] = rBundle.getString("sssss");
    insertStrings[37] = rBundle.getString("sy,yyy");
    insertStrings[38] = rBundle.getString("syear");
    insertStrings[39] = rBundle.getString("syYYY");
    insertStrings[40] = rBundle.getString("W");
    insertStrings[41] = rBundle.getString("WW");
    insertStrings[42] = rBundle.getString("Y");
    insertStrings[43] = rBundle.getString("Y,YYY");
    insertStrings[44] = rBundle.getString("YEAR");
    insertStrings[45] = rBundle.getString("YY");
    insertStrings[46] = rBundle.getString("YYY");
    insertStrings[47] = rBundle.getString("YYYY");

    m_customInsert = new Insert(insertStrings);
    // The drop-down shows four tokens at a time and scrolls for the rest.
    m_customInsert.setMaximumRowCount(4);
    m_customInsert.setPreferredSize(new Dimension(60, 24));
    m_customInsert.setMinimumSize(m_customInsert.getPreferredSize());
    m_customInsert.setMaximumSize(m_customInsert.getPreferredSize());

    // Choosing a token fires actionPerformed, which inserts it at the text field's caret.
    m_customInsert.addActionListener(this);

    translatedText = rBundle.getString("Add");
    m_customAddButton = new JButton(StringUtils.stripMnemonic(translatedText));
    m_customAddButton.setMnemonic(StringUtils.getMnemonicKeyCode(translatedText));
    m_customAddButton.setPreferredSize(new Dimension(60, 24));
    m_customAddButton.setMinimumSize(m_customAddButton.getPreferredSize());
    m_customAddButton.setMaximumSize(m_customAddButton.getPreferredSize());

    m_customAddButton.addActionListener(this);

    editPanel.add(m_customEditTypeLabel);
    editPanel.add(m_customInsert);
    // Widths add up to the row: 90 label, 60 drop-down, 10 strut and 60 Add button make 220.
    editPanel.add(Box.createHorizontalStrut(10));
    editPanel.add(m_customAddButton);

    JPanel textFieldPanel = new JPanel();
    textFieldPanel.setLayout(new BoxLayout(textFieldPanel, BoxLayout.X_AXIS));
    textFieldPanel.setPreferredSize(new Dimension(220, 22));
    textFieldPanel.setMinimumSize(textFieldPanel.getPreferredSize());
    textFieldPanel.setMaximumSize(textFieldPanel.getPreferredSize());

    m_customTypeTextField = new JTextField();
    m_customTypeTextField.setPreferredSize(new Dimension(220, 22));
    m_customTypeTextField.setMinimumSize(m_customTypeTextField.getPreferredSize());
    m_customTypeTextField.setMaximumSize(m_customTypeTextField.getPreferredSize());

    m_customEditTypeLabel.setLabelFor(m_customTypeTextField);

    textFieldPanel.add(m_customTypeTextField);

    // Stacks the custom editor top to bottom: label, list, Delete row, Edit Type row, then the
    // text field, with struts as spacing.
    m_customPanel.add(m_customLabelPanel);
    m_customPanel.add(customListPanel);
    m_customPanel.add(Box.createVerticalStrut(7));
    m_customPanel.add(deletePanel);
    m_customPanel.add(Box.createVerticalStrut(16));
    m_customPanel.add(editPanel);
    m_customPanel.add(Box.createVerticalStrut(7));
    m_customPanel.add(textFieldPanel);

    leftPanel.add(categoriesLabel);
    leftPanel.add(m_CategoriesList);
    categoriesLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_CategoriesList.setAlignmentX(Component.LEFT_ALIGNMENT);

    // Registers this panel on four lists; since propertyChange has an empty body these calls
    // change no state.
    m_CategoriesList.addPropertyChangeListener(this);
    m_DateList.addPropertyChangeListener(this);
    m_TimeList.addPropertyChangeListener(this);
    m_DateTimeList.addPropertyChangeListener(this);

    // Left panel of 90, a 10-pixel strut and the 220-pixel right panel make a 320-pixel row.
    mainPanel.add(leftPanel);
    mainPanel.add(Box.createHorizontalStrut(10));
    mainPanel.add(m_rightPanel);
    mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    this.add(mainPanel);

    // Vertical glue takes any extra height below the fixed-size main panel.
    this.add(Box.createVerticalGlue());
  }

  /**
   * process selection in main list
   */
  protected void processCategory(int iCategoryListOffset)
  {
    // Called by the category list listener. Each branch rebuilds m_rightPanel and recomputes the
    // format; Date, Time and DateTime reset their type offset to 0 and select row 0, so choosing
    // Date gives convertOffsetsToString(2, 0), which is "fmfxmm/dd".
    m_iCategoryListOffset = iCategoryListOffset;

    // None has no format: convertOffsetsToString returns the empty string for it.
    if ( m_iCategoryListOffset == CATEGORIES_OFFSET_NONE ) // none
    {
      m_rightPanel.removeAll();
      m_rightPanel.add(new JLabel(" "));

      String sDescription = rBundle.getString("None Description");

      WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
      MultiLineLabel descriptionLabel = new MultiLineLabel(wrapper,
                                                           sDescription);

      m_rightPanel.add(descriptionLabel);

      // Accessibility
      this.getAccessibleContext().setAccessibleName(rBundle.getString("None Description"));
      
      // Old takes the previous new value before it is overwritten, so the event reports the
      // transition from the last format to this one.
      m_oldDateFormatString = m_newDateFormatString;
      m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_NONE,
                                                     0);

      // Component.firePropertyChange also sends nothing when old and new are equal and non-null.
      if ( m_oldDateFormatString != m_newDateFormatString )
        firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                           m_oldDateFormatString,
                           m_newDateFormatString);
                           
      // invalidate, validate and repaint are needed because children were swapped after the panel
      // had been laid out and shown.
      m_rightPanel.invalidate();
      m_rightPanel.validate();
      m_rightPanel.repaint();
      
    }
    else if ( m_iCategoryListOffset == CATEGORIES_OFFSET_DEFAULT ) // default
    {
      m_rightPanel.removeAll();
      m_rightPanel.add(new JLabel(" "));

      String sDescription = rBundle.getString("Default Description");

      WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
      MultiLineLabel descriptionLabel = new MultiLineLabel(wrapper,
                                                           sDescription);
      
      m_rightPanel.add(descriptionLabel);

      // Accessibility
      this.getAccessibleContext().setAccessibleName(
        rBundle.getString("Default Description"));
      
      m_oldDateFormatString = m_newDateFormatString;
      // Gives m_defaultDateFormat, which stays empty unless the three-argument constructor or
      // setDefaultDateFormatString set it.
      m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DEFAULT,
                                                     0);

      if ( m_oldDateFormatString != m_newDateFormatString )
        firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                           m_oldDateFormatString,
                           m_newDateFormatString);
                           
      m_rightPanel.invalidate();
      m_rightPanel.validate();
      m_rightPanel.repaint();
    }
    else if ( m_iCategoryListOffset == CATEGORIES_OFFSET_DATE ) // dates
    {
      m_rightPanel.removeAll();
      // Adding the label here takes it out of m_DateListPanel, since a Swing component has one
      // parent, so it sits directly in the right panel above the list panel.
      m_rightPanel.add(m_typeLabelDate);
      m_rightPanel.add(m_DateListPanel);

      // A newly chosen Date category always starts at the first date format, not at the last one
      // used.
      m_iDateListOffset = 0; // default

      m_oldDateFormatString = m_newDateFormatString;
      m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATE,
                                                     m_iDateListOffset);

      if ( m_oldDateFormatString != m_newDateFormatString )
        firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                           m_oldDateFormatString,
                           m_newDateFormatString);

      // If the selection changes, the date list listener calls processDateList(0), which computes
      // the same string again, so only the first event carries the change.
      m_DateList.setSelectedIndex(m_iDateListOffset); // select first date in list

      m_rightPanel.invalidate();
      m_rightPanel.validate();
      m_rightPanel.repaint();
    }
    else if ( m_iCategoryListOffset == CATEGORIES_OFFSET_TIME ) // times
    {
      m_rightPanel.removeAll();
      // As with dates, the time label moves into the right panel and the time list starts at row
      // 0.
      m_rightPanel.add(m_typeLabelTime);
      m_rightPanel.add(m_TimeListPanel);

      m_iTimeListOffset = 0; // default

      m_oldDateFormatString = m_newDateFormatString;
      m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_TIME,
                                                     m_iTimeListOffset);

      if ( m_oldDateFormatString != m_newDateFormatString )
        firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                           m_oldDateFormatString,
                           m_newDateFormatString);

      m_TimeList.setSelectedIndex(m_iTimeListOffset); // select first time in list

      m_rightPanel.invalidate();
      m_rightPanel.validate();
      m_rightPanel.repaint();
    }
    else if ( m_iCategoryListOffset == CATEGORIES_OFFSET_DATETIME ) // date times
    {
      m_rightPanel.removeAll();
      // As with dates, the date-time label moves into the right panel and the list starts at row
      // 0.
      m_rightPanel.add(m_typeLabelDateTime);
      m_rightPanel.add(m_DateTimeListPanel);

      m_iDateTimeListOffset = 0; // default

      m_oldDateFormatString = m_newDateFormatString;
      m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATETIME,
                                                     m_iDateTimeListOffset);

      if ( m_oldDateFormatString != m_newDateFormatString )
        firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                           m_oldDateFormatString,
                           m_newDateFormatString);
                           
      m_DateTimeList.setSelectedIndex(m_iDateTimeListOffset); // select first date time in list

      m_rightPanel.invalidate();
      m_rightPanel.validate();
      m_rightPanel.repaint();
    }
    else if ( m_iCategoryListOffset == CATEGORIES_OFFSET_CUSTOM ) // custom
    {
      m_rightPanel.removeAll();
      m_rightPanel.add(m_customPanel);

      // get selected custom offset
      m_iCustomListOffset = getCustomStringOffset(m_newDateFormatString);

      m_oldDateFormatString = m_newDateFormatString;
      // With an empty custom list this is the empty string.
      m_newDateFormatString = getCustomStringFromOffset(m_iCustomListOffset);

      if ( m_oldDateFormatString != m_newDateFormatString )
        firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                           m_oldDateFormatString,
                           m_newDateFormatString);
                           
      m_customTypeList.setSelectedIndex(m_iCustomListOffset); // select custom

      m_rightPanel.invalidate();
      m_rightPanel.validate();
      m_rightPanel.repaint();
    }
  }

  /**
   * process selection in time list
   */
  protected void processTimeList(int iTimeListOffset)
  {
    // Called by the time list listener; an offset outside 0 to 2 gives the empty string.
    m_iTimeListOffset = iTimeListOffset;

    m_oldDateFormatString = m_newDateFormatString;
    m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_TIME,
                                                   m_iTimeListOffset);

    if ( m_oldDateFormatString != m_newDateFormatString )
      firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                         m_oldDateFormatString,
                         m_newDateFormatString);
  }

  /**
   * process selection in date list
   */
  protected void processDateList(int iDateListOffset)
  {
    // Called by the date list listener; an offset outside 0 to 19 gives the empty string.
    m_iDateListOffset = iDateListOffset;

    m_oldDateFormatString = m_newDateFormatString;
    m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATE,
                                                   m_iDateListOffset);


    if ( m_oldDateFormatString != m_newDateFormatString )
      firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                         m_oldDateFormatString,
                         m_newDateFormatString);
  }

  /**
   * process selection in date time list
   */
  protected void processDateTimeList(int iDateTimeListOffset)
  {
    // Called by the date-time list listener; an offset outside 0 to 6 gives the empty string.
    m_iDateTimeListOffset = iDateTimeListOffset;

    m_oldDateFormatString = m_newDateFormatString;
    m_newDateFormatString = convertOffsetsToString(CATEGORIES_OFFSET_DATETIME,
                                                   m_iDateTimeListOffset);
    if ( m_oldDateFormatString != m_newDateFormatString )
      firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                         m_oldDateFormatString,
                         m_newDateFormatString);
  }

  /**
   * process selection in custom list
   */
  protected void processCustomList(int iCustomListOffset)
  {
    // Fetches the string at this position in m_customTypeVector; an offset past the end is clamped
    // to the last element, and an empty vector gives the empty string.
    m_iCustomListOffset = iCustomListOffset;

    m_oldDateFormatString = m_newDateFormatString;
    m_newDateFormatString = getCustomStringFromOffset(m_iCustomListOffset);

    if ( m_oldDateFormatString != m_newDateFormatString )
      firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                         m_oldDateFormatString,
                         m_newDateFormatString);

  }
  /**
   *  Returns a String that can be used as a unique template key by the help system.
   */
  public String getHelpContextID()
  {
    // Uses the runtime class name, so a subclass gets its own help ID.
    return getClass().getName();
  }
  
  /**
   * Set the application name that gets displayed in error dialogs.
   */
  public void setApplicationName(String appName)
  {
    // Replaces the bundle title set in constructPanel; displayErrorMessage uses it as the dialog
    // title.
    m_applicationName = appName;
  }
  
  /**
   * Returns currently set application name.
   */
  public String getApplicationName()
  {
    return m_applicationName;
  }
  
  /**
   * Handles three sources: the Insert drop-down puts a token into the text field, Add appends the
   * field's text to the custom list, and Delete removes the selected custom row.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if ( evt.getSource() == m_customInsert )
    {
      // Read before inserting so the token goes where the cursor stands, not at the end of the
      // text.
      int iCaretPosn = m_customTypeTextField.getCaretPosition();

      String sToInsert = null;

      // Case i holds the same token the bundle supplied as insertStrings[i] in constructPanel; an
      // index outside 0 to 47 leaves sToInsert null.
      switch(m_customInsert.getSelectedIndex())
      {
         case 0:
          sToInsert = "a.d.";
          break;
         case 1:
          sToInsert = "a.m.";
          break;
         case 2:
          sToInsert = "ad";
          break;
         case 3:
          sToInsert = "am";
          break;
         case 4:
          sToInsert = "b.c.";
          break;
         case 5:
          sToInsert = "bc";
          break;
         case 6:
          sToInsert = "cc";
          break;
         case 7:
          sToInsert = "d";
          break;
         case 8:
          sToInsert = "day";
          break;
         case 9:
          sToInsert = "dd";
          break;
         case 10:
          sToInsert = "ddd";
          break;
         case 11:
          sToInsert = "dy";
          break;
         case 12:
          sToInsert = "E";
          break;
         case 13:
          sToInsert = "EE";
          break;
         case 14:
          sToInsert = "FX";
          break;
         case 15:
          sToInsert = "hh";
          break;
         case 16:
          sToInsert = "hh12";
          break;
         case 17:
          sToInsert = "hh24";
          break;
         case 18:
          sToInsert = "I";
          break;
         case 19:
          sToInsert = "iw";
          break;
         case 20:
          sToInsert = "iy";
          break;
         case 21:
          sToInsert = "IYY";
          break;
         case 22:
          sToInsert = "iyyy";
          break;
         case 23:
          sToInsert = "j";
          break;
         case 24:
          sToInsert = "mi";
          break;
         case 25:
          sToInsert = "mm";
          break;
         case 26:
          sToInsert = "mon";
          break;
         case 27:
          sToInsert = "month";
          break;
         case 28:
          sToInsert = "p.m.";
          break;
         case 29:
          sToInsert = "pm";
          break;
         case 30:
          sToInsert = "q";
          break;
         case 31:
          sToInsert = "RM";
          break;
         case 32:
          sToInsert = "RR";
          break;
         case 33:
          sToInsert = "RRRR";
          break;
         case 34:
          sToInsert = "scc";
          break;
         case 35:
          sToInsert = "ss";
          break;
         case 36:
          sToInsert = "sssss";
          break;
         case 37:
          sToInsert = "sy,yyy";
          break;
         case 38:
          sToInsert = "syear";
          break;
         case 39:
          sToInsert = "syYYY";
          break;
         case 40:
          sToInsert = "W";
          break;
         case 41:
          sToInsert = "WW";
          break;
         case 42:
          sToInsert = "Y";
          break;
         case 43:
          sToInsert = "Y,YYY";
          break;
         case 44:
          sToInsert = "YEAR";
          break;
         case 45:
          sToInsert = "YY";
          break;
         case 46:
          sToInsert = "YYY";
          break;
         case 47:
          sToInsert = "YYYY";
          break;
      }

      // insert: sToInsert at iCaretPosn
      try
      {
        // Inserts into the field's Document at the caret offset with no attributes; any exception,
        // such as one for a bad offset, is caught and dropped.
        m_customTypeTextField.getDocument().insertString(iCaretPosn,
                                                         sToInsert,
                                                         null);
      }
      catch(Exception e)
      {
      }
    }
    else if ( evt.getSource() == m_customAddButton )
    {
      // Appends the text as it is, with no check for empty text or for a format already in the
      // list.
      m_customTypeVector.addElement(m_customTypeTextField.getText());

      // setListData rebuilds the list model from the vector so the new row appears; the list then
      // scrolls to and selects the last row, which runs processCustomList for the new entry.
      m_customTypeList.setListData(m_customTypeVector);
      m_customTypeList.repaint();

      m_customTypeList.ensureIndexIsVisible(m_customTypeVector.size()-1);
      m_customTypeList.setSelectedIndex(m_customTypeVector.size()-1);
    }
    else if ( evt.getSource() == m_customDeleteButton )
    {
      // delete selected 
      int iSelectedCount = 0;

      // Keeps the selected index so the selection can be put back near the same row after removal.
      iSelectedCount = m_customTypeList.getSelectedIndex();

      if ( m_customTypeList.getSelectedIndex() > -1)
      {
        if ( m_customTypeVector.size() > 0 )
        {
          m_customTypeVector.removeElementAt(m_customTypeList.getSelectedIndex());

          // update list
          m_customTypeList.setListData(m_customTypeVector);
          m_customTypeList.repaint();
          // After removal the index is clamped to the new last row: deleting row 2 of 3 selects
          // row 1, while deleting row 0 of 3 selects the row that moved up into 0.
          if ( iSelectedCount > m_customTypeVector.size() - 1 )
            iSelectedCount = m_customTypeVector.size()-1;

          m_customTypeList.setSelectedIndex(iSelectedCount);
        }
      }
    }
  }

  /**
   * propertyChange - does nothing
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
  }

  /**
   * setDefaultDateFormatString
   */
  public void setDefaultDateFormatString(String sDate)
  {
    // Does not re-run _init; the new value is used the next time Default is chosen or apply runs,
    // since convertOffsetsToString reads the field each time.
    m_defaultDateFormat = sDate;
  }

  /**
   * getDefaultDateFormatString
   */
  public String getDefaultDateFormatString()
  {
    return m_defaultDateFormat;
  }

  /**
   * apply
   */
  public boolean apply()
  {
    // Rebuilds the format from the stored offsets rather than using m_newDateFormatString; None
    // and Default leave the offset at 0, which convertOffsetsToString ignores for them. DateTime
    // with offset 4 gives "dd-mon-YYYY hh24:mi".
    String sOracleFormat = "";
    String sJavaFormat = "";
    int iOffset = 0;

    switch ( m_iCategoryListOffset )
    {
      case CATEGORIES_OFFSET_DATE:
        iOffset = m_iDateListOffset;
        break;
      case CATEGORIES_OFFSET_TIME:
        iOffset = m_iTimeListOffset;
        break;
      case CATEGORIES_OFFSET_DATETIME:
        iOffset = m_iDateTimeListOffset;
        break;
      case CATEGORIES_OFFSET_CUSTOM:
        // For Custom the row is found again from the current string, giving 0 when the string is
        // no longer in the list, so the first custom format is applied in that case.
        iOffset = getCustomStringOffset(m_newDateFormatString);
        break;
      default:
        break;
    }

    sOracleFormat = convertOffsetsToString(m_iCategoryListOffset, iOffset);

    // now try setting it in viewFormat's oracle format field
    m_viewFormat.setOracleDateFormat(sOracleFormat);

    // now, try reading it back.  If matches, we're ok, if not then error.
    if ( !m_viewFormat.getOracleDateFormat().equals(sOracleFormat) )
    {
      // Shows the bundle message for this key in a modal dialog, then puts focus in the custom
      // text field before returning false.
      displayErrorMessage("DateFormatError"); // display error, we couldn't set formats properly
      m_customTypeTextField.requestFocus();

      return false;
    }

    return true;
  }

  /**
   * setLocale
   */
  public void setLocale(Locale locale)
  {
    // Overrides Component.setLocale and only records the value; constructPanel reads it, and no
    // other method does.
    m_locale = locale;
  }

  /**
   * getViewFormat
   */
  public ViewFormat getViewFormat()
  {
    return m_viewFormat;
  }
   
  /**
   * setCustomList
   */
  public void setCustomList(Vector customList)
  {
    // Passing the current vector skips the clear, which would otherwise empty it; a different
    // vector is installed after the old one is emptied, so the previous vector's contents are lost
    // to its other holders.
    if ( m_customTypeVector != null )
    {
      if ( m_customTypeVector != customList )
        m_customTypeVector.removeAllElements(); // clear vector

      m_customTypeVector = customList; // give it the new vector
      m_customTypeList.setListData(m_customTypeVector); // display
    }
  }

  /** 
   * getCustomList
   */
  public Vector getCustomList()
  {
    // Returns the field itself, so the caller sees later Add and Delete changes and changes the
    // panel's list by editing it.
    return m_customTypeVector;
  }

  /**
   * addElementToCustomList
   */
  public void addElementToCustomList(String sNewFmt)
  {
    // Appends without checking for duplicates, then rebuilds the list and selects the new last
    // row, which runs processCustomList and may fire a DateFormatChanged event.
    m_customTypeVector.addElement(sNewFmt);
     m_customTypeList.setListData(m_customTypeVector);
    m_customTypeList.repaint();
    m_customTypeList.setSelectedIndex(m_customTypeVector.size()-1);
  }

  /**
   * getCategoryType
   */
  public int getCategoryType()
  {
    // Returns the stored category offset, which can be -1 after the category list loses its
    // selection.
    return m_iCategoryListOffset;
  }

  /**
   * public void setCategoryType
   */
  public void setCategoryType(int iType)
  {
    // Selection goes through the list, so the category listener runs processCategory and updates
    // the right panel and the format exactly as a click would.
    m_CategoriesList.setSelectedIndex(iType);
  }
  
  /**
   * displayErrorMessage
   */
  private void displayErrorMessage(String sKey)
  {
    // Builds an error pane with the bundle message for sKey and a stop icon loaded relative to
    // this class; datePanelClass is filled through loadClass on first use and reused afterwards.
    JOptionPane pane = new JOptionPane(rBundle.getString(sKey),
                                       JOptionPane.ERROR_MESSAGE,
                                       JOptionPane.DEFAULT_OPTION,
                                       new ImageIcon(ImageUtils.getImageResource(
                                                       (datePanelClass != null) ? datePanelClass : (datePanelClass = loadClass("oracle.dss.gridView.gui.DatePanel")), 
                                                       "images/stop.gif")));
        
    // The dialog takes m_applicationName as its title and a fixed 400 by 200 size; JOptionPane
    // dialogs are modal, so show returns when the user closes it.
    JDialog dialog = pane.createDialog(this, m_applicationName);
    dialog.setSize(400, 200);
    dialog.show();
  }

  /**
   * _init
   */
  private void _init()
  {
    // Fires once with the initial "-1" as the old value, then selects the category and type that
    // match the ViewFormat's current format; each setSelectedIndex runs the matching listener,
    // which recomputes and may fire again.
    String sOracleFormat = "";

    // get current string from ViewFormat
    sOracleFormat = m_viewFormat.getOracleDateFormat();

    m_newDateFormatString = sOracleFormat;

    // Reports the ViewFormat's starting format before any selection is made.
    firePropertyChange(PROPERTY_DATEPANEL_DATEFORMATCHANGED,
                       m_oldDateFormatString,
                       m_newDateFormatString);
      
    // select the category and type matching the current format
    if ( sOracleFormat.equals("") )
    {
      // Empty is tested before Default, so an empty format maps to None even when the default
      // format is also empty; a non-empty format equal to the default maps to Default even if it
      // is also one of the fixed formats below.
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_NONE); // no item set
    }
    else if ( sOracleFormat.equals(m_defaultDateFormat) )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DEFAULT);
    }
    else if ( sOracleFormat.equals("fmfxmm/dd") )
    {
      // Category first: processCategory shows the date list and selects row 0, then the matching
      // row is scrolled into view and selected, which calls processDateList with its offset. The
      // strings tested here must match convertOffsetsToString case by case.
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_0);
      m_DateList.setSelectedIndex(DATE_OFFSET_0);
    }
    else if ( sOracleFormat.equals("fmfxmm/dd/YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_1);
      m_DateList.setSelectedIndex(DATE_OFFSET_1);
    }
    else if ( sOracleFormat.equals("fmfxmm/dd/YY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_2);
      m_DateList.setSelectedIndex(DATE_OFFSET_2);
    }
    else if ( sOracleFormat.equals("mm/dd/YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_3);
      m_DateList.setSelectedIndex(DATE_OFFSET_3);
    }
    else if ( sOracleFormat.equals("fmfxmm-dd") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_4);
      m_DateList.setSelectedIndex(DATE_OFFSET_4);
    }
    else if ( sOracleFormat.equals("fmfxmm-dd-YY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_5);
      m_DateList.setSelectedIndex(DATE_OFFSET_5);
    }
    else if ( sOracleFormat.equals("fmfxmm-dd-YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_6);
      m_DateList.setSelectedIndex(DATE_OFFSET_6);
    }
    else if ( sOracleFormat.equals("mm-dd-YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_7);
      m_DateList.setSelectedIndex(DATE_OFFSET_7);
    }
    else if ( sOracleFormat.equals("mon-dd") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_8);
      m_DateList.setSelectedIndex(DATE_OFFSET_8);
    }
    else if ( sOracleFormat.equals("mon-dd-YY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_9);
      m_DateList.setSelectedIndex(DATE_OFFSET_9);
    }
    else if ( sOracleFormat.equals("mon-dd-YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_10);
      m_DateList.setSelectedIndex(DATE_OFFSET_10);
    }
    else if ( sOracleFormat.equals("monthdd, YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_11);
      m_DateList.setSelectedIndex(DATE_OFFSET_11);
    }
    else if ( sOracleFormat.equals("dd/fmfxmm/YY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_12);
      m_DateList.setSelectedIndex(DATE_OFFSET_12);
    }
    else if ( sOracleFormat.equals("dd-fmfxmm-yy") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_13);
      m_DateList.setSelectedIndex(DATE_OFFSET_13);
    }
    else if ( sOracleFormat.equals("dd-mon-YY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_14);
      m_DateList.setSelectedIndex(DATE_OFFSET_14);
    }
    else if ( sOracleFormat.equals("dd-mon-YYYY") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_15);
      m_DateList.setSelectedIndex(DATE_OFFSET_15);
    }
    else if ( sOracleFormat.equals("YYYY/fmfxmm/dd") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_16);
      m_DateList.setSelectedIndex(DATE_OFFSET_16);
    }
    else if ( sOracleFormat.equals("YY/fmfxmm/dd") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_17);
      m_DateList.setSelectedIndex(DATE_OFFSET_17);
    }
    else if ( sOracleFormat.equals("YYYY-fmfxmm-dd") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_18);
      m_DateList.setSelectedIndex(DATE_OFFSET_18);
    }
    else if ( sOracleFormat.equals("YY-fmfxmm-dd") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATE);
      m_DateList.ensureIndexIsVisible(DATE_OFFSET_19);
      m_DateList.setSelectedIndex(DATE_OFFSET_19);
    }
    else if ( sOracleFormat.equals("hh:mi") )
    {
      // Time formats follow the same two-step selection, with processTimeList receiving the
      // matching offset.
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_TIME);
      m_TimeList.ensureIndexIsVisible(TIME_OFFSET_0);
      m_TimeList.setSelectedIndex(TIME_OFFSET_0);
    }
    else if ( sOracleFormat.equals("hh:mi am") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_TIME);
      m_TimeList.ensureIndexIsVisible(TIME_OFFSET_1);
      m_TimeList.setSelectedIndex(TIME_OFFSET_1);
    }
    else if ( sOracleFormat.equals("hh24:mi") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_TIME);
      m_TimeList.ensureIndexIsVisible(TIME_OFFSET_2);
      m_TimeList.setSelectedIndex(TIME_OFFSET_2);
    }
    else if ( sOracleFormat.equals("fmfxmm/dd/YYYY hh:mi am") )
    {
      // Date-time formats follow the same two-step selection, with processDateTimeList receiving
      // the matching offset.
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_0);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_0);
    }
    else if ( sOracleFormat.equals("mon-dd-YYYY hh:mi am") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_1);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_1);
    }
    else if ( sOracleFormat.equals("monthdd, YYYY hh:mi am") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_2);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_2);
    }
    else if ( sOracleFormat.equals("dd-mon-YYYY hh:mi am") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_3);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_3);
    }
    else if ( sOracleFormat.equals("dd-mon-YYYY hh24:mi") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_4);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_4);
    }
    else if ( sOracleFormat.equals("YYYY/fmfxmm/dd hh24:mi") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_5);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_5);
    }
    else if ( sOracleFormat.equals("YYYY-fmfxmm-dd hh24:mi") )
    {
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_DATETIME);
      m_DateTimeList.ensureIndexIsVisible(DATETIME_OFFSET_6);
      m_DateTimeList.setSelectedIndex(DATETIME_OFFSET_6);
    }
    else  // custom
    {
      // Selecting Custom runs processCategory, which looks the format up in the custom list, and
      // the next line selects that same index again. A format absent from that list is added to
      // it first, so the ViewFormat's own format stays selected and apply keeps it.
      if ( !m_customTypeVector.contains(m_newDateFormatString) )
        addElementToCustomList(m_newDateFormatString);
      m_CategoriesList.setSelectedIndex(CATEGORIES_OFFSET_CUSTOM);
      m_customTypeList.setSelectedIndex(getCustomStringOffset(m_newDateFormatString));
    }
  }

  /**
   * getCustomStringOffset
   */
  private int getCustomStringOffset(String sFmt)
  {
    // Returns the row of sFmt in the custom list: with ["a", "b"], "b" gives 1 and "z" gives 0; an
    // empty list gives 0 without searching.
    int iIndex = 0;
    
    if (m_customTypeVector != null)
    {
      if ( m_customTypeVector.size() > 0 )
      {
        iIndex = m_customTypeVector.indexOf(sFmt);
      }
      // Turns the -1 from indexOf into 0, so a format not in the list resolves to the first entry.
      if ( iIndex == -1 )
        iIndex = 0;
    }

    return iIndex;
  }

  /**
   * getCustomStringFromOffset
   */
  private String getCustomStringFromOffset(int iOffset)
  {
    // Returns the string at iOffset: with three entries, offset 5 is clamped to 2; an empty list
    // returns the empty string. The offset must not be negative.
    String sTemp = "";
    
    if (m_customTypeVector != null)
    {
      if ( m_customTypeVector.size() > 0 )
      {
       if (iOffset > m_customTypeVector.size()-1)
         iOffset = m_customTypeVector.size()-1;
       sTemp = (String)m_customTypeVector.elementAt(iOffset);
     }
   }

    return sTemp;
  }
  
  /**
   * convertOffsetsToString - gets the format string given the indexes
   */
  private String convertOffsetsToString(int iCategory,
                                        int iType)
  {
    // Returns the empty string for None, for an unknown category and for any type offset without a
    // case: (3, 2) gives "hh24:mi", while (2, 25) gives "".
    String sToBeSet = "";

    // for each category, test options
    switch ( iCategory )
    {
      case CATEGORIES_OFFSET_NONE:
        // no format
        break;
      case CATEGORIES_OFFSET_DEFAULT:
        // Default uses whatever m_defaultDateFormat holds when this runs.
        sToBeSet = m_defaultDateFormat;
        break;
      case CATEGORIES_OFFSET_DATE:
        // Each case returns the stored format for one row of dateTypes; _init must test the same
        // strings to map a format back to its row.
        switch ( iType )
        {
          case DATE_OFFSET_0:
            sToBeSet = "fmfxmm/dd";
            break;
          case DATE_OFFSET_1:
            sToBeSet = "fmfxmm/dd/YYYY";
            break;
          case DATE_OFFSET_2:
            sToBeSet = "fmfxmm/dd/YY";
            break;
          case DATE_OFFSET_3:
            sToBeSet = "mm/dd/YYYY";
            break;
          case DATE_OFFSET_4:
            sToBeSet = "fmfxmm-dd";
            break;
          case DATE_OFFSET_5:
            sToBeSet = "fmfxmm-dd-YY";
            break;
          case DATE_OFFSET_6:
            sToBeSet = "fmfxmm-dd-YYYY";
            break;
          case DATE_OFFSET_7:
            sToBeSet = "mm-dd-YYYY";
            break;
          case DATE_OFFSET_8:
            sToBeSet = "mon-dd";
            break;
          case DATE_OFFSET_9:
            sToBeSet = "mon-dd-YY";
            break;
          case DATE_OFFSET_10:
            sToBeSet = "mon-dd-YYYY";
            break;
          case DATE_OFFSET_11:
            sToBeSet = "monthdd, YYYY";
            break;
          case DATE_OFFSET_12:
            sToBeSet = "dd/fmfxmm/YY";
            break;
          case DATE_OFFSET_13:
            sToBeSet = "dd-fmfxmm-yy";
            break;
          case DATE_OFFSET_14:
            sToBeSet = "dd-mon-YY";
            break;
          case DATE_OFFSET_15:
            sToBeSet = "dd-mon-YYYY";
            break;
          case DATE_OFFSET_16:
            sToBeSet = "YYYY/fmfxmm/dd";
            break;
          case DATE_OFFSET_17:
            sToBeSet = "YY/fmfxmm/dd";
            break;
          case DATE_OFFSET_18:
            sToBeSet = "YYYY-fmfxmm-dd";
            break;
          case DATE_OFFSET_19:
            sToBeSet = "YY-fmfxmm-dd";
            break;
          default:
            break;
        }
        break;
      case CATEGORIES_OFFSET_TIME:
        // Rows 0 to 2 of the time list; _init tests the same three strings.
        switch ( iType )
        {
          case TIME_OFFSET_0:
            sToBeSet = "hh:mi";
            break;
          case TIME_OFFSET_1:
            sToBeSet = "hh:mi am";
            break;
          case TIME_OFFSET_2:
            sToBeSet = "hh24:mi";
            break;
          default:
            break;
        }
        break;
      case CATEGORIES_OFFSET_DATETIME:
        // Rows 0 to 6 of the date-time list; _init tests the same seven strings.
        switch ( iType )
        {
          case DATETIME_OFFSET_0:
            sToBeSet = "fmfxmm/dd/YYYY hh:mi am";
            break;
          case DATETIME_OFFSET_1:
            sToBeSet = "mon-dd-YYYY hh:mi am";
            break;
          case DATETIME_OFFSET_2:
            sToBeSet = "monthdd, YYYY hh:mi am";
            break;
          case DATETIME_OFFSET_3:
            sToBeSet = "dd-mon-YYYY hh:mi am";
            break;
          case DATETIME_OFFSET_4:
            sToBeSet = "dd-mon-YYYY hh24:mi";
            break;
          case DATETIME_OFFSET_5:
            sToBeSet = "YYYY/fmfxmm/dd hh24:mi";
            break;
          case DATETIME_OFFSET_6:
            sToBeSet = "YYYY-fmfxmm-dd hh24:mi";
            break;
          default:
            break;
        }
        break;
      case CATEGORIES_OFFSET_CUSTOM:
         // For Custom the type is a row of m_customTypeVector, with the clamping of
         // getCustomStringFromOffset.
         sToBeSet = getCustomStringFromOffset(iType);
        break;
      default:
        break;
    }

    return sToBeSet;
  }

  /**
   * Loads locale strings
   */
  private void updateResourceBundle(Locale locale)
  {
    // Base name of the properties bundle; ResourceBundle.getBundle throws MissingResourceException
    // when no bundle of this name can be found.
    String bundleName = "oracle.dss.gridView.gui.resource.GridviewGUIBundle";

    if (locale != null)
    {
      // Locale-specific lookup; the other branch uses the JVM's default locale.
      rBundle = ResourceBundle.getBundle(bundleName, locale);
    }
    else
    {
      rBundle = ResourceBundle.getBundle(bundleName);
    }
  }
  
  /**
   * Loads a class by name, turning a missing class into a NoClassDefFoundError.
   */
   static Class loadClass(String s)
   {
      try
      {
         // Class.forName loads and initializes the named class.
         return Class.forName(s);
      }
      catch (ClassNotFoundException classnotfoundexception)
      {
         // Rethrows as an Error carrying the same message, so callers need not handle the checked
         // ClassNotFoundException.
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }
}
