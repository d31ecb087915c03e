// Stand-in for the class of the database's lock object.
package M3;

public final class f_2 {
    public f_2(int kind) {
    }
}
