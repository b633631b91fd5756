package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.share.data.DataSet;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * BaLAF's implementation of the Tree node.
 */
public class TreeRenderer extends BLAFRenderer
{

  // No element is rendered, only child text strings.
  protected String getElementName (
    RenderingContext context,
    UINode           node
    )
  {
    return null;
  }

  /**
   * Renders each root of the nodes data set, and recursively its descendants, as div rows. Nothing
   * is written when nodes is unset. The value must be both a DataObject, for its data key, and a
   * DataObjectList of roots.
   */
  protected void renderContent (
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // Get the output method.
    context.getOutputMethod();

    // Get the nodes.
    DataSet tree = (DataSet) node.getAttributeValue(context, "nodes");
    if (tree == null)
      return;

    // Get the direction.
    int direction = context.getLocaleContext().getReadingDirection();

    // Get the data of the node set.
    Object data = ((DataObject) tree).selectValue("data");
    // data names the key used to select each node's children.
    if (data == null)
      data = "nodes";

    // For each roots, render a node.
    DataObjectList list = (DataObjectList)tree;
    int length = list.getLength();
    for (int i = 0; i < length; ++i)
    {
      // Each root gets a fresh, empty guide array. Only the first root is marked top. Only reading
      // direction 1 takes the left-to-right branch; any other value renders right to left.
      _renderNode(context, 
                  list.getItem(i), 
                  data, 
                  new Boolean[_DEFAULT_TREE_DEPTH],
                  (direction == 1),
                  (i == 0),
                  (i == length - 1),
                  (String) node.getAttributeValue(context,
                                                  "targetFrame"));
    }

  }

  // Add the given icon to the end of the given array.  If icons is
  // too small to hold icon, allocate a new array plus some margin.
  // Do not assume that the argument array will be returned.
  private Boolean[] _appendIcon(
    Boolean[] icons,
    Boolean   icon
    )
  {
    // Grows only when the last slot is taken, so a full 10-slot array becomes 15. Otherwise the
    // argument itself is filled in place.
    int length       = icons.length;
    Boolean[] copied = icons;

    // Copy into a larger array if there is no room.
    if (icons[length - 1] != null)
    {
      icons = new Boolean[length + _DEFAULT_TREE_INCREMENT];
      System.arraycopy(copied, 0, icons, 0, length);
    }

    // Append the icon into the first free slot.
    for (int j = 0; j < icons.length; ++j)
    {
      if (icons[j] == null)
      {
        icons[j] = icon;
        break;
      }
    }

    // Return the argument array or the new array.
    return icons;
  }

  // Returns this node's expand value.
  private int _getExpandValue(
    RenderingContext context,
    DataObject data
    )
  {
    // Only expanded and collapsed are recognized. Any other or missing value counts as no
    // children, yet that node's children are still rendered because it is not collapsed.
    int    value = _NO_CHILDREN;
    Object expand = data.selectValue("expandable");
    if (expand != null)
    {
      value = ("expanded".equals(expand)) ? _EXPANDABLE_OPEN :
                 (("collapsed".equals(expand)) ? _EXPANDABLE_CLOSED : 
                    _NO_CHILDREN);
    }
    return value;
  }

  // Render the icons in the array.  When reverse is set, goes from the
  // beginning up to the first null element, otherwise goes from the
  // end of the list to the beginning.
  private void _prependIcons(
    RenderingContext context, 
    Boolean[]        icons,
    boolean          reverse
    ) throws IOException
  {
    // Render icons that is not null.
    Boolean icon;
    int     size = icons.length;
    int     index;
    for (int i = 0; i < size; ++i)
    {
      // Left to right walks the guides from the outermost level and stops at the first empty slot.
      // Right to left walks from the end and skips empty slots, so the same guides appear
      // mirrored.
      index = (reverse) ? i : size - i - 1;
      icon  = icons[index];

      // Only process up to the first null if reverse.
      if ((icon == null) && reverse)
        break;

      // Based on whether the icon is visible.
      if (icon != null)
      {
        // Render the join being either a vertical line or a blank.
        _renderIcon(context, 
                    (icon.booleanValue()) ? "tline.gif" : "t.gif", 
                    null, true);
      }
    }
  }
  
