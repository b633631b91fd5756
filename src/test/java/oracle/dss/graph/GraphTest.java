package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
    int risers = map.toString().split("<TwoDMarker>", -1).length - 1;
    assertEquals(12, risers);
  }

  @Test
  public void invalidGraphTypeKeepsTheOldOne()
  {
    Graph graph = new Graph(new LocalDataSource());
    graph.setGraphType(Graph.PIE);
    graph.setGraphType(200);
    assertEquals(Graph.PIE, graph.getGraphType());
    assertNotNull(graph.getPFJ());
    assertTrue(graph.getPFJ().getNumColumnsInGroup() == 1);
  }
}
