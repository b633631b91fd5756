/*
 * Renders each child through the stack layout and then writes an HTML debug table below it, and
 * lets a preceding "verboseNote" child annotate that table. A note child produces no output of its
 * own; its text, tip, describeID and showPosition attributes are stored as properties on the
 * rendering context. The next non-note child reads those properties and clears them, renders
 * normally through the superclass, and then describes either itself or the first descendant whose
 * ID matches describeID, found by a preorder search. The table shows the node's name, its position
 * in its parent, the note text, its attributes, its named children and its indexed children, and
 * ends with a horizontal rule.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;
import java.util.Enumeration;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class VerboseRenderer extends StackLayoutRenderer
{
  /**
   * Result of locating the node to describe: the node, the parent it was reached from, and how it
   * sits in that parent. A null parent means the rendered child itself is described, and the
   * position row is then left out.
   */
  private static class DescribeNodeInfo
  {
    public UINode thisNode;
    public UINode parentNode;
    /**
     * True when the node was reached as an indexed child, so place holds the index as a string;
     * false means place holds a child name.
     */
    public boolean wasIndexed;
    public String  place;
    
    public DescribeNodeInfo()
    {
      thisNode = null;
      parentNode = null;
      wasIndexed = false;
      place = null;
    }
    public DescribeNodeInfo(UINode thisnode, UINode parentnode, boolean wasindexed, String place)
    {
      this.thisNode = thisnode;
      this.parentNode = parentnode;
      this.wasIndexed = wasindexed;
      this.place = place;
    }
   
  }

  //------------------------------- PROPERTIES -------------------------------

  // rendering context property keys holding the verbose note for the next child
  private static final String _NEXT_VERBOSE_TEST    
    ="nextVerboseTest";
  private static final String _NEXT_VERBOSE_TIP    
    ="nextVerboseTip";
  private static final String _NEXT_VERBOSE_ID    
    ="nextVerboseID";
  /**
   * Holds the raw showPosition string; only null, or a value equal to "true" ignoring case, shows
   * the position row.
   */
  private static final String _NEXT_VERBOSE_SHOW_POS    
    ="nextVerboseShowPos";
  
  
  /**
   * Falls back to root itself with no parent when describeID is null or no node under root carries
   * that ID, so the caller always gets an info whose thisNode is set.
   */
  private DescribeNodeInfo _getDescribeNode(RenderingContext context,UINode root,String describeID)
  {
    if(describeID==null)
    {
      return new DescribeNodeInfo(root,null,false,null);
    }
    else
    {
      // The search starts with no parent and no place, so a match on root itself gives the same
      // result as the fallback.
      DescribeNodeInfo ret = _getPreorderDescendentByID(false, null, null, root, describeID);
      if(ret==null)
      {
        return new DescribeNodeInfo(root,null,false,null);
      }
      else
        return ret;

    }
    
  }
  
  /**
   * Descends from this node to children looking at ID's in
   * a preorder traversal, until a node with the matching ID is found,
   * then returns its info up the stack
   */
  private DescribeNodeInfo _getPreorderDescendentByID(boolean wasIndexed,String place,
      UINode parentNode,UINode ourNode,String id)
  {
    // Matching is exact and case-sensitive, and a node without an ID never matches.
    String ourID = ourNode.getID();
    if(ourID!=null && ourID.equals(id))
    {
      return new DescribeNodeInfo(ourNode,parentNode,wasIndexed,place);
    }
    else
    {
      // Every indexed child is searched, each depth-first, before any named child is tried.
      // Example: a root with indexed children A and B and a named child footer is searched as
      // root, then A's subtree, then B's subtree, then footer; a match found at B gets wasIndexed
      // true and place "1".
      int indCount = ourNode.getIndexedChildCount();
      DescribeNodeInfo retDN = null;
      for(int i=0;i<indCount;i++)
      {
        // it actually is an indexed node
        UINode child = ourNode.getIndexedChild(i);
        // The first hit stops the loop, so when two nodes share the ID the one earlier in this
        // order wins.
        retDN = _getPreorderDescendentByID(true, IntegerUtils.getString(i), ourNode, child, id);
        if(retDN!=null)
          break;
      }
      if(retDN==null)
      {
        // check for named children, til one is not null
        Enumeration names = ourNode.getChildNames();
        // When a node has no named-child enumeration, the search of its subtree ends here and
        // returns null.
        if(names==null) return retDN;
        while(names.hasMoreElements())
        {
          String element = (String)names.nextElement();
          retDN = _getPreorderDescendentByID(false, element, ourNode, ourNode.getNamedChild(element), id);
          if(retDN!=null)
            break;
        }
      }
      return retDN;
    }
  }
  
  
  /**
   * Writes one row of two header cells; the second cell takes the full width so the first stays
   * narrow. It heads each of the three listings.
   */
  private void _renderHeaderRows(OutputMethod outMedia,
      String text1,String text2)
  throws IOException
  {
    outMedia.startElement("tr");
    outMedia.startElement("th");
    outMedia.writeAttribute("nowrap", Boolean.TRUE);
    outMedia.writeText(text1);
    outMedia.endElement("th");
    outMedia.startElement("th");
    outMedia.writeAttribute("width", "100%");
    outMedia.writeAttribute("nowrap", Boolean.TRUE);
    outMedia.writeText(text2);
    outMedia.endElement("th");
    outMedia.endElement("tr");
  }
  /**
   * Writes a full-width row holding a 1x1 spacer, used as a coloured rule; the colspan of 2 spans
   * both columns of the listings.
   */
  private void _renderSeparatorRow(RenderingContext context,OutputMethod outMedia, String inClass)
  throws IOException
  {
    outMedia.startElement("tr");
    outMedia.startElement("td");
    outMedia.writeAttribute("colspan", IntegerUtils.getString(2));
    outMedia.writeAttribute("class", inClass);
    BLAFRenderer.renderSpacer(context, 1, 1);
    outMedia.endElement("td");
    outMedia.endElement("tr");
  }
  
  protected void renderChild(RenderingContext context, UINode node)
      throws IOException
  {
    // A note child is not passed to the superclass. It only stores its four attribute values for
    // the child rendered next, and it replaces any earlier note that no child has used yet. The
    // values are stored as returned and cast to String when read, so they must be Strings or null.
    if("verboseNote".equals(node.getLocalName()))
    {
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _NEXT_VERBOSE_TEST,
                          node.getAttributeValue(context, "text"));
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _NEXT_VERBOSE_TIP,
                          node.getAttributeValue(context, "tip"));
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _NEXT_VERBOSE_ID,
                          node.getAttributeValue(context, "describeID"));
      context.setProperty("http://bali.us.oracle.com/cabo/marlin",
                          _NEXT_VERBOSE_SHOW_POS,
                          node.getAttributeValue(context, "showPosition"));
      return;
    }
    
    //----- cache properties from rendering context
    String urlTest        = (String) context.getProperty(  
                                        "http://bali.us.oracle.com/cabo/marlin", 
                                        _NEXT_VERBOSE_TEST);
    String urlTip        =   (String) context.getProperty(  
                                        "http://bali.us.oracle.com/cabo/marlin", 
                                        _NEXT_VERBOSE_TIP);
    String describeID    = (String) context.getProperty(        
                                        "http://bali.us.oracle.com/cabo/marlin",
                                        _NEXT_VERBOSE_ID);
    String showPosition  = (String) context.getProperty(
                                        "http://bali.us.oracle.com/cabo/marlin", 
                                        _NEXT_VERBOSE_SHOW_POS);
    // Reset variable in rendering context
    context.setProperty(            "http://bali.us.oracle.com/cabo/marlin", 
                                           _NEXT_VERBOSE_TEST, 
                                           null);
    // Clearing all four keys before rendering makes a note apply to exactly one child; a later
    // child with no note in front of it sees nulls and gets a plain table.
    context.setProperty(             "http://bali.us.oracle.com/cabo/marlin", 
                                           _NEXT_VERBOSE_TIP, 
                                           null);
    context.setProperty(            "http://bali.us.oracle.com/cabo/marlin", 
                                           _NEXT_VERBOSE_ID, 
                                           null);
    context.setProperty(            "http://bali.us.oracle.com/cabo/marlin", 
                                           _NEXT_VERBOSE_SHOW_POS, 
                                           null);
    // The target is resolved before super.renderChild runs, using the describeID captured above.
    DescribeNodeInfo dninfo = _getDescribeNode(context, node, describeID);
    UINode describeNode = dninfo.thisNode;
    
    //----- Pass through to any other processing in StackedLayout
    super.renderChild(context, node);
    // The table is written after the child's own output, so it appears below the rendered
    // component.
    OutputMethod outMedia = context.getOutputMethod();
    // --- render this node's info in a new table ---
 
    outMedia.startElement("table");
    outMedia.writeAttribute("border", IntegerUtils.getString(1));
    outMedia.writeAttribute("cellpadding", IntegerUtils.getString(0));
    outMedia.writeAttribute("width", "50%");
    // first row is node name
    outMedia.startElement("tr");
    outMedia.startElement("th");
    outMedia.writeAttribute("colspan", IntegerUtils.getString(2));
    outMedia.writeAttribute("align", "left");
    outMedia.writeAttribute("class", "OraDarkHeaderSubSub");
    String nodeText = "Node:  ";
    // The title names the described node, which may be a descendant rather than the rendered
    // child.
    outMedia.writeText(nodeText+describeNode.getLocalName());
    outMedia.endElement("th");
    outMedia.endElement("tr");
   
    // Records whether a very dark separator has already opened the optional position and note
    // section, so that the section starts with only one.
    boolean header = false;
  
    
   
    // The position row needs a parent, so it never appears when the rendered child itself is
    // described. Boolean.valueOf is true only for "true" in any case: null or "TRUE" shows the
    // row, while "false" or "yes" hides it.
    if(dninfo.parentNode!= null &&
        (showPosition == null ||
         Boolean.valueOf(showPosition)))
    {
      _renderSeparatorRow(context,outMedia,"OraBGColorVeryDark");
      header = true;
      // render node's position in parent tree in row
      outMedia.startElement("tr");
      outMedia.startElement("th");
      outMedia.writeAttribute("colspan", IntegerUtils.getString(2));
      outMedia.writeAttribute("align", "left");
      String positionText = "Position:  ";
      // Example: a match at indexed slot 1 under a node named table yields Position: Indexed child
      // (1) of parent "table".
      if(dninfo.wasIndexed)
      {
        positionText = positionText+
            "Indexed child ("+dninfo.place+") of parent \"";
      }
      else
      {
        positionText = positionText+
            "Named child ("+dninfo.place+") of parent \"";
      }
      outMedia.writeText(positionText+dninfo.parentNode.getLocalName()+"\"");
      outMedia.endElement("th");
      outMedia.endElement("tr");
    }
    // render node test/tip somewhere
   
    
    if(( urlTest != null)||
       ( urlTip != null))
    {
      // Opens the section only if the position row has not already opened it.
      if(header == false)
      {
        _renderSeparatorRow(context,outMedia,"OraBGColorVeryDark");
        header = true;
      }
      // render node's url test at top of table
      outMedia.startElement("tr");
      outMedia.startElement("th");
      outMedia.writeAttribute("colspan", IntegerUtils.getString(2));
      outMedia.writeAttribute("align", "left");
      if(urlTest != null)
      {
        outMedia.writeText("Test: "+urlTest);
      }
      // A line break separates test and note only when both are present.
      if((urlTest!= null)&&
         (urlTip != null))
      {
        outMedia.startElement("br");
        outMedia.endElement("br");
        
      }
      if(urlTip != null)
      {
        outMedia.writeText("Note: "+urlTip);
      }
      outMedia.endElement("th");
      outMedia.endElement("tr");
    }
    // A medium separator closes the optional section; when there is no section, a very dark one
    // directly under the title takes its place.
    if(header == true)
    {
      _renderSeparatorRow(context,outMedia,"OraBGColorMedium");
    }
    else
    {
      _renderSeparatorRow(context,outMedia,"OraBGColorVeryDark");
    }
   
    // ----- render attributes -----
    Enumeration attrEnum = describeNode.getAttributeNames();
    // Each listing always gets its heading row, followed by one row per entry, or by a single None
    // row when the enumeration is null or empty.
    _renderHeaderRows(outMedia, " Attribute Name ", " Attribute Value ");
    if(attrEnum != null && attrEnum.hasMoreElements())
    {
      while(attrEnum.hasMoreElements())
      {
        String attrName = attrEnum.nextElement().toString();
        Object attrObj = describeNode.getAttributeValue(context, attrName);
        // A null attribute value is passed on as null rather than turned into a string.
        String attrValue = (attrObj != null) ? attrObj.toString() : null;
        outMedia.startElement("tr");
        outMedia.startElement("td");
        outMedia.writeText(attrName);
        outMedia.endElement("td");
        outMedia.startElement("td");
        outMedia.writeText(attrValue);
        outMedia.endElement("td");
        outMedia.endElement("tr");
      }
    }
    else
    {
      // if no attributes, print none
      outMedia.startElement("tr");
      outMedia.startElement("td");
      outMedia.writeAttribute("colspan",IntegerUtils.getString(2));
      outMedia.writeAttribute("align", "left");
      outMedia.writeText("None");
      outMedia.endElement("td");
      outMedia.endElement("tr");
    }

    _renderSeparatorRow(context,outMedia,"OraBGColorMedium");
    // ----- render named children -----
    Enumeration childEnum = describeNode.getChildNames();
    _renderHeaderRows(outMedia, " Child Name ", " Child ");
    if(childEnum != null && childEnum.hasMoreElements())
    {
      while(childEnum.hasMoreElements())
      {
        String childName = childEnum.nextElement().toString();
        UINode childObj = describeNode.getNamedChild(childName);
        // Children are shown through their toString text and are not rendered here.
        String childValue = (childObj != null) ? childObj.toString() : null;
        outMedia.startElement("tr");
        outMedia.startElement("td");
        outMedia.writeText(childName);
        outMedia.endElement("td");
        outMedia.startElement("td");
        outMedia.writeAttribute("nowrap", Boolean.TRUE);
        outMedia.writeText(childValue);
        outMedia.endElement("td");
        outMedia.endElement("tr");
      }
    }
    else
    {
      // if no named children, print none
      outMedia.startElement("tr");
      outMedia.startElement("td");
      outMedia.writeAttribute("colspan",IntegerUtils.getString(3));
      outMedia.writeAttribute("align", "left");
      outMedia.writeText("None");
      outMedia.endElement("td");
      outMedia.endElement("tr");
    }
   
    _renderSeparatorRow(context,outMedia,"OraBGColorMedium");
    // ----- render indexed children -----
    int indexedCount = describeNode.getIndexedChildCount();
    _renderHeaderRows(outMedia, " Child Index ", " Child ");
    // Indexed children are labelled by their position, counting from 0.
    if(indexedCount > 0)
    {
      for(int i=0;i<indexedCount;i++)
      {
        String childName = IntegerUtils.getString(i);
        UINode childObj = describeNode.getIndexedChild(i);
        String childValue = (childObj != null) ? childObj.toString() : null;
        outMedia.startElement("tr");
        outMedia.startElement("td");
        outMedia.writeText(childName);
        outMedia.endElement("td");
        outMedia.startElement("td");
        outMedia.writeAttribute("nowrap", Boolean.TRUE);
        outMedia.writeText(childValue);
        outMedia.endElement("td");
        outMedia.endElement("tr");
      }
    }
    else
    {
      // if no indexed children, print none
      outMedia.startElement("tr");
      outMedia.startElement("td");
      outMedia.writeAttribute("colspan",IntegerUtils.getString(3));
      outMedia.writeAttribute("align", "left");
      outMedia.writeText("None");
      outMedia.endElement("td");
      outMedia.endElement("tr");
    }
    outMedia.endElement("table");
    // The rule after the table separates this description from the next child's output.
    outMedia.startElement("hr");
    outMedia.endElement("hr");
   
  }
}
