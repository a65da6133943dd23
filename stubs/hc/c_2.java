// Stand-in for Firebase's ComponentContainer under its R8 name.
package hc;

public interface c_2 {
}
