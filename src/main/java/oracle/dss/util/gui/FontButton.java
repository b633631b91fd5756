package oracle.dss.util.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.ewt.graphics.ImageUtils;

/**
 * Button that opens a font chooser dialog and keeps the chosen font, colors, alignment, underline,
 * strikethrough and text rotation as its own properties. Property changes from the dialog are
 * re-fired from this button.
 */
public class FontButton extends JButton implements ActionListener, PropertyChangeListener
{
    private ResourceBundle rBundle = 
        ResourceBundle.getBundle(
            "oracle.dss.util.gui.resource.UtilGUIBundle");

    protected JButton m_fontButton;              // The button itself
    protected Font m_font;                       // The font of the component
    protected int m_horizontalAlignment;         // The button's horizontal alignment
    protected int m_verticalAlignment;           // The button's vertical alignment
    protected BIFontPane m_fontPane;             // The BIFontPane associated with this button
    protected boolean m_underline = false;       // Is the current font underlined?
    protected boolean m_strikethrough = false;   // Is the current font strikethrough?
    protected Color m_foreground = Color.black;  // The font's current foreground color
    protected Color m_background = Color.white;  // The font's current background color
    protected int m_visibleStyle = 15;           // Buttons that are visible on the Style panel
    protected int m_visibleAlignment = 479;      // Buttons that are visible on the Alignment panel
    protected int m_visibleColor = 7;            // Buttons that are visible on the Color panel
    protected int m_textRotation;
    /**
     * The default of 0 shows no rotation buttons, so the Orientation panel stays hidden until
     * setRotationButtonMask is given some BUTTON_ROTATE_* flags.
     */
    protected int m_textRotationMask= 0;
    protected Locale m_locale;
  /**
   * Flag indicating that the Text Rotation automatic button is used
   */
  public final static int BUTTON_ROTATE_AUTO = 0x0001;
  /**
   * Flag indicating that the Text Rotation Rotate ZERO button is used
   */
  public final static int BUTTON_ROTATE_0 =    0x0002;
  /**
   * Flag indicating that the Text Rotation Rotate Ninety button is used
   */
  public final static int BUTTON_ROTATE_90 =   0x0004;
  /**
   * Flag indicating that the Text Rotation Rotate Two Seventy button is used
   */
  public final static int BUTTON_ROTATE_270 =  0x0008;

    /**
     * Rotation values as stored in m_textRotation. These differ from the BUTTON_ROTATE_* bit
     * flags, which only choose which buttons are shown.
     */
    public final static int ROTATE_AUTO         = 0;
    public final static int ROTATE_0            = 1;
    public final static int ROTATE_90           = 2;
    public final static int ROTATE_270          = 3;
    /**
     * The fontDialogCancelled property signifies that the cancel button of the font dialog which
     * this button spawns was pushed
     * 
     */
    public static final String PROPERTY_CANCELLED   = "fontDialogCancelled";
    /**
     * The textRotation property signifies that the rotation value in the font dialog 
     * which this button spawns has changed
     */
    public static final String TEXT_ROTATION        = "textRotation";

    private String m_dialogTitle = "";           // Set the title of the font dialog 
    /**
     * Set for the whole time the dialog from this button is open, so further clicks are ignored
     * until it closes.
     */
    private boolean panelShow = false;           // Is dialog showing?

