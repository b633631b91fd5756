/* Stand-in for the chart engine's IdentObj: names one chart part (object id, series, group). */
package tdg.draw;

public class IdentObj {
    protected int m_objectID, m_seriesID = -1, m_groupID = -1;

    public IdentObj(int objectID) { m_objectID = objectID; }

    public IdentObj(int objectID, int seriesID, int groupID) {
        m_objectID = objectID; m_seriesID = seriesID; m_groupID = groupID;
    }

    public int getObjectID() { return m_objectID; }
    public int getSeriesID() { return m_seriesID; }
    public int getGroupID() { return m_groupID; }
    public void setSeriesID(int s) { m_seriesID = s; }
    public void setGroupID(int g) { m_groupID = g; }

    /** Key of the attributes of this part: a series-less id stands for all series. */
    public String key() { return m_objectID + "/" + m_seriesID; }

    public boolean equals(Object o) {
        return o instanceof IdentObj && ((IdentObj)o).m_objectID == m_objectID
            && ((IdentObj)o).m_seriesID == m_seriesID && ((IdentObj)o).m_groupID == m_groupID;
    }

    public int hashCode() { return (m_objectID * 31 + m_seriesID) * 31 + m_groupID; }
}
