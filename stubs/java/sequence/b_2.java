package sequence;

/** Stand-in for Kotlin's DropTakeSequence under this build's name: drops n more elements. */
public interface b_2<T> extends c_2<T> {
    c_2<T> a(int n);
}
