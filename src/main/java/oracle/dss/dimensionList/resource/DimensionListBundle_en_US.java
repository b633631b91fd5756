package oracle.dss.dimensionList.resource;

/**
 * US English resource bundle for the dimension list panel.
 */
public class DimensionListBundle_en_US extends DimensionListBundle_en{
}
