package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Font;
import java.util.Hashtable;

import oracle.dss.util.StringXMLizable;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * This class is serves to store attrubtes to do with (components) styles in
 * the user interface. This includes, font style, size, background color, alignment
 * etc.
 * 
 *
 */
public class UIStyle implements StringXMLizable, Persistable
{
  /**
   * Name of the style.
   */
  private String m_name;

  /**
   * The id of style.
   */
  private String m_id;

  /**
   * The type of style.
   */
  private String m_type;

  /**
   * Whether there is vertical gridlines.
   */
  private boolean m_isVerticalGridlines;

  /**
   * Whether there is horizontal gridlines.
   */
  private boolean m_isHorizontalGridlines;

  /**
   * The style of row header.
   */
  private UIComponentStyle m_rowHeader;

  /**
   * The style of column header.
   */
  private UIComponentStyle m_columnHeader;

  /**
   * The style of data body.
   */
  private UIComponentStyle m_databody;

  /**
   * The style of title.
   */
  private UIComponentStyle m_title;

  /**
   * The style of subtitle.
   */
  private UIComponentStyle m_subtitle;

  /**
   * The style of footnote.
   */
  private UIComponentStyle m_footnote;

  /**
   * The style of page control.
   */
  private UIComponentStyle m_pageControl;

  /**
   * Default font size for the style component.
   */
  private static final int FONT_SIZE = 12;
  
  /**
   * Default font name for the style component.
   */
  private static final String FONT_NAME = "Dialog";

  /**
   * Default font style for the style component.
   */
  private static final int FONT_STYLE = Font.PLAIN;

  /**
   * Default foreground color for the style component.
   */
  private static final Color FOREGROUND_COLOR = Color.black;

  /**
   * Default background color for the style component.
   */
  private static final Color BACKGROUND_COLOR = Color.white;

  /**
   * Default underline effect for the style component.
   */
  private static final boolean UNDERLINE = false;

  /**
   * Default strikethrough effect for the style component.
   */
  private static final boolean STRIKETHROUGH = false;

  /**
   * Indicates the type of class this is.
   */
  public static final String TYPE = "UIStyle";
  
  /** XML key for the UI style object. **/
  private static final String UI_STYLE = "UISTYLE";
  
  /** Key for Name of the style. **/
  private static final String a_name = "Name";
  
  /** Key for The id of style. **/
  private static final String a_ID = "ID";
  
  /** Key for The type of style. **/
  private static final String a_type = "Type";
  
  /** Key for Whether there is horizontal gridlines. **/
  private static final String a_horizontalGridLine = "HorizontalGridLine";
  
  /** Key for Whether there is vertical gridlines. **/
  private static final String a_verticalGridLine = "VerticalGridLine";
  
  /** Key for The style of title. **/
  private static final String TITLE_COMPONENT = "TITLECOMPONENT";
  
  /** Key for The style of subtitle. **/
  private static final String SUBTITLE_COMPONENT = "SUBTITLECOMPONENT";
  
  /** Key for The style of footnote. **/
  private static final String FOOTNOTE_COMPONENT = "FOOTNOTECOMPONENT";
  
  /** Key for The style of page control. **/
  private static final String PAGE_CONTROL_COMPONENT = "PAGECONTROLCOMPONENT";
  
  /** Key for The style of column header. **/
  private static final String COLUMN_HEADER_COMPONENT = "COLUMNHEADERCOMPONENT";
  
  /** Key for The syle of row header. **/
  private static final String ROW_HEADER_COMPONENT = "ROWHEADERCOMPONENT";
  
  /** Key for The style of data body. **/
  private static final String DATABODY_COMPONENT = "DATABODYCOMPONENT";

