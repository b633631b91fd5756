/*
 * Writes the cells of a DataAccess view to a PrintWriter as comma-separated or tab-delimited text,
 * with each cell wrapped in double quotes. export() chooses the pages by range: the current page,
 * every member of the page edge (edge 2), or a caller-supplied list of page positions. For each
 * page it moves the DataDirector to that page and calls exportPage. exportPage writes one line of
 * page labels, then the column header lines and the data lines, using the cube or the relational
 * routine. Format, range and label types live in fields that are read during the export, so set
 * them before calling export().
 */
package oracle.dss.export;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.RelationalDataAccess;

public class TextExport {

    /**
     * Values accepted by setExportFormat; the chosen format also picks the separator in
     * appendOutputData and whether encodeCellData doubles quotes.
     */
    public static final String EXPORT_FORMAT_CSV = "csv";

    public static final String EXPORT_FORMAT_TAB_DELIMITED = "tabdelimited";

    /**
     * Values accepted by setExportRange; each one selects one branch of export().
     */
    public static final String EXPORT_PAGEDIM_ALL = "pagedim_all";

    public static final String EXPORT_PAGEDIM_CURRENT = "pagedim_current";

    public static final String EXPORT_PAGEDIM_SELECTED = "pagedim_selected";

    protected DataAccess m_dataAccess;

    protected DataDirector m_dataDirector;

    protected PrintWriter m_output;

   
    /**
     * Passed to getValue for every body cell; this class provides no setter for it.
     */
    protected String m_dataType = "dataUnformatted";


    protected String m_exportFormat = "csv";

    
    protected String m_exportRange = "pagedim_current";

 
    /**
     * Label type passed to getLayerMetadata for the layer names on the page line.
     */
    protected String m_layerMetadataLabelType = "dimLongName";


    /**
     * Label type used for member names, both in the header cells and on the page line.
     */
    protected String m_memberMetadataLabelType = "longName";
       

    protected Vector m_listExportQDRs;

    protected ViewFormat m_viewFormat;
    
    
    /**
     * Elements are read as int[] page positions, only by the pagedim_selected branch of export(),
     * so they must be set through setExportHPos before exporting with that range.
     */
    protected Vector m_listExportHPos;


    /**
     * Each setter throws IllegalArgumentException on a null argument; format and range keep their
     * defaults, csv and pagedim_current.
     */
    public TextExport(DataAccess da, DataDirector dd, PrintWriter output) throws IllegalArgumentException {

        setDataAccess(da);
        setDataDirector(dd);
        setOutput(output);
    }


    public TextExport(
        DataAccess da,
        DataDirector dd,
        PrintWriter output,
        String exportFormat,
        String exportRange)
        throws IllegalArgumentException {

        setDataAccess(da);
        setDataDirector(dd);
        setOutput(output);
        // Format and range are checked against the supported constants, so a null or unknown
        // string fails here rather than during export().
        setExportFormat(exportFormat);
        setExportRange(exportRange);
    }


    public void export() throws Exception {

        int[] hPos;
        int[] currentHPos;

        int pageIndex = -1;
        int pageCount = -1;
        int layerIndex = -1;
        int layerCount = -1;

        Object nextHPos = null;
        Object lastEdgeCurrentHPos = null;

        // edge 2 is the page edge
        if (m_exportRange.equals(EXPORT_PAGEDIM_CURRENT)) {

            exportPage();
        } else if (m_exportRange.equals(EXPORT_PAGEDIM_ALL)) {

            // The page position in effect before the loop is saved so it can be put back once
            // every page has been written.
            hPos = m_dataAccess.getEdgeCurrentHPos(2);

            pageCount = m_dataAccess.getEdgeExtent(2);

            layerCount = m_dataAccess.getLayerCount(2);

            // The page positions are returned as Object and cast to int[] inside the loop; each
            // pass takes its position from the previous getNextHPos call.
            nextHPos = m_dataAccess.getFirstHPos(2);

            for (pageIndex = 0; pageIndex < pageCount; pageIndex++) {

                currentHPos = (int[]) nextHPos;

                // The third argument is the last layer index of the page edge, taken from
                // getLayerCount.
                m_dataDirector.changeEdgeCurrentHPos(2, currentHPos, layerCount - 1);

                exportPage();

                // A line holding a single space separates consecutive pages in the output.
                m_output.println(" ");

                nextHPos = m_dataAccess.getNextHPos(2, currentHPos);
            }

            m_dataDirector.changeEdgeCurrentHPos(
                2,
                hPos,
                hPos.length - 1);
        } else if (m_exportRange.equals(EXPORT_PAGEDIM_SELECTED)) {
         
            hPos = m_dataAccess.getEdgeCurrentHPos(2);

            // With an empty vector no page is written, and the saved position is simply set again;
            // a null vector makes size() throw.
            pageCount = m_listExportHPos.size();

           
            for (pageIndex = 0; pageIndex < pageCount; pageIndex++) {

                currentHPos = (int[]) m_listExportHPos.elementAt(pageIndex);

                // Here the layer argument comes from the length of each stored array, not from
                // getLayerCount.
                m_dataDirector.changeEdgeCurrentHPos(2, currentHPos, currentHPos.length - 1);

                exportPage();

                m_output.println(" ");
            }

            m_dataDirector.changeEdgeCurrentHPos(
                2,
                hPos,
                hPos.length - 1);
        }
    }


