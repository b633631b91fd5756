// Stand-in for the MM MySQL driver's connection type (see Driver).
package org.gjt.mm.mysql;

public interface Connection extends java.sql.Connection {}
