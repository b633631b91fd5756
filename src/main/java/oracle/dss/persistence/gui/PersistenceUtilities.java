package oracle.dss.persistence.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.bali.ewt.graphics.TransparencyFilter;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.gui.Node;
import oracle.dss.util.ErrorHandler;

/**
 * Some common methods usable by GUI classes in the package
 */
public final class PersistenceUtilities
{

  /**
   * Both bundles load the same base name and are cached on first success. Later locale arguments
   * are ignored.
   */
  private static ResourceBundle s_textBundle = null;
  private static ResourceBundle s_msgBundle  = null;

  private static ErrorHandler   s_errHandler = null;
  
  /**
   * One renderer is shared by every privilege combo, so setting its locale affects all combos
   * already created.
   */
  private static PrivilegeComboBoxRenderer s_renderer = new PrivilegeComboBoxRenderer();
 
  private PersistenceUtilities()
  {

  }

  /**
   * Returns a ResourceBundle for the specified locale.
   * @param locale the locale
   * @return ResourceBundle for the specified locale.
   */
  public static ResourceBundle getUITextBundle(Locale locale)
  {
    if (s_textBundle == null)
    {
      try
      {
        s_textBundle = ResourceBundle.getBundle("oracle.dss.persistence.gui.resource.PersistenceGUIBundle", locale);
      }
      catch(Exception e)
      {
        // On failure the field stays null, null is returned, and the next call retries.
        e.printStackTrace();
      }
    }
    return s_textBundle;
  }

  /**
   * Returns a ResourceBundle for the specified locale.
   * @param locale the locale
   * @return ResourceBundle for the specified locale.
   */
  public static ResourceBundle getUIMessageBundle(Locale locale)
  {
    if (s_msgBundle == null)
    {
      try
      {
        s_msgBundle = ResourceBundle.getBundle("oracle.dss.persistence.gui.resource.PersistenceGUIBundle", locale);
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }
    return s_msgBundle;
  }

  /**
   * Returns the instance of error handler.
   * @param locale the locale
   * @return the instance of error handler.
   */
  public static ErrorHandler getErrorHandler(Locale locale)
  {
    // Created lazily. The locale is pushed on every call, but only into the default handler type.
    // A handler given to setErrorHandler keeps its own locale.
    if (s_errHandler == null)
      s_errHandler = new PersistenceUIErrorHandler();

    if (s_errHandler instanceof PersistenceUIErrorHandler)
    {
      ((PersistenceUIErrorHandler) s_errHandler).setLocale(locale);
    }

    return s_errHandler;
  }

  /**
   * Sets the error handler; null is ignored.
   * @param eh the error handler
   */
  public static void setErrorHandler(ErrorHandler eh)
  {
     if ( eh != null )
     {
         s_errHandler = eh;
     }
  }

  /**
   * Creates a JComboBox list of Privileges.
   * @param locale the locale
   * @return the JComboBox list of Privileges
   */
  public static JComboBox createPrivilegeComboBox(Locale locale)
  {
    JComboBox privCombo = new JComboBox();

    s_renderer.setLocale(locale);

    privCombo.setRenderer(s_renderer);

    // Items appear in the combo in this order.
    privCombo.addItem(Privilege.LIST);
    privCombo.addItem(Privilege.READ);
    privCombo.addItem(Privilege.ADD_FOLDER);
    privCombo.addItem(Privilege.WRITE);
    privCombo.addItem(Privilege.FULL_CONTROL);

    return privCombo;
  }

  /**
   * Paints the node's name and icon on the component's background, then filters that background
   * colour to transparent for use while dragging.
   */
  public static Image createDragImage(Component component, Dimension size, Node iconNode)
  {
    JLabel label = null;
    ImageProducer prod = null;

    label = new JLabel(iconNode.getName(), iconNode.getIcon(), SwingConstants.LEFT);
    label.setBounds( 0, 0, size.width, size.height);

    // Component.createImage returns null for a component that is not displayable, so the component
    // must be showing.
    Image temp = component.createImage(size.width, size.height);
    Graphics g = temp.getGraphics();
    Color bg = component.getBackground();
    g.setColor(bg);
    g.fillRect(0, 0, size.width, size.height);
    g.setColor(component.getForeground());
    label.paint(g);

    // Make the background color transparent.
    prod = new FilteredImageSource(temp.getSource(), new TransparencyFilter(bg));
    Image dragImage = component.createImage(prod);

    g.dispose();
    temp.flush();

    return dragImage;
  }

}
