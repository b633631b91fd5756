/*
 * Checks Graph over a LocalDataSource. The graph type and axis title survive its XML state, and a
 * GIF and an image map can be produced. An invalid type is rejected, axis scaling and exceptional
 * risers round-trip, and truncated XML leaves the m_invokeCWD flag set. Each test builds its own
 * graphs, reading a fresh copy from the first one's XML.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.imageio.ImageIO;

import oracle.dss.dataView.LocalDataSource;

import org.junit.Test;

public class GraphTest
{
  @Test
  public void graphOfLocalDataKeepsTypeInXmlAndExportsImage() throws Exception
  {
    Graph graph = new Graph(new LocalDataSource());
    graph.setGraphType(Graph.BAR_VERT_STACK);
    graph.getY1Title().setText("Sales");
    assertEquals(Graph.BAR_VERT_STACK, graph.getGraphType());

    // the XML state carries type and axis title to another graph
    String xml = graph.getObjectNode(false).toString();
    Graph copy = new Graph(new LocalDataSource());
    copy.setXML(xml, true);
    assertEquals(Graph.BAR_VERT_STACK, copy.getGraphType());
    assertEquals("Sales", copy.getY1Title().getText());

    // a GIF of the chart: 4 products (series) x 3 years (groups) give 12 risers in the map
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    graph.exportToGIF(out);
    BufferedImage img = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    assertEquals(400, img.getWidth());
    StringWriter map = new StringWriter();
    graph.writeImagemapXML(new PrintWriter(map), Graph.MAP_DATA);
    // The limit -1 keeps trailing empty pieces, so the piece count minus one always equals the
    // number of <TwoDMarker> tags, even when one ends the text.
    int risers = map.toString().split("<TwoDMarker>", -1).length - 1;
    assertEquals(12, risers);
  }

  @Test
  public void invalidGraphTypeKeepsTheOldOne()
  {
    Graph graph = new Graph(new LocalDataSource());
    graph.setGraphType(Graph.PIE);
    // 200 is not a graph type, so the call is ignored: the pie type stays, with one column per
    // group.
    graph.setGraphType(200);
    assertEquals(Graph.PIE, graph.getGraphType());
    assertNotNull(graph.getPFJ());
    assertTrue(graph.getPFJ().getNumColumnsInGroup() == 1);
  }

  /** Full XML keeps an automatic axis automatic, and exceptional risers come back on their own group and series. */
  @Test
  public void xmlRoundTripKeepsAutoScaleAndExceptionalRisers() throws Exception
  {
    Graph graph = new Graph(new LocalDataSource());
    // Only the maximum is set, so the full XML must still mark the minimum as automatic.
    graph.getY1Axis().setAxisMaxValue(500);
    Graph copy = new Graph(new LocalDataSource());
    copy.setXML(graph.getObjectNode(true).toString(), true);
    assertTrue(copy.getY1Axis().isAxisMinAutoScaled());
    assertEquals(500, copy.getY1Axis().getAxisMaxValue(), 0);

    // Group 2, series 0 is made exceptional; read back with setXML(..., false), it is the first
    // entry of the copy's vector and carries the same ids.
    graph.createExceptionalRiser(2, 0).setFillColor(java.awt.Color.red);
    String xml = graph.getObjectNode(false).toString();
    copy = new Graph(new LocalDataSource());
    copy.setXML(xml, false);
    ExceptionalRiser riser = (ExceptionalRiser)copy.vector.elementAt(0);
    assertEquals(2, riser.m_identObj.getGroupID());
    assertEquals(0, riser.m_identObj.getSeriesID());
    // a reset leaves the engine refusing exceptional risers; the rest of the XML still loads
    copy = new Graph(new LocalDataSource());
    copy.setXML(xml, true);
    assertEquals(500, copy.getY1Axis().getAxisMaxValue(), 0);
  }

  /** XML that does not parse leaves the graph recalculating on later changes. */
  @Test
  public void unreadableXmlKeepsRecalculationOn()
  {
    Graph graph = new Graph(new LocalDataSource());
    try
    {
      // "<Graph" is a truncated element, so both setXML and readXML must throw.
      graph.setXML("<Graph", true);
      fail();
    }
    catch (Exception expected) { }
    // The flag must survive each failure, or later changes to the graph would no longer
    // recalculate.
    assertTrue(graph.m_invokeCWD);
    try
    {
      graph.readXML(new ByteArrayInputStream("<Graph".getBytes()), true);
      fail();
    }
    catch (Exception expected) { }
    assertTrue(graph.m_invokeCWD);
  }
}
