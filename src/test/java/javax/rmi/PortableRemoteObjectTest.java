/*
 * Checks that PortableRemoteObject.narrow turns a plain CORBA object reference into an object of
 * the requested IDL interface. The test starts an ORB, activates the root POA, registers a
 * servant, narrows its reference and calls through the result. The ORB is destroyed in finally.
 */
package javax.rmi;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIterator;
import org.omg.CosNaming.BindingIteratorPOA;
import org.omg.CosNaming.BindingListHolder;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/** narrow turns a plain object reference from the ORB into the IDL type, through the type's Helper. */
public class PortableRemoteObjectTest {

  @Test
  public void narrowsThroughHelper() throws Exception {
    // the ORB's management layer cannot describe some JDK 17 types unless told to skip them
    System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
    ORB orb = ORB.init(new String[0], null);
    try {
      POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
      // The POA manager must be active before requests on the servant's reference are dispatched;
      // otherwise they stay held.
      root.the_POAManager().activate();
      // A minimal servant whose next_n answers an empty list and false, which the test checks
      // after narrowing.
      org.omg.CORBA.Object ref = root.servant_to_reference(new BindingIteratorPOA() {
        public boolean next_one(BindingHolder b) { return false; }
        public boolean next_n(int n, BindingListHolder bl) { bl.value = new Binding[0]; return false; }
        public void destroy() {}
      });
      // servant_to_reference gives a generic reference, so before narrowing it is not yet of the
      // interface type.
      assertFalse(ref instanceof BindingIterator);
      Object narrowed = PortableRemoteObject.narrow(ref, BindingIterator.class);
      assertTrue(narrowed instanceof BindingIterator);
      BindingListHolder list = new BindingListHolder();
      assertFalse(((BindingIterator)narrowed).next_n(5, list));
      assertEquals(0, list.value.length);
      // Narrowing an object that already has the type gives back the same object, and narrowing
      // null gives null.
      assertSame(narrowed, PortableRemoteObject.narrow(narrowed, BindingIterator.class));
      assertNull(PortableRemoteObject.narrow(null, BindingIterator.class));
    } finally {
      orb.destroy();
    }
  }
}
