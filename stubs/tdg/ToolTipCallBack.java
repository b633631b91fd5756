/* Stand-in for the chart engine's tooltip callback: the tooltip lines of a drawn part. */
package tdg;

import tdg.draw.IdentObj;

public interface ToolTipCallBack {
    String[] getTooltipStrings(IdentObj part, int type);
}