  // Render the decoration of a file or folder.
  private void _renderDecorationForNode(
    RenderingContext context,
    boolean          right,
    boolean          top,
    boolean          bottom, 
    int              expand
    ) throws IOException
  {
    // Get the base index value.
    int index =
      ((top) ? _NODE_DECORATION_TOP_START : 0)
      + ((bottom) ? _NODE_DECORATION_BOTTOM_INCREMENT : 0);

    // Index to the proper row of nodes.
    index *= _NODE_DECORATION_ROW_SIZE;

    // Tweak node index according to the expandibility of the node.
    switch (expand)
    {
      // Rows of six entries: 0 for middle, 1 for top, 2 for bottom, 3 for both. Within a row, 0 to
      // 2 follow the expand state, plus 3 for right to left. A lone collapsed root in a
      // right-to-left page gives (1 + 2) * 6 + 1 + 3 = 22, tplusaf.gif. The largest index, 23, is
      // the last entry of _NODE_DECORATIONS.
      case _NO_CHILDREN :
        index += _NODE_DECORATION_NO_CHILDREN_INCREMENT;
        break;

      case _EXPANDABLE_CLOSED :
        index += _NODE_DECORATION_CLOSED_INCREMENT;
        break;

      case _EXPANDABLE_OPEN :
        index += _NODE_DECORATION_OPEN_INCREMENT;
        break;

      default :
        break;
    }

    // Tweak node index according to the direction of the text.
    if (!right)
      index += _NODE_DECORATION_RTL_INCREMENT;

    // Render image.
    _renderIcon(context, _NODE_DECORATIONS[index], _EMPTY_STRING, true);
  }

  // Render the link of the node.
  private void _renderDest(
    OutputMethod out,
    String       dest,
    String       target
    ) throws IOException
  {
    // Render a link since we have a destination.
    out.startElement("a");
    // Leaves the link open; the caller must end it.
    out.writeAttribute ("class", "OraTreeLink");
    out.writeAttribute("href", dest);
    out.writeAttribute("target", target);
  }

  // Render the icon image.
  private void _renderIcon(
    RenderingContext context, 
    String           iconURI, 
    String           iconAlt,
    boolean          egg
    ) throws IOException
  {
    // A null URI renders nothing. With egg set, the name goes through writeAbsoluteImageURI;
    // otherwise the URI is written as given.
    if (iconURI != null)
    {
      OutputMethod out = context.getOutputMethod();

      // Render the image start.
      out.startElement("img");
      out.writeAttribute ("class", "OraTreeIcon");
      out.writeAttribute("width", _ICON_WIDTH);
      out.writeAttribute("height", _ICON_HEIGHT);

      // Render the image URI.
      if (egg)
        BLAFRenderer.writeAbsoluteImageURI(context, "src", iconURI);
      else
        out.writeAttribute("src", iconURI);
      // Render the icon text.
      out.writeAttribute("alt", 
                         (iconAlt == null) ? _EMPTY_STRING : iconAlt);

      // Render the image tail.
      out.writeAttribute("border", ZERO);
      out.writeAttribute("vspace", ZERO);
      out.writeAttribute("hspace", ZERO);
      out.endElement("img");
    }
  }

