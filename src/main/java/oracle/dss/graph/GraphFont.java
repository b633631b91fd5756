/*
 * Holds the size, style and colour for one PFJ ident. The size and style setters pass their values
 * to the PFJ at once, while the colour is kept only here.
 */
package oracle.dss.graph;

import java.awt.Color;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Font size of a graph component, passed on to the PFJ.
 */
public class GraphFont implements UIGraphFont {

    /**
     * This is also the size that BaseGraphComponent.getXML treats as the default and leaves out.
     */
    public static final int DEFAULT_SIZE = 10;

    private PFJ m_pfj;
    private IdentObj m_identObj;
    /**
     * The PFJ is told no size until setGraphFontSize runs.
     */
    private int m_size = DEFAULT_SIZE;
    private int m_style;
    private Color m_color = Color.black;

    public GraphFont(PFJ pfj, IdentObj identObj) {
        m_pfj = pfj;
        m_identObj = identObj;
    }

    public int getGraphFontSize() {
        return m_size;
    }

    public void setGraphFontSize(int size) {
        m_size = size;
        ((PerspectiveBase)m_pfj).setFontSize(m_identObj, size);
    }

    public Color getGraphFontColor() {
        return m_color;
    }

    public void setGraphFontColor(Color color) {
        m_color = color;
    }

    public int getGraphFontStyle() {
        return m_style;
    }

    public void setGraphFontStyle(int style) {
        m_style = style;
        ((PerspectiveBase)m_pfj).setFontStyle(m_identObj, style);
    }
}
