package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.ewt.util.StringUtils;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * FontPanel manages an intelligent component for choosing fonts
 */
public class FontPanel extends JPanel implements PropertyChangeListener {

  /**
   * ResourceBundle for this class
   */
   private ResourceBundle rBundle;

  /**
   * String to be used for translatedText
   */
  protected String m_translatedText; 

  /**
   * CheckBox used for controlling wrap words
   */
  protected JCheckBox m_chkWrapWords;


  /**
   * boolean for WrapWords mode
   */
  
  protected boolean m_wrapWordsState;

  /**
   * String to be used for font name
   */

  protected String m_fontName;

  /**
   * int value used for Font style
   */
  
  protected int m_fontStyle;

  
  /** ViewStyle here is used to get properties of selected cell or cells. */
 
  protected ViewStyle m_viewStyle;

  /**
   * Font button
   */

  protected JButton m_fontButton;
  
  /**
   * Font instance used for creating font 
   *
   */
  protected Font m_font;
  
  /**
   * Horizontal Alignment
   */
  protected int m_horizontalAlignment;

  /**
   * Vertical Alignment
   */
 
  protected int m_verticalAlignment;

  /**
   * Font Pane used in Font Panel
   */
   protected FontPane m_fontPane;


  /**
   * Constructor for Font Panel Class
   *
   * @param viewStyle - ViewStyle object used for
   * modifying font properties of first selected cell.
   */
  public FontPanel(ViewStyle viewStyle){
    
    // constructPanel must run before _initFontPane, which writes into m_fontPane and
    // m_chkWrapWords that constructPanel creates. Field initializers have already run by this
    // point, so the default masks 15, 478 and 1 are the ones applied to the pane.
    m_viewStyle = viewStyle;
    constructPanel();    
    _initFontPane();
  }

  
  private void constructPanel() {
    // m_locale is still null during construction, so the bundle for the default locale is loaded
    // here; a later setLocale reloads it.
    updateResourceBundle(m_locale);    
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));    
    setBorder(new EmptyBorder(10, 10, 10, 10));
    m_fontPane = new FontPane();

    // set visibility masks
    m_fontPane.setStyleButtonMask(m_visibleStyle);
    // The three masks are read only here, once; setStyleButtonMask, setAlignmentButtonMask and
    // setColorComponentMask called after construction change the stored field but not the pane.
    m_fontPane.setAlignmentButtonMask(m_visibleAlignment);
    m_fontPane.setColorComponentMask(m_visibleColor);
    m_fontPane.setPreviewAreaVisible(false);
    m_fontPane.setWidthVisible(false);

    if (m_locale != null) {
      m_fontPane.setLocale(m_locale);
    }

    add(m_fontPane);
    m_fontPane.setAlignmentX(FontPane.LEFT_ALIGNMENT);
    // This panel re-fires every font-pane property change to its own listeners; see
    // propertyChange.
    m_fontPane.addPropertyChangeListener(this);

    // The bundle text carries a mnemonic marker: it is stripped for the label and turned into the
    // key code passed to setMnemonic.
    m_translatedText = rBundle.getString("WrapWords");

  m_chkWrapWords = new JCheckBox (StringUtils.stripMnemonic
                                             (m_translatedText));
 
   m_chkWrapWords.setMnemonic (StringUtils.getMnemonicKeyCode(
                                         m_translatedText));
   // Each toggle updates m_wrapWordsState and fires PROPERTY_FONTPANEL_WRAP_WORDS with boolean old
   // and new values, for example false to true on selection.
   m_chkWrapWords.addItemListener (new ItemListener() {
	      public void itemStateChanged (ItemEvent e) {
	        int stateChange = e.getStateChange();
	        if (stateChange == ItemEvent.SELECTED) {
	          m_wrapWordsState = true;
                  firePropertyChange(PROPERTY_FONTPANEL_WRAP_WORDS, false, true);
	        } else {
	          m_wrapWordsState = false;
                  firePropertyChange(PROPERTY_FONTPANEL_WRAP_WORDS,true,false);
	        }
	      }
	    });
   // The checkbox is shown inside the font pane, not added to this panel directly.
   m_fontPane.setExtraComponent(m_chkWrapWords);
   m_chkWrapWords.setAlignmentX(FontPane.LEFT_ALIGNMENT);
   // Vertical glue takes the extra height so the pane stays at the top.
   add(Box.createVerticalGlue());   
  }


   /**
    * Maps a font-pane horizontal code to SwingConstants: 2 to LEFT, 4 to RIGHT, 10 to LEADING. Any
    * other code, 0 included, gives CENTER. _initFontPane does the reverse mapping.
    */
   protected int convertBaliHAlignmentToSwing(int fontHorizontalAlignment) {
        int horizontalAlignment = SwingConstants.CENTER;
        switch (fontHorizontalAlignment) {
          case 2:
            horizontalAlignment = SwingConstants.LEFT;
            break;
          case 4:
            horizontalAlignment = SwingConstants.RIGHT;
            break;
          case 10:
            horizontalAlignment = SwingConstants.LEADING;
            break;
        }
        return horizontalAlignment;
   }

    /**
     * Maps 1 to TOP and 3 to BOTTOM; every other code gives CENTER.
     */
    protected int convertBaliVAlignmentToSwing(int fontVerticalAlignment){
        int verticalAlignment = SwingConstants.CENTER;
        switch (fontVerticalAlignment) {
          case 1:
            verticalAlignment = SwingConstants.TOP;
            break;
          case 3:
            verticalAlignment = SwingConstants.BOTTOM;
            break;
        }
        return verticalAlignment;
  }


  /**
   * Returns the HelpContext ID as a String rather than as a URL.
   * <p />
   * This is the name of the class.
   */
  public String getHelpContextID() {
    return getClass().getName();
  }

  /**
   * Notification from container that this component has been displayed.
   */
  public void addNotify() {
    super.addNotify();
    // Runs each time the panel joins a displayed hierarchy, so the 500 by 500 size is applied
    // again after every re-add.
    revalidate(); // make sure everything's been laid out
    
    resize(new Dimension(500, 500));
  }

  /**
   * Returns the FontPane within this panel
   */
  public FontPane getFontPane() {
    return m_fontPane;
  }



