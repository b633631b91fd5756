/*
 * Package-local subclass adding nothing; the position array goes straight to the dataView base.
 */
package oracle.dss.crosstab;

/**
 * A logical page of a crosstab (see the view printer's logical pages).
 */
class HPosWrapper extends oracle.dss.dataView.HPosWrapper
{
  HPosWrapper(int[] hPos)
  {
    super(hPos);
  }
}
