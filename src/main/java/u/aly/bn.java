package u.aly;

import java.util.ArrayList;
import java.util.List;

/**
 * A container of keyed groups of entries.
 */
public class bn {
   private final List<bc> groups = new ArrayList<bc>();

   public int s() {
      return this.groups.size();
   }

   public List<bc> u() {
      return this.groups;
   }

   public void a(bc group) {
      this.groups.add(group);
   }
}