public void propertyChange(PropertyChangeEvent event) {
     String property = event.getPropertyName();
     // Alignment events are re-fired with the new value converted to a SwingConstants value and
     // the old value passed as received. m_horizontalAlignment and m_verticalAlignment keep the
     // font-pane code.
     if (property == "fontHorizontalAlignment") {
           m_horizontalAlignment = m_fontPane.getFontHorizontalAlignment();
	   firePropertyChange(property,((Integer)event.getOldValue()).intValue(),convertBaliHAlignmentToSwing(((Integer)event.getNewValue()).intValue()));
      } else if (property == "fontVerticalAlignment") {
           m_verticalAlignment = m_fontPane.getFontVerticalAlignment();
	   firePropertyChange(property,((Integer)event.getOldValue()).intValue(),convertBaliVAlignmentToSwing(((Integer)event.getNewValue()).intValue()));
      } else {
	  // For all other properties the cached field is refreshed where one exists, and the event is
	  // re-fired with its values unchanged.
	  if (property == "fontName")
	  {
            m_fontName = m_fontPane.getFontName();
          }

	  if(property == "fontSize")
          {
            m_fontsize = m_fontPane.getFontSize();
          }

         if(property == "fontStyle")
         {
            m_fontStyle = m_fontPane.getFontStyle();
         }

         if (property == "fontColor")
            {
              m_foreground =m_fontPane.getFontColor();
            }
	  firePropertyChange(property,event.getOldValue(),event.getNewValue());
      }

  }


  public void setStyleButtonMask(int styleButtonMask) {
     m_visibleStyle = styleButtonMask;
  }

  public void setAlignmentButtonMask(int alignmentButtonMask) {
    m_visibleAlignment = alignmentButtonMask;
  }


  public void setColorComponentMask(int colorComponentMask) {
    m_visibleColor = colorComponentMask;
  }


  public Color getComponentForeground() {
    return m_foreground;
  }

  public void setComponentForeground(Color foreground) {
    m_foreground = foreground;
  }


  /**
   * Always reads the pane's current font, so a value given to setComponentFont is replaced on the
   * next call.
   */
  public Font getComponentFont() {
    m_font = m_fontPane.getCurrentFont();
    return m_font;
  }


  public void setComponentFont(Font font) {
     m_font = font;
  }

  /**
   * The four style tests read m_fontStyle, which is set by _initFontPane and by fontStyle events:
   * 4 underline, 8 strikethrough, 1 bold, 2 italic.
   */
  public boolean isUnderlineStyle() {
    if ((m_fontStyle & 4) != 0) {
      return true;
    }
    return false;
  }

