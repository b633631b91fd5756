package oracle.ds.engine.ea.compound;

import java.util.EventListener;

/**
 * The DS specific call-back interface
 */
public interface DSEventListener extends EventListener
{
   /**
    * The call-back method
    * @param dsEvent The DS Event that trigger the call-back
    */
   public void onDSEvent(DSEvent dsEvent);
}
