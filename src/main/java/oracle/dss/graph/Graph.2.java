package oracle.dss.graph;

import java.awt.Point;
import java.awt.Polygon;
import java.util.Enumeration;
import oracle.dss.dataView.ComponentHandle;

//*****************************************************************************
/**
 * <code>Graph</code> 是 Oracle 中一个复杂图表的核心类，
 * 提供了处理各种数据可视化的能力。
 */
//*****************************************************************************
public class Graph extends oracle.dss.dataView.Dataview implements oracle.dss.graph.UIGraph
{
  private static final int graphType = 17;
  
  public static final int SP_AS_NEEDED = 1;
  public static final int SP_ALWAYS = 2;
  /** @hide */
  protected static final String sp_never = "SP_NEVER";
  /** @hide */
  protected static final String sp_as_needed = "SP_AS_NEEDED";
  /** @hide */
  protected static final String sp_always = "SP_ALWAYS";

  //Data Definition Type constants
  public static final int DDT_CUBE = 0;
  public static final int DDT_RELATIONAL = 1;
  /** @hide */
  protected static final String ddt_cube = "DDT_CUBE";
  /** @hide */
  protected static final String ddt_relational = "DDT_RELATIONAL";
  
  //Tick Label Type constants
  public static final int TLT_NONE = 0;
  public static final int TLT_MEMBER = 1;
  public static final int TLT_DIM_MEMBER = 2;
  /** @hide */
  protected static final String tlt_none = "TLT_NONE";
  /** @hide */
  protected static final String tlt_member = "TLT_MEMBER";
  /** @hide */
  protected static final String tlt_dim_member = "TLT_DIM_MEMBER";

  //Zoom Direction Constants
  public static final int ZD_BOTH_AXES = 0;
  public static final int ZD_XAXIS_ONLY = 1;
  public static final int ZD_YAXIS_ONLY = 2;
  /** @hide */
  protected static final String zd_both_axes = "ZD_BOTH_AXES";
  /** @hide */
  protected static final String zd_xaxis_only = "ZD_XAXIS_ONLY";
  /** @hide */
  protected static final String zd_yaxis_only = "ZD_YAXIS_ONLY";

  /** @hide */
  public static final int GROUPANDSERIESLIMIT = 10000;

  /** @hide */
  public static final int SERIESOBJECTCOUNTLIMIT = 128;

  //Text Component Flags:

  public static final int TEXT_COMPONENTS_ALL = -1;

  public static final int TEXT_COMPONENTS_NONE = 0;

  /** @hide */
  protected static final String m_version = "1.7.0.14";
  /** @hide */
  protected static final String m_version_1_5_0_5 = "1.5.0.5";

  /** @hide */
  protected oracle.dss.graph.PFJ m_pfj;
  /** @hide */
  protected oracle.dss.graph.DataCallback m_dataCallback;
  /** @hide */
  protected oracle.dss.graph.GraphModel m_graphModel;
  /** @hide */
  protected GraphController m_graphController;

  //A generic 'bad dog' (invalid chart) callback.  It prints out a short text
  //message explaining the problem, centered vertically and horizontally
  /** @hide */
  protected class GraphBadDogCallback implements tdg.BadDogCallback
  {
    private String[] m_sNotEnoughDataMessage;
  
    public boolean isValidChart()
      {
        // Always throws, so this callback can only be used to draw the message.
        throw new tdg.AssertionException();
      }
    
    public void drawBadDog(java.awt.Graphics dc)
      {
        //only draws the message
        _paintNotEnoughDataMessage(dc);
      }

    /**
     * This must be set before drawBadDog runs, since the paint loops read its length.
     */
    protected void setNotEnoughDataMessage(String[] strings)
    {
        m_sNotEnoughDataMessage = strings;
    }
  
