package oracle.dss.graph;

/**
 * The major ticks of an axis as the format panels see them.
 */
public interface MajorTick {
}
