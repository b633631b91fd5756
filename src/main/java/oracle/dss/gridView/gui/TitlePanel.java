package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.gridView.UIGridView;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.Insert;
import oracle.dss.util.gui.ViewTextField;

public class TitlePanel extends BasePanel implements ActionListener, ItemListener, PropertyChangeListener, 
CaretListener
{
  /**
   * The Title Visible property name.
   */
  public static final String PROPERTY_TITLE_VISIBLE = "Title Visible";

  /**
   * The Subtitle Visible property name.
   */
  public static final String PROPERTY_SUBTITLE_VISIBLE = "Subtitle Visible";

  /**
   * The Footnote Visible property name.
   */
  public static final String PROPERTY_FOOTNOTE_VISIBLE = "Footnote Visible";

  /**
   * The Title property name.
   */
  public static final String PROPERTY_TITLE_TEXT = "Title Text";

  /**
   * The Subtitle property name.
   */
  public static final String PROPERTY_SUBTITLE_TEXT = "Subtitle Text";

  /**
   * The Footnote property name.
   */
  public static final String PROPERTY_FOOTNOTE_TEXT = "Footnote Text";

  /**
   * Property name fired when changes are made to the Default Formatting, such
   * as Fonts or Text styles.
   */
  public static final String DEFAULT_FORMAT_CHANGED = "DefaultFormatChanged";

  // indicate if show title, subtitle and footnote
  protected boolean m_showTitle;
  protected boolean m_showSubtitle;
  protected boolean m_showFootnote;

  // check boxes for showing title, subtitle and footnote
  protected JCheckBox m_shTitleCBox;
  protected JCheckBox m_shSubtitleCBox;
  protected JCheckBox m_shFootnoteCBox;

  // variables to store title, subtitle and footnote text instances
  protected MyViewTextField  m_TitleTxt;
  protected MyViewTextField  m_SubtitleTxt;
  protected MyViewTextField  m_FootnoteTxt;
  /**
   * This refers to the text field of the section whose font button or insert list fired last.
   * propertyChange and actionPerformed set it before use.
   */
  protected MyViewTextField  m_TextArea;

  // title, subtitle and footnote font attributes
  protected Font m_TitleFont;
  protected Font m_SubtitleFont;
  protected Font m_FootnoteFont;
  /**
   * A working copy of the current section's font while a font button event is handled. It is
   * copied back into the section's field at the end of propertyChange.
   */
  protected Font m_Font;

  protected FontButton m_TitleFontButton;
  protected FontButton m_SubtitleFontButton;
  protected FontButton m_FootnoteFontButton;

  protected Insert m_InsertTitle;
  protected Insert m_InsertSubtitle;
  protected Insert m_InsertFootnote;
  /**
   * The insert list that fired last, set by actionPerformed before its selection is read.
   */
  protected Insert m_Insert;

  protected TokenSubstitution m_token;

  // indicate the font attributes changes or not
  protected boolean m_bFontNameChange = false;
  protected boolean m_bFontStyleChange = false;
  protected boolean m_bFontSizeChange = false;
  protected boolean m_bHorizontalAlignmentChange = false;
  protected boolean m_bFontColorChange = false;
  protected boolean m_bFontBackgroundColorChange = false;
  protected boolean m_bHelpEnabled; // indicate help enabled or not

  // old font attributes before changed
  protected String m_oldFontName;// old font name before font is changed
  protected String m_newFontName;// new font name after font is changed

  protected int m_oldFontStyle;// old font style before font is changed
  protected int m_newFontStyle;// new font style after font is changed

  protected int m_oldFontSize;// old font size before font is changed
  protected int m_newFontSize;// new font size after font is changed

  protected int m_oldHAlignment; // old paragraph alignment before fonthorizontalalignment is changed
  protected int m_newHAlignment; // new paragraph alignment after fonthorizontalalignment is changed

  protected Color m_oldFontColor;// old font color before font is changed
  protected Color m_newFontColor;// new font color after font is changed

  protected Color m_oldFontBackgroundColor; // old background color before font background color is changed
  protected Color m_newFontBackgroundColor;// new background color after font background color is changed

  protected String m_oldTitle;// old title text before it is changed
  protected String m_oldSubtitle;// old subtitle text before it is changed
  protected String m_oldFootnote;// old footnote text before it is changed

  protected Title title;
  protected Subtitle subtitle;
  protected Footnote footnote;

  private ResourceBundle rBundle;
  /**
   * MyViewTextField reads this to resolve the leading alignment code. It stays null until
   * setLocale runs.
   */
  private Locale m_locale;

  /**
   * A text field that remembers the horizontal alignment code it was given, apart from the Swing
   * alignment it displays.
   */
  static class MyViewTextField extends ViewTextField
  {
    public MyViewTextField(TitlePanel object, String s)
    {
      super(s);

      titlePanel = object;
      m_alignment = 0;
    }

    /**
     * m_alignment always holds the code as requested, while the alignment shown may be resolved or
     * replaced. getHAlignment() returns the requested code, so apply() writes back 10 rather than
     * the side it was resolved to.
     */
    public void setHAlignment(int alignment)
    {
      m_alignment = alignment;

      if (titlePanel.m_locale != null && (alignment == 10))
      {
        // alignment 10 means 'leading', resolved from the locale's writing direction
        String language = titlePanel.m_locale.getLanguage();
        if (language.equals("ar") || language.equals("he") || language.equals("iw"))
          super.setHorizontalAlignment(SwingConstants.RIGHT);
        else
          super.setHorizontalAlignment(SwingConstants.LEFT);
      }
      else
      {
        // Only codes from LEFT to RIGHT inclusive pass through unchanged, and anything else is
        // shown as CENTER. Example: TRAILING (11) is shown centred, and so is 10 when m_locale is
        // null.
        if ((alignment < SwingConstants.LEFT) || (alignment > SwingConstants.RIGHT))
          alignment = SwingConstants.CENTER;
        super.setHorizontalAlignment(alignment);
      }
    }

    public int getHAlignment()
    {
      return m_alignment;
    }

    private TitlePanel titlePanel;
    private int m_alignment;
  }

  /**
   * Constructs a TitlePanel that is used for setting the attributes of
   * the Title, Subtitle, and Footnote of the shown view according to
   * attributes set by end user.
   * @param gridView the grid view whose titles are edited.
   * @see oracle.dss.gridView.gui.BasePanel
   */
  public TitlePanel(UIGridView gridView)
  {
    super(gridView);

    m_gridView = gridView;

    // The locale and resource bundle must be set before init() and constructPanel() run. The text
    // fields created in init() resolve leading alignment from m_locale, and constructPanel() reads
    // its labels from rBundle. init() must also run before constructPanel(), which configures the
    // text fields that init() creates.
    if(m_gridView != null)
      setLocale(m_gridView.getLocale());
    else
      updateResourceBundle(null);

    //initialize parameter
    init();

    // splitpanel for title, subtitle and footnote
    constructPanel();
  }

  /**
   * This reloads every field, list and font button from the new grid view into the existing
   * components; the panel itself is not rebuilt.
   */
  @Override
  public void setGridView(UIGridView gridView)
  {
    super.setGridView(gridView);
    initFromGridView();
  }

  /**
   * Change the title font.
   * @param font - the font
   * @param underline - underline style
   * @param strikeThrough -- strikeThrough style
   * @param color - the color of the text
   */
  public void setTitle(Font font, boolean underline, boolean strikeThrough, Color color)
  {
    m_TitleFont = font;

    // The field takes only the name and style of the given font and keeps its own point size. The
    // full font, size included, is kept in m_TitleFont and given to the font button, and apply()
    // writes that font back.
    m_TitleTxt.setFont(new Font(font.getName(), font.getStyle(),
      m_TitleTxt.getFont().getSize()));
    m_TitleTxt.setForeground(color);
    m_TitleTxt.setUnderline(underline);
    m_TitleTxt.setStrikeThrough(strikeThrough);

    m_TitleFontButton.setComponentFont(m_TitleFont);
    m_TitleFontButton.setUnderlineStyle(underline);
    m_TitleFontButton.setStrikeThroughStyle(strikeThrough);
    m_TitleFontButton.setComponentForeground(color);
  }

  /**
   * Change the subtitle font.
   * @param font - the font
   * @param underline - underline style
   * @param strikeThrough -- strikeThrough style
   * @param color - the color of the text
   */
  public void setSubtitle(Font font, boolean underline, boolean strikeThrough, Color color)
  {
    m_SubtitleFont = font;

    m_SubtitleTxt.setFont(new Font(font.getName(), font.getStyle(),
        m_SubtitleTxt.getFont().getSize()));
    m_SubtitleTxt.setForeground(color);
    m_SubtitleTxt.setUnderline(underline);
    m_SubtitleTxt.setStrikeThrough(strikeThrough);
    
    m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
    m_SubtitleFontButton.setUnderlineStyle(underline);
    m_SubtitleFontButton.setStrikeThroughStyle(strikeThrough);
    m_SubtitleFontButton.setComponentForeground(color);
  }

  /**
   * Change the footnote font.
   * @param font - the font
   * @param underline - underline style
   * @param strikeThrough -- strikeThrough style
   * @param color - the color of the text
   */
  public void setFootnote(Font font, boolean underline, boolean strikeThrough, Color color)
  {
    m_FootnoteFont=font;

    m_FootnoteTxt.setFont(new Font(font.getName(), font.getStyle(),
      m_FootnoteTxt.getFont().getSize()));
    m_FootnoteTxt.setForeground(color);
    m_FootnoteTxt.setUnderline(underline);
    m_FootnoteTxt.setStrikeThrough(strikeThrough);

    m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
    m_FootnoteFontButton.setUnderlineStyle(underline);
    m_FootnoteFontButton.setStrikeThroughStyle(strikeThrough);
    m_FootnoteFontButton.setComponentForeground(color);
  }

  public Font getTitleFont()
  {
    return m_TitleFont;
  }

  public Color getTitleForeground()
  {
    return m_TitleTxt.getForeground();
  }

  public boolean isTitleUnderline()
  {
    return m_TitleTxt.isUnderline();
  }

  public boolean isTitleStrikeThrough()
  {
    return m_TitleTxt.isStrikeThrough();
  }

  public Font getSubtitleFont()
  {
    return m_SubtitleFont;
  }

  public Color getSubtitleForeground()
  {
    return m_SubtitleTxt.getForeground();
  }

  public boolean isSubtitleUnderline()
  {
    return m_SubtitleTxt.isUnderline();
  }

  public boolean isSubtitleStrikeThrough()
  {
    return m_SubtitleTxt.isStrikeThrough();
  }

  public Font getFootnoteFont()
  {
    return m_FootnoteFont;
  }

  public Color getFootnoteForeground()
  {
    return m_FootnoteTxt.getForeground();
  }

  public boolean isFootnoteUnderline()
  {
    return m_FootnoteTxt.isUnderline();
  }

  public boolean isFootnoteStrikeThrough()
  {
    return m_FootnoteTxt.isStrikeThrough();
  }

  /**
   * Get the Title, Subtitle and Footnote related attributes from the grid view.
   * Initialize the Title, Subtitle and Footnote panel with those attributes.
   */
  private void init()
  {
    title = (Title)m_gridView.getTitle();
    subtitle = (Subtitle)m_gridView.getSubtitle();
    footnote = (Footnote)m_gridView.getFootnote();

    if (title != null)
      m_showTitle = title.isVisible();
    if (subtitle != null)
      m_showSubtitle = subtitle.isVisible();
    if (footnote != null)
      m_showFootnote = footnote.isVisible();

    m_token = m_gridView.getTokenSubstitution();

    initTitle();
    initSubtitle();
    initFootnote();
  }

  private void initFromGridView()
  {
    title = (Title)m_gridView.getTitle();
    subtitle = (Subtitle)m_gridView.getSubtitle();
    footnote = (Footnote)m_gridView.getFootnote();

    // Unlike init(), this reads visibility without null checks, so the grid view must supply a
    // title, a subtitle and a footnote here.
    m_showTitle = title.isVisible();
    m_showSubtitle = subtitle.isVisible();
    m_showFootnote = footnote.isVisible();

    m_token = m_gridView.getTokenSubstitution();

    m_TitleFont = title.getFont(); 
    m_SubtitleFont = subtitle.getFont();
    m_FootnoteFont = footnote.getFont();

    // The insert listeners are detached while the lists get new models and the fields are
    // reloaded, so actionPerformed does not handle the reload as a token insert. They are
    // reattached at the end.
    m_InsertTitle.removeActionListener(this);
    m_InsertSubtitle.removeActionListener(this);
    m_InsertFootnote.removeActionListener(this);

    m_InsertTitle.setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_shTitleCBox.setSelected(m_showTitle);
    m_oldTitle = m_token.getTokenString(title.getUnParseText());
    m_TitleTxt.setText(m_oldTitle);

    m_TitleTxt.setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(),
      m_TitleTxt.getFont().getSize()));
    m_TitleTxt.setHAlignment(title.getViewStyle().getHorizontalAlignment());
    m_TitleTxt.setForeground(title.getViewStyle().getForeground());
    m_TitleTxt.setUnderline(title.getViewStyle().isUnderline());
    m_TitleTxt.setStrikeThrough(title.getViewStyle().isStrikeThrough());

    m_TitleFontButton.setComponentFont(m_TitleFont);
    m_TitleFontButton.setUnderlineStyle(title.getViewStyle().isUnderline());
    m_TitleFontButton.setStrikeThroughStyle(title.getViewStyle().isStrikeThrough());
    m_TitleFontButton.setPaneHorizontalAlignment(title.getViewStyle().getHorizontalAlignment());
    m_TitleFontButton.setComponentForeground(title.getViewStyle().getForeground());

    m_InsertSubtitle.setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_shSubtitleCBox.setSelected(m_showSubtitle);
    m_oldSubtitle = m_token.getTokenString(subtitle.getUnParseText());
    m_SubtitleTxt.setText(m_oldSubtitle);

    m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(),
      m_SubtitleTxt.getFont().getSize()));
    m_SubtitleTxt.setHAlignment(subtitle.getViewStyle().getHorizontalAlignment());
    m_SubtitleTxt.setForeground(subtitle.getViewStyle().getForeground());
    m_SubtitleTxt.setUnderline(subtitle.getViewStyle().isUnderline());
    m_SubtitleTxt.setStrikeThrough(subtitle.getViewStyle().isStrikeThrough());

    m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
    m_SubtitleFontButton.setUnderlineStyle(subtitle.getViewStyle().isUnderline());
    m_SubtitleFontButton.setStrikeThroughStyle(subtitle.getViewStyle().isStrikeThrough());
    m_SubtitleFontButton.setPaneHorizontalAlignment(m_SubtitleTxt.getHAlignment());
    m_SubtitleFontButton.setComponentForeground(subtitle.getViewStyle().getForeground());

    m_InsertFootnote.setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_shFootnoteCBox.setSelected(m_showFootnote);
    m_oldFootnote = m_token.getTokenString(footnote.getUnParseText());
    m_FootnoteTxt.setText(m_oldFootnote);

    m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(),
      m_FootnoteTxt.getFont().getSize()));
    m_FootnoteTxt.setHAlignment(footnote.getViewStyle().getHorizontalAlignment());
    m_FootnoteTxt.setForeground(footnote.getViewStyle().getForeground());
    m_FootnoteTxt.setUnderline(footnote.getViewStyle().isUnderline());
    m_FootnoteTxt.setStrikeThrough(footnote.getViewStyle().isStrikeThrough());

    m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
    m_FootnoteFontButton.setUnderlineStyle(footnote.getViewStyle().isUnderline());
    m_FootnoteFontButton.setStrikeThroughStyle(footnote.getViewStyle().isStrikeThrough());
    m_FootnoteFontButton.setPaneHorizontalAlignment(m_FootnoteTxt.getHAlignment());
    m_FootnoteFontButton.setComponentForeground(footnote.getViewStyle().getForeground());

    m_InsertTitle.addActionListener(this);
    m_InsertSubtitle.addActionListener(this);
    m_InsertFootnote.addActionListener(this);    
  }

  /**
   * Construct the Title, Subtitle and Footnote panel.
   */
  private void constructPanel()
  {
    // style and alignment button masks of the font buttons
    int switches = 15;
    int hAlignment = 30;

    String titleText;

    // view type 2 is the table view
    if(m_gridView.getViewType() == 2)
        titleText = rBundle.getString("table titles text");
    else
        titleText = rBundle.getString("crosstab titles text");

    setTitleText(titleText);

    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));

    // set margin between text component and edge of line separator
    m_mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 4, 0));

    //Title panel
    JPanel topPanel = new JPanel();
    topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));

    String strShowTitle = rBundle.getString("Show Title");

    m_shTitleCBox = new JCheckBox(StringUtils.stripMnemonic(strShowTitle));
    m_shTitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(strShowTitle));
    m_shTitleCBox.setSelected(m_showTitle);
    topPanel.add(m_shTitleCBox);

    JPanel shPanel = new JPanel();
    shPanel.setLayout(new BoxLayout(shPanel, BoxLayout.X_AXIS));

    m_InsertTitle = new Insert(m_token.getListItems());
    m_InsertTitle.setType(0);

    String strTitleFont = rBundle.getString("Title Font");

    m_TitleFontButton = new FontButton(StringUtils.stripMnemonic(strTitleFont));
    m_TitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(strTitleFont));
    m_TitleFontButton.setPaneLocale(m_gridView.getLocale());

    m_TitleFontButton.setComponentFont(m_TitleFont);
    m_TitleFontButton.setUnderlineStyle(title.getViewStyle().isUnderline());
    m_TitleFontButton.setStrikeThroughStyle(title.getViewStyle().isStrikeThrough());
    m_TitleTxt.setUnderline(title.getViewStyle().isUnderline());
    m_TitleTxt.setStrikeThrough(title.getViewStyle().isStrikeThrough()); 
    int userDefineHorizontalAlignment = m_TitleTxt.getHAlignment();
    m_TitleFontButton.setPaneHorizontalAlignment(userDefineHorizontalAlignment);
    m_TitleFontButton.setStyleButtonMask(switches);
    m_TitleFontButton.setAlignmentButtonMask(hAlignment);
    m_TitleFontButton.setColorComponentMask(1);
    m_TitleFontButton.setComponentForeground(title.getViewStyle().getForeground());

    shPanel.add(Box.createRigidArea(new Dimension(14, 0)));
    shPanel.add(m_InsertTitle);
    shPanel.add(Box.createRigidArea(new Dimension(6, 0)));
    shPanel.add(m_TitleFontButton);
    JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    panel1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    panel1.add(shPanel);
    topPanel.add(panel1);

    // The row height is pinned at 35 by making the minimum, preferred and maximum sizes equal, so
    // the vertical BoxLayout does not stretch the row when the panel is taller. The screen width
    // lets the row fill any dialog width.
    topPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    topPanel.setMinimumSize(topPanel.getPreferredSize());
    topPanel.setMaximumSize(topPanel.getPreferredSize());

    // Subtitle panel
    JPanel midPanel = new JPanel();
    midPanel.setLayout(new BoxLayout(midPanel, BoxLayout.X_AXIS));

    String strShowSubTitle = rBundle.getString("Show Subtitle");

    m_shSubtitleCBox = new JCheckBox(StringUtils.stripMnemonic(strShowSubTitle));
    m_shSubtitleCBox.setMnemonic(StringUtils.getMnemonicKeyCode(strShowSubTitle));
    m_shSubtitleCBox.setSelected(m_showSubtitle);
    midPanel.add(m_shSubtitleCBox);

    JPanel subPanel = new JPanel();
    subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.X_AXIS));

    m_InsertSubtitle = new Insert(m_token.getListItems());
    m_InsertSubtitle.setType(1);

    String strSubtitleFont = rBundle.getString("Subtitle Font");

    m_SubtitleFontButton = new FontButton(StringUtils.stripMnemonic(strSubtitleFont));
    m_SubtitleFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(strSubtitleFont));
    m_SubtitleFontButton.setPaneLocale(m_gridView.getLocale());

    m_SubtitleFontButton.setComponentFont(m_SubtitleFont);
    m_SubtitleFontButton.setUnderlineStyle(subtitle.getViewStyle().isUnderline());
    m_SubtitleTxt.setUnderline(subtitle.getViewStyle().isUnderline());
    m_SubtitleFontButton.setStrikeThroughStyle(subtitle.getViewStyle().isStrikeThrough());
    m_SubtitleTxt.setStrikeThrough(subtitle.getViewStyle().isStrikeThrough()); 
    userDefineHorizontalAlignment = m_SubtitleTxt.getHAlignment();
    m_SubtitleFontButton.setPaneHorizontalAlignment(userDefineHorizontalAlignment);
    m_SubtitleFontButton.setStyleButtonMask(switches);
    m_SubtitleFontButton.setAlignmentButtonMask(hAlignment);
    m_SubtitleFontButton.setColorComponentMask(1);
    m_SubtitleFontButton.setComponentForeground(subtitle.getViewStyle().getForeground());
    subPanel.add(Box.createRigidArea(new Dimension(14, 0)));
    subPanel.add(m_InsertSubtitle);
    subPanel.add(Box.createRigidArea(new Dimension(6, 0)));
    subPanel.add(m_SubtitleFontButton);
    JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    panel2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    panel2.add(subPanel);
    midPanel.add(panel2);

    midPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    midPanel.setMinimumSize(midPanel.getPreferredSize());
    midPanel.setMaximumSize(midPanel.getPreferredSize());

    // Footnote panel
    JPanel botPanel = new JPanel();
    botPanel.setLayout(new BoxLayout(botPanel, BoxLayout.X_AXIS));

    String strShowFootnote =  rBundle.getString("Show Footnote");

    m_shFootnoteCBox = new JCheckBox(StringUtils.stripMnemonic(strShowFootnote));
    m_shFootnoteCBox.setMnemonic(StringUtils.getMnemonicKeyCode(strShowFootnote));
    m_shFootnoteCBox.setSelected(m_showFootnote);
    botPanel.add(m_shFootnoteCBox);

    JPanel footPanel = new JPanel();
    footPanel.setLayout(new BoxLayout(footPanel, BoxLayout.X_AXIS));

    m_InsertFootnote = new Insert(m_token.getListItems());
    m_InsertFootnote.setType(2);

    String strFootnoteFont = rBundle.getString("Footnote Font");

    m_FootnoteFontButton = new FontButton(StringUtils.stripMnemonic(strFootnoteFont));
    m_FootnoteFontButton.setMnemonic(StringUtils.getMnemonicKeyCode(strFootnoteFont));
    m_FootnoteFontButton.setPaneLocale(m_gridView.getLocale());

    m_FootnoteFontButton.setComponentFont(m_FootnoteFont);
    m_FootnoteFontButton.setUnderlineStyle(footnote.getViewStyle().isUnderline());
    m_FootnoteTxt.setUnderline(footnote.getViewStyle().isUnderline());
    m_FootnoteFontButton.setStrikeThroughStyle(footnote.getViewStyle().isStrikeThrough());
    m_FootnoteTxt.setStrikeThrough(footnote.getViewStyle().isStrikeThrough());
    userDefineHorizontalAlignment = m_FootnoteTxt.getHAlignment();
    m_FootnoteFontButton.setPaneHorizontalAlignment(userDefineHorizontalAlignment);
    m_FootnoteFontButton.setStyleButtonMask(switches);
    m_FootnoteFontButton.setAlignmentButtonMask(hAlignment);
    m_FootnoteFontButton.setColorComponentMask(1);
    m_FootnoteFontButton.setComponentForeground(footnote.getViewStyle().getForeground());

    footPanel.add(Box.createRigidArea(new Dimension(14, 0)));
    footPanel.add(m_InsertFootnote);
    footPanel.add(Box.createRigidArea(new Dimension(5, 0)));
    footPanel.add(m_FootnoteFontButton);

    JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    panel3.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    panel3.add(footPanel);
    botPanel.add(panel3);

    botPanel.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 35));
    botPanel.setMinimumSize(botPanel.getPreferredSize());
    botPanel.setMaximumSize(botPanel.getPreferredSize());

    //find the maximum width of title, subtitle and footnote
    int titleLen = getToolkit().getFontMetrics(m_TitleFontButton.getFont()).stringWidth(m_TitleFontButton.getText());
    int subTitleLen = getToolkit().getFontMetrics(m_SubtitleFontButton.getFont()).stringWidth(m_SubtitleFontButton.getText());
    int footLen = getToolkit().getFontMetrics(m_FootnoteFontButton.getFont()).stringWidth(m_FootnoteFontButton.getText());

    int width = titleLen;
    if (subTitleLen > width)
      width = subTitleLen;
    if (footLen > width)
      width = footLen;

    //set preferred size for title, subtitle and footnote font button
    m_TitleFontButton.setPreferredSize(new Dimension((width + 22), m_TitleFontButton.getPreferredSize().height));
    m_TitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
    m_TitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
    m_SubtitleFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
    m_SubtitleFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
    m_SubtitleFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());
    m_FootnoteFontButton.setPreferredSize(m_TitleFontButton.getPreferredSize());
    m_FootnoteFontButton.setMinimumSize(m_TitleFontButton.getPreferredSize());
    m_FootnoteFontButton.setMaximumSize(m_TitleFontButton.getPreferredSize());

    m_mainPanel.add(topPanel);
    m_mainPanel.add(m_TitleTxt);

    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 20)));
    m_mainPanel.add(midPanel);
    m_mainPanel.add(m_SubtitleTxt);

    m_mainPanel.add(Box.createRigidArea(new Dimension(0, 25)));
    m_mainPanel.add(botPanel);
    m_mainPanel.add(m_FootnoteTxt);

    // Listeners are added only after the initial check box states, fonts and texts are set.
    // Because of this order, building the panel fires no visibility, insert or font events.
    m_shTitleCBox.addItemListener(this);
    m_shSubtitleCBox.addItemListener(this);
    m_shFootnoteCBox.addItemListener(this);

    m_InsertTitle.addActionListener(this);
    m_InsertSubtitle.addActionListener(this);
    m_InsertFootnote.addActionListener(this);

    m_TitleFontButton.addPropertyChangeListener(this);
    m_SubtitleFontButton.addPropertyChangeListener(this);
    m_FootnoteFontButton.addPropertyChangeListener(this);
  }

   /**
   * set the locale for Title Panel The locale is passed down to TitleButton
   * and SubtitleButton and FootnoteButton
   * @param l the locale
   */
  public void setLocale(Locale l)
  {
    super.setLocale(l);
    m_locale = l;

    updateResourceBundle(l);

    // The constructor calls setLocale before constructPanel creates the font buttons, so they can
    // still be null here.
    if (m_TitleFontButton != null)
      m_TitleFontButton.setPaneLocale (l);

    if (m_SubtitleFontButton != null)
      m_SubtitleFontButton.setPaneLocale (l);

    if (m_FootnoteFontButton != null)
      m_FootnoteFontButton.setPaneLocale(l);
  }

  /**
   * Initialize title's attributes from the grid view
   */
  public void initTitle()
  {
    m_TitleTxt = new MyViewTextField(this, m_token.getTokenString(title.getUnParseText()));

    // The text field is pinned the same way, at a fixed height of 25 pixels and screen width.
    m_TitleTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 25));
    m_TitleTxt.setMinimumSize(new Dimension(getToolkit().getScreenSize().width, 25));
    m_TitleTxt.setMaximumSize(m_TitleTxt.getPreferredSize());
    m_TitleFont = title.getFont();
    m_TitleTxt.setFont(new Font(m_TitleFont.getName(), m_TitleFont.getStyle(),
      m_TitleTxt.getFont().getSize()));
    m_TitleTxt.setHAlignment(title.getViewStyle().getHorizontalAlignment());
    m_TitleTxt.setForeground(title.getViewStyle().getForeground());
    // The caret listener is added after the initial text is set. m_oldTitle starts null, so the
    // first caret event on a non-empty field counts as a change.
    m_TitleTxt.addCaretListener(this);
  }

  /**
   * Initialize subtitle's attributes from the grid view
   */
  public void initSubtitle()
  {
    m_SubtitleTxt = new MyViewTextField(this, m_token.getTokenString(subtitle.getUnParseText()));

    m_SubtitleTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,25));
    m_SubtitleTxt.setMinimumSize(m_SubtitleTxt.getPreferredSize());
    m_SubtitleTxt.setMaximumSize(m_SubtitleTxt.getPreferredSize());
    m_SubtitleFont = subtitle.getFont();
    m_SubtitleTxt.setFont(new Font(m_SubtitleFont.getName(), m_SubtitleFont.getStyle(),
      m_SubtitleTxt.getFont().getSize()));
    m_SubtitleTxt.setHAlignment(subtitle.getViewStyle().getHorizontalAlignment());
    m_SubtitleTxt.setForeground(subtitle.getViewStyle().getForeground());
    m_SubtitleTxt.addCaretListener(this);
  }

  /**
   * Initialize footnote's attributes from the grid view
   */
  public void initFootnote()
  {
    m_FootnoteTxt= new MyViewTextField(this, m_token.getTokenString(footnote.getUnParseText()));

    m_FootnoteTxt.setPreferredSize(new Dimension(getToolkit().getScreenSize().width,25));
    m_FootnoteTxt.setMinimumSize(m_FootnoteTxt.getPreferredSize());
    m_FootnoteTxt.setMaximumSize(m_FootnoteTxt.getPreferredSize());
    m_FootnoteFont=footnote.getFont();
    m_FootnoteTxt.setFont(new Font(m_FootnoteFont.getName(), m_FootnoteFont.getStyle(),
      m_FootnoteTxt.getFont().getSize()));
    m_FootnoteTxt.setHAlignment(footnote.getViewStyle().getHorizontalAlignment());
    m_FootnoteTxt.setForeground(footnote.getForeground());
    m_FootnoteTxt.addCaretListener(this);
  }

  /**
   * Listen for the caret change
   */
  public void caretUpdate(CaretEvent e)
  {
    //if the caret of the title text area is changed
    //then check the show title check box
    if (e.getSource() == m_TitleTxt)
    {
      // A caret move serves as the edit signal. Non-empty text that differs from the last text
      // seen ticks the show box if it was clear. Clearing the text never unticks the box.
      // setSelected also reaches itemStateChanged, which fires PROPERTY_TITLE_VISIBLE.
      String title = m_TitleTxt.getText();
      if ((title.length() > 0) && (!title.equals(m_oldTitle)))
      {
        m_oldTitle = title;
        if (!m_showTitle)
        {
          m_showTitle = true;
          m_shTitleCBox.setSelected(m_showTitle);
          firePropertyChange(PROPERTY_TITLE_TEXT, m_oldTitle, title);
        }
      }
    }

    //if the caret of the subtitle text area is changed
    //then check the show subtitle check box
    if (e.getSource() == m_SubtitleTxt)
    {
      String subtitle = m_SubtitleTxt.getText();
      if ((subtitle.length() > 0) && (!subtitle.equals(m_oldSubtitle)))
      {
        m_oldSubtitle = subtitle;
        if (!m_showSubtitle)
        {
          m_showSubtitle = true;
          m_shSubtitleCBox.setSelected(m_showSubtitle);
          firePropertyChange(PROPERTY_SUBTITLE_TEXT, m_oldSubtitle, subtitle);
        }
      }
    }

    //if the caret of the footnote text area is changed
    //then check the show footnote check box
    if (e.getSource() == m_FootnoteTxt)
    {
      String footnote = m_FootnoteTxt.getText();
      if ((footnote.length() > 0) && (!footnote.equals(m_oldFootnote)))
      {
        m_oldFootnote = footnote;
        if (!m_showFootnote)
        {
          m_showFootnote = true;
          m_shFootnoteCBox.setSelected(m_showFootnote);
          firePropertyChange(PROPERTY_FOOTNOTE_TEXT, m_oldFootnote, footnote);
        }
      }
    }
  }

  private void updateResourceBundle(Locale locale)
  {
    // Without a locale, the bundle for the default locale is loaded.
    if(locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  }

  /**
   * Get the new font and its attributes set by FontButton and its attributes
   *
   * @param e PropertyChangeEvent fired when FontButton is changed
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    // A font button reports each attribute as its own property event. Name, style, size, alignment
    // and color events only record their old and new values and raise a pending flag. Nothing
    // reaches the text field until a "fontDialogCancelled" event arrives with false; that event
    // applies every pending change and clears its flag. m_TextArea and m_Font are shared scratch
    // fields chosen here by event source, and they keep their last values for any other source.
    if(e.getSource() == m_TitleFontButton)
    {
      m_TextArea = m_TitleTxt;
      m_Font = m_TitleFont;
    }
    else if(e.getSource() == m_SubtitleFontButton)
    {
      m_TextArea = m_SubtitleTxt;
      m_Font = m_SubtitleFont;
    }
    else if(e.getSource() == m_FootnoteFontButton)
    {
      m_TextArea = m_FootnoteTxt;
      m_Font = m_FootnoteFont;
    }

    String propertyName = e.getPropertyName();

    // when the font dialog is not cancelled and the font name is changed
    // then apply the new font name
    if((propertyName == "fontDialogCancelled") && ((Boolean)e.getNewValue() == false))
    {
      if(m_bFontNameChange == true)
      {
        firePropertyChange("fontName",
          m_oldFontName,
          m_newFontName);

        // The new name keeps the style and size of m_Font, while the field keeps its own size.
        m_Font = new Font(m_newFontName, m_Font.getStyle(), m_Font.getSize());
        m_TextArea.setFont(new Font(m_newFontName, m_Font.getStyle(),m_TextArea.getFont().getSize()));

        m_bFontNameChange = false;
      }

      // when the font style is changed then apply the new font style
      if(m_bFontStyleChange == true)
      {
        firePropertyChange("fontStyle",
          m_oldFontStyle,
          m_newFontStyle);

        // style bit 8 marks strike-through, bit 4 marks underline
        if (0 != (m_newFontStyle & 8))
          m_TextArea.setStrikeThrough(true);
        else
          m_TextArea.setStrikeThrough(false);

        if (0 != (m_newFontStyle & 4))
          m_TextArea.setUnderline(true);
        else
          m_TextArea.setUnderline(false);

        m_Font = new Font(m_Font.getName(), m_newFontStyle & (Font.BOLD | Font.ITALIC), m_Font.getSize());
        m_TextArea.setFont(new Font(m_Font.getName(), m_newFontStyle & (Font.BOLD | Font.ITALIC), m_TextArea.getFont().getSize()));

        m_bFontStyleChange = false;
      }

      // when the font size is changed then apply the new font size
      if(m_bFontSizeChange == true)
      {
        firePropertyChange("fontSize",
          m_oldFontSize,
          m_newFontSize);

        // Only m_Font takes the new size; the text field is rebuilt at its current size, and
        // apply() writes the full size to the grid view. Example: moving the title from 10 to 24
        // points leaves the field at its current size and stores 24 in m_TitleFont.
        m_Font = new Font(m_Font.getName(), m_Font.getStyle(), m_newFontSize);
        m_TextArea.setFont(new Font(m_Font.getName(), m_Font.getStyle(), m_TextArea.getFont().getSize()));

        m_bFontSizeChange = false;
      }

      // when the horizontal alignment is changed then apply the new
      // paragraph alignment
      if(m_bHorizontalAlignmentChange == true)
      {
        firePropertyChange("fontHorizontalAlignment",
          m_oldHAlignment,
          m_newHAlignment);

        // The field keeps the requested code, so 10 stays 10 and is resolved only for display.
        m_TextArea.setHAlignment(m_newHAlignment);

        m_bHorizontalAlignmentChange = false;
      }

      // when the font color is changed then apply the new font color
      if(m_bFontColorChange == true)
      {
        firePropertyChange("fontColor",
          m_oldFontColor,
          m_newFontColor);

        m_TextArea.setForeground(m_newFontColor);

        m_bFontColorChange = false;
      }

      m_TextArea.repaint();
    }
    else if(propertyName == "fontDialogCancelled")
    {
      m_bFontNameChange = false;
      m_bFontStyleChange = false;
      m_bFontSizeChange = false;
      m_bHorizontalAlignmentChange = false;
      m_bFontColorChange = false;
    }

    // get new horizontal alignment and old alignment of the paragraph
    if(propertyName == "fontHorizontalAlignment")
    {
      Integer fontHorizontalAlignment_old = (Integer)e.getOldValue();
      Integer fontHorizontalAlignment_new = (Integer)e.getNewValue();

      m_oldHAlignment = fontHorizontalAlignment_old.intValue();
      m_newHAlignment = fontHorizontalAlignment_new.intValue();

      // horizontal alignment of paragraph is changed
      if(m_oldHAlignment != m_newHAlignment)
        m_bHorizontalAlignmentChange = true;
    }

    //get new font color and old font color
    if(propertyName == "fontColor")
    {
      m_oldFontColor = (Color)e.getOldValue();
      m_newFontColor = (Color)e.getNewValue();

      // font color is changed
      if(m_oldFontColor != m_newFontColor)
        m_bFontColorChange = true;
    }

    //get new font background color and old font background color
    if(propertyName == "fontBackgroundColor")
    {
      m_oldFontBackgroundColor = (Color)e.getOldValue();
      m_newFontBackgroundColor = (Color)e.getNewValue();

      // font background color is changed
      if(m_oldFontBackgroundColor != m_newFontBackgroundColor)
        m_bFontBackgroundColorChange = true;
    }

    //get new font name and old font name
    if(propertyName == "fontName")
    {
      m_oldFontName = (String)e.getOldValue();
      m_newFontName = (String)e.getNewValue();

      // font name is changed
      if(m_oldFontName != m_newFontName)
        m_bFontNameChange = true;
    }

    //get new font style and old font style
    if(propertyName == "fontStyle")
    {
      m_oldFontStyle = ((Integer)e.getOldValue()).intValue();
      m_newFontStyle = ((Integer)e.getNewValue()).intValue();

      // font style is changed
      if(m_oldFontStyle != m_newFontStyle)
        m_bFontStyleChange = true;
    }

    //get new font size and old font size
    if(propertyName == "fontSize")
    {
      m_oldFontSize = ((Integer)e.getOldValue()).intValue();
      m_newFontSize = ((Integer)e.getNewValue()).intValue();

      // font size is changed
      if(m_oldFontSize != m_newFontSize)
        m_bFontSizeChange = true;
    }

    // This runs for every event from a font button, including events that only record a pending
    // value, so DEFAULT_FORMAT_CHANGED fires once per attribute event. Its old and new values, 0
    // and 1, differ, so listeners are always notified. Any font rebuilt above is copied from
    // m_Font back into the section's own field.
    if(e.getSource() == m_TitleFontButton)
    {
      m_TitleFont = m_Font;
      firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
    }
    else if(e.getSource() == m_SubtitleFontButton)
    {
      m_SubtitleFont = m_Font;
      firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
    }
    else if(e.getSource() == m_FootnoteFontButton)
    {
      m_FootnoteFont = m_Font;
      firePropertyChange(DEFAULT_FORMAT_CHANGED, 0, 1);
    }
  }

  /**
   * Apply Title's, Subtitle's and Footnote's attributes back to the grid view
   */
  public boolean apply()
  {
    String title1 = m_TitleTxt.getText();
    // getKeyString is the counterpart of the getTokenString conversion used when the fields were
    // filled. The grid view is therefore given the key form, not the token text shown in the
    // field.
    title.setText(m_token.getKeyString(title1));
    title.setVisible(m_showTitle);
    title.setFont(m_TitleFont);
    title.getViewStyle().setUnderline(m_TitleTxt.isUnderline());
    title.getViewStyle().setStrikeThrough(m_TitleTxt.isStrikeThrough());
    // The requested alignment code is written back, not the resolved one, so a leading title stays
    // leading when shown under another locale.
    title.getViewStyle().setHorizontalAlignment(m_TitleTxt.getHAlignment());
    title.getViewStyle().setForeground(m_TitleTxt.getForeground());

    subtitle.setText(m_token.getKeyString(m_SubtitleTxt.getText()));
    subtitle.setVisible(m_showSubtitle);
    subtitle.setFont(m_SubtitleFont);
    subtitle.getViewStyle().setUnderline(m_SubtitleTxt.isUnderline());
    subtitle.getViewStyle().setStrikeThrough(m_SubtitleTxt.isStrikeThrough());
    subtitle.getViewStyle().setHorizontalAlignment(m_SubtitleTxt.getHAlignment());
    subtitle.getViewStyle().setForeground(m_SubtitleTxt.getForeground());

    footnote.setText(m_token.getKeyString(m_FootnoteTxt.getText()));
    footnote.setVisible(m_showFootnote);
    footnote.setFont(m_FootnoteFont);
    footnote.getViewStyle().setUnderline(m_FootnoteTxt.isUnderline());
    footnote.getViewStyle().setStrikeThrough(m_FootnoteTxt.isStrikeThrough());
    footnote.getViewStyle().setHorizontalAlignment(m_FootnoteTxt.getHAlignment());
    footnote.getViewStyle().setForeground(m_FootnoteTxt.getForeground());

    // This always returns true; nothing here rejects input.
    return true;
  }

  /**
   * Listen for the event of the title, subtitle and footnote tab insert choice lists.
   * @param e an action event
   */
  public void actionPerformed(ActionEvent e)
  {
    // The source decides which field and list the token goes to. For any other source, the
    // previous m_TextArea and m_Insert are used.
    if(e.getSource() == m_InsertTitle)
    {
      m_TextArea = m_TitleTxt;
      m_Insert = m_InsertTitle;
    }
    else if(e.getSource() == m_InsertSubtitle)
    {
      m_TextArea = m_SubtitleTxt;
      m_Insert = m_InsertSubtitle;
    }
    else if(e.getSource() == m_InsertFootnote)
    {
      m_TextArea = m_FootnoteTxt;
      m_Insert = m_InsertFootnote;
    }

    String token = (String)m_Insert.getSelectedItem();

    // insert the token to text area
    // the token will be inserted at the text cursor position
    if (token != null)
    {
      String strOld = m_TextArea.getText();
      // The token text is spliced in at the caret. Example: with the text "Sales " and the caret
      // at 6, the text from getToken() is appended after "Sales ", and a caret at 0 puts it in
      // front.
      String strNew = strOld.substring(0,m_TextArea.getCaretPosition()) +
        m_token.getToken(token) + strOld.substring(m_TextArea.getCaretPosition(),
        strOld.length());
      //set modified properties flag
      firePropertyChange(PROPERTY_TITLE_TEXT, strOld, strNew);
      // update the check box according to whether inserted token is title
      // subtitle or footnote
      if(e.getSource() == m_InsertTitle)
      {
        m_showTitle = true;
        m_shTitleCBox.setSelected(m_showTitle);
      }
      else if (e.getSource() == m_InsertSubtitle)
      {
        m_showSubtitle = true;
        m_shSubtitleCBox.setSelected(m_showSubtitle);
      }
      else if (e.getSource() == m_InsertFootnote)
      {
        m_showFootnote = true;
        m_shFootnoteCBox.setSelected(m_showFootnote);
      }

      // setText comes last, after the check box is set, and replaces the whole field text.
      m_TextArea.setText(strNew);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    //if show title check box is checked then set title to be visible
    // else not visible
    if(e.getSource() == m_shTitleCBox)
    {
      // The property event fires before the flag changes. Each box drives only its own flag, and
      // apply() reads these flags for visibility.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        //set show title property true
        firePropertyChange(PROPERTY_TITLE_VISIBLE, false, true);
        m_showTitle = true;
      }
      else
      {
        //set show title property false
        firePropertyChange(PROPERTY_TITLE_VISIBLE, true, false);
        m_showTitle = false;
      }
    }

    //if show subtitle check box is checked then set subtitle to
    //be visible else not visible
    if(e.getSource() == m_shSubtitleCBox)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        //set show subtitle property true
        firePropertyChange(PROPERTY_SUBTITLE_VISIBLE, false, true);
        m_showSubtitle = true;
      }
      else
      {
        //set show subtitle property false
        firePropertyChange(PROPERTY_SUBTITLE_VISIBLE, true, false);
        m_showSubtitle = false;
      }
    }

    //if show footnote check box is checked then set footnote to
    //be visible else not visible
    if(e.getSource() == m_shFootnoteCBox)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        //set show footnote property true
        firePropertyChange(PROPERTY_FOOTNOTE_VISIBLE, false, true);
        m_showFootnote = true;
      }
      else
      {
        //set show footnote property false
        firePropertyChange(PROPERTY_FOOTNOTE_VISIBLE, true, false);
        m_showFootnote = false;
      }
    }
  }

  /**
   * Get the preferred size for TitlePanel Class.
   * @return Dimension with the preferred size.
   */
  public Dimension getPreferredSize()
  {
    // The panel size comes from the resource bundle, so it can differ per locale. A missing key
    // throws MissingResourceException, and a value that is not a number throws
    // NumberFormatException.
    int maxWidth = Integer.parseInt(rBundle.getString("TitlePanelWidth"));

    int minHeight = Integer.parseInt(rBundle.getString("TitlePanelHeight"));

    return new Dimension(maxWidth, minHeight);
  }

  /**
   * Get the minimum size for Title Panel.
   * @return Dimension with the minimum size.
   */
  public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so layouts cannot shrink the panel below the size
    // given in the bundle.
    return getPreferredSize();
  }

  /**
   * Returns the help context ID, which is the class name.
   *
   * @return e.g. "oracle.dss.gridView.gui.TitlePanel".
   */
  public String getHelpContextID()
  {
    return getClass().getName();
  }

  /**
   * Set help enabled on or off
   * @param on <code>true</code> means to turn on help, otherwise turn off
   */
  public void setHelpEnabled(boolean on)
  {
    m_bHelpEnabled = on;
  }

  /**
   * @return <code>true</code> if help is turned on
   */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }
}
