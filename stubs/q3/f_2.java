// Stand-in for an R8-renamed library listener interface (b = int event, m = time event).
package q3;

public interface f_2 {
    void b(int value);

    void m(long timeUs);
}
