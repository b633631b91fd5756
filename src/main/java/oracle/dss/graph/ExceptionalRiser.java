/*
 * Addresses a single bar riser through an exceptional ident that carries its own series and group,
 * so its fill can differ from the rest of its series. Its XML always holds the full state plus the
 * series and group.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;

import tdg.ObjClassID;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * The riser of one group and series drawn unlike the rest of its series.
 */
public class ExceptionalRiser extends BaseGraphComponent {

    public ExceptionalRiser(Graph graph, int group, int series) {
        super(graph);
        // The ident takes the series before the group, the reverse of the constructor's order.
        m_identObj = new IdentObj(ObjClassID.BAR_RISER + ObjClassID.EXCEPTIONAL_OFFSET, series, group);
    }

    public Color getFillColor() { return ((PerspectiveBase)m_pfj).getFillColor(m_identObj); }

    public void setFillColor(Color c) { ((PerspectiveBase)m_pfj).setFillColor(m_identObj, c); }

    protected ObjectNode getXML(boolean full) {
        ObjectNode node = super.getXML(true);
        node.addProperty("series", m_identObj.getSeriesID());
        node.addProperty("group", m_identObj.getGroupID());
        return node;
    }
}