    private void _paintNotEnoughDataMessage( java.awt.Graphics dc)
      {
        // The whole component area is cleared, not just the clip, so the message stands on a blank
        // background.
        java.awt.Dimension dim = Graph.this.getSize();
        //draw message over a blank background
        dc.clearRect(0,0,dim.width, dim.height);
    
        //save the current color and font
        java.awt.Color oldcolor = dc.getColor();
        java.awt.Font oldfont = dc.getFont();
    
        //draw a small black font by default
        java.awt.Font font = null;
        // Keep the current font's family and style at size 10. Fall back to plain Dialog when the
        // graphics context has no font.
        if (oldfont != null)
          font =  new java.awt.Font(oldfont.getName(),oldfont.getStyle(),10);
        else
          font = new java.awt.Font("Dialog",0,10);

        dc.setColor(java.awt.Color.black);
        dc.setFont(font);
    
        java.awt.FontMetrics fm = dc.getFontMetrics(font);
        int fharht = fm.getHeight(), ypos,xpos;
        xpos = 0; ypos = 0;
    
        int width,ht;
        width = 0; ht = 0;

        int w,i = 0;
        for (i=0; i<m_sNotEnoughDataMessage.length; i++)
          {
            w = fm.stringWidth(m_sNotEnoughDataMessage[i]);
            if ( w > width )
              width = w;
          }
    
        xpos = dim.width/2 - width/2;
        // The left edge is kept at least one maximum character advance from the left, so lines
        // wider than the component start near the left edge instead of at a negative x.
        if  (xpos < fm.getMaxAdvance()) xpos = fm.getMaxAdvance();
        // Every third line is followed by one blank line, so the block is n + n/3 - 1 line heights
        // tall: 3 lines give 3 heights and 1 line gives 0. This value is only used to centre the
        // block vertically.
        ht = fharht * (m_sNotEnoughDataMessage.length + m_sNotEnoughDataMessage.length/3-1);
        ypos = dim.height/2 - ht/2 + fm.getAscent() + fm.getLeading();
        // The first baseline is kept low enough that the top line is not drawn above the top edge.
        if ( ypos < (fm.getAscent() + fm.getLeading()) )
          ypos = fm.getAscent() + fm.getLeading();
    
        for (i=0; i<m_sNotEnoughDataMessage.length; i++)
        {
          // The i/3 term adds the blank line after each group of three. For lines 0 to 5 the
          // baseline offsets are 0, 1, 2, 4, 5 and 6 line heights.
          dc.drawString(m_sNotEnoughDataMessage[i], xpos, ypos+(i+i/3)*fharht);
        }

        //restore the old state of the graphics context
        dc.setFont(oldfont);
        dc.setColor(oldcolor);
    
      }
  }

  /** @hide */
  private class ImagemapEnumeration implements Enumeration
  {
    //object ids whose shapes of one series and group are merged into one polygon
    private int[]LINE_IDS = { 258, 317, 318};
    private int[]BAR_IDS = { 277, 312, 313};
    private int[]PIEBAR_IDS = { 331, 334, 335};
    private int[]
        AREA_IDS = { 256, 315, 314, 316};
    /**
     * Line markers merge only with shapes of their own id.
     */
    private int[]LINEMARKER_IDS = { 259 };
    private java.util.Vector m_PFJVector;
    private ImagemapComponent m_Next, m_Next2, m_Next3;
    private int m_Filter, m_currIndex;
    private tdg.draw.DetObj m_PendingDetObj;

    public ImagemapEnumeration(int filter)
      {
        m_PFJVector = ((tdg.Perspective)m_pfj).getDetectiv().getVectorList();
        // The vector is walked from its last entry down to index 0.
        m_currIndex = m_PFJVector.size()-1;
        m_Filter = filter;
        // The first component is fetched eagerly, so hasMoreElements only needs a null check.
        m_Next = getNextComponent();
      }

    public boolean hasMoreElements()
      {
        if(m_Next == null)
          return false;
    
        return true;
      }

    public Object nextElement() throws java.util.NoSuchElementException
      {
        Object result = null;
        if(m_Next == null)
          throw new java.util.NoSuchElementException();
        result = m_Next;
        // Queued split parts are returned before the vector is read again.
        if (m_Next2 != null)
        {
          m_Next=m_Next2;
          m_Next2=null;
        }
        else
          if (m_Next3 != null)
          {
            m_Next=m_Next3;
            m_Next3=null;
          }
          else
          {
            m_Next=getNextComponent();
          }
        return result;
      }

