// Stand-in for the MM MySQL driver's statement type (see Driver).
package org.gjt.mm.mysql;

public interface Statement extends java.sql.Statement {}
