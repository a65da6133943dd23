// Stand-in for an R8-renamed library factory interface whose one method takes an a1.a_2.
package a1;

public interface b_2 {
    Object e(a_2 value);
}
