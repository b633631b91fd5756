/*
 * Wraps an int as a Sortable; compareTo orders by subtracting the other's value.
 */
package oracle.aurora.ncomp.jvmc;

class TestSortable implements Sortable
  {
  int val;

  TestSortable( int val )
    {
    this.val = val;
    }

  public int compareTo( Sortable other )
    {
    return this.val - ((TestSortable)other).val;
    }

  }
