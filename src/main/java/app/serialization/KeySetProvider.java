/*
 * Lets a descriptor hand over its key set directly instead of having names gathered.
 */
package app.serialization;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
