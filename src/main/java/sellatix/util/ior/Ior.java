/*
 * Models a whole object reference: a type id string and a counted list of tagged profiles, decoded
 * from a CdrReader, written back in the same order and printed as an indented dump. A non-positive
 * count is held as null and written back as 0. toString() captures print() output in memory,
 * giving the same text.
 */
package sellatix.util.ior;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

public class Ior {
   public Ior(CdrReader reader) throws IOException {
      _typeId = reader.getString();
      int len = reader.getInt();
      if (len <= 0) {
         _profiles = null;
      } else {
         ArrayList list = new ArrayList();
         for (int i = 0; i < len; i++) {
            list.add(new TaggedProfile(reader));
         }
         _profiles = (TaggedProfile[]) list.toArray(new TaggedProfile[list.size()]);
      }
   }

   public CdrWriter write(CdrWriter writer) throws IOException {
      writer.putString(_typeId);
      if (_profiles == null) {
         writer.putInt(0);
      } else {
         writer.putInt(_profiles.length);
         for (int i = 0; i < _profiles.length; i++) {
            _profiles[i].write(writer);
         }
      }
      return writer;
   }

   public void print(PrintStream ps) {
      ps.println("IOR:");
      String indent = "  ";
      ps.println(indent + "typeId: " + _typeId);
      if (_profiles == null) {
         ps.println(indent + "no profiles");
      } else {
         ps.println(indent + "#profiles: " + _profiles.length);
         for (int i = 0; i < _profiles.length; i++) {
            // Each profile's indent is four spaces, its index and a dot, e.g. four spaces then 0.
            // for the first.
            _profiles[i].print(ps, indent + indent + i + ".");
         }
      }
   }

   //-Accessor methods-------------------------------------

   public String getTypeId() {
      return _typeId;
   }

   public void setTypeId(String typeId) {
      _typeId = typeId;
   }

   public int getNumProfiles() {
      return _profiles == null ? 0 : _profiles.length;
   }

   /**
    * Replaces any profiles; a positive count leaves null slots for setProfileAt to fill.
    */
   public void setNumProfiles(int numProfiles) {
      if (numProfiles <= 0) {
         _profiles = null;
      } else {
         _profiles = new TaggedProfile[numProfiles];
      }
   }

   public TaggedProfile getProfileAt(int index) {
      return _profiles[index];
   }

   public void setProfileAt(int index, TaggedProfile profile) {
      _profiles[index] = profile;
   }

   public String toString() {
      // The stream encodes with the platform default charset, and out.toString() decodes with the
      // same one.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream ps = new PrintStream(out);
      print(ps);
      return out.toString();
   }
   private String _typeId;
   private TaggedProfile[] _profiles;
}
