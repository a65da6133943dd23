// Stand-in for Firebase's component Provider under the renamed name components.ComponentProvider.
package components;

public interface ComponentProvider {
    Object get();
}
