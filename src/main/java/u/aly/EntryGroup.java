/*
 * Pairs one key with its ErrorEntry list, kept in adding order; the list is package-visible, so
 * u.aly code reads it directly.
 */
package u.aly;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries filed under one key.
 */
public class EntryGroup {
   private String key;
   final List<ErrorEntry> entries = new ArrayList<ErrorEntry>();

   public void setKey(String key) {
      this.key = key;
   }

   public String getKey() {
      return this.key;
   }

   public void addEntry(ErrorEntry entry) {
      this.entries.add(entry);
   }
}
