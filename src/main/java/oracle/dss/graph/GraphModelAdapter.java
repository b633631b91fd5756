/*
 * Builds a data director from the data source whenever one is set, choosing relational or cube
 * from the graph's director type. Holds replaceable format and style managers that start as
 * rule-based defaults. setSupportedDataLayerFlags copies onto the graph which maps the director
 * supports.
 */
package oracle.dss.graph;

import java.util.Vector;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.ModelAdapter;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.MetadataMap;

/**
 * The default model of a Graph. Its data director is cube or relational, as the graph's
 * data director type (0 or 1) asks.
 */
public class GraphModelAdapter extends ModelAdapter implements GraphModel {

    protected Graph m_graph;
    /**
     * Field initialisers run before the constructor body, so both managers exist before
     * setDataSource runs.
     */
    protected GraphFormatManager m_formatManager = new GraphRuleFormatter();
    protected GraphStyleManager m_styleManager = new GraphRuleStyles();

    /** A model of the sample data: a graph with no data source of its own shows it. */
    public GraphModelAdapter(Graph graph) {
        this(graph, new LocalDataSource());
    }

    public GraphModelAdapter(Graph graph, DataSource dataSource) {
        // Must come before setDataSource, which reads the graph's director type.
        m_graph = graph;
        setDataSource(dataSource);
    }

    public void setDataSource(DataSource dataSource) {
        super.setDataSource(dataSource);
        // A null source clears the director. Type 1 gives a relational director, and every other
        // type gives a cube director.
        if (dataSource == null)
            setDataDirector(null);
        else if (m_graph.getDataDirectorType() == 1)
            setDataDirector(dataSource.createRelationalDataDirector());
        else
            setDataDirector(dataSource.createCubeDataDirector());
    }

    /** Tells the graph which data and label layers the data director supplies. */
    protected void setSupportedDataLayerFlags() {
        // Needs a director. Each flag is true only when its map is non-null and holds the key, so
        // a missing map turns those features off.
        Vector data = getDataDirector().getSupportedDataMap();
        Vector meta = getDataDirector().getSupportedMetadataMap();
        Vector layer = getDataDirector().getSupportedLayerMetadataMap();
        m_graph.setDataUnformattedSupported(data != null && data.contains(DataMap.DATA_UNFORMATTED));
        m_graph.setMetadataLongLabelSupported(meta != null && meta.contains(MetadataMap.METADATA_LONGLABEL));
        m_graph.setMetadataShortLabelSupported(meta != null && meta.contains(MetadataMap.METADATA_SHORTLABEL));
        m_graph.setLayerMetaLongLabelSupported(layer != null && layer.contains(MetadataMap.METADATA_LONGLABEL));
        m_graph.setLayerMetaShortLabelSupported(layer != null && layer.contains(MetadataMap.METADATA_SHORTLABEL));
    }

    public Graph getGraphView() {
        return m_graph;
    }

    public GraphFormatManager getGraphFormatManager() {
        return m_formatManager;
    }

    public void setGraphFormatManager(GraphFormatManager format) {
        // Null is stored as given, and GraphNumberFormatCallback then falls back to the Y1 axis
        // format.
        m_formatManager = format;
    }

    public GraphStyleManager getGraphStyleManager() {
        return m_styleManager;
    }

    public void setGraphStyleManager(GraphStyleManager style) {
        m_styleManager = style;
    }
}
