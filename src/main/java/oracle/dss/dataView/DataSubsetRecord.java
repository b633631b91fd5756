package oracle.dss.dataView;

/**
 * The block of a view's cells that one printed page shows of a data selection.
 */
public class DataSubsetRecord extends PaginationRecord
{
}
