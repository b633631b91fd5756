package oracle.dss.graph;
import java.awt.Image;
import java.awt.Polygon;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.util.DataSource;
import tdg.PerspectiveBase;

/**
 * This is the main class of the Graph API.
 */
public class Graph extends Dataview implements UIGraph {
  //
  // Protected members
  //

        protected PFJ m_pfj;

	private class ImagemapEnumeration implements Enumeration {
		/**
		 * Splits a polygon into three polygons along a vertical band around
		 * its horizontal middle. Returns null when the polygon has fewer than
		 * three points or when one of its vertices lies inside the band.
		 * polys[0] is the right part, polys[1] the middle band and polys[2]
		 * the left part.
		 */
		private Polygon[] splitPolygonVertically(Polygon polygon, int
							 percentOverlap) {
                        Polygon[] polys = null;

                        if (polygon.npoints >= 3) {
                            int leftPoint = 0, rightPoint = 0;
                            int leftValue, rightValue;
                            int leftIntersect, rightIntersect;
                            int topLeftIntersectY, topRightIntersectY;
                            int bottomLeftIntersectY,bottomRightIntersectY;
                            
                            // Both extremes start at vertex 0. The strict comparisons keep the
                            // first index when several vertices share the smallest or largest x.
                            leftValue = rightValue = polygon.xpoints[0];
                            
                            for (int i = 1; i < polygon.npoints; i++){
                                if (polygon.xpoints[i] < leftValue) {
                                    leftValue = polygon.xpoints[i];
                                    leftPoint = i;
                                }
                                else if (polygon.xpoints[i] > rightValue) {
                                    rightValue = polygon.xpoints[i];
                                    rightPoint = i;
                                }
                            }
                            
                            // This is half the width left outside the band, truncated toward zero.
                            // For example, a width of 200 at percentOverlap 90 gives 200 * 0.1 / 2
                            // = 10, so the band spans the middle 180 pixels. At 100 or more,
                            // halfDiff is 0 or negative, the leftmost vertex falls inside the
                            // band, and null is returned.
                            int halfDiff = (int) ((rightValue - leftValue) * 
                                                  (1 - (float) percentOverlap / 
                                                   100.0f) / 2.0f);
                            
                            // Both bounds are inclusive. With leftValue 0, rightValue 200 and
                            // halfDiff 10, the band is x = 10..190.
                            leftIntersect = leftValue + halfDiff;
                            rightIntersect = rightValue - halfDiff;
                            
                                //The polygon is only split when none of its
                                //vertices lies inside the band
                            boolean intersectsPolygon = true;
                            
                            // A split only goes ahead when halfDiff is at least 1. Then the
                            // leftmost vertex lies left of the band and the rightmost lies right
                            // of it. That guarantees both walks below find a crossing edge.
                            for (int i = 0; intersectsPolygon && i < polygon.npoints; i++)
                                if (polygon.xpoints[i] >= leftIntersect &&
                                    polygon.xpoints[i] <= rightIntersect)
                                    intersectsPolygon = false;
                            
                                //Go around the polygon finding the points that intersect
                            if (intersectsPolygon) {
                                    //Walk from the leftmost point to the edge that crosses the band
                                boolean exceptionCase = false;
                                // No vertex lies inside the band, so "x <= rightIntersect" here
                                // means "left of the band". topPoint1 ends on the last left-side
                                // vertex before the first edge that jumps to the right side.
                                int topPoint1 = leftPoint;
                                
                                // The bound of npoints + 1 steps lets the walk wrap past index 0
                                // once. A crossing is always met before then, because the
                                // rightmost vertex is right of the band.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(topPoint1, polygon.npoints);
                                    
                                    if (polygon.xpoints[nextPoint] > rightIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        topPoint1 = nextPoint;
                                }

                                // topPoint2 is the first vertex right of the band on this edge.
                                // Its x differs from topPoint1's, so the slope never divides by
                                // zero.
                                int topPoint2 = getNextIndex(topPoint1, polygon.npoints);
                                float slope = (float) (polygon.ypoints[topPoint2] -
                                    polygon.ypoints[topPoint1]) / (float)
                                    (polygon.xpoints[topPoint2] -
                                    polygon.xpoints[topPoint1]);
                                // Both y values lie on the first crossing edge, at the two band
                                // bounds, and are truncated by the int cast. For example, the edge
                                // (0,0)→(100,50) with bounds 10 and 90 has slope 0.5 and gives y =
                                // 5 and 45.
                                topLeftIntersectY = (int) (polygon.ypoints[topPoint1] +
                                    (leftIntersect - polygon.xpoints[topPoint1]) * slope);
                                topRightIntersectY = (int) (polygon.ypoints[topPoint1] +
                                    (rightIntersect - polygon.xpoints[topPoint1]) * slope); 
                                //Walk from the rightmost point to the edge that crosses the band
                                int bottomPoint1 = rightPoint;
                                // The flag must be reset, otherwise the second walk would not run
                                // and bottomPoint1 would stay on the rightmost vertex.
                                exceptionCase = false;
                                
                                // This mirrors the first walk. bottomPoint1 ends on the last
                                // right-side vertex before the edge that jumps back to the left
                                // side.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(bottomPoint1, polygon.npoints);
                                    
                                    if (polygon.xpoints[nextPoint] < leftIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        bottomPoint1 = nextPoint;
                                }

                                // bottomPoint2 is the first left-side vertex on the second
                                // crossing edge.
                                int bottomPoint2 = getNextIndex(bottomPoint1, polygon.npoints);
                                // The endpoints are subtracted in the opposite order from the
                                // first slope. The ratio is the same, and the intersections are
                                // measured from bottomPoint2.
                                slope = (float) (polygon.ypoints[bottomPoint1] -
                                    polygon.ypoints[bottomPoint2]) / (float)
                                    (polygon.xpoints[bottomPoint1] -
                                    polygon.xpoints[bottomPoint2]);
                                bottomLeftIntersectY = (int) (polygon.ypoints[bottomPoint2] +
                                    (leftIntersect - polygon.xpoints[bottomPoint2]) * slope);
                                bottomRightIntersectY = (int) (polygon.ypoints[bottomPoint2] +
                                    (rightIntersect - polygon.xpoints[bottomPoint2]) * slope);

                                // The three pieces are only allocated when a split happens;
                                // otherwise polys stays null. The middle piece is the
                                // quadrilateral bounded by the two crossing edges and the two band
                                // lines.
                                polys = new Polygon[3];
                                for (int i = 0; i < 3; i++) {
                                    polys[i] = new Polygon();
                                }
                                
                                    //Then use the list of intersection points to
                                    //split the polygon into three separate ones
                                    //The middle polygon
                                polys[1].addPoint(rightIntersect, bottomRightIntersectY);
                                polys[1].addPoint(leftIntersect, bottomLeftIntersectY);
                                polys[1].addPoint(leftIntersect, topLeftIntersectY);
                                polys[1].addPoint(rightIntersect, topRightIntersectY);
                                
                                    //The right polygon
                                polys[0].addPoint(polygon.xpoints[bottomPoint1], polygon.ypoints[bottomPoint1]);
                                // Each piece keeps the walking direction of the source polygon.
                                // Here it runs bottomPoint1, the two cut points on x =
                                // rightIntersect, then topPoint2 onward.
                                polys[0].addPoint(rightIntersect, bottomRightIntersectY);
                                polys[0].addPoint(rightIntersect, topRightIntersectY);
                                polys[0].addPoint(polygon.xpoints[topPoint2], polygon.ypoints[topPoint2]);
                                
                                // This copies the vertices after topPoint2 up to, but not
                                // including, bottomPoint1, which was already added first. The
                                // npoints bound stops the loop after one full turn.
                                for (int i = 0, nextPoint = topPoint2; i < polygon.npoints; i++) {
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);
                                    
                                    if (nextPoint != bottomPoint1)
                                        polys[0].addPoint(polygon.xpoints[nextPoint], polygon.ypoints[nextPoint]);
                                    else
                                        break;
                                }
                                
                                    //The left polygon
                                polys[2].addPoint(leftIntersect, bottomLeftIntersectY);
                                // The left piece starts at the cut on the second edge, then takes
                                // bottomPoint2 and the vertices that follow it.
                                polys[2].addPoint(polygon.xpoints[bottomPoint2], polygon.ypoints[bottomPoint2]);
                                
                                // This stops before topPoint1, which is appended explicitly after
                                // the loop together with the cut on the first edge.
                                for (int i = 0, nextPoint = bottomPoint2; i < polygon.npoints; i++){
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);
                                    
                                    if (nextPoint != topPoint1)
                                        polys[2].addPoint(polygon.xpoints[nextPoint], polygon.ypoints[nextPoint]);
                                    else
                                        break;
                                }
                                
                                polys[2].addPoint(polygon.xpoints[topPoint1], polygon.ypoints[topPoint1]);
                                polys[2].addPoint(leftIntersect, topLeftIntersectY);
                            }
                        }
                        
