// Stand-in for Firebase's Deferred.DeferredHandler under the renamed name deferred.ProviderHandler.
package deferred;

public interface ProviderHandler {
    void setListener(components.ComponentProvider provider);
}
