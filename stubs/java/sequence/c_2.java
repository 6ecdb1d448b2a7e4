package sequence;

import java.util.Iterator;

/** Stand-in for Kotlin's Sequence under this build's name. */
public interface c_2<T> {
    Iterator<T> iterator();
}
