// Stand-in for appcompat's MenuBuilder under its R8 name (only passed to the menu presenter callback).
package l;

public class o_2 {
}
