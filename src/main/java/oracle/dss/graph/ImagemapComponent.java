/*
 * The fields are set once in the constructor. The polygon and tooltip array are stored and
 * returned as given, not copied, so a caller's later changes show through.
 */
package oracle.dss.graph;

import java.awt.Polygon;

import oracle.dss.dataView.ComponentHandle;

/**
 * One area of a graph's image map: the component, its outline in pixels and its tooltip lines.
 */
public class ImagemapComponent {

    protected ComponentHandle m_handle;
    protected Polygon m_placement;
    protected String[] m_tooltips;

    public ImagemapComponent(ComponentHandle handle, Polygon placement, String[] tooltips) {
        m_handle = handle;
        m_placement = placement;
        m_tooltips = tooltips;
    }

    public ComponentHandle getComponentHandle() { return m_handle; }

    public Polygon getPlacement() { return m_placement; }

    public String[] getTooltips() { return m_tooltips; }
}
