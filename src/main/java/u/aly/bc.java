package u.aly;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries filed under one key.
 */
public class bc {
   private String key;
   final List<ag> entries = new ArrayList<ag>();

   public void a(String key) {
      this.key = key;
   }

   public String c() {
      return this.key;
   }

   public void a(ag entry) {
      this.entries.add(entry);
   }
}
