package u.aly;

/**
 * An entry's kind: LEGIT, or ALIEN.
 */
public enum EntryKind {
   /**
    * Every new ErrorEntry starts LEGIT; only setLegit(false) makes one ALIEN.
    */
   LEGIT,
   ALIEN
}
