/* Stand-in for the chart engine's hit detector: the parts drawn by the last layout, in drawing order. */
package tdg;

import java.awt.Point;
import java.util.Vector;

import tdg.draw.DetObj;

public class Detectiv {
    private Vector m_list = new Vector();

    public Vector getVectorList() { return m_list; }

    void clear() { m_list.clear(); }

    void add(DetObj o) { m_list.addElement(o); }

    /** The topmost part at a virtual point, or null. */
    DetObj find(int vx, int vy) {
        for (int i = m_list.size() - 1; i >= 0; i--) {
            DetObj o = (DetObj)m_list.elementAt(i);
            if (o.getShape(null).contains(new Point(vx, vy)))
                return o;
        }
        return null;
    }
}
