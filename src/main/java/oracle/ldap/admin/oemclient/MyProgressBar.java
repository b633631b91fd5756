package oracle.ldap.admin.oemclient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;

/**
 * Standalone demo in which run shows the frame on a new thread while main advances the bar.
 */
public class MyProgressBar implements Runnable
{

  public void run()
  {
    f.setSize(300,100);
    f.setVisible(true);
  }

  public static void main(String[] args)
  {
    f.add("North", new LWLabel("How is it going?"));
        // The progress bar has a min of 0 and a max of 100, and starts at 0
        BoundedRangeModelImpl brs = new BoundedRangeModelImpl(0, 100, 0);
        f.add("Center", new ProgressBar(brs));

    new Thread(new MyProgressBar()).start();

        // Twenty steps of 5, each half a second apart, take about 10 seconds and stop at 95. The
        // next line sets the final 100.
        for (int i = 0; i < 100; i += 5){
           try {
              Thread.sleep(500);
              // Keep changing the value to increase the progress
              brs.setValue(i);
           } catch (Exception e) {}
        }
        brs.setValue(100);
    // Ends the JVM, including the thread showing the frame.
    System.exit(0);
  }
static BufferedFrame f = new BufferedFrame("Progress");
}
