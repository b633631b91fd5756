package oracle.ord.media.annotator.parsers.rm;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.handlers.annotation.AnnotationFactoryException;
import oracle.ord.media.annotator.parsers.Parser;
import oracle.ord.media.annotator.parsers.ParserException;
import oracle.ord.media.annotator.types.FourCC;

public class RealParser extends Parser {
    // fields
    private FourCC m_fccSpecifier; // file specifier
    private Vector m_vctChunks;        // Parsed chunks
    private Stack m_annStack;            // Stack of Annotation

    public RealParser() {
        m_vctChunks = new Vector();
    }

    public void parse() throws ParserException {
        //create Annotation data structures
        m_annStack = new Stack();
        Annotation t_ann = null;

        FourCC t_fcc;
        try {
            t_fcc = m_madisResource.readFourCC();
        } catch (IOException e) {
            throw new ParserException("Failed reading RM Specifier");
        }
        if (!t_fcc.equals(0x2e524d46) && !t_fcc.equals(0x2e7261fd))	// ".RMF" or ".ra\xfd"
            throw new ParserException("Not a valid Real file");

        long t_ulSize = 0;
        int t_uiVersion = 0;
        long t_ulNumHeaders = 0;
        try {
            t_ulSize = m_madisResource.readUnsignedInt();
            t_uiVersion = m_madisResource.readUnsignedShort();
        } catch (IOException e) {
            throw new ParserException("Failed reading File Header");
        }
        long t_ulHeaderVersion = 0;
        // Only versions 0 and 1 are accepted; any other value stops parsing before any header is
        // read.
        if ((t_uiVersion != 0) && (t_uiVersion != 1))
            throw new ParserException("RealMedia Version " + t_uiVersion + "unsupported");

        try {
            // skip the file header version
            m_madisResource.skipBytes(4);
            t_ulNumHeaders = m_madisResource.readUnsignedInt();
        } catch (IOException e) {
            throw new ParserException("Failed reading number of headers");
        }

        // setup task for header parsing
        m_annTaskMan.setTask(0, (int) t_ulNumHeaders);
        // Task index 0 is the overall parsing step, so the first header gets index 1, the second
        // index 2, and so on.
        int t_iTaskCount = 1;
        m_annTaskMan.setTaskCurrent(t_iTaskCount - 1, "Parsing Real Media File");

        FourCC t_hfcc = null;
        long t_hulSize = 0;
        PROPChunk t_propHead = null;
        MDPRChunk t_mdpHead = null;
        CONTChunk t_contHead = null;
        DefaultChunk t_defaultHead = null;
        // Headers are read back to back, so each chunk's parse must leave the stream at the start
        // of the next header's FourCC.
        while (t_ulNumHeaders-- > 0) {
            // read header and get size
            try {
                t_hfcc = m_madisResource.readFourCC();
                // The unsigned 32-bit size is held in a long so that values above 0x7fffffff stay
                // positive.
                t_hulSize = m_madisResource.readUnsignedInt();
            } catch (IOException e) {
                throw new ParserException("Failed reading header FourCC");
            }
            //parse the header/chunk according to its type
            switch (t_hfcc.intValue()) {
                case 0x50524f50: // 'PROP'
                    t_propHead = new PROPChunk(this, t_hfcc, t_hulSize);
                    t_iTaskCount++;
                    m_annTaskMan.setTaskCurrent(t_iTaskCount - 1);
                    // Chunks are stored in file order, and saveToAnnotation and print walk them in
                    // that same order.
                    m_vctChunks.addElement(t_propHead);
                    try {
                        t_propHead.parse(m_madisResource);
                    } catch (IOException e) {
                        throw new ParserException(e.getMessage());
                    }
                    break;
                case 0x4d445052: // 'MDPR'
                    t_mdpHead = new MDPRChunk(this, t_hfcc, t_hulSize);
                    t_iTaskCount++;
                    m_annTaskMan.setTaskCurrent(t_iTaskCount - 1);
                    m_vctChunks.addElement(t_mdpHead);
                    try {
                        t_mdpHead.parse(m_madisResource);
                    } catch (IOException e) {
                        throw new ParserException(e.getMessage());
                    }
                    break;
                case 0x434f4e54: // 'CONT'
                    t_contHead = new CONTChunk(this, t_hfcc, t_hulSize);
                    t_iTaskCount++;
                    m_annTaskMan.setTaskCurrent(t_iTaskCount - 1);
                    m_vctChunks.addElement(t_contHead);
                    try {
                        t_contHead.parse(m_madisResource);
                    } catch (IOException e) {
                        throw new ParserException(e.getMessage());
                    }
                    break;
                default:
                    t_defaultHead = new DefaultChunk(this, t_hfcc, t_hulSize);
                    t_iTaskCount++;
                    m_annTaskMan.setTaskCurrent(t_iTaskCount - 1);
                    m_vctChunks.addElement(t_defaultHead);
                    try {
                        t_defaultHead.parse(m_madisResource);
                    } catch (IOException e) {
                        throw new ParserException(e.getMessage());
                    }
                    break;
            }
        } // while

        //Parser completed
        m_annTaskMan.done();
        // Annotations are written only after every header has parsed, so a failing header leaves
        // them untouched.
        saveToAnnotation();
        print();
    }