public boolean isStrikeThroughStyle() {
       if ((m_fontStyle & 8) != 0) {
           return true;
         }
         return false;
 }

public boolean isBoldStyle() {
          if ((m_fontStyle & 1) != 0) {
              return true;
            }
         return false;
  }

public boolean isItalicStyle() {
	 if ((m_fontStyle & 2) != 0) {
 	     return true;
	 }
 	return false;
 }

 public int getHorizontalAlignment() {
        return m_horizontalAlignment;
  }

public void setHorizontalAlignment(int horizontal)
{
  m_horizontalAlignment = horizontal;
}


public int getVerticalAlignment() {
      return m_verticalAlignment;
  }

public boolean getWrapWordsState()
{
  return m_wrapWordsState;
}
 public String getFontName()
{
  return m_fontName;
}

 public int getFontSize()
{
  return m_fontsize;
}

public void setVerticalAlignment(int vertical)
{
 m_verticalAlignment = vertical;
}


  /**
   * Applies the font settings chosen in the font pane to the view style.
   */
  public void apply() {
    // Reads the pane directly rather than the cached fields, so every value is written even if no
    // change event arrived.
    m_viewStyle.setFontName(m_fontPane.getFontName());
    m_viewStyle.setFontSize(m_fontPane.getFontSize());

    m_viewStyle.setForeground(m_fontPane.getFontColor());

    // font pane style bits: 1 bold, 2 italic, 4 underline, 8 strikethrough
    int fontStyle = m_fontPane.getFontStyle();
    if ((fontStyle & 1) != 0) {
      m_viewStyle.setFontBold(true);
    }
    else {
      m_viewStyle.setFontBold(false);
    }
    if ((fontStyle & 2) != 0) {
      m_viewStyle.setFontItalic(true);
    }
    else {
      m_viewStyle.setFontItalic(false);
    }
    if ((fontStyle & 4) != 0) {
      m_viewStyle.setUnderline(true);
    }
    else {
      m_viewStyle.setUnderline(false);
    }
    if ((fontStyle & 8) != 0) {
      m_viewStyle.setStrikeThrough(true);
    }
    else {
      m_viewStyle.setStrikeThrough(false);
    }
   
    // Codes without a mapping become CENTER.
    int horizontalAlignment = convertBaliHAlignmentToSwing(m_fontPane.getFontHorizontalAlignment());
    m_viewStyle.setHorizontalAlignment(horizontalAlignment);

    int verticalAlignment = convertBaliVAlignmentToSwing(m_fontPane.getFontVerticalAlignment());
    m_viewStyle.setVerticalAlignment(verticalAlignment);

    if (m_chkWrapWords.isSelected()) {
      m_viewStyle.setWordWrapEnabled(true);
    } else {
      m_viewStyle.setWordWrapEnabled(false);
    }

  }

  /**
   * Sets the locale of this component.
   * <p />
   * This calls the superclass implementation. It also reinitializes the resources
   * so the panel is presented in the newly selected locale.
   */
  public void setLocale(Locale locale) {
    super.setLocale(locale);
    m_locale = locale;
    updateResourceBundle(locale);
    // m_fontPane is null if this runs before constructPanel has created it.
    if (m_fontPane != null)
          m_fontPane.setLocale(locale);
  }
  
  private void _initFontPane()
  {
  m_fontName = m_viewStyle.getFontName();
  
  m_fontPane.setFontName(m_fontName);

	m_fontsize = m_viewStyle.getFontSize();
	m_fontPane.setFontSize(m_fontsize);

       int fontStyle = 0;
       int temp = 0;
       temp = m_viewStyle.getFontStyle();

	// The view-style value is reduced to pane bits: any of bits 1 or 8 (mask 9) gives bold, and
	// any of bits 2 or 8 (mask 0xa) gives italic. For example, 8 yields 1|2 = 3. Underline and
	// strikethrough come from their own getters instead.
	if ((temp & 9) != 0)
	{
	  fontStyle |= 1;
        }
	if ((temp & 0xa) != 0) 
	{
	  fontStyle |= 2;
         }
	if (m_viewStyle.isUnderline())
	{
	   fontStyle |= 4;
         }

	if(m_viewStyle.isStrikeThrough())
	{
	   fontStyle |= 8;
        }
	m_fontPane.setFontStyle(fontStyle);
	m_fontStyle = fontStyle;

	 m_foreground = m_viewStyle.getForeground();
         m_fontPane.setFontColor(m_foreground);

	 m_horizontalAlignment = m_viewStyle.getHorizontalAlignment();
         m_verticalAlignment = m_viewStyle.getVerticalAlignment();

         // Unmapped Swing values such as CENTER or TRAILING become 0, and
         // convertBaliHAlignmentToSwing turns 0 back into CENTER. So TRAILING comes back as
         // CENTER.
         int alignment = 0;
         switch (m_horizontalAlignment)
         {
          case SwingConstants.LEFT:
         alignment = 2;
          break;
         case SwingConstants.RIGHT:
         alignment = 4;
         break;
         case SwingConstants.LEADING:
         alignment = 10;
         break;
         }

        m_fontPane.setFontHorizontalAlignment(alignment);
        // From here on m_horizontalAlignment holds the font-pane code, not a SwingConstants value;
        // the same holds for m_verticalAlignment below.
        m_horizontalAlignment = alignment;    


       int alignment2 = 0;
       switch (m_verticalAlignment) {
       case SwingConstants.TOP:
       alignment2 = 1;
       break;
       case SwingConstants.BOTTOM:
        alignment2 = 3;
        break;
        } 

       m_fontPane.setFontVerticalAlignment(alignment2);
       m_verticalAlignment = alignment2;

      // This runs inside the constructor, so no outside listener is registered yet to receive the
      // wrap-words event that setSelected may fire.
      if (m_viewStyle.isWordWrapEnabled()){
       m_chkWrapWords.setSelected(true);
	m_wrapWordsState = true;
    }
      else
     {
      m_chkWrapWords.setSelected(false);
	m_wrapWordsState = false;
       }


  }

   /**
   * Updates the ResourceBundle that is used by this panel.
   */
  private void updateResourceBundle(Locale locale) {
    // A null locale selects the default locale. getBundle throws MissingResourceException if the
    // bundle cannot be found.
    if (locale != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    } else {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  /**
   * Holds whether underline style was chosen
   */
  protected boolean m_underline = false;

  /**
   * Holds fontsize value
   */
  protected int m_fontsize;

  /**
   * Holds Foreground Color
   */
  protected Color m_foreground = Color.black;

  /**
   * Holds Background Color
   */
  protected Color m_background = Color.white;

  /**
   * Mask of the style buttons shown in the font pane
   */
  protected int m_visibleStyle = 15;

  /**
   * Mask of the alignment buttons shown in the font pane
   */
  protected int m_visibleAlignment = 478;

  /**
   * Mask of the color components shown in the font pane
   */
  protected int m_visibleColor = 1;
  protected Locale m_locale;


  /**
   * Property that indicates dialog was cancelled.
   */
  public static final String PROPERTY_CANCELLED = "fontDialogCancelled";
  public static final String PROPERTY_FONTPANEL_WRAP_WORDS = "Wrap Words";

  private String m_dialogTitle = "";

  private boolean panelShow = false; 

}
