package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

/**
 * Union of the data source definition kinds, selected by a short discriminator.
 */
public final class DefinitionUnion implements Serializable
{
  /**
   * Selects which getter may read _object; every setter writes both fields together, so the two
   * always agree after a setter runs.
   */
  private short _disc;
  /**
   * Holds the member chosen by _disc. Discriminators 5, 6, 8 and 9 all store a
   * BaseOnlyDefinitionStruct, so only _disc tells those members apart.
   */
  private Object _object;

  /** The union value's default discriminator value. */
  private short _defdisc = (short) 0x8000;

  /**
   * Leaves _disc at 0 and _object null, so idOnly() returns null instead of throwing until a
   * setter or _default runs.
   */
  public DefinitionUnion()
  {
  }

  /**
   * Puts the union in a state no member matches: (short) 0x8000 is -32768, outside 0 to 11, so
   * every getter throws BAD_OPERATION and the helper writes only the discriminator.
   */
  public void _default ()
  {
    this._disc = _defdisc;
    this._object = null;
  }

  /** Read and return the value of the BaseOnlyDefinitionStruct field of this union. */
  public BaseOnlyDefinitionStruct aliasDefinition ()
  { if (this._disc == (short) 5)
    return (BaseOnlyDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("aliasDefinition");
  }

  /** Set the value of this union to the BaseOnlyDefinitionStruct field. */
  public void aliasDefinition (BaseOnlyDefinitionStruct __arg)
  { this._disc = (short) 5;
  // Setters do not check their argument; null is stored under the new discriminator.
  this._object = __arg;
  }

  /** Read and return the value of the ConstantListDefinitionStruct field of this union. */
  public ConstantListDefinitionStruct constantListDefinition ()
  { if (this._disc == (short) 3)
    return (ConstantListDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("constantListDefinition");
  }

  /** Set the value of this union to the ConstantListDefinitionStruct field. */
  public void constantListDefinition (ConstantListDefinitionStruct __arg)
  { this._disc = (short) 3;
  this._object = __arg;
  }

  /** Read and return the value of the discriminator for this union. */
  public short discriminator ()
  {
    // Callers should switch on this before calling a getter, since any getter other than the one
    // for this value throws BAD_OPERATION.
    return this._disc;
  }

  /** Read and return the value of the BaseOnlyDefinitionStruct field of this union. */
  public BaseOnlyDefinitionStruct distinctDefinition ()
  { if (this._disc == (short) 6)
    return (BaseOnlyDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("distinctDefinition");
  }

  /** Set the value of this union to the BaseOnlyDefinitionStruct field. */
  public void distinctDefinition (BaseOnlyDefinitionStruct __arg)
  { this._disc = (short) 6;
  this._object = __arg;
  }

  /** Read and return the value of the DynamicDefinitionStruct field of this union. */
  public DynamicDefinitionStruct dynamicDefinition ()
  { if (this._disc == (short) 11)
    return (DynamicDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("dynamicDefinition");
  }

  /** Set the value of this union to the DynamicDefinitionStruct field. */
  public void dynamicDefinition (DynamicDefinitionStruct __arg)
  { this._disc = (short) 11;
  this._object = __arg;
  }

  /** Read and return the value of the BaseOnlyDefinitionStruct field of this union. */
  public BaseOnlyDefinitionStruct extractDefinition ()
  { if (this._disc == (short) 8)
    return (BaseOnlyDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("extractDefinition");
  }

  /** Set the value of this union to the BaseOnlyDefinitionStruct field. */
  public void extractDefinition (BaseOnlyDefinitionStruct __arg)
  { this._disc = (short) 8;
  this._object = __arg;
  }

  /** Read and return the value of the MetadataDefinitionStruct field of this union. */
  public MetadataDefinitionStruct hiddenDefinition ()
  { if (this._disc == (short) 1)
    return (MetadataDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("hiddenDefinition");
  }

  /** Set the value of this union to the MetadataDefinitionStruct field. */
  public void hiddenDefinition (MetadataDefinitionStruct __arg)
  { this._disc = (short) 1;
  this._object = __arg;
  }

  /** Read and return the value of the String field of this union. */
  public String idOnly ()
  { if (this._disc == (short) 0)
    return (String) this._object;
  else
    throw new BAD_OPERATION ("idOnly");
  }

  /** Set the value of this union to the String field. */
  public void idOnly (String __arg)
  { this._disc = (short) 0;
  this._object = __arg;
  }

  /** Read and return the value of the JoinDefinitionStruct field of this union. */
  public JoinDefinitionStruct joinDefinition ()
  { if (this._disc == (short) 7)
    return (JoinDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("joinDefinition");
  }

  /** Set the value of this union to the JoinDefinitionStruct field. */
  public void joinDefinition (JoinDefinitionStruct __arg)
  { this._disc = (short) 7;
  this._object = __arg;
  }

  /** Read and return the value of the MetadataDefinitionStruct field of this union. */
  public MetadataDefinitionStruct metadataPropertyDefinition ()
  { if (this._disc == (short) 2)
    return (MetadataDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("metadataPropertyDefinition");
  }

  /** Set the value of this union to the MetadataDefinitionStruct field. */
  public void metadataPropertyDefinition (MetadataDefinitionStruct __arg)
  { this._disc = (short) 2;
  this._object = __arg;
  }

  /** Read and return the value of the BaseOnlyDefinitionStruct field of this union. */
  public BaseOnlyDefinitionStruct positionDefinition ()
  { if (this._disc == (short) 9)
    return (BaseOnlyDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("positionDefinition");
  }

  /** Set the value of this union to the BaseOnlyDefinitionStruct field. */
  public void positionDefinition (BaseOnlyDefinitionStruct __arg)
  { this._disc = (short) 9;
  this._object = __arg;
  }

  /** Read and return the value of the RangeDefinitionStruct field of this union. */
  public RangeDefinitionStruct rangeDefinition ()
  { if (this._disc == (short) 4)
    return (RangeDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("rangeDefinition");
  }

  /** Set the value of this union to the RangeDefinitionStruct field. */
  public void rangeDefinition (RangeDefinitionStruct __arg)
  { this._disc = (short) 4;
  this._object = __arg;
  }

  public String toString()
  {
    // Each call marshals the whole value into a fresh Any built with the helper's typecode; the
    // no-argument ORB.init() returns the shared singleton ORB.
    Any a=ORB.init().create_any();
    DefinitionUnionHelper.insert(a,this);
    return a.toString();
  }

  /** Read and return the value of the ValueDefinitionStruct field of this union. */
  public ValueDefinitionStruct valueDefinition ()
  { if (this._disc == (short) 10)
    return (ValueDefinitionStruct) this._object;
  else
    throw new BAD_OPERATION ("valueDefinition");
  }

  /** Set the value of this union to the ValueDefinitionStruct field. */
  public void valueDefinition (ValueDefinitionStruct __arg)
  { this._disc = (short) 10;
  this._object = __arg;
  }

} // class DefinitionUnion