    /*
     * Returns the file specifier FourCC of this object
     */

    public FourCC GetSpec() {
        return m_fccSpecifier;
    }

    /*
     * Assigns an "attached" new Annotation within the current as the
     * focus of the data stored to allow the proper annotations to be created.
     */

    private void FocusNewSubAnn(String sAnnName) {
        // The current annotation is pushed before focus moves, so RestoreAnn can return to it
        // later.
        m_annStack.push(m_annInst);
        Annotation t_ann = null;
        try {
            t_ann = m_annFactory.createAnnotationByName(sAnnName);
        } catch (AnnotationFactoryException e) {
            m_sStatus.ReportError((short) 0, e);
        }
        m_annInst.addSubAnnotation(t_ann);
        m_annInst = t_ann;
    }

    /*
     * Creates a new "attached" Annotation that will have all of the video
     * stored within MDPRChunk(s) moved into
     */

    public void FocusNewVidAnn() {
        FocusNewSubAnn("VideoAnn");
    }

    /*
     * Creates a new "attached" Annotation that will have all of the audio
     * stored within MDPRChunk(s) moved into
     */

    public void FocusNewAudAnn() {
        FocusNewSubAnn("AudioAnn");
    }

    /*
     * Creates a new "attached" Annotation that will have all of the text
     * stored within CONTChunk(s) moved into
     */

    public void FocusNewTxtAnn() {
        FocusNewSubAnn("TextAnn");
        // This is set after the focus moves, so the MIME type lands on the new text sub-annotation
        // and not on its parent.
        m_annInst.setAttribute("MEDIA_SOURCE_MIME_TYPE", "text/plain");
    }

    /*
     * Moves out of the "attached" Annotations and back into the previous one.
     */

    public void RestoreAnn() {
        // Extra calls on an empty stack leave focus on the top-level annotation.
        if (!m_annStack.empty())
            m_annInst = (Annotation) m_annStack.pop();
    }

    /*
     * Saves all of the data gathered in the chunks to the appropriate
     * annotations
     */

    public void saveToAnnotation() {
        m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT", new String("Real Media File Format"));
        m_annInst.setAttribute("MEDIA_SOURCE_FILE_FORMAT_CODE", new String("RMFF"));
        m_annInst.setAttribute("MEDIA_SOURCE_STREAMABLE", "REAL");

        Enumeration e = m_vctChunks.elements();
        Chunk t_next = null;

        while (e.hasMoreElements()) {
            t_next = (Chunk) e.nextElement();
            if (t_next instanceof MDPRChunk) {
                // Choose how to handle video versus audio data
                String t_sMimeType = ((MDPRChunk) t_next).getMimeType();
                // A chunk whose MIME type is neither video nor audio gets no sub-annotation and
                // saves into the current annotation.
                if (t_sMimeType.startsWith("video"))
                    FocusNewVidAnn();	// Move down to a lower Video Ann
                else if (t_sMimeType.startsWith("audio"))
                    FocusNewAudAnn();	// Move down to a lower Audio Ann
            }
            t_next.saveToAnnotation();
            // RestoreAnn pops only when something was pushed, so calling it after every chunk
            // returns focus to the parent whether or not a video or audio sub-annotation was
            // focused for this chunk.
            RestoreAnn();	// Go back up to parent Annotation
        }
    }

    /*
     * Sample extraction is not supported; reports this and ends the task.
     */

    public void extractSamples() throws ParserException {
        // The task is still marked done, so progress tracking finishes even though nothing is
        // extracted.
        m_sStatus.Report((short) 0, "RealParser does not support any sample extraction.");
        m_annTaskMan.done();
    }

    /*
     * Prints information from all chunks in memory
     */

    public void print() {
        Enumeration e = m_vctChunks.elements();
        Chunk c;
        while (e.hasMoreElements()) {
            c = (Chunk) e.nextElement();
            c.print();
        }
    }
}
