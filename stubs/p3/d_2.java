// Stand-in for an R8-renamed image response type of a library.
package p3;

public class d_2 {
}
