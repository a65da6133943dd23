// Stand-in for an R8-renamed image request type of a library.
package p3;

public class c_2 {
}
