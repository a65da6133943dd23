package billing.testing;

import app.builders.InsetsBuilder;

/** Holds a list of {@link Pair2} entries taken from a builder. */
public final class PurchaseList {
  public final com.google.android.gms.internal.play_billing.c0_2 items;

  public PurchaseList(InsetsBuilder builder) {
    // Throws ClassCastException if the builder's value is of another type.
    this.items = (com.google.android.gms.internal.play_billing.c0_2) builder.value;
  }

  /**
   * The first entry must be a Pair2; its second string is returned.
   */
  public final String getFirstValue() {
    return ((Pair2) this.items.get(0)).getSecond();
  }
}
