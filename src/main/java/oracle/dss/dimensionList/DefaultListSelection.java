/*
 * Extends the Swing list selection model with conversion between its selected indices and a
 * RangeCollection of consecutive index runs, in both directions.
 */
package oracle.dss.dimensionList;

import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.DefaultListSelectionModel;

import oracle.dss.util.Range;
import oracle.dss.util.RangeCollection;

public class DefaultListSelection extends DefaultListSelectionModel implements DimListSelectionModel, Serializable
{
    public DefaultListSelection()
    {
    }
    
    /**
     * Walks from the lowest to the highest selected index, opening a run at a selected index after
     * an unselected one and closing it at the next unselected index; returns null when nothing is
     * selected. For selected 2, 3, 4 and 7 it yields ranges 2 to 4 and 7 to 7.
     */
    public synchronized RangeCollection getRangeCollection()
    {
        RangeCollection ranges = null;
        if(!isSelectionEmpty())
        {
            boolean b = false;
            boolean flag = false;
            int min = -1;
            int i;
            for(i = getMinSelectionIndex(); i <= getMaxSelectionIndex(); i++)
            if (isSelectedIndex(i))
            {
                if (!flag)
                {
                    min = i;
                    flag = true;
                }
            } else
            if (flag)
            {
                if (ranges == null)
                    ranges = new RangeCollection();
                if (ranges != null)
                    ranges.include(new Range(min, i - 1));
                else
                    System.out.println("Error: range collection is null!");
                flag = false;
            }

            // A run still open after the loop ends at the highest selected index, which is one
            // below the final loop counter.
            if (flag)
            {
                if (ranges == null)
                    ranges = new RangeCollection();
                if (ranges != null)
                    ranges.include(new Range(min, i - 1));
                else
                    System.out.println("Error: range collection is null!");
                flag = false;
            }
        }

        return ranges;
    }

    public synchronized void setRangeCollection(RangeCollection ranges)
    {
      // Replaces the whole selection with the given ranges; a null argument leaves the current
      // selection untouched and only prints a warning.
      if (ranges != null) {
          clearSelection();
          
          Enumeration e = ranges.elements();
          while(e.hasMoreElements())
          {
              
              Range range = (Range)e.nextElement();
              addSelectionInterval(range.begin, range.end);            
          }
      } else {
      
        System.out.println("Warning: setRangeCollection() parameter is null.");
      }      
    }
}