    public FontButton(ImageIcon icon, String text) {
        super(icon);
        if (text != null)
            setText(text);
        this.addActionListener(this);
    }
    public FontButton(String text) {
        this();
        setText(text);
    }
    public FontButton() {
        super();
        this.addActionListener(this);
    }
    /**
     * Convert a bali horizontal alignment to a Swing one
     * 
     * @param i the bali alignment
     * @return swing alignment
     */
    protected int convertBaliHAlignmentToSwing(int i)
    {
        // Values 2, 4 and 10 pass through unchanged; any other value becomes 0.
        int j = 0;
        switch(i)
        {
        case 2:
            j = 2;
            break;

        case 4:
            j = 4;
            break;

        case 10:
            j = 10;
            break;
        }
        return j;
    }
    /**
     * Convert a bali vertical alignment to a Swing one
     * 
     * @param i the bali alignment
     * @return swing alignment
     */
    protected int convertBaliVAlignmentToSwing(int i)
    {
        // Values 1 and 3 pass through unchanged; any other value becomes 0.
        int j = 0;
        switch(i)
        {
        case 1:
            j = 1;
            break;

        case 3:
            j = 3;
            break;
        }
        return j;
    }
    /**
     * The label shows the text through the "ellipses" bundle pattern, while the dialog title keeps
     * the bare text.
     */
    public void setText(String text) {
        super.setText(MessageFormat.format(rBundle.getString("ellipses"), new Object[] {text}));
        m_dialogTitle = text;
    }
    /**
     * Get the BIFontPane associated with this font button.
     * @return the BIFontPane that is popped up when the button is clicked
     */
    public FontPane getFontPane() {
        // Null until the button has been clicked once; after that the same pane is reused for
        // every click.
        return m_fontPane;
    }
    public void actionPerformed(ActionEvent event) {
        if (panelShow)
            return;
        else
            panelShow = true;
        // Created lazily on the first click and kept, so the pane's own state carries over between
        // openings.
        if(m_fontPane == null)
            m_fontPane = new BIFontPane(this);
        // The masks are pushed on every opening, so setter calls made between openings take effect
        // the next time.
        m_fontPane.setStyleButtonMask(m_visibleStyle);
        m_fontPane.setAlignmentButtonMask(m_visibleAlignment);
        m_fontPane.setColorComponentMask(m_visibleColor);
        m_fontPane.setRotationButtonMask(m_textRotationMask);
        // With no locale set, the pane keeps whatever locale it already has.
        if (m_locale != null) {
            m_fontPane.setLocale(m_locale);
        }
        ((JComponent)m_fontPane).addPropertyChangeListener(this);
        // The listener was added just above, so property changes the pane fires while it is loaded
        // here are forwarded as well.
        _initFontPane();
        // A result of 2 counts as cancelled: local properties are left as they were and only the
        // cancel property fires.
        if(FontPane.showDialog(this, m_fontPane, m_dialogTitle, false) == 2)        // Pop up the panel
            firePropertyChange(PROPERTY_CANCELLED, false, true);
        else {
            // Local properties are copied back only when the dialog was not cancelled.
            applyFontPane();
            firePropertyChange(PROPERTY_CANCELLED, true, false);
        }
        ((JComponent)m_fontPane).removePropertyChangeListener(this);
        // The listener was removed just above, so a reused pane never holds more than one listener
        // from this button.
        panelShow = false;
    }
    /**
     * Re-fires pane property changes under the same name from this button. Alignment values are
     * converted to Swing before firing.
     */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        // Names are compared by identity, so only an event carrying this same string instance
        // matches. Any other event is forwarded unchanged.
        if (prop == "fontHorizontalAlignment") {
            // convert alignment from bali to swing
            firePropertyChange(prop, ((Integer)e.getOldValue()).intValue(), convertBaliHAlignmentToSwing(((Integer)e.getNewValue()).intValue()));
        }
        else if (prop == "fontVerticalAlignment") {
            // convert alignment from bali to swing
            firePropertyChange(prop, ((Integer)e.getOldValue()).intValue(), convertBaliVAlignmentToSwing(((Integer)e.getNewValue()).intValue()));
        }
        else {
            firePropertyChange(prop, e.getOldValue(), e.getNewValue());
        }
    }

    /**
     * These setters only store values; they reach the pane the next time the dialog opens.
     */
    public void setRotationButtonMask(int i) {
        m_textRotationMask = i;
    }
    public void setStyleButtonMask(int i) {
        m_visibleStyle = i;
    }
    public void setAlignmentButtonMask(int i) {
        m_visibleAlignment = i;
    }
    public void setColorComponentMask(int i) {
        m_visibleColor = i;
    }
    public int getTextRotation() {
        return m_textRotation;
    }
    /**
     * Expected to be one of the ROTATE_* values. The pane selects no button for any other value.
     */
    public void setTextRotation(int i) {
        m_textRotation = i;
    }

    /**
     * Get the foreground color of the font.
     * @return the foreground color
     */
    public Color getComponentForeground() {
        return m_foreground;
    }
    public void setComponentForeground(Color c) {
        m_foreground = c;
    }
    /**
     * Get the background color of the font.
     * @return the background color
     */
    public Color getComponentBackground() {
        return m_background;
    }
    public void setComponentBackground(Color c) {
        m_background = c;
    }
    /**
     * Get the font of the component.  Whether it is underlined is reported by
     * isUnderlineStyle().
     * @return the font
     */
    public Font getComponentFont() {
        return m_font;
    }
    public void setComponentFont(Font f) {
        m_font = f;
    }
    /**
     * Is the style of the font underline.
     * @return true if and only if the style is underlined
     */
    public boolean isUnderlineStyle() {
        return m_underline;
    }
    public void setUnderlineStyle(boolean b) {
        m_underline = b;
    }
    /**
     * Is the style of the font strikethrough.
     * @return true if and only if the style is strikethrough
     */
    public boolean isStrikeThroughStyle() {
        return m_strikethrough;
    }
    public void setStrikeThroughStyle(boolean b) {
        m_strikethrough = b;
    }
    /**
     * Get the horizontal alignment of the text.
     * @return the horizontal alignment of the text
     */
    public int getPaneHorizontalAlignment() {
        return m_horizontalAlignment;
    }
    public void setPaneHorizontalAlignment(int i) {
        m_horizontalAlignment = i;
    }
    /**
     * Get the vertical alignment of the text.
     * @return the vertical alignment of the text
     */
    public int getPaneVerticalAlignment() {
        return m_verticalAlignment;
    }
    public void setPaneVerticalAlignment(int i) {
        m_verticalAlignment = i;
    }

    /**
     * Update the local properties to match that of those in the associated BIFontPane.  
     * Note that only the properties that are supported in a BIFontPane are updated here.
     */
    public void applyFontPane() {
        // The color of the font
        if(!(m_foreground.equals((m_fontPane).getFontColor())))
            m_foreground = (m_fontPane).getFontColor();
        // The color of the background
        if(!(m_background.equals((m_fontPane).getFontBackgroundColor()))) {
            m_background = (m_fontPane).getFontBackgroundColor();
        }
        // The selected font
        if(m_font == null || !(m_font.equals((m_fontPane).getCurrentFont()))) {
            m_font = (m_fontPane).getCurrentFont();
        }
        // The selected textRotation
        if(m_textRotation != m_fontPane.getTextRotation()) {
            m_textRotation = m_fontPane.getTextRotation();
        }
        // The horizontal alignment of the text
        m_horizontalAlignment = convertBaliHAlignmentToSwing((m_fontPane).getFontHorizontalAlignment());
        m_verticalAlignment = convertBaliVAlignmentToSwing((m_fontPane).getFontVerticalAlignment());
        // Set the underline and the strikethrough of the current font
        if ((m_fontPane).getFontStyle() - m_font.getStyle()  == 4)
            m_underline = true;
        else
            m_underline = false;
        // Underline and strikethrough travel as extra style bits that _initFontPane ORs in. A
        // difference of 4 set underline above, 8 means strikethrough, and 12 means both. For
        // example, a BOLD font (style 1) with pane style 13 gives 12.
        if ((m_fontPane).getFontStyle() - m_font.getStyle()  == 8)
            m_strikethrough = true;
        else
            m_strikethrough = false;
        // Needed because each check above leaves its flag false in the combined case.
        if ((m_fontPane).getFontStyle() - m_font.getStyle()  == 12) {
            m_strikethrough = true;
            m_underline = true;
        }
    }
    /**
     * Set the Locale of the BIFontPane
     * @param l the new locale
     */
    public void setPaneLocale(Locale l) {
        m_locale = l;
    }
    /**
     * Initialize the BIFontPane with properties from the FontButton.
     */
    private void _initFontPane() {
        // Setup the font name
        if (m_font != null) {
            // Helvetica is handed to the chooser as the logical SansSerif family.
            if (m_font.getName().equals("Helvetica")) {
                m_fontPane.setFontName("SansSerif");
            }
            else {
                m_fontPane.setFontName(m_font.getName());
            }
            // Setup the style
            m_fontPane.setFontStyle(m_font.getStyle());
            // Style bits 4 and 8 carry underline and strikethrough, which Font styles do not hold;
            // applyFontPane reads them back.
            if (m_underline)
                m_fontPane.setFontStyle(m_fontPane.getFontStyle() | 4);
            if (m_strikethrough)
                m_fontPane.setFontStyle(m_fontPane.getFontStyle() | 8);
            // Name, style and size are set only when a font exists; otherwise the pane keeps its
            // previous font.
            m_fontPane.setFontSize(m_font.getSize());
        }
        // Setup the font color
        if (m_foreground!= null)
            m_fontPane.setFontColor(m_foreground);
        // Setup the background color
        if (m_background != null)
            m_fontPane.setFontBackgroundColor(m_background);
        // Setup the alignment
        int i = 0;
        // Same pass-through as convertBaliHAlignmentToSwing: any value other than 2, 4 or 10 is
        // sent as 0.
        switch(m_horizontalAlignment)
        {
        case 2:
            i = 2;
            break;

        case 4:
            i = 4;
            break;

        case 10:
            i = 10;
            break;
        }
        m_fontPane.setFontHorizontalAlignment(i);
        int j = 0;
        switch(m_verticalAlignment)
        {
        case 1:
            j = 1;
            break;

        case 3:
            j = 3;
            break;
        }
        m_fontPane.setFontVerticalAlignment(j);
        // Setup the text rotation
        m_fontPane.setTextRotation(m_textRotation);
    }
  /**
   * Cached lazily by _getImageIcon, so the rotation icons are looked up relative to BIFontPane's
   * class.
   */
  static Class bIFontPaneClass;
  /**
   * The inner class BIFontPane allows for a FontButton to have custom fonts
   *
   * Currently, it only allows for the setting of the text rotation, below the font chooser
   */
  protected static class BIFontPane extends FontPane implements ItemListener
  {
    /**
     * Owning button. Rotation changes are fired from it, and its bundle supplies the labels.
     */
    private FontButton fontButton;
    JToggleButton auto, rotate_0, rotate_90,rotate_270;    //buttons for text rotation
    JPanel textRotationBar;                   //bar containing the above four buttons
    TitledPane pane;
    int oldValue;
    /**
     * Construct a BIFontPane associated with a FontButton
     * @param b the FontButton associated with that given FontPane
     */
    public BIFontPane(FontButton b)
    {
        // Must be set before _createTextRotationComponent, which reads fontButton.rBundle.
        fontButton = b;
        fontButton = b;
        // Create the extra component
        Component c = _createTextRotationComponent();
        setExtraComponent(c);
        // Set the constraints so that it grows when the window does
        if (c.getParent() instanceof Container) {
            // Skipped when the component has no parent. Otherwise it is re-added at CENTER so it
            // can grow with the window.
            Container contain = ((Container)c.getParent());
            contain.remove(c);
            contain.add(BorderLayout.CENTER, c);
       }
    }
    /**
     * Handle the button changing state.  
     * Notify the listeners of a property change.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Only SELECTED events count. The DESELECTED event the group sends for the previous button
        // is ignored, so each change fires once.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            int i;
            if (e.getSource() == rotate_0) 
                i = ROTATE_0;
            else if (e.getSource() == rotate_90)
                i = ROTATE_90;
            else if (e.getSource() == rotate_270)
                i = ROTATE_270;
            else
                i = ROTATE_AUTO;
            // Any source other than the three rotate buttons counts as ROTATE_AUTO. oldValue
            // tracks the last fired value so listeners get the previous rotation.
            fontButton.firePropertyChange(TEXT_ROTATION, oldValue, i);
            oldValue = i;
        }
    }

    private ImageIcon _getImageIcon(String s)
    {
        // load image
        return new ImageIcon(ImageUtils.getImageResource((bIFontPaneClass != null ? bIFontPaneClass : (bIFontPaneClass = classForName("oracle.dss.util.gui.FontButton$BIFontPane"))), s));
    }

    /**
     * Create the textRotation component.
     * @return a component to be used as an "extra" component
     */
    private Component _createTextRotationComponent()
    {
        //layout panel
        textRotationBar = new JPanel();
        textRotationBar.setLayout(new BoxLayout(textRotationBar, BoxLayout.X_AXIS));
        textRotationBar.setBorder(new EmptyBorder(3, 0, 0, 0));

        // Create buttons
        auto = new JToggleButton(fontButton.rBundle.getString("Automatic"));
        rotate_0 = new JToggleButton();
        rotate_90 = new JToggleButton();
        rotate_270 = new JToggleButton();
        auto.addItemListener(this);
        rotate_0.addItemListener(this);
        rotate_90.addItemListener(this);
        rotate_270.addItemListener(this);
        rotate_0.setIcon(_getImageIcon("images/0 degrees.gif"));
        rotate_90.setIcon(_getImageIcon("images/90 degrees.gif"));
        rotate_270.setIcon(_getImageIcon("images/270 degrees.gif"));

        //add buttons
        textRotationBar.add(auto);
        textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
        textRotationBar.add(rotate_0);
        textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
        textRotationBar.add(rotate_90);
        textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
        textRotationBar.add(rotate_270);

        //manage buttons
        ButtonGroup group = new ButtonGroup();
        // The group makes the four buttons mutually exclusive. Buttons dropped by
        // setRotationButtonMask stay in the group, so their selection is kept.
        group.add(auto);
        group.add(rotate_0);
        group.add(rotate_90);
        group.add(rotate_270);

        //create and return titledpane
        JLabel paneTitleLabel = new JLabel(fontButton.rBundle.getString("Orientation"));
        pane = new TitledPane(paneTitleLabel, textRotationBar);
        return pane;
    }


    /**
     * Rebuilds the bar with only the flagged buttons, always in the order auto, 0, 90, 270. For
     * example, 0x0006 shows the 0 and 90 degree buttons.
     */
    public void setRotationButtonMask(int i) {
        textRotationBar.removeAll();
        if ((i & FontButton.BUTTON_ROTATE_AUTO) != 0) {
            textRotationBar.add(auto);
            textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
        }
        if ((i & FontButton.BUTTON_ROTATE_0) != 0) {
            textRotationBar.add(rotate_0);
            textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
        }
        if ((i & FontButton.BUTTON_ROTATE_90) != 0) {
            textRotationBar.add(rotate_90);
            textRotationBar.add(Box.createRigidArea(new Dimension(3,0)));
        }
        if ((i & FontButton.BUTTON_ROTATE_270) != 0)
            textRotationBar.add(rotate_270);
        // Hide the entire panel if it is empty
        pane.setVisible(i != 0);
        // Needed because children were removed and added after layout.
        revalidate();
    }

    /**
     * With no button selected, the result is ROTATE_AUTO.
     */
    public int getTextRotation() {
        // Figure out which button is selected
        if (rotate_0.isSelected())
            return FontButton.ROTATE_0;
        else if (rotate_90.isSelected())
            return FontButton.ROTATE_90;
        else if (rotate_270.isSelected())
            return FontButton.ROTATE_270;
        else
            return FontButton.ROTATE_AUTO;
    }


    /**
     * Selecting a button fires itemStateChanged with the previous oldValue first. oldValue is then
     * set here as well, so a value that was already selected still resyncs it.
     */
    public void setTextRotation(int i) {
        if (i == FontButton.ROTATE_0) {
            rotate_0.setSelected(true);
            oldValue = FontButton.ROTATE_0;
        }
        if (i == FontButton.ROTATE_90) {
            rotate_90.setSelected(true);
            oldValue = FontButton.ROTATE_90;
        }
        if (i == FontButton.ROTATE_270) {
            rotate_270.setSelected(true);
            oldValue = FontButton.ROTATE_270;
        }
        if (i == FontButton.ROTATE_AUTO) {
            auto.setSelected(true);
            oldValue = FontButton.ROTATE_AUTO;
        }
    }
  }
  /**
   * A missing class surfaces as NoClassDefFoundError, an unchecked error, so callers need no try
   * block.
   */
  static Class classForName(String s)
  {
      try
      {
          return Class.forName(s);
      }
      catch(ClassNotFoundException classnotfoundexception)
      {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
  }

    
}
