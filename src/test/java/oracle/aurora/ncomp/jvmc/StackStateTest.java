/*
 * Builds stack states from type-letter strings and applies single stack operations to them.
 */
package oracle.aurora.ncomp.jvmc;

import static org.junit.Assert.*;

import org.junit.Test;

/** The data flow's stack states: swap exchanges the top two slots, dup2_x1 carries each slot's frame alias. */
public class StackStateTest {
    @Test
    public void swapExchangesTopTwo() {
        StackStateWithTempFlow s = new StackStateWithTempFlow("ia");
        s.swap();
        assertEquals("ai", s.getState());
    }

    @Test
    public void dup2x1KeepsAliases() {
        // Slot 0 is the bottom, so the stack holds 5, 6, 7 from bottom to top. dup2_x1 copies the
        // top pair 6, 7 below 5, giving 6, 7, 5, 6, 7.
        StackStateWithAttributes s = new StackStateWithAttributes("aaa");
        s.setStackVal(0, 5);
        s.setStackVal(1, 6);
        s.setStackVal(2, 7);
        s.dup2x1();
        int[] want = { 6, 7, 5, 6, 7 };
        for (int i = 0; i < want.length; i++) {
            assertEquals("slot " + i, want[i], s.getStackVal(i));
        }
    }
}
