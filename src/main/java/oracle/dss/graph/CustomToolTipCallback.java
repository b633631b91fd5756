package oracle.dss.graph;

/**
 * Lets an application write the tooltip of a data marker.
 */
public interface CustomToolTipCallback {
    /**
     * @param strings the tooltip lines the graph made
     * @return the lines to show
     */
    public String[] getToolTipStrings(int series, int group, String[] strings);
}
