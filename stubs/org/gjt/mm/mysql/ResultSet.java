// Stand-in for the MM MySQL driver's result set type (see Driver).
package org.gjt.mm.mysql;

public interface ResultSet extends java.sql.ResultSet {}
