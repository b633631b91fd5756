/*
 * Declares how to reach the far source and its position mapper.
 */
package oracle.aurora.compiler;

/** A source made from another one (e.g. Java translated from SQLJ): positions map back to it. */
public interface TransformedExternalEntity {
  ExternalEntity getFarEntity();
  PositionAnalyzer getFarMapper();
}
