/*
 * Bundles two NamedText results, a DDL Vector and a public gvariables Vector. The stored DDL copy
 * is shallow, so its elements are shared with the caller, and getDdl hands out the internal vector
 * without copying it.
 */
package oracle.mtg.informix7.parser;

import java.util.Vector;

public class ParseReturnClass
{
  private NamedText pvt;
  private NamedText pkg;
  private Vector ddl;
  public Vector gvariables;

/**
  The DDL vector is stored as a copy of the one passed in.
*/
public ParseReturnClass(NamedText p,NamedText k,Vector d)
{
  pvt=p;
  pkg=k;
  if (d==null) ddl=null;
  else
    ddl= (Vector) d.clone();
}

public NamedText getPvt() { return(pvt); }

public NamedText getPkg() { return(pkg); }

public Vector getDdl() { return(ddl); }

public void setPvt(NamedText p)
{
  pvt=p;
}

public void setPkg(NamedText k)
{
  pkg=k;
}

public void setDdl(Vector d)
{
  if (d==null) ddl=null;
  else
    ddl= (Vector) d.clone();
}

}
