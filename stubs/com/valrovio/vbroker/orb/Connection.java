// Stand-in for the VisiBroker ORB's connection type (see ORB).
package com.valrovio.vbroker.orb;

public interface Connection
{
}
