/*
 * Pairs a check with the component to refocus when it fails.
 */
package oracle.sysman.vif;

import java.awt.Component;

public interface ValidationObject
{
   public abstract Component getComponent();

   public abstract boolean validate();
}
