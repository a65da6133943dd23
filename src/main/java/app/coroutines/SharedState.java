/*
 * Holds a shared placeholder Node and a mutable static Node cache.
 */
package app.coroutines;

import nodes.Node;

public abstract class SharedState {
    public static final Node placeholder = new Node(null, null, null);
    public static Node cache;
}