    public DataAccess getDataAccess() {

        return m_dataAccess;
    }


    public DataDirector getDataDirector() {

        return m_dataDirector;
    }


    public String getDataType() {

        return m_dataType;
    }


    public String getExportFormat() {

        return m_exportFormat;
    }


    public String getExportRange() {

        return m_exportRange;
    }


    public String getLayerMetadataLabelType() {

        return m_layerMetadataLabelType;
    }


    public String getMemberMetadataLabelType() {

        return m_memberMetadataLabelType;
    }


    public PrintWriter getOutput() {

        return m_output;
    }
    
    public ViewFormat getViewFormat() {
        
        return m_viewFormat;
    }

    /**
     * A null argument returns false, as do the other isSupported checks; any string other than the
     * two listed values also returns false.
     */
    public static boolean isSupportedDataType(String dataType) {

        if (dataType == null) {

            return false;
        }

        if (dataType.equals("dataFormatted") == false
            && dataType.equals("dataUnformatted") == false) {

            return false;
        }

        return true;
    }


    public static boolean isSupportedExportFormat(String exportFormat) {

        if (exportFormat == null) {

            return false;
        }

        if (exportFormat.equals(EXPORT_FORMAT_CSV) == false
            && exportFormat.equals(EXPORT_FORMAT_TAB_DELIMITED) == false) {

            return false;
        }

        return true;
    }


    public static boolean isSupportedExportRange(String exportRange) {

        if (exportRange == null) {

            return false;
        }

        if (exportRange.equals(EXPORT_PAGEDIM_ALL) == false
            && exportRange.equals(EXPORT_PAGEDIM_CURRENT) == false
            && exportRange.equals(EXPORT_PAGEDIM_SELECTED) == false) {

            return false;
        }

        return true;
    }


    public static boolean isSupportedLayerMetadataLabelType(String labelType) {

        if (labelType == null) {

            return false;
        }

        if (labelType.equals("dimShortName") == false
            && labelType.equals("dimMediumName") == false
            && labelType.equals("dimLongName") == false) {

            return false;
        }

        return true;
    }


    public static boolean isSupportedMemberMetadataLabelType(String labelType) {

        if (labelType == null) {

            return false;
        }

        if (labelType.equals("shortName") == false
            && labelType.equals("mediumName") == false
            && labelType.equals("longName") == false) {

            return false;
        }

        return true;
    }


    /**
     * setDataAccess, setDataDirector and setOutput each reject null, so the fields they set are
     * non-null once an instance has been constructed.
     */
    public void setDataAccess(DataAccess da) throws IllegalArgumentException {

        if (da == null) {

            throw new IllegalArgumentException("Invalid data access object specified");
        }

        m_dataAccess = da;
    }


    public void setDataDirector(DataDirector dd) throws IllegalArgumentException {

        if (dd == null) {

            throw new IllegalArgumentException("Invalid data director object specified");
        }

        m_dataDirector = dd;
    }


    public void setExportFormat(String exportFormat) throws IllegalArgumentException {

        if (isSupportedExportFormat(exportFormat) == false) {

            throw new IllegalArgumentException("Unsupported export format specified");
        }

        m_exportFormat = exportFormat;
    }

    /**
     * Stored as given, with no check on the vector or its elements.
     */
    public void setExportQDRs(Vector qdrs){
        m_listExportQDRs = qdrs;
    }

    /**
     * The vector is kept by reference, so changes the caller makes before export() show up in the
     * selected-page loop.
     */
    public void setExportHPos(Vector hPos)
    {
    	m_listExportHPos= hPos;
    }
    
    public void setExportRange(String exportRange) throws IllegalArgumentException {

        if (isSupportedExportRange(exportRange) == false) {

            throw new IllegalArgumentException("Unsupported export range specified");
        }

        m_exportRange = exportRange;
    }


    public void setLayerMetadataLabelType(String layerMetadataLabelType)
        throws IllegalArgumentException {

        if (isSupportedLayerMetadataLabelType(layerMetadataLabelType) == false) {

            throw new IllegalArgumentException("Unsupported layer metadata label type specified");
        }

        m_layerMetadataLabelType = layerMetadataLabelType;
    }


