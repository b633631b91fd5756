/*
 * Java form of a two-branch union whose active branch is chosen by a short discriminator; each
 * setter sets both the discriminator and the stored object, and each getter refuses the wrong
 * branch.
 */
package oracle.express.idl.ExpressMdmModule;

/*
  Union holding either the metadata property structures of an object
  (discriminator 0) or a not-found flag (discriminator 1).
*/

public final class MetadataPropertyBagUnion implements java.io.Serializable
{
  private java.lang.Object _object;
  private short _disc;
  /**
   * -32768 selects neither branch, so after _default() both getters throw; a fresh instance has
   * _disc 0, so properties() returns null until a setter runs.
   */
  private short _defdisc=(short)-32768;

  public void _default()  { _disc = _defdisc; _object=null; }

  public short discriminator() {return _disc;}

  public boolean notFound()
  {
    if (_disc != 1) throw new org.omg.CORBA.BAD_OPERATION("notFound");
    return ((java.lang.Boolean)_object).booleanValue();
    
  }

  public void notFound(boolean value)
  {
    _disc = 1;
    _object = new java.lang.Boolean(value);
  }

  public oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct [] properties()
  {
    if (_disc != 0) throw new org.omg.CORBA.BAD_OPERATION("properties");
    return (oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct [])_object;
    
  }

  public void properties(oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct [] value)
  {
    _disc = 0;
    _object = value;
  }

    /**
     * Renders the union by inserting it into a new Any through its helper and using the Any's text
     * form.
     */
    public String toString()
    {
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnionHelper.insert(any,this);
        return any.toString();
    }
}
