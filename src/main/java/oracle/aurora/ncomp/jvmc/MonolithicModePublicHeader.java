/*
 * Public header for monolithic mode that builds exactly as LayoutAndAccessorsPublicHeader does.
 * makePrototype supplies a prototype, and cloneNewPublicHeader returns a fresh header of the same
 * type.
 */
package oracle.aurora.ncomp.jvmc;

public class MonolithicModePublicHeader extends LayoutAndAccessorsPublicHeader
{
  protected MonolithicModePublicHeader () {}

  public void build (TranslatedClass klass, Translator env)
  {
    super.build (klass, env);
  }
  
  public PublicHeader cloneNewPublicHeader () {
    return new MonolithicModePublicHeader ();
  }

  public static PublicHeader makePrototype () {
    return new MonolithicModePublicHeader ();
  }

}
