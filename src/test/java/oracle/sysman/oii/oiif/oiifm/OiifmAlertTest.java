/*
 * Shows an alert with OK and Cancel and presses Cancel from a second thread, because runAlert
 * blocks the test thread until the alert is answered. The presser waits until the alert is showing
 * and then pushes the button on the event thread. The test then checks the answer, the message and
 * that the alert has closed.
 */
package oracle.sysman.oii.oiif.oiifm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;

import oracle.ewt.alert.Alert;

import org.junit.Assume;
import org.junit.Test;

public class OiifmAlertTest
{
    // job: the installer's alert shows its message; pressing Cancel closes it and answers 4
    @Test
    public void cancelButtonClosesAlertWithCancelAnswer() throws Exception
    {
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        final OiifmAlert alert = new OiifmAlert(null, "Remove the selected Oracle home?", 0,
                                                Alert.BUTTON_OK | Alert.BUTTON_CANCEL);
        Thread presser = new Thread()
        {
            public void run()
            {
                try
                {
                    // The thread polls every 50 ms, because pushing before the alert is showing
                    // would come before runAlert is waiting.
                    while (!alert.isShowing())
                        Thread.sleep(50);
                    EventQueue.invokeAndWait(new Runnable()
                    {
                        public void run()
                        {
                            // The push runs on the event thread, as Swing and AWT component calls
                            // must.
                            alert.getButton(Alert.BUTTON_CANCEL).simulatePush();
                        }
                    });
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }
        };
        presser.start();
        int answer = alert.runAlert();
        // The join is bounded to 5 seconds so that a stuck presser cannot hang the test run.
        presser.join(5000);
        assertEquals(Alert.BUTTON_CANCEL, answer);
        assertEquals("Remove the selected Oracle home?", alert.getMessage());
        assertFalse(alert.isShowing());
    }
}
