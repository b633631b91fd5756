/*
 * Represents a link between a parent GItem and a child GItem in a GraphicalLayout, and computes,
 * stores and paints its route. doLayout picks one port on each item from the layout's
 * justification, direction and type. It then builds the route's points in unzoomed layout
 * coordinates, may turn a straight thick link into a filled polygon, and adds arrowhead points and
 * a bounding rectangle. Last, it calls zoom to fill the scaled arrays that draw paints from.
 * resetLocation later shifts or mirrors the stored points, rectangle and label together, and an
 * optional GLabel is added and sized by setLayoutState and placed by doLabelLayout.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.Dimension2D;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.ComponentItem;
import oracle.bali.jle.item.LinkItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.item.TwoPortLinkItem;
import oracle.bali.jle.tool.LinkTool;
import oracle.bali.jle.tool.SelectionTool;
import oracle.bali.jle.util.GeometryUtils;
import oracle.ewt.graphics.GraphicUtils;

public class GLink
  extends TwoPortLinkItem
{
  /**
   * A thickness of zero means the link has no width of its own and uses the layout's link
   * thickness instead; setThickness accepts zero for that.
   */
  private static final int UNDEFINED_THICKNESS = 0;

  /**
   * Capacity of the route arrays: polyline routes use at most four points, and the polygon form
   * uses seven slots, five vertices plus the two centerline ends.
   */
  private static final int MAX_NUM_PTS = 8;

  /**
   * An arrowhead is stored as wing, tip, wing.
   */
  private static final int NUM_ARROW_PTS = 3;

  /**
   * Arrow wings reach this many link thicknesses from the tip on each axis; with thickness 3 a
   * wing sits 6 units off in both x and y.
   */
  private static final int ARROW_POINT_SIZE = 2;

  /**
   * Arrow orientation from the last doLayout that computed arrows; draw uses it to decide whether
   * to thicken the wings with x or y offsets.
   */
  private int _dir = 0;

  private static final int DIRECTION_UP = 1;

  private static final int DIRECTION_DOWN = 2;

  private static final int DIRECTION_LEFT = 3;

  private static final int DIRECTION_RIGHT = 4;

  private GItem _parentItem;

  private GItem _childItem;

  /**
   * Set once doLayout produces a route of at least two points; resetLayoutState reads it to hide
   * the label of a link that was never laid out.
   */
  private boolean _isLayedOut = false;

  private int _thickness = UNDEFINED_THICKNESS;

  /**
   * Bounds of the route, padded for thickness and arrowheads, in unzoomed layout coordinates.
   */
  private Rectangle _rect = new Rectangle();

  /**
   * Count of route points; when _isPolygon is set it counts only the polygon vertices, and the two
   * centerline ends follow in slots _nPts and _nPts + 1.
   */
  private int _nPts = 0;

  /**
   * Route in unzoomed layout coordinates; resetLocation moves these and zoom copies them, scaled,
   * into the zoomed arrays.
   */
  private int[] _xPts = new int[MAX_NUM_PTS];

  private int[] _yPts = new int[MAX_NUM_PTS];

  private int[] _xArrowPts = new int[NUM_ARROW_PTS];

  private int[] _yArrowPts = new int[NUM_ARROW_PTS];

  /**
   * Scaled copies painted by draw; only zoom refreshes them, so any change to the unscaled arrays
   * must be followed by a zoom call.
   */
  private int[] _xPtsZoomed = new int[MAX_NUM_PTS];

  private int[] _yPtsZoomed = new int[MAX_NUM_PTS];

  private int[] _xArrowPtsZoomed = new int[NUM_ARROW_PTS];

  private int[] _yArrowPtsZoomed = new int[NUM_ARROW_PTS];

  /**
   * Stored in the first arrow x slot to mark that no arrow was computed; hasArrowPts tests for it.
   */
  private static final int NO_ARROWPTS = -1;

  /**
   * True when the last doLayout replaced a straight route with a filled quadrilateral as wide as
   * the link.
   */
  private boolean _isPolygon = false;

  /**
   * Parent and child ports picked by the last doLayout that found a port pair, kept for setPorts.
   */
  private LinkPort[] _ports = null;

  private GLabel _label = null;

  /**
   * Label bounds in layout units, reused across calls and returned by doLabelLayout.
   */
  private Rectangle _labelRect = new Rectangle();

  /**
   * Label placement codes checked by doLabelLayout; a value outside these three leaves the label
   * at (0, 0).
   */
  public final static int POSITION_CENTER = 1;

  public final static int POSITION_CENTER_OUTSIDE = 2;

  public final static int POSITION_CENTER_INSIDE = 3;

  private int _labelPos = POSITION_CENTER;

  /**
   * _type and _userData are only stored and returned by this class.
   */
  private int _type = 0;

  private Object _userData = null;

  /**
   * The two ports go to TwoPortLinkItem, while the parent and child items are set separately with
   * setParent and setChild; both must be set before doLayout, which reads their layout state.
   */
  GLink(LinkPort port1, LinkPort port2)
  {
    super(port1, port2);
  }
    
  /**
   * Layout the label
   */
  protected Rectangle doLabelLayout(GraphicalLayout layout)
  {
    // Without a label nothing is placed and _labelRect is returned unchanged.
    if (_label != null)
    {
      Point ptFrom = getFromPt();
      Point ptTo = getToPt();
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();
      Dimension2D labelSize = _label.getItemSize();
      
      // The label's item size is in engine units, since setLayoutState multiplied it by the engine
      // factors, so dividing gives layout units; with engineX 2 a label 80 wide becomes 40.
      _labelRect.width = (int) (labelSize.getWidth() / engineX);
      _labelRect.height = (int) (labelSize.getHeight() / engineY);
      

      int x = 0;
      int y = 0;
      if (getLabelPosition() == POSITION_CENTER
        || getLabelPosition() == POSITION_CENTER_OUTSIDE
        || getLabelPosition() == POSITION_CENTER_INSIDE)
      {
        // Every placement starts at the midpoint of the route's first and last points; from (0,0)
        // to (100,40) that is (50,20), and a centered 20 by 10 label gets its corner at (40,15).
        x = (ptFrom.x + ptTo.x) / 2;
        y = (ptFrom.y + ptTo.y) / 2;
        if (getLabelPosition() == POSITION_CENTER)
        {
          x -= _labelRect.width / 2;
          y -= _labelRect.height / 2;
        }
        else
        {
          Dimension whiteSpace = layout.getLinkWhitespace();

          if (getLabelPosition() == POSITION_CENTER_OUTSIDE)
          {
            // For layout direction 1 the label is centered horizontally and put above the midpoint
            // when the ends differ in y by less than the whitespace height or the link rises, and
            // a whitespace gap below it when the link descends.
            if (layout.getLayoutDirection() == 1)
            {
              x = x - _labelRect.width / 2;
              if (Math.abs(ptFrom.y - ptTo.y) < whiteSpace.height)
                y = y - (_labelRect.height + whiteSpace.height);
              else if (ptFrom.y < ptTo.y)
                y = y + whiteSpace.height;
              else
                y = y - (_labelRect.height + whiteSpace.height);
            }
            else
            {
              // Otherwise the label is centered vertically and put a whitespace gap to the right
              // of the midpoint, unless the link runs leftward by at least the whitespace width,
              // in which case it goes to the left.
              y = y - _labelRect.height / 2;
              if (Math.abs(ptFrom.x - ptTo.x) < whiteSpace.width)
                x = x + whiteSpace.width;
              else if (ptFrom.x < ptTo.x)
                x = x + whiteSpace.width;
              else
                x = x - (_labelRect.width + whiteSpace.width);
            }
          }
          else
          {
            // Inside placement: a nearly vertical link, with ends closer in x than the whitespace
            // height, gets the label centered below the midpoint by one label height plus the gap.
            // Otherwise the label goes left of the midpoint for a rightward link and right of it
            // for a leftward one, with y left at the midpoint.
            if (Math.abs(ptFrom.x - ptTo.x) < whiteSpace.height)
            {
              x = x - _labelRect.width / 2;
              y = y + (_labelRect.height + whiteSpace.height);
            }
            else if (ptFrom.x < ptTo.x)
            {
              x = x - (_labelRect.width + whiteSpace.width);
            }
            else
            {
              x = x + whiteSpace.width;
            }
          }
        }
      }
      _labelRect.x = x;
      _labelRect.y = y;

      ((ComponentItem)_label).setItemLocation(x * engineX, y * engineY);

      // Negative label coordinates are reported to the layout one axis at a time, passing zero for
      // the other axis.
      if (x < 0)
        layout.setNegativeCoordinates(x, 0);
      if (y < 0)
        layout.setNegativeCoordinates(0, y);
    }
    return _labelRect;
  }

  /**
   * @return Link's rectangle
   */
  protected Rectangle doLayout(GraphicalLayout layout)
  {
    int k;
    // The point count is cleared first, so getNumPoints reports zero after a layout that returns
    // early.
    _nPts = 0;

    // Both end items must already be laid out; otherwise the link returns null and stays unrouted
    // for this pass.
    if (!_parentItem.getIsLayedOut() || !_childItem.getIsLayedOut())
      return null;

    // The port arrays are indexed by fixed positions up to 3, so each item is expected to expose
    // at least four ports.
    LinkPort[] parent_ports = LinkTool.getLinkPorts(_parentItem);
    LinkPort[] child_ports = LinkTool.getLinkPorts(_childItem);

    LinkPort pfrom = null;
    LinkPort pto = null;

    // Justification 2 takes precedence over the layout type: direction 1 joins parent port 1 to
    // child port 3, and any other direction joins port 2 to port 0.
    if (layout.getLayoutJustification() == 2)
    {
      if (layout.getLayoutDirection() == 1)
      {
        pfrom = parent_ports[1];
        pto = child_ports[3];
      }
      else
      {
        pfrom = parent_ports[2];
        pto = child_ports[0];
      }
    }

    else if (layout.getLayoutDirection() == 1)
    {
      if (layout.getLayoutType() == 2)
      {
        // No ports for this layout type; the link is not laid out.
      }
      else if (layout.getLayoutType() == 3)
      {
        if (!_childItem.getIsLeaf())
        {
          // From bottom of parent to top of child
          pfrom = parent_ports[1];
          pto = child_ports[3];
        }
        else
        {
          if (_childItem.getIsFirstLeaf())
          {
            // From right of parent to left of child
            pfrom = parent_ports[2];
            pto = child_ports[0];
          }
          else
          {
            // From bottom of parent to left of child
            pfrom = parent_ports[1];
            pto = child_ports[0];
          }
        }
      }
      else
      {
        // return Norm link
        pfrom = parent_ports[1];
        pto = child_ports[3];
      }
    }
    else
    {
      if (layout.getLayoutType() == 2)
      {
        // No ports for this layout type; the link is not laid out.
      }
      else if (layout.getLayoutType() == 3)
      {
        if (!_childItem.getIsLeaf())
        {
          // From right of parent to left of child
          pfrom = parent_ports[2];
          pto = child_ports[0];
        }
        else
        {
          if (_childItem.getIsFirstLeaf())
          {
            // From right of parent to left of child
            pfrom = parent_ports[2];
            pto = child_ports[0];
          }
          else
          {
            // From bottom of parent to left of child
            pfrom = parent_ports[1];
            pto = child_ports[0];
          }
        }
      }
      else
      {
        // return Norm link
        pfrom = parent_ports[2];
        pto = child_ports[0];
      }
    }

    // Without a port pair, this layout does not route the link.
    if (pfrom == null)
      return null;

    if (pto == null)
      return null;

    // The port array is allocated once and overwritten on each layout.
    if (_ports == null)
      _ports = new LinkPort[2];

    _ports[0] = pfrom;
    _ports[1] = pto;

    // Port positions come back in device coordinates, which include the current zoom. Dividing by
    // the zoom stores unzoomed values, so a port at x 100 at zoom 2 is stored as 50, and zoom
    // later scales it back to 100.
    Point2D fp2D = LinkItem.getPortInDeviceDouble(pfrom);
    Point2D tp2D = LinkItem.getPortInDeviceDouble(pto);
    Point fp = GeometryUtils.toPoint(fp2D);
    Point tp = GeometryUtils.toPoint(tp2D);

    float zoom = layout.getZoom();
    if (zoom != 1.0F)
    {
      fp.x = (int) ((fp.x / zoom));
      fp.y = (int) ((fp.y / zoom));
      tp.x = (int) ((tp.x / zoom));
      tp.y = (int) ((tp.y / zoom));
    }

    // The whitespace decides where elbows fall on polyline routes.
    Dimension whiteSpace = layout.getWhiteSpace();
    layout.getItemWhiteSpace();

    //
    // Fill x,y points array
    //
    int npts = 0;
    _xPts[npts] = _yPts[npts] = 0;

    // Each branch writes the first point at the parent port and the last at the child port; with
    // polyline links two elbow points go between them, giving four points instead of two.
    if (layout.getLayoutJustification() == 2)
    {
      if (layout.getLayoutDirection() == 1)
      {
        // Elbows sit half the whitespace width right of the start: from (100,20) to (160,80) with
        // width 40 the route is (100,20), (120,20), (120,80), (160,80).
        _xPts[npts] = fp.x;
        _yPts[npts] = fp.y;
        if (layout.getPolylineLinks())
        {
          _xPts[npts + 1] = fp.x + whiteSpace.width / 2;
          _yPts[npts + 1] = _yPts[npts];
          _xPts[npts + 2] = _xPts[npts + 1];
          _yPts[npts + 2] = tp.y;
          npts += 2;
        }
        npts++;
        _xPts[npts] = tp.x;
        _yPts[npts] = tp.y;
        npts++;
        _nPts = npts;
      }
      else
      {
        // Here the elbows sit half the whitespace height below the start, so the route drops,
        // crosses horizontally and drops again into the child.
        _xPts[npts] = fp.x;
        _yPts[npts] = fp.y;
        if (layout.getPolylineLinks())
        {
          _xPts[npts + 1] = _xPts[npts];
          _yPts[npts + 1] = fp.y + whiteSpace.height / 2;
          _xPts[npts + 2] = tp.x;
          _yPts[npts + 2] = _yPts[npts + 1];
          npts += 2;
        }
        npts++;
        _xPts[npts] = tp.x;
        _yPts[npts] = tp.y;
        npts++;
        _nPts = npts;
      }
    }
    else if (layout.getLayoutDirection() == 1)
    {
      if (layout.getLayoutType() == 2)
      {
        _nPts = 3;
        _xPts[0] = fp.x;
        _xPts[1] = _xPts[0];
        _xPts[2] = tp.x;
        _yPts[0] = fp.y;
        _yPts[1] = tp.y;
        _yPts[2] = _yPts[1];
      }
      else if (layout.getLayoutType() == 3)
      {
        if (!_childItem.getIsLeaf())
        {
          // From bottom of parent to top of child
          _xPts[npts] = fp.x;
          _yPts[npts] = fp.y;
          if (layout.getPolylineLinks())
          {
            // A non-leaf child is reached by a route that breaks at the horizontal midpoint
            // between the ports, so for ports at x 40 and 80 it turns at x 60.
            _xPts[npts + 1] = (tp.x + fp.x) / 2;
            _yPts[npts + 1] = _yPts[npts];
            _xPts[npts + 2] = _xPts[npts + 1];
            _yPts[npts + 2] = tp.y;
            npts += 2;
          }
          npts++;
          _xPts[npts] = tp.x;
          _yPts[npts] = tp.y;
          npts++;
        }
        else
        {
          if (_childItem.getIsFirstLeaf())
          {
            // From right of parent to left of child
            _xPts[npts] = fp.x;
            _yPts[npts] = fp.y;
            if (layout.getPolylineLinks())
            {
              // The first leaf is reached by dropping straight down to half the whitespace height
              // above the child's port, then running across and down into it.
              _xPts[npts + 1] = _xPts[npts];
              _yPts[npts + 1] = tp.y - whiteSpace.height / 2;
              _xPts[npts + 2] = tp.x;
              _yPts[npts + 2] = _yPts[npts + 1];
              npts += 2;
            }
            npts++;
            _xPts[npts] = tp.x;
            _yPts[npts] = tp.y;
            npts++;
          }
          else
          {
            // From bottom of parent to left of child
            _xPts[npts] = fp.x;
            _yPts[npts] = fp.y;
            // Later leaves get a single elbow, across at the parent port's height to the child's
            // x, giving three points.
            if (layout.getPolylineLinks())
            {
              npts++;
              _xPts[npts] = tp.x;
              _yPts[npts] = _yPts[npts - 1];
            }
            npts++;
            _xPts[npts] = tp.x;
            _yPts[npts] = tp.y;
            npts++;
          }
        }
        _nPts = npts;
      }
      else
      {
        // return Norm link
        _xPts[npts] = fp.x;
        _yPts[npts] = fp.y;
        if (layout.getPolylineLinks())
        {
          _xPts[npts + 1] = _xPts[npts] + whiteSpace.width / 2;
          _xPts[npts + 2] = _xPts[npts + 1];
          _yPts[npts + 1] = _yPts[npts];
          _yPts[npts + 2] = tp.y;
          npts += 2;
        }
        npts++;
        _xPts[npts] = tp.x;
        _yPts[npts] = tp.y;
        npts++;
        _nPts = npts;
      }
    }
    else
    {
      if (layout.getLayoutType() == 2)
      {
        // Do nothing.
        _nPts = 0;
      }
      else if (layout.getLayoutType() == 3)
      {
        // Do nothing.  Not supported for horizontal layouts
        _nPts = 0;
      }
      else
      {
        // return Norm link
        _xPts[npts] = fp.x;
        _yPts[npts] = fp.y;
        if (layout.getPolylineLinks())
        {
          // In the normal route for the other direction the link drops half the whitespace height,
          // crosses to the child's x and drops into the child port.
          _xPts[npts + 1] = _xPts[npts];
          _yPts[npts + 1] = _yPts[npts] + whiteSpace.height / 2;
          _xPts[npts + 2] = tp.x;
          _yPts[npts + 2] = _yPts[npts + 1];
          npts += 2;
        }
        npts++;
        _xPts[npts] = tp.x;
        _yPts[npts] = tp.y;
        npts++;
        _nPts = npts;
      }
    }

    // A route of fewer than two points cannot be drawn, so the link is left without bounds.
    if (_nPts == 0 || _nPts == 1)
      return null;

    setIsLayedOut(true);

    //
    // min, max of computed points
    //
    int xmin = _xPts[0];
    // The else-if tests below are enough because the minimum never exceeds the maximum, so no
    // point can lower one and raise the other.
    int xmax = _xPts[0];
    int ymin = _yPts[0];
    int ymax = _yPts[0];

    for (k = 0; k < _nPts; k++)
    {
      if (_xPts[k] < xmin)
        xmin = _xPts[k];
      else if (_xPts[k] > xmax)
        xmax = _xPts[k];

      if (_yPts[k] < ymin)
        ymin = _yPts[k];
      else if (_yPts[k] > ymax)
        ymax = _yPts[k];
    }

    int linkThickness = getThickness();
    if (linkThickness == UNDEFINED_THICKNESS)
    {
      linkThickness = layout.getLinkThickness();
    }

    //
    // _rect: pad the bounds by linkThickness / 2 + 1
    //
    _rect.x = xmin - (linkThickness / 2 + 1);
    _rect.width = (xmax - xmin) + (linkThickness / 2 + 1) * 2;
    _rect.y = ymin - (linkThickness / 2 + 1);
    _rect.height = (ymax - ymin) + (linkThickness / 2 + 1) * 2;

    //
    // Determine wheter to switch the 2 points link into a thick
    // polygon link.
    //

    _isPolygon = false;
    // A thick link without polyline routing becomes a quadrilateral around its first segment, each
    // end offset by half the thickness across the segment. From (0,0) to (0,10) with thickness 4
    // the angle is pi, dx is -2 and dy is 0, giving corners (-2,0), (2,0), (2,10), (-2,10), closed
    // by repeating the first. The original ends go to slots 5 and 6 for getFromPt, getToPt and the
    // centerline.
    if (usePolygonLink(layout, linkThickness))
    {
      _isPolygon = true;
      Point p1 = new Point(_xPts[0], _yPts[0]);
      Point p2 = new Point(_xPts[1], _yPts[1]);
      double a = Math.atan2(p1.x - p2.x, p1.y - p2.y);
      int dy = (int) ((float) linkThickness * Math.sin(a) / 2.0);
      int dx = (int) ((float) linkThickness * Math.cos(a) / 2.0);

      _xPts[0] = p1.x + dx;
      _yPts[0] = p1.y - dy;
      _xPts[1] = p1.x - dx;
      _yPts[1] = p1.y + dy;
      _xPts[2] = p2.x - dx;
      _yPts[2] = p2.y + dy;
      _xPts[3] = p2.x + dx;
      _yPts[3] = p2.y - dy;
      _xPts[4] = _xPts[0];
      _yPts[4] = _yPts[0];
      _nPts = 5;
      _xPts[5] = p1.x;
      _yPts[5] = p1.y;
      _xPts[6] = p2.x;
      _yPts[6] = p2.y;
    }

    //
    // Mark arrow points as unset until they are computed.
    //
    _xArrowPts[0] = _yArrowPts[0] = NO_ARROWPTS;

    // The arrow tip is the route's first point, the parent end, with its wings turned back along
    // the first segment toward point 1. For a segment running down in y from (10,0) with thickness
    // 1, the wings are at (8,2) and (12,2).
    if (layout.getDoArrows())
    {
      Point p2 = new Point(_xPts[1], _yPts[1]);
      Point p1 = new Point(_xPts[0], _yPts[0]);

      if (p2.x == p1.x)
      {
        // vertical line

        if (p2.y > p1.y)
        {
          _dir = DIRECTION_UP;

          _xArrowPts[0] = p1.x - ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[0] = p1.y + ARROW_POINT_SIZE * linkThickness;

          _xArrowPts[1] = p1.x;
          _yArrowPts[1] = p1.y;

          _xArrowPts[2] = p1.x + ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[2] = p1.y + ARROW_POINT_SIZE * linkThickness;

        }
        else
        {
          _dir = DIRECTION_DOWN;

          _xArrowPts[0] = p1.x - ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[0] = p1.y - ARROW_POINT_SIZE * linkThickness;

          _xArrowPts[1] = p1.x;
          _yArrowPts[1] = p1.y;

          _xArrowPts[2] = p1.x + ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[2] = p1.y - ARROW_POINT_SIZE * linkThickness;
        }
      }
      else
      {
        if (p2.x > p1.x)
        {
          _dir = DIRECTION_LEFT;
          //         Horizontal line

          _xArrowPts[0] = p1.x + ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[0] = p1.y - ARROW_POINT_SIZE * linkThickness;

          _xArrowPts[1] = p1.x;
          _yArrowPts[1] = p1.y;

          _xArrowPts[2] = p1.x + ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[2] = p1.y + ARROW_POINT_SIZE * linkThickness;
        }
        else
        {
          _dir = DIRECTION_RIGHT;
          //          Horizontal line

          _xArrowPts[0] = p1.x - ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[0] = p1.y - ARROW_POINT_SIZE * linkThickness;

          _xArrowPts[1] = p1.x;
          _yArrowPts[1] = p1.y;

          _xArrowPts[2] = p1.x - ARROW_POINT_SIZE * linkThickness;
          _yArrowPts[2] = p1.y + ARROW_POINT_SIZE * linkThickness;
        }
      }

      //
      // Need to reset rectangle coordinates
      //
      _rect.x -= (ARROW_POINT_SIZE * linkThickness);
      // The bounds grow by the wing reach on every side, so the arrowhead stays inside them.
      _rect.width += 2 * (ARROW_POINT_SIZE * linkThickness);
      _rect.y -= (ARROW_POINT_SIZE * linkThickness);
      _rect.height += 2 * (ARROW_POINT_SIZE * linkThickness);

    }

    // Calculate arrays for display at current zoom level
    zoom(layout.getZoom(), layout.getLinkFont());

    //
    //  Check label rectangle
    //
    Rectangle linkRect = new Rectangle(_rect);
    if (_label != null)
    {
      Rectangle labelRect = doLabelLayout(layout);

      int xmax1 = linkRect.x + linkRect.width;
      int xmin1 = linkRect.x;

      if (xmax1 < labelRect.x + labelRect.width)
        xmax1 = labelRect.x + labelRect.width;

      if (xmin1 > labelRect.x)
        xmin1 = labelRect.x;

      linkRect.x = xmin1;
      linkRect.width = xmax1 - xmin1;

      int ymax1 = linkRect.y + linkRect.height;
      int ymin1 = linkRect.y;

      if (ymax1 < labelRect.y + labelRect.height)
        ymax1 = labelRect.y + labelRect.height;

      if (ymin1 > labelRect.y)
        ymin1 = labelRect.y;

      linkRect.y = ymin1;
      linkRect.height = ymax1 - ymin1;
    }
    return linkRect;
  }

  /**
   * Paints only from the zoomed arrays, so it relies on zoom having run after the last change to
   * the route. The thickness is scaled by the zoom and kept at one pixel or more.
   */
  protected void draw(GraphicalLayout layout, Graphics g)
  {
    int linkthickness = getThickness();
    if (linkthickness == UNDEFINED_THICKNESS)
      linkthickness = layout.getLinkThickness();

    float zoom = layout.getZoom();
    linkthickness = (int) (linkthickness * zoom);

    // Force links to be at least one pixel wide
    if (linkthickness == 0) linkthickness = 1;

    // The polygon check is repeated with the zoomed thickness, so zooming out far enough makes a
    // polygon link draw as a line instead.
    boolean polyLink = _isPolygon;
    if (polyLink)
      polyLink = usePolygonLink(layout, linkthickness);

    Point[] p = new Point[2];
    p[0] = new Point();
    p[1] = new Point();

    //
    //  Draw lines as polylines with borders using the highlight color
    //  followed by polylines in the various colors
    //
    if (!polyLink)
    {
      if (layout.getPolylineLinks())
      {
        // On polyline routes every segment but the last is extended past its end by half the
        // thickness, so the thick strokes overlap at the elbows. Each thick stroke in the
        // highlight color is then overdrawn by a one-pixel line in the selected or primary color.
        int whiteSpaceHeight = linkthickness / 2;
        int nbrLines = _nPts - 1;
        int i;
        int padding = 0;
        for (i = 0; i < nbrLines; i++)
        {
          p[0].x = _xPtsZoomed[i];
          p[0].y = _yPtsZoomed[i];
          p[1].x = _xPtsZoomed[i + 1];
          p[1].y = _yPtsZoomed[i + 1];
          g.setColor(layout.getLinkHighlightColor());
          if (i == nbrLines - 1)
          {
            padding = 0;
          }
          else
            padding = whiteSpaceHeight;

          boolean vertical;
          vertical = _xPtsZoomed[i] == _xPtsZoomed[i + 1];
          if (vertical)
          {
            if (_yPtsZoomed[i + 1] < _yPtsZoomed[i])
            {
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i],
                _xPtsZoomed[i + 1], _yPtsZoomed[i + 1] - padding,
                linkthickness);
            }
            else
            {
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i],
                _xPtsZoomed[i + 1], _yPtsZoomed[i + 1] + padding,
                linkthickness);
            }
          }
          else
          {
            if (_xPtsZoomed[i + 1] < _xPtsZoomed[i])
            {
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i],
                _xPtsZoomed[i + 1] - padding, _yPtsZoomed[i + 1],
                linkthickness);
            }
            else
            {
              GraphicUtils.drawLine(g, _xPtsZoomed[i], _yPtsZoomed[i],
                _xPtsZoomed[i + 1] + padding, _yPtsZoomed[i + 1],
                linkthickness);
            }
          }

          if (SelectionTool.isSelected(this))
          {
            g.setColor(layout.getSelectedLinkColor());
          }
          else
          {
            g.setColor(layout.getPrimaryLinkColor());
          }
          g.drawLine(p[0].x, p[0].y, p[1].x, p[1].y);
        }
      }
      else
      {
        int lineWidth = 1;
        int i = 0;
        int orientComp = 1;
        if (layout.getLayoutDirection() == 1)
          orientComp = 0;
        // For a polygon link, starting at _nPts skips the vertices, so only the centerline between
        // slots 5 and 6 is drawn.
        if (_isPolygon)
          i = _nPts;

        int nbrLines = getTotalNumPoints() - 1;
        for (; i < nbrLines; i++)
        {
          p[0].x = _xPtsZoomed[i];
          p[0].y = _yPtsZoomed[i];
          p[1].x = _xPtsZoomed[i + 1];
          p[1].y = _yPtsZoomed[i + 1];
          g.setColor(layout.getLinkHighlightColor());

          // Thickness comes from drawing that many one-pixel lines side by side around the
          // segment; with thickness 3 the offsets are -1, 0 and 1. In layout direction 1 the lines
          // are stacked in y, otherwise in x.
          int doffset = -((linkthickness - lineWidth) / 2);
          for (int j = 0; j < linkthickness; j++)
          {

            if (orientComp != 0)
              g.drawLine(_xPtsZoomed[i] + doffset, _yPtsZoomed[i],
                _xPtsZoomed[i + 1] + doffset, _yPtsZoomed[i + 1]);
            else
              g.drawLine(_xPtsZoomed[i], _yPtsZoomed[i] + doffset,
                _xPtsZoomed[i + 1], _yPtsZoomed[i + 1] + doffset);
            doffset++;
          }

          if (SelectionTool.isSelected(this))
          {
            g.setColor(layout.getSelectedLinkColor());
          }
          else
          {
            g.setColor(layout.getPrimaryLinkColor());
          }
          g.drawLine(p[0].x, p[0].y, p[1].x, p[1].y);
        }
      }
    }
    else
    { // Fill polygon then draw the center line
      // The centerline joins the first two points for two- or three-point routes, and the
      // midpoints of the polygon's two short edges for four or five points; for the five-vertex
      // polygon those midpoints fall on, or within a unit of, the original ends.
      if (_nPts == 2 || _nPts == 3)
      {
        p[0].x = _xPtsZoomed[0];
        p[0].y = _yPtsZoomed[0];
        p[1].x = _xPtsZoomed[1];
        p[1].y = _yPtsZoomed[1];
      }
      else if (_nPts == 4 || _nPts == 5)
      {
        p[0].x = (_xPtsZoomed[0] + _xPtsZoomed[1]) / 2;
        p[0].y = (_yPtsZoomed[0] + _yPtsZoomed[1]) / 2;
        p[1].x = (_xPtsZoomed[2] + _xPtsZoomed[3]) / 2;
        p[1].y = (_yPtsZoomed[2] + _yPtsZoomed[3]) / 2;
      }

      g.setColor(layout.getLinkHighlightColor());

      // The fifth vertex repeats the first, so the filled shape is closed.
      g.fillPolygon(_xPtsZoomed, _yPtsZoomed, _nPts);

      if (SelectionTool.isSelected(this))
      {
        g.setColor(layout.getSelectedLinkColor());
      }
      else
      {
        g.setColor(layout.getPrimaryLinkColor());
      }
      g.drawLine(p[0].x, p[0].y, p[1].x, p[1].y);

    }

    //
    //  Draw arrowhead over lines if corresponding to Horz/Vert layout.
    //
    if (layout.getPolylineLinks() && layout.getDoArrows() && hasArrowPts())
    {
      // Wings are thickened like straight lines, one stroke per unit of thickness, offset in x for
      // left or right arrows and in y for up or down ones, in the selected or primary color last
      // set above.
      int lineWidth = 1;
      int doffset = -((linkthickness - lineWidth) / 2);
      for (int j = 0; j < linkthickness; j++)
      {
        for (int i = 0; i < 2; i++)
        {
          if (_dir == DIRECTION_LEFT || _dir == DIRECTION_RIGHT)
            g.drawLine(_xArrowPtsZoomed[i] + doffset, _yArrowPtsZoomed[i],
              _xArrowPtsZoomed[i + 1] + doffset, _yArrowPtsZoomed[i + 1]);
          else
            g.drawLine(_xArrowPtsZoomed[i], _yArrowPtsZoomed[i] + doffset,
              _xArrowPtsZoomed[i + 1], _yArrowPtsZoomed[i + 1] + doffset);
        }
        doffset++;
      }
    }
  }

  public GItem getChild()
  {
    return _childItem;
  }

  /**
   * Get starting pt
   */
  public Point getFromPt()
  {
    Point pt = null;
    // A polygon's vertices lie off the centerline, so its original start, kept after the vertices,
    // is returned instead.
    if (_isPolygon)
      pt = new Point(_xPts[_nPts], _yPts[_nPts]);
    else
      pt = new Point(_xPts[0], _yPts[0]);
    return pt;
  }

  protected GLabel getGLabel()
  {
    return _label;
  }

  protected boolean getIsLayedOut()
  {
    return _isLayedOut;
  }

  String getLabel()
  {
    return (_label == null)
      ? null
      : _label.getLabel();
  }

  public int getLabelPosition()
  {
    return _labelPos;
  }


  public int getNumPoints()
  {
    return _nPts;
  }

  public GItem getParent()
  {
    return _parentItem;
  }

  public Rectangle getRect()
  {
    return new Rectangle(_rect);
  }

  public int getThickness()
  {
    return _thickness;
  }

  /**
   * Get ending pt
   */
  public Point getToPt()
  {
    Point pt = null;
    // For a polygon link the original end is in slot _nPts + 1, otherwise it is the last route
    // point.
    if (_isPolygon)
      pt = new Point(_xPts[_nPts + 1], _yPts[_nPts + 1]);
    else
      pt = new Point(_xPts[_nPts - 1], _yPts[_nPts - 1]);
    return pt;
  }

  public int getTotalNumPoints()
  {
    // Polygon links carry two extra centerline points after the vertices, which resetLocation and
    // toString must include.
    return _isPolygon
      ? _nPts + 2
      : _nPts;
  }

  public int getType()
  {
    return _type;
  }

  public Object getUserData()
  {
    return _userData;
  }

  boolean hasArrowPts()
  {
    return _xArrowPts[0] != NO_ARROWPTS;
  }

  protected void resetLabelLocation(GraphicalLayout layout, int deltaX,
    int deltaY)
  {
    resetLabelLocation(layout, deltaX, deltaY, false);
  }

  
  /**
   * With reverseAxis each coordinate is mirrored, as delta minus its far edge, instead of shifted,
   * so the rectangle keeps its top-left form; a label at x 10 and 30 wide, mirrored with delta
   * 200, moves to x 160. A zero delta leaves that axis untouched, and the label item is then
   * placed in engine units.
   */
  protected void resetLabelLocation(GraphicalLayout layout, int deltaX,
    int deltaY, boolean reverseAxis)
  {
    if (_label != null)
    {
      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();

      if (deltaX != 0)
        _labelRect.x = (reverseAxis)
          ? deltaX - (_labelRect.x + _labelRect.width)
          : deltaX + _labelRect.x;
      if (deltaY != 0)
        _labelRect.y = (reverseAxis)
          ? deltaY - (_labelRect.y + _labelRect.height)
          : deltaY + _labelRect.y;

      ((ComponentItem)_label).setItemLocation(_labelRect.x * engineX,
        _labelRect.y * engineY);
    }
  }

  public void resetLayoutState(GraphicalLayout layout, JLECanvas canvas)
  {
    // Reset label to empty size if we are not layed out yet.
    if (_label != null)
    {
      if (!getIsLayedOut())
      {
        ((ComponentItem) _label).setItemBounds(0, 0, 0, 0);
      }
    }
  }

  protected void resetLocation(GraphicalLayout layout, int deltaX, int deltaY)
  {
    resetLocation(layout, deltaX, deltaY, false);

  }

  /**
   * Moves the whole laid-out link: every stored point including the polygon centerline ends, the
   * arrow points when draw would paint them, and the bounds, shifted or mirrored as in
   * resetLabelLocation. The zoomed arrays are rebuilt and the label is moved by the same deltas,
   * so callers need not call zoom themselves.
   */
  protected void resetLocation(GraphicalLayout layout, int deltaX, int deltaY,
    boolean reverseAxis)
  {

    if (deltaX != 0)
    {
      for (int i = 0; i < getTotalNumPoints(); i++)
        _xPts[i] = (reverseAxis)
          ? deltaX - _xPts[i]
          : deltaX + _xPts[i];

      if (layout.getPolylineLinks() && layout.getDoArrows() && hasArrowPts())
      {
        for (int i = 0; i < NUM_ARROW_PTS; i++)
          _xArrowPts[i] = (reverseAxis)
            ? deltaX - _xArrowPts[i]
            : deltaX + _xArrowPts[i];
      }

      _rect.x = (reverseAxis)
        ? deltaX - (_rect.x + _rect.width)
        : deltaX + _rect.x;
    }

    if (deltaY != 0)
    {
      for (int i = 0; i < getTotalNumPoints(); i++)
        _yPts[i] = (reverseAxis)
          ? deltaY - _yPts[i]
          : deltaY + _yPts[i];
      if (layout.getPolylineLinks() && layout.getDoArrows() && hasArrowPts())
      {
        for (int i = 0; i < NUM_ARROW_PTS; i++)
        {
          _yArrowPts[i] = (reverseAxis)
            ? deltaY - _yArrowPts[i]
            : deltaY + _yArrowPts[i];
        }
      }

      _rect.y = (reverseAxis)
        ? deltaY - (_rect.y + _rect.height)
        : deltaY + _rect.y;
    }

    zoom(layout.getZoom(), layout.getLinkFont());

    resetLabelLocation(layout, deltaX, deltaY, reverseAxis);

  }

  void setChild(GItem item)
  {
    _childItem = item;
  }

  protected void setIsLayedOut(boolean isit)
  {
    _isLayedOut = isit;
  }

  /**
   * A null text drops the label reference; the first non-null text creates the GLabel, and later
   * texts update it in place.
   */
  void setLabel(String label)
  {
    if (label == null)
      _label = null;
    else
    {
      if (_label == null)
      {
        _label = new GLabel(label, 1);
      }
      else
        _label.setLabel(label);
    }
  }

  public void setLabelPosition(int pos)
  {
    _labelPos = pos;
  }

  /**
   * Needed before doLabelLayout, which reads the size set here. Unless isLoaded is set, the label
   * item is added to this link's parent item, or to the layout when there is none. It is then
   * sized from the link fonts, multiplied by the engine factors that doLabelLayout divides out
   * again.
   */
  public void setLayoutState(GraphicalLayout layout, JLECanvas canvas,
    boolean isLoaded)
  {
    if (_label != null)
    {
      // Add the label item unless it is already loaded.
      if (!isLoaded)
      {      
        LayoutItem parentItem = getItemParent();
        if (parentItem == null)
        {
          layout.addItem(_label, false);
        }
        else
        {
          parentItem.addItem(_label, 0);
        }
      }

      double engineX = layout.getEngineX();
      double engineY = layout.getEngineY();
      Font font = layout.getLinkFont();
      Color fontColor = layout.getLinkTextColor();
      Dimension size = _label.setLayoutState(layout, canvas, font,
        layout.getDefaultLinkFont(), fontColor);
      ((ComponentItem)_label).setItemSize(size.width * engineX,
        size.height * engineY);
    }
  }

  void setParent(GItem item)
  {
    _parentItem = item;
  }

  /**
   * Applies the port pair chosen by doLayout to the link; if no layout has found a pair yet, it
   * does nothing.
   */
  protected void setPorts()
  {
    if (_ports != null)
    {
      setPorts(_ports);
    }
  }

  /**
   * Negative values are ignored, and zero restores the layout's default thickness.
   */
  public void setThickness(int linkThickness)
  {
    if (linkThickness < 0)
      return;
    _thickness = linkThickness;
  }

  public void setType(int type)
  {
    _type = type;
  }

  public void setUserData(Object userData)
  {
    _userData = userData;
  }

  /**
   * Lists every stored point, including the centerline ends of a polygon link.
   */
  public String toString()
  {
    String result = new String();
    result += "GLink: ";

    for (int i = 0; i < getTotalNumPoints(); i++)
      result += "pt[" + i + "] = (" + _xPts[i] + "," + _yPts[i] + ") ";

    return result;
  }

  /**
   * Routes become polygons only when links are not drawn as polylines and the thickness is above
   * 2; doLayout passes the unzoomed thickness and draw the zoomed one.
   */
  private static boolean usePolygonLink(GraphicalLayout layout,
    int linkThickness)
  {
    return !layout.getPolylineLinks() && linkThickness > 2;
  }

  /**
   * Rebuilds every scaled slot, used or not, by multiplying and truncating, so x 33 at zoom 1.5
   * becomes 49. The unset arrow marker is scaled too, but hasArrowPts reads the unscaled array.
   * The label is then passed the link font.
   */
  protected void zoom(float zoom, Font linkFont)
  {
    for (int i = 0; i < _xPts.length; i++)
    {
      _xPtsZoomed[i] = (int) (_xPts[i] * zoom);
      _yPtsZoomed[i] = (int) (_yPts[i] * zoom);
    }
    for (int i = 0; i < _xArrowPts.length; i++)
    {
      _xArrowPtsZoomed[i] = (int) (_xArrowPts[i] * zoom);
      _yArrowPtsZoomed[i] = (int) (_yArrowPts[i] * zoom);
    }

    if (_label != null)
    {
      _label.zoom(linkFont);
    }
  }

}
