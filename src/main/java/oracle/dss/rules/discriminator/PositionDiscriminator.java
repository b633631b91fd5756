/*
 * Matches a rule context's "POSITION" entry against one stored grid position (a column, data cell,
 * edge, group, page item, row or series) and converts that position to and from an XML object
 * node. The constructor and setComponentInfo store the result of clone() rather than the caller's
 * object, and setXML goes through setComponentInfo too. applies normally compares with equals, but
 * a stored row or column also matches a data cell in that row or column. setXML reads the same
 * property names that getXML writes, so a node produced by getXML can be loaded back.
 */
package oracle.dss.rules.discriminator;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.GroupComponentInfo;
import oracle.dss.util.PageItemComponentInfo;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.SeriesComponentInfo;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * PositionDiscriminator is used to obtain grid-specific information.
  */
public class PositionDiscriminator implements DiscriminatorXML
{
  /**
    * Constructs a PositionDiscriminator component with no component set.
    */
  public PositionDiscriminator()
  {
  }

  /**
    * Constructs a PositionDiscriminator component with a specific component.
    */
  public PositionDiscriminator(ComponentInfo componentInfo)
  {
    // A null component is stored as is, because clone cannot be called on it; a discriminator
    // without a component never applies.
    if (componentInfo != null)
      m_componentInfo = (ComponentInfo)componentInfo.clone();
    else
      m_componentInfo = componentInfo;
  }

  /**
    * Clones this PositionDiscriminator component.
    */
  public Object clone()
  {
    // Passing the field through the constructor clones it again, so the copy holds its own clone()
    // result rather than this object's component.
    return new PositionDiscriminator(m_componentInfo);
  }

  /**
    * Gets the component.
    */
  public ComponentInfo getComponentInfo()
  {
    // Returns the held reference, not a clone.
    return m_componentInfo;
  }

  /**
    * Sets the component.
    */
  public void setComponentInfo(ComponentInfo componentInfo)
  {
    // Same null handling as the constructor; positions loaded by setXML are also cloned here
    // before being stored.
    if (componentInfo != null)
      m_componentInfo = (ComponentInfo)componentInfo.clone();
    else
      m_componentInfo = componentInfo;
  }

  /**
    * Returns true if the position specified in the context matches that in this discriminator.
    *  @return boolean
    */
  public boolean applies(RuleContext context)
  {
    boolean result = false;
    ComponentInfo componentInfo = null;

    // With no component set there is nothing to match, so the result is false whatever the context
    // holds.
    if(m_componentInfo == null)
      return(result);

    // The "POSITION" value must be a ComponentInfo or null; any other type throws
    // ClassCastException at this cast.
    componentInfo = (ComponentInfo)context.get("POSITION");

    if (componentInfo != null)
    {
      // If the component is a DataComponentInfo and the discriminator is a
      // RowComponentInfo or ColumnComponentInfo then handle the comparison
      // a little differently. This will allow RowComponentInfo or
      // ColumnComponentInfo discriminators to match DataComponentInfo
      // positions.
      if (componentInfo instanceof DataComponentInfo)
      {
        // Only the row numbers are compared. For example, a RowComponentInfo for row 3 matches a
        // data cell at row 3, column 7, and the column is ignored.
        if( m_componentInfo instanceof RowComponentInfo )
        {
          int row = ((RowComponentInfo)m_componentInfo).getRow();
          int dRow = ((DataComponentInfo)componentInfo).getRow();

          if( row != dRow )
            return( result );
          else
            return( true );
        }
        else if( m_componentInfo instanceof ColumnComponentInfo )
        {
          // Only the column numbers are compared. For example, a ColumnComponentInfo for column 7
          // matches data cells (0, 7) and (3, 7) alike.
          int column = ((ColumnComponentInfo)m_componentInfo).getColumn();
          int dColumn = ((DataComponentInfo)componentInfo).getColumn();

          if( column != dColumn )
            return( result );
          else
            return( true );
        }
      }

      // This covers non-data positions, and data positions when the stored component is neither a
      // row nor a column. The match then depends entirely on the stored component's equals.
      result = m_componentInfo.equals(componentInfo);
    }

    return(result);
  }

