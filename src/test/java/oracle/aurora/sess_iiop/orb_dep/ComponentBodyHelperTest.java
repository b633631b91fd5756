/*
 * Round-trips a ComponentBody through a CORBA Any with ComponentBodyHelper and checks that every
 * field survives. It then checks that extract refuses an Any holding a plain long. The ORB is
 * created for this test and destroyed in the finally block, so a failed assertion still releases
 * it.
 */
package oracle.aurora.sess_iiop.orb_dep;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public class ComponentBodyHelperTest
{
  @Test
  public void sessionComponentGoesThroughAnAny()
  {
    // Set before ORB.init so the property is already present when the ORB is created.
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    try
    {
      Any any = orb.create_any();
      ComponentBodyHelper.insert(any, new ComponentBody("ORCL", 7, "10.0.0.1", new byte[] { 1, 2, 3 }));
      ComponentBody body = ComponentBodyHelper.extract(any);
      assertEquals("ORCL", body.service);
      assertEquals(7, body.session);
      assertEquals("10.0.0.1", body.ipAddr);
      assertArrayEquals(new byte[] { 1, 2, 3 }, body.createTime);

      // Overwriting the same Any with a long replaces its type code, so the next extract sees a
      // different type.
      any.insert_long(7);
      try
      {
        ComponentBodyHelper.extract(any);
        fail();
      }
      catch (org.omg.CORBA.BAD_TYPECODE e)
      {
        // an Any of another type is refused
      }
    }
    finally
    {
      orb.destroy();
    }
  }
}
