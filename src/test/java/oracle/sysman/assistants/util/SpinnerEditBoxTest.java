package oracle.sysman.assistants.util;

import static org.junit.Assert.assertEquals;

import oracle.ewt.button.SpinButtonEvent;

import org.junit.Test;

public class SpinnerEditBoxTest
{
   // job: the numeric spinner steps by its increment and stops at the end of its range
   @Test
   public void spinsWithinRange()
   {
      SpinnerEditBox box = new SpinnerEditBox(0, 10, 4);
      box.setCurrent(4);
      box.spinButtonSpinning(new SpinButtonEvent(box, SpinButtonEvent.SPINNING, SpinButtonEvent.UP));
      assertEquals(8, box.getCurrent());
      assertEquals("8", box.getEditBox().getText());
      box.spinButtonSpinning(new SpinButtonEvent(box, SpinButtonEvent.SPINNING, SpinButtonEvent.UP));
      assertEquals(10, box.getCurrent());
      box.spinButtonSpinning(new SpinButtonEvent(box, SpinButtonEvent.SPINNING, SpinButtonEvent.DOWN));
      assertEquals(6, box.getCurrent());
   }

   // job: clicks at a slow steady pace each step by the increment; they are not taken for a
   // held arrow
   @Test
   public void steadySlowClicksKeepStep() throws Exception
   {
      SpinnerEditBox box = new SpinnerEditBox(0, 100);
      box.setCurrent(0);
      for (int i = 0; i < 7; i++)
      {
         Thread.sleep(200);
         box.spinButtonSpinning(new SpinButtonEvent(box, SpinButtonEvent.SPINNING, SpinButtonEvent.UP));
      }
      assertEquals(7, box.getCurrent());
   }
}
