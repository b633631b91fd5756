/*
 * Holds class-file attributes as a singly linked list of name and raw bytes. load reads a count
 * followed by entries of name index, length and data. Each kept entry is prepended to the list, so
 * the list ends up in reverse file order. write emits the count and then, for each node, its name
 * indexed in the given pool, its length and its bytes.
 */
package oracle.aurora.ncomp.java;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class BinaryAttribute
    implements Constants {
        Identifier name;        // Attribute name
        byte[] data;            // The raw attribute data
        BinaryAttribute next;   // In a linked list of attributes

        public BinaryAttribute(Identifier n, byte[] d, BinaryAttribute a) {
            name = n; data = d; next = a;
        }

        static BinaryAttribute load(DataInputStream in, BinaryConstantPool du, int attFlags) throws IOException {
            BinaryAttribute atts = null;
            // The count is a signed short, so a stored count above 32767 reads as negative and the
            // loop runs zero times.
            short sCount = in.readShort();
            for(int i = 0; i < sCount; i++) {
                Identifier attName = du.getIdentifier(in.readShort());
                int attLen = in.readInt();
                // Code attributes are kept only when bit 1 of the flags is set
                if (!attName.equals(idCode) || (attFlags & 1) != 0) {
                    byte[] data = new byte[attLen];
                    in.readFully(data);
                    // Prepending reverses the order: A, B, C in the file become C then B then A,
                    // and write keeps that reversed order.
                    atts = new BinaryAttribute(attName, data, atts);
                } else
                    in.skipBytes(attLen);
            }
            return atts;
        }

        static void write(BinaryAttribute atts, DataOutputStream out, BinaryConstantPool du, Environment env)
            throws IOException {
            int count = 0;
            // The list is walked once to count its nodes, because the count must be written before
            // any entry.
            for(BinaryAttribute att = atts; att != null; att = att.next)
                count++;
            out.writeShort(count);
            for(BinaryAttribute att = atts; att != null; att = att.next) {
                Identifier attName = att.name;
                byte[] data = att.data;
                out.writeShort(du.indexString(attName.toString(), env));
                out.writeInt(data.length);
                out.write(data, 0, data.length);
            }
        }

} // End BinaryAttribute
