/*
 * Sits between the compiler and a far CompilerInterface so that sources containing SQLJ are
 * translated to Java before they are compiled. interpretArg records the options meant for the
 * translator. Once all arguments are read, it wraps each source whose scan finds SQLJ, or fails,
 * in a TransformedSqljSource, and class finders wrap what they find in the same way. A wrapped
 * source runs the translator lazily on its first read and captures the generated Java through a
 * CaptureTranslation, which also builds the line mapper. Output for purpose 1 goes through an
 * UnmappedDestination that uses that mapper, and error positions are remapped by the
 * SqljErrorReporter.
 */
package oracle.aurora.compiler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Vector;

import oracle.aurora.sqljdecl.ParseException;
import oracle.aurora.sqljdecl.SqljDecl;
import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;

import sqlj.framework.TranslationException;
import sqlj.framework.ide.aurora.SqljTranslator;
import sqlj.tools.SourceMapper;

public class SqljInterface 
    extends FwdInterface
    {
    public SqljInterface(CompilerInterface far)
	{
	super(far);
	// getReporter hands out this wrapper rather than the far reporter, so every diagnostic from
	// the compiler passes through the position remapping.
	reporter = new SqljErrorReporter(far.getReporter());
	}

    ErrorReporter reporter;

    String destDir;
    
    boolean dumpTranslation = false;
    
    /**
     * Output for a wrapped source is resolved against the original entity. For purpose 1, the far
     * destination is also wrapped, so bytes written to it are parsed as a class file and rewritten
     * through this source's mapper when the stream closes.
     */
    public Destination getDestination(ExternalEntity source, QName name, int purpose)
	throws FileNotFoundException
    	{
	Destination result;
	if (source instanceof TransformedSqljSource)
	    {
            TransformedSqljSource tSource = (TransformedSqljSource)source;
	    ExternalEntity farSource = tSource.farSource;
	    result = farInterface.getDestination(farSource, name, purpose);
	    if (purpose == 1)
		{
		// Asking for the mapper triggers the translation if it has not run yet.
		SourceMapper mapper = tSource.getSqljToJavaLineMapper();
		result = new UnmappedDestination(this, mapper, result);
		}
	    }	
	else
	    {
	    result = farInterface.getDestination(source, name, purpose);
	    }
	return result;
	}

    public FinderFactory getFinderFactory()
	{
	return new MyFinderFactory();
	}

    public ErrorReporter getReporter()
	{
	return reporter;
	}

    CopyIO copyIO = new CopyIO("UTF8");

    /**
     * Options kept for the translator, passed to its init on every translation; only interpretArg
     * adds to it.
     */
    Vector argVector = new Vector();

    /**
     * The far interface parses first. The larger of its next index and this method's next index is
     * returned, so an option recognised by both is consumed only once. Example: "-d out" at argc 3
     * gives 5, and both strings are kept for the translator as well.
     */
    public int interpretArg(String[] argv, int argc, Vector sources)
    	{
	int newArgC = farInterface.interpretArg(argv, argc, sources);
	int myNewArgC = argc;
	// A call with argc at the end of argv marks the end of parsing, and the sources vector is then
	// rewritten in place with the transformed entities.
	if (argc >= argv.length)
	    {
            for (int srcX = 0; srcX<sources.size(); srcX++)
                {
                ExternalEntity es =
                    (ExternalEntity)sources.elementAt(srcX);
		es = transform(es);
                sources.setElementAt(es, srcX);
    	        }
	    }
	else if (argv[argc].equals("-dumptranslation"))
	    {
	    dumpTranslation = true;
    	    myNewArgC = argc+1;	
	    }
	else if (argv[argc].equals("-d") && argc+1<argv.length)
    	    {
            myNewArgC = argc+2;
            argVector.addElement(argv[argc]);
            argVector.addElement(argv[argc+1]);
    	    }
   	else if (argv[argc].startsWith("-sqlj."))
            {
    	    myNewArgC = argc+1;
            argVector.addElement(argv[argc]);
    	    }
  	else if (argv[argc].startsWith("-checkfilename"))
            {
    	    myNewArgC = argc+1;
            argVector.addElement(argv[argc]);
    	    }
	if (myNewArgC > newArgC)
	    newArgC = myNewArgC;
	return newArgC;
    	}

    /**
     * Only entities for which isKind(0) holds are scanned, and null or other entities come back as
     * given. A ParseException or IOException during the scan is treated as SQLJ being present, so
     * such a file is sent through the translator.
     */
    ExternalEntity transform(ExternalEntity farEntity)
	{
	ExternalEntity result = farEntity;
	if (farEntity != null && farEntity.isKind(0))
	    {
	    boolean useSqlj = false;
	    try
		{
		SqljDecl scanner = SqljDecl.run(farEntity.getNameForClassFile(),
		    farEntity.getReader());
		useSqlj = scanner.isSqljPresent();
		}
	    catch (ParseException e)
		{
		useSqlj = true;
		}
	    catch (IOException e)
		{
		useSqlj = true;
		}
	    if (useSqlj)
		{
		result = new TransformedSqljSource(farEntity);
	        }
	    }
	return result;
	}

    /**
     * Each finder it makes is built on the far factory's finder, so classes found during
     * compilation pass through transform too.
     */
    class MyFinderFactory
	implements FinderFactory
	{
	public void close()
	    {
	    }
    
	public ClassFinder finder(ExternalEntity source)
	    {
	    return new MyFinder(farInterface.getFinderFactory().finder(source));
	    }	
	};

    class MyFinder
	extends FwdFinder
	{
	MyFinder(ClassFinder far)
	    {
	    super(far);
	    }

        public ExternalEntity find(QName qName)
            {
	    return transform(farFinder.find(qName));
            }
   
        public ExternalEntity find(QName qName, int purpose)
            {
	    return transform(farFinder.find(qName, purpose));
            }

	public String toString()
	    {
	    return new StringBuffer().append("SqljInterface.Finder ")
		.append(farFinder).toString();
	    }
	};

    /**
     * Presents a SQLJ source as its translated Java text while keeping the original's path, names,
     * kind, hash code and equality. This lets lookups keyed on the original entity still find the
     * wrapper.
     */
    class TransformedSqljSource
	extends ExternalEntity
	implements TransformedExternalEntity
	{
	ExternalEntity farSource;
        String translated;
        SourceMapper sourceMapper;
        PositionAnalyzer farMapper;
        String pkg;

	TransformedSqljSource(ExternalEntity f)
	    {
	    super(0);
            farSource = f;
	    }

        /**
         * The comparison uses the underlying entity. A wrapper therefore equals another wrapper of
         * the same original, and also an argument that equals that original.
         */
        public boolean equals(Object arg)
            {
            if (arg == this)
                return true;
            else if (arg instanceof TransformedSqljSource)
                {
                ExternalEntity farOther = ((TransformedSqljSource)arg).farSource;
                return farSource.equals(farOther);
                }
            else
                return farSource.equals(arg);
            }

        public String getEncoding()
            {
            return "UTF8";
            }

        public ExternalEntity getFarEntity()
            {
            return farSource;
            }

        public PositionAnalyzer getFarMapper()
            {
            if (farMapper == null)
                {
                farMapper = new PositionAnalyzer(farSource);
                }
            return farMapper;
            }

	public String getNameForClassFile()
    	    {
	    return farSource.getNameForClassFile();
    	    }

	public String getPath()
	    {
	    return farSource.getPath();
	    }

	public QName getQualifiedName()
	    {
	    return farSource.getQualifiedName();
	    }

	public Reader getReader()
		throws IOException
	    {
	    return new StringReader(getTranslated());
	    }

        public SourceMapper getSqljToJavaLineMapper()
            {
            // the mapper is produced as a side effect of the translation
            try
                {
                // An IOException is swallowed here. If the translation never completed, the mapper
                // returned is null.
                getTranslated();
                }
            catch (IOException e)
                {
                }
            return sourceMapper;
            }

        /**
         * Each call encodes the translated text again through copyIO, but the translation itself
         * runs only once.
         */
        public InputStream getStream()
                throws IOException
            {
            String translated = getTranslated();
            Reader reader = copyIO.toReader(translated);
            byte[] bytes = copyIO.toEncoded(reader, translated.length());
            return copyIO.toInputStream(bytes);
            }

	/**
	 * Once a translation succeeds, the text and the mapper are cached together and it is not run
	 * again. The translator writes its Java through a CaptureTranslation, and a
	 * TranslationException or a false result becomes an ExternalSourceException.
	 */
	String getTranslated()
		throws IOException
	    {
	    if (translated == null)
		{
		farSource.getReader();
		CaptureTranslation sqljInterface =
			new CaptureTranslation(farInterface, farSource);
                try
    		    {
		    SqljTranslator translator = new SqljTranslator(sqljInterface);
                    String[] argv = new String[argVector.size()];
                    argVector.copyInto(argv);
		            translator.init(argv);
		            boolean ok = translator.translateForCompiler(farSource);
		            if (!ok)
			        throw new TranslationException("sqlj translation failed");
                    }
	        catch (TranslationException e)
		    {
		    throw new ExternalSourceException(e.getMessage());
		    }
		translated = sqljInterface.getCaptured();   
	        sourceMapper = sqljInterface.getMapper();
		// With -dumptranslation set, the generated Java is written to the far log, headed by the
		// source path.
		if (dumpTranslation)
		    {
		    farInterface.getLog().write(new StringBuffer()
			.append("/* Sqlj translation of ")
			.append(farSource.getPath())
			.append(" */\n")
			.toString());
		    farInterface.getLog().write(translated);
		    farInterface.getLog().flush();
	            }
	        }
	    return translated;
	    }

	public int hashCode()
	    {
	    return farSource.hashCode();
	    }

	public boolean isKind(int kind)
	    {
	    return farSource.isKind(kind);
	    }

        public void setPackage(String p)
            {
            pkg = p;
            }

	public String toString()
	    {
	    return new StringBuffer().append("sqlj translation of ")
		.append(farSource.toString()).toString();
	    }
	};

    /**
     * Given to the translator as its compiler interface. The purpose-0 output for the one source
     * being translated goes into an in-memory StringWriter. Every other destination is requested
     * from the far interface using the original entity, never a wrapper.
     */
    class CaptureTranslation
	extends FwdInterface
	{
	ExternalEntity farSource;

	StringWriter writer = new StringWriter();
	String str;
        SourceMapper mapper;

	CaptureTranslation(CompilerInterface far, ExternalEntity farSource)
	    {
	    super(far);
	    this.farSource = farSource;
	    }

	/**
	 * The first call takes a snapshot and closes the writer, so output written after it is not
	 * seen; the string is then cached.
	 */
	String getCaptured()
	    {
	    if (str == null)
		{
	        str = writer.toString();
	        try
		    {
		    writer.close();
		    }
		catch (IOException e)
		    {
		    }
	    	}
	    return str;
	    }

	public Destination getDestination(ExternalEntity source, QName name, int purpose)
		throws FileNotFoundException
    	    {
	    Destination d;
	    if (purpose == 0 && source.equals(farSource))
		{
		d = new WriterDestination(writer, farSource.getPath());
	    	}
	    else
		{
		ExternalEntity dSource = source;
		if (dSource instanceof TransformedSqljSource)	
		    dSource = ((TransformedSqljSource)dSource).farSource;
		d = farInterface.getDestination(dSource, name, purpose);
		}
	    return d;
	    }

        /**
         * Built lazily from the captured text, so its first call also ends the capture.
         */
        SourceMapper getMapper()
            {
            if (mapper == null)
                {
                mapper = new SourceMapper(new StringReader(getCaptured()));
                }
            return mapper;
            }

	};


    /**
     * Supports byte output only. getStream returns a buffer that is remapped and forwarded to the
     * far destination on close, and getWriter always throws.
     */
    static class UnmappedDestination
	implements Destination
	{
	private final SqljInterface outer;
        SourceMapper mapper;
	Destination farDestination;

	UnmappedDestination(SqljInterface outer, SourceMapper mapper, Destination farDestination)
    	    {
    	    this.outer = outer;
            this.mapper = mapper;
	    this.farDestination = farDestination;
    	    }

	public String getPath()
	    {
	    return farDestination.getPath();
	    }

	public OutputStream getStream()
		throws IOException
	    {
	    return new UnmappedStream(this);
	    }

	public Writer getWriter()
		throws IOException
	    {
	    throw new IOException(new StringBuffer().append("cannot open a writer on ")
			.append(farDestination.getPath()).toString());
	    }


	/**
	 * Holds every written byte in memory until close, so nothing reaches the far destination
	 * unless close is called.
	 */
	static class UnmappedStream
	    extends ByteArrayOutputStream
	    {
private	final UnmappedDestination destination;

	    UnmappedStream(UnmappedDestination destination)
		{
		this.destination = destination;
                }
	
	    // rewrites the class file's line number tables back to sqlj source lines
	    public void close()
		    throws IOException
 		{
		try
        	    {
		    boolean changed = false;
                    // The bytes are parsed as a class file, and the LineNumberTable attribute of
                    // each method's Code attribute is examined.
                    byte[] inBytes = this.toByteArray();
                    InputStream in = new ByteArrayInputStream(inBytes);
		    Raw.Class raw = new Raw.Class(in);	
		    Dig.Class digClass = new Dig(raw).getClazz();
		    Dig.Methods methods = digClass.getMethods();
		    for (int xMethod=0; xMethod<methods.count(); xMethod++)
			{
			Dig.Member method = methods.get(xMethod);
			Dig.Attributes atts = method.getAttributes();
			Dig.Attribute codeAtt = atts.get("Code");
			if (codeAtt != null)
			    {
			    Dig.Code code = digClass.makeCode(codeAtt);
			    Dig.Attribute lineNumberTable =
			    	code.getAttributes().get("LineNumberTable");
		            if (lineNumberTable != null)
				{
			        byte[] data = lineNumberTable.getData();
			        for (int xOffset=2; xOffset<data.length; xOffset+=4)
				    {
				    int line = ((data[xOffset]&0xFF)<<8)|(data[xOffset+1]&0xFF);
				    // Each 16-bit big-endian value is looked up through the mapper, and startLine
				    // gives the value it maps to. Only values that differ are written back, and
				    // changed records whether anything was.
				    destination.mapper.tgtLineToSrc(line,0);
				    int tLine = destination.mapper.startLine();
				    if (tLine != line)
					{
					// Only the low 16 bits are kept; for example, 300 is stored as the bytes 1 and
					// 44.
					data[xOffset] = (byte)((tLine>>8 & 0xFF));
					data[xOffset+1] = (byte)(tLine & 0xFF);
					changed = true;
				        }
				    }
			        }
			    }
		        }
		    // If nothing changed, the original bytes are forwarded untouched. Otherwise the class
		    // is serialized again from raw.
		    byte[] outBytes = inBytes;	
		    if (changed)
			{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			raw.output(new DataOutputStream(out));
			out.close();
			outBytes = out.toByteArray();
	   		}
		    OutputStream out = destination.farDestination.getStream();
		    out.write(outBytes);
		    out.close();
	            }
		catch (ToolException e)
		    {
		    throw new IOException(e.toString());	
	    	    }
	        }
	    };
	};
    }