  // Render the node with the given prefix, followed by its children
  // unless the node is collapsed.
  private void _renderNode(
    RenderingContext context, 
    DataObject       node, 
    Object           dataRoot, 
    Boolean[]        icons, 
    boolean          direction,
    boolean          first,
    boolean          last,
    String           defaultDest
    ) throws IOException
  {
    // Get the output method.
    OutputMethod out = context.getOutputMethod();

    // Start row element.
    out.startElement("div");
    out.writeAttribute("class", "OraTreeRow");
    out.startElement("nobr");

    // Get the node's properties.
    String  label      = (String) node.selectValue("text");
    String  dest       = (String) node.selectValue("destination");
    String  target     = (String) node.selectValue("targetFrame");
    // A node's own targetFrame wins over the tree's.
    if (target == null)
      target = defaultDest;
    String  nodeIcon   = (String) node.selectValue("icon");
    Boolean selected   = (Boolean) node.selectValue("selected");
    boolean defIcon     = false;

    // Determine if the node is selected or not.
    boolean isSelected = (selected == null) ? false : selected.booleanValue();

    // Is the node decorated or not?
    int expand = _getExpandValue(context, node);

    // Use the folder icon if the node is expandable but has no icon.
    if ((nodeIcon == null) && (expand != _NO_CHILDREN))
    {
      // Only this default folder icon is written through writeAbsoluteImageURI; an icon given by
      // the node is written as given.
      nodeIcon = "tfold.gif";
      defIcon = true;
    }

    // Render left to right.
    if (direction)
    {
      // Render icons.
      _prependIcons(context, icons, direction);
      
      // Render the join and link if necessary.
      String expandDest = null;
      // A collapsed node links to its expandDestination and an expanded one to its
      // collapseDestination, so clicking the decoration toggles it. Without that destination the
      // decoration is not a link.
      if (expand != _NO_CHILDREN)
      {
        expandDest = (String) node.selectValue((expand == _EXPANDABLE_CLOSED) ?
                         "expandDestination" : "collapseDestination");
        if (expandDest != null)
        {
          out.startElement("a");
          out.writeAttribute("href", expandDest);
        }
      }
      
      // Render the decoration for the node.
      _renderDecorationForNode(context, direction, first, last, expand);
      
      // Take care of the href.
      if (expandDest != null)
        out.endElement("a");
      
      // Start a link.
      if (dest != null)
        _renderDest(out, dest, target);
      
      // Render the folder icon only if there is an icon.
      _renderIcon(context, nodeIcon, label, defIcon);
      
      // End the image link.
      if (dest != null)
        out.endElement("a");
      
      // The icon and the label get separate links to the same destination.
      if (dest != null)
      {
        // Start the link for the label.
        _renderDest(out, dest, target);
      }

      // Render text label.
      if (label != null)
      {
        // Mark if this entry is selected or not.
        out.startElement("span");
        out.writeAttribute ("class",
           isSelected ? "OraTreeSelectedText" : "OraTreeText");
        // Text the text label.
        out.writeText(label);
        // End the label if there is one.
        out.endElement("span");
      }

      // End the label link.
      if (dest != null)
        out.endElement("a");           
    }
    // Render right to left.
    else
    {
      if (dest != null)
      {
        // Start a link.
        out.startElement("a");
        out.writeAttribute ("class", "OraTreeLink");
        out.writeAttribute("href", dest);
        out.writeAttribute("target", target);
      }
        
      // Render text label.
      if (label != null)
      {
        // Mark if this entry is selected or not.
        out.startElement("span");
        out.writeAttribute ("class",
           isSelected ? "OraTreeSelectedText" : "OraTreeText");
        // Text the text label.
        out.writeText(label);
        // End the label if there is one.
        out.endElement("span");
      }
        
      if (dest != null)
        out.endElement("a");           
        
      if (dest != null)
      {
        // Start a link.
        out.startElement("a");
        out.writeAttribute ("class", "OraTreeLink");
        out.writeAttribute("href", dest);
        out.writeAttribute("target", target);
      }
      
      // Render the folder icon only if there is an icon.
      _renderIcon(context, nodeIcon, label, defIcon);
      
      // End the image link.
      if (dest != null)
        out.endElement("a");
      
      // Render the join and link if necessary.
      String expandDest = null;
      // Same decoration link as in the left-to-right branch. This branch writes the parts in
      // reverse: label, icon, decoration, then guides.
      if (expand != _NO_CHILDREN)
      {
        expandDest = (String) node.selectValue((expand == _EXPANDABLE_CLOSED) ?
                         "expandDestination" : "collapseDestination");
        if (expandDest != null)
        {
          out.startElement("a");
          out.writeAttribute("href", expandDest);
        }
      }
      
      // Render the decoration for the node.
      _renderDecorationForNode(context, direction, first, last, expand);
      
      // Take care of the href.
      if (expandDest != null)
        out.endElement("a");
      
      // Render icons.
      _prependIcons(context, icons, direction);
    }

    // End row element.
    out.endElement("nobr");
    out.endElement("div");

    // Render the children unless the node is collapsed.
    if (expand != _EXPANDABLE_CLOSED)
    {
      // Get the children of the node.
      DataObjectList selectOutput = 
        node.selectChildren(dataRoot);
      // Collapsed nodes skip their children entirely; expanded nodes and nodes counted as having
      // no children both select children.
      if (selectOutput != null)
      {
        // Are we bypassing this node when bringing the data
        // question down?
        Object childQueryData = node.selectValue("data");
        // A node's own data key replaces the child selection key for all its descendants.
        if (childQueryData != null)
        {
          dataRoot = childQueryData;
        }
  
        // There are children.
        int count = selectOutput.getLength();
        if (count > 0)
        {
          int       j;
          // This node's guide for its children: a line when more siblings follow, a blank under
          // the last one.
          Boolean[] newIcons = _appendIcon(icons,
                                           (last) ?
                                             Boolean.FALSE :
                                             Boolean.TRUE
                                          );

          // Render the child nodes with the prefix.
          for (j = 0; j < count; ++j)
          {
            // Give each child its own copy of the icons array.
            Boolean[] temp = new Boolean[newIcons.length];
            // Each child needs its own copy because _appendIcon fills the first free slot in
            // place. With one shared array, a child's guides would leak into the subtrees of its
            // later siblings.
            System.arraycopy(newIcons, 0, temp, 0, newIcons.length);
            // Display.
            _renderNode(context,
                        selectOutput.getItem(j),
                        dataRoot,
                        temp,
                        direction,
                        false,
                        (j == count - 1),
                        defaultDest);
          }
        }
      }
    }
  }

