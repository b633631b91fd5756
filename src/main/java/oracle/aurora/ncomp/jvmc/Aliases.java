package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.RuleComment;

/**
   Store and manage aliases.
   Aliases are stored in tables, so that two mapping tables exist.  One
   maps long names to aliases (for internal searches), and the other
   maps aliases to long names (for recognition and collisions).
   In case of collision, the aliaser is asked for the next candidate alias.
   */
public class Aliases {

  private Hashtable aliases = new Hashtable();  // <Identifier,Identifier> mapping long names to aliases
  private Hashtable names = new Hashtable();    // <Identifier,Identifier> mapping aliases to long names
                                                // necessary for collision

  public  Identifier        getAlias(Identifier name) {
    // Null until an alias has been made for the name.
    return (Identifier)aliases.get(name);
  }

  public  Identifier        lookupAlias(Identifier name, Identifier suffix) {
    Identifier alias = getAlias(name);
    // Reuses an existing alias, so repeated lookups of one name give the same alias.
    return alias != null ? alias : makeAlias(makeDefaultAliaser(name, suffix));
  }

  public  static void main(String args[]) {
    Identifier name1 = Identifier.lookup("java_lang_string_to_string");
    Identifier name2 = Identifier.lookup("java_lang_float_to_string");
    Identifier alias = Identifier.lookup("to_string");

    Aliases aliases = new Aliases();

    // The second argument becomes the suffix handed to the default aliaser.
    aliases.makeAlias(name1, alias);
    aliases.makeAlias(name2, alias);

    System.out.println(String.valueOf(aliases.getAlias(name1)));
    System.out.println(String.valueOf(aliases.getAlias(name2)));

    System.out.println(Syntax.toString(aliases.translate(new Translator(args))));
  }

  /**
     Peform aliasing (create and process an alias for a name
     using default aliaser). Return the alias. Process
     collisions.
     */
  public Identifier makeAlias(Identifier name, Identifier suffix) {
    return makeAlias(makeDefaultAliaser(name, suffix));
  }

  /**
   * The two tables stay exact inverses. The loop ends only once the aliaser yields an alias that
   * is unused or already owned by this name.
   */
  public  Identifier        makeAlias(Aliaser aliaser) {
    Identifier name = aliaser.getName();
    Identifier alias = aliaser.getBase();
    Identifier collision = null;
    collision = (Identifier)names.get(alias);
    // Names are compared by reference; an alias already mapped to this same name is returned
    // without another insert.
    while (collision != null && collision != name) {
      /**
         No danger of finding the name in the table,
         since otherwise the alias would have been found.
         */
      alias = aliaser.nextAlias();
      collision = (Identifier)names.get(alias);
    }
    // A non-null collision here means the pair is already in both tables.
    if (collision == null) {
      /** no collision found. Add to the table */
      names.put(alias, name);
      aliases.put(name, alias);
    }
    return alias;
  }

  // default generators

  private Aliaser makeDefaultAliaser(Identifier name, Identifier suffix) {
    return new SimpleIntegerSuffixAliaser(name, suffix);
  }

  /**
     Release resources
     */
  public void releaseResources(Translator t) {
    // clients will get a NPE
    aliases = null;
    names   = null;
  }

  /**
   * Emits one #define per alias, mapping the alias to its long name.
   */
  public Syntax translate(Translator t) {
    Syntax names[] = new Syntax[this.names.size()];

    // Keys and values are read as parallel enumerations, which relies on both walking the table in
    // the same order; the table must not change during the loop.
    Enumeration enum1 = this.names.keys();
    Enumeration enum2 = this.names.elements();

    for(int i=0;enum1.hasMoreElements();) {
      Identifier alias = (Identifier)enum1.nextElement();
      Identifier name  = (Identifier)enum2.nextElement();
      names[i++] = t.makePoundDefineConstant(null,alias, name); 
    }

    Splicer Names = new Splicer(new RuleComment("aliases"));
    Names.add(names);
    return Names;
  }
}