    public void setMemberMetadataLabelType(String memberMetadataLabelType)
        throws IllegalArgumentException {

        if (isSupportedMemberMetadataLabelType(memberMetadataLabelType) == false) {

            throw new IllegalArgumentException("Unsupported member metadata label type specified");
        }

        m_memberMetadataLabelType = memberMetadataLabelType;
    }


    public void setOutput(PrintWriter output) throws IllegalArgumentException {

        if (output == null) {

            throw new IllegalArgumentException("Invalid output object specified");
        }

        m_output = output;
    }
    
    
    /**
     * Null is allowed; getDataBodyCellData then falls back to toString for non-string values.
     */
    public void setViewFormat(ViewFormat viewFormat) {

        m_viewFormat = viewFormat;
    }


    /**
     * Writes one header line per column layer, then one line per row. Example: 2 column layers, 3
     * columns, 1 row layer and 2 rows give 2 header lines, each with 1 empty cell and then 3
     * labels, followed by 2 lines, each with 1 row label and then 3 values. Every line therefore
     * holds row-layer-count plus column-count cells.
     */
    protected void exportCubeDataAccess() throws Exception {

        int edge = -1;
        int column = -1;
        int row = -1;

        int columnCount = -1;
        int rowCount = -1;
        int layerIndex = -1;
        int layerCount = -1;
        int layerCount1 = -1;

        Object metadata = null;
        Object value = null;

        String data = null;

        // edge 0 is the column edge, edge 1 the row edge
        columnCount = m_dataAccess.getEdgeExtent(0);

        rowCount = m_dataAccess.getEdgeExtent(1);

        layerCount = m_dataAccess.getLayerCount(0);

        layerCount1 = m_dataAccess.getLayerCount(1);

        // the column data blocks
        for (layerIndex = 0; layerIndex < layerCount; layerIndex++) {

            // create a footprint for this layer
            data = new String();

            // Adds one empty cell for each row layer, so the column labels line up above the data
            // columns and not above the row labels.
            for (row = 0; row < layerCount1; row++) {

                data = appendOutputData(data, "", true);
            }

            for (column = 0; column < columnCount; column++) {

                // get the data
                metadata = getHeaderCellData(0, layerIndex, column);

                if (metadata != null) {

                    // No separator is written after the last column, so lines end without a
                    // trailing delimiter.
                    data = appendOutputData(data, (String) metadata, column != columnCount - 1);
                }
            }

            m_output.println(data);
        }

        // the row and table data
        for (row = 0; row < rowCount; row++) {

            data = new String();

            // the row data group
            for (layerIndex = 0; layerIndex < layerCount1; layerIndex++) {

                // The position along the row edge is the row index, so each row line starts with
                // that row's label in every row layer.
                metadata = getHeaderCellData(1, layerIndex, row);

                if (metadata != null) {

                    data = appendOutputData(data, (String) metadata, true);
                }
            }

            // the data block
            for (column = 0; column < columnCount; column++) {

                // get the data
                metadata = getDataBodyCellData(row, column);

                if (metadata != null) {

                    data = appendOutputData(data, (String) metadata, column != columnCount - 1);
                }
            }

            m_output.println(data);
        }
    }


    /**
     * The page line always comes first; the CubeDataAccess check is made before the relational
     * one, and any other implementation throws after the page line has been written.
     */
    protected void exportPage() throws Exception {

        exportPagingControlInfo();

        if (m_dataAccess instanceof CubeDataAccess) {

            exportCubeDataAccess();
        } else if (m_dataAccess instanceof RelationalDataAccess) {

            exportRelationalDataAccess();
        } else {

            throw new IllegalArgumentException(
                "Invalid data access specified. Expected CubeDataAccess or RelationalDataAccess");
        }
    }


    /**
     * For each page layer, writes the layer label, the current member label and a one-space cell.
     * Example in csv with layers L0 and L1 on members M0 and M1: "L0","M0"," ","L1","M1"," ". The
     * separator is left off only after the last group.
     */
    protected void exportPagingControlInfo() throws Exception {

        int[] hPos;

        int column = -1;
        int columnCount = -1;

        Object metadata = null;
        Object pageMetadata = null;

        String data = new String();

        hPos = m_dataAccess.getEdgeCurrentHPos(2);

        // The length of the current position array is taken as the number of page layers.
        columnCount = hPos.length;

        for (column = 0; column < columnCount; column++) {

            metadata = m_dataAccess.getLayerMetadata(
                2,
                column,
                m_layerMetadataLabelType);

            // A null layer label skips the whole group, member included.
            if (metadata != null) {

                data = appendOutputData(data, (String) metadata, true);

                // get the page dimension metadata
                pageMetadata = m_dataAccess.getMemberMetadata(
                    2,
                    hPos,
                    column,
                    hPos[column],
                    m_memberMetadataLabelType);

                if (pageMetadata != null) {

                    data = appendOutputData(data, (String) pageMetadata, true);
                }

                data = appendOutputData(data, " ", column != columnCount - 1);
            }
        }

        m_output.println(data);
    }


