package oracle.ldap.admin.client.propEditors;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import oracle.ldap.admin.client.AdminUtil;

/**
 * This clas paints the shape corresponding to the Node.
 *
 */
class NodeShape implements Shape
{
  /**
   * This is the Shape of this Node. It can be rectangle,circle, none, or custom.
   */
  Shape m_shapePainter;

  /**
   * Parent of this Node
   */
  GraphNode m_parent;

  // Rubber band Instance.
  Rubberband m_band;

  // true for fill type and false pick type.
  boolean m_fillValue;

  /**
   * This is the Image name, in case this Node Shape is a custom icon.
   */
  String m_imageName;

  /**
   * This is the Loaded Image, in case this Node Shape is a custom icon.
   */
  Image  m_image;

  /**
   * Constructor, responsible for :
   * - Getting the Rubber Band Instance.
   * - Creating the Shape for this Node. This includes Rectangle, Circle, Custom or None.
   */
  public NodeShape(int shape, int fill, GraphNode parent)
  {
    // The image is loaded before the shape switch because shape 3 needs it; the parent's canvas
    // must already exist here.
    m_parent   = parent;
    m_band     = m_parent.getCanvas().getRubberband();
    m_imageName  = m_parent.getImage();
    if(m_imageName != null)
      m_image    = AdminUtil.loadImage(m_imageName, m_parent.getCanvas());

    // Only fill 1 paints a solid shape; every other value gives an outline.
    if(fill == 1)
      m_fillValue = true;
    else
      m_fillValue = false;

    switch(shape)
    {
    case 1:
      m_shapePainter = new ShapeRect(m_fillValue, m_band);
      break;
    case 2:
      m_shapePainter = new ShapeCircle(m_fillValue, m_band);
      break;
    case 3:
      // With no image name, or an image that fails to load, shape 3 falls back to a rectangle.
      if(m_image != null)
	m_shapePainter = new ShapeImage(m_fillValue, m_band, m_image, m_parent);
      else
	m_shapePainter = new ShapeRect(m_fillValue, m_band);
      break;
    // Any unrecognized shape value gets ShapeNone rather than failing.
    default:
      m_shapePainter = new ShapeNone(m_fillValue, m_band, m_parent);
      break;
    }
  }

  public GraphNode getParent()
  {
     return m_parent;
  }

  public Shape getShape()
  {
    return m_shapePainter;
  }

  /**
   * Every Shape method delegates to the painter chosen at construction; it never changes
   * afterwards.
   */
  public void paint(Graphics g)
  {
     m_shapePainter.paint(g);
  }

  public Point getOrigin()
  {
     return m_shapePainter.getOrigin();
  }

  public Dimension getDimension()
  {
    return m_shapePainter.getDimension();
  }

  public void setOrigin(Point corner)
  {
     m_shapePainter.setOrigin(corner);
  }

  public void setDimension(Dimension size)
  {
     m_shapePainter.setDimension(size);
  }

  public void setOrigin(int x, int y)
  {
     m_shapePainter.setOrigin(x, y);
  }

  public void setDimension(int width, int height)
  {
     m_shapePainter.setDimension(width, height);
  }

  public boolean isMouseOn(int x, int y)
  {
     return m_shapePainter.isMouseOn(x, y);
  }

  public boolean isDraggable()
  {
     return m_shapePainter.isDraggable();
  }

  public void drawLast(Graphics g)
  {
     m_shapePainter.drawLast(g);
  }

  public void drawNext(Graphics g)
  {
     m_shapePainter.drawNext(g);
  }
}
