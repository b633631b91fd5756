/*
 * Serves fixed in-memory labels and cells through both director interfaces. Each create call
 * returns a new Director with its own listener list and Access, but all of them read and write the
 * same arrays. A listener receives the data as soon as it is added, and setValue or refresh sends
 * a change event to that director's listeners. Pivoting, drilling, calculations and slice changes
 * are refused with false, so the layout never changes.
 */
package oracle.dss.graph;

import java.util.BitSet;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The data a graph reads from its XML state: column labels (edge 0), row labels (edge 1) and
 * the cells, data[column][row]. Its director answers at once and takes edits of the values.
 */
public class LocalXMLDataSource implements DataSource {

    protected Object[] m_colLabels, m_rowLabels;
    /**
     * Must have at least as many columns as there are column labels, each with at least as many
     * rows as there are row labels, since the range checks use only the label counts.
     */
    protected Object[][] m_data;

    public LocalXMLDataSource(Object[] colLabels, Object[] rowLabels, Object[][] data) {
        // The arrays are stored, not copied, so setValue writes into the caller's data array.
        m_colLabels = colLabels;
        m_rowLabels = rowLabels;
        m_data = data;
    }

    /**
     * Both kinds of director are the same class.
     */
    public CubeDataDirector createCubeDataDirector() {
        return new Director();
    }

    public RelationalDataDirector createRelationalDataDirector() {
        return new Director();
    }

    private class Director implements CubeDataDirector, RelationalDataDirector {
        private Vector m_listeners = new Vector();
        private Access m_access = new Access();

        public void addDataDirectorListener(DataDirectorListener l) {
            m_listeners.addElement(l);
            // Fires inside the add call, so the listener must be ready for data before
            // addDataDirectorListener returns.
            l.viewDataAvailable(new DataAvailableEvent(this, true, m_access));
        }

        public void removeDataDirectorListener(DataDirectorListener l) { m_listeners.removeElement(l); }

        void fireChanged() {
            // One event goes to every listener of this director only; other directors over the
            // same arrays are not told.
            DataChangedEvent e = new DataChangedEvent(this, false, new BitSet(), m_access);
            for (int i = 0; i < m_listeners.size(); i++)
                ((DataDirectorListener)m_listeners.elementAt(i)).viewDataChanged(e);
        }

        public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) { return false; }
        public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) { return false; }
        public boolean reorder(int toEdge, int toLayer, int fromEdge, int fromLayer) { return false; }
        public boolean drill(int edge, int layer, int hPos, int option) { return false; }
        public boolean drillOK(int edge, int layer, int hPos, int option) { return false; }
        public boolean drill(int edge, int layer, int[] dps, int option) { return false; }
        public boolean drillOK(int edge, int layer, int[] dps, int option) { return false; }
        public boolean changeEdgeCurrentSlice(int edge, int slice) { return false; }
        public boolean changeEdgeCurrentHPos(int edge, int[] dps, int index) { return false; }
        public void setMetadataMap(int edge, int layer, MetadataMap mm, int option) {}
        public void setDataMap(DataMap dm, int row, int col) {}
        /**
         * Edge and layer are ignored, and every request gets the supported map.
         */
        public MetadataMap getMetadataMap(int edge, int layer) { return getSupportedMetadataMap(); }
        public DataMap getDataMap() { return getSupportedDataMap(); }
        public boolean insertValueCalc(int row, int col, int operation, Object extension) { return false; }
        public boolean insertMemberCalc(int edge, int index, int membercnt, int operation, Object extension) { return false; }
        public boolean deleteValueCalc(int row, int col) { return false; }
        public boolean deleteMemberCalc(int edge, int index, int level) { return false; }
        /**
         * Nothing is reloaded; refresh only announces the current data again, and revalidate does
         * the same.
         */
        public boolean refresh() { fireChanged(); return true; }
        public boolean revalidate() { return refresh(); }
        public void setOutline(boolean outline) {}
        public boolean isOutline() { return false; }
        public boolean isCancelable() { return false; }
        public boolean cancel() { return false; }
        public void setManualUpdate() {}
        public void update() {}
        /**
         * Lists only the long label, which getMemberMetadata returns whatever metadata name is
         * asked for.
         */
        public MetadataMap getSupportedMetadataMap() { return new MetadataMap(new String[] {MetadataMap.METADATA_LONGLABEL}); }
        public LayerMetadataMap getSupportedLayerMetadataMap() { return new LayerMetadataMap(); }
        /**
         * Offers both the raw and the formatted value; getValue tells them apart by the measure
         * name.
         */
        public DataMap getSupportedDataMap() {
            DataMap m = new DataMap(DataMap.DATA_UNFORMATTED);
            m.addType(DataMap.DATA_FORMATTED);
            return m;
        }
        public String getMeasureDim() { return null; }

        private class Access extends DataAccessAdapter implements CubeDataAccess {
            private Object[] labels(int edge) throws EdgeOutOfRangeException {
                // Edge 0 holds the columns and edge 1 the rows; 1 is passed as the highest valid
                // edge.
                if (edge < 0 || edge > 1)
                    throw new EdgeOutOfRangeException(edge, 1);
                return edge == 0 ? m_colLabels : m_rowLabels;
            }

            public int getEdgeCount() { return 2; }
            public int getEdgeExtent(int edge) throws EdgeOutOfRangeException { return labels(edge).length; }
            /**
             * Calls labels only so that a bad edge throws; each edge has one layer.
             */
            public int getLayerCount(int edge) throws EdgeOutOfRangeException { labels(edge); return 1; }

            public Object getSliceLabel(int edge, int slice, String metaName) throws EdgeOutOfRangeException, SliceOutOfRangeException {
                Object[] l = labels(edge);
                if (slice < 0 || slice >= l.length)
                    throw new SliceOutOfRangeException(slice, l.length - 1);
                return l[slice];
            }

            public Object getMemberMetadata(int edge, int layer, int slice, String metaName) throws EdgeOutOfRangeException, SliceOutOfRangeException {
                return getSliceLabel(edge, slice, metaName);
            }

            private void check(int row, int col) throws RowOutOfRangeException, ColumnOutOfRangeException {
                // Columns are checked first, so when both indices are out of range the column
                // exception is thrown.
                if (col < 0 || col >= m_colLabels.length)
                    throw new ColumnOutOfRangeException(col, m_colLabels.length - 1);
                if (row < 0 || row >= m_rowLabels.length)
                    throw new RowOutOfRangeException(row, m_rowLabels.length - 1);
            }

            public Object getValue(int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException {
                check(row, col);
                // Cells are stored column-major: row 1 of column 2 is m_data[2][1].
                Object v = m_data[col][row];
                // A formatted request gets toString, so a Double 12.5 gives "12.5". Null stays
                // null, and any other measure gets the raw object.
                return DataMap.DATA_FORMATTED.equals(measure) && v != null ? v.toString() : v;
            }

            public boolean setValue(Object value, int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException {
                check(row, col);
                // There is no type check: any object, including null, replaces the cell.
                m_data[col][row] = value;
                // This director's listeners are told at once, and the call returns true whenever
                // the indices pass the check.
                fireChanged();
                return true;
            }
        }
    }
}
