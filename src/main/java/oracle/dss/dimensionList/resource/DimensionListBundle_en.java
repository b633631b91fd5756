package oracle.dss.dimensionList.resource;

/**
 * English resource bundle for the dimension list panel.
 */
public class DimensionListBundle_en extends DimensionListBundle{
}
