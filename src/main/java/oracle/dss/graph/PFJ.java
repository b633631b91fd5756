package oracle.dss.graph;

import tdg.Perspective;

/**
 * The chart engine bean a Graph draws with.
 */
public class PFJ extends Perspective {
}
