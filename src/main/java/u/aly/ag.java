package u.aly;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;

public class ag extends at implements q {
   /**
    * Every instance starts stamped with the current time and marked LEGIT. The other constructors
    * chain here first.
    */
   public ag() {
      this.a(System.currentTimeMillis());
      this.a(au.LEGIT);
   }

   public ag(String message) {
      this();
      this.a(message);
   }

   public ag(Throwable error) {
      this();
      this.a(this.a(error));
   }

   /**
    * Returns this so calls can chain. False marks the entry ALIEN.
    */
   public ag a(boolean legit) {
      au kind;
      if(legit) {
         kind = au.LEGIT;
      } else {
         kind = au.ALIEN;
      }

      this.a(kind);
      return this;
   }

   // Stack trace of the throwable followed by the traces of each of its causes.
   private String a(Throwable error) {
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

   // Adds this entry to the bc whose c() equals the key, creating and registering one when none matches.
   @Override
   public void a(bn container, String key) {
      // With an empty container the search is skipped and a new bc is made. Once there are
      // entries, key must be non-null, since equals is called on it.
      int count = container.s();
      bc target = null;
      bc match;
      if(count > 0) {
         match = null;
         Iterator iterator = container.u().iterator();

         while(true) {
            if(!iterator.hasNext()) {
               break;
            }

            bc candidate = (bc)iterator.next();
            if(key.equals(candidate.c())) {
               match = candidate;
               break;
            }
         }

         target = match;
      }

      if(target == null) {
         match = new bc();
         match.a(key);
         container.a(match);
         target = match;
      }

      target.a(this);
   }
}
