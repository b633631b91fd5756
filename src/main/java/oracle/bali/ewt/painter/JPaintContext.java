package oracle.bali.ewt.painter;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ColorUtils;
import oracle.bali.ewt.util.LocaleUtils;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.collection.StringKey;

/**
 * A PaintContext backed by one JComponent, with colors, font and alignment read live from it. The
 * paint state sets bits 1 (disabled), 4 (inactive) and 0x40 (focused). toString also names bits 2,
 * 8, 0x10 and 0x80.
 */
public class JPaintContext implements PaintContext
{
  /**
   * Constructs a JPaintContext for use with the given
   * JComponent.  Your JPaintContext implementation
   * can use the UIDefaults of the current Look-And-Feel to provide
   * images, etc.  painters.
   */
  public JPaintContext(
    JComponent c
  )
  {
    this(c, null, false);
  }

  public JPaintContext(
    JComponent c,
    boolean isSurroundingColorOptOut
  )
  {
    this(c, null, isSurroundingColorOptOut);
  }  

  private JPaintContext(
    JComponent c,
    UIDefaults defaults,
    boolean isSurroundingColorOptOut
  )
  {
    _c = c;

    _useParentBackground = isSurroundingColorOptOut;

    // Null defaults means the look-and-feel defaults current at construction, captured once. A
    // later look-and-feel switch is not seen by this context.
    _defaults = defaults;
    
    if (_defaults == null)
      _defaults = UIManager.getLookAndFeelDefaults();
  }

  public Color getPaintBackground()
  {
    return _c.getBackground();
  }


  public int getPaintState()
  {
    JComponent c = _c;

    // The focus bit 0x40 is added on top of the disabled and inactive bits.
    int state = getBasePaintState(c);
    
    // focused
    if (c.hasFocus())
      state |= 0x40;

    return state;
  }

  public FontMetrics getFontMetrics(Font font)
  {
    return _c.getFontMetrics(font);
  }

  public Font getPaintFont()
  {
    return _c.getFont();
  }

  public Locale getPaintLocale()
  {
    return LocaleUtils.getDefaultableLocale(_c);
  }

  public Color getPaintForeground()
  {
    return _c.getForeground();
  }

  public Object getPaintData(Object key)
  {
    // This context carries no keyed data, so every key yields null.
    return null;
  }

  public int getReadingDirection()
  {
    // Always 1. Truncating painters using this context therefore keep the head of the text unless
    // alignment X is exactly 1.
    return 1;
  }
  
  public float getInteriorAlignmentX()
  {
    return _c.getAlignmentX();
  }  
  
  public float getInteriorAlignmentY()
  {
    return _c.getAlignmentY();
  }

  public ImageObserver getImageObserver()
  {
    // The component is the image observer, so asynchronous image loads report to it.
    return _c;
  }



  public static PaintContext getPaintContext(JComponent c)
  {
    // Returns null when nothing was stored or the stored value is not a PaintContext.
    Object o = c.getClientProperty(_PAINT_CONTEXT_KEY);
  
    return ((o instanceof PaintContext) ? (PaintContext)o : null);
  }

  /**
   * Returns the "context-appropriate" location of the 
   * mnemonic character in the context of a string-based label.
   * This searches for the upper-case form of the given character; if
   * that isn't found, the lower-case form is searched for.
   * @param text The label
   * @param mnemonic The mnemonic character
   * @return the index within the string of the mnemonic character,
   *         or <CODE>null</CODE> if neither the upper- nor lower-case
   *         form of the mnemonic can be found in the string
   */
  public static Integer getMnemonicIndex(
    String text,
    int mnemonic
  )
  {
    // A mnemonic of 0 means none. Example: for text "Files" and mnemonic 'e', 'E' is absent, so
    // 'e' is found at 3.
    if ((text != null) && (mnemonic != '\0'))
    {
      char mnemonicChar = (char)mnemonic;

      // First try the upper-case form
      char uppercase = Character.toUpperCase(mnemonicChar);
  
      int index = text.indexOf(uppercase);

      // If that failed, search for the other case.
      if (index < 0)
      {
        char lowercase = Character.toLowerCase(mnemonicChar);
         
        if (lowercase != uppercase)
          index = text.indexOf(lowercase);
      }
      
      // Return the Integer version of the index.
      if (index >= 0)
        return new Integer(index);
      
    }
    
    return null;
  }


