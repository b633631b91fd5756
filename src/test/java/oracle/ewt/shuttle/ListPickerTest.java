/*
 * Wraps a multi-select LWList in a ListPicker and selects a row before any item listener exists.
 * It then registers a listener and checks that only the later selection reaches it.
 */
package oracle.ewt.shuttle;

import static org.junit.Assert.assertEquals;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWList;

import org.junit.Test;

public class ListPickerTest
{
    // rule: a row selected before the picker has item listeners is fine; a listener added later hears the next one
    @Test
    public void selectionBeforeListenerIsKept()
    {
        LWList list = new LWList(4, true);
        list.add("English");
        list.add("French");
        ListPicker picker = new ListPicker(list);
        list.select(0);
        // The counter is a one-element array so the anonymous listener can increment a value the
        // test can still read.
        final int[] events = { 0 };
        picker.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                events[0]++;
            }
        });
        list.select(1);
        // The selection of row 0, made before registration, is not counted. Only the selection of
        // row 1 arrives, which gives exactly one event.
        assertEquals(1, events[0]);
    }
}
