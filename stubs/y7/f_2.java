// Stand-in for Google Mobile Ads' AdRequest under its R8 name: a = the request data.
package y7;

public final class f_2 {
    public final e_2 a;

    public f_2(e_2 builder) {
        this.a = builder;
    }
}
