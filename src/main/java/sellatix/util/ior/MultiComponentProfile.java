/*
 * Decodes, re-encodes and prints a profile that is only a counted list of tagged components, each
 * read and written in order. A non-positive count is held as null and written back as 0.
 * setNumComponents allocates a fresh array whose slots setComponentAt must fill before write() or
 * print() is called.
 */
package sellatix.util.ior;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

public class MultiComponentProfile implements IopProfile {
   public MultiComponentProfile(CdrReader reader) throws IOException {
      int len = reader.getInt();
      if (len <= 0) {
         _components = null;
      } else {
         ArrayList list = new ArrayList();
         for (int i = 0; i < len; i++) {
            list.add(new TaggedComponent(reader));
         }
         _components = (TaggedComponent[]) list.toArray(new TaggedComponent[list.size()]);
      }
   }

   public CdrWriter write(CdrWriter writer) throws IOException {
      if (_components == null) {
         writer.putInt(0);
      } else {
         writer.putInt(_components.length);
         for (int i = 0; i < _components.length; i++) {
            _components[i].write(writer);
         }
      }
      return writer;
   }

   public void print(PrintStream ps, String indent) {
      ps.println(indent + "multi-component-profile");
      // Component lines indent two spaces past the heading.
      indent += "  ";
      if (_components == null) {
         ps.println(indent + "no components");
      } else {
         ps.println(indent + "#components: " + _components.length);
         for (int i = 0; i < _components.length; i++) {
            _components[i].print(ps, indent);
         }
      }
   }

   //-Accessor methods-------------------------------------

   public int getNumComponents() {
      return _components == null ? 0 : _components.length;
   }

   public void setNumComponents(int numComponents) {
      if (numComponents <= 0) {
         _components = null;
      } else {
         _components = new TaggedComponent[numComponents];
      }
   }

   /**
    * With no components held the array is null, so any index throws NullPointerException.
    */
   public TaggedComponent getComponentAt(int index) {
      return _components[index];
   }

   public void setComponentAt(int index, TaggedComponent component) {
      _components[index] = component;
   }
   private TaggedComponent[] _components;
}
