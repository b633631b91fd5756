package oracle.ldap.admin.client.propEditors;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * This is a Node Port object. This represents a Port on a Node of a Composite.
 *
 */
class NodePort implements Shape
{

  /**
   * The Parent of this NodePort.
   */
  GraphNode      m_parent;

  /**
   * The PropObj corresponding to this NodePort.
   */
  IAdminProp     m_portObj;

  IAdminProp     m_items[];

  /**
   * The list of lines connected to this NodePort.
   */
  Vector         m_lines;

  /**
   * The Origin of this NodePort.
   */
  Point          m_origin;

  /**
   * Dimensions of this NodePort.
   */
  Dimension      m_dim;

  /**
   * Name of this NodePort.
   */
  String         m_name;

  /**
   * Color of this NodePort.
   */
  Color          m_color;

  /**
   * Order of this NodePort.
   */
  int            m_order;

  /**
   * Placement of this NodePort.
   */
  int            m_placement;

  /**
    * Shape of this NodePort.
    */
  int            m_shape;


  /**
   * Fill property of this NodePort.
   */
  int            m_fill;

  // Width Of this NodePort.
  private final int port_width = 8;
  // Height Of this NodePort.
  private final int port_height = 8;


  /*
   * By default when a port is created, this flag is set false. This Flag determines whether or not
   * to draw the lines connected to this NodePort.
   */
  boolean        isExpanded = false;

  /**
   * Reads the port's display properties; a missing value falls back to order 1, placement 4
   * (bottom), shape 1 and fill 1. If a read throws, an alert is shown and the fields not yet read
   * stay at their Java defaults (0 or null).
   */
  public NodePort(IAdminProp portObj, GraphNode parent)
  {
    // Created before any property read so the line list and origin are never null, even when the
    // reads fail.
    m_lines = new Vector();
    m_origin = new Point(0, 0);
    m_portObj = portObj;
    m_parent = parent;
      try
      {
	  m_name   = (String)m_portObj.getProp(1049621);
	  m_color  = (Color)m_portObj.getProp(12583959);
	  Integer order = (Integer)m_portObj.getProp(2098198);
	  if(order != null)
	    m_order = order.intValue();
	  else
	    m_order = 1;
	  Integer placement = (Integer)m_portObj.getProp(2098201);
	  if(placement != null)
	    m_placement = placement.intValue();
	  else
	    m_placement = 4;
	  Integer shape     = (Integer)m_portObj.getProp(2098227);
	  if(shape != null)
	    m_shape = shape.intValue();
	  else
	    m_shape = 1;
	  Integer fill      = (Integer)m_portObj.getProp(2098228);
	  if(fill != null)
	    m_fill = fill.intValue();
	  else
	    m_fill = 1;
      }
      catch(PropertyException pe)
      {
	  new ErrorAlert(AdminUtil.getFrame(m_parent.getCanvas()), pe);
      }
  }

  public void setColor(Color color)
  {
     m_color = color;
  }

  public String getName()
  {
    return m_name;
  }
  public Point getOrigin()
  {
    return m_origin;
  }

  public Dimension getDimension()
  {
    // Always 8 by 8; setDimension is ignored, so the hit test and painting always use this fixed
    // size.
    return (new Dimension(port_width, port_height));
  }
  /**
   * Keeps the caller's Point itself, so a later setOrigin(int, int) or recalcOrigin writes into
   * that same object.
   */
  public void setOrigin(Point p)
  {
    m_origin = p;
  }

  public void setOrigin(int x, int y)
  {
    m_origin.x = x;
    m_origin.y = y;
  }

  public void setDimension(Dimension d)
  {
  }
  public void setDimension(int width, int height)
  {
  }

  /**
   * Both edges are inclusive, so the hit area is 9 by 9 pixels: with origin (10,10), x and y from
   * 10 to 18 count as on the port.
   */
  public boolean isMouseOn(int x, int y)
  {
    // Check for mouse point lies within the bounds of thisPort.
    if( (m_origin.x <= x && x <=  m_origin.x + port_width) &&
	(m_origin.y <= y && y <=  m_origin.y + port_height))
      return true;
    return false;
  }

  public boolean isDraggable()
  {
    // No Port is draggable,
    return false;
  }

  public void drawLast(Graphics g)
  {
  }

  public void drawNext(Graphics g)
  {
  }

  /**
   * Gets the state of the port for the purpose of drawing lines connected to it.
   * @return boolean true if this port is to be drawn and/or lines connected to it
   * have to be created corrsponding to this port.
   */
  public boolean isExpanded()
  {
    return isExpanded;
  }

  /**
   * Sets the state of this port. This state determines if this port and other port is
   * to counected by lines and drawn.
   * @param state boolean true means this port/lines is to be drawn and/or lines and drawn
   * corresponding to this port created.
   */
  public void setState(boolean state)
  {
    isExpanded = state;
  }

