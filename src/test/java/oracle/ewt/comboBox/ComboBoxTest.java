/*
 * Checks that sorting a ComboBox with a collator, before any item is selected, puts its items in
 * alphabetical order.
 */
package oracle.ewt.comboBox;

import static org.junit.Assert.assertArrayEquals;

import java.text.Collator;

import oracle.bali.share.sort.StringComparator;

import org.junit.Test;

public class ComboBoxTest
{
    // rule: sorting a combo box with nothing selected yet just orders its items
    @Test
    public void sortWithoutSelection()
    {
        ComboBox box = new ComboBox(false);
        box.addItem("pear");
        box.addItem("apple");
        // The comparator wraps the Collator for the default locale, so the strings are compared by
        // that locale's rules.
        box.sort(new StringComparator(Collator.getInstance()));
        assertArrayEquals(new String[] {"apple", "pear"}, box.getItems());
    }
}
