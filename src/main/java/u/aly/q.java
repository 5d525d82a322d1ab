package u.aly;

/**
 * An entry that files itself into a container under a key.
 */
public interface q {
   void a(bn container, String key);
}
