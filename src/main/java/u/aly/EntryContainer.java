/*
 * Holds EntryGroup objects in the order added; addGroup checks no keys, so nothing here stops two
 * groups sharing one.
 */
package u.aly;

import java.util.ArrayList;
import java.util.List;

/**
 * A container of keyed groups of entries.
 */
public class EntryContainer {
   private final List<EntryGroup> groups = new ArrayList<EntryGroup>();

   public int groupCount() {
      return this.groups.size();
   }

   public List<EntryGroup> groups() {
      return this.groups;
   }

   public void addGroup(EntryGroup group) {
      this.groups.add(group);
   }
}
