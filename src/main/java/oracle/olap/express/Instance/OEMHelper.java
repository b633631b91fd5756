/*
 * Provides a parent frame: getDataDrivenTreeFrame returns the frame last given to setFrame. When
 * none was set, it returns a fresh BufferedFrame and does not store it.
 */
package oracle.olap.express.Instance;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.olap.express.AdminCommon.Debug;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class OEMHelper
	{

	private static Frame _frame;

	public OEMHelper()
		{
		}


	public static BufferedFrame getDataDrivenTreeFrame(DataDrivenTree tree)
		{
        Debug.println("oracle.olap.express.Instance.OEMHelper.getDataDrivenTreeFrame(): called ");
		Frame parentFrame = _frame;

		if(_frame == null)
            {
			parentFrame = new BufferedFrame();
            Debug.println("oracle.olap.express.Instance.OEMHelper.getDataDrivenTreeFrame(): new BufferedFrame()");
            }
        // Any frame given to setFrame must be a BufferedFrame, or this cast throws
        // ClassCastException.
        return (BufferedFrame)parentFrame;
        }

	public static void setFrame(Frame frame)
		{
		_frame = frame;
		}
	}