  /**
   * @exclude
   */
  public boolean setXML(ObjectNode containerNode, ComponentTypeConverter ctc, String compType, int version)
  {
    // Try to find ColumnComponentInfo
    ObjectNode targetNode = containerNode;
    ObjectNode contentNode = null;

    PropertyNode containedProperty = null;

    // Each kind is looked for in a fixed order: column, data, edge, group, page item, row, series.
    // The first one found wins. If none is found, the current component is left unchanged.
    containedProperty = targetNode.getProperty(NAME_COLUMNCOMPONENTINFO);
    if( containedProperty != null )
    {
      setComponentInfo( new ColumnComponentInfo(containedProperty.getValueAsInteger()) );
    }
    else
    {
      // Data and edge positions are nested object nodes holding several integer properties, while
      // the other kinds are a single integer property on the container node itself.
      BaseObjectNode node = targetNode.getPropertyValueAsObjectNode(NAME_DATACOMPONENTINFO, true);
      if( node != null )
      {
        containedProperty = node.getProperty(a_column);
        PropertyNode rowProperty = node.getProperty(a_row);
        // Both the row and column properties must be present in the data node, because their
        // values are read without a null check. The constructor takes the row first, then the
        // column.
        setComponentInfo( new DataComponentInfo(rowProperty.getValueAsInteger(),
                                                containedProperty.getValueAsInteger()) );
      }
      else
      {
        BaseObjectNode edgeContentNode = targetNode.getPropertyValueAsObjectNode(NAME_EDGECOMPONENTINFO, true);
        if( edgeContentNode != null )
        {
          PropertyNode edgeProperty = edgeContentNode.getProperty(a_edge);
          PropertyNode depthProperty = edgeContentNode.getProperty(a_depth);
          PropertyNode indexProperty = edgeContentNode.getProperty(a_index);

          // All three child properties must be present, and they are passed in the order edge,
          // depth, index.
          setComponentInfo( new EdgeComponentInfo(edgeProperty.getValueAsInteger(),
                                                  depthProperty.getValueAsInteger(),
                                                  indexProperty.getValueAsInteger() ) );
        }
        else
        {
          containedProperty = targetNode.getProperty(NAME_GROUPCOMPONENTINFO);

          if( containedProperty != null )
          {
              setComponentInfo( new GroupComponentInfo(containedProperty.getValueAsInteger()) );
          }
          else
          {
            containedProperty = targetNode.getProperty(NAME_PAGEITEMCOMPONENTINFO);
            if( containedProperty != null )
            {
                setComponentInfo( new PageItemComponentInfo(containedProperty.getValueAsInteger()) );
            }
            else
            {
              containedProperty = targetNode.getProperty(NAME_ROWCOMPONENTINFO);
              if( containedProperty != null )
              {
                  setComponentInfo( new RowComponentInfo(containedProperty.getValueAsInteger()) );
              }
              else
              {
                containedProperty = targetNode.getProperty(NAME_SERIESCOMPONENTINFO);
                if( containedProperty != null )
                {
                  setComponentInfo( new SeriesComponentInfo(containedProperty.getValueAsInteger()) );
                }
              }
            }
          }
        }
      }
    }


    // Returns true whether or not a recognised position was found in the node.
    return true;
  }

