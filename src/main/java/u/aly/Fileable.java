package u.aly;

/**
 * An entry that files itself into a container under a key.
 */
public interface Fileable {
   /**
    * Adds this entry to the group for key, creating that group when absent.
    */
   void fileInto(EntryContainer container, String key);
}
