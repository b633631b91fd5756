/*
 * When a watched component loses focus, runs its validation and, on failure, requests focus back
 * on the validation's component. Gaining focus does nothing.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class ValidationFocusListener implements FocusListener
{
   private ValidationObject m_validation;

   public ValidationFocusListener(ValidationObject validation)
   {
      m_validation = validation;
   }

   public void focusGained(FocusEvent event)
   {}

   public void focusLost(FocusEvent event)
   {
      ValidationObject validation = getValidationObject();
      if(!validation.validate())
         {
         Component component = validation.getComponent();
         // A null component means a failed check leaves focus where it went.
         if(component != null) component.requestFocus();
         }
   }

   public ValidationObject getValidationObject()
   { return m_validation; }

}
