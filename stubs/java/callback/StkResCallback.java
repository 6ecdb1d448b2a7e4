package callback;

/** Stand-in for the maker's resource callback. */
public interface StkResCallback<T> {
    void onResult(boolean success, String msg, T data);
}
