// Stand-in for Fragment, used only as a field type.
package o0;

public class r_2 {
}
