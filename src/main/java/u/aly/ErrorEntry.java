package u.aly;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;

public class ErrorEntry extends Entry implements Fileable {
   /**
    * Every instance starts stamped with the current time and marked LEGIT. The other constructors
    * chain here first.
    */
   public ErrorEntry() {
      this.setTime(System.currentTimeMillis());
      this.setKind(EntryKind.LEGIT);
   }

   public ErrorEntry(String message) {
      this();
      this.setMessage(message);
   }

   public ErrorEntry(Throwable error) {
      this();
      this.setMessage(this.traceOf(error));
   }

   /**
    * Returns this so calls can chain. False marks the entry ALIEN.
    */
   public ErrorEntry setLegit(boolean legit) {
      this.setKind(legit ? EntryKind.LEGIT : EntryKind.ALIEN);
      return this;
   }

   // Stack trace of the throwable followed by the traces of each of its causes.
   private String traceOf(Throwable error) {
      // Stays null if writing the trace throws, so a non-null error can still yield null.
      String trace = null;
      if(error == null) {
         return null;
      }

      try {
         Writer stringWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stringWriter);
         error.printStackTrace(printWriter);

         // printStackTrace already ends with the "Caused by" chain, so each cause appears twice: a
         // RuntimeException caused by an IOException gives the full trace, then the IOException's
         // own trace.
         for(Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
         }

         trace = stringWriter.toString();
         printWriter.close();
         stringWriter.close();
         return trace;
      } catch (Exception e) {
         // The failure is only printed; the entry is then built with a null message.
         e.printStackTrace();
         return trace;
      }
   }

   // Adds this entry to the group whose getKey() equals the key, creating and registering one when none matches.
   @Override
   public void fileInto(EntryContainer container, String key) {
      // With an empty container the search is skipped and a new group is made. Once there are
      // entries, key must be non-null, since equals is called on it.
      EntryGroup target = null;
      if(container.groupCount() > 0) {
         Iterator<EntryGroup> iterator = container.groups().iterator();

         while(iterator.hasNext()) {
            EntryGroup candidate = iterator.next();
            // The first group with an equal key wins; a group whose key is null never matches.
            if(key.equals(candidate.getKey())) {
               target = candidate;
               break;
            }
         }
      }

      if(target == null) {
         target = new EntryGroup();
         target.setKey(key);
         // Appended, so groups stay in the order their keys were first filed.
         container.addGroup(target);
      }

      target.addEntry(this);
   }
}
