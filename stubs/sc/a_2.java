// Stand-in for an R8-renamed library lifecycle interface (r = start, shutdown).
package sc;

public interface a_2 {
    void r();

    void shutdown();
}