  //
  // Constants
  //

  // Empty string constant.
  private static final String _EMPTY_STRING = "";

  // Width of the tree icons.
  private static final String _ICON_WIDTH = "16";

  // Height of the tree icons.
  private static final String _ICON_HEIGHT = "22";

  // The node has no children.
  private static final int _NO_CHILDREN = 0;

  // The node has children and is in the collapsed state.
  private static final int _EXPANDABLE_CLOSED = 1;

  //The node has children and is in the expanded state.
  private static final int _EXPANDABLE_OPEN = 2;

  // Initial size of the icons array.
  private static final int _DEFAULT_TREE_DEPTH = 10;

  // Growth of the icons array when it is full.
  private static final int _DEFAULT_TREE_INCREMENT = 5;

  // Space constant.
  private static final Boolean _RENDER_SPACE = Boolean.TRUE;

  // Line constant.
  private static final Boolean _RENDER_LINE = Boolean.FALSE;

  // Names of the tree node decorations icons.
  private static final String[] _NODE_DECORATIONS = 
  {
    "tleaf.gif",
    "tplus.gif",
    "tminus.gif",
    "tleaff.gif",
    "tplusf.gif",
    "tminusf.gif",
    "tleaf.gif",
    "tplusr.gif",
    "tminusr.gif",
    "tleaff.gif",
    "tplusrf.gif",
    "tminusrf.gif",
    "tleafb.gif",
    "tplusb.gif",
    "tminusb.gif",
    "tleafbf.gif",
    "tplusbf.gif",
    "tminusbf.gif",
    "tleaf.gif",
    "tplusa.gif",
    "tminusa.gif",
    "tleaff.gif",
    "tplusaf.gif",
    "tminusaf.gif"
  };

  // Number of indices in a decoration array.
  private static final int _NODE_DECORATION_ROW_SIZE = 6;

  // Row to add if it is the top of the list.
  private static final int _NODE_DECORATION_TOP_START = 1;

  // Rows to add if it is the bottom of the list.
  private static final int _NODE_DECORATION_BOTTOM_INCREMENT = 2;

  // Number to add if the node have no children.
  private static final int _NODE_DECORATION_NO_CHILDREN_INCREMENT = 0;

  // Number to add if the node have children but collapsed.
  private static final int _NODE_DECORATION_CLOSED_INCREMENT = 1;

  // Number to add if the node have children and expanded.
  private static final int _NODE_DECORATION_OPEN_INCREMENT = 2;

  // Number to add if the text is in right to left.
  private static final int _NODE_DECORATION_RTL_INCREMENT = 3;

}