    /**
     * Returns null only when the vector is exhausted and nothing is pending.
     */
    private ImagemapComponent getNextComponent()
      {
        ImagemapComponent comp;
        do
        {
          comp = null;
          tdg.draw.DetObj obj = null;
          ComponentHandle handle = null;
          Polygon polygon = null;
          String[] strings = null;
      
          // An entry left over by collectPolygons is handled before reading further down the
          // vector, so no entry is skipped.
          if (m_PendingDetObj != null)
          {
            obj = m_PendingDetObj;
            m_PendingDetObj = null;
          }
          else
   if (m_currIndex >= 0)
   {
     obj = (tdg.draw.DetObj)m_PFJVector.elementAt(m_currIndex--);
   }
      
          if(obj == null)
            return comp;
  
          // The exceptional offset is stripped so the id matches the case labels and the id
          // tables.
          int objId = tdg.ObjClassID.stripExceptionalOffset(obj.getObjectID());
          int group = obj.getGroupID();
          int sers = obj.getSeriesID();

          switch (objId)
          {
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
                  // Each case is reported only when its bit is set in the filter.
                  if ((m_Filter & 0x20) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 13:
              case 14:
                  if ((m_Filter & 2) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 256:
              case 314:
              case 315:
              case 316:
                  if ((m_Filter & 1) != 0)
                  {
                      polygon = collectPolygons(AREA_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                      int deadZone = ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent();
                      // A dead zone of 0 gives one part with the plain handle. A dead zone of 100
                      // gives the whole shape as part 2. Any other value splits the shape into
                      // parts 3, 2 and 1.
                      if(deadZone == 0)
                      {
                        handle = getGraphComponentHandle(256, sers, group);
                        break;
                      }
                      if(deadZone == 100)
                      {
                        handle = getGraphComponentHandle(256, sers, group, 2);
                        break;
                      }
                      strings = null;
                      //split the shape at the dead zone into three imagemap parts
                      Polygon[] ploys;
                      if (((tdg.Perspective)m_pfj).isChartOrientHorz())
                        ploys = splitPolygonHorizontally(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());
                      else
                        ploys = splitPolygonVertically(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());

                      // If the split yields nothing, the whole merged polygon is reported as part
                      // 2 without tooltips.
                      if(ploys != null)
                      {
                        polygon = ploys[0];
                        handle = getGraphComponentHandle(objId, sers, group, 3);
                        strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,3);
                        ComponentHandle handle2 = getGraphComponentHandle(256, sers, group, 2);
                        // Parts 2 and 1 are queued in m_Next2 and m_Next3, so nextElement returns
                        // all three parts one after another.
                        m_Next2 = new ImagemapComponent(handle2, ploys[1],null);
                        ComponentHandle handle3 = getGraphComponentHandle(256, sers, group, 1);
                        String[] strings2 = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,1);
                        m_Next3 = new ImagemapComponent(handle3, ploys[2], strings2);
                      }
                      else
                        handle = getGraphComponentHandle(256, sers, group, 2);
                  }
                  break;
              case 258:
              case 317:
              case 318:
                  if ((m_Filter & 1) != 0)
                  {
                      polygon = collectPolygons(LINE_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                      int type = getGraphType();
                      int deadZone = ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent();
                      // Graph types 67 to 69 never split line shapes, whatever the dead zone.
                      if ( deadZone == 0 || (type >= 67 && 
                        type <= 69) )
                      {
                        handle = getGraphComponentHandle(258, sers, group);
                        break;
                      }
                      if(deadZone == 100)
                      {
                        handle = getGraphComponentHandle(258, sers, group, 2);
                        break;
                      }
                      strings = null;
                      //split the shape at the dead zone into three imagemap parts
                      Polygon[] ploys;
                      if (((tdg.Perspective)m_pfj).isChartOrientHorz())
                        ploys = splitPolygonHorizontally(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());
                      else
                        ploys = splitPolygonVertically(polygon, ((tdg.PerspectiveBase)m_pfj).getDeadZonePercent());

                      if(ploys != null)
                      {
                        polygon = ploys[0];
                        handle = getGraphComponentHandle(objId, sers, group, 3);
                        strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,3);
                        ComponentHandle handle2 = getGraphComponentHandle(258, sers, group, 2);
                        m_Next2 = new ImagemapComponent(handle2, ploys[1],null);
                        ComponentHandle handle3 = getGraphComponentHandle(258, sers, group, 1);
                        String[] strings2 = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,1);
                        m_Next3 = new ImagemapComponent(handle3, ploys[2], strings2);
                      }
                      else
                        handle = getGraphComponentHandle(258, sers, group, 2);
                  }
                  break;
              case 259:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = collectPolygons(LINEMARKER_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                  }
                  break;
              case 260:
              case 295:
              case 296:
                  if ((m_Filter & 4) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 270:
              case 274:
                  if ((m_Filter & 8) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 277:
              case 312:
              case 313:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = collectPolygons(BAR_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                  }
                  break;
              case 280:
              case 284:
              case 288:
                  if ((m_Filter & 0x10) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 298:
              case 303:
              case 310:
              case 332:
              case 517:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC()));
                  }
                  break;
              case 331:
              case 334:
              case 335:
                  if ((m_Filter & 1) != 0)
                  {
                      handle = getGraphComponentHandle(objId, sers, group);
                      strings = ((tdg.Perspective)m_pfj).getUserTooltipStrings(obj,0);
                      polygon = collectPolygons(PIEBAR_IDS, sers, group, ((tdg.Perspective)m_pfj).getVC().virtToDest(obj.getShape(((tdg.Perspective)m_pfj).getVC())));
                  }
                  break;
              default:
                  break;
          }
  
          // Objects not selected by the filter, or with no handle or shape, are skipped and the
          // loop reads on.
          if ((polygon != null) && (handle != null))
            comp = new ImagemapComponent(handle, polygon, strings);
        } while (comp == null);

        return comp;
      }

