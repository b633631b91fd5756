// Stand-in for the VisiBroker ORB's com.inprise.vbroker.CORBA.Object: the VisiBroker view of a
// CORBA object reference. Interfaces generated for that ORB extend it; here it adds nothing to
// org.omg.CORBA.Object, so the references work on any ORB.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object {
}
