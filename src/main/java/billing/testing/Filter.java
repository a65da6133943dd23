/*
 * test casts its argument to Purchase2 in every branch, so a non-Purchase2 argument throws
 * ClassCastException instead of returning false; kind only chooses the branch.
 */
package billing.testing;

import com.google.android.gms.internal.play_billing.n1_2;

import java.util.function.Predicate;

/** Predicate variants selected by {@code kind}; every variant rejects its item. */
public final class Filter implements Predicate {
  public final int kind;

  public Filter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean test(Object product) {
    switch (this.kind) {
      case 0: {
        Purchase2 p = (Purchase2) product;
        return false;
      }
      case 1: {
        Purchase2 p = (Purchase2) product;
        int flag = n1_2.a;
        return false;
      }
      default: {
        Purchase2 p = (Purchase2) product;
        int flag = n1_2.a;
        return false;
      }
    }
  }
}
