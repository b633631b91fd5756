package oracle.sysman.vif;

/**
 * Subclasses supply rows, refresh and instance lookup. rows and cols set the size handed to
 * FormsTableData.
 */
public abstract class FormsDBTableData extends FormsTableData {
    public FormsDBTableData(int rows, int cols) {
        super(rows, cols);
    }

    public abstract Object getDataForNamedColumn(int row, int id);

    public abstract void addRows(int id, int num, boolean b);

    public abstract void removeRows(int id, int num, boolean b);

    public abstract void refresh();

    public abstract FormsBaseInstanceData getInstanceData();

    public abstract FormsBaseInstanceData getInstanceData(int id);

    /**
     * Set the specified row, of the specified column, to the specified value
     * with or without notification.
     */
    public abstract void setData(int id, int row, Object obj, boolean b);

}
