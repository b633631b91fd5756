package oracle.aurora.ncomp.asm;

import java.util.Enumeration;
import java.util.Hashtable;

public final
class SwitchData {
    /**
     * The minimum value that can be found in the table.
     */
    int	    minValue;

    /**
     * The maximum value that can be found in the table.
     */
    int	    maxValue;

    /**
     * The label for the default case.
     */
    Label   defaultLabel = new Label();

    /**
     * The table that holds the switch values.
     */
    Hashtable tab = new Hashtable();


    public void add(int n, Label lbl) {
	// The first value seeds both bounds, and later values only widen them. Adding 5, 2 and 9 gives
	// minValue 2 and maxValue 9.
	if (tab.size() == 0) {
	    minValue = maxValue = n;
	} else if (n < minValue) {
	    minValue = n;
	} else if (n > maxValue) {
	    maxValue = n;
	}

	// A repeated value replaces its earlier label and leaves the bounds as they were.
	tab.put(new Integer(n), lbl);
    }

    public Label get(int n) {
	Integer key;

	key = new Integer(n);
	return get(key);
    }

    public Label get(Integer value) {
	return (Label) tab.get(value);
    }

    public Label getDefaultLabel() {
	return defaultLabel;
    }


    /**
     * Returns the keys sorted.
     */
    public synchronized Enumeration sortedKeys() {
	return new SwitchDataEnumeration(tab);
    }
}