    /**
     * Writes a single header line: an empty cell, then one label per column, read with the column
     * index as the layer argument and position 0. Each following line holds the row label from
     * getHeaderCellData(1, row, 0) and then that row's values.
     */
    protected void exportRelationalDataAccess() throws Exception {

        int column = -1;
        int columnCount = -1;
        int row = -1;
        int rowCount = -1;
        int columnLayerCount = -1;
        int rowLayerCount = -1;

        Object metadata = null;
        Object value = null;

        String data = null;

        columnCount = m_dataAccess.getEdgeExtent(0);

        rowCount = m_dataAccess.getEdgeExtent(1);

        columnLayerCount = m_dataAccess.getLayerCount(0);

        rowLayerCount = m_dataAccess.getLayerCount(1);

        // the column data blocks
        data = new String();

        // This empty cell sits above the row labels, so the column labels line up above the data
        // columns.
        data = appendOutputData(data, "", true);

        for (column = 0; column < columnCount; column++) {

            // get the data
            metadata = getHeaderCellData(0, column, 0);

            if (metadata != null) {

                data = appendOutputData(data, (String) metadata, column != columnCount - 1);
            }
        }

        m_output.println(data);

        // the row and table data
        for (row = 0; row < rowCount; row++) {

            data = new String();

            // the row
            metadata = getHeaderCellData(1, row, 0);

            if (metadata != null) {

                data = appendOutputData(data, (String) metadata, true);
            }

            // the data block
            for (column = 0; column < columnCount; column++) {

                // get the data

                metadata = getDataBodyCellData(row, column);

                if (metadata != null) {

                    data = appendOutputData(data, (String) metadata, column != columnCount - 1);
                }
            }

            m_output.println(data);
        }
    }


    /**
     * Returns null if original is null. A null cell becomes the text ERROR; the cell is encoded,
     * appended, and followed by the format's separator when comma is true. Example in csv:
     * original "a", with data b and comma false gives "a","b".
     */
    private String appendOutputData(String original, String data, boolean comma) {

        String buffer = null;

        if (original == null) {

            return null;
        }

        if (data == null) {

            data = "ERROR";
        }

        if (original.length() == 0) {

            buffer = encodeCellData(data);
        } else {

            buffer = new StringBuffer(original).append(encodeCellData(data)).toString();
        }

        if (comma) {

            if (m_exportFormat.equals(EXPORT_FORMAT_CSV)) {

            	buffer = new StringBuffer(buffer).append(",").toString();
            } else if (m_exportFormat.equals(EXPORT_FORMAT_TAB_DELIMITED)) {

            	buffer = new StringBuffer(buffer).append("\t").toString();
            }
        }

        return buffer;
    }


    /**
     * Wraps the cell text in double quotes, so abc becomes "abc". In CSV, each double quote in the
     * text is doubled; otherwise the text between the quotes is left as it is.
     */
    private String encodeCellData(String data) {

        StringBuffer newBuffer = new StringBuffer("\"");
        		
        if (m_exportFormat.equals(EXPORT_FORMAT_CSV)) {

            // String.replace replaces every literal occurrence, not a regex match, so a"b is
            // written as "a""b".
            data = data.replace("\"", "\"\"");
        }
        newBuffer.append(data);
        newBuffer.append("\"");

        return newBuffer.toString();
    }


    /**
     * Any missing label becomes ERROR, so a header cell is never dropped and the columns stay
     * aligned.
     */
    private String getHeaderCellData(int edge, int layer, int layerPos) throws Exception {

        Object metadata = null;
        Object value = null;

        String data = null;

        // This is the four-argument form of getMemberMetadata, unlike the five-argument form used
        // for the page line.
        metadata = m_dataAccess.getMemberMetadata(edge, layer, layerPos, m_memberMetadataLabelType);

        if (metadata == null) {

            metadata = new String("ERROR");
        }

        data = metadata.toString();

        return data;
    }


    /**
     * Reads the value in m_dataType form and substitutes ERROR for null. Strings, the ERROR text
     * included, are written unchanged. Other values go through ViewFormat.ObjectToString when a
     * view format is set, and through toString otherwise.
     */
    private String getDataBodyCellData(int row, int column) throws Exception {

        Object metadata = null;
        Object value = null;

        String data = null;

        value = m_dataAccess.getValue(row, column, m_dataType);

        if (value == null) {

            value = new String("ERROR");
        }

        if (m_viewFormat != null) {

            if (value instanceof String) {
                
                data = value.toString();                
            } else {
                
                data = m_viewFormat.ObjectToString(value);
            }
        } else {

            data = value.toString();
        }

        return data;
    }    
}
