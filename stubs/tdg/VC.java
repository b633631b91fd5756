/* Stand-in for the chart engine's virtual coordinate system: -16384..16383 on both axes, y upwards. */
package tdg;

import java.awt.Polygon;

public class VC {
    public static final int MIN = -16384, SPAN = 32768;
    private int m_w, m_h;

    public VC(int w, int h) { m_w = Math.max(w, 1); m_h = Math.max(h, 1); }

    public int x(int vx) { return (int)((long)(vx - MIN) * m_w / SPAN); }
    public int y(int vy) { return (int)((long)(SPAN - (vy - MIN)) * m_h / SPAN); }
    public int vx(int x) { return (int)((long)x * SPAN / m_w) + MIN; }
    public int vy(int y) { return SPAN - (int)((long)y * SPAN / m_h) + MIN; }

    public Polygon virtToDest(Polygon p) {
        Polygon r = new Polygon();
        for (int i = 0; i < p.npoints; i++)
            r.addPoint(x(p.xpoints[i]), y(p.ypoints[i]));
        return r;
    }
}
