// Stand-in for Firebase's ComponentFactory under its R8 name.
package wb;

public interface d_2 {
    Object create(hc.c_2 container);
}
