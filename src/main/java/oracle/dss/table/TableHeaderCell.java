/*
 * Header cell whose value is a member's formatted long label, looked up by edge and layer in the
 * table model's metadata cache and fetched from data access on a miss.
 */
package oracle.dss.table;

import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataException;

/**
 * This class represents the value of a cell in TableModel.
 */

public abstract class TableHeaderCell extends HeaderCell {

    public TableHeaderCell(Table table, int layer) {
        super(table, layer, 1, 0, 1);
        m_model = table.getTableModel();  

        m_table = table;
    }
    /**
     * On a miss with long labels supported, the longName metadata is fetched for this edge, layer
     * and slice, formatted (a null label formats as an empty string) and cached under a clone of
     * info. A miss without that support returns null, and a DataException is reported and returns
     * null.
     */
    public Object getData() {
        try {
            info.setEdgeDepth(getEdge(), m_layer);
            Object formattedValue = m_model.getMetadataCache().get(info);

            if (formattedValue == null && m_table.isMetadataLongLabelSupported()) {

                Object longLabel = null;

                longLabel = m_model.getDataAccess().getMemberMetadata(getEdge(), m_layer, m_slice, "longName");

                if (longLabel == null) longLabel = new String("");
                    formattedValue = m_model.getGridViewFormatManager().formatMetadataValue(m_model, longLabel, getEdge(), m_layer, 0, null);
                m_model.getMetadataCache().put(info.clone(), formattedValue);
            }  

            return formattedValue;
        } catch (DataException e) {
            m_model.getErrorHandler().error(e, this.getClass().getName(), "getData");
            return null;
        }
    }        
    int getIndex() { return m_layer; }
    protected transient TableEdgeComponentInfo info = new TableEdgeComponentInfo(0, 0);
    protected Table m_table;
    protected TableModel m_model;
}
