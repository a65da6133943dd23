package billing.testing;

import java.util.List;

/** Callback receiving a billing result together with a list of items. */
public interface ResultListener {
  /**
   * Receives the response code with the items as a raw, untyped List.
   */
  void deliver(ResponseCode code, List products);
}