                        return polys;
		}
			
		/**
		 * Splits a polygon into three polygons along a horizontal band around
		 * its vertical middle. Returns null when the polygon has fewer than
		 * three points or when one of its vertices lies inside the band.
		 * polys[0] is the bottom part, polys[1] the middle band and polys[2]
		 * the top part.
		 */
		private Polygon[] splitPolygonHorizontally(Polygon polygon, int
							   percentOverlap) {
                        Polygon[] polys = null;

                        if (polygon.npoints >= 3) {
                            int topPoint = 0, bottomPoint = 0;
                            int topValue, bottomValue;
                            int topIntersect, bottomIntersect;
                            int topLeftIntersectX, bottomLeftIntersectX;
                            int topRightIntersectX,bottomRightIntersectX;
                            
                            // Both extremes start at vertex 0. The strict comparisons keep the
                            // first index among vertices sharing the smallest or largest y.
                            topValue = bottomValue = polygon.ypoints[0];
                            
                            for (int i = 1; i < polygon.npoints; i++){
                                if (polygon.ypoints[i] < topValue) {
                                    topValue = polygon.ypoints[i];
                                    topPoint = i;
                                }
                                else if (polygon.ypoints[i] > bottomValue) {
                                    bottomValue = polygon.ypoints[i];
                                    bottomPoint = i;
                                }
                            }
                            
                            // This is half the height left outside the band, truncated toward
                            // zero. For example, a height of 100 at percentOverlap 90 gives 100 *
                            // 0.1 / 2 = 5, so the band is y = topValue+5..bottomValue-5,
                            // inclusive. At 100 or more, the topmost vertex is inside the band and
                            // null is returned.
                            int halfDiff = (int) ((bottomValue - topValue) *
                                                  (1 - (float) percentOverlap /
                                                   100.0f) / 2.0f);
                            
                            topIntersect = topValue + halfDiff;
                            bottomIntersect = bottomValue - halfDiff;
                            
                                //The polygon is only split when none of its
                                //vertices lies inside the band
                            boolean intersectsPolygon = true;
                            
                            for (int i = 0; intersectsPolygon && i < polygon.npoints; i++)
                                if (polygon.ypoints[i] >= topIntersect &&
                                    polygon.ypoints[i] <= bottomIntersect)
                                    intersectsPolygon = false;
                            
                                //Go around the polygon finding the points that intersect
                            if (intersectsPolygon) {
                                    //Walk from the topmost point to the edge that crosses the band
                                boolean exceptionCase = false;
                                // No vertex lies inside the band, so "y <= bottomIntersect" here
                                // means "above the band". rightPoint1 ends on the last vertex
                                // above the band before the first edge that drops below it.
                                int rightPoint1 = topPoint;
                                
                                // At most npoints + 1 steps are taken. A crossing is always found,
                                // because the bottommost vertex lies below the band whenever this
                                // runs.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(rightPoint1, polygon.npoints);
                                    
                                    if (polygon.ypoints[nextPoint] > bottomIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        rightPoint1 = nextPoint;
                                }

                                // rightPoint2 is the first vertex below the band on the first
                                // crossing edge. Its y differs from rightPoint1's, so the slope
                                // never divides by zero.
                                int rightPoint2 = getNextIndex(rightPoint1, polygon.npoints);
                                // This must be copied before rightPoint1 is reused for the second
                                // walk. leftPoint1 is the only record of the first edge's upper
                                // vertex, which closes the top piece.
                                int leftPoint1 = rightPoint1;
                                float slope = (float) (polygon.xpoints[rightPoint2] -
                                    polygon.xpoints[rightPoint1]) / (float)
                                    (polygon.ypoints[rightPoint2] -
                                    polygon.ypoints[rightPoint1]);
                                // Despite their names, both x values lie on the first crossing
                                // edge: topLeftIntersectX at y = topIntersect and
                                // topRightIntersectX at y = bottomIntersect. For example, the edge
                                // (0,0)→(50,100) with bounds 5 and 95 has slope 0.5 and gives x =
                                // 2 and 47 after truncation.
                                topLeftIntersectX = (int) (polygon.xpoints[rightPoint1] +
                                    (topIntersect - polygon.ypoints[rightPoint1]) * slope);
                                topRightIntersectX = (int) (polygon.xpoints[rightPoint1] +
                                    (bottomIntersect - polygon.ypoints[rightPoint1]) * slope); 
                                //Walk from the bottommost point to the edge that crosses the band
                                rightPoint1 = bottomPoint;
                                // The flag must be reset, otherwise the second walk would not run.
                                exceptionCase = false;
                                
                                // Walking from the bottommost vertex, rightPoint1 ends on the last
                                // vertex below the band before the edge that rises above it.
                                for (int i = 0; !exceptionCase && i <= polygon.npoints; i++) {
                                    int nextPoint = getNextIndex(rightPoint1,
                                      polygon.npoints);
                                    
                                    if (polygon.ypoints[nextPoint] < topIntersect)
                                            //  Stop at the edge that crosses the band.
                                        exceptionCase = true;
                                    else
                                        rightPoint1 = nextPoint;
                                }

                                // leftPoint2 is the first vertex above the band on the second
                                // crossing edge.
                                int leftPoint2 = getNextIndex(rightPoint1, polygon.npoints);
                                slope = (float) (polygon.xpoints[rightPoint1] -
                                    polygon.xpoints[leftPoint2]) / (float)
                                    (polygon.ypoints[rightPoint1] -
                                    polygon.ypoints[leftPoint2]);
                                // Both values lie on the second crossing edge:
                                // bottomLeftIntersectX at y = topIntersect and
                                // bottomRightIntersectX at y = bottomIntersect.
                                bottomLeftIntersectX = (int) (polygon.xpoints[leftPoint2] +
                                    (topIntersect - polygon.ypoints[leftPoint2]) * slope);
                                bottomRightIntersectX = (int) (polygon.xpoints[leftPoint2] +
                                    (bottomIntersect - polygon.ypoints[leftPoint2]) * slope);

                                // The pieces are only allocated when a split happens. The order is
                                // bottom piece, middle band, top piece.
                                polys = new Polygon[3];
                                for (int i = 0; i < 3; i++) {
                                    polys[i] = new Polygon();
                                }
                                    //Then use the list of intersection points to
                                    //split the polygon into three separate ones
                                    //The middle polygon

                                polys[1].addPoint(topRightIntersectX, bottomIntersect);
                                // The middle piece goes first edge at bottomIntersect, second edge
                                // at bottomIntersect, second edge at topIntersect, first edge at
                                // topIntersect.
                                polys[1].addPoint(bottomRightIntersectX, bottomIntersect);
                                polys[1].addPoint(bottomLeftIntersectX, topIntersect);
                                polys[1].addPoint(topLeftIntersectX, topIntersect);

                                    //The bottom polygon
                                polys[0].addPoint(polygon.xpoints[rightPoint2],
                                            polygon.ypoints[rightPoint2]);
                                
                                // Unlike the vertical split, this loop adds rightPoint1 itself
                                // before breaking, because the bottom piece has no other place
                                // where that vertex is added.
                                for (int i = 0, nextPoint = rightPoint2; i < polygon.npoints; i++) {
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);
                                    
                                    if (nextPoint != rightPoint1)
                                        polys[0].addPoint(polygon.xpoints[nextPoint],
                                                    polygon.ypoints[nextPoint]);
                                    else {

                                        polys[0].addPoint(polygon.xpoints[nextPoint],
                                                    polygon.ypoints[nextPoint]);

                                        break;
                                    }
                                }
                                
                                // These two cut points on y = bottomIntersect close the bottom
                                // piece back to rightPoint2.
                                polys[0].addPoint(bottomRightIntersectX, bottomIntersect);
                                polys[0].addPoint(topRightIntersectX, bottomIntersect);
                                
                                    //The top polygon
                                polys[2].addPoint(topLeftIntersectX, topIntersect);
                                // The top piece starts with the two cut points on y =
                                // topIntersect, then continues from leftPoint2 in the source
                                // winding direction.
                                polys[2].addPoint(bottomLeftIntersectX, topIntersect);
                                polys[2].addPoint(polygon.xpoints[leftPoint2],
                                          polygon.ypoints[leftPoint2]);

                                // This stops before leftPoint1, which is appended once after the
                                // loop.
                                for (int i = 0, nextPoint = leftPoint2; i < polygon.npoints; i++){
                                    nextPoint = getNextIndex(nextPoint, polygon.npoints);

                                    if (nextPoint != leftPoint1)
                                        polys[2].addPoint(polygon.xpoints[nextPoint],
                                            polygon.ypoints[nextPoint]);
                                    else {
                                        break;
                                    }
                                }

                                polys[2].addPoint(polygon.xpoints[leftPoint1],
                                          polygon.ypoints[leftPoint1]);
                            }
                        }
                        
                        return polys;
		}
			
                /**
                 * This is the cyclic successor. It expects 0 <= index < max, and the last index
                 * wraps to 0; with max 4, 3 becomes 0.
                 */
                private int getNextIndex(int index, int max) {
                    index++;
                    if (index >= max)
                        index = 0;
                    
                    return index;
                }

            //
            // Variables for initialization
            //
            public Vector m_mappv;
            /**
             * This is the index in m_mappv of the next polygon to hand out.
             */
            int m_ImapCounter;
            //
            //
            // Constructor
            //
            public ImagemapEnumeration( ) {
                // All polygons are gathered once, here. Later changes to the components are not
                // reflected in m_mappv.
                m_ImapCounter = 0;
                m_mappv = new Vector();
                // Every element is cast to UndefinedComponent, so any other element type throws
                // ClassCastException.
                for (int i=0;i<m_dataViewComponents.size();i++) {
                    boolean doSplice = false;
                    UndefinedComponent tempComp;
                    tempComp = (UndefinedComponent)m_dataViewComponents.elementAt(i);
                    // Only these four component types have their polygons cut into three
                    // horizontal pieces. Every other type contributes its polygons unchanged.
                    if( tempComp instanceof AreaMarker) {
                        doSplice = true;
                    } else if( tempComp instanceof DataMarker) {
                        doSplice = true;
                    } else if( tempComp instanceof DataLine) {
                        doSplice = true;
                    } else if( tempComp instanceof TwoDMarker) {
                        doSplice = true;
                    }
                    if( doSplice ) {
                        // A null element is never an instance of the four types, so it reaches the
                        // else branch, where it is also skipped.
                        if (tempComp!=null) {
                            if (tempComp.getPolygons()!=null) {
                                Polygon[] tempPolygons = tempComp.getPolygons();
                                for (int j=0;j<tempPolygons.length;j++) {
                                    if (tempPolygons[j]!=null) {
                                        Polygon[] splispoly;
                                        // With 90, the band covers the middle 90% of the polygon's
                                        // height. For example, a height of 100 leaves 5 pixels
                                        // above and below. The pieces are added in array order:
                                        // bottom, middle, top.
                                        splispoly = splitPolygonHorizontally(tempPolygons[j],90);
                                        if( splispoly != null ) {
                                            for( int p = 0; p < splispoly.length; p++ )   {
                                                m_mappv.addElement( (Object)splispoly[p] );
                                            }
                                        } else {
                                            // If the polygon has fewer than three points or a
                                            // vertex lies in the band, it is kept whole.
                                            m_mappv.addElement(tempPolygons[j]);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Null polygons are skipped, so m_mappv never holds null.
                        if (tempComp!=null) {
                            if (tempComp.getPolygons()!=null) {
                                Polygon[] tempPolygons = tempComp.getPolygons();
                                for (int j=0;j<tempPolygons.length;j++) {
                                    if (tempPolygons[j]!=null) {
                                        m_mappv.addElement(tempPolygons[j]);
                                    }
                                }
                            }
                        }
                    }
                }	
            }
            // Enumeration Methods.
            //
            public boolean hasMoreElements() { 
                int tempsize;
                // This reads the current component count, not the count at construction. Once the
                // component list is empty, it reports no more elements even if polygons remain in
                // m_mappv.
                tempsize = m_dataViewComponents.size( );
                if( tempsize > 0 && m_ImapCounter < m_mappv.size() ) {
                    return true;
                } else {
                    return false;
                }
            }

            public synchronized Object nextElement() {
                Polygon tempObject;
                // Past the end, this returns null rather than throwing NoSuchElementException.
                if( m_ImapCounter < m_mappv.size()) {
                    tempObject = (Polygon)(m_mappv.elementAt(m_ImapCounter));
                    m_ImapCounter++;
                    return tempObject;
                } else {
                    return null;
                }
            }
	}
	  
  /**
   * This starts at the same 50 as the displaygroupslimit constant.
   */
  protected int m_DisplayGroupsLimit       = 50;
  protected int m_DisplaySeriesLimit       = 50;
  
  protected ThreeDViewMatrix           m_3DViewMatrix;
  protected GraphNumberFormatCallback  m_numberFormatCallback;
  protected GraphTypeConverter         m_converter;
  protected Image                      m_offscreenImage;
  protected boolean                    m_printOrPreviewMode=false;
  protected ToolTipTextCallback        m_tooltipCallback;
  protected int                        m_dataDirectorType;
  protected boolean                    m_fontSizeAbsolute  = true;
  protected boolean                    m_isAuto            = true;
  protected boolean                    m_invokeCWD         = true;
  protected GraphBadDogCallback        m_badDogCallback;

  /**
   * This starts at the same 2000 as d_maxBarWidth.
   */
  protected int m_maxBarWidth       = 2000;
  /**
   * Object representing the area markers in the chart.
   * @see AreaMarker
   */
  protected AreaMarker              m_AreaMarker;

  //
  // Component Objects.
  //

  /**
   * Object representing the chart (graph) title.
   * @see GraphTitle
   */
  protected GraphTitle                 m_Title;
  /**
   * Object representing the chart (graph) subtitle.
   * @see GraphSubtitle
   */
  protected GraphSubtitle              m_Subtitle;
  /**
   * Object representing the note at the bottom of the chart.
   * @see GraphFootnote
   */
  protected GraphFootnote              m_Footnote;
  /**
   * Object representing the chart (graph) background.
   * @see GraphBackground
   */
  protected GraphBackground            m_Background;
  /**
   * Object representing the polygon drawn to connect data markers in chart.
   * @see Connector
   */
  protected Connector                  m_Connector;
  /**
   * Object representing the data markers in the chart.
   * @see DataMarker
   */
  protected DataMarker                 m_DataMarker;
  /**
   * Object representing the 2D bar or ring in the chart.
   * @see TwoDMarker
   */
  protected TwoDMarker                 m_2DMarker;
  /**
   * Object representing the 3D cube or riser in the chart.
   * @see ThreeDMarker
   */
  protected ThreeDMarker               m_3DMarker;
  /**
   * Object representing the stock markers in the chart.
   * @see StockMarker
   */
  protected StockMarker                m_StockMarker;
  /**
   * Object representing the data lines in the chart.
   * @see DataLine
   */
  protected DataLine                   m_DataLine;  
  /**
   * Object representing the fit lines in the chart.
   * @see Fitline
   */
  protected Fitline                    m_Fitline;
  /**
   * Object representing the area containing the legend markers and labels.
   * @see LegendArea
   */
  protected LegendArea                 m_LegendArea;
  /**
   * Object representing the legend markers.
   * @see LegendMarker
   */
  protected LegendMarker               m_LegendMarker;
  /**
   * Object representing the legend text.
   * @see LegendText
   */
  protected LegendText                 m_LegendText;
  /**
    Object representing the marker text.
    @see MarkerText
    */
  protected MarkerText                 m_MarkerText;

  /**
   * Object representing the pie feeler line.
   * @see PieFeeler
   */
  protected PieFeeler                  m_PieFeeler;
  /**
   * Object representing the pie label.
   * @see PieLabel
   */
  protected PieLabel                   m_PieLabel;
  /**
   * Object representing the entire plot area.
   * @see PlotArea
   */
  protected PlotArea                   m_PlotArea;
  /**
   * Object representing the pie frame.
   * @see PieFrame
   */
  protected PieFrame                   m_PieFrame;
  /**
   * Object representing the pie quadrant line.
   * @see QuadrantLine
   */
  protected QuadrantLine               m_QuadrantLine;

  /**
   * Object representing the pie ring total label.
   * @see RingTotalLabel
   */
  protected RingTotalLabel             m_RingTotalLabel;
  /**
   * Object representing the pie series.
   * @see Series
   */
  protected Series                     m_Series;
  /**
   * Object representing the pie slice.
   * @see Slice
   */
  protected Slice                      m_Slice;

  /**
   * Object representing the pie slice label.
   * @see SliceLabel
   */
  protected SliceLabel                 m_SliceLabel;
  /**
   * Object representing the line that devides the data in a split axis
   * graph.
   * @see SplitDivider
   */
  protected SplitDivider               m_SplitDivider;

  /**
   * Object representing the horizontal primary axis in a graph.
   * @see O1Axis
   */
  protected O1Axis                     m_O1Axis;
  /**
   * Object representing the primary horizontal axis major tick marks.
   * @see O1MajorTick
   */
  protected O1MajorTick                m_O1MajorTick;
  /**
   * Object representing the labels on the horizontal primary axis.
   * @see O1TickLabel
   */
  protected O1TickLabel                m_O1TickLabel;
  /**
   * Object representing the primary axis title.
   * @see O1Title
   */
  protected O1Title                    m_O1Title;
  /**
   * Object representing the horizontal secondary axis.
   * @see X1Axis
   */
  protected X1Axis                     m_X1Axis;

  /**
   * Object representing the secondary horizontal axis major tick marks.
   * @see X1MajorTick
   */
  protected X1MajorTick                m_X1MajorTick;
  /**
   * Object representing the primary axis X panel grid.
   * @see XPanelGrid
   */
  protected XPanelGrid                 m_XPanelGrid;
  /**
   * Object representing the labels on the horizontal secondary axis.
   * @see X1TickLabel
   */
  protected X1TickLabel                m_X1TickLabel;
  /**
   * Object representing the secondary axis title.
   * @see X1Title
   */
  protected X1Title                    m_X1Title;
  /**
   * Object representing the primary group axis.
   * @see Y1Axis
   */
  protected Y1Axis                     m_Y1Axis;
  /**
   * Object representing the primary axis major tick marks.
   * @see Y1MajorTick
   */
  protected Y1MajorTick                m_Y1MajorTick;

  /**
   * Object representing the primary axis Y panel grid.
   * @see YPanelGrid
   */
  protected YPanelGrid                 m_YPanelGrid;
  /**
   * Object representing the labels on the primary axis.
   * @see Y1TickLabel
   */
  protected Y1TickLabel                m_Y1TickLabel;
  /**
   * Object representing the primary axis title.
   * @see Y1Title
   */
  protected Y1Title                    m_Y1Title;
  /**
   * Object representing the primary axis zero line.
   * @see Y1ZeroLine
   */
  protected Y1ZeroLine                 m_Y1ZeroLine;
  /**
   * Object representing the secondary group axis.
   * @see Y2Axis
   */
  protected Y2Axis                     m_Y2Axis;
  /**
   * Object representing the secondary axis major tick marks.
   * @see Y2MajorTick
   */
  protected Y2MajorTick                m_Y2MajorTick;

  /**
   * Object representing the labels on the secondary axis.
   * @see Y2TickLabel
   */
  protected Y2TickLabel                m_Y2TickLabel;
  /**
   * Object representing the secondary axis title.
   * @see Y2Title
   */
  protected Y2Title                    m_Y2Title;
  /**
   * Object representing the secondary axis zero line.
   * @see Y2ZeroLine
   */
  protected Y2ZeroLine                 m_Y2ZeroLine;
  /**
   * Object representing the primary grouping axis in a 3D graph.
   * @see Y3DMarkerGrid
   */
  protected Y3DMarkerGrid              m_Y3DMarkerGrid;
  /**
   * Object representing the primary grouping Z axis in a 3D graph.
   * @see ZPanelGrid
   */
  protected ZPanelGrid                 m_ZPanelGrid;

  /**
   * Object representing the Z axis in a 3D graph.
   * @see ZTickLabel
   */
  protected ZTickLabel                 m_ZTickLabel;
  /**
   * Object representing the title of the Z axis.
   * @see ZTitle
   */
  protected ZTitle                     m_ZTitle;
  /**
   * Object representing the floor in a 3D graph.
   * @see ThreeDFloor
   */
  protected ThreeDFloor                m_3DFloor;
  /**
   * Object representing the left wall in a 3D graph.
   * @see ThreeDLeftWall
   */
  protected ThreeDLeftWall             m_3DLeftWall;

  /**
   * Object representing the right wall in a 3D graph.
   * @see ThreeDRightWall
   */
  protected ThreeDRightWall            m_3DRightWall;
  /**
   * Object representing the 2D stock volume.
   * @see VolumeMarker
   */
  protected VolumeMarker               m_VolumeMarker;

  /**
   * Undefined graph objects.
   */
  protected UndefinedComponent         m_undefined;

  private static final String m_method_setMaxBarWidth =
    "void setMaxBarWidth(int width)";
  private static final String m_method_setMaxTickLabelAutoFontSize =
    "void setMaxTickLabelAutoFontSize(int size)";
  private static final String m_method_setMinTickLabelAutoFontSize =
    "void setMinTickLabelAutoFontSize(int size)";

  private static final String m_method_setLegendSeriesCount =
    "void setLegendSeriesCount(int count)";
  private static final String m_method_setLegendSeriesStart =
    "void setLegendSeriesStart(int start)";
  private static final String m_method_setLegendScrollbarPresence =
    "void setLegendScrollbarPresence(int presence)";

  private ResourceBundle localStrings;
  //
  // TDG Static Constants List
  //

  private static final String a_graphType             = "graphType";
  private static final String a_enabled               = "enabled";

  private static final String a_depthAngle            = "depthAngle";
  private static final String a_depthRadius           = "depthRadius";
  private static final String a_pieDepth              = "pieDepth";

  private static final String a_seriesTooltipLabelType= "seriesTooltipLabelType";
  private static final String a_groupTooltipLabelType = "groupTooltipLabelType";
  private static final String a_markerTooltipType     = "markerTooltipType";
  private static final String a_dataDirectorType      = "dataDirectorType";

  private static final String a_dataRowShownAsASeries = "dataRowShownAsASeries";
  private static final String a_displayGroups         = "displayGroups";
  private static final String a_displayGroupsLimit    = "displayGroupsLimit";
  private static final String a_displaySeries         = "displaySeries";

  private static final String a_displaySeriesLimit    = "displaySeriesLimit";
  private static final String a_group                 = "group";
  private static final String a_height                = "height";
  private static final String a_imageSize             = "ImageSize";

  private static final String a_legendScrollbarPresence="legendScrollbarPresence";
  private static final String a_legendSeriesCount     = "legendSeriesCount";
  private static final String a_legendSeriesStart     = "legendSeriesStart";
  private static final String a_lineDataLineDisplayed = "lineDataLineDisplayed";

  private static final String a_markerDisplayed       = "markerDisplayed";
  private static final String a_markerShapeInLegend   = "markerShapeInLegend";
  private static final String a_maxBarWidth           = "maxBarWidth";
  private static final String a_maxTickLabelAutoFontSize = "maxTickLabelAutoFontSize";
  private static final String a_minTickLabelAutoFontSize = "minTickLabelAutoFontSize";

  private static final String a_mouseActions          = "mouseActions";
  private static final String a_mouseMovingEnabled    = "mouseMovingEnabled";
  private static final String a_pieBarSeries          = "pieBarSeries";
  private static final String a_pieRotation           = "pieRotation";
  private static final String a_pieTilt               = "pieTilt";
  private static final String a_scatterDataLineDisplayed = "scatterDataLineDisplayed";

  private static final String a_series                = "series";
  private static final String a_seriesObjectCount     = "seriesObjectCount";
  private static final String a_scrollbarPresenceGroups = "scrollbarPresenceGroups";
  private static final String a_scrollbarPresenceSeries = "scrollbarPresenceSeries";
  private static final String a_startGroup            = "startGroup";

  private static final String a_startColumn           = "startColumn";
  private static final String a_startSeries           = "startSeries";
  private static final String a_startRow              = "startRow";
  private static final String a_toolTipDelay          = "toolTipDelay";
  private static final String a_width                 = "width";

  private static final String a_zoomDirection         = "zoomDirection";
  protected static final String a_fontSizeAbsolute       = "fontSizeAbsolute";
  protected static final String a_frameSizeAutomatic     = "frameSizeAutomatic";
  private static final String m_updateResourceBundle  = "updateResourceBundle";


  //
  // Graph Constants List
  //

  private static final int graphType                = 17;
  private static final boolean enabled              = true;

  private static final int depthangle               = 45;
  private static final int depthRadius              = 15;
  private static final int pieDepth                 = 30;
  private static final int seriesTooltipLabelType   = 1;

  private static final int groupTooltipLabelType     = 1;
  private static final int markerTooltipType         = 9;
  private static final int d_dataDirectorType        = 0;
  private static final boolean datarowshownasaseries = true;

  private static final int displaygroups          = 0;
  private static final int displaygroupslimit     = 50;
  private static final int displayseries          = 0;
  private static final int displayserieslimit     = 50;
  private static final boolean linedatalinedisplayed = true;

  private static final boolean markerdisplayed    = true;
  private static final boolean markershapeinlegend= false;
  private static final int mouseactions           = 1;
  private static final boolean mousemovingenabled = true;
  private static final int pieBarSeries           = 0;

  private static final int pierotation            = 0;
  private static final int pietilt                = 10;
  private static final boolean scatterdatalinedisplayed              = false;
  private static final int seriesobjectcount                  = 32;
  private static final int scrollbarpresencegroups                 = 1;
  private static final int scrollbarpresenceseries                 = 1;
  private static final int startgroup                              = 0;
  private static final int startcolumn                              = 0;
  private static final int startseries                              = 0;

  private static final int startrow                            = 0;
  private static final int tooltipdelay                            = 100;
  private static final int zoomdirection                            = 0;

  protected static final boolean fontsizeabsolute = true;

  protected static final boolean frameSizeAutomatic = true;


  private static final int d_legendSeriesCount = 0;

  private static final int d_legendSeriesStart = 0;
  private static final int d_legendScrollbarPresence = 1;

  protected static final int d_maxBarWidth = 2000;

  private static final int d_maxTickLabelAutoFontSize = 1100;
  private static final int d_minTickLabelAutoFontSize =  600;

  private static final int    d_imageHeight    = 400;
  private static final int    d_imageWidth     = 400;


  Vector vector = new Vector();

  private float fontRatio;


  private int m_gifFontScaled = 0;

  private int titleFontSize;
  private int subtitleFontSize;
  private int footnoteFontSize;
  private int o1TickLabelFontSize;
  private int x1TickLabelFontSize;
  private int y1TickLabelFontSize;
  private int y2TickLabelFontSize;
  private int zTickLabelFontSize;
  private int legendTextFontSize;
  private int o1TitleFontSize;
  private int x1TitleFontSize;
  private int y1TitleFontSize;
  private int y2TitleFontSize;
  private int zTitleFontSize;
  private int markerTextFontSize;
  private int pieLabelFontSize;
  private int sliceLabelFontSize;
  private int ringTLabelFontSize;

  /**
   * The image size starts at 400 x 400 from the defaults below.
   */
  private int imageHeight = d_imageHeight;
  private int imageWidth  = d_imageWidth;

  private String m_drillDimension;

  //
  //  Constructors.
  //

  public Graph()
  {
    super ();

    // With no data source, the director type falls back to d_dataDirectorType, which is 0.
    _setupGraphView(null, null, null, d_dataDirectorType);
  }


  public Graph(DataSource dataSource)
  {
    super();
    _setupGraphView(null, null, dataSource, d_dataDirectorType);
  }

  public Graph(DataSource dataSource,
               int dataDirectorType)
  {
    super();
    // dataDirectorType is passed through unchanged.
    _setupGraphView(null, null, dataSource, dataDirectorType);
  }

  /** Instantiates the component objects.
   *
   */
  private void _createComponentObjects()
  {
    // Instance Graph component objects
    m_Title = new GraphTitle(this);
    m_Subtitle = new GraphSubtitle(this);
    m_Footnote = new GraphFootnote(this);
    // m_pfj must already be set and be a PerspectiveBase. A null m_pfj throws NullPointerException
    // at this first riser call, and any other type throws ClassCastException.
    m_DataMarker = new DataMarker(this,((PerspectiveBase) m_pfj).getLineMarker());
    m_2DMarker = new TwoDMarker(this,((PerspectiveBase) m_pfj).getBarRiser());
    m_3DMarker = new ThreeDMarker(this,((PerspectiveBase) m_pfj).getCubeRiserFace());
    m_AreaMarker = new AreaMarker(this, ((PerspectiveBase) m_pfj).getAreaRiser());
    m_StockMarker = new StockMarker(this, ((PerspectiveBase) m_pfj).getStockRiser());
    m_DataLine = new DataLine(this, ((PerspectiveBase) m_pfj).getLineRiser());
    m_Fitline = new Fitline(this);
    m_Background = new GraphBackground(this);

          m_Connector = new Connector(this);

    m_LegendArea = new LegendArea(this);
    m_LegendMarker = new LegendMarker(this);
    m_LegendText = new LegendText(this);
    m_MarkerText = new MarkerText(this);
    m_PieFeeler = new PieFeeler(this);
    m_PieLabel = new PieLabel(this);
    m_PlotArea = new PlotArea(this,((PerspectiveBase) m_pfj).getFrame());
    m_PieFrame = new PieFrame(this,((PerspectiveBase) m_pfj).getPieFrame());
    m_QuadrantLine = new QuadrantLine(this);
    m_RingTotalLabel = new RingTotalLabel(this);
    m_Series = new Series(this);
    m_Slice = new Slice(this,((PerspectiveBase) m_pfj).getSlice());
    m_SliceLabel = new SliceLabel(this);
    m_SplitDivider = new SplitDivider(this);
    m_O1Axis = new O1Axis(this);
    m_O1MajorTick = new O1MajorTick(this);
    m_O1TickLabel = new O1TickLabel(this);
    m_O1Title = new O1Title(this);
    m_X1Axis = new X1Axis(this);
    m_X1MajorTick = new X1MajorTick(this);
    m_XPanelGrid = new XPanelGrid(this);
    m_X1TickLabel = new X1TickLabel(this);
    m_X1Title = new X1Title(this);
    m_Y1Axis = new Y1Axis(this);
    m_Y1MajorTick = new Y1MajorTick(this);
    m_YPanelGrid = new YPanelGrid(this);
    m_Y1TickLabel = new Y1TickLabel(this);
    m_Y1Title = new Y1Title(this);
    m_Y1ZeroLine = new Y1ZeroLine(this);
    m_Y2Axis = new Y2Axis(this);
    m_Y2MajorTick = new Y2MajorTick(this);
    m_Y2TickLabel = new Y2TickLabel(this);
    m_Y2Title = new Y2Title(this);
    m_Y2ZeroLine = new Y2ZeroLine(this);
    m_Y3DMarkerGrid = new Y3DMarkerGrid(this);
    m_ZPanelGrid = new ZPanelGrid(this);
    m_ZTickLabel = new ZTickLabel(this);
    m_ZTitle = new ZTitle(this);
    m_3DFloor = new ThreeDFloor(this);
    m_3DLeftWall = new ThreeDLeftWall(this);
    m_3DRightWall = new ThreeDRightWall(this);
    m_VolumeMarker = new VolumeMarker(this,((PerspectiveBase) m_pfj).getStockVolumeRiser());
    // This is created last, after all the typed components.
    m_undefined = new UndefinedComponent(this);


  }

}
