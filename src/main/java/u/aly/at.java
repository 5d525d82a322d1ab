package u.aly;

/**
 * The base of an entry: when it happened, its kind and its message or trace.
 */
public class at {
   long time;
   au kind;
   String message;

   public void a(long time) {
      this.time = time;
   }

   public void a(au kind) {
      this.kind = kind;
   }

   public void a(String message) {
      this.message = message;
   }
}
