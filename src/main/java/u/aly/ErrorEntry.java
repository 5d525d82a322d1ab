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
      EntryKind kind;
      if(legit) {
         kind = EntryKind.LEGIT;
      } else {
         kind = EntryKind.ALIEN;
      }

      this.setKind(kind);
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

         for(Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
         }

         trace = stringWriter.toString();
         printWriter.close();
         stringWriter.close();
         return trace;
      } catch (Exception e) {
         e.printStackTrace();
         return trace;
      }
   }

   // Adds this entry to the group whose getKey() equals the key, creating and registering one when none matches.
   @Override
   public void fileInto(EntryContainer container, String key) {
      // With an empty container the search is skipped and a new group is made. Once there are
      // entries, key must be non-null, since equals is called on it.
      int count = container.groupCount();
      EntryGroup target = null;
      EntryGroup match;
      if(count > 0) {
         match = null;
         Iterator iterator = container.groups().iterator();

         while(true) {
            if(!iterator.hasNext()) {
               break;
            }

            EntryGroup candidate = (EntryGroup)iterator.next();
            if(key.equals(candidate.getKey())) {
               match = candidate;
               break;
            }
         }

         target = match;
      }

      if(target == null) {
         match = new EntryGroup();
         match.setKey(key);
         container.addGroup(match);
         target = match;
      }

      target.addEntry(this);
   }
}
