/*
 * Repeater renderer adding nothing to BaseRenderer; all behaviour is inherited.
 */
package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.BaseRenderer;

public class RepeaterRenderer extends BaseRenderer
{
}
