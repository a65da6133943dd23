// Stand-in for kotlin.Function (the marker of every function type) under the renamed name uf.a_2.
package uf;

public interface a_2 {
}
