/* Stand-in for the chart engine's DetObj: a drawn chart part with its outline in virtual coordinates. */
package tdg.draw;

import java.awt.Polygon;

import tdg.VC;

public class DetObj extends IdentObj {
    private Polygon m_shape;

    public DetObj(int objectID, int seriesID, int groupID, Polygon shape) {
        super(objectID, seriesID, groupID);
        m_shape = shape;
    }

    public Polygon getShape(VC vc) { return m_shape; }
}
