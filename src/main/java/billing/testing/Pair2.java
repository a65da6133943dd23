package billing.testing;

/** Immutable pair of strings copied from a {@link PairBuilder}. */
public final class Pair2 {
  public final String first;
  public final String second;

  /**
   * Copies the builder's current references, so later reassignments on the builder are not seen.
   */
  public Pair2(PairBuilder builder) {
    this.first = builder.first;
    this.second = builder.second;
  }

  public final String getSecond() {
    return this.second;
  }
}
