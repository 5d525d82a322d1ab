package u.aly;

/**
 * The base of an entry: when it happened, its kind and its message or trace.
 */
public class Entry {
   /**
    * Package-private so code and tests in u.aly read the fields directly.
    */
   long time;
   EntryKind kind;
   String message;

   public void setTime(long time) {
      this.time = time;
   }

   public void setKind(EntryKind kind) {
      this.kind = kind;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
