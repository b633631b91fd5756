/*
 * Static helpers for the builder panels and dialogs. They cover localized strings from one
 * resource bundle held in a shared ResourceCache, image loading beside a class, searches and combo
 * fills over Vectors, and string replacement. They also handle component sizing, window lookup and
 * cursors, and reading metadata objects from tree nodes. A member-pick helper opens the dimension
 * list dialog and turns its answer into a DimensionMember.
 */
package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.dimensionList.dialog.DimensionListDialog;
import oracle.dss.metadataManager.common.MDObject;

/**
 * Helpers shared by the builder panels and dialogs.
 */
public class Utils
{
  /**
   * Created once, when the class loads, and shared by every caller of getIntlString.
   */
  private static final ResourceCache s_resources =
    new ResourceCache("oracle.dss.datautil.gui.resource.DataUtilGUIBundle");

  public static String getIntlString(String key)
  {
    return s_resources.getIntlString(key);
  }

  /**
   * The image resource name beside the class of obj (obj may be the class);
   * an empty 16x16 image when the resource is absent.
   */
  public static Image getImageResource(Object obj, String name)
  {
    // obj must not be null. A Class is used as it is because its own getClass would be
    // java.lang.Class, and the name would then be looked up beside that class instead.
    Class cls = (obj instanceof Class) ? (Class)obj : obj.getClass();
    URL url = cls.getResource(name);
    // A blank transparent image instead of null lets callers build icons without checking the
    // result.
    if (url == null)
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    // Toolkit.getImage loads the image lazily, so a broken image file is not detected here.
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  /** Index of the first element equal to value, by equals or by text; -1 if none. */
  public static int getSelectedIndex(Vector list, String value)
  {
    if (list == null || value == null)
      return -1;
    for (int i = 0; i < list.size(); i++)
    {
      Object o = list.elementAt(i);
      // Matching by toString lets a list of objects be searched by their label; for example
      // "Sales" finds an item whose toString is "Sales". A null element never matches.
      if (value.equals(o) || (o != null && value.equals(o.toString())))
        return i;
    }
    return -1;
  }

  public static boolean contains(Vector list, String value)
  {
    return getSelectedIndex(list, value) != -1;
  }

  /** Replaces the items of combo with those of list; false without a combo. */
  public static boolean buildListContents(JComboBox combo, Vector list)
  {
    if (combo == null)
      return false;
    // Clearing comes first, so a null list leaves the combo empty and the method still returns
    // true.
    combo.removeAllItems();
    if (list != null)
      for (int i = 0; i < list.size(); i++)
        combo.addItem(list.elementAt(i));
    return true;
  }

  /** str with every occurrence of token replaced by replacement. */
  public static String replace(String str, String token, String replacement)
  {
    // With an empty token, indexOf would match at the same position forever, so a null or empty
    // token returns str unchanged.
    if (str == null || token == null || token.length() == 0)
      return str;
    StringBuffer sb = new StringBuffer();
    int from = 0;
    // Scanning resumes after each match, so replaced text is never scanned again; for example
    // replace("aaa", "aa", "b") gives "ba".
    for (int i; (i = str.indexOf(token, from)) != -1; from = i + token.length())
      sb.append(str.substring(from, i)).append(replacement);
    return sb.append(str.substring(from)).toString();
  }

  public static oracle.bali.ewt.LWComponent createSeparator(Dimension size)
  {
    // The separator fills a BorderLayout, so it stretches across size; preferred and minimum size
    // are both set to size so layouts don't shrink it.
    oracle.bali.ewt.LWComponent sep = new oracle.bali.ewt.LWComponent();
    sep.setLayout(new java.awt.BorderLayout());
    sep.add(new JSeparator(), java.awt.BorderLayout.CENTER);
    sep.setPreferredSize(size);
    sep.setMinimumSize(size);
    return sep;
  }

  /** Gives the components of list the preferred width of the widest. */
  public static void updateComponentWidth(Vector list)
  {
    // Works in two passes: first find the widest preferred width, then set it on each element
    // while keeping its height. For example, widths 60 and 90 both become 90. Every element must
    // be a JComponent or the cast fails, and the fixed preferred size no longer follows later text
    // changes.
    int w = 0;
    for (int i = 0; i < list.size(); i++)
      w = Math.max(w, ((Component)list.elementAt(i)).getPreferredSize().width);
    for (int i = 0; i < list.size(); i++)
    {
      JComponent c = (JComponent)list.elementAt(i);
      c.setPreferredSize(new Dimension(w, c.getPreferredSize().height));
    }
  }

  public static void setBorders(Container c)
  {
    if (c instanceof JComponent)
      ((JComponent)c).setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
  }

  public static Frame findParentFrame(Component c)
  {
    // c itself is tested first; the walk stops at the first Frame found, or gives null at the top
    // of the chain.
    for (; c != null; c = c.getParent())
      if (c instanceof Frame)
        return (Frame)c;
    return null;
  }

  /** The dialog holding c, else its frame. */
  public static Window findParentDialog(Component c)
  {
    // Returns the nearest Dialog, which may be c itself; only when there is none does it fall back
    // to the Frame search, which may return null.
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof Dialog)
        return (Dialog)p;
    return findParentFrame(c);
  }

  public static void setParentWindowCursor(Component c, int cursor)
  {
    // cursor is a Cursor type constant. A window takes the cursor itself, any other component
    // changes the window it sits in, and nothing happens for a component not yet in a window.
    Window w = (c instanceof Window) ? (Window)c : SwingUtilities.getWindowAncestor(c);
    if (w != null)
      w.setCursor(Cursor.getPredefinedCursor(cursor));
  }

  /** Centres comp over parent, or on the screen without one. */
  public static void centerComponent(Component comp, Component parent)
  {
    // A window uses setLocationRelativeTo, which centres it on the screen when parent is null. A
    // plain component is placed in parent's coordinates, for example x 150 for a 100-wide
    // component in a 400-wide parent; a non-window without a parent is left where it is.
    if (comp instanceof Window)
      ((Window)comp).setLocationRelativeTo(parent);
    else if (parent != null)
      comp.setLocation((parent.getWidth() - comp.getWidth()) / 2, (parent.getHeight() - comp.getHeight()) / 2);
  }

  /** The metadata object a tree node carries. */
  public static MDObject getMDObject(Object node)
  {
    // A tree node is unwrapped first, then a naming Binding, so all three forms of node are
    // accepted; anything else gives null.
    if (node instanceof DefaultMutableTreeNode)
      node = ((DefaultMutableTreeNode)node).getUserObject();
    // a catalog tree's node holds the search result the object is bound in
    if (node instanceof javax.naming.Binding)
      node = ((javax.naming.Binding)node).getObject();
    return (node instanceof MDObject) ? (MDObject)node : null;
  }

  /**
   * Lets the user pick one member of dimension in the member list dialog;
   * null on cancel or no pick.
   */
  public static DimensionMember showMemberListDialog(GuiContext ctx, String dimension, String hierarchy,
                                                     String labelType, String title, String description,
                                                     Component parent, Vector excluded, String member)
  {
    DimensionListDialog dlg = new DimensionListDialog(ctx, parent, dimension, true);
    if (title != null)
      dlg.setTitle(title);
    // Any answer other than OK returns null.
    if (dlg.display() != StandardDialog.OK)
      return null;
    String id = dlg.getSelectedMember();
    // A pick found in excluded counts as no pick, and the member returned carries the ID as both
    // of its values.
    if (id == null || (excluded != null && excluded.contains(id)))
      return null;
    return new DimensionMember(id, id);
  }
}
