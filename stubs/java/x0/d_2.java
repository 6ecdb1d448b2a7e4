package x0;

/** Stand-in for Room's StringUtil under this build's name. */
public final class d_2 {
    private d_2() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