  public static void putPaintContext(JComponent c, PaintContext pc)
  {
    c.putClientProperty(_PAINT_CONTEXT_KEY, pc);
  }


  public static void removePaintContext(JComponent c)
  {
    // Storing null through putClientProperty removes the property.
    putPaintContext(c, null);
  }  



  /**
   * Returns the "context-appropriate" color for the background
   * of the surrounding component.
   */
  public Color getSurroundingColor()
  {
    // If we are an opaque component, simply paint our background color.
    if (_useParentBackground || (_c.isOpaque() == false))
    {
      // Otherwise, we should paint our parent's background color.
      Component parent = _c.getParent();
      // With the opt-out flag or a non-opaque component, the parent's background is used. A
      // component without a parent yields null, and getPaintUIDefaults then keeps the base
      // defaults.
      if (parent != null)
        return parent.getBackground();       
    }
    else
      return _c.getBackground();
    
    return null;
  }


  /**
   * Returns a UIDefaults object appropriate for the color of
   * the surrounding panel.  By default,
   * it will use the Background color of our component, unless
   * our component is non-opaque, in which case it will use
   * the Background Color of our component's parent.  If
   * you wish to specify a completely different method of choosing a
   * surrounding component Color, override getSurroundingColor() to
   * return something other than null or Color.black; <b>returning
   * Color.black will cause this method to find the wrong set of 
   * UIDefaults</b>.
   */
  public UIDefaults getPaintUIDefaults()
  {
    UIDefaults defaults = _defaults;

    Color surrounding = getSurroundingColor();
    
    if (surrounding != null)
    {
      // Bands: 52 to 139 picks the dark subset, and above 240 picks the light one. 0 to 51 and 140
      // to 240 keep the base defaults. Example: a luminance of 100 selects the "UIDefaults.dark"
      // entry.
      int subsetLumin = ColorUtils.getApproximateLuminance(surrounding);
    
      // For mid to low luminances (but not bottom-level luminance),
      // we should grab the darkBackground UIDefaults.
      if ((subsetLumin <= _DARK_LUMINANCE) &&
          (subsetLumin > _REALLY_DARK_LUMINANCE))
      {
        // A missing entry, or one that is not a UIDefaults, falls back to the base defaults.
        Object dark = defaults.get(_DARK_DEFAULTS);
      
        if (dark instanceof UIDefaults)
          return (UIDefaults) dark;      
      }
      else if (subsetLumin > _LIGHT_LUMINANCE)
      {
        Object light = defaults.get(_LIGHT_DEFAULTS);
        
        if (light instanceof UIDefaults)
          return (UIDefaults) light;      
      }
    }

    return defaults;
  }




  /**
   * Returns a paint state which is appropriate for the
   * given component.  This will include the disabled state if the
   * component is not enabled (ie: "grayed") and the inactive state if
   * it is not active (ie: it belongs to a different Frame).
   */
  public static int getBasePaintState(Component c)
  {
    int state = 0;

    // This walks the whole parent chain on every call.
    boolean isActive = _isActive(c);
            
    // inactive
    if (isActive == false)
      state |= 4;
      
    // disabled
    if (c.isEnabled() == false)
      state |= 1;

    return state;
  }