  /**
   * @exclude
   */
  public ObjectNode getXML(boolean isArray, ComponentTypeConverter ctc, boolean forceAsArray)
  {
    // Each recognised component kind writes the property names that setXML looks up, so the
    // written node can be read back into an equal position.
    ObjectNode containerNode = new ObjectNode(NAME_POSITION_DISCRIMINATOR);
    boolean addProperty = false;
    PropertyNode propertyNode = null;
    ObjectNode contentNode = null;

    if( getComponentInfo() instanceof ColumnComponentInfo )
    {
      // Column, group, page item, row and series positions are each written as a single integer
      // property named after their kind.
      containerNode.addProperty(NAME_COLUMNCOMPONENTINFO, ((ColumnComponentInfo)getComponentInfo()).getColumn(), false);
      addProperty = true;
    }
    else if( getComponentInfo() instanceof DataComponentInfo )
    {
      // Data cells need both coordinates, so they are written as a nested node with row and column
      // children.
      contentNode = new ObjectNode(NAME_DATACOMPONENTINFO);
      contentNode.addProperty(a_row, ((DataComponentInfo)getComponentInfo()).getRow() );
      contentNode.addProperty(a_column, ((DataComponentInfo)getComponentInfo()).getColumn() );
      addProperty = true;
      containerNode.addProperty(contentNode);
    }
    else if( getComponentInfo() instanceof EdgeComponentInfo )
    {
      // Edge positions need three integers, so like data cells they are written as a nested node,
      // with edge, depth and index children.
      contentNode = new ObjectNode(NAME_EDGECOMPONENTINFO);
      contentNode.addProperty(a_edge, ((EdgeComponentInfo)getComponentInfo()).getEdge() );
      contentNode.addProperty(a_depth, ((EdgeComponentInfo)getComponentInfo()).getDepth() );
      contentNode.addProperty(a_index, ((EdgeComponentInfo)getComponentInfo()).getIndex() );
      addProperty = true;
      containerNode.addProperty( contentNode );
    }
    else if( getComponentInfo() instanceof GroupComponentInfo )
    {
      containerNode.addProperty(NAME_GROUPCOMPONENTINFO, ((GroupComponentInfo)getComponentInfo()).getGroup(), false);
      addProperty = true;
    }
    else if( getComponentInfo() instanceof PageItemComponentInfo )
    {
      containerNode.addProperty(NAME_PAGEITEMCOMPONENTINFO, ((PageItemComponentInfo)getComponentInfo()).getPageItem(), false);
      addProperty = true;
    }
    else if( getComponentInfo() instanceof RowComponentInfo )
    {
      containerNode.addProperty(NAME_ROWCOMPONENTINFO, ((RowComponentInfo)getComponentInfo()).getRow(), false);
      addProperty = true;
    }
    else if( getComponentInfo() instanceof SeriesComponentInfo )
    {
      containerNode.addProperty(NAME_SERIESCOMPONENTINFO, ((SeriesComponentInfo)getComponentInfo()).getSeries(), false);
      addProperty = true;
    }

    // If the component is null or of an unrecognised kind, nothing was added. The method then
    // returns null, unless forceAsArray asks for the empty container node instead.
    if (addProperty)
    {
      return containerNode;
    }
    else
    {
      if (forceAsArray)
        return containerNode;
      else
        return null;
    }
  }

  /**
   * Set through the constructor or setComponentInfo, so it holds a clone. Being protected,
   * subclasses can assign it directly without the clone.
   */
  protected ComponentInfo m_componentInfo;

  public static final String NAME_POSITION_DISCRIMINATOR = "PositionDiscriminator";

  protected final static int column           = -1;
  protected final static int dataRow          = -1;
  protected final static int dataColumn       = -1;
  protected final static int edge             = -1;
  protected final static int depth            = -1;
  protected final static int index            = -1;
  protected final static int group            = -1;
  protected final static int pageItem         = -1;
  protected final static int row              = -1;
  protected final static int series           = -1;

  /**
   * These strings are the XML names that getXML writes and setXML reads. Changing one means XML
   * written with the old name is no longer recognised.
   */
  protected final static String NAME_COLUMNCOMPONENTINFO             = "ColumnComponentInfo";
  protected final static String NAME_DATACOMPONENTINFO               = "DataComponentInfo";
  protected final static String NAME_EDGECOMPONENTINFO               = "EdgeComponentInfo";
  protected final static String NAME_GROUPCOMPONENTINFO              = "GroupComponentInfo";
  protected final static String NAME_PAGEITEMCOMPONENTINFO           = "PageItemComponentInfo";
  protected final static String NAME_ROWCOMPONENTINFO                = "RowComponentInfo";
  protected final static String NAME_SERIESCOMPONENTINFO             = "SeriesComponentInfo";

  /**
   * Names of the child properties inside the nested data and edge nodes. setXML and getXML must
   * use the same names for a round trip to work.
   */
  protected final static String a_column = "column";
  protected final static String a_row = "row";
  protected final static String a_edge = "edge";
  protected final static String a_depth = "depth";
  protected final static String a_index = "index";
  protected final static String a_group = "group";
}
