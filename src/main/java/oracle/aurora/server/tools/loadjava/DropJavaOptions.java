package oracle.aurora.server.tools.loadjava;

public class DropJavaOptions extends oracle.aurora.server.tools.loadjava.Options {
  /**
   * Each list ends with a null entry. substList is read in pairs, a short name followed by the
   * option it stands for, so "-s" stands for "-synonym".
   */
  private static final String[] oneList = {"-help", "-time", "-synonym",
                                           "-nousage", "-noserverside", "-recursivejars",
                                           "-jarasresource", "-debug", null};
  private static final String[] twoList = {"-localpathprefix", "-encoding",
                                          "-schema","-tableschema", null};
  private static final String[] substList = {"-h", "-help", "-s", "-synonym",
                                            "-e", "-encoding", null};

  // When one option requires another option, you can map this into
  // the other option.
  //   "-noschema", "-schema", null = map -noschema to -schema
  //   "-nosynonym", "-synonym", true/false = supply "-synonym" with the given value
  private static final Object[] expandList = {"-noschema", "-schema", null,
                                             "-nosynonym", "-synonym", Boolean.FALSE, null};

  public DropJavaOptions () {
    this(null);
  }

  /**
   * defaultOpt may be null; the no-argument constructor passes null.
   */
  public DropJavaOptions (DropJavaOptions defaultOpt) {
    super(oneList, twoList, substList, expandList, defaultOpt);
  }

}
