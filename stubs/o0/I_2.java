// Stand-in for the FragmentManager: its back stack (null while empty) and back-stack listeners.
package o0;

import java.util.ArrayList;

public final class I_2 {
    public ArrayList<Object> d;
    public ArrayList<Object> l;
}
