// Stand-in for Firebase's ComponentFactory under its R8 name (g = create).
package wb;

public interface d_2 {
    Object g(hc.c_2 container);
}
