/*
 * Prints a Graph as exactly one page: the navigation methods report no other pages. The pagination
 * record is made for the first page and cleared at the start and end of each job.
 */
package oracle.dss.graph;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import oracle.dss.dataView.PaginationRecord;
import oracle.dss.dataView.ViewPrinter;

/**
 * Prints a Graph: the chart of the current page of its data, scaled into the printable area
 * with its proportions kept, on one physical page.
 */
public class GraphPrinter extends ViewPrinter {

    protected Graph m_graph;

    public GraphPrinter(Graph graph) {
        super(graph);
        m_graph = graph;
    }

    public boolean startPrint() {
        record = null;
        return true;
    }

    public void endPrint() {
        record = null;
    }

    public boolean prepareFirstPage(Graphics g) {
        record = new PaginationRecord();
        record.pageNum = 1;
        calcMargins(g);
        return true;
    }

    public boolean hasNextPage() { return false; }

    public boolean prepareNextPage(Graphics g) { return false; }

    public boolean hasPrevPage() { return false; }

    public boolean preparePrevPage(Graphics g) { return false; }

    public boolean isLastPhysicalPage() { return true; }

    public boolean printPage(Graphics g) {
        // Lets printing begin even if prepareFirstPage has not been called.
        if (record == null && !prepareFirstPage(g))
            return false;
        return renderPage(g);
    }

    protected void printToGraphics(Graphics g, PaginationRecord record) {
        BufferedImage img = m_graph.getPFJ().toImage();
        int w = paperWidth - leftMargin - rightMargin, h = paperHeight - topMargin - bottomMargin;
        // Scales by the smaller ratio. A printable area of 500 by 700 and an image of 1000 by 500
        // give 0.5, so the image is drawn at 500 by 250 from the top-left margin.
        double scale = Math.min((double)w / img.getWidth(), (double)h / img.getHeight());
        g.drawImage(img, leftMargin, topMargin, (int)(img.getWidth() * scale), (int)(img.getHeight() * scale), null);
    }
}
