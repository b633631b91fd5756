/*
 * Immutable holder of one parse result, with getters only.
 */
package oracle.mtg.sybase.parser;

import java.util.Vector;

/**
 * Result of a parse: the converted object (pvt), the package it needs (pkg, or null) and extra
 * DDL (or null).
 */
public class ParseReturnClass
{
  private NamedText pvt;
  private NamedText pkg;
  private Vector ddl;

  public ParseReturnClass(NamedText p, NamedText k, Vector d)
  {
    pvt = p;
    pkg = k;
    // The ddl Vector is copied shallowly, so later adds or removes on the caller's Vector do not
    // show here.
    ddl = d == null ? null : (Vector) d.clone();
  }

  public NamedText getPvt() { return pvt; }

  public NamedText getPkg() { return pkg; }

  public Vector getDdl() { return ddl; }
}
