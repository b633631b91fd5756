/* Stand-in for the chart engine's TDGMouseState: the chart part under the mouse. */
package tdg;

import tdg.draw.DetObj;

public class TDGMouseState {
    private int m_obj, m_series = -1, m_group = -1, m_deadZone;

    public TDGMouseState(DetObj o, int deadZone) {
        if (o != null) { m_obj = o.getObjectID(); m_series = o.getSeriesID(); m_group = o.getGroupID(); }
        m_deadZone = deadZone;
    }

    public int getElementObjectID() { return m_obj; }
    public int getElementSeriesID() { return m_series; }
    public int getElementGroupID() { return m_group; }
    public int getDeadZoneMouseLocation() { return m_deadZone; }
}
