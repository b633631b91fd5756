/* Stand-in for the chart engine's BadDogCallback: draws the chart when its data cannot be charted. */
package tdg;

import java.awt.Graphics;

public interface BadDogCallback {
    boolean isValidChart();
    void drawBadDog(Graphics g);
}