  /**
   * Gets all the lines that are connected to this port.
   * @return Vector contains all the lines connected to this port.
   */
  public Vector getLines()
  {
    return m_lines;
  }
  /**
   *  Returns the Port object corresponding to the IAdminProp object.
   */
  public NodePort findPort(IAdminProp portObj)
  {
    return m_parent.findPort(portObj);
  }

  public NodePort findNodePort(IAdminProp portObj)
  {
    // Identity comparison, not equals: only the exact property object this port was built from
    // matches.
    if(portObj == m_portObj)
      return this;
    else
      return null;
  }

  /**
   * Returns the Placement of this port.
   */
  public int getPlacement()
  {
    return m_placement;
  }

  public GraphNode getParent()
  {
    return m_parent;
  }

  public Object getObject()
  {
    return m_portObj;
  }

  public void setupToolbar(int command)
  {
  }

  public boolean setObject(Object m_obj)
  {
    return false;
  }

  public int getEditorType()
  {
    return 512;
  }

  public void addLines(GraphLine line)
  {
    m_lines.addElement(line);
  }

  public void removeLines(GraphLine line)
  {
    m_lines.removeElement(line);
  }

  public void removeLines()
  {
    m_lines.removeAllElements();
  }

  /**
   * Appends to any lines already held, so calling this twice without removeLines() gives each item
   * two lines. If the read throws, m_items keeps its earlier value and lines are built from that.
   */
  public void createLines()
  {
    try
    {
      m_items = (IAdminProp [])m_portObj.getProp(272630816);

    }
    catch(PropertyException pe)
    {
      new ErrorAlert(AdminUtil.getFrame(m_parent.getCanvas()), pe);
    }

    if (m_items != null)
    {
      for (int i = 0; i < m_items.length; i++)
      {
        GraphLine  l = new GraphLine(m_items[i], this);
	m_lines.addElement(l);
      }
    }

  }

  /**
   * This method recalculates the origin of the NodePort and places it appropiately based on:
   * - Size of node.
   * - Its Location on that Node (Right, Left, Top or Bottom).
   * - Count of number of ports on that side.
   * - Position (order) of this port, among them.
   * Finally returns the new origin.
   */
  public Point recalcOrigin(Point resultPt, int count, int order, int dist)
  {
    // Ports share a side evenly. Integer division happens before the multiply: height 50, count 3,
    // order 2 gives 50/3*2 - 4 = 28 below the node top. A count of 0 throws ArithmeticException.
    Point parentOrigin = m_parent.getOrigin();
    m_dim = m_parent.getDimension();
    switch(m_placement)
    {
    case 1:  // Right Side.
      resultPt.x = parentOrigin.x + m_dim.width;
      resultPt.y = parentOrigin.y + m_dim.height / count * order - port_height/2;
      break;
    case 2:   // Left Side.
      resultPt.x = parentOrigin.x - port_width;
      resultPt.y = parentOrigin.y + m_dim.height / count * order - port_height/2;
      break;
    case 3: // Top.
      resultPt.x = parentOrigin.x + m_dim.width / count * order - port_width/2;
      resultPt.y = parentOrigin.y - port_height;
      break;
    case 4: // Bottom.
      resultPt.x  = parentOrigin.x + m_dim.width / count * order - port_width/2;
      // Bottom ports sit dist + 2 pixels below the node instead of touching it.
      resultPt.y = parentOrigin.y + m_dim.height + dist + 2;
      break;
    }
    // Copied by value so m_origin does not alias resultPt. A placement outside 1 to 4 leaves
    // resultPt unchanged, and it is still copied here.
    m_origin.x = resultPt.x; m_origin.y = resultPt.y;
    return resultPt;
  }
  public void paint(Graphics g)
  {
    Color savedColor;
    savedColor = g.getColor();
    if(m_color != null)
      g.setColor(m_color);
    // Fill 2 draws only the outline; any other fill value paints a solid shape. Shapes other than
    // 1 or 2 draw nothing.
    if(m_fill == 2)
    {
      if(m_shape == 2)
	g.drawOval(m_origin.x, m_origin.y, port_width, port_height);
      else
	if(m_shape == 1)
	  g.drawRect(m_origin.x, m_origin.y, port_width, port_height);
    }
    else
    {
      if(m_shape == 2)
	g.fillOval(m_origin.x, m_origin.y, port_width, port_height);
      else
	if(m_shape == 1)
	  g.fillRect(m_origin.x, m_origin.y, port_width, port_height);
    }

    // Restored only when it was changed above, so the caller's Graphics keeps its color.
    if(m_color != null)
      g.setColor(savedColor);
  }
}
