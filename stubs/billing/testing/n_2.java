// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: the offer token (a).
package billing.testing;

public final class n_2 {
    public final String a;

    public n_2(String offerToken) {
        this.a = offerToken;
    }
}
