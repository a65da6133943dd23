/*
 * Collects two strings through public fields and turns them into either a key/value g0_2 or a
 * rolloutId/variantId o1_2; each build method needs both fields non-null and otherwise throws
 * IllegalStateException listing every missing one.
 */
package billing.testing;

import fc.g0_2;
import fc.k1_2;
import fc.o1_2;

public final class PairBuilder {
  public String first;
  public String second;

  public PairBuilder() {}

  public final g0_2 buildKey() {
    String first = this.first;
    if (first != null) {
      String second = this.second;
      if (second != null) {
        return new g0_2(first, second);
      }
    }
    // Example: with first set and second null the return is skipped, only " value" is appended,
    // and the exception reports that single property.
    StringBuilder missing = new StringBuilder();
    if (this.first == null) {
      missing.append(" key");
    }
    if (this.second == null) {
      missing.append(" value");
    }
    throw new IllegalStateException(k1_2.k("Missing required properties:", missing));
  }

  public final o1_2 buildRollout() {
    String first = this.first;
    if (first != null) {
      String second = this.second;
      if (second != null) {
        return new o1_2(first, second);
      }
    }
    StringBuilder missing = new StringBuilder();
    if (this.first == null) {
      missing.append(" rolloutId");
    }
    if (this.second == null) {
      missing.append(" variantId");
    }
    throw new IllegalStateException(k1_2.k("Missing required properties:", missing));
  }
}
