package oracle.sysman.vbo.vboz;

/**
 * A baseline (a plan of type 1): a capture of a schema's definitions, read as a plan when
 * its script is generated with no destination.
 */
public class VbozBaselineImpl extends VbozPlanImpl
{
}