  /**
   * Initialize the instance of UIStyle class wiht default value.
   * 
   * @param name
   *          The name of this style.
   * @param id
   *          The id of this style.
   * @param type
   *          The type of this style.
   * @param verticalGridlines
   *          Whether there is vertical gridlines.
   * @param horizontalGridlines
   *          Whether there is the horizontal gridlines.
   */
  public UIStyle(String name, String id, String type,
                 boolean verticalGridlines, boolean horizontalGridlines)
  {
    // Each component gets its own UIComponentStyle instance: 12-point plain Dialog, black on
    // white, no underline or strikethrough. Because no instance is shared, later in-place edits to
    // one component never reach another.
    m_name = name;
    m_id = id;
    m_type = type;
    m_isVerticalGridlines = verticalGridlines;
    m_isHorizontalGridlines = horizontalGridlines;
    // The first argument is a label passed through as is; the XML key for each component is
    // supplied separately by getObjectNode.
    m_rowHeader = new UIComponentStyle("row header", FONT_SIZE, FONT_NAME, FONT_STYLE,
                                       FOREGROUND_COLOR, BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
    m_columnHeader = new UIComponentStyle("column header", FONT_SIZE, FONT_NAME, FONT_STYLE,
                                          FOREGROUND_COLOR, BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
    m_databody = new UIComponentStyle("data body", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
                                      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
    m_title = new UIComponentStyle("title", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
                                   BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
    m_subtitle = new UIComponentStyle("subtitle", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
                                      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
    m_footnote = new UIComponentStyle("footnote", FONT_SIZE, FONT_NAME, FONT_STYLE, FOREGROUND_COLOR,
                                      BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
    m_pageControl = new UIComponentStyle("page control", FONT_SIZE, FONT_NAME, FONT_STYLE,
                                         FOREGROUND_COLOR, BACKGROUND_COLOR, UNDERLINE, STRIKETHROUGH);
  }

  /**
   * Initialize the instance of UIStyle class.
   * 
   * @param name
   *          The name of this style.
   * @param id
   *          The id of this style.
   * @param type
   *          The type of this style.
   * @param verticalGridlines
   *          Whether there is vertical gridlines.
   * @param horizontalGridlines
   *          Whether there is the horizontal gridlines.
   * @param rowHeader
   *          The style of row header.
   * @param columnHeader
   *          The style of column header.
   * @param databody
   *          The style of data body.
   * @param title
   *          The style of title.
   * @param subtitle
   *          The style of subtitle.
   * @param footnote
   *          The style of footnote.
   * @param pageControl
   *          The style of page control.
   */
  public UIStyle(String name, String id, String type,
                 boolean verticalGridlines, boolean horizontalGridlines,
                 UIComponentStyle rowHeader, UIComponentStyle columnHeader,
                 UIComponentStyle databody, UIComponentStyle title,
                 UIComponentStyle subtitle, UIComponentStyle footnote,
                 UIComponentStyle pageControl)
  {
    // Components are stored without a null check. getObjectNode and setXMLAsString call methods on
    // every one of them, so all seven must be non-null before either is used.
    m_name = name;
    m_id = id;
    m_type = type;
    m_isVerticalGridlines = verticalGridlines;
    m_isHorizontalGridlines = horizontalGridlines;
    // Component styles are kept by reference. setXMLAsString later edits these same objects in
    // place, so the caller's instances change with them.
    m_rowHeader = rowHeader;
    m_columnHeader = columnHeader;
    m_databody = databody;
    m_title = title;
    m_subtitle = subtitle;
    m_footnote = footnote;
    m_pageControl = pageControl;
 }

  /**
   * Set the name.
   * 
   * @param name
   *          The name of this style.
   */
  public void setName(String name)
  {
    // Name, id and type are stored as given, null included, and written to XML as is.
    m_name = name;
  }

  /**
   * Get the name.
   * 
   * @return The name of this style.
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Set the id.
   * 
   * @param id
   *          The id of this style.
   */
  public void setID(String id)
  {
    m_id = id;
  }

  /**
   * Get the id.
   * 
   * @return The id of this style.
   */
  public String getID()
  {
    return m_id;
  }

  /**
   * Set the type.
   * 
   * @param type The type of this style.
   */
  public void setType(String type)
  {
    m_type = type;
  }

  /**
   * Get the type.
   * 
   * @return The type of this style.
   */
  public String getType()
  {
    return m_type;
  }

  /**
   * Sets whether there is vertical gridlines.
   * @param verticalGridlines
   *          Whether there is vertical gridlines.
   */
  public void setVerticalGridlines(boolean verticalGridlines)
  {
    m_isVerticalGridlines = verticalGridlines;
  }

  /**
   * Get whether there is vertical gridlines.
   * 
   * @return Whether there is vertical gridlines.
   */
  public boolean isVerticalGridlines()
  {
    return m_isVerticalGridlines;
  }

  /**
   * Set whether there is horizontal gridlines.
   * @param horizontalGridlines
   *          Whether there is horizontal gridlines.
   */
  public void setHorizontalGridlines(boolean horizontalGridlines)
  {
    m_isHorizontalGridlines = horizontalGridlines;
  }

  /**
   * Get whether there is horizontal gridlines.
   * 
   * @return Whether there is horizontal gridlines.
   */
  public boolean isHorizontalGridlines()
  {
    return m_isHorizontalGridlines;
  }

  /**
   *  Initialize this object.
   *  
   *  @param props Hashtable containing initial data for this object
   */
  public void initialize(Hashtable props)
  {
  }

  /**
   * This method should return the sub-objects for this Persistable, as a list of keys - objects.
   * Note: this information is only used for saveas or writeToBean APIs.
   * In the implementation of getPersistableComponents(), a return type of
   * null will result in no sub-objects being persisted.
   */
  public AggregateInfo[] getPersistableComponents()
  {
	  return null;
  }

  /**
   * This method will set the sub-objects based on the information passed in the AggregateInfo array.
   */
  public void setPersistableComponents(AggregateInfo[] subobjects)
  {
  }

  /**
   * This method returns the initial values, or minimum set of properties for this object.
   * Getting the return type null from PersistableAttributes indicates no attributes.
   * In this case, no properies will be persisted for this object.
   */
  public PersistableAttributes getPersistableAttributes(PersistableAttributes p)
  {
    return null;
  }

  /**
   * Sets the initial values for this object.  PersistableAttributes should reside in this
   * object, this indludes the properties, initialize, and persistency type.  When PersistableAttributes
   * are loaded from a file, they should be placed in this object using this method.
   */
  public void setPersistableAttributes(PersistableAttributes p)
  {
  }

  /**
   * Set the row header style.
   * @param rowHeader
   *          The style of row header.
   */
  public void setRowHeaderStyle(UIComponentStyle rowHeader)
  {
    // A null argument is ignored and the current style is kept. This keeps every component
    // non-null once it has been set through a setter, which serialisation relies on.
    if (rowHeader != null)
    {
      m_rowHeader = rowHeader;
    }
  }
  /**
   * Get the row header style.
   * 
   * @return The style of row header component.
   */
  public UIComponentStyle getRowHeaderStyle()
  {
    return m_rowHeader;
  }

  /**
   * Set the column header style.
   * @param columnHeader
   *          The style of column header.
   */
  public void setColumnHeaderStyle(UIComponentStyle columnHeader)
  {
    // Null is ignored here for the same reason as for the row header style.
    if (columnHeader != null)
    {
      m_columnHeader = columnHeader;
    }
  }
  /**
   * Get the column header style.
   * 
   * @return The style of column header component.
   */
  public UIComponentStyle getColumnHeaderStyle()
  {
    return m_columnHeader;
  }

  /**
   * Set the databody style.
   * @param databody
   *          The style of databody.
   */
  public void setDatabodyStyle(UIComponentStyle databody)
  {
    // Null is ignored so the data body component stays usable by getObjectNode.
    if (databody != null)
    {
      m_databody = databody;
    }
  }
  /**
   * Get the databody style.
   * 
   * @return The style of databody component.
   */
  public UIComponentStyle getDatabodyStyle()
  {
    return m_databody;
  }

  /**
   * Set the title style.
   * @param title
   *          The style of title.
   */
  public void setTitleStyle(UIComponentStyle title)
  {
    // Null is ignored so the title component stays usable by getObjectNode.
    if (title != null)
    {
      m_title = title;
    }
  }
  /**
   * Get the title style.
   * 
   * @return The style of title component.
   */
  public UIComponentStyle getTitleStyle()
  {
    return m_title;
  }

  /**
   * Set the subtitle style.
   * @param subtitle
   *          The style of subtitle.
   */
  public void setSubtitleStyle(UIComponentStyle subtitle)
  {
    // Null is ignored so the subtitle component stays usable by getObjectNode.
    if (subtitle != null)
    {
      m_subtitle = subtitle;
    }
  }
  /**
   * Get the subtitle style.
   * 
   * @return The style of subtitle component.
   */
  public UIComponentStyle getSubtitleStyle()
  {
    return m_subtitle;
  }

  /**
   * Set the footnote style.
   * @param footnote
   *          The style of footnote.
   */
  public void setFootnoteStyle(UIComponentStyle footnote)
  {
    // Null is ignored so the footnote component stays usable by getObjectNode.
    if (footnote != null)
    {
      m_footnote = footnote;
    }
  }
  /**
   * Get the footnote style.
   * 
   * @return The style of footnote component.
   */
  public UIComponentStyle getFootnoteStyle()
  {
    return m_footnote;
  }

  /**
   * Set the page control style.
   * @param pageControl
   *          The style of page control.
   */
  public void setPageControlStyle(UIComponentStyle pageControl)
  {
    // Null is ignored so the page control component stays usable by getObjectNode.
    if (pageControl != null)
    {
      m_pageControl = pageControl;
    }
  }
  /**
   * Get the page control style.
   * 
   * @return The style of page control component.
   */
  public UIComponentStyle getPageControlStyle()
  {
    return m_pageControl;
  }

  /**
   * Returns the string representation of the class.
   * 
   * @return The string as XML.
   */
  public String getXMLAsString() throws BIPersistenceException
  {
    XMLObjectWriter xmlWriter = new XMLObjectWriter();
    try
    {
      xmlWriter.setIndentMode(1);
      xmlWriter.writeObjectNode(getObjectNode());
      return xmlWriter.toString();
    }
    catch (BIIOException e)
    {
      // A write failure yields null instead of XML; callers must check before storing the result.
      return null;
    }
  } // getXMLAsString()

  /**
   * Get the object node for xml persistence.
   * 
   * @return The object node.
   */
  private ObjectNode getObjectNode()
  {
    ObjectNode objectNode;
    ObjectNode componentNode;

    // The scalar properties are always written, so a round trip restores name, id, type and both
    // gridline flags.
    objectNode = new ObjectNode(UI_STYLE);

    objectNode.addProperty(a_name, getName());
    objectNode.addProperty(a_ID, getID());
    objectNode.addProperty(a_type, getType());
    // Horizontal is written before vertical. The reader looks each one up by key, so this order
    // carries no meaning.
    objectNode.addProperty(a_horizontalGridLine, isHorizontalGridlines());
    objectNode.addProperty(a_verticalGridLine, isVerticalGridlines());

    // Each component receives its own key and builds a node that already carries that name. This
    // is why the node is added without a separate key below, and why the reader can find it by the
    // same constant.
    componentNode = getTitleStyle().getXML(UIStyle.TITLE_COMPONENT);
    if (componentNode != null)
    {
      // A component that returns no node is left out. The reader then keeps that component's
      // current style.
      objectNode.addProperty(componentNode);
    }

    componentNode = getSubtitleStyle().getXML(UIStyle.SUBTITLE_COMPONENT);
    if (componentNode != null)
    {
      objectNode.addProperty(componentNode);
    }

    componentNode = getFootnoteStyle().getXML(UIStyle.FOOTNOTE_COMPONENT);
    if (componentNode != null)
    {
      objectNode.addProperty(componentNode);
    }

    componentNode = getPageControlStyle().getXML(UIStyle.PAGE_CONTROL_COMPONENT);
    if (componentNode != null)
    {
      objectNode.addProperty(componentNode);
    }

    // Column header is written before row header while the reader does the reverse. Lookup is by
    // key, so the two orders need not match.
    componentNode = getColumnHeaderStyle().getXML(UIStyle.COLUMN_HEADER_COMPONENT);
    if (componentNode != null)
    {
      objectNode.addProperty(componentNode);
    }

    componentNode = getRowHeaderStyle().getXML(UIStyle.ROW_HEADER_COMPONENT);
    if (componentNode != null)
    {
      objectNode.addProperty(componentNode);
    }

    componentNode = getDatabodyStyle().getXML(UIStyle.DATABODY_COMPONENT);
    if (componentNode != null)
    {
      objectNode.addProperty(componentNode);
    }
    return objectNode;
  }

  /**
   * The xml object is in string format.
   * The parent knows how to set it. 
   * 
   * @param in The object represented in the stream. 
   */
  public boolean setXMLAsString(String in) throws BIPersistenceException
  {
    // argument: character stream
    String stream = in;
    // create object XMLObjectReader
    XMLObjectReader reader = new XMLObjectReader(stream);
    // create ObjectNode and initialize;
    ObjectNode node = null;
    // Any read failure returns false before any field changes, leaving the style as it was.
    try
    {
      // read in the XML instream
      node = reader.readObjectNode();
    }
    catch (Exception e)
    {
      return false;
    }
    
    // This variable is reused for each component node in turn; every lookup below overwrites it.
    ObjectNode obNode = null;

    // ------------ get properties and set fields --------------
    PropertyNode prop;

    // ---------- name ---------------
    prop = node.getProperty(a_name);
    // Each scalar is applied only when its key is present. Missing keys keep current values, so
    // reading merges into this style instead of resetting it.
    if (prop != null)
    {
      setName((prop.getValueAsString()));
    }

    // ---------- ID ---------------
    prop = node.getProperty(a_ID);
    if (prop != null)
    {
      setID((prop.getValueAsString()));
    }

    // ---------- type ---------------;
    prop = node.getProperty(a_type);
    if (prop != null)
    {
      setType((prop.getValueAsString()));
    }

    // ---------- horizontal gridlines ---------------;
    prop = node.getProperty(a_horizontalGridLine);
    if (prop != null)
    {
      // Both gridline flags are read independently, so XML holding only one of them changes only
      // that flag.
      setHorizontalGridlines((prop.getValueAsBoolean()));
    }

    // ---------- vertical gridlines ---------------;
    prop = node.getProperty(a_verticalGridLine);
    if (prop != null)
    {
      setVerticalGridlines((prop.getValueAsBoolean()));
    }

    // ----------- title component -----------------;
    obNode = node.getPropertyValueAsObjectNode(TITLE_COMPONENT);
    // Components are updated in place on the existing instance, not replaced. Any other holder of
    // the same UIComponentStyle, such as one passed to the full constructor or a setter, sees the
    // new values too.
    if (obNode != null)
    {
      getTitleStyle().setXML(obNode);
    }

    // ----------- subtitle component -----------------;
    obNode = node.getPropertyValueAsObjectNode(SUBTITLE_COMPONENT);
    if (obNode != null)
    {
      getSubtitleStyle().setXML(obNode);
    }

    // ----------- footnote component -----------------;
    obNode = node.getPropertyValueAsObjectNode(FOOTNOTE_COMPONENT);
    if (obNode != null)
    {
      getFootnoteStyle().setXML(obNode);
    }

    // ----------- page control component -----------------;
    obNode = node.getPropertyValueAsObjectNode(PAGE_CONTROL_COMPONENT);
    if (obNode != null)
    {
      getPageControlStyle().setXML(obNode);
    }

    // ----------- row header component -----------------;
    obNode = node.getPropertyValueAsObjectNode(ROW_HEADER_COMPONENT);
    // Row and column header are read in the opposite order to how they are written. Each is
    // fetched by its own key, so the order has no effect.
    if (obNode != null)
    {
      getRowHeaderStyle().setXML(obNode);
    }

    // ----------- column header component -----------------;
    obNode = node.getPropertyValueAsObjectNode(COLUMN_HEADER_COMPONENT);
    if (obNode != null)
    {
      getColumnHeaderStyle().setXML(obNode);
    }

    // ----------- databody component -----------------;
    obNode = node.getPropertyValueAsObjectNode(DATABODY_COMPONENT);
    if (obNode != null)
    {
      getDatabodyStyle().setXML(obNode);
    }

    // True is returned once parsing succeeds, even if no known key was found and nothing changed.
    return true;
  } // setXMLAsString

}
