package oracle.ldap.admin;

//
// Object class sample with a reduced set of properties.
//
public class ObjectClassSample extends ObjectClass {

    /**
     * The full ObjectClass property set is registered first and then cut down, so these ids must
     * already be registered when removed.
     */
    public void registerMessages()
    {
        // Register messages of the superclass
        super.registerMessages();

        // do this after the superclass has registered all its properties
        //
        unregisterProp(1060883);
        unregisterProp(269496329);
        unregisterProp(4206619);
        unregisterProp(8466445);
        unregisterProp(8466446);
        unregisterProp(8466447);
        unregisterProp(269496330);
        unregisterProp(4206620);
        unregisterProp(269496331);
        unregisterProp(4206621);
        unregisterProp(1060887);
    }
}
