// Stand-in for the ad library's purchase listener: told the response code of each purchase flow (0 = bought).
package ads;

public interface PurchaseListener {
    void onPurchaseResult(int responseCode);
}
