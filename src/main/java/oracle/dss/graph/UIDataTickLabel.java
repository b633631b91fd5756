package oracle.dss.graph;

/**
 * The tick labels of a value axis.
 */
public interface UIDataTickLabel extends UIGraphFontAttribute {
}