    private Polygon collectPolygons(int[] objIds, int sers, int group, Polygon poly)
      {
        Polygon result = poly;
        java.util.Vector polygons = null;
        while (m_currIndex>=0)
        {
          // Each entry read is consumed from the vector. The first one that differs in series or
          // group, or whose id is not in objIds, stays in m_PendingDetObj for the next
          // getNextComponent call.
          m_PendingDetObj = (tdg.draw.DetObj)m_PFJVector.elementAt(m_currIndex--);
          int objId = tdg.ObjClassID.stripExceptionalOffset(m_PendingDetObj.getObjectID());
          int grp = m_PendingDetObj.getGroupID();
          if (m_PendingDetObj.getSeriesID() != sers)
            break;
          if (grp != group)
            break;
          boolean addPoly = false;
          int i = 0;
          while ( (i < objIds.length) && !addPoly)
          {
            if (objIds[i] == objId)
              addPoly = true;
            i++;
          }
          if (!addPoly)
          {
            //left pending for the next getNextComponent call
            break;
          }
          else
          {
            if (polygons == null)
              polygons = new java.util.Vector();
            polygons.addElement(((tdg.Perspective)m_pfj).getVC().virtToDest(m_PendingDetObj.getShape(((tdg.Perspective)m_pfj).getVC())));
            m_PendingDetObj = null;

          }
        }
        // With no matching neighbour, poly is returned unchanged. Otherwise poly goes first so its
        // points are never treated as duplicates.
        if (polygons != null)
        {
          polygons.insertElementAt(poly,0);
          result = mergePolygons(polygons);
        }

        return result;
      }

