/*
 * Records an error through Configuration before any environment is found, and expects reportErrors
 * to return the failure status 1.
 */
package oracle.aurora.ncomp.javadoc;

import static org.junit.Assert.*;

import org.junit.Test;

/** A command-line error found before the environment exists still makes the run fail. */
public class ConfigurationTest {
    @Test
    public void earlyErrorGivesFailureStatus() {
        Configuration c = new Configuration("doc", new String[0]);
        c.error("-d requires argument");
        assertEquals(1, c.reportErrors());
    }
}
