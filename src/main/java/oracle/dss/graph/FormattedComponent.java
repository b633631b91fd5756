/*
 * Gives components that show values an array of ViewFormats, sized by the subclass (one for
 * DataAxis) and filled in the constructor, so no slot is null.
 */
package oracle.dss.graph;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.xml.ObjectNode;

/**
 * Base of the components that show numbers (value axes, slice and marker labels): they carry
 * the view formats of those numbers.
 */
public abstract class FormattedComponent extends BaseGraphComponent {

    protected ViewFormat[] m_viewFormats;

    public FormattedComponent(Graph graph, int formats) {
        super(graph);
        m_viewFormats = new ViewFormat[formats];
        resetToDefault();
    }

    public ViewFormat getViewFormat() {
        // Returns the first format, so the array must have at least one slot.
        return m_viewFormats[0];
    }

    public ViewFormat getViewFormat(int i) {
        return m_viewFormats[i];
    }

    public void resetToDefault() {
        // Replaces every slot with a fresh format in the graph's current locale, which discards
        // any earlier settings.
        for (int i = 0; i < m_viewFormats.length; i++) {
            m_viewFormats[i] = new ViewFormat();
            m_viewFormats[i].setLocale(m_graph.getLocale());
        }
    }

    /** A reset above 0 first goes back to the default formats. */
    protected void setXML(ObjectNode node, String version, int reset) {
        if (reset > 0)
            resetToDefault();
        setXML(node);
    }
}