    private Polygon mergePolygons(java.util.Vector polygons)
      {
        Polygon result = null;
        int i, j, k, count;
        Polygon poly;

        //total up size
        count = 0;
        for(k=0; k<polygons.size(); k++)
        {
          count += ((Polygon)polygons.elementAt(k)).npoints;
        }
        // The summed point count is only an initial capacity. Dropped closing points and shared
        // points make the real list shorter.
        java.util.Vector points = new java.util.Vector(count);

        int maxX,index;
        maxX = -1; index=0;
        //drop closing points and points already taken from earlier polygons
        //also, find maximum X dimension point as starting point of the outline
        for(k=0; k<polygons.size(); k++)
        {
          poly = (Polygon)polygons.elementAt(k);
          count = poly.npoints;
          // If the last point repeats the first, it is not counted, so a closed ring does not add
          // a duplicate vertex.
          if(poly.xpoints[0] == poly.xpoints[count-1] &&
             poly.ypoints[0] == poly.ypoints[count-1] )
            count--;
          boolean exists;
          int added=0;
          for(int m=0; m<count; m++)
          {
            exists = false;
            if(k!=0)
            {
              //compare only against points of the earlier polygons
              int kk=0;
              // Compare only against points taken from earlier polygons. The limit excludes the
              // points this polygon has added, so repeats within one polygon are kept.
              while(!exists && kk<points.size()-added)
              {
                if(poly.xpoints[m] == ((Point)points.elementAt(kk)).x &&
                   poly.ypoints[m] == ((Point)points.elementAt(kk)).y)
                {
                  exists=true;
                }
                kk++;
              }
            }
            if(!exists)
            {
              added++;
              points.addElement(new Point(poly.xpoints[m], poly.ypoints[m]));
              // The strict comparison keeps the first point reaching the largest x as the start.
              // If every x is below 0, index stays 0.
              if (poly.xpoints[m] > maxX)
              {
                maxX = poly.xpoints[m];
                index = points.size()-1;
              }
            }
          }
        }

        java.util.Vector orderedPointList = new java.util.Vector(points.size());
        // The walk starts at the rightmost point, so it begins on the outline.
        Point startPoint = (Point)points.elementAt(index);
        Point minAnglePoint;
        //first neighbour: the point lying most steeply in +y direction from the start point
        double mag, dist, minAngle=-1;
        k=0; j = 0;
        for (i=0; i<points.size(); i++)
        {
          if(i != index)
          {
            minAnglePoint = (Point)points.elementAt(i);
            dist = Math.sqrt(Math.pow((minAnglePoint.x - startPoint.x),2.0)+
                             Math.pow((minAnglePoint.y - startPoint.y),2.0));
            // This is the sine of the direction from the start point. The largest value picks the
            // neighbour lying most steeply in +y.
            mag = (minAnglePoint.y - startPoint.y)/dist;
            if(mag > minAngle)
            {
              minAngle = mag;
              j=i;
            }
          }
        }
        minAnglePoint = (Point)points.elementAt(j);

        orderedPointList.addElement(minAnglePoint);
        points.removeElementAt(j);
        int minIndex; Point p1, q;
        //q is the point visited before minAnglePoint
        q = startPoint;
        while(points.size()>0)
        {
          minIndex = 0;
          minAngle = 1.0;

          double qSdist = Math.sqrt(Math.pow((q.x - minAnglePoint.x),2.0) + 
            Math.pow((q.y - minAnglePoint.y),2.0));

          //next point is the one with the widest angle at minAnglePoint
          for(i=0; i<points.size(); i++)
          {
            p1 = (Point)points.elementAt(i);
            double p1Sdist = Math.sqrt(Math.pow((p1.x - minAnglePoint.x),2.0) +
                      Math.pow((p1.y - minAnglePoint.y),2.0));
            // This is the cosine of the angle q, current, p1. The smallest cosine is the widest
            // angle, so a point straight ahead (cosine -1) beats any turn.
            mag =   ( (q.x-minAnglePoint.x)*(p1.x-minAnglePoint.x) + 
                      (q.y-minAnglePoint.y)*(p1.y-minAnglePoint.y) ) /
                      (qSdist * p1Sdist);

            if ( mag < minAngle )
            {
                  minIndex = i;
                  minAngle = mag;
            }
          }

          // q becomes the point just left, and it is the reference for the angle at the next step.
          q = minAnglePoint;
          minAnglePoint = (Point)points.elementAt(minIndex);
          // The start point is never removed from points, so the walk always ends by picking it.
          // Points not visited by then are left out of the outline.
          if(minAnglePoint.equals(startPoint))
          {
            break;
          }
          else
            orderedPointList.addElement(minAnglePoint);

          points.removeElementAt(minIndex);
        }
        // The start point closes the list, after the first neighbour and the walked points.
        orderedPointList.addElement(startPoint);

        result = new Polygon();
        Point point;
        for(i=0; i<orderedPointList.size(); i++)
        {
          point = (Point)orderedPointList.elementAt(i);
          result.addPoint(point.x, point.y);
        }
        return result;

      }
  }

}
