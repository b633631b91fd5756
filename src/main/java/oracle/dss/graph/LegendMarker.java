package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Legend marker component of a graph.
 */
public class LegendMarker extends BaseGraphComponent {

    /**
     * Constructor
     */
    public LegendMarker(Graph graph) {
        super(graph);

        m_identObj = ((PerspectiveBase) m_pfj).getLegendMarker();
    }

    /**
     * Selects the legend marker of a series
     *
     * @param nSeries series number
     * @param param   ignored
     */
    public boolean selectObject(int nSeries, int param) {
        // A negative series number returns false without changing the selection.
        if (nSeries >= 0) {
            // idobj is m_identObj itself, so the series ID stays set on this component's ident
            // after the call.
            IdentObj idobj = m_identObj;
            idobj.setSeriesID(nSeries);
            ((Perspective) m_pfj).setSelection(idobj);

            if (idobj.equals(((Perspective) m_pfj).getSelectionID()))
                return true;
        }
        return false;
    }

    /**
     * Method to adjust the max size
     *
     * @param maxSize - maximum size for the legend component
     */
    public void setMaxSize(int maxSize) {
        // Accepts 100 through 1800 inclusive; values outside that range are logged and the current
        // size kept.
        if (maxSize < 100 || maxSize > 1800)
            m_graph.getErrorHandler().log("size out of range", getClass().getName(),
                                          methodSetMaxSize);
        else
            ((PerspectiveBase) m_pfj).setLegendMarkerSizeMax(maxSize);
    }

    /**
     * Method to retrieve the max size
     *
     * @return maximum size for legend component
     */
    public int getMaxSize() {
        return ((PerspectiveBase) m_pfj).getLegendMarkerSizeMax();
    }

    protected void setXML(ObjectNode o) {
        PropertyNode pn = o.getProperty(maxSizeName);
        if (pn != null) {
            this.setMaxSize(pn.getValueAsInteger());
        }
    }

    /**
     * Writes maxSize only when forced or when it differs from 1000; otherwise returns null.
     */
    protected ObjectNode getXML(boolean force) {
        ObjectNode ln = new ObjectNode("LegendMarker");
        boolean doConvert = false;

        // maxSize
        if (force || this.getMaxSize() != d_maxSize) {
            ln.addProperty(maxSizeName, this.getMaxSize());
            doConvert = true;
        }
        if (doConvert)
            return ln;
        else
            return null;
    }

    // default values
    protected static final int d_maxSize = 1000;


    // names of properties
    private static final String maxSizeName = "maxSize";

    // strings to aid in errorhandling
    private static final String methodSetMaxSize = "void setMaxSize(int size)";

}