  /**
   * The Applet parameter is only read once, so applications that
   * want Applets always active may call setAppletsAlwaysActive()
   * before performing any painting.
   */
  private static boolean _isActive(Component component)
  {
    // Walk up the parents
    Component parent;
    Window window = null;

    // The walk stops at the first Window. An unselected JInternalFrame, or its desktop icon,
    // anywhere below that Window makes the component inactive at once.
    for (parent = component;
         parent != null;
         parent = parent.getParent())
    {
      // If we find the window of a component, we're done.  Stop.
      if (parent instanceof Window)
      {
        window = (Window) parent;
        break;
      }
      else if (parent instanceof JInternalFrame)
      { // If this is an internal frame, ask if it's selected.
        if (((JInternalFrame)parent).isSelected() == false)
          return false;
      }
      else if (parent instanceof JInternalFrame.JDesktopIcon)
      { // If this is an internal frame icon, see whether the
        // associated internal frame is selected or not.
        JInternalFrame ji =
          ((JInternalFrame.JDesktopIcon) parent).getInternalFrame();
          
        if (ji.isSelected() == false)
          return false;
      }
      else if (parent instanceof Applet)
      { // If this is an applet, see if we're set to ignore
        // activation issues.

        // If applets are set to be always active, we're done.
        if (_sAppletsActive)
          return true;

        // Otherwise, we haven't yet tested the applet parameter
        // JEWTAlwaysActive.  Do so now.  Persist the answer if true.
        if (_sAppletParameterTested == false)
        {
          // The flag is set before the read, so the parameter is read only from the first Applet
          // ever reached. After that, a missing value, any value but "true", or an exception
          // leaves later checks to the window test.
          _sAppletParameterTested = true;
        
          try
          {
          
            String result = ((Applet) parent).getParameter(
                                                  "JEWTAlwaysActive");
            
            if ("true".equals(result))
            {
              // From now on every component under any Applet counts as active, until
              // setAppletsAlwaysActive(false) is called.
              _sAppletsActive = true;
              
              return true;
            }
          }
          catch (Exception e)
          {
            // Incase Applet.getParameter() throws an exception,
            // simply ignore.
          }
        }
      }
    }

    // If we never found a Window, it's a loose component and should
    // thus be considered inactive.
    if (window == null)
    {
      return false;
    }
    
    
    // If we do find a window, it needs to be the activate window.
    // If it is, we're done.
    if (window == WindowUtils.getActiveWindow())
      return true;
    
    // For AWT Frames/Dialogs, if their Window isn't active,
    // they should be considered inactive.
    if ((window instanceof Frame) || (window instanceof Dialog))
       return false;

    // Otherwise, for any other kind of Window, we will
    // consider the component to be not inactive.
    return true;
  }


  /**
   * Sets whether JEWT PaintContext's should immediage treat
   * a JComponent as active if the JComponent is a peer of an Applet.
   * By default, we do not treat Applet's as ALWAYS active, which
   * means methods such as getPaintState() will return something
   * such as the inactive paint state when the mouse is focused
   * on an Applet.  If you wish those methods to return something more
   * sensible in the case of Applets, pass 'true'.
   * <p/>
   * You can also achieve the same effect on a
   * per-Applet basis by specifying the parameter tag
   * "JEWTAlwaysActive" equal to "true".
   */
  public static void setAppletsAlwaysActive(boolean appletsAlwaysActive)
  {
    // This overrides any answer taken from the applet parameter. Passing false also clears a true
    // read from it, and the parameter is not read again.
    _sAppletsActive = appletsAlwaysActive;
  }




  public String toString()
  {
    String s = super.toString();

    s += ", Component:" + _c.getName();
    
    
    // Going through getPaintState means building the string walks the parent chain and queries
    // focus.
    int state = getPaintState();
    
    if ((state & 1) != 0)
      s += ", disabled";
      
    if ((state & 2) != 0)
      s += ", armed";

    if ((state & 4) != 0)
      s += ", inactive";

    if ((state & 8) != 0)
      s += ", set";      
      
    if ((state & 0x10) != 0)
      s += ", mouse over";
    
    if ((state & 0x40) != 0)
      s += ", focused";
    
    if ((state & 0x80) != 0)
      s += ", default";

    return s;
  }


  //
  // Private data members.
  //

  private JComponent   _c;
  private boolean      _useParentBackground;
  private UIDefaults   _defaults;

  /**
   * Luminance thresholds for getPaintUIDefaults. The dark band excludes 51 and includes 139.
   */
  private static final int     _REALLY_DARK_LUMINANCE = 51;
  private static final int     _DARK_LUMINANCE = 139;
  private static final int     _LIGHT_LUMINANCE = 240;
  private static final String  _DARK_DEFAULTS = "UIDefaults.dark";
  private static final String  _LIGHT_DEFAULTS = "UIDefaults.light";

  // Whether Applets are always treated as active.
  private static boolean _sAppletsActive = false;

  /**
   * Whether we've read the parameter once on the hierarchy.
   */
  private static boolean _sAppletParameterTested = false;

  /**
   * The client property key under which a PaintContext is stored.
   */
  private static final Object _PAINT_CONTEXT_KEY =
    new StringKey("_EWTPaintContext");
}
